// Stands in for the catalog server's archive endpoints (/csccli/browse, /csccli/retrieve,
// /csccli/retrieveFile and the archiveFileService /cscarchive/file).
package stubserver.archive;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.csccli.client.ArchiveRetrieveOutput;
import edu.harvard.cda.csccli.client.ArchiveServer;
import edu.harvard.cda.csccli.ejb.ArchiveServerException;
import edu.harvard.cda.csccli.request.ArchivePackageRequest;
import edu.harvard.cda.csccli.request.ExactFilenameRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * The archive endpoints. Each request goes through the program's archive client,
 * csccli.client.ArchiveServer, to the archive bean stand-in found in JNDI. The form's
 * <code>version</code> (<code>cur</code> or <code>rel&lt;name&gt;</code>) is turned into the
 * archive's version of the release by CSCCatalog, as the archive requests expect.
 */
public final class ArchiveServlets
{
  private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

  private ArchiveServlets()
  {
  }

  /**
   * Points JNDI and PortableRemoteObject at the archive stand-in, makes the product files and
   * adds the archive servlets to the context.
   */
  public static void register(ServletContextHandler context)
  {
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ArchiveContextFactory.class.getName());
    System.setProperty("javax.rmi.CORBA.PortableRemoteObjectClass", NarrowDelegate.class.getName());
    ProductFolder.getInstance();
    context.addServlet(new ServletHolder(new BrowseServlet()), "/csccli/browse");
    context.addServlet(new ServletHolder(new RetrieveServlet()), "/csccli/retrieve");
    context.addServlet(new ServletHolder(new FileServlet()), "/csccli/retrieveFile");
    context.addServlet(new ServletHolder(new FileServlet()), "/cscarchive/file");
  }

  /**
   * Opens an archive session for each request and answers 400 for a bad form, 404 when the
   * archive finds nothing and 500 when the archive fails, with a text/plain message.
   */
  private abstract static class ArchiveServlet extends HttpServlet
  {
    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException
    {
      Properties connectionProperties = new Properties();
      connectionProperties.setProperty("remoteAddr", req.getRemoteAddr());
      if (req.getHeader("User-Agent") != null) {
        connectionProperties.setProperty("userAgent", req.getHeader("User-Agent"));
      }
      ArchiveServer server = null;
      try {
        server = new ArchiveServer(connectionProperties, null);
        if (!answer(req, resp, server)) {
          sendText(resp, HttpServletResponse.SC_NOT_FOUND, "No matching files found in the archive.");
        }
      } catch (IllegalArgumentException e) {
        sendText(resp, HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
      } catch (ArchiveServerException e) {
        sendText(resp, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Archive error: " + e.getMessage());
      } finally {
        if (server != null) {
          server.close();
        }
      }
    }

    /**
     * Writes the answer; false when nothing was found.
     */
    abstract boolean answer(HttpServletRequest req, HttpServletResponse resp, ArchiveServer server)
      throws ArchiveServerException, IOException;
  }

  /**
   * Form packageset [, version] → JSON array of the files found.
   */
  private static final class BrowseServlet extends ArchiveServlet
  {
    @Override
    boolean answer(HttpServletRequest req, HttpServletResponse resp, ArchiveServer server)
      throws ArchiveServerException, IOException
    {
      List<ArchiveBrowseOutput> outputs = server.browse(new ArchivePackageRequest(parameter(req, "packageset"),
        archiveVersion(req.getParameter("version"))));
      if (outputs == null || outputs.isEmpty()) {
        return false;
      }
      resp.setContentType("application/json");
      resp.setCharacterEncoding("UTF-8");
      GSON.toJson(outputs, resp.getWriter());
      return true;
    }
  }

  /**
   * Form packageset [, version] → a tar of the files found.
   */
  private static final class RetrieveServlet extends ArchiveServlet
  {
    @Override
    boolean answer(HttpServletRequest req, HttpServletResponse resp, ArchiveServer server)
      throws ArchiveServerException, IOException
    {
      ArchiveRetrieveOutput output = server.startRetrieve(new ArchivePackageRequest(
        parameter(req, "packageset"), archiveVersion(req.getParameter("version"))), false);
      if (output == null) {
        return false;
      }
      resp.setContentType("application/x-tar");
      resp.setHeader("Content-Disposition", "attachment; filename=\"cscpackage.tar\"");
      OutputStream out = resp.getOutputStream();
      long mtime = System.currentTimeMillis() / 1000;
      for (; output != null; output = server.getNextRetrieveOutput()) {
        writeTarEntry(out, output.getFilename(), readAll(output.getInputStream()), mtime);
      }
      // Two empty blocks end a tar archive.
      out.write(new byte[1024]);
      return true;
    }
  }

  /**
   * Form or query filename, filetype [, uncompress=true] [, version] → the file, gzipped unless
   * uncompress=true.
   */
  private static final class FileServlet extends ArchiveServlet
  {
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
    {
      doPost(req, resp);
    }

    @Override
    boolean answer(HttpServletRequest req, HttpServletResponse resp, ArchiveServer server)
      throws ArchiveServerException, IOException
    {
      String version = req.getParameter("version");
      ExactFilenameRequest request = new ExactFilenameRequest(parameter(req, "filename"),
        parameter(req, "filetype"), "3",
        version == null ? null : catalog(version).getExactFilenameRequestVersion());
      ArchiveRetrieveOutput output = server.startRetrieve(request,
        !"true".equals(req.getParameter("uncompress")));
      if (output == null) {
        return false;
      }
      String name = output.getFilename();
      resp.setContentType(name.endsWith(".gz") ? "application/gzip"
        : name.endsWith(".jpg") ? "image/jpeg" : "application/fits");
      resp.setHeader("Content-Disposition", "attachment; filename=\"" + name + "\"");
      byte[] data = readAll(output.getInputStream());
      resp.setContentLength(data.length);
      resp.getOutputStream().write(data);
      return true;
    }
  }

  private static String parameter(HttpServletRequest req, String name)
  {
    String value = req.getParameter(name);
    if (value == null || value.isEmpty()) {
      throw new IllegalArgumentException("Missing parameter " + name);
    }
    return value;
  }

  private static String archiveVersion(String version)
  {
    return version == null ? null : catalog(version).getArchivePackageRequestVersion();
  }

  /**
   * The catalog of a form version: <code>cur</code> (or <code>current</code>) is the in-progress
   * release, or the most recent one when none is in progress (as the program's Current Database);
   * <code>rel&lt;name&gt;</code> is the published release of that name.
   */
  private static CSCCatalog catalog(String version)
  {
    List<CSCRelease> releases = ProductFolder.getInstance().getReleases();
    CSCRelease release = null;
    if (CSCRelease.CURRENT_VERSION.equals(version) || "current".equals(version)) {
      release = CSCRelease.getInProgressRelease(releases);
      if (release == null) {
        release = CSCRelease.getMostRecentRelease(releases);
      }
    } else if (version.startsWith(CSCRelease.RELEASE_VERSION_PREFIX)) {
      release = CSCRelease.findByName(version.substring(CSCRelease.RELEASE_VERSION_PREFIX.length()), releases);
    }
    if (release == null) {
      throw new IllegalArgumentException("Unknown catalog version " + version);
    }
    return new CSCCatalog(release);
  }

  private static byte[] readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer, 0, buffer.length)) >= 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  /**
   * Writes one regular file as a POSIX ustar header block followed by the data padded to 512
   * bytes.
   */
  private static void writeTarEntry(OutputStream out, String name, byte[] data, long mtime) throws IOException
  {
    byte[] header = new byte[512];
    putText(header, 0, name);
    putText(header, 100, "0000644");
    putText(header, 108, "0000000");
    putText(header, 116, "0000000");
    putText(header, 124, String.format("%011o", data.length));
    putText(header, 136, String.format("%011o", mtime));
    // The checksum is summed with its own field taken as spaces.
    Arrays.fill(header, 148, 156, (byte) ' ');
    header[156] = '0';
    putText(header, 257, "ustar");
    putText(header, 263, "00");
    int checksum = 0;
    for (byte b : header) {
      checksum += b & 0xff;
    }
    putText(header, 148, String.format("%06o", checksum));
    header[154] = 0;
    out.write(header);
    out.write(data);
    out.write(new byte[(512 - data.length % 512) % 512]);
  }

  private static void putText(byte[] header, int offset, String text)
  {
    byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
    System.arraycopy(bytes, 0, header, offset, bytes.length);
  }

  private static void sendText(HttpServletResponse resp, int status, String message) throws IOException
  {
    // Written as bytes, so the content type stays exactly text/plain (the program shows an error
    // body only then).
    resp.setStatus(status);
    resp.setContentType("text/plain");
    resp.getOutputStream().write((message + "\n").getBytes(StandardCharsets.US_ASCII));
  }
}
