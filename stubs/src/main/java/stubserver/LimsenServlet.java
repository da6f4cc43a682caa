// Stands in for the limiting sensitivity service (POST /csclimsen/limsen).
package stubserver;

import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscattributes.ColumnInfo;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.ac.starlink.table.RowListStarTable;
import uk.ac.starlink.votable.DataFormat;
import uk.ac.starlink.votable.VOTableWriter;

/**
 * One row per uploaded position: usrid, ra, dec, sr (deg), then per band the limiting
 * sensitivity there, taken as the faintest flux of the master sources within the radius (NULL
 * without one). The bands are the master_source flux columns (phot)flux_aper_&lt;band&gt;, answered
 * as (phot)flux_sens_&lt;band&gt;.
 */
final class LimsenServlet extends HttpServlet
{
  private static final Pattern FLUX_COLUMN = Pattern.compile("(phot)?flux_aper_([a-z])");

  private final Catalog catalog;

  LimsenServlet(Catalog catalog)
  {
    this.catalog = catalog;
  }

  @Override
  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    CSCRelease release = catalog.findRelease(request.getParameter("version"));
    if (release == null)
    {
      StubServer.sendBadRequest(response, "Unknown version: " + request.getParameter("version"));
      return;
    }
    try (Connection connection = catalog.connect(release))
    {
      Upload upload = new Upload(request, "file");
      List<uk.ac.starlink.table.ColumnInfo> columns = new ArrayList<uk.ac.starlink.table.ColumnInfo>();
      columns.add(column("usrid", upload.idClass, null, "meta.id;meta.main", "User identifier"));
      columns.add(column("ra", Double.class, "deg", Catalog.RA_UCD, "Right ascension"));
      columns.add(column("dec", Double.class, "deg", Catalog.DEC_UCD, "Declination"));
      columns.add(column("sr", Double.class, "deg", null, "Search radius"));
      List<String> fluxColumns = new ArrayList<String>();
      for (ColumnInfo flux : catalog.getTable(release, Catalog.MASTER_SOURCE).getColumnInfo())
      {
        Matcher matcher = FLUX_COLUMN.matcher(flux.getName());
        if (matcher.matches())
        {
          fluxColumns.add(flux.getName());
          columns.add(column((matcher.group(1) == null ? "" : "phot") + "flux_sens_" + matcher.group(2), Double.class,
              flux.getUnitString(), null, "Limiting sensitivity: faintest " + flux.getName() + " within the radius"));
        }
      }

      RowListStarTable table = new RowListStarTable(columns.toArray(new uk.ac.starlink.table.ColumnInfo[0]));
      for (int i = 0; i < upload.size(); i++)
      {
        List<Object[]> sources = catalog.findSources(connection, release, fluxColumns, upload.ras.get(i),
            upload.decs.get(i), upload.radii.get(i));
        Object[] row = new Object[columns.size()];
        row[0] = upload.ids.get(i);
        row[1] = upload.ras.get(i);
        row[2] = upload.decs.get(i);
        row[3] = Double.valueOf(upload.radii.get(i) / 3600);
        for (int f = 0; f < fluxColumns.size(); f++)
        {
          for (Object[] source : sources)
          {
            if (source[f] instanceof Number && (row[4 + f] == null || ((Number) source[f]).doubleValue() < (Double) row[4 + f]))
            {
              row[4 + f] = Double.valueOf(((Number) source[f]).doubleValue());
            }
          }
        }
        table.addRow(row);
      }
      // Every uploaded position has its row, so all of them count as matched.
      QueryServlet.setStatistics(table, upload.size(), upload.size());
      response.setContentType("text/xml");
      new VOTableWriter(DataFormat.TABLEDATA, true).writeStarTable(table, response.getOutputStream());
    }
    catch (SQLException | IllegalArgumentException e)
    {
      StubServer.sendBadRequest(response, e.getMessage());
    }
  }

  private static uk.ac.starlink.table.ColumnInfo column(String name, Class contentClass, String units, String ucd,
      String description)
  {
    uk.ac.starlink.table.ColumnInfo info = new uk.ac.starlink.table.ColumnInfo(name, contentClass, description);
    info.setUnitString(units);
    info.setUCD(ucd);
    return info;
  }
}
