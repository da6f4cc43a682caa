package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

/**
 * Gets results for the Results tab tests: the default query, Search, mouse clicks.
 */
final class ResultsDriver
{
  /** File > New > Default Query on the Query tab, then Search. */
  static ResultsPanel search() throws Exception
  {
    AppDriver.fileNew("Default Query");
    return AppDriver.searchResults();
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
}
