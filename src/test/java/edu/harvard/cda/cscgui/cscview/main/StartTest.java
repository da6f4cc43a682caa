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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/**
 * Start-up, and its maintenance and upgrade-required stops; Quit confirmed ends the program.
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
    String output = runChild(1, "OK", "-Dstubserver.mode=maintenance");
    assertTrue(output.contains("Dialog: Chandra Source Catalog Server Under Maintenance: The Chandra Source Catalog "
        + "server is temporarily unavailable due to scheduled maintenance."), output);
    output = runChild(0, "OK");
    assertTrue(output.contains("Dialog: Quit confirmation: Are you sure you wish to quit this application?"), output);
  }

  /** A newer version on the server that doesn't list this one as compatible: Cancel ends the program. */
  @Test
  public void incompatibleVersionStops() throws Exception
  {
    String output = runChild(1, "Cancel", "-Dstubserver.version=9.0.0", "-Dstubserver.compatibleVersions=8.0.0,9.0.0");
    assertTrue(output.contains("Dialog: CSCview Upgrade Required: The version of CSCview you are running (1.2.0) "
        + "does not match the latest version (9.0.0)."), output);
  }

  /**
   * Runs main in a JVM of its own with a home of its own (SAMP lock file, preferences) and the
   * given stub server settings, answers the first dialog with that button, checks the exit status
   * and returns what it printed.
   */
  private static String runChild(int status, String answer, String... settings) throws Exception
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
    List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + home));
    command.addAll(List.of(settings));
    command.addAll(List.of("-cp", classPath.toString(), StartTest.class.getName(), answer));
    ProcessBuilder builder = new ProcessBuilder(command);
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
   * The child: starts the stub server and the program and chooses File > Quit; prints the first
   * dialog that shows and answers it with the button args[0].
   */
  public static void main(String[] args) throws Exception
  {
    PrintStream out = System.out;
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
        AppDriver.answer(args[0]);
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
