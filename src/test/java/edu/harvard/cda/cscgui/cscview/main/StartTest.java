package edu.harvard.cda.cscgui.cscview.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/**
 * Job 1: the launcher reads the start-up files from the server and shows the main window.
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
}
