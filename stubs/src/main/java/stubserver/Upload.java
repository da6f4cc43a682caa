// Stands in for the catalog server's reading of an uploaded table of positions (cross-match, limiting sensitivity).
package stubserver;

import edu.harvard.cda.coords.Coordinate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;

import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.table.TableFormatException;
import uk.ac.starlink.votable.VOTableBuilder;

/**
 * The rows of the uploaded VOTable: RA and DEC name its position columns (degrees or
 * sexagesimal), SR a radius (a number or a column; SR_UNITS arcsec or arcmin), SIGMA an optional
 * position error (a number or a column; SIGMA_UNITS mas or arcsec), ID an optional identifier
 * column (else the row number, from 1).
 */
final class Upload
{
  final List<Object> ids = new ArrayList<Object>();
  final List<Double> ras = new ArrayList<Double>();
  final List<Double> decs = new ArrayList<Double>();
  /**
   * Arcsec.
   */
  final List<Double> radii = new ArrayList<Double>();
  /**
   * Arcsec; null without SIGMA.
   */
  final List<Double> sigmas = new ArrayList<Double>();
  final Class idClass;

  /**
   * Reads the table from the multipart part of that name; a bad request throws
   * IllegalArgumentException.
   */
  Upload(HttpServletRequest request, String partName) throws IOException
  {
    StarTable table;
    try
    {
      Part part = request.getPart(partName);
      if (part == null)
      {
        throw new IllegalArgumentException("No uploaded table in part " + partName);
      }
      table = new StarTableFactory().makeStarTable(part.getInputStream(), new VOTableBuilder());
    }
    catch (ServletException | TableFormatException e)
    {
      throw new IllegalArgumentException("No uploaded VOTable in part " + partName + ": " + e, e);
    }
    int ra = findColumn(table, request.getParameter("RA"));
    int dec = findColumn(table, request.getParameter("DEC"));
    int id = request.getParameter("ID") == null ? -1 : findColumn(table, request.getParameter("ID"));
    idClass = id < 0 ? Integer.class : table.getColumnInfo(id).getContentClass();
    String radius = request.getParameter("SR");
    double radiusScale = "arcmin".equals(request.getParameter("SR_UNITS")) ? 60 : 1;
    String sigma = request.getParameter("SIGMA");
    double sigmaScale = "mas".equals(request.getParameter("SIGMA_UNITS")) ? 0.001 : 1;
    if (radius == null)
    {
      throw new IllegalArgumentException("No SR");
    }
    try (RowSequence rows = table.getRowSequence())
    {
      while (rows.next())
      {
        ids.add(id < 0 ? Integer.valueOf(ids.size() + 1) : rows.getCell(id));
        ras.add(toDegrees(rows.getCell(ra), true));
        decs.add(toDegrees(rows.getCell(dec), false));
        radii.add(toNumber(table, rows, radius) * radiusScale);
        sigmas.add(sigma == null ? null : toNumber(table, rows, sigma) * sigmaScale);
      }
    }
  }

  int size()
  {
    return ids.size();
  }

  private static int findColumn(StarTable table, String name)
  {
    for (int i = 0; i < table.getColumnCount(); i++)
    {
      if (table.getColumnInfo(i).getName().equals(name))
      {
        return i;
      }
    }
    throw new IllegalArgumentException("The uploaded table has no column " + name);
  }

  /**
   * A number given in the request, or the value of the column it names.
   */
  private static double toNumber(StarTable table, RowSequence rows, String value) throws IOException
  {
    try
    {
      return Double.parseDouble(value);
    }
    catch (NumberFormatException e)
    {
      Object cell = rows.getCell(findColumn(table, value));
      if (!(cell instanceof Number))
      {
        throw new IllegalArgumentException("Column " + value + " holds no number: " + cell);
      }
      return ((Number) cell).doubleValue();
    }
  }

  private static double toDegrees(Object cell, boolean ra)
  {
    if (cell instanceof Number)
    {
      return ((Number) cell).doubleValue();
    }
    if (cell == null)
    {
      throw new IllegalArgumentException("An uploaded row has no position");
    }
    String text = cell.toString().trim();
    try
    {
      return Double.parseDouble(text);
    }
    catch (NumberFormatException e)
    {
      return ra ? Coordinate.getDegreesFromHMS(text) : Coordinate.getDegreesFromDMS(text);
    }
  }
}
