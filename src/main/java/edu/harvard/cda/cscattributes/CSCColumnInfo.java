/*
 * Holds one column's catalog metadata and maps its SQL data type name to the Java class its values
 * take. The static map is filled once when the class loads and is only read afterwards. The
 * constructor rejects a missing name or an unmapped type, so getContentClass always has an answer
 * for a built column. Equality and hashing use only the column name and table of origin, so
 * same-named columns from different tables are distinct.
 */
package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stores metadata on a single column of a table. Contains the same information
 * as found in a Catalog.
 *
 *
 */
public class CSCColumnInfo implements Serializable, ColumnInfo {

    /**
     * Keys are matched exactly, so "INT" or "varchar(20)" would not be found.
     */
    private static HashMap<String, Class> classMap =
            new HashMap<String, Class>();

    static {
        // Convert an SQL data type to a Java Class.
        classMap.put("boolean", java.lang.Boolean.class);
        classMap.put("bit", java.lang.Boolean.class);
        classMap.put("tinyint", java.lang.Short.class);
        classMap.put("smallint", java.lang.Short.class);
        classMap.put("int", java.lang.Integer.class);
        classMap.put("bigint", java.lang.Long.class);
        classMap.put("char", java.lang.String.class);
        classMap.put("varchar", java.lang.String.class);
        classMap.put("datetime", java.sql.Timestamp.class);
        // A two-word key, matched only with a single space between the words.
        classMap.put("double precision", java.lang.Double.class);
        classMap.put("float", java.lang.Double.class);
        classMap.put("real", java.lang.Float.class);
        classMap.put("numeric", java.math.BigDecimal.class);
    }

    private String name;
    private String sqlDataType;
    private String unitString;
    private String description;
    private String ucd;
    private String tableOfOrigin;
    private String precision;
    private Integer width;
    private String utype;
    private String stcGroup;

    public CSCColumnInfo(
            String name,
            String tableOfOrigin,
            String sqlDataType,
            String unitString,
            String description,
            String ucd,
            String precision,
            Integer width,
            String utype,
            String stcGroup) {

        // Name and type are required because hashCode, equals and getContentClass dereference
        // them.
        if (name == null || sqlDataType == null) {
            throw new NullPointerException();
        }


        this.name = name;
        this.tableOfOrigin = tableOfOrigin;
        this.sqlDataType = sqlDataType;
        this.description = description;
        this.unitString = unitString;
        this.ucd = ucd;
        this.precision = precision;
        this.width = width;
        this.utype = utype;
        this.stcGroup = stcGroup;

        // An unknown type such as "text" throws IllegalArgumentException, so no column object is
        // created for it.
        if (classMap.get(sqlDataType) == null) {
            throw new IllegalArgumentException("Unknown SQL data type: " +
                    sqlDataType);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTableOfOrigin() {
        return tableOfOrigin;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String getUnitString() {
        return this.unitString;
    }

    @Override
    public String getUcd() {
        return ucd;
    }

    @Override
    public String getPrecision() {
        return precision;
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public String getUtype() {
        return utype;
    }

    @Override
    public String getStcGroup() {
        return stcGroup;
    }

    @Override
    public Class getContentClass() {
        // Never null for a constructed column, since the constructor already checked the key.
        return classMap.get(sqlDataType);
    }

    @Override
    public String toString() {
        return name;
    }

    // Only the name and the table of origin take part in equality.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CSCColumnInfo)) {
            return false;
        }

        CSCColumnInfo column = (CSCColumnInfo) o;

        // Table of origin is compared null-safely, so two columns with null tables match on name
        // alone.
        return this.name.equals(column.name)
                && ((tableOfOrigin == null && column.tableOfOrigin == null) || (tableOfOrigin != null && tableOfOrigin.equals(column.tableOfOrigin)));
    }

    @Override
    public int hashCode() {
        // Agrees with equals. Example: name "ra" with a null table hashes to 31 * "ra".hashCode().
        return 31 * name.hashCode() + (tableOfOrigin == null ? 0 : tableOfOrigin.hashCode());
    }
}
