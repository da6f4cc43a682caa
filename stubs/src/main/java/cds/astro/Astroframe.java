// Stands in for the astronomical frame library that the program's coordinate transformer
// (edu.harvard.cda.coords.CoordTransformer) converts positions with.
package cds.astro;

/**
 * A direction on the sky in one reference frame: FK4 at a Besselian equinox, FK5 at a Julian
 * equinox, Galactic or Supergalactic. Conversions go through FK5 J2000:
 * <ul>
 * <li>FK5: IAU 1976 precession between J2000 and the equinox;</li>
 * <li>FK4: Newcomb precession to B1950, removal of the E-terms of aberration, then the standard
 * B1950 to J2000 rotation. The rotation of the FK4 frame against FK5 over time (the fictitious
 * proper motion, some 0.5" per century) is left out, as for a position observed at B1950;</li>
 * <li>Galactic: the rotation given by the north galactic pole at RA 192.85948, Dec 27.12825
 * (J2000) and the longitude 122.93192 of the north celestial pole;</li>
 * <li>Supergalactic: the rotation from Galactic given by the pole at l 47.37, b 6.32 and the
 * origin at l 137.37, b 0.</li>
 * </ul>
 * Galactic and Supergalactic have no equinox; the epoch given with them is not used.
 */
public class Astroframe
{
  /** Frame codes. */
  private static final byte FK4 = 1;
  private static final byte GALACTIC = 2;
  private static final byte SUPERGALACTIC = 3;
  private static final byte FK5 = 5;

  private static final double ARCSEC = Math.PI / (180.0 * 3600.0);

  /** FK4 B1950 (E-terms removed) to FK5 J2000. */
  private static final double[][] FK4_TO_FK5 = {
    {0.9999256782, -0.0111820611, -0.0048579477},
    {0.0111820610, 0.9999374784, -0.0000271765},
    {0.0048579479, -0.0000271474, 0.9999881997}
  };

  /** The E-terms of aberration at B1950, in radians. */
  private static final double[] E_TERMS = {-1.62557e-6, -0.31919e-6, -0.13843e-6};

  /** FK5 J2000 to Galactic. */
  private static final double[][] FK5_TO_GALACTIC = galacticMatrix();

  /** Galactic to Supergalactic. */
  private static final double[][] GALACTIC_TO_SUPERGALACTIC = supergalacticMatrix();

  private byte frame;
  private int equinox;

  /** The unit vector of the position in this frame. */
  private double[] u = {1.0, 0.0, 0.0};

  /**
   * An FK5 J2000 frame.
   */
  public Astroframe()
  {
    this(FK5, 2000);
  }

  /**
   * @param frame 1 FK4, 2 Galactic, 3 Supergalactic, 5 FK5
   * @param epoch the equinox year: Besselian for FK4, Julian for FK5
   * @throws IllegalArgumentException for any other frame code
   */
  public Astroframe(byte frame, int epoch)
  {
    if (frame != FK4 && frame != GALACTIC && frame != SUPERGALACTIC && frame != FK5)
    {
      throw new IllegalArgumentException("Unsupported frame: " + frame);
    }
    this.frame = frame;
    this.equinox = epoch;
  }

  /**
   * Sets the position from its longitude and latitude in degrees.
   */
  public void set(double lon, double lat)
  {
    u = unitVector(lon, lat);
  }

  /**
   * Sets the position from a direction, which need not be of unit length.
   */
  public void set(double x, double y, double z)
  {
    u = normalise(new double[] {x, y, z});
  }

  /**
   * Converts this position into the frame and equinox of the target and sets it there.
   */
  public void convert(Astroframe target)
  {
    target.u = target.fromFK5J2000(toFK5J2000(u));
  }

  /**
   * The longitude in degrees, in [0, 360).
   */
  public double getLon()
  {
    double lon = Math.toDegrees(Math.atan2(u[1], u[0]));
    if (lon < 0.0)
    {
      lon += 360.0;
    }
    return lon >= 360.0 ? 0.0 : lon;
  }

  /**
   * The latitude in degrees.
   */
  public double getLat()
  {
    return Math.toDegrees(Math.atan2(u[2], Math.hypot(u[0], u[1])));
  }

  /**
   * The unit vector (x, y, z) of the position.
   */
  public double[] getUvector()
  {
    return u.clone();
  }

  /**
   * Takes a unit vector of this frame to FK5 J2000.
   */
  private double[] toFK5J2000(double[] v)
  {
    switch (frame)
    {
      case FK5:
        return multiplyTransposed(fk5Precession(equinox), v);
      case FK4:
        double[] b1950 = multiply(fk4Precession(equinox, 1950.0), v);
        return multiply(FK4_TO_FK5, removeETerms(b1950));
      case GALACTIC:
        return multiplyTransposed(FK5_TO_GALACTIC, v);
      default:
        return multiplyTransposed(FK5_TO_GALACTIC,
                                  multiplyTransposed(GALACTIC_TO_SUPERGALACTIC, v));
    }
  }

  /**
   * Takes a unit vector of FK5 J2000 to this frame.
   */
  private double[] fromFK5J2000(double[] v)
  {
    switch (frame)
    {
      case FK5:
        return multiply(fk5Precession(equinox), v);
      case FK4:
        double[] b1950 = addETerms(multiplyTransposed(FK4_TO_FK5, v));
        return multiply(fk4Precession(1950.0, equinox), b1950);
      case GALACTIC:
        return multiply(FK5_TO_GALACTIC, v);
      default:
        return multiply(GALACTIC_TO_SUPERGALACTIC, multiply(FK5_TO_GALACTIC, v));
    }
  }

  /**
   * IAU 1976 precession from J2000 to the mean equator and equinox of a Julian year.
   */
  private static double[][] fk5Precession(double year)
  {
    double t = (year - 2000.0) / 100.0;
    double zeta = (2306.2181 + (0.30188 + 0.017998 * t) * t) * t * ARCSEC;
    double z = (2306.2181 + (1.09468 + 0.018203 * t) * t) * t * ARCSEC;
    double theta = (2004.3109 + (-0.42665 - 0.041833 * t) * t) * t * ARCSEC;
    return precession(zeta, z, theta);
  }

  /**
   * Newcomb precession between the mean equators and equinoxes of two Besselian years.
   */
  private static double[][] fk4Precession(double fromYear, double toYear)
  {
    double bigT = (fromYear - 1850.0) / 100.0;
    double t = (toYear - fromYear) / 100.0;
    double w = 2303.5548 + (1.39720 + 0.000059 * bigT) * bigT;
    double zeta = (w + (0.30242 - 0.000269 * bigT + 0.017996 * t) * t) * t * ARCSEC;
    double z = (w + (1.09478 + 0.000387 * bigT + 0.018324 * t) * t) * t * ARCSEC;
    double theta = (2005.1125 + (-0.85294 - 0.000365 * bigT) * bigT
                    + (-0.42647 - 0.000365 * bigT - 0.041802 * t) * t) * t * ARCSEC;
    return precession(zeta, z, theta);
  }

  /**
   * The precession matrix R3(-z) R2(theta) R3(-zeta) from its three angles in radians.
   */
  private static double[][] precession(double zeta, double z, double theta)
  {
    double cZeta = Math.cos(zeta);
    double sZeta = Math.sin(zeta);
    double cZ = Math.cos(z);
    double sZ = Math.sin(z);
    double cTheta = Math.cos(theta);
    double sTheta = Math.sin(theta);
    return new double[][] {
      {cZeta * cTheta * cZ - sZeta * sZ, -sZeta * cTheta * cZ - cZeta * sZ, -sTheta * cZ},
      {cZeta * cTheta * sZ + sZeta * cZ, -sZeta * cTheta * sZ + cZeta * cZ, -sTheta * sZ},
      {cZeta * sTheta, -sZeta * sTheta, cTheta}
    };
  }

  /**
   * Removes the E-terms of aberration from an FK4 B1950 position.
   */
  private static double[] removeETerms(double[] r)
  {
    double dot = dot(r, E_TERMS);
    double[] v = new double[3];
    for (int i = 0; i < 3; i++)
    {
      v[i] = r[i] - E_TERMS[i] + dot * r[i];
    }
    return normalise(v);
  }

  /**
   * Puts the E-terms of aberration back into an FK4 B1950 position (the inverse of
   * removeETerms to first order, far below a milliarcsecond).
   */
  private static double[] addETerms(double[] r)
  {
    double dot = dot(r, E_TERMS);
    double[] v = new double[3];
    for (int i = 0; i < 3; i++)
    {
      v[i] = r[i] + E_TERMS[i] - dot * r[i];
    }
    return normalise(v);
  }

  /**
   * The rows are the Galactic axes in FK5 J2000: z at the north galactic pole, x such that the
   * north celestial pole lies at longitude 122.93192.
   */
  private static double[][] galacticMatrix()
  {
    double[] pole = unitVector(192.85948, 27.12825);
    double[] celestialPole = {0.0, 0.0, 1.0};
    double[] toward = normalise(subtract(celestialPole, scale(pole, dot(celestialPole, pole))));
    double[] across = cross(pole, toward);
    double lon = Math.toRadians(122.93192);
    double[] x = subtract(scale(toward, Math.cos(lon)), scale(across, Math.sin(lon)));
    double[] y = cross(pole, x);
    return new double[][] {x, y, pole};
  }

  /**
   * The rows are the Supergalactic axes in Galactic coordinates.
   */
  private static double[][] supergalacticMatrix()
  {
    double[] pole = unitVector(47.37, 6.32);
    double[] x = unitVector(137.37, 0.0);
    return new double[][] {x, cross(pole, x), pole};
  }

  private static double[] unitVector(double lon, double lat)
  {
    double lonRad = Math.toRadians(lon);
    double latRad = Math.toRadians(lat);
    return new double[] {
      Math.cos(latRad) * Math.cos(lonRad), Math.cos(latRad) * Math.sin(lonRad), Math.sin(latRad)
    };
  }

  private static double[] multiply(double[][] m, double[] v)
  {
    double[] r = new double[3];
    for (int i = 0; i < 3; i++)
    {
      r[i] = m[i][0] * v[0] + m[i][1] * v[1] + m[i][2] * v[2];
    }
    return r;
  }

  private static double[] multiplyTransposed(double[][] m, double[] v)
  {
    double[] r = new double[3];
    for (int i = 0; i < 3; i++)
    {
      r[i] = m[0][i] * v[0] + m[1][i] * v[1] + m[2][i] * v[2];
    }
    return r;
  }

  private static double dot(double[] a, double[] b)
  {
    return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
  }

  private static double[] cross(double[] a, double[] b)
  {
    return new double[] {
      a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]
    };
  }

  private static double[] scale(double[] a, double f)
  {
    return new double[] {a[0] * f, a[1] * f, a[2] * f};
  }

  private static double[] subtract(double[] a, double[] b)
  {
    return new double[] {a[0] - b[0], a[1] - b[1], a[2] - b[2]};
  }

  private static double[] normalise(double[] v)
  {
    return scale(v, 1.0 / Math.sqrt(dot(v, v)));
  }
}
