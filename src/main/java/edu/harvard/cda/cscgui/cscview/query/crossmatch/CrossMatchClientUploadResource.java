package edu.harvard.cda.cscgui.cscview.query.crossmatch;

import uk.ac.starlink.table.StarTable;

/**
 * An object holding the table and parameters of a cross-match upload request.
 * 
 */
public class CrossMatchClientUploadResource {

    /**
     * Holds the table together with its cross-match settings. Every setting is kept as the
     * caller's string, and units are stored separately from their values.
     */
    private StarTable table;
    private String ra;
    private String dec;
    private String id;
    private String radius;
    private String sigma;
    private String radiusUnits;
    private String sigmaUnits;
    private String coordSys;

    /**
     * Constructor.
     *
     * @param name a <code>String</code> value
     * @param ra a <code>String</code> value
     * @param dec a <code>String</code> value
     * @param id a <code>String</code> value
     * @param radius a <code>String</code> value
     * @param sigma a <code>String</code> value
     * @param coordSys a <code>String</code> value
     * @param radiusUnits a <code>String</code> value
     * @param sigmaUnits a <code>String</code> value
     * @param table a <code>StarTable</code> value
     */
    public CrossMatchClientUploadResource(final String name,
                                          final String ra,
                                          final String dec,
                                          final String id,
                                          final String radius,
                                          final String sigma,
                                          final String coordSys,
                                          final String radiusUnits,
                                          final String sigmaUnits,
                                          final StarTable table)
    {
        // Values are stored as given, with no checks. The constructor order puts coordSys before
        // the two unit arguments, unlike the field order, so positional calls are easy to mix up.
        this.table = table;
        this.ra = ra;
        this.dec = dec;
        this.id = id;
        this.radius = radius;
        this.sigma = sigma;
        this.coordSys = coordSys;
        this.radiusUnits = radiusUnits;
        this.sigmaUnits = sigmaUnits;
    }

    /**
     * Accessor.
     *
     * @return a <code>StarTable</code> value
     */
    public StarTable getStarTable() {
        // Returns the same StarTable reference that was passed in.
        return table;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getRa() {
        return ra;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getDec() {
        return dec;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getId() {
        return id;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getRadius() {
        return radius;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getSigma() {
        return sigma;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getCoordSys() {
        return coordSys;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getRadiusUnits() {
        return radiusUnits;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getSigmaUnits() {
        return sigmaUnits;
    }
}
