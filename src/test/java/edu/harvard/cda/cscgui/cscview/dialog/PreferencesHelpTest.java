/*
 * Tests the Preferences dialog and the Help menu on the running program. The preferences test
 * changes two combo boxes, checks that Apply writes them to the user Preferences node and restyles
 * the toolbar, and checks that Cancel leaves them as they were. A finally block puts back the
 * earlier choices, since that node outlives the test. The help test checks the Getting Started
 * frame's contents and its context pages, then the browser launch or its fallback dialog, then the
 * About version against version.txt.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.main.AppToolBar;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JTree;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Preferences, and Help: Getting Started frame with context help, program help in the browser,
 * About.
 */
public class PreferencesHelpTest
{
  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  @Test
  public void applyStoresThePreferencesAndCancelDropsEdits() throws Exception
  {
    AppDriver.reset();
    // This is the node whose nullAppearance and toolbarAppearance keys Apply writes.
    Preferences stored = Preferences.userRoot().node("edu/harvard/cda/cscgui/cscview");
    PreferencesDialog dialog = open();
    // Saved before any change so the finally block can restore them.
    Object nullBefore = AppDriver.edt(() -> combo(dialog, "").getSelectedItem());
    Object toolBarBefore = AppDriver.edt(() -> combo(dialog, "Icons Only").getSelectedItem());
    try
    {
      choose(dialog, "", "NULL");
      // The toolbar combo shows "Icons Only" but stores the value "icons".
      choose(dialog, "Icons Only", "Icons Only");
      press(dialog, "Apply");
      assertEquals("Preferences set", AppDriver.status());
      assertEquals("NULL", stored.get("nullAppearance", null));
      assertEquals("icons", stored.get("toolbarAppearance", null));
      // With icons only, every toolbar button has null text.
      for (AbstractButton button : AppDriver.findIn(AppDriver.find(AppToolBar.class), AbstractButton.class))
      {
        assertEquals(null, button.getText());
      }

      // Reopening and editing, then pressing Cancel, must leave both the stored value and the
      // reopened selection at NULL.
      choose(open(), "", "edited");
      press(dialog, "Cancel");
      assertEquals("Preferences canceled", AppDriver.status());
      assertEquals("NULL", stored.get("nullAppearance", null));
      PreferencesDialog reopened = open();
      assertEquals("NULL", AppDriver.edt(() -> combo(reopened, "").getSelectedItem()));
    }
    finally
    {
      // Runs even after a failed assertion, reapplying the saved selections.
      choose(open(), "", nullBefore);
      choose(dialog, "Icons Only", toolBarBefore);
      press(dialog, "Apply");
    }
  }

  @Test
  public void helpShowsTheTabsPageTheBrowserHelpAndAbout() throws Exception
  {
    AppDriver.reset();
    AppDriver.edt(() -> AppDriver.menu("Help", "Getting Started").doClick());
    HelpFrame help = AppDriver.find(HelpFrame.class);
    // The table of contents: Overview and its four tab pages.
    assertEquals(5, AppDriver.edt(() -> AppDriver.findIn(help, JTree.class).get(0).getRowCount()));
    JEditorPane page = AppDriver.findIn(help, JEditorPane.class).get(0);
    // Context help: the page follows the tab, through the help ID "<tab><release>".
    AppDriver.tab("Results");
    // Polls the page URL until it ends with the tab's page; String.valueOf turns a null page into
    // "null" instead of throwing.
    AppDriver.waitFor(() -> String.valueOf(page.getPage()).endsWith("html/results.html"), "the Results page");
    AppDriver.tab("Catalog");
    AppDriver.waitFor(() -> String.valueOf(page.getPage()).endsWith("html/catalog.html"), "the Catalog page");

    // No browser here: the user is told so and given the address; with one, the status says so.
    String helpUrl = AppDriver.site() + "cscview/";
    AppDriver.clickLater(AppDriver.menu("Help", "CSCview Help"));
    // Both outcomes end their status with " the browser", so this waits for either one.
    AppDriver.waitFor(() -> String.valueOf(AppDriver.status()).endsWith(" the browser"), "the launch");
    // Any status other than the success message must be the failure message, and a dialog then
    // gives the address.
    if (!AppDriver.status().equals("Opened " + helpUrl + " in the browser"))
    {
      assertEquals("Unable to open the browser", AppDriver.status());
      AppDriver.waitFor(() -> AppDriver.dialogText().contains("for help:\n" + helpUrl), "the help error");
      AppDriver.answer("OK");
    }

    String version;
    try (InputStream in = getClass().getResourceAsStream("/version.txt"))
    {
      // The first line of version.txt, split on any line break, is the version About must show.
      version = new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")[0];
    }
    AppDriver.clickLater(AppDriver.menu("Help", "About CSCview"));
    AppDriver.waitFor(() -> AppDriver.dialogText().contains("Version: " + version), "the About dialog");
    AppDriver.answer("OK");
  }

  /** Edit > Preferences. */
  private static PreferencesDialog open() throws Exception
  {
    AppDriver.edt(() -> AppDriver.menu("Edit", "Preferences").doClick());
    return AppDriver.find(PreferencesDialog.class);
  }

  /** The dialog's combo box offering the item ("" for the null appearance). */
  private static JComboBox<?> combo(PreferencesDialog dialog, String item)
  {
    // Returns the first combo that has an item equal to the text; for the null appearance that
    // item is the empty string.
    for (JComboBox<?> combo : AppDriver.findIn(dialog, JComboBox.class))
    {
      for (int i = 0; i < combo.getItemCount(); i++)
      {
        if (item.equals(combo.getItemAt(i)))
        {
          return combo;
        }
      }
    }
    // Fails the test when no combo offers the item.
    throw new AssertionError("No choice " + item);
  }

  private static void choose(PreferencesDialog dialog, String item, Object value) throws Exception
  {
    // The value can be any object saved earlier, so a restore passes back exactly what the combo
    // held.
    AppDriver.edt(() -> combo(dialog, item).setSelectedItem(value));
  }

  private static void press(PreferencesDialog dialog, String text) throws Exception
  {
    AppDriver.edt(() -> {
      // Clicks every button with that text, not only the first.
      for (AbstractButton button : AppDriver.findIn(dialog, AbstractButton.class))
      {
        if (text.equals(button.getText()))
        {
          button.doClick();
        }
      }
    });
  }
}
