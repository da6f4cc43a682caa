/*
 * Converts the galactic centre and north galactic pole through CoordTransformer and checks the
 * equatorial results against fixed degree values. One test converts into FK5 J2000 directly; the
 * other converts into FK4 B1950 and then feeds that B1950 position on into FK5.
 */
package edu.harvard.cda.coords;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Galactic positions whose equatorial places are known, converted through
 * <code>CoordTransformer</code>.
 */
public class CoordTransformerTest
{
  /**
   * Degrees, since getLon and getLat return degrees: 1e-3 degrees is 3.6 arcseconds.
   */
  private static final double TOLERANCE = 1e-3;

  private static final CoordSystem FK5_J2000 = new CoordSystem(CoordSystem.EQUATORIAL_FK5, 2000);
  private static final CoordSystem FK4_B1950 = new CoordSystem(CoordSystem.EQUATORIAL_FK4, 1950);
  private static final CoordSystem GALACTIC = new CoordSystem(CoordSystem.GALACTIC);

  @Test
  public void galacticCentreAndPoleInFK5()
  {
    Coordinate centre = CoordTransformer.transform(new Coordinate(0.0, 0.0, GALACTIC), FK5_J2000);
    assertEquals(266.40499, centre.getLon(), TOLERANCE);
    assertEquals(-28.93617, centre.getLat(), TOLERANCE);

    Coordinate pole = CoordTransformer.transform(new Coordinate(0.0, 90.0, GALACTIC), FK5_J2000);
    assertEquals(192.85948, pole.getLon(), TOLERANCE);
    assertEquals(27.12825, pole.getLat(), TOLERANCE);
  }

  @Test
  public void galacticCentreInFK4AndOnToFK5()
  {
    Coordinate b1950 = CoordTransformer.transform(new Coordinate(0.0, 0.0, GALACTIC), FK4_B1950);
    assertEquals(265.6108, b1950.getLon(), TOLERANCE);
    assertEquals(-28.9172, b1950.getLat(), TOLERANCE);

    // The input repeats the B1950 values asserted above, so both routes to J2000 must land on the
    // same place within the tolerance.
    Coordinate j2000 = CoordTransformer.transform(new Coordinate(265.6108, -28.9172, FK4_B1950),
                                                  FK5_J2000);
    assertEquals(266.40499, j2000.getLon(), TOLERANCE);
    assertEquals(-28.93617, j2000.getLat(), TOLERANCE);
  }
}
