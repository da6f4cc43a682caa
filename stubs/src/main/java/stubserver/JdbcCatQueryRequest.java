// Stands in for the catalog server's query bean (cscquery.CatQueryRequest), over a JDBC result.
package stubserver;

import edu.harvard.cda.cscattributes.CSCColumnInfo;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscquery.CatQueryRequest;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Catalog columns carry the column info of cat_properties.xml, named table.column when the
 * request asks for the table of origin. Computed columns (count, separation, ...) are named by
 * their label and have no description, so the program describes them with its own column info of
 * that name.
 */
final class JdbcCatQueryRequest implements CatQueryRequest
{
  private static final int BATCH_SIZE = 500;

  /**
   * Classes a computed column keeps; any other is read as text, a decimal as a double.
   */
  private static final List<Class> COMPUTED_CLASSES = Arrays.<Class>asList(Boolean.class, Short.class, Integer.class,
      Long.class, Float.class, Double.class, String.class, Timestamp.class);

  private final ResultSet resultSet;
  private final ColumnInfo[] columnInfo;

  JdbcCatQueryRequest(ResultSet resultSet, Map<String, TableInfo> tables, boolean tableOfOrigin) throws SQLException
  {
    this.resultSet = resultSet;
    ResultSetMetaData metaData = resultSet.getMetaData();
    columnInfo = new ColumnInfo[metaData.getColumnCount()];
    for (int i = 0; i < columnInfo.length; i++)
    {
      String label = metaData.getColumnLabel(i + 1);
      ColumnInfo info = findColumn(tables.get(metaData.getTableName(i + 1)), metaData.getColumnName(i + 1));
      if (info == null)
      {
        String className = metaData.getColumnClassName(i + 1);
        Class contentClass = BigDecimal.class.getName().equals(className) ? Double.class : String.class;
        for (Class computedClass : COMPUTED_CLASSES)
        {
          if (computedClass.getName().equals(className))
          {
            contentClass = computedClass;
          }
        }
        info = new CSCColumnInfo(label, null, Catalog.getDatatype(contentClass), null, null, null, null, null, null, null);
      }
      else if (tableOfOrigin || !label.equals(info.getName()))
      {
        info = new CSCColumnInfo(tableOfOrigin ? info.getTableOfOrigin() + "." + info.getName() : label,
            info.getTableOfOrigin(), Catalog.getDatatype(info.getContentClass()), info.getUnitString(),
            info.getDescription(), info.getUcd(), info.getPrecision(), info.getWidth(), info.getUtype(),
            info.getStcGroup());
      }
      columnInfo[i] = info;
    }
  }

  @Override
  public ColumnInfo[] getColumnInfo()
  {
    return columnInfo;
  }

  /**
   * The next rows, each value of its column's content class; null when none remain.
   */
  @Override
  public List<Object[]> getRows() throws CSCException
  {
    List<Object[]> rows = new ArrayList<Object[]>();
    try
    {
      while (rows.size() < BATCH_SIZE && resultSet.next())
      {
        Object[] row = new Object[columnInfo.length];
        for (int i = 0; i < row.length; i++)
        {
          row[i] = resultSet.getObject(i + 1, columnInfo[i].getContentClass());
        }
        rows.add(row);
      }
    }
    catch (SQLException e)
    {
      throw new CSCException(e);
    }
    return rows.isEmpty() ? null : rows;
  }

  private static ColumnInfo findColumn(TableInfo table, String name)
  {
    if (table != null)
    {
      for (ColumnInfo column : table.getColumnInfo())
      {
        if (column.getName().equals(name))
        {
          return column;
        }
      }
    }
    return null;
  }
}
