package edu.harvard.cda.cscgui.cscview;

import edu.harvard.cda.cscgui.cscview.main.CSCView;
import edu.harvard.cda.cscgui.cscview.results.ResultsPanel;
import edu.harvard.cda.cscgui.cscview.utils.StatusBar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.astrogrid.samp.Metadata;
import org.astrogrid.samp.client.DefaultClientProfile;
import org.astrogrid.samp.client.HubConnector;
import org.astrogrid.samp.client.MessageHandler;
import org.astrogrid.samp.hub.Hub;
import org.astrogrid.samp.hub.HubServiceMode;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import stubserver.StubServer;

/**
 * Starts the stub server, a SAMP hub and the program through its own launcher, once per test
 * JVM, and drives the program's windows the way a user does.
 */
public class AppDriver
{
  private static Server server;
  private static String site;
  private static JFrame frame;

  /**
   * Starts everything on first use and waits until the main window says "CSCview loaded".
   */
  public static synchronized void start() throws Exception
  {
    if (frame != null)
    {
      return;
    }
    server = StubServer.start(0);
    site = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
    System.setProperty("cscview.site", site);
    System.setProperty("cscview.codebase", site + "cscview/");
    System.setProperty("cscview.verbose", "on");
    if (Hub.getRunningHubs().length == 0)
    {
      System.setProperty(Hub.HUBPROFILES_PROP, "std");
      Hub.runHub(HubServiceMode.NO_GUI);
    }
    // The launcher lives in the default package, which no other package can name.
    Class.forName("CSCview").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    waitFor(() -> find(CSCView.class) != null && "CSCview loaded".equals(status()), "the main window");
    frame = (JFrame) SwingUtilities.getWindowAncestor(find(CSCView.class));
  }

  /** The stub server's site URL, ending in "/". */
  public static String site()
  {
    return site;
  }

  public static JFrame frame()
  {
    return frame;
  }

  /** Runs the call on the event dispatch thread and returns its result. */
  public static <T> T edt(Callable<T> call) throws Exception
  {
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        result.set(call.call());
      }
      catch (Exception e)
      {
        failure.set(e);
      }
    });
    if (failure.get() != null)
    {
      throw failure.get();
    }
    return result.get();
  }

  public static void edt(Runnable run) throws Exception
  {
    SwingUtilities.invokeAndWait(run);
  }

  /** Polls the condition for up to 30 seconds. */
  public static void waitFor(BooleanSupplier condition, String what)
  {
    long end = System.currentTimeMillis() + 30000;
    while (!condition.getAsBoolean())
    {
      if (System.currentTimeMillis() > end)
      {
        throw new AssertionError("Timed out waiting for " + what + "; status: " + status());
      }
      try
      {
        Thread.sleep(100);
      }
      catch (InterruptedException e)
      {
        throw new AssertionError(e);
      }
    }
  }

  /** The condition, read on the event thread, for waitFor. */
  public static boolean check(Callable<Boolean> condition)
  {
    try
    {
      return edt(condition);
    }
    catch (Exception e)
    {
      throw new AssertionError(e);
    }
  }

  /** The first showing component of the type in any window, or null. */
  public static <T extends Component> T find(Class<T> type)
  {
    List<T> all = findAll(type);
    return all.isEmpty() ? null : all.get(0);
  }

  public static <T extends Component> List<T> findAll(Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Window window : Window.getWindows())
    {
      if (window.isShowing())
      {
        collect(window, type, found);
      }
    }
    return found;
  }

  /** Components of the type inside the container. */
  public static <T extends Component> List<T> findIn(Container container, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    collect(container, type, found);
    return found;
  }

  private static <T extends Component> void collect(Component c, Class<T> type, List<T> found)
  {
    if (type.isInstance(c))
    {
      found.add(type.cast(c));
    }
    if (c instanceof JMenu)
    {
      for (Component child : ((JMenu) c).getMenuComponents())
      {
        collect(child, type, found);
      }
    }
    else if (c instanceof Container)
    {
      for (Component child : ((Container) c).getComponents())
      {
        collect(child, type, found);
      }
    }
  }

  /** The status bar's text. */
  public static String status()
  {
    StatusBar bar = find(StatusBar.class);
    return bar == null ? null : findIn(bar, JLabel.class).get(0).getText();
  }

  /** The menu bar item reached by the texts, e.g. menu("File", "New", "Default Query"). */
  public static JMenuItem menu(String... path)
  {
    MenuElement element = frame.getJMenuBar();
    for (String text : path)
    {
      MenuElement next = null;
      for (MenuElement child : element.getSubElements())
      {
        if (child instanceof JMenuItem && text.equals(((JMenuItem) child).getText()))
        {
          next = child;
        }
        else if (!(child instanceof JMenuItem))
        {
          for (MenuElement grandChild : child.getSubElements())
          {
            if (grandChild instanceof JMenuItem && text.equals(((JMenuItem) grandChild).getText()))
            {
              next = grandChild;
            }
          }
        }
      }
      if (next == null)
      {
        throw new AssertionError("No menu item " + text);
      }
      element = next;
    }
    return (JMenuItem) element;
  }

  /** File > Reset, confirmed: the program goes back to its start state. */
  public static void reset() throws Exception
  {
    clickLater(menu("File", "Reset"));
    answer("OK");
    // The reset runs on the event thread once its dialog closes: this waits for it to end.
    edt(() -> {});
  }

  /** Selects the main window's tab of that title and returns its panel. */
  public static Component tab(String title) throws Exception
  {
    JTabbedPane tabs = findIn(frame, JTabbedPane.class).get(0);
    return edt(() -> {
      tabs.setSelectedIndex(tabs.indexOfTab(title));
      return tabs.getSelectedComponent();
    });
  }

  /** Selects the Query tab and confirms File > New > the item ("Empty Form" or "Default Query"). */
  public static void fileNew(String item) throws Exception
  {
    tab("Query");
    clickLater(menu("File", "New", item));
    answer("OK");
  }

  /** Clicks Search on the Query tab, waits until the program shows the loaded results; the Results tab. */
  public static ResultsPanel searchResults() throws Exception
  {
    ResultsPanel panel = findIn(frame, ResultsPanel.class).get(0);
    edt(() -> button("Search").doClick());
    waitFor(() -> check(() -> panel.isShowing() && panel.hasLoadedData()
      && status().startsWith("Search completed")), "the search");
    return panel;
  }

  /** The main window's button of that text that is no menu item, e.g. the tool bar's "Search". */
  public static AbstractButton button(String text)
  {
    return findIn(frame, AbstractButton.class).stream()
      .filter(b -> !(b instanceof JMenuItem) && text.equals(b.getText())).findFirst().get();
  }

  /** The first button or menu item of that text in the container. */
  public static AbstractButton button(Container container, String text)
  {
    return findIn(container, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
  }

  /** Clicks the item and answers the file chooser it opens with the file. */
  public static void chooseFile(AbstractButton item, File file) throws Exception
  {
    clickLater(item);
    waitFor(() -> find(JFileChooser.class) != null, "the file chooser");
    edt(() -> {
      JFileChooser chooser = find(JFileChooser.class);
      chooser.setSelectedFile(file);
      chooser.approveSelection();
    });
  }

  /** Clicks the button later on the event thread, for clicks that open a modal dialog. */
  public static void clickLater(AbstractButton button)
  {
    SwingUtilities.invokeLater(() -> button.doClick());
  }

  /** Waits for a showing dialog with a button of that text and clicks it. */
  public static void answer(String buttonText) throws Exception
  {
    AtomicReference<AbstractButton> button = new AtomicReference<AbstractButton>();
    waitFor(() -> {
      for (Window window : Window.getWindows())
      {
        if (window instanceof Dialog && window.isShowing())
        {
          for (AbstractButton b : findIn(window, AbstractButton.class))
          {
            if (buttonText.equals(b.getText()))
            {
              button.set(b);
              return true;
            }
          }
        }
      }
      return false;
    }, "a dialog with " + buttonText);
    edt(() -> button.get().doClick());
  }

  /** The text of every label and text area in the showing dialogs. */
  public static String dialogText()
  {
    StringBuilder text = new StringBuilder();
    for (Window window : Window.getWindows())
    {
      if (window instanceof Dialog && window.isShowing())
      {
        for (JLabel label : findIn(window, JLabel.class))
        {
          text.append(label.getText()).append('\n');
        }
        for (javax.swing.text.JTextComponent area : findIn(window, javax.swing.text.JTextComponent.class))
        {
          text.append(area.getText()).append('\n');
        }
      }
    }
    return text.toString();
  }

  /**
   * Registers a SAMP client of that name with the hub; it receives the handler's messages.
   */
  public static HubConnector sampClient(String name, MessageHandler handler)
  {
    HubConnector client = new HubConnector(DefaultClientProfile.getProfile());
    Metadata metadata = new Metadata();
    metadata.setName(name);
    client.declareMetadata(metadata);
    client.addMessageHandler(handler);
    client.declareSubscriptions(client.computeSubscriptions());
    client.setActive(true);
    waitFor(() -> client.isConnected(), "the SAMP client " + name);
    return client;
  }

  /**
   * Waits until the program lists the SAMP client. Now and then the SAMP library drops a client's
   * metadata that overtakes its registration; such a client registers again.
   */
  public static void waitUntilListed(HubConnector client, Callable<Boolean> listed) throws Exception
  {
    for (int tries = 1; tries <= 3; tries++)
    {
      long end = System.currentTimeMillis() + 10000;
      while (System.currentTimeMillis() < end)
      {
        if (check(listed))
        {
          return;
        }
        Thread.sleep(100);
      }
      client.setActive(false);
      client.setActive(true);
    }
    throw new AssertionError("The program never listed the SAMP client");
  }
}
