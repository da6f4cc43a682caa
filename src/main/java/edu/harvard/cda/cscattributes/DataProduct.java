/*
 * Describes a data product type with an optional band or blocking factor, and finds one in a list
 * either by display name or by its fields. toString builds the name used by the first finder, and
 * the band takes precedence over the blocking factor there.
 */
package edu.harvard.cda.cscattributes;

import java.util.List;

public class DataProduct {

    private String productType;
    private String band;
    private Integer blockingFactor;
    private String shortDescription;
    private String longDescription;
    private String fileFormat;
    private boolean isFullField;
    private String source;


    public DataProduct(String productType, String band, Integer blockingFactor,
            String shortDescription, String longDescription,
            String fileFormat, boolean isFullField, String source) {
        this.productType = productType;
        this.band = band;
        this.band = band;
        this.blockingFactor = blockingFactor;
        this.shortDescription = shortDescription;
        this.longDescription = longDescription;
        this.fileFormat = fileFormat;
        this.isFullField = isFullField;
        this.source = source;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getBand() {
        return this.band;
    }

    public Integer getBlockingFactor() {
        return this.blockingFactor;
    }

    public String getShortDescription() {
        return this.shortDescription;
    }

    public String getLongDescription() {
        return this.longDescription;
    }

    public String getFileFormat() {
        return this.fileFormat;
    }

    public boolean isFullField() {
        return this.isFullField;
    }

    public String getSource() {
        return this.source;
    }

    @Override
    public String toString() {
        // Example: type "evt" with band "b" gives "evt_b". An empty band with blocking factor 3
        // gives "evt_3". Band "b" with factor 3 still gives "evt_b".
        if (band != null && band.length() > 0) {
            return productType + "_" + band;
        } else if (blockingFactor != null) {
            return productType + "_" + blockingFactor;
        } else {
            return productType;
        }
    }

    /**
     * Compares the name with each product's toString output and returns the first match in list
     * order, or null when none matches.
     */
    public static DataProduct findProduct(String name, List<DataProduct> dataProductList) {
        for (DataProduct current: dataProductList) {
            if (current.toString().equals(name)) {
                return current;
            }
        }

        return null;
    }

    public static DataProduct findProduct(String productType, String band, Integer blockingFactor,
            List<DataProduct> dataProductList) {
        for (DataProduct current: dataProductList) {
            // Product type must match exactly. Band and blocking factor must then each match too,
            // with null matching only null.
            if (current.getProductType().equals(productType)) {
                boolean blockingFactorOk;
                boolean bandOk;

                // An empty band is not treated as absent here, unlike in toString, so "" matches
                // only a product whose band is "".
                if (band != null) {
                    bandOk = band.equals(current.getBand());
                }
                else {
                    bandOk = (current.getBand() == null);
                }

                if (blockingFactor != null) {
                    blockingFactorOk = blockingFactor.equals(current.getBlockingFactor());
                }
                else {
                    blockingFactorOk = (current.getBlockingFactor() == null);
                }

                if (bandOk && blockingFactorOk) {
                    return current;
                }
            }
        }

        return null;
    }

}
