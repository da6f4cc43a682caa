package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.results.ResultsTable;

import java.awt.Dialog;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Drives the Query tab for the Query tab tests: property tree, add buttons, results, stub data.
 */
final class QueryTabDriver
{
  /** Selects the Query tab and returns it. */
  static QueryPanel queryTab() throws Exception
  {
    return (QueryPanel) AppDriver.tab("Query");
  }

  /** Selects the properties ("table.column") in the shown property tree, once it has loaded. */
  static void selectProperties(QueryPanel panel, String... names) throws Exception
  {
    AppDriver.waitFor(() -> AppDriver.check(() -> shownTree(panel).getRowCount() > 0), "the property tree");
    AppDriver.edt(() -> {
      PropertySelectorTree tree = shownTree(panel);
      List<TreePath> paths = new ArrayList<TreePath>();
      Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration();
      while (nodes.hasMoreElements())
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
        ColumnInfo info = node.getUserObject() instanceof ColumnInfo ? (ColumnInfo) node.getUserObject() : null;
        if (info != null && List.of(names).contains(info.getTableOfOrigin() + "." + info.getName()))
        {
          paths.add(new TreePath(node.getPath()));
        }
      }
      tree.setSelectionPaths(paths.toArray(new TreePath[0]));
    });
  }

  private static PropertySelectorTree shownTree(QueryPanel panel)
  {
    return AppDriver.findIn(panel, PropertySelectorTree.class).stream().filter(t -> t.isShowing()).findFirst().get();
  }

  /** The radio button of that text in the panel. */
  static JRadioButton radio(QueryPanel panel, String text)
  {
    return AppDriver.findIn(panel, JRadioButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
  }

  /** Clicks the add button of the form's component (result set, sort order or search criteria). */
  static void add(QueryComponent component) throws Exception
  {
    AppDriver.edt(() -> component.getTable().addButton.doClick());
  }

  /** The values of the results table's column, top to bottom. */
  static List<String> column(String name) throws Exception
  {
    return AppDriver.edt(() -> {
      ResultsTable table = AppDriver.find(ResultsTable.class);
      List<String> values = new ArrayList<String>();
      for (int row = 0; row < table.getRowCount(); row++)
      {
        values.add(String.valueOf(table.getValueAt(row, table.getColumnModel().getColumnIndex(name))));
      }
      return values;
    });
  }

  /** The messages listed in the showing dialogs (the query error dialog's list). */
  static String dialogMessages()
  {
    StringBuilder text = new StringBuilder(AppDriver.dialogText());
    for (Window window : Window.getWindows())
    {
      if (window instanceof Dialog && window.isShowing())
      {
        for (JList<?> list : AppDriver.findIn(window, JList.class))
        {
          for (int i = 0; i < list.getModel().getSize(); i++)
          {
            text.append(list.getModel().getElementAt(i)).append('\n');
          }
        }
      }
    }
    return text.toString();
  }

  /** The rows of a stub data table of release 2.1, each a map from column name to value. */
  static List<Map<String, String>> stubRows(String table) throws Exception
  {
    List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        QueryTabDriver.class.getResourceAsStream("/stubdata/2.1/" + table + ".tsv"), StandardCharsets.UTF_8)))
    {
      String[] header = in.readLine().split("\t");
      for (String line = in.readLine(); line != null; line = in.readLine())
      {
        String[] fields = line.split("\t", -1);
        Map<String, String> row = new TreeMap<String, String>();
        for (int i = 0; i < header.length; i++)
        {
          row.put(header[i], fields[i]);
        }
        rows.add(row);
      }
    }
    return rows;
  }
}
