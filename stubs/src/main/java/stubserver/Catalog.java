// Stands in for the catalog server's database: an embedded H2 database holding the stub's releases.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCCatalogInfo;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.TableInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * One schema per release databaseName, its tables and column types built from the program's own
 * /properties/&lt;name&gt;/cat_properties.xml, its rows read from /stubdata/&lt;name&gt;/&lt;table&gt;.tsv.
 * The cross_match table is not stored: each cross-match request builds its own. Public for the
 * database, which calls the dbo functions.
 */
public final class Catalog
{
  static final String MASTER_SOURCE = "master_source";
  static final String CROSS_MATCH = "cross_match";
  static final String RA_UCD = "pos.eq.ra;meta.main";
  static final String DEC_UCD = "pos.eq.dec;meta.main";

  private static final AtomicInteger DATABASE_COUNT = new AtomicInteger();

  /**
   * The catalog datatype of each column content class; H2 takes the same names as column types.
   */
  private static final Map<Class, String> DATATYPES = new HashMap<Class, String>();

  static
  {
    DATATYPES.put(Boolean.class, "boolean");
    DATATYPES.put(Short.class, "smallint");
    DATATYPES.put(Integer.class, "int");
    DATATYPES.put(Long.class, "bigint");
    DATATYPES.put(String.class, "varchar");
    DATATYPES.put(Timestamp.class, "datetime");
    DATATYPES.put(Double.class, "double precision");
    DATATYPES.put(Float.class, "real");
    DATATYPES.put(BigDecimal.class, "numeric");
  }

  private final String url;
  private final JsonArray releaseJson;
  private final List<CSCRelease> releases = new ArrayList<CSCRelease>();
  /**
   * Tables by name, per release name.
   */
  private final Map<String, Map<String, TableInfo>> tables = new HashMap<String, Map<String, TableInfo>>();
  /**
   * The cross_match to master_source key of tableset.xml, per release name.
   */
  private final Map<String, List<String[]>> crossMatchKeys = new HashMap<String, List<String[]>>();

  Catalog() throws Exception
  {
    // MSSQLServer mode: the catalog server's dialect (bit compared with 1, top N).
    url = "jdbc:h2:mem:stubcatalog" + DATABASE_COUNT.incrementAndGet()
        + ";DB_CLOSE_DELAY=-1;DATABASE_TO_LOWER=TRUE;MODE=MSSQLServer";
    try (BufferedReader in = open("/stubdata/releases.json"))
    {
      releaseJson = JsonParser.parseReader(in).getAsJsonArray();
    }
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    try (Connection connection = DriverManager.getConnection(url); Statement statement = connection.createStatement())
    {
      statement.execute("CREATE SCHEMA dbo");
      statement.execute("CREATE ALIAS dbo.separation FOR 'stubserver.Catalog.separation'");
      statement.execute("CREATE ALIAS dbo.cone_distance FOR 'stubserver.Catalog.coneDistance'");
      Set<String> schemas = new HashSet<String>();
      for (JsonElement element : releaseJson)
      {
        JsonObject o = element.getAsJsonObject();
        JsonElement date = o.get("publicReleaseDate");
        CSCRelease release = new CSCRelease(o.get("fullName").getAsString(), o.get("name").getAsString(),
            o.get("description").getAsString(), date.isJsonNull() ? null : dateFormat.parse(date.getAsString()),
            o.get("version").getAsString(), o.get("databaseName").getAsString(), o.get("inProgress").getAsBoolean());
        releases.add(release);
        Map<String, TableInfo> releaseTables = new LinkedHashMap<String, TableInfo>();
        CSCCatalogInfo info = new CSCCatalogInfo(
            Catalog.class.getResource("/properties/" + release.getName() + "/cat_properties.xml"), new CSCCatalog(release));
        for (TableInfo table : info.getTableInfo())
        {
          releaseTables.put(table.getName(), table);
        }
        tables.put(release.getName(), releaseTables);
        crossMatchKeys.put(release.getName(), readCrossMatchKey(release));
        // Releases sharing a database share its schema, filled from the first of them.
        if (schemas.add(release.getDatabaseName()))
        {
          createSchema(connection, release, releaseTables);
        }
      }
    }
  }

  JsonArray getReleaseJson()
  {
    return releaseJson;
  }

  List<CSCRelease> getReleases()
  {
    return releases;
  }

  /**
   * The release a request's version names (current / cur, or rel&lt;name&gt;), or null.
   */
  CSCRelease findRelease(String version)
  {
    CSCCatalog catalog = CSCCatalog.parse(version, releases);
    return catalog == null ? null : catalog.cscRelease;
  }

  Map<String, TableInfo> getTables(CSCRelease release)
  {
    return tables.get(release.getName());
  }

  /**
   * A new connection whose schema is the release's.
   */
  Connection connect(CSCRelease release) throws SQLException
  {
    Connection connection = DriverManager.getConnection(url);
    try (Statement statement = connection.createStatement())
    {
      statement.execute("SET SCHEMA " + quote(release.getDatabaseName()));
    }
    return connection;
  }

  /**
   * The release's table of that name, or an IllegalArgumentException.
   */
  TableInfo getTable(CSCRelease release, String name)
  {
    TableInfo table = getTables(release).get(name);
    if (table == null)
    {
      throw new IllegalArgumentException("Release " + release.getName() + " has no table " + name);
    }
    return table;
  }

  /**
   * The name of the table's column with that UCD, or an IllegalArgumentException.
   */
  private static String findColumnByUcd(TableInfo table, String ucd)
  {
    for (ColumnInfo column : table.getColumnInfo())
    {
      if (ucd.equals(column.getUcd()))
      {
        return column.getName();
      }
    }
    throw new IllegalArgumentException("Table " + table.getName() + " has no column " + ucd);
  }

  /**
   * Master sources within radius (arcsec) of a position: the given columns, then the separation
   * in arcsec.
   */
  List<Object[]> findSources(Connection connection, CSCRelease release, List<String> columns, double ra, double dec,
      double radius) throws SQLException
  {
    TableInfo master = getTable(release, MASTER_SOURCE);
    String separation = "dbo.separation(" + quote(findColumnByUcd(master, RA_UCD)) + ", "
        + quote(findColumnByUcd(master, DEC_UCD)) + ", ?, ?)";
    StringBuilder sql = new StringBuilder("SELECT ");
    for (String column : columns)
    {
      sql.append(quote(column)).append(", ");
    }
    sql.append(separation).append(" FROM ").append(MASTER_SOURCE).append(" WHERE ").append(separation).append(" <= ?");
    List<Object[]> sources = new ArrayList<Object[]>();
    try (PreparedStatement statement = connection.prepareStatement(sql.toString()))
    {
      statement.setDouble(1, ra);
      statement.setDouble(2, dec);
      statement.setDouble(3, ra);
      statement.setDouble(4, dec);
      statement.setDouble(5, radius);
      try (ResultSet rs = statement.executeQuery())
      {
        while (rs.next())
        {
          Object[] row = new Object[columns.size() + 1];
          for (int i = 0; i < row.length; i++)
          {
            row[i] = rs.getObject(i + 1);
          }
          sources.add(row);
        }
      }
    }
    return sources;
  }

  /**
   * The column pairs {cross_match column, master_source column} of the foreign key that
   * /properties/tableset.xml declares from cross_match to master_source in the release's schema.
   */
  List<String[]> getCrossMatchKey(CSCRelease release)
  {
    List<String[]> key = crossMatchKeys.get(release.getName());
    if (key.isEmpty())
    {
      throw new IllegalArgumentException("tableset.xml declares no key from cross_match to master_source in schema "
          + release.getDatabaseName());
    }
    return key;
  }

  private static List<String[]> readCrossMatchKey(CSCRelease release) throws Exception
  {
    List<String[]> key = new ArrayList<String[]>();
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Element tableset;
    try (InputStream in = Catalog.class.getResourceAsStream("/properties/tableset.xml"))
    {
      tableset = factory.newDocumentBuilder().parse(in).getDocumentElement();
    }
    for (Element schema : children(tableset, "schema"))
    {
      if (!release.getDatabaseName().equals(childText(schema, "name")))
      {
        continue;
      }
      for (Element table : children(schema, "table"))
      {
        if (!CROSS_MATCH.equals(childText(table, "name")))
        {
          continue;
        }
        for (Element foreignKey : children(table, "foreignKey"))
        {
          if (MASTER_SOURCE.equals(childText(foreignKey, "targetTable")))
          {
            for (Element column : children(foreignKey, "fkColumn"))
            {
              key.add(new String[] {childText(column, "fromColumn"), childText(column, "targetColumn")});
            }
          }
        }
      }
    }
    return key;
  }

  /**
   * Creates the table in the schema; a temporary one is this connection's own and ends with it.
   */
  static void createTable(Connection connection, String schema, TableInfo table, boolean temporary) throws SQLException
  {
    StringBuilder sql = new StringBuilder(temporary ? "CREATE LOCAL TEMPORARY TABLE " : "CREATE TABLE ");
    sql.append(quote(schema)).append('.').append(quote(table.getName())).append(" (");
    ColumnInfo[] columns = table.getColumnInfo();
    for (int i = 0; i < columns.length; i++)
    {
      sql.append(i > 0 ? ", " : "").append(quote(columns[i].getName())).append(' ').append(getDatatype(columns[i].getContentClass()));
    }
    try (Statement statement = connection.createStatement())
    {
      statement.execute(sql.append(')').toString());
    }
  }

  /**
   * The catalog datatype of a content class (varchar for classes the catalog has no type for).
   */
  static String getDatatype(Class contentClass)
  {
    String datatype = DATATYPES.get(contentClass);
    return datatype == null ? "varchar" : datatype;
  }

  static String quote(String identifier)
  {
    return '"' + identifier.replace("\"", "\"\"") + '"';
  }

  /**
   * Angular distance in arcsec between two positions in degrees (dbo.separation).
   */
  public static double separation(double ra, double dec, double ra0, double dec0)
  {
    double sinDec = Math.sin(Math.toRadians(dec - dec0) / 2);
    double sinRa = Math.sin(Math.toRadians(ra - ra0) / 2);
    double h = sinDec * sinDec + Math.cos(Math.toRadians(dec)) * Math.cos(Math.toRadians(dec0)) * sinRa * sinRa;
    return Math.toDegrees(2 * Math.asin(Math.min(1, Math.sqrt(h)))) * 3600;
  }

  /**
   * Angular distance in arcmin between two positions in degrees (dbo.cone_distance).
   */
  public static double coneDistance(double ra, double dec, double ra0, double dec0)
  {
    return separation(ra, dec, ra0, dec0) / 60;
  }

  private void createSchema(Connection connection, CSCRelease release, Map<String, TableInfo> releaseTables)
      throws SQLException, IOException
  {
    String schema = release.getDatabaseName();
    try (Statement statement = connection.createStatement())
    {
      statement.execute("CREATE SCHEMA " + quote(schema));
    }
    for (TableInfo table : releaseTables.values())
    {
      if (!CROSS_MATCH.equals(table.getName()))
      {
        createTable(connection, schema, table, false);
        load(connection, schema, table.getName(), "/stubdata/" + release.getName() + "/" + table.getName() + ".tsv");
      }
    }
  }

  /**
   * Inserts the rows of a TSV file (line 1 = column names, empty field = NULL); no file, no rows.
   */
  private static void load(Connection connection, String schema, String table, String path) throws SQLException, IOException
  {
    if (Catalog.class.getResource(path) == null)
    {
      return;
    }
    try (BufferedReader in = open(path))
    {
      String[] names = in.readLine().split("\t");
      StringBuilder sql = new StringBuilder("INSERT INTO ").append(quote(schema)).append('.').append(quote(table)).append(" (");
      StringBuilder values = new StringBuilder();
      for (int i = 0; i < names.length; i++)
      {
        sql.append(i > 0 ? ", " : "").append(quote(names[i].trim()));
        values.append(i > 0 ? ", ?" : "?");
      }
      try (PreparedStatement statement = connection.prepareStatement(sql + ") VALUES (" + values + ")"))
      {
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
          if (line.isEmpty())
          {
            continue;
          }
          String[] fields = line.split("\t", -1);
          for (int i = 0; i < names.length; i++)
          {
            statement.setString(i + 1, i < fields.length && !fields[i].isEmpty() ? fields[i] : null);
          }
          statement.executeUpdate();
        }
      }
    }
  }

  private static BufferedReader open(String path) throws IOException
  {
    InputStream in = Catalog.class.getResourceAsStream(path);
    if (in == null)
    {
      throw new IOException("Missing resource " + path);
    }
    return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
  }

  private static List<Element> children(Element parent, String localName)
  {
    List<Element> children = new ArrayList<Element>();
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
    {
      if (node instanceof Element && localName.equals(node.getLocalName()))
      {
        children.add((Element) node);
      }
    }
    return children;
  }

  private static String childText(Element parent, String localName)
  {
    List<Element> children = children(parent, localName);
    return children.isEmpty() ? null : children.get(0).getTextContent().trim();
  }
}
