// Stands in for the name resolver service (nameResolverServletURL).
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * GET ?identifier=..&amp;resolver=..: "1" and "ra dec" (J2000 degrees) for a name of
 * /stubdata/names.tsv (name, ra, dec; any case), else "0". The resolver list is not used: the
 * table is the only source.
 */
final class NameResolverServlet extends HttpServlet
{
  /**
   * "ra dec" by lower-case name.
   */
  private final Map<String, String> positions = new HashMap<String, String>();

  NameResolverServlet() throws IOException
  {
    try (InputStream in = NameResolverServlet.class.getResourceAsStream("/stubdata/names.tsv"))
    {
      if (in == null)
      {
        throw new IOException("Missing resource /stubdata/names.tsv");
      }
      BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
      for (String line = reader.readLine(); line != null; line = reader.readLine())
      {
        String[] fields = line.split("\t");
        if (fields.length == 3)
        {
          positions.put(fields[0].trim().toLowerCase(Locale.ROOT), fields[1].trim() + " " + fields[2].trim());
        }
      }
    }
  }

  @Override
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    String identifier = request.getParameter("identifier");
    String position = identifier == null ? null : positions.get(identifier.trim().toLowerCase(Locale.ROOT));
    response.setContentType("text/plain;charset=UTF-8");
    response.getOutputStream().write((position == null ? "0\n" : "1\n" + position + "\n").getBytes(StandardCharsets.UTF_8));
  }
}
