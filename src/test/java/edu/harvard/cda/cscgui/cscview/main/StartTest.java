package edu.harvard.cda.cscgui.cscview.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/**
 * Jobs 1 (start-up, and its maintenance stop) and 24 (Quit confirmed ends the program).
 */
public class StartTest
{
  @Test
  public void launcherShowsTheMainWindow() throws Exception
  {
    AppDriver.start();
    JTabbedPane tabs = AppDriver.findIn(AppDriver.frame(), JTabbedPane.class).get(0);
    assertEquals(4, tabs.getTabCount());
    assertEquals("Catalog", tabs.getTitleAt(0));
    assertEquals("Products", tabs.getTitleAt(3));
  }

  /** System.exit ends these runs, so each has a JVM of its own: see main. */
  @Test
  public void maintenanceStopsAndQuitEnds() throws Exception
  {
    String output = runChild("maintenance", 1);
    assertTrue(output.contains("Dialog: Chandra Source Catalog Server Under Maintenance: The Chandra Source Catalog "
        + "server is temporarily unavailable due to scheduled maintenance."), output);
    output = runChild("normal", 0);
    assertTrue(output.contains("Dialog: Quit confirmation: Are you sure you wish to quit this application?"), output);
  }

  /**
   * Runs main in a JVM of its own with a home of its own (SAMP lock file, preferences), checks its
   * exit status and returns what it printed.
   */
  private static String runChild(String mode, int status) throws Exception
  {
    StringBuilder classPath = new StringBuilder(System.getProperty("java.class.path"));
    for (ClassLoader loader = StartTest.class.getClassLoader(); loader != null; loader = loader.getParent())
    {
      for (URL url : loader instanceof URLClassLoader ? ((URLClassLoader) loader).getURLs() : new URL[0])
      {
        classPath.append(File.pathSeparator).append(new File(url.toURI()));
      }
    }
    Path home = Files.createTempDirectory("cscview-home");
    File log = home.resolve("output.txt").toFile();
    ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + home,
        "-cp", classPath.toString(), StartTest.class.getName(), mode);
    builder.environment().remove("SAMP_HUB");
    Process child = builder.redirectErrorStream(true).redirectOutput(log).start();
    if (!child.waitFor(120, TimeUnit.SECONDS))
    {
      child.destroyForcibly().waitFor();
      throw new AssertionError("The program did not end: " + Files.readString(log.toPath()));
    }
    String output = Files.readString(log.toPath());
    Files.walk(home).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
    assertEquals(status, child.exitValue(), output);
    return output;
  }

  /**
   * The child: starts the stub server with mode.jsp answering args[0], starts the program and
   * chooses File > Quit; prints the first dialog that shows and answers it OK.
   */
  public static void main(String[] args) throws Exception
  {
    PrintStream out = System.out;
    System.setProperty("stubserver.mode", args[0]);
    Thread answer = new Thread(() -> {
      AppDriver.waitFor(() -> AppDriver.dialogText().length() > 0, "a dialog");
      for (Window window : Window.getWindows())
      {
        if (window instanceof Dialog && window.isShowing())
        {
          out.println("Dialog: " + ((Dialog) window).getTitle() + ": " + AppDriver.dialogText().replace('\n', ' '));
        }
      }
      try
      {
        AppDriver.answer("OK");
      }
      catch (Exception e)
      {
        e.printStackTrace(out);
      }
    });
    answer.start();
    AppDriver.start();
    AppDriver.clickLater(AppDriver.menu("File", "Quit"));
    answer.join();
  }
}
