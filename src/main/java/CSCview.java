/*
 * Starts a Swing desktop client: it builds a window, shows a splash panel, collects runtime
 * settings from system properties, a server-hosted properties file and several small text files
 * fetched over HTTP, then checks the server mode and the bundled version before loading the main
 * CSCView component. The constructor sets the order: splash, getProperties, output silencing, mode
 * check, version dialogs, shutdown hook, then a background thread that runs initCSCview and hands
 * its result back to the event thread. Later steps all read the shared appProperties filled by
 * getProperties. The startup checks stop the process with System.exit(1) once a dialog has been
 * shown.
 */
import com.apple.eawt.Application;

import edu.harvard.cda.cscgui.cscview.main.CSCView;
import edu.harvard.cda.cscgui.cscview.utils.URILauncher;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Root content pane of the frame; it first holds the splash panel and is later filled with the
 * loaded CSCView or the error text.
 */
public class CSCview extends JPanel
{
  /**
   * HTTP statuses that make getSiteURLBase and getApplicationURLBase take the Location header
   * instead of the configured URL.
   */
  protected static final Set<Integer> REDIRECT_CODES = new HashSet<Integer>(
    Arrays.asList(
      301,  // Moved Permanently
      302,  // Found
      303,  // See Other
      307,  // Temporary Redirect
      308   // Permanent Redirect
    )
  );
  /**
   * Fallback site used when the cscview.site system property is absent or empty; getSiteURLBase
   * appends a trailing slash.
   */
  protected static final String DEFAULT_SITE = "http://catalog-site.example";
  /**
   * Fallback codebase used when cscview.codebase is absent or empty; getApplicationURLBase
   * rebuilds it with an explicit port.
   */
  protected static final String DEFAULT_CODEBASE = "http://catalog-site.example/cscview";

  /**
   * Filled once by getProperties in the constructor and passed to CSCView; null only on the path
   * that exits right away.
   */
  Properties appProperties;
  /**
   * Inner panel whose children are swapped from splash widgets to the CSCView, so showCSCview and
   * showError must run after showSplashScreen.
   */
  JPanel mainPanel;
  JFrame applicationFrame;
  JTextArea splashText;
  JTextArea errorText;
  JProgressBar progressBar;
  /**
   * Stays null until initCSCview constructs it; the shutdown hook checks for null before
   * disposing.
   */
  CSCView cscview;
  /**
   * Set only by getProperties when cscview.verbose is "on"; read by the constructor right after,
   * so getProperties must run first.
   */
  boolean verbose;
  /**
   * Shown in the hidden error area when initialization fails; showError resets the text before
   * revealing it.
   */
  private String errMessage =
    "CSCview encountered an error during initialization. " +
    "Please check your Java version and review the command line arguments used to " +
    "launch the application. If it continues to fail, please go to http://support.example/helpdesk and " +
    "submit a new ticket.";

  public static void main(String[] args)
  {
    // These settings are applied before any frame is created, so they are in place when the first
    // window appears.
    if (System.getProperty("os.name").startsWith("Mac OS"))
    {
      // Mac-specific UI items
      System.setProperty("apple.laf.useScreenMenuBar", "true");
      System.setProperty("com.apple.eawt.CocoaComponent.CompatibilityMode", "false");
      Application.getApplication().setDockIconImage(new ImageIcon(CSCview.class.getClassLoader().getResource("images/cscicon48.png")).getImage());
    }

    // The frame and the CSCview constructor run on the event dispatch thread, so the modal dialogs
    // the constructor opens block that thread until dismissed.
    SwingUtilities.invokeLater
    (
      new Runnable()
      {
    	@Override
        public void run()
       {

    	   JFrame frame = new JFrame("CSCview");
         frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         frame.setSize(1000,800);
         CSCview cview = new CSCview(frame);
         cview.setOpaque(true);
         frame.setContentPane(cview);
         frame.setIconImage(new ImageIcon(this.getClass().getClassLoader().getResource("images/cscicon48.png")).getImage());
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         // Centers the window, e.g. a 1920x1080 screen with the 1000x800 frame gives location
         // (960-500, 540-400) = (460, 140).
         frame.setLocation(screenSize.width/2 - frame.getSize().width/2,
                           screenSize.height/2 - frame.getSize().height/2);
         frame.setVisible(true);
       }
      }
    );
  }

  /**
   * Runs the whole startup sequence; every step before the background thread is synchronous on the
   * caller's thread, and any early System.exit happens before the shutdown hook is registered.
   */
  public CSCview(JFrame applicationFrame)
  {
    this.applicationFrame = applicationFrame;
    this.cscview = null;

    // The splash is built first so the window has content while the network reads in getProperties
    // run.
    showSplashScreen();

    appProperties = getProperties();

    if (appProperties == null)
    {
      showSystemUnavailable();
      System.exit(1);
    }

    // Messages printed inside getProperties still reach the console because output is only
    // silenced after it returns.
    if (verbose)
    {
      System.out.println("CSCview version: " + appProperties.getProperty("version"));
    }
    else
    {
      // In non-verbose mode both System.out and System.err go to a stream that discards every
      // byte, which also hides later stack traces from initCSCview.
      PrintStream ps = new PrintStream(new OutputStream() { @Override
		public void write(int b) throws IOException {} });
      System.setOut(ps);
      System.setErr(ps);
    }

    String serverMode = appProperties.getProperty("serverMode");
    // An empty mode means mode.jsp could not be read, since getProperties stores "" on failure,
    // and is treated like an unreachable server.
    if (serverMode == null || serverMode.length() == 0)
    {
      showSystemUnavailable();
      System.exit(1);
    }
    else if (serverMode.equals("maintenance"))
    {
      showSystemMaintenance();
      System.exit(1);
    }

    // A mismatch leads to one of three actions; "continue" is not tested here, so it simply falls
    // through to the rest of startup.
    if (!versionsMatch())
    {
      String action = handleMismatchedVersions();
      if (action.equals("cancel"))
        System.exit(1);
      else if (action.equals("upgrade"))
      {
        launchDownloadPage();
        System.exit(1);
      }
    }

    // Runs on any exit, including window close through EXIT_ON_CLOSE, and disposes the view only
    // if initCSCview got as far as constructing it.
    Runtime.getRuntime().addShutdownHook(new Thread() {
    	@Override
	public void run() {
	    if (cscview != null)
		cscview.dispose();
	}
    });

    // CSCView construction and init run off the event thread so the splash progress bar keeps
    // animating; the result is marshalled back with invokeLater.
    new Thread()
    {
      @Override
      public void run()
      {
        final boolean initialized = initCSCview();
        SwingUtilities.invokeLater(new Runnable()
        {
          @Override
          public void run()
          {
            if (initialized)
              showCSCview();
            else
              showError();
          }
        });
      }
    }.start();
  }

  /**
   * Lays out the splash with GridBagLayout: logo in row 0, progress bar in row 1, loading text in
   * row 2, and the hidden error area also in row 1 with fill BOTH, so it can take the bar's place
   * when showError hides the bar.
   */
  private void showSplashScreen()
  {
    GridBagConstraints layoutConstraints = new GridBagConstraints();

    JLabel logoLabel = new JLabel(new ImageIcon(this.getClass().getClassLoader().getResource("images/CSC_logo_large.gif")));
    mainPanel = new JPanel();
    mainPanel.setLayout(new GridBagLayout());

    mainPanel.setBackground(Color.WHITE);

    progressBar = new JProgressBar();
    progressBar.setIndeterminate(true);

    splashText = new JTextArea("Loading...");
    splashText.setEditable(false);
    splashText.setFont(new Font("SansSerif", Font.PLAIN, 20));

    errorText = new JTextArea();
    errorText.setFont(new Font("SansSerif", Font.PLAIN, 14));
    errorText.setForeground(Color.RED);
    errorText.setEditable(false);
    errorText.setLineWrap(true);
    errorText.setWrapStyleWord(true);
    errorText.setVisible(false);
    errorText.setText(errMessage);

    layoutConstraints.gridx=0;
    layoutConstraints.gridy=0;
    if (logoLabel != null)
      mainPanel.add(logoLabel, layoutConstraints);

    // The same constraints object is reused, so these insets also apply to the progress bar, the
    // error area and the outer mainPanel added below.
    layoutConstraints.insets = new Insets(4,4,4,4);
    layoutConstraints.gridx=0;
    layoutConstraints.gridy=2;
    mainPanel.add(splashText, layoutConstraints);
    layoutConstraints.gridy=1;
    mainPanel.add(progressBar, layoutConstraints);
    layoutConstraints.fill=GridBagConstraints.BOTH;
    mainPanel.add(errorText, layoutConstraints);

    setLayout(new GridBagLayout());

    setBackground(Color.WHITE);

    // mainPanel gets full weight in both directions so it fills the root panel as the window
    // resizes.
    layoutConstraints.gridx=0;
    layoutConstraints.gridy=0;
    layoutConstraints.fill=GridBagConstraints.BOTH;
    layoutConstraints.weighty=1.0d;
    layoutConstraints.weightx=1.0d;
    add(mainPanel, layoutConstraints);
  }

  /**
   * Builds CSCView from the shared properties and calls its init; any Throwable, including errors,
   * is caught and turns into false, so callers see only success or failure.
   */
  private boolean initCSCview()
  {
    try
    {
      cscview = new CSCView(appProperties);
      if (cscview == null || !cscview.init())
        return false;
    }
    catch (Throwable e)
    {
      e.printStackTrace(System.err);
      return false;
    }
    // The menu bar is set on the event thread because this method runs on the background startup
    // thread.
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        applicationFrame.setJMenuBar(cscview.getMenuBar());
      }
    });
    return true;
  }

  /**
   * Replaces the splash widgets with the loaded view, which takes the single cell with full
   * weight; revalidate and repaint are needed after removeAll and add so the new child is laid out
   * and drawn.
   */
  private void showCSCview()
  {
    mainPanel.removeAll();

    mainPanel.setBackground(Color.lightGray);
    mainPanel.setOpaque(false);

    GridBagConstraints layoutConstraints = new GridBagConstraints();
    layoutConstraints.gridx=0;
    layoutConstraints.gridy=0;
    layoutConstraints.fill=GridBagConstraints.BOTH;
    layoutConstraints.weighty=1.0d;
    layoutConstraints.weightx=1.0d;
    mainPanel.add(cscview, layoutConstraints);
    mainPanel.revalidate();
    mainPanel.repaint();
  }

  /**
   * Swaps the splash text and progress bar for the red error text, which shares the bar's row.
   */
  void showError()
  {
    errorText.setText(errMessage);
    errorText.setVisible(true);
    splashText.setVisible(false);
    progressBar.setVisible(false);
  }

  /**
   * Modal with no parent; the caller exits right after it returns.
   */
  void showSystemMaintenance()
  {
    JOptionPane.showMessageDialog(null,
                                  "The Chandra Source Catalog server is temporarily unavailable\n"
                                    + "due to scheduled maintenance. Please try again later.",
                                  "Chandra Source Catalog Server Under Maintenance",
                                  JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Opens the application base URL through URILauncher; a URI syntax error or a false result from
   * launch both end in a dialog showing the address to open by hand.
   */
  void launchDownloadPage()
  {
    String appURLBase = appProperties.getProperty("applicationURLBase");
    URILauncher launcher = new URILauncher();
    boolean success = false;
    try
    {
      success = launcher.launch(new URI(appURLBase));
    }
    catch (URISyntaxException ex)
    {
      System.err.println("Error creating URL: " + ex);
    }
    if (!success)
    {
      JOptionPane.showMessageDialog(null,
                                    "Unable to launch download page. Try opening " + appURLBase + " in your browser.",
                                    "Unable to Launch Download Page",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Modal with no parent; shown both when properties could not be loaded and when the server mode
   * is empty.
   */
  void showSystemUnavailable()
  {
    JOptionPane.showMessageDialog(null,
                                  "The Chandra Source Catalog server is currently down or unreachable.\n"
                                  + "Please ensure that your computer is connected to a network and try again.\n"
                                  + "If the problem persists please contact the CXC HelpDesk.",
                                  "Chandra Source Catalog Server Unavailable",
                                  JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Compares the bundled and server versions after trimming, e.g. "2.1 " and "2.1" match; a
   * missing value becomes "unknown", so two missing values also match.
   */
  boolean versionsMatch()
  {
    String version = appProperties.getProperty("version");
    String webVersion = appProperties.getProperty("webVersion");

    if (version == null)
      version = "unknown";
    if (webVersion == null)
      webVersion = "unknown";
    return version.trim().equals((webVersion.trim()));
  }

  /**
   * Reads compatibleVersions.txt from the application base line by line and returns true at the
   * first line equal to the local version; reading stops at end of stream or at the first empty
   * line, and any IOException gives false.
   */
  boolean areVersionsCompatible()
  {
    boolean compatible = false;
    String version = appProperties.getProperty("version");
    String appURLBase = appProperties.getProperty("applicationURLBase");

    try
    {
      URL url = new URL(appURLBase + "compatibleVersions.txt");
      if (url != null)
      {
        BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
        try
        {
          String line;
          do
          {
            line = br.readLine();
            if (line != null && version.equals(line))
              return true;
          } while (line != null && line.length() > 0);
        }
        finally
        {
          br.close();
        }
      }
    }
    catch (IOException e)
    {
      System.out.println("Can't read compatible version notice: " + e);
    }
    return compatible;
  }

  /**
   * Returns "upgrade", "continue" or "cancel" for the constructor; an incompatible version allows
   * only upgrade or cancel, while a compatible one offers an optional notice that can be muted per
   * version pair.
   */
  String handleMismatchedVersions()
  {
    String version = appProperties.getProperty("version");
    String webVersion = appProperties.getProperty("webVersion");

    if (!areVersionsCompatible())
    {
      String msg = "The version of CSCview you are running (" + appProperties.getProperty("version") + ") " +
        "does not match the latest version (" + appProperties.getProperty("webVersion") + ").\n" +
        "You need to download the latest version of CSCview.";
      Object[] options = {
        "Open Download Page",
        "Cancel"
      };
      int result = JOptionPane.showOptionDialog(null,
                                                msg,
                                                "CSCview Upgrade Required",
                                                JOptionPane.OK_CANCEL_OPTION,
                                                JOptionPane.INFORMATION_MESSAGE,
                                                null,
                                                options,
                                                options[0]);
      // The first option sits at index 0, equal to OK_OPTION, so "Open Download Page" gives
      // "upgrade"; Cancel (index 1) or closing the dialog (-1) gives "cancel".
      return (result == JOptionPane.OK_OPTION) ? "upgrade" : "cancel";
    }
    else
    {
      String hyperLinkText = "A new version of CSCview is available. See <a href='"
          + appProperties.getProperty("applicationURLBase")
          + "versionHistory.html"
          + "'>What's New</a>.";
      // Preference key per version pair, e.g. local "1.0" and server "1.1" give "1.0-to-1.1", so
      // muting one notice does not hide the notice for a later release.
      String upgradeId = version + "-to-" + webVersion;
      Preferences upgradePrefs = getUpgradePrefs();

      if (upgradePrefs != null)
      {
        // Any stored value counts as muted; the notice is skipped and startup continues.
        String pref = upgradePrefs.get(upgradeId, null);
        if (pref != null)
          return "continue";
      }

      // The dialog body is an array, so JOptionPane shows the HTML link pane and the checkbox one
      // above the other.
      Object[] options = {
        new JEditorPane("text/html", hyperLinkText),
        new JCheckBox("Do not show this message again.")
      };
      ((JEditorPane)options[0]).setOpaque(false);
      ((JEditorPane)options[0]).setEditable(false);
      ((JEditorPane)options[0]).addHyperlinkListener(new HyperlinkListener() {
      @Override
	  public void hyperlinkUpdate(HyperlinkEvent e) {
          // Open activated links in the desktop browser, if supported.
          if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
          {
              // Without desktop support the click is ignored.
              if (!Desktop.isDesktopSupported())
              {
                  return;
              }

              try
              {
                Desktop.getDesktop().browse(e.getURL().toURI());
              }
              catch (URISyntaxException e1)
              {
                e1.printStackTrace();
              }
              catch (IOException e1)
              {
                e1.printStackTrace();
              }
          }
      }
      });

      // Button index maps to the return value below: 0 Continue is YES_OPTION, 1 Goto Downloads is
      // NO_OPTION, and 2 or a closed dialog fall to cancel.
      Object[] buttons = {
        "Continue",
        "Goto Downloads",
        "Cancel"
      };
      int result = JOptionPane.showOptionDialog(null,
                                                options,
                                                "CSCview Upgrade Available",
                                                JOptionPane.YES_NO_CANCEL_OPTION,
                                                JOptionPane.INFORMATION_MESSAGE,
                                                null,
                                                buttons,
                                                buttons[0]);
      // The mute choice is saved whichever button was pressed, Cancel included; flush pushes it to
      // the backing store now rather than waiting for exit.
      if (((JCheckBox)options[1]).isSelected() && upgradePrefs != null)
      {
        upgradePrefs.put(upgradeId, "do-not-show");
        try
        {
          upgradePrefs.flush();
        }
        catch (BackingStoreException e)
        {
          System.out.println("Failed to write preferences: " + e);
        }
      }
      if (result == JOptionPane.YES_OPTION)
        return "continue";
      else if (result == JOptionPane.NO_OPTION)
        return "upgrade";
      else
        return "cancel";
    }
  }

  /**
   * Per-user preference node that holds one entry for each muted version pair.
   */
  private Preferences getUpgradePrefs()
  {
    return Preferences.userRoot().node("edu/harvard/cda/cscgui/cscview/upgrade");
  }

  /**
   * Builds the properties the rest of startup depends on; returns null if either base URL cannot
   * be resolved or the site's sr.properties cannot be read, while failures on the smaller text
   * files only leave defaults.
   */
  private Properties getProperties()
   {
     Properties p;

     p = new Properties();

     String verboseProperty = System.getProperty("cscview.verbose");
     if (verboseProperty != null && verboseProperty.equals("on"))
     {
       System.out.println("CSCview is in verbose mode.");
       p.setProperty("verbose", "on");
       verbose = true;
     }

     // Both lookups open HTTP connections, so this call blocks until the servers answer or fail.
     String serverURLBase = getSiteURLBase();
     String appURLBase = getApplicationURLBase();

     if (serverURLBase == null || appURLBase == null)
       return null;

     if (verbose)
       System.out.println("Running against EJBs in " + appURLBase);

     // These are set before load, so matching keys in sr.properties replace them.
     p.setProperty("serverURLBase", serverURLBase);
     p.setProperty("applicationURLBase", appURLBase);
     p.setProperty("EJBProviderURL", appURLBase);

     InputStream is = null;
     try
     {
       is = new URL(serverURLBase + "sr.properties").openStream();
       p.load(is);
     }
     catch (Exception e)
     {
    	System.out.println("Unable to load properties: " + e);
       return null;
     }
     finally
     {
       if (is != null)
         try
         {
           is.close();
         }
         catch (IOException e)
         {
           System.out.println("Couldn't close stream: " + e);
         }
     }

     // The local version is the first line of version.txt on the classpath, defaulting to
     // "Unknown" if the resource is missing or empty.
     String version = "Unknown";
     try
     {
       URL url = getClass().getClassLoader().getResource("version.txt");
       if (url != null)
       {
         BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
         version = br.readLine();
         br.close();
       }
     }
     catch (IOException e)
     {
       System.out.println("Can't read version: " + e);
     }
     p.setProperty("version", version != null ? version : "Unknown");

     // Each of the next three reads takes only the first line of its file, and a null from an
     // empty file is replaced by the default when the property is set.
     String serverMode = "";
     try
     {
       URL url = new URL(appURLBase + "mode.jsp");
       if (url != null)
       {
         BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
         serverMode = br.readLine();
         br.close();
       }
     }
     catch (IOException e)
     {
       System.out.println("Can't read server mode: " + e);
     }
     p.setProperty("serverMode", serverMode != null ? serverMode : "");

     // The server version starts from the same "Unknown" default as the local one, so two failed
     // reads make versionsMatch return true.
     String webVersion = "Unknown";
     try
     {
       URL url = new URL(appURLBase + "version.txt");
       if (url != null)
       {
         BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
         webVersion = br.readLine();
         br.close();
       }
     }
     catch (IOException e)
     {
       System.out.println("Can't read web version: " + e);
     }
     p.setProperty("webVersion", webVersion != null ? webVersion : "Unknown");

     String versionNotice = "";
     try
     {
       URL url = new URL(appURLBase + "versionNotice.txt");
       if (url != null)
       {
         BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
         versionNotice = br.readLine();
         br.close();
       }
     }
     catch (IOException e)
     {
       System.out.println("Can't read version notice: " + e);
     }
     p.setProperty("versionNotice", versionNotice != null ? versionNotice : "");

     p.setProperty("javaVersion", System.getProperty("java.version"));
     p.setProperty("osName", System.getProperty("os.name"));

     String remoteAddr = "Unknown";
     try
     {
       byte[] addr = InetAddress.getLocalHost().getAddress();
       StringBuilder ap = new StringBuilder();
       for (int i = 0; i < addr.length; i++)
       {
         if (i > 0)
         ap.append(".");
           ap.append(addr[i] & 0xff);
       }
       remoteAddr = ap.toString();
     }
     catch (UnknownHostException e)
     {
     }

     // Fixed client identity fields for CSCView, put after all network reads so nothing loaded
     // earlier overrides them.
     p.setProperty("userAgent", "CSCview application Java/" + System.getProperty("java.version") + " JavaVendor/" + System.getProperty("java.vendor"));
     p.setProperty("remoteAddr", remoteAddr);
     p.setProperty("applicationName", "CSCview");
     p.setProperty("applicationType", "application");

     return p;
   }

   /**
    * Return site URL base. A non-null value does not mean that the site URL is
    * valid, it means that the URL code is valid. For example, the URL may be
    * well-formed but eventually nonexistent.
    *
    * @return Base site URL as a string, or null if invalid URL configured.
    */
   private String getSiteURLBase() {
     // One request is made to the site; since HttpURLConnection follows same-protocol redirects by
     // default, a redirect status here usually means a protocol change such as http to https.
     String siteURL = System.getProperty("cscview.site");

     if (siteURL == null || siteURL.isEmpty())
       siteURL = DEFAULT_SITE;

     String siteURLBase = null;

     try {
       HttpURLConnection conn =
         (HttpURLConnection)new URL(siteURL).openConnection();
       siteURLBase = REDIRECT_CODES.contains(conn.getResponseCode()) ?

         // site was redirected, so use new URL
         conn.getHeaderField("location") :

         // site was not redirected, so use it
         siteURL;

       siteURLBase = siteURLBase.charAt(siteURLBase.length() - 1) == '/' ?
         siteURLBase : siteURLBase + "/";
     }
     catch (Throwable t) {
       System.err.println("Can't initialize CSCview - Invalid site " +
         "(invalid format or URL inaccessible): " + siteURL);
     }

     return siteURLBase;
   }

   /**
    * Return application URL base, derived from the codebase. A non-null value
    * does not mean that this URL maps to an actual CSCview application, it
    * only means that the URL code is valid. For example, the URL may be
    * well-formed but eventually nonexistent.
    *
    * @return Base app URL as a string, or null if invalid URL configured.
    */
   private String getApplicationURLBase() {
     // Same redirect handling as getSiteURLBase, followed by rebuilding the URL.
     String argsCodebase = System.getProperty("cscview.codebase");

     String codebase = argsCodebase != null && !argsCodebase.isEmpty() ?
       argsCodebase : DEFAULT_CODEBASE;
     String appURLBase = null;

     try {
       HttpURLConnection conn =
         (HttpURLConnection)new URL(codebase).openConnection();
       codebase = REDIRECT_CODES.contains(conn.getResponseCode()) ?

         // codebase was redirected, so use new URL
         conn.getHeaderField("location") :

         // codebase was not redirected, so use it
         codebase;

       // rebuild the URL from protocol, host, port and path, ignoring any URL parameters
       URL url = new URL(codebase);
       int port = url.getPort() < 0 ?
         url.getDefaultPort() : url.getPort();

       // A scheme with no default port and none given cannot be rebuilt, so null is returned
       // before the URL is assembled.
       if (port < 0) {
         System.err.println("Can't initialize CSCview - The codebase URL " +
           "scheme has no default port: " + codebase);
         return null;
       }

       appURLBase = url.getProtocol() + "://" + url.getHost() + ":" + port +
         url.getPath();
       appURLBase = appURLBase.charAt(appURLBase.length() - 1) == '/' ?
         appURLBase : appURLBase + "/";
     }
     catch (Throwable t) {
       System.err.println("Can't initialize CSCview - Invalid codebase " +
         "(invalid format or URL inaccessible): " + codebase);
     }

     return appURLBase;
   }
}
