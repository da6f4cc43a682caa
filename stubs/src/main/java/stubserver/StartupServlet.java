// Stands in for the catalog web site's start-up files (sr.properties, the codebase's mode.jsp and version texts) and its two web pages.
package stubserver;

import edu.harvard.cda.cscattributes.CSCRelease;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * GET of the site (the catalog home page, cscURL), &lt;site&gt;sr.properties, the codebase (the
 * program's help page, cscviewHelpURL) and &lt;codebase&gt;mode.jsp, version.txt,
 * versionNotice.txt, compatibleVersions.txt. Every URL handed out points at the port the request
 * came in on.
 */
final class StartupServlet extends HttpServlet
{
  static final String NAME_RESOLVER_PATH = "/nameresolver";
  static final String ARCHIVE_FILE_PATH = "/cscarchive/file";
  static final String CODEBASE_PATH = "/cscview/";
  /**
   * System property giving the first line of mode.jsp (default "normal"; "maintenance" makes the
   * program stop), read on each request.
   */
  static final String MODE_PROPERTY = "stubserver.mode";
  /**
   * System property giving the version in version.txt and versionNotice.txt (default the program's
   * own), read on each request.
   */
  static final String VERSION_PROPERTY = "stubserver.version";
  /**
   * System property giving the comma-separated versions listed in compatibleVersions.txt (default
   * the program's own), read on each request.
   */
  static final String COMPATIBLE_VERSIONS_PROPERTY = "stubserver.compatibleVersions";

  private final Catalog catalog;

  StartupServlet(Catalog catalog)
  {
    this.catalog = catalog;
  }

  @Override
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    String site = "http://localhost:" + request.getLocalPort();
    String path = request.getRequestURI();
    if ("/".equals(path))
    {
      StringBuilder page = new StringBuilder("<h1>Source catalog</h1>\n<p>Releases:</p>\n<ul>\n");
      for (CSCRelease release : catalog.getReleases())
      {
        page.append("<li>").append(release.getDescription()).append("</li>\n");
      }
      send(response, "text/html", "<html><body>\n" + page + "</ul>\n</body></html>\n");
    }
    else if ("/sr.properties".equals(path))
    {
      send(response, "text/plain", "cscURL=" + site + "/\n"
          + "cscviewHelpURL=" + site + CODEBASE_PATH + "\n"
          + "nameResolverServletURL=" + site + NAME_RESOLVER_PATH + "\n"
          + "archiveFileService=" + site + ARCHIVE_FILE_PATH + "\n"
          + "appDescription=Catalog client\n");
    }
    else if (CODEBASE_PATH.equals(path))
    {
      send(response, "text/html", "<html><body>\n<h1>Catalog client help</h1>\n"
          + "<p>Choose a catalog release on the Catalog tab, build a query on the Query tab (properties, cone search "
          + "or cross-match with a table of positions), view and save the rows on the Results tab, and browse and "
          + "download their data products on the Products tab.</p>\n</body></html>\n");
    }
    else if ((CODEBASE_PATH + "mode.jsp").equals(path))
    {
      send(response, "text/plain", System.getProperty(MODE_PROPERTY, "normal") + "\n");
    }
    else if ((CODEBASE_PATH + "version.txt").equals(path))
    {
      send(response, "text/plain", System.getProperty(VERSION_PROPERTY, readVersion()) + "\n");
    }
    else if ((CODEBASE_PATH + "versionNotice.txt").equals(path))
    {
      send(response, "text/plain", "Version " + System.getProperty(VERSION_PROPERTY, readVersion()) + " is the latest version.\n");
    }
    else if ((CODEBASE_PATH + "compatibleVersions.txt").equals(path))
    {
      send(response, "text/plain", System.getProperty(COMPATIBLE_VERSIONS_PROPERTY, readVersion()).replace(',', '\n') + "\n");
    }
    else
    {
      response.sendError(HttpServletResponse.SC_NOT_FOUND);
    }
  }

  /**
   * The first line of the program's own /version.txt.
   */
  private static String readVersion() throws IOException
  {
    try (InputStream in = StartupServlet.class.getResourceAsStream("/version.txt"))
    {
      if (in == null)
      {
        throw new IOException("Missing resource /version.txt");
      }
      return new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")[0];
    }
  }

  private static void send(HttpServletResponse response, String contentType, String text) throws IOException
  {
    response.setContentType(contentType + ";charset=UTF-8");
    response.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
  }
}
