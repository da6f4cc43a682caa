package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

/**
 * Gets results for the Results tab tests: the default query, Search, mouse clicks.
 */
final class ResultsDriver
{
  /** File > New > Default Query on the Query tab, then Search. */
  static ResultsPanel search() throws Exception
  {
    newDefaultQuery();
    return searchQuery();
  }

  static void newDefaultQuery() throws Exception
  {
    AppDriver.tab("Query");
    AppDriver.clickLater(AppDriver.menu("File", "New", "Default Query"));
    AppDriver.answer("OK");
  }

  /** Search on the Query tab; returns the Results tab once the program shows the loaded results. */
  static ResultsPanel searchQuery() throws Exception
  {
    AppDriver.edt(() -> AppDriver.menu("File", "Search").doClick());
    ResultsPanel panel = resultsTab();
    AppDriver.waitFor(() -> check(() -> panel.isShowing() && panel.hasLoadedData()), "the results");
    return panel;
  }

  static ResultsPanel resultsTab()
  {
    return AppDriver.findIn(AppDriver.frame(), ResultsPanel.class).get(0);
  }

  /** Presses and releases the left mouse button in the middle of the area of the component. */
  static void click(Component component, Rectangle area)
  {
    int x = area.x + area.width / 2;
    int y = area.y + area.height / 2;
    component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
      InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
    component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
      0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** The condition, read on the event thread. */
  static boolean check(Callable<Boolean> condition)
  {
    try
    {
      return AppDriver.edt(condition);
    }
    catch (Exception e)
    {
      throw new AssertionError(e);
    }
  }
}
