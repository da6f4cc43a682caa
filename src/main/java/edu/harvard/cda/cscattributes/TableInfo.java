package edu.harvard.cda.cscattributes;

/**
 * Metadata of one catalog table: its name, description and columns.
 */
public interface TableInfo
{
  String getName();

  String getDescription();

  /**
   * The columns in table order.
   */
  ColumnInfo[] getColumnInfo();
}
