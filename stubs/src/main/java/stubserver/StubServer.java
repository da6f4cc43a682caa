// Stands in for the remote catalog web server (site and codebase) that the program talks to.
package stubserver;

import edu.harvard.cda.cscattributes.CscReportFilter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.MultipartConfigElement;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import stubserver.archive.ArchiveServlets;

/**
 * Serves the site (http://localhost:port/) and the codebase (http://localhost:port/cscview/) on
 * one port of 127.0.0.1, over a small catalog of its own.
 */
public final class StubServer
{
  /**
   * Headers the report filter takes the client's address and host from, as behind a proxy.
   */
  private static final String REMOTE_ADDR_HEADER = "X-Forwarded-For";
  private static final String REMOTE_HOST_HEADER = "X-Forwarded-Host";

  private StubServer()
  {
  }

  /**
   * args[0] = the port (default 8080).
   */
  public static void main(String[] args) throws Exception
  {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
  }

  /**
   * Starts the server; port 0 picks a free port, read back from the server's connector.
   */
  public static Server start(int port) throws Exception
  {
    Catalog catalog = new Catalog();

    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    connector.setPort(port);
    server.addConnector(connector);

    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
    context.setContextPath("/");
    FilterHolder filter = new FilterHolder(CscReportFilter.class);
    filter.setInitParameter(CscReportFilter.REMOTE_ADDR_SUBSTITUTE_HEADER_NAME_INIT_PARAM, REMOTE_ADDR_HEADER);
    filter.setInitParameter(CscReportFilter.REMOTE_HOST_SUBSTITUTE_HEADER_NAME_INIT_PARAM, REMOTE_HOST_HEADER);
    context.addFilter(filter, "/*", EnumSet.of(DispatcherType.REQUEST));

    context.addServlet(new ServletHolder(new StartupServlet(catalog)), "/");
    context.addServlet(new ServletHolder(new ReleasesServlet(catalog)), "/csccli/releases");
    addMultipartServlet(context, new QueryServlet(catalog), "/csccli/getProperties");
    addMultipartServlet(context, new LimsenServlet(catalog), "/csclimsen/limsen");
    context.addServlet(new ServletHolder(new NameResolverServlet()), StartupServlet.NAME_RESOLVER_PATH);
    ArchiveServlets.register(context);

    server.setHandler(context);
    server.start();
    return server;
  }

  private static void addMultipartServlet(ServletContextHandler context, HttpServlet servlet, String path)
  {
    ServletHolder holder = new ServletHolder(servlet);
    holder.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
    context.addServlet(holder, path);
  }

  /**
   * Answers 400 with the message as exactly "text/plain", the only type whose body the program
   * shows.
   */
  static void sendBadRequest(HttpServletResponse response, String message) throws IOException
  {
    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
    response.setContentType("text/plain");
    response.getOutputStream().write(String.valueOf(message).getBytes(StandardCharsets.UTF_8));
  }
}
