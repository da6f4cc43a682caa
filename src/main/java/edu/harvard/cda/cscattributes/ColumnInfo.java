package edu.harvard.cda.cscattributes;

/**
 * Metadata of one column of a catalog table: its name, the table it comes from, and how its
 * values are described, typed and shown.
 */
public interface ColumnInfo
{
  /**
   * The column name.
   */
  String getName();

  /**
   * The table the column belongs to, or null when it belongs to none.
   */
  String getTableOfOrigin();

  String getDescription();

  /**
   * The unit of the values, or null when they have none.
   */
  String getUnitString();

  /**
   * The Unified Content Descriptor, or null.
   */
  String getUcd();

  /**
   * The display precision, or null.
   */
  String getPrecision();

  /**
   * The display width, or null.
   */
  Integer getWidth();

  /**
   * The Java class of the column's values.
   */
  Class getContentClass();

  String getUtype();

  /**
   * The name of the STC group the column takes part in, or null.
   */
  String getStcGroup();
}
