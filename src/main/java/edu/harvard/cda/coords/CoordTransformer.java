package edu.harvard.cda.coords;

/**
 * <code>CoordTransformer</code> performs transformations of coordinate reference frame
 * and/or equinox of coordinates.
 * The base transformation path is to first convert any coordinates to fk5, then convert
 * to the output frame.  If the output frame is ecliptic, the precession rotation is
 * delayed until the IPM rotation is performed.
 */
public class CoordTransformer {

/*===========================================================================
 * Fields
 *==========================================================================*/
private static CoordSystem fk5System = new CoordSystem(CoordSystem.EQUATORIAL_FK5,
                                                       2000);


/*===========================================================================
 * Methods
 *==========================================================================*/

public static Coordinate transform(Coordinate toTransform, CoordSystem outputSystem) {
   if (toTransform == null || outputSystem == null) {
      throw new NullPointerException("Parameters to transform must not be null.");
   }

   CoordSystem inputSystem = toTransform.getCoordSystem();

   // An equal system still returns a copy, so the caller never gets back its own instance.
   if (outputSystem.equals(inputSystem)) {
      return (Coordinate) toTransform.clone();
   }

   // Every transform passes through FK5 J2000, even between two epochs of one frame. Only an exact
   // frame-and-epoch match skips it.
   return transformFromFK5( transformToFK5( toTransform ), outputSystem);
}

/*===========================================================================
 * Private Methods
 *==========================================================================*/

/**
 * Precesses to GeometricJulianDate.J2000 from the input epoch and converts to
 * fk5 coordinates.  If the input is ecliptic, the transform performed includes
 * rotation of ipm to reference frame.
 */
private static Coordinate transformToFK5(Coordinate coords) {
   CoordSystem inputSystem = coords.getCoordSystem();

   if (inputSystem.equals(fk5System)) {
      return (Coordinate) coords.clone();
   }

   // Ecliptic input goes through the local matrix code, because transformNonEcliptic refuses
   // ecliptic systems.
   if (inputSystem.getFrame() == CoordSystem.ECLIPTIC) {
      return transformEC2EQ(coords);
   } else {
      return transformNonEcliptic(coords, fk5System);
   }
}

/**
 * Precesses from GeometricJulianDate.J2000 to the epoch of the target and converts
 * from fk5.  If the output is ecliptic, the transform performed is such that the
 * ipm is rotated to the reference frame before the precession is applied.
 */
private static Coordinate transformFromFK5(Coordinate inputFK5, CoordSystem outputSystem) {
   CoordSystem system = inputFK5.getCoordSystem();
   // transformToFK5 keeps this precondition, since each of its branches yields a coordinate whose
   // system equals fk5System.
   if (!system.equals(fk5System)) {
      throw new InternalError("transformFromFK5: input wasn't in fk5 system but was in "
                              + system);
   }

   if (outputSystem.equals(fk5System)) {
      return (Coordinate) inputFK5.clone();
   }

   if (outputSystem.getFrame() == CoordSystem.ECLIPTIC) {
      return transformEQ2EC(inputFK5,
                            outputSystem.getEpoch());
   } else {
      return transformNonEcliptic(inputFK5, outputSystem);
   }
}

/**
 * Converts between fk4, fk5 and galactic and supergalactic coordinate systems and
 * their arbitrary epochs.
 *
 * @throws InternalError if either the source or target system is an
 * Ecliptic type system.
 */
private static Coordinate transformNonEcliptic(Coordinate inputCoords,
                                               CoordSystem outputSystem)
{
   CoordSystem inputSystem = inputCoords.getCoordSystem();
   if (inputSystem.getFrame() == CoordSystem.ECLIPTIC || outputSystem.getFrame() ==
       CoordSystem.ECLIPTIC)
   {
      throw new InternalError("transformNonEcliptic: input or output coordinate system " +
                              "was ecliptic: input " + inputSystem + " output " +
                              outputSystem);
   }
   // Each side passes its own frame code and epoch to Astroframe; the conversion between them is
   // left to cds.astro.
   cds.astro.Astroframe inputAF =
      new cds.astro.Astroframe(findAFFrame(inputSystem), inputSystem.getEpoch());
   cds.astro.Astroframe outputAF =
      new cds.astro.Astroframe(findAFFrame(outputSystem), outputSystem.getEpoch());

   inputAF.set(inputCoords.getLon(),
               inputCoords.getLat());

   inputAF.convert(outputAF);

   return new Coordinate(outputAF.getLon(),
                         outputAF.getLat(),
                         outputSystem);
}

/**
 * Maps a <code>CoordSystem</code> frame onto the frame code used by
 * <code>cds.astro.Astroframe</code>.
 */
private static byte findAFFrame(CoordSystem coords) {
   // These codes must match the frame numbering of cds.astro.Astroframe. The default branch is
   // unreachable for a constructed CoordSystem, whose frame is always 0 to 4. The ECLIPTIC case is
   // never reached from transformNonEcliptic, which throws first.
   byte frame;
   switch (coords.getFrame()) {
      case CoordSystem.EQUATORIAL_FK4:
         frame = 1;
         break;
      case CoordSystem.EQUATORIAL_FK5:
         frame = 5;
         break;
      case CoordSystem.GALACTIC:
         frame = 2;
         break;
      case CoordSystem.SUPERGALACTIC:
         frame = 3;
         break;
      case CoordSystem.ECLIPTIC:
         frame = 4;
         break;
      default:
         throw new InternalError("findAFFrame: " +
                                 "Did not recognize CoordSystem type " + coords);
   }
   return frame;
}

/**
 * Converts a position defined in the ecliptic coordinate system into
 * the equatorial coordinate system (precession applied).
 *
 * @param coords an ecliptic position
 * @return a <code>Coordinate</code> holding the eq coordinates.
 * @see #transformEQ2EC
 */
private static Coordinate transformEC2EQ(Coordinate coords) {
   if (coords == null) {
      throw new NullPointerException("coords must not be null");
   }

   // The ecliptic input's own epoch drives both the precession and the obliquity. The result is
   // always FK5 J2000.
   double epoch = coords.getCoordSystem().getEpoch();

   Matrix c = angles2Cartesian(coords);
   Matrix fk5 = EclipticTransformer.ec2eq(c, epoch);
   double [] fk5Angles = cartesian2Angles(fk5);

   return new Coordinate(fk5Angles[0], fk5Angles[1], fk5System);
}


/**
 * Converts a position defined in the equatoral coordinate system into
 * the ecliptic coordinate system (precession applied).
 *
 * @param coords an equatorial (fk5) position
 * @param epoch the epoch of the target ecliptic system
 * @return a <code>Coordinate</code> holding the ec coordinates.
 * @see #transformEC2EQ
 */
private static Coordinate transformEQ2EC(Coordinate coords, int epoch) {
   if (coords == null) {
      throw new NullPointerException("coords must not be null");
   }

   Matrix c = angles2Cartesian(coords);
   Matrix ec = EclipticTransformer.eq2ec(c, epoch);
   double [] ecAngles = cartesian2Angles(ec);

   return new Coordinate(ecAngles[0], ecAngles[1], new CoordSystem(CoordSystem.ECLIPTIC,
                                                                   epoch));
}

/**
 * Matrix(3, 1) is 3 columns by 1 row, holding one row vector (x, y, z). setRow throws unless
 * getUvector returns exactly 3 values.
 */
private static Matrix angles2Cartesian(Coordinate coords) {
   if (coords == null) {
      throw new NullPointerException("coords must not be null");
   }
   cds.astro.Astroframe cdsAF = new cds.astro.Astroframe();

   cdsAF.set(coords.getLon(), coords.getLat());
   Matrix c = new Matrix(3, 1);
   c.setRow(0, cdsAF.getUvector());

   return c;
}

/**
 * This expects one row per vector across 3 columns and returns lon/lat pairs interleaved. For
 * example, 2 rows give {lon0, lat0, lon1, lat1}. The callers read only the first pair.
 */
private static double [] cartesian2Angles(Matrix cartCoords) {
   if (cartCoords == null) {
      throw new NullPointerException("coords must not be null");
   }
   if (cartCoords.getNumCols() != 3) {
      throw new IllegalArgumentException("cartCoords must be a 3xN matrix");
   }

   cds.astro.Astroframe cdsAF = new cds.astro.Astroframe();

   int size = cartCoords.getNumRows();
   double[] vector = new double[2 * size];
   for (int k = 0; k < size; k++) {
      cdsAF.set(cartCoords.get(0, k), cartCoords.get(1, k), cartCoords.get(2, k));

      vector[2 * k] = cdsAF.getLon();
      vector[2 * k + 1] = cdsAF.getLat();
   }

   return vector;
}
}
