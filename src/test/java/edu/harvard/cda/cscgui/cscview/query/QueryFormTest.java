/*
 * Tests of the Query tab's form, each starting from AppDriver.reset on the application that
 * AppDriver.start opened once for the class. Each test fills the form in one of two ways: it
 * selects properties in the shown property tree and clicks an add button through QueryTabDriver,
 * or it picks a standard query. It then searches and compares the results table's columns with
 * answers computed straight from the stub TSV rows. The working directory preference is read
 * before the first test and written back after the last one.
 */
package edu.harvard.cda.cscgui.cscview.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The property search form, standard queries, query files.
 */
public class QueryFormTest
{
  /**
   * Its "cwd" key is the only one this class reads and writes.
   */
  private static final Preferences PREFS = Preferences.userRoot().node("edu/harvard/cda/cscgui/cscview");
  /**
   * Shared by the whole class; when no "cwd" is stored it holds user.home, so the restore then
   * writes user.home.
   */
  private static String workingDirectory;

  @BeforeAll
  public static void start() throws Exception
  {
    // Read before AppDriver.start, so the value kept is the one from before any file chooser of
    // these tests ran.
    workingDirectory = PREFS.get("cwd", System.getProperty("user.home"));
    AppDriver.start();
  }

  /** The file choosers of Save, Open and Export move the stored working directory. */
  @AfterAll
  public static void restoreWorkingDirectory()
  {
    PREFS.put("cwd", workingDirectory);
  }

  /**
   * Name and significance make up the result set, significance is both the sort key and the
   * criterion "> 20", and at most ten rows are shown; the expected list applies the same steps to
   * the stub rows, in ascending order of significance.
   */
  @Test
  public void propertiesFromTheTreeAreSearched() throws Exception
  {
    AppDriver.reset();
    QueryPanel panel = QueryTabDriver.queryTab();
    QueryForm form = panel.queryForm;
    // An empty form holds only the properties that the adds below put in.
    AppDriver.fileNew("Empty Form");
    // selectProperties replaces the whole tree selection, so the properties are selected again
    // before each add.
    QueryTabDriver.selectProperties(panel, "master_source.name", "master_source.significance");
    QueryTabDriver.add(form.resultSet);
    QueryTabDriver.selectProperties(panel, "master_source.significance");
    QueryTabDriver.add(form.sortOrder);
    QueryTabDriver.selectProperties(panel, "master_source.significance");
    QueryTabDriver.add(form.propertySearch);
    AppDriver.edt(() -> {
      // Row 0 is the only criterion row, the one just added for significance.
      form.propertySearch.getTable().setValueAt(">", 0, PropertySearchTableModel.OPERATOR_COL);
      form.propertySearch.getTable().setValueAt("20", 0, PropertySearchTableModel.VALUE_COL);
      // The limit is applied after the filter and sort, so the expected names are the ten lowest
      // significances above 20.
      form.maxRowsDisplayedCombo.setSelectedItem("top 10");
    });
    AppDriver.searchResults();
    List<String> expected = QueryTabDriver.stubRows("master_source").stream()
        .filter(row -> Double.parseDouble(row.get("significance")) > 20)
        .sorted(Comparator.comparing(row -> Double.parseDouble(row.get("significance"))))
        .limit(10).map(row -> row.get("name")).collect(Collectors.toList());
    assertEquals(expected, QueryTabDriver.column("name"));
  }

  /** A branch selected with one of its own leaves adds each of its properties once. */
  @Test
  public void branchAndItsLeafAddEachPropertyOnce() throws Exception
  {
    // Selecting a leaf together with its own branch must not add that leaf twice.
    AppDriver.reset();
    QueryPanel panel = QueryTabDriver.queryTab();
    QueryForm form = panel.queryForm;
    AppDriver.fileNew("Empty Form");
    QueryTabDriver.selectProperties(panel, "master_source.ra");
    // getLeafCount counts every leaf under the branch, ra included, so a branch of 12 leaves
    // expects 12 search items, not 13.
    int properties = AppDriver.edt(() -> {
      JTree tree = AppDriver.findIn(panel, PropertySelectorTree.class).stream().filter(JTree::isShowing).findFirst().get();
      // Only ra is selected at this point, so the first selected path is ra's, and its parent is
      // the branch that holds it.
      TreePath branch = tree.getSelectionPath().getParentPath();
      tree.addSelectionPath(branch);
      return ((DefaultMutableTreeNode) branch.getLastPathComponent()).getLeafCount();
    });
    QueryTabDriver.add(form.propertySearch);
    assertEquals(properties, AppDriver.edt(() -> form.propertySearch.getAllItems().length));
  }

  /** Columns of master_source and stack_source are joined through master_stack_assoc (tableset.xml). */
  @Test
  public void twoTablesAreJoined() throws Exception
  {
    // Selecting a column of each table is enough; the form has to find the joining table on its
    // own.
    AppDriver.reset();
    QueryPanel panel = QueryTabDriver.queryTab();
    AppDriver.fileNew("Empty Form");
    QueryTabDriver.selectProperties(panel, "master_source.name", "stack_source.detect_stack_id");
    QueryTabDriver.add(panel.queryForm.resultSet);
    AppDriver.searchResults();
    // Each expected entry pairs a name with a stack id; both sides are sorted as strings, so the
    // order in which the server returns rows does not matter, and a pair that occurs twice must
    // also occur twice in the results.
    List<String> expected = QueryTabDriver.stubRows("master_stack_assoc").stream()
        .map(row -> row.get("name") + " " + row.get("detect_stack_id")).sorted().collect(Collectors.toList());
    List<String> names = QueryTabDriver.column("name");
    List<String> stacks = QueryTabDriver.column("detect_stack_id");
    List<String> joined = IntStream.range(0, names.size()).mapToObj(i -> names.get(i) + " " + stacks.get(i)).sorted()
        .collect(Collectors.toList());
    // The size is checked first, so a missing or extra row gives a plain count mismatch before the
    // full list is compared.
    assertEquals(expected.size(), joined.size());
    assertEquals(expected, joined);
  }

  /**
   * Picking the standard query "Bright master sources" and clicking an add button loads the whole
   * query into the form, and its search is then checked against the stub rows.
   */
  @Test
  public void standardQueryFillsTheForm() throws Exception
  {
    AppDriver.reset();
    QueryPanel panel = QueryTabDriver.queryTab();
    QueryForm form = panel.queryForm;
    AppDriver.fileNew("Empty Form");
    // The form must be empty here, so the counts checked below come from the standard query alone.
    assertTrue(AppDriver.edt(() -> form.isEmpty()));
    AppDriver.edt(() -> {
      JTree tree = AppDriver.findIn(panel.partialQuerySelector, JTree.class).get(0);
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
      // The loop visits every leaf; setSelectionPath replaces the selection, so if several leaves
      // match, the last one stays selected, and if none match the counts below fail.
      for (DefaultMutableTreeNode leaf = root.getFirstLeaf(); leaf != null; leaf = leaf.getNextLeaf())
      {
        if ("Bright master sources".equals(leaf.getUserObject()))
        {
          tree.setSelectionPath(new TreePath(leaf.getPath()));
        }
      }
    });
    QueryTabDriver.add(form.resultSet);
    // Eight result columns, one sort key and two criteria, in that order.
    assertEquals(List.of(8, 1, 2), AppDriver.edt(() -> List.of(form.resultSet.getAllItems().length,
        form.sortOrder.getAllItems().length, form.propertySearch.getAllItems().length)));
    AppDriver.searchResults();
    // The flux is checked for emptiness first because Double.parseDouble throws on an empty
    // string; reversed() gives descending flux, e.g. 3e-14 before 2e-14.
    List<String> expected = QueryTabDriver.stubRows("master_source").stream()
        .filter(row -> !row.get("flux_aper_b").isEmpty() && Double.parseDouble(row.get("flux_aper_b")) > 1e-14
            && Double.parseDouble(row.get("significance")) >= 5)
        .sorted(Comparator.comparing((Map<String, String> row) -> Double.parseDouble(row.get("flux_aper_b"))).reversed())
        .map(row -> row.get("name")).collect(Collectors.toList());
    assertEquals(expected, QueryTabDriver.column("name"));

    // File > New > Default Query puts back the first standard query (Master source summary).
    AppDriver.fileNew("Default Query");
    // Nine result columns and no criteria, unlike the eight and two of the standard query above.
    assertEquals(List.of(9, 0), AppDriver.edt(() -> List.of(form.resultSet.getAllItems().length,
        form.propertySearch.getAllItems().length)));
  }

  /**
   * Round trip of a query file: save the default query with "top 50", add an unknown sort column
   * to the file, open it into an empty form, then export it as ADQL.
   */
  @Test
  public void queryIsSavedOpenedAndExported(@TempDir Path dir) throws Exception
  {
    AppDriver.reset();
    QueryPanel panel = QueryTabDriver.queryTab();
    QueryForm form = panel.queryForm;
    // Waits for the nine result columns of the default query, so it is not changed or saved before
    // it has loaded.
    AppDriver.waitFor(() -> AppDriver.check(() -> form.resultSet.getAllItems().length == 9), "the default query");
    AppDriver.edt(() -> form.maxRowsDisplayedCombo.setSelectedItem("top 50"));
    File query = dir.resolve("summary.prop").toFile();
    choose(AppDriver.menu("File", "Save"), query, "Query saved");
    // A sort column that the catalog doesn't have is left out with its direction.
    Files.writeString(query.toPath(), Files.readString(query.toPath())
        .replace("sort.properties=", "sort.properties=master_source.nosuch,")
        .replace("sort.directions=", "sort.directions=descending,"));

    // Emptying the form first means the counts after Open can only come from the file.
    AppDriver.fileNew("Empty Form");
    choose(AppDriver.menu("File", "Open"), query, "Query loaded");
    assertEquals(List.of(9, "top 50"), AppDriver.edt(() -> List.of(form.resultSet.getAllItems().length,
        form.maxRowsDisplayedCombo.getSelectedItem())));

    File adql = dir.resolve("summary.adql").toFile();
    choose(AppDriver.menu("File", "Export"), adql, "Export completed");
    // The exported text shows the "top 50" from the file and only "name ASC" as the sort order, so
    // the unknown column and its "descending" were both dropped when the file was opened.
    assertEquals("SELECT DISTINCT top 50 m.name,m.ra,m.dec,m.err_ellipse_r0,m.significance,m.flux_aper_b,m.conf_flag,"
        + "m.extent_flag,m.var_flag FROM master_source m ORDER BY name ASC\n", Files.readString(adql.toPath()));
  }

  /** Clicks the menu item, picks the file in its file chooser and waits for the status. */
  private static void choose(JMenuItem item, File file, String status) throws Exception
  {
    // If the file is not picked up, the chooser's status never appears and the wait below fails.
    AppDriver.chooseFile(item, file);
    // The status must match exactly; any other status, an error message for instance, leaves the
    // wait to run out.
    AppDriver.waitFor(() -> status.equals(AppDriver.status()), status);
  }
}
