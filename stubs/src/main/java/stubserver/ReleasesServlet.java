// Stands in for the catalog server's release list (GET /csccli/releases).
package stubserver;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The releases of the stub's catalog as a JSON array.
 */
final class ReleasesServlet extends HttpServlet
{
  private final Catalog catalog;

  ReleasesServlet(Catalog catalog)
  {
    this.catalog = catalog;
  }

  @Override
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    response.setContentType("application/json;charset=UTF-8");
    response.getOutputStream().write(
        new GsonBuilder().serializeNulls().create().toJson(catalog.getReleaseJson()).getBytes(StandardCharsets.UTF_8));
  }
}
