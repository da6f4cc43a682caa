/*
 * Checks on the running program that Edit Cut, Copy and Paste act on whichever text field holds
 * the keyboard focus, that Reset and Quit can be canceled, and that Esc stops a running search.
 * Focus is given by a real mouse click through java.awt.Robot, so a screen is needed. Menu items
 * are clicked on the event thread, or with clickLater when a confirmation dialog must then be
 * answered from the test thread.
 */
package edu.harvard.cda.cscgui.cscview.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.query.QueryText;

import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Edit Cut / Copy / Paste on the focused text field; Reset canceled, Stop with Esc, Quit canceled.
 */
public class MenuActionsTest
{
  /** Takes H2 a few seconds: long enough to be stopped. */
  private static final String SLOW_QUERY = "SELECT COUNT(*) FROM observation_source a, observation_source b, "
      + "observation_source c, observation_source d WHERE a.ra + b.ra + c.ra + d.ra >= 0";

  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  @Test
  public void editMenuActsOnTheFocusedField() throws Exception
  {
    AppDriver.reset();
    JTextArea adql = showLanguage();
    // A real click makes the ADQL area the focus owner the Edit menu acts on.
    focus(adql);
    AppDriver.edt(() -> {
      adql.setText("ab");
      adql.selectAll();
    });
    // Copying "ab" and pasting at the end gives "abab". Cutting the first character leaves "bab"
    // with "a" on the clipboard, and pasting it at offset 3 gives "baba".
    click("Edit", "Copy");
    AppDriver.edt(() -> adql.setCaretPosition(2));
    click("Edit", "Paste");
    assertEquals("abab", AppDriver.edt(() -> adql.getText()));
    AppDriver.edt(() -> adql.select(0, 1));
    click("Edit", "Cut");
    assertEquals("bab", AppDriver.edt(() -> adql.getText()));
    AppDriver.edt(() -> adql.setCaretPosition(3));
    click("Edit", "Paste");
    assertEquals("baba", AppDriver.edt(() -> adql.getText()));

    // A read-only field can be copied from only.
    focus(AppDriver.findIn((Container) AppDriver.tab("Catalog"), JTextArea.class).get(0));
    assertTrue(AppDriver.edt(() -> AppDriver.menu("Edit", "Copy").isEnabled()));
    assertFalse(AppDriver.edt(() -> AppDriver.menu("Edit", "Cut").isEnabled()));
    assertFalse(AppDriver.edt(() -> AppDriver.menu("Edit", "Paste").isEnabled()));
  }

  @Test
  public void resetAndQuitCanBeCanceledAndEscStopsASearch() throws Exception
  {
    AppDriver.reset();
    JTextArea adql = showLanguage();
    AppDriver.edt(() -> adql.setText(SLOW_QUERY));
    // Clicked later so this thread is free to answer the confirmation with Cancel; the query text
    // must survive.
    AppDriver.clickLater(AppDriver.menu("File", "Reset"));
    AppDriver.answer("Cancel");
    AppDriver.waitFor(() -> "Reset canceled".equals(AppDriver.status()), "the canceled reset");
    assertEquals(SLOW_QUERY, AppDriver.edt(() -> adql.getText()));

    // The slow query keeps the search running long enough to stop it.
    click("File", "Search");
    AppDriver.waitFor(() -> "Searching...".equals(AppDriver.status()), "the search");
    // A key press sent to the root pane on the event thread stands in for the user pressing Esc.
    AppDriver.edt(() -> {
      JRootPane root = AppDriver.frame().getRootPane();
      root.dispatchEvent(new KeyEvent(root, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ESCAPE,
          KeyEvent.CHAR_UNDEFINED));
    });
    // Read right after the key event is handled, with no waiting.
    assertEquals("Search stopped", AppDriver.status());
    // Once the search has stopped, File > Stop is disabled.
    assertFalse(AppDriver.edt(() -> AppDriver.menu("File", "Stop").isEnabled()));

    AppDriver.clickLater(AppDriver.menu("File", "Quit"));
    AppDriver.waitFor(() -> AppDriver.dialogText().contains("Are you sure you wish to quit"), "the quit question");
    AppDriver.answer("Cancel");
    // Canceling Quit leaves the main window showing.
    assertTrue(AppDriver.edt(() -> AppDriver.frame().isShowing()));
  }

  /** Query tab, View > Query > Show Language: the ADQL text area. */
  private static JTextArea showLanguage() throws Exception
  {
    AppDriver.tab("Query");
    click("View", "Query", "Show Language");
    // The first text area inside the QueryText component is the ADQL editor.
    return AppDriver.findIn(AppDriver.find(QueryText.class), JTextArea.class).get(0);
  }

  /** Clicks into the field, as the user does to give it the focus. */
  private static void focus(JTextComponent field) throws Exception
  {
    Point point = AppDriver.edt(() -> {
      Point p = field.getLocationOnScreen();
      // Clicks at the horizontal centre and at most 8 pixels down, so a tall area is hit near its
      // top: a height of 200 gives 8, and a 10-pixel field gives 5.
      p.translate(field.getWidth() / 2, Math.min(field.getHeight() / 2, 8));
      return p;
    });
    Robot robot = new Robot();
    robot.mouseMove(point.x, point.y);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    // Waits until the field is the permanent focus owner, which the Edit actions follow.
    AppDriver.waitFor(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner() == field,
        "the focus");
  }

  private static void click(String... path) throws Exception
  {
    // The path names a menu and then its items, such as View, Query, Show Language.
    AppDriver.edt(() -> AppDriver.menu(path).doClick());
  }
}
