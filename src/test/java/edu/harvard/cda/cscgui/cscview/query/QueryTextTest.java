package edu.harvard.cda.cscgui.cscview.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CreateSourceTableDialog;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The ADQL text view, and a query the server rejects.
 */
public class QueryTextTest
{
  private static final String TYPED = "SELECT m.name FROM master_source m WHERE m.significance < 5 ORDER BY m.name";

  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  /** Show Language shows the form's ADQL, which is searched; then a typed query; Return to Form. */
  @Test
  public void typedAdqlIsSearchedAsTyped() throws Exception
  {
    QueryPanel panel = showLanguage();
    assertTrue(AppDriver.edt(() -> panel.queryText.getText()).startsWith("SELECT DISTINCT top 1000 m.name,m.ra,m.dec"));
    AppDriver.searchResults();
    assertEquals(QueryTabDriver.stubRows("master_source").size(), QueryTabDriver.column("name").size());

    QueryTabDriver.queryTab();
    AppDriver.edt(() -> panel.queryText.textArea.setText(TYPED));
    AppDriver.searchResults();
    assertEquals(faint(), QueryTabDriver.column("name"));

    QueryTabDriver.queryTab();
    AppDriver.edt(() -> AppDriver.menu("View", "Query", "Return to Form").doClick());
    assertEquals(List.of(true, 9), AppDriver.edt(() -> List.of(panel.isForm(), panel.queryForm.resultSet.getAllItems().length)));
  }

  /**
   * After a cross-match went to the text view: a text-view search after File > New > Empty Form
   * and after Show Language on a form without cross-match; File > New > Default Query in the text
   * view.
   */
  @Test
  public void newQueryInTheTextView() throws Exception
  {
    QueryPanel panel = showLanguage();
    AppDriver.edt(() -> AppDriver.menu("View", "Query", "Return to Form").doClick());
    CrossMatchChooser chooser = AppDriver.edt(() -> {
      QueryTabDriver.radio(panel, "Crossmatch").doClick();
      return panel.queryForm.getCrossMatchChooser();
    });
    AppDriver.clickLater(chooser.newTablePopupItem);
    AppDriver.waitFor(() -> AppDriver.find(CreateSourceTableDialog.class) != null, "the new table dialog");
    AppDriver.edt(() -> AppDriver.findIn(AppDriver.find(CreateSourceTableDialog.class), JTextArea.class).stream()
        .filter(area -> area.isEditable()).findFirst().get().setText("ra\tdec\n187.7\t12.39\n"));
    AppDriver.answer("OK");
    AppDriver.edt(() -> AppDriver.menu("View", "Query", "Show Language").doClick());

    AppDriver.fileNew("Empty Form");
    AppDriver.edt(() -> panel.queryText.textArea.setText(TYPED));
    AppDriver.searchResults();
    assertEquals(faint(), QueryTabDriver.column("name"));

    AppDriver.fileNew("Default Query");
    assertTrue(AppDriver.edt(() -> panel.queryText.getText()).startsWith("SELECT DISTINCT top 1000 m.name,m.ra,m.dec"));
    AppDriver.searchResults();
    assertEquals(QueryTabDriver.stubRows("master_source").size(), QueryTabDriver.column("name").size());

    QueryTabDriver.queryTab();
    AppDriver.edt(() -> {
      AppDriver.menu("View", "Query", "Return to Form").doClick();
      QueryTabDriver.radio(panel, "None").doClick();
      AppDriver.menu("View", "Query", "Show Language").doClick();
    });
    AppDriver.searchResults();
    assertEquals(QueryTabDriver.stubRows("master_source").size(), QueryTabDriver.column("name").size());
  }

  /** The server's 400 message is shown to the user back on the Query tab. */
  @Test
  public void rejectedQueryShowsTheServerMessage() throws Exception
  {
    QueryPanel panel = showLanguage();
    AppDriver.edt(() -> panel.queryText.textArea.setText("SELECT m.no_such_column FROM master_source m"));
    AppDriver.edt(() -> AppDriver.button("Search").doClick());
    AppDriver.waitFor(() -> QueryTabDriver.dialogMessages().toLowerCase().contains("no_such_column"), "the server's message");
    JTabbedPane tabs = AppDriver.findIn(AppDriver.frame(), JTabbedPane.class).get(0);
    assertEquals("Query", AppDriver.edt(() -> tabs.getTitleAt(tabs.getSelectedIndex())));
    assertEquals("Query failed validation", AppDriver.status());
    AppDriver.answer("OK");
  }

  /** The Query tab from its start state, switched to the text view by View > Query > Show Language. */
  private static QueryPanel showLanguage() throws Exception
  {
    AppDriver.reset();
    QueryPanel panel = QueryTabDriver.queryTab();
    AppDriver.waitFor(() -> AppDriver.check(() -> panel.queryForm.resultSet.getAllItems().length > 0),
        "the default query");
    AppDriver.edt(() -> AppDriver.menu("View", "Query", "Show Language").doClick());
    return panel;
  }

  /** Names of the master sources with significance below 5, in name order (TYPED's answer). */
  private static List<String> faint() throws Exception
  {
    return QueryTabDriver.stubRows("master_source").stream().filter(row -> Double.parseDouble(row.get("significance")) < 5)
        .map(row -> row.get("name")).sorted().collect(Collectors.toList());
  }
}
