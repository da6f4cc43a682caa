// Stands in for the catalog server's query service (POST /csccli/getProperties).
package stubserver;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscout.CatQueryRequestStarTable;
import edu.harvard.cda.cscout.TsvTableWriter;
import edu.harvard.cda.cscout.VotTableWriter;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.ac.starlink.table.AbstractStarTable;
import uk.ac.starlink.table.DefaultValueInfo;
import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.StreamStarTableWriter;

/**
 * Runs the request's ADQL on the release's schema and writes the result with the program's own
 * cscout writers: VOTable (outputFormat=votable) or TSV (txt). With an upload, the request's own
 * cross_match table holds the uploaded positions matched to master sources. An SQL error or a bad
 * request answers 400 with its message.
 */
final class QueryServlet extends HttpServlet
{
  /**
   * H2 takes TOP before DISTINCT only.
   */
  private static final Pattern DISTINCT_TOP = Pattern.compile("(?i)\\bSELECT\\s+DISTINCT\\s+TOP\\s+(\\d+)");
  /**
   * The catalog server counts in int, H2 in bigint.
   */
  private static final Pattern COUNT = Pattern.compile("(?i)\\bCOUNT\\s*\\(([^()]*)\\)");

  private final Catalog catalog;

  QueryServlet(Catalog catalog)
  {
    this.catalog = catalog;
  }

  @Override
  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    CSCRelease release = catalog.findRelease(request.getParameter("version"));
    String query = request.getParameter("query");
    if (release == null || query == null)
    {
      StubServer.sendBadRequest(response, query == null ? "No query" : "Unknown version: " + request.getParameter("version"));
      return;
    }
    Properties props = new Properties();
    for (String key : new String[] {"coordFormat", "floatFormat", "nullAppearance"})
    {
      if (request.getParameter(key) != null)
      {
        props.setProperty(key, request.getParameter(key));
      }
    }
    try (Connection connection = catalog.connect(release))
    {
      int[] statistics = null;
      if (request.getParameter("UPLOAD") != null)
      {
        statistics = crossMatch(connection, release, new Upload(request, "name"));
      }
      Statement statement = connection.createStatement();
      String sql = COUNT.matcher(DISTINCT_TOP.matcher(query).replaceAll("SELECT TOP $1 DISTINCT")).replaceAll("CAST(COUNT($1) AS INT)");
      JdbcCatQueryRequest result = new JdbcCatQueryRequest(statement.executeQuery(sql), catalog.getTables(release),
          "true".equals(request.getParameter("tableOfOrigin")));
      CatQueryRequestStarTable table = new CatQueryRequestStarTable(result, props);
      if (statistics != null)
      {
        setStatistics(table, statistics[0], statistics[1]);
      }
      StreamStarTableWriter writer = "txt".equals(request.getParameter("outputFormat")) ? new TsvTableWriter(props)
          : new VotTableWriter();
      response.setContentType(writer.getMimeType());
      writer.writeStarTable(table, response.getOutputStream());
    }
    catch (SQLException | CSCException | IllegalArgumentException e)
    {
      StubServer.sendBadRequest(response, e.getMessage());
    }
  }

  /**
   * The cross-match statistics the program reads from the table's parameters: uploaded rows, and
   * uploaded rows with a match.
   */
  static void setStatistics(AbstractStarTable table, int userTableRows, int matches)
  {
    table.setParameter(new DescribedValue(new DefaultValueInfo("userTableRowCount", Integer.class,
        "Rows of the uploaded table"), Integer.valueOf(userTableRows)));
    table.setParameter(new DescribedValue(new DefaultValueInfo("distinctUserTableMatches", Integer.class,
        "Uploaded rows with a match"), Integer.valueOf(matches)));
  }

  /**
   * Fills this connection's own cross_match table (columns of cat_properties.xml): one row per
   * uploaded position and master source within its radius, with usrid, separation (arcsec), the
   * probability exp(-separation^2 / (2 sigma^2)) (null without sigma) and the key columns of
   * tableset.xml. Returns {uploaded rows, uploaded rows with a match}.
   */
  private int[] crossMatch(Connection connection, CSCRelease release, Upload upload) throws SQLException
  {
    TableInfo crossMatch = catalog.getTable(release, Catalog.CROSS_MATCH);
    List<String[]> key = catalog.getCrossMatchKey(release);
    Catalog.createTable(connection, release.getDatabaseName(), crossMatch, true);

    List<String> keyColumns = new ArrayList<String>();
    StringBuilder sql = new StringBuilder("INSERT INTO ").append(Catalog.CROSS_MATCH).append(" (usrid, separation, probability");
    StringBuilder values = new StringBuilder("?, ?, ?");
    for (String[] pair : key)
    {
      sql.append(", ").append(Catalog.quote(pair[0]));
      values.append(", ?");
      keyColumns.add(pair[1]);
    }
    int matched = 0;
    try (PreparedStatement insert = connection.prepareStatement(sql + ") VALUES (" + values + ")"))
    {
      for (int i = 0; i < upload.size(); i++)
      {
        List<Object[]> sources = catalog.findSources(connection, release, keyColumns, upload.ras.get(i),
            upload.decs.get(i), upload.radii.get(i));
        matched += sources.isEmpty() ? 0 : 1;
        for (Object[] source : sources)
        {
          double separation = (Double) source[keyColumns.size()];
          Double sigma = upload.sigmas.get(i);
          insert.setObject(1, upload.ids.get(i));
          insert.setDouble(2, separation);
          insert.setObject(3, sigma == null ? null : Double.valueOf(Math.exp(-separation * separation / (2 * sigma * sigma))));
          for (int k = 0; k < keyColumns.size(); k++)
          {
            insert.setObject(4 + k, source[k]);
          }
          insert.executeUpdate();
        }
      }
    }
    return new int[] {upload.size(), matched};
  }
}
