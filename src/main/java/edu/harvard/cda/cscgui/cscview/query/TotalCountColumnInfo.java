package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

/**
 * A ColumnInfo subclass to represent the column that holds the total number
 * of rows returned by the query.
 * 
 */
public class TotalCountColumnInfo implements ColumnInfo {
    
    /**
     * Default constructor.
     */
    public TotalCountColumnInfo() {
        super();
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getName() {
        return "total_count";
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getTableOfOrigin() {
        // No table of origin, because the count is not a column of any catalog table.
        return null;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getDescription() {
        return "Total number of rows found in the query";
    }
    
    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getUnitString() {
        return "rows";
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getUcd() {
        return "meta.number";
    }
    
    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getPrecision() {
        // Precision is an empty string rather than null.
        return "";
    }

    /**
     * Accessor.
     *
     * @return an <code>Integer</code> value
     */
    public Integer getWidth() {
        return 9;
    }
    
    /**
     * Accessor.
     *
     * @return a <code>Class</code> value
     */
    public Class getContentClass() {
        // Integer matches the whole-number row count.
        return Integer.class;
    }
 
    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getUtype() {
        return null;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getStcGroup() {
        return null;
    }
    
    /**
     * Object equality method.  Any TotalCountColumnInfo equals any other.
     *
     * @param o an <code>Object</code> value
     * @return a <code>boolean</code> value
     */
    public boolean equals(final Object o) {
        // The class holds no state, so type alone decides equality.
        if (this == o) {
            return true;
        }

        return (o instanceof TotalCountColumnInfo);
    }

    /**
     * Hash code method, consistent with equals.
     *
     * @return an <code>int</code> value
     */
    public int hashCode() {
        return TotalCountColumnInfo.class.hashCode();
    }
	
}
