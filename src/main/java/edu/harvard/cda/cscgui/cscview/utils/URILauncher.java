package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Desktop;
import java.net.URI;
import java.util.concurrent.TimeUnit;

/**
 * Opens web pages in the system browser: through java.awt.Desktop where it can browse, otherwise
 * through xdg-open.
 */
public class URILauncher
{
  /** How long to wait for xdg-open to report a failure. */
  private static final long XDG_OPEN_WAIT_SECONDS = 3;

  private CSCComponents comps;

  public URILauncher()
  {
    this(null);
  }

  /**
   * @param comps its status bar tells the outcome of each launch; may be null
   */
  public URILauncher(CSCComponents comps)
  {
    this.comps = comps;
  }

  /**
   * Opens the URI in the system browser.
   *
   * @return true if the browser was started, false if it could not be
   */
  public boolean launch(URI uri)
  {
    boolean launched;
    try
    {
      if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
      {
        Desktop.getDesktop().browse(uri);
        launched = true;
      }
      else
      {
        Process process = new ProcessBuilder("xdg-open", uri.toString()).start();
        // xdg-open may stay until the browser it starts exits, so only a quick exit is read as
        // its answer; one still running has started the browser.
        launched = !process.waitFor(XDG_OPEN_WAIT_SECONDS, TimeUnit.SECONDS)
            || process.exitValue() == 0;
      }
    }
    catch (Exception e)
    {
      System.err.println("Unable to open " + uri + " in a browser: " + e);
      launched = false;
    }

    if (comps != null)
    {
      comps.getStatusBar().setStatus(launched ? "Opened " + uri + " in the browser"
                                              : "Unable to open the browser");
    }
    return launched;
  }
}
