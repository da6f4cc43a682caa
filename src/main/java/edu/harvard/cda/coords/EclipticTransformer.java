package edu.harvard.cda.coords;

/**
 * <code>EclipticTransformer</code> performs transformations of coordinates between ecliptic
 * and equatorial coordinates systems.
 */
class EclipticTransformer {

private static final double JD_J2000  = 2451544.5;

private static final double Y_J2000   = 2.0000000000000000e+03;
private static final double YL_J2000  = 3.6525000000000000e+02;
private static final int DEG_AS = 3600;



/**
 * This method transforms a matrix of EQ coords into EC coords for a given epoch.
 *
 * @param matin a 3 x N <code>Matrix</code> holding cartesian (x, y, z) vectors to transform
 * @param epoch the epoch to use in the transformation
 */
public static Matrix eq2ec(Matrix matin, double epoch) {
    Matrix rotMat = null;

    if (matin.getNumCols() != 3) {
        throw new IllegalArgumentException("EcTransform.eq2ec requires matrix with " +
            "3 columns");
    }

    // Vectors are rows, so matin * (precRotMat * rotMat) applies the precession first and then the
    // ecliptic rotation.
    rotMat = EclipticTransformer.eclipticRotMat(epoch);

    // Precess from J2000, then rotate onto the ecliptic
    return matin.multiply(EclipticTransformer.precRotMat(epoch).multiply(rotMat));
}


/**
 * This method transforms a matrix of EC coords into EQ coords for a given epoch.
 *
 * @param matin a 3 x N <code>Matrix</code> holding cartesian (x, y, z) vectors to transform
 * @param epoch the epoch to use in the transformation
 */
public static Matrix ec2eq(Matrix matin, double epoch) {
    Matrix rotMat = null;

    if (matin.getNumCols() != 3) {
        throw new IllegalArgumentException("EcTransform.ec2eq requires matrix with " +
            "3 columns");
    }

    rotMat = EclipticTransformer.eclipticRotMat(epoch);

    // Transposing the rotation product inverts it, so this undoes eq2ec for the same epoch.
    return matin.multiply(EclipticTransformer.precRotMat(epoch).multiply(rotMat).
                            transpose());
}



static private final double epscoeff[] = {84381.448, -46.8150, -0.00059, 0.001813};
/**
 * This is the highest index of epscoeff, i.e. the polynomial degree, not the array length. The
 * loop runs num_epscoeff + 1 times.
 */
static private final int num_epscoeff = 3;
static private final double AS2R = 4.848136811095360e-6;

/**
 * Creates the 3x3 rotation matrix for rotating ecliptic coordinates of a
 * specified epoch onto the equatorial coordinates of the same date.
 */
private static Matrix eclipticRotMat(double epoch) {
    Matrix rotMat = new Matrix(3, 3, 0.0);

    // This is a rotation about the x axis by the obliquity, leaving x unchanged.
    rotMat.set(0, 0, 1.0);

    // Julian centuries (from j2000)
    double T = (JD_J2000 + (epoch - Y_J2000) * YL_J2000 - JD_J2000 - .5) / 36525.0;

    double epsa = 0.0;

    // Obliquity polynomial in T (arcseconds), evaluated by Horner's scheme
    for (int i = 0; i <= num_epscoeff; i++)  {
        // Horner's scheme from the highest coefficient gives ((c3*T + c2)*T + c1)*T + c0
        // arcseconds. At T = 0 this is 84381.448", about 23.4393 degrees.
        epsa = epsa * T + epscoeff[num_epscoeff - i];
    }

    epsa /= DEG_AS;

    double sineps = Math.sin(Math.toRadians(epsa));
    double coseps = Math.cos(Math.toRadians(epsa));
    rotMat.set(1, 1, coseps);
    rotMat.set(2, 2, coseps);
    rotMat.set(1, 2, sineps);
    rotMat.set(2, 1, -sineps);

    return rotMat;
}

/**
 * Returns a precession rotation matrix from J2000 for the supplied Epoch
 */
private static Matrix precRotMat(double epoch) {
    double t = (epoch - Y_J2000) / 100;  // Julian centuries from J2000

    double tRad = t * AS2R;    // Time parameter scaled from arcseconds to radians

    // Each polynomial times tRad gives an angle in radians; epoch 2100 gives za of about 0.01118
    // rad. At epoch 2000, t = 0 makes all three angles zero and basematrix the identity.
    double za = (2306.2181 + (0.30188 + 0.017998 * t) * t) * tRad;

    double theta = (2306.2181 + (1.09468 + 0.018203 * t) * t) * tRad;

    double zA = (2004.3109 + (-0.42665 - 0.041833 * t) * t) * tRad;

    double sinZa = Math.sin(za);
    double cosZa = Math.cos(za);
    double sinThetha = Math.sin(theta);
    double cosThetha = Math.cos(theta);
    double sinZ = Math.sin(zA);
    double cosZ = Math.cos(zA);

    // Rotation matrix composed from the three precession angles
    Matrix basematrix = new Matrix(3, 3);

    basematrix.set(0, 0, cosZa * cosZ * cosThetha - sinZa * sinThetha);

    basematrix.set(1, 0, cosZa * cosZ * sinThetha + sinZa * cosThetha);

    basematrix.set(2, 0, cosZa * sinZ);

    basematrix.set(0, 1, -sinZa * cosZ * cosThetha - cosZa * sinThetha);

    basematrix.set(1, 1, -sinZa * cosZ * sinThetha + cosZa * cosThetha);

    basematrix.set(2, 1, -sinZa * sinZ);

    basematrix.set(0, 2, -sinZ * cosThetha);

    basematrix.set(1, 2, -sinZ * sinThetha);

    basematrix.set(2, 2, cosZ);

    return basematrix;
}


}
