/*
 * Drives the running CSCview window through the Catalog tab: it selects a release row in the
 * catalog tree, commits it with File > Search, and checks that the Query tab's label, property
 * trees and product selector follow that release, and that Reset brings 2.1 back. Each test starts
 * from AppDriver.reset(). The helpers read Swing components through onEdt, which turns any
 * exception into an AssertionError so they can sit inside waitFor conditions.
 */
package edu.harvard.cda.cscgui.cscview.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.query.PropertySelector;
import edu.harvard.cda.cscgui.cscview.query.QueryPanel;
import edu.harvard.cda.cscgui.cscview.results.ResultsPanel;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Choosing a catalog release, and Reset handing the default catalog back.
 */
public class CatalogTest
{
  @BeforeAll
  public static void start() throws Exception
  {
    // Started once for the class; each test then resets the same running program instead of
    // starting a new one.
    AppDriver.start();
  }

  @Test
  public void searchCommitsTheChosenRelease() throws Exception
  {
    AppDriver.reset();
    CatalogPanel panel = (CatalogPanel) AppDriver.tab("Catalog");
    // No in-progress release: Current Database falls back to the newest release, already current.
    assertEquals("2.1", select(panel, "Current Database").get(0));
    AppDriver.edt(() -> AppDriver.menu("File", "Search").doClick());
    assertEquals("Query", selectedTab());
    // A property filter that matches nothing in 2.0 leaves its tree empty, with no error.
    PropertySelector properties = AppDriver.findAll(PropertySelector.class).get(0);
    // Filtering on var_flag, a column only 2.1 has, gives a tree with matches under 2.1 but none
    // once 2.0 is committed.
    JTextField filter = AppDriver.findIn(properties, JTextField.class).get(0);
    AppDriver.edt(() -> filter.setText("var_flag"));

    AppDriver.tab("Catalog");
    // The panel's text areas read release, date and description, here "2.0", its release time and
    // its text.
    List<String> fields = select(panel, "Release 2.0");
    assertEquals("2.0", fields.get(0));
    // The server's 12:00:00 is noon, not midnight.
    assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date.from(Instant.parse("2020-01-15T12:00:00Z"))),
        fields.get(1));
    assertTrue(fields.get(2).startsWith("Release 2.0: master, stack"), fields.get(2));
    AppDriver.edt(() -> AppDriver.menu("File", "Search").doClick());
    AppDriver.waitFor(() -> "Query".equals(selectedTab()), "the Query tab");
    assertEquals("Chandra Source Catalog: Release 2.0", catalogLabel());
    JTree tree = AppDriver.findIn(properties, JTree.class).get(0);
    // With 2.0 committed the var_flag filter matches nothing, so the tree's root becomes null.
    AppDriver.waitFor(() -> onEdt(() -> tree.getModel().getRoot() == null), "the empty filtered tree");
    // An empty dialog text means no error dialog appeared.
    assertEquals("", AppDriver.dialogText());
    AppDriver.edt(() -> filter.setText(""));
    // Clearing the filter refills the trees; release() reports "2.0" only when ra is present and
    // none of the three 2.1 items is.
    AppDriver.waitFor(() -> "2.0".equals(release()), "the 2.0 properties and products");

    // Search with nothing selected tells the user to choose.
    AppDriver.tab("Catalog");
    // No row is named "none", so select leaves the tree with nothing selected.
    select(panel, "none");
    // Clicked without waiting on it, so this thread stays free to watch for the error dialog and
    // answer OK.
    AppDriver.clickLater(AppDriver.menu("File", "Search"));
    AppDriver.waitFor(() -> AppDriver.dialogText().contains("You must select a catalog version"), "the error");
    AppDriver.answer("OK");
  }

  /** Reset gives the Query tab and the data products back to the default catalog. */
  @Test
  public void resetRestoresTheDefaultCatalog() throws Exception
  {
    AppDriver.reset();
    CatalogPanel panel = (CatalogPanel) AppDriver.tab("Catalog");
    select(panel, "Release 2.0");
    AppDriver.edt(() -> AppDriver.menu("File", "Search").doClick());
    AppDriver.waitFor(() -> "2.0".equals(release()), "the 2.0 properties and products");
    AppDriver.reset();
    assertEquals("Chandra Source Catalog: Release 2.1", catalogLabel());
    // The panel's first text area shows the default release again.
    assertEquals("2.1", onEdt(() -> AppDriver.findIn(panel, JTextArea.class).get(0).getText()));
    AppDriver.waitFor(() -> "2.1".equals(release()), "the 2.1 properties and products");
  }

  /** "2.0" or "2.1" once the Query tab's property trees and the product selector all hold that release's. */
  private static String release()
  {
    return onEdt(() -> {
      // Keeps only the stack photometry product checkbox from the Results panel, then adds the
      // column names from every tree in the Query panel.
      List<String> found = AppDriver.findIn(AppDriver.find(ResultsPanel.class), JCheckBox.class).stream()
          .map(JCheckBox::getText).filter("Stack aperture photometry"::equals).collect(Collectors.toList());
      for (JTree tree : AppDriver.findIn(AppDriver.find(QueryPanel.class), JTree.class))
      {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
        // Walks every leaf in order; only leaves holding a ColumnInfo carry column names, so other
        // leaves are skipped.
        for (DefaultMutableTreeNode leaf = root.getFirstLeaf(); leaf != null; leaf = leaf.getNextLeaf())
        {
          if (leaf.getUserObject() instanceof ColumnInfo)
          {
            found.add(((ColumnInfo) leaf.getUserObject()).getName());
          }
        }
      }
      // 2.1 adds the hardness ratio, the variability flag and the stack photometry product.
      long only21 = found.stream().distinct()
          .filter(List.of("hard_hm", "var_flag", "Stack aperture photometry")::contains).count();
      // Without ra no properties are loaded yet. Otherwise the count of distinct 2.1-only names
      // decides: 0 gives 2.0 and 3 gives 2.1. A partial update, such as trees on 2.1 while the
      // products are still 2.0 (count 2), gives mixed, so waitFor keeps polling.
      return !found.contains("ra") ? "none" : only21 == 0 ? "2.0" : only21 == 3 ? "2.1" : "mixed";
    });
  }

  /** Selects the tree's row of that name (none for another name) and returns the fields shown. */
  private static List<String> select(CatalogPanel panel, String name) throws Exception
  {
    return AppDriver.edt(() -> {
      JTree tree = AppDriver.findIn(panel, JTree.class).get(0);
      // Cleared first so a name that matches no row leaves nothing selected.
      tree.clearSelection();
      // Only visible rows are searched. setSelectionRow replaces the selection, so with duplicate
      // names the last match stays selected.
      for (int row = 0; row < tree.getRowCount(); row++)
      {
        if (name.equals(tree.getPathForRow(row).getLastPathComponent().toString()))
        {
          tree.setSelectionRow(row);
        }
      }
      // The tests read index 0 as the release, 1 as its date and 2 as its description.
      return AppDriver.findIn(panel, JTextArea.class).stream().map(JTextArea::getText).collect(Collectors.toList());
    });
  }

  private static String selectedTab()
  {
    return onEdt(() -> {
      JTabbedPane tabs = AppDriver.findIn(AppDriver.frame(), JTabbedPane.class).get(0);
      return tabs.getTitleAt(tabs.getSelectedIndex());
    });
  }

  private static String catalogLabel()
  {
    // Returns the first label starting with the catalog prefix, or null when none shows.
    return onEdt(() -> AppDriver.findIn(AppDriver.frame(), JLabel.class).stream().map(JLabel::getText)
        .filter(text -> text != null && text.startsWith("Chandra Source Catalog:")).findFirst().orElse(null));
  }

  /**
   * Wraps AppDriver.edt so callers, waitFor conditions among them, need not handle its checked
   * exception.
   */
  private static <T> T onEdt(Callable<T> call)
  {
    try
    {
      return AppDriver.edt(call);
    }
    catch (Exception e)
    {
      // Any failure becomes an AssertionError that fails the test.
      throw new AssertionError(e);
    }
  }
}
