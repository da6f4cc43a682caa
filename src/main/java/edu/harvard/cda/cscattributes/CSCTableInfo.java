package edu.harvard.cda.cscattributes;

/**
 * A table of the catalog as read from its properties file.
 */
public class CSCTableInfo implements TableInfo
{
  private String name;
  private String description;
  private ColumnInfo[] columns;

  /**
   * @param name the table name
   * @param description the table description
   * @param columns the columns in table order; the array is kept, not copied
   */
  public CSCTableInfo(String name, String description, ColumnInfo[] columns)
  {
    this.name = name;
    this.description = description;
    this.columns = columns;
  }

  @Override
  public String getName()
  {
    return name;
  }

  @Override
  public String getDescription()
  {
    return description;
  }

  @Override
  public ColumnInfo[] getColumnInfo()
  {
    return columns;
  }
}
