/*
 * Shows the ordered list of query items that make up a query's select list, in a one-column,
 * headerless table with a control toolbar. The table model keeps the items in a list. The table
 * wraps that model to insert, remove, rearrange and drag rows. A drag carries a snapshot of the
 * selected rows, offered as that snapshot, as a QueryItem array or as comma-separated ADQL text.
 * getItemsAsADQLString builds the select clause from the items. save and add write and read the
 * item names as one comma-separated property under the "rs." prefix. On load, each name is looked
 * up first in the current catalog's column info parser, then among the extra items, then under its
 * obi_source/observation_source counterpart.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public class ResultSet extends JPanel implements QueryComponent {

  /** Prefix for all ResultSet-related properties. */
  public static final String RS_PROP_PREFIX = "rs.";

  /**
   * The table and the model are built together in init; every row operation in this class goes
   * through this table or directly to this model's list.
   */
  ResultSetTable resultSetTable;
  ResultSetTableModel resultSetTableModel;

  DefaultListModel itemListModel;

  JScrollPane resultSetPane;

  CSCComponents comps;

  /**
   * Payload class is ResultSetRowSelection; getRowSelectionFromTransferable looks only for this
   * flavor to recover dragged row indices.
   */
  public static DataFlavor resultSetRowSelectionFlavor =
      new DataFlavor(ResultSetRowSelection.class, "Result Set Row Selection");

  public ResultSet(CSCComponents comps) {
    super();
    this.comps = comps;

    init();
  }

  /**
   * Builds the model before the table, because the table keeps the model it is given. Row 0 holds
   * the caption, an empty label and the toolbar, and row 1 holds the scroll pane spanning all
   * three columns.
   */
  public void init() {
    setOpaque(false);
    resultSetTableModel = new ResultSetTableModel();
    resultSetTable = new ResultSetTable(resultSetTableModel);
    resultSetTable.setTableHeader(null);
    resultSetTable.setColumnSelectionAllowed(false);
    resultSetTable.setRowSelectionAllowed(true);
    resultSetTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

    resultSetPane = new JScrollPane(resultSetTable);
    resultSetPane.setOpaque(false);
    resultSetPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2, 2, 0, 2);
    c.gridy = 0;
    c.gridx = 0;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.LINE_START;
    add(new JLabel("Result Set:"), c);
    c.gridx = 1;
    c.weightx = 1.0;
    c.weighty = 0.0;
    // The empty label takes weightx 1, so it soaks up the horizontal slack and pushes the toolbar
    // against the right edge.
    add(new JLabel(""), c);
    c.gridx = 2;
    c.weighty = 0;
    c.weightx = 0;
    c.anchor = GridBagConstraints.LINE_END;
    add(resultSetTable.getControlToolBar(), c);
    // Resets gridx to 0 and widens to three cells so the table sits under the whole toolbar row
    // and gets all extra height and width.
    c.gridy = 1;
    c.gridx = 0;
    c.gridwidth = 3;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1;
    c.weighty = 1;
    add(resultSetPane, c);

  }

  /**
   * Attaches the listener to the inner table, not to this panel, which matches isFocusedComponent
   * comparing against the table.
   */
  public void addComponentFocusListener(FocusListener fl) {
    resultSetTable.addFocusListener(fl);
  }

  /**
   * Listeners are told about changes to the table's row selection, not to the item list itself.
   */
  public void addListSelectionListener(ListSelectionListener lsl) {
    resultSetTable.getSelectionModel().addListSelectionListener(lsl);
  }

  /** Returns true if the given component is the focused component */
  public boolean isFocusedComponent(Component c) {
    // Only the inner table itself matches, not this panel or the scroll pane around it.
    if (resultSetTable.equals(c)) {
      return true;
    } else {
      return false;
    }
  }

  /** Clear all selections */
  public void clearSelection() {
    resultSetTable.clearSelection();
  }

  public void addAddActionListener(ActionListener al) {
    resultSetTable.addAddActionListener(al);
  }

  public void removeAddActionListener(ActionListener al) {
    resultSetTable.removeAddActionListener(al);
  }

  public boolean isAddButton(Object b) {
    // Identity comparison, so an action event's source can be matched against the table's add
    // button.
    if (b == resultSetTable.addButton) {
      return true;
    } else {
      return false;
    }
  }

  public RearrangeableTable getTable() {
    return resultSetTable;
  }

  public boolean isQueryRowSelected() {
    // True as soon as at least one row is selected.
    if (resultSetTable.getSelectionModel().isSelectionEmpty()) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Get a list of the items in the result set table as an comma-separated string that forms the
   * CSC Select List.
   */
  public String getItemsAsADQLString() {
    // This is the model's live list, read here without copying.
    List<QueryItem> items = resultSetTableModel.getAllItems();
    StringBuilder sb = new StringBuilder();
    int qicnt = 0;

    // Joins the items with commas, appending " as label" when an item has an ADQL label. For
    // example, items whose ADQL is x.ra (no label) and y.dec (label d) give "x.ra,y.dec as d". An
    // empty table gives "".
    for (QueryItem qi : items) {
      if (qicnt > 0) {
        sb.append(",");
      }

      sb.append(qi.convertToADQL());

      String adqllabel = qi.getADQLLabel();

      if (adqllabel != null) {
        sb.append(" as " + adqllabel);
      }

      qicnt++;
    }

    return sb.toString();
  }

  /** Get the table names of the tables containing the columns of the items in the result set */
  public SortedSet<String> getItemTablesOfOrigin() {
    // The TreeSet sorts the names and drops duplicates. Items with no table of origin, such as the
    // separation column, add nothing.
    SortedSet<String> itemTablesOfOrigin = new TreeSet<String>();
    int queryItemCnt = resultSetTableModel.getRowCount();
    QueryItem queryItem;

    if (queryItemCnt == 0) {
      return itemTablesOfOrigin;
    }

    for (int iter = 0; iter < queryItemCnt; iter++) {
      queryItem = resultSetTableModel.getQueryItem(iter);
      String itemTableOfOrigin = queryItem.getTableOfOrigin();

      if (itemTableOfOrigin != null) {
        itemTablesOfOrigin.add(itemTableOfOrigin);
      }
    }

    return itemTablesOfOrigin;
  }

  @SuppressWarnings("unused")
  public void validate(QueryErrors errors) {}

  /** Get Items from the Result Set Table which are currently selected. */
  public QueryItem[] getSelectedItems() {
    // Items are returned in the order of the selected row indices; with no selection the array is
    // empty.
    int[] rowsSelected = resultSetTable.getSelectedRows();

    QueryItem[] items = new QueryItem[rowsSelected.length];

    for (int iter = 0; iter < rowsSelected.length; iter++) {
      items[iter] = resultSetTableModel.getQueryItem(rowsSelected[iter]);
    }

    return items;
  }

  /** Get all Items from the Result Set Table. */
  public QueryItem[] getAllItems() {
    // Copies into a new array, so callers do not receive the model's own list.
    return resultSetTableModel.getAllItems().toArray(new QueryItem[] {});
  }

  /**
   * Writes "rs.properties" as comma-separated names, prefixed with "table." when the item has a
   * table of origin. For example, ra from master_source plus a separation item gives
   * "master_source.ra,separation". With no rows nothing is written, so any earlier value in p is
   * left in place.
   */
  public void save(Properties p) {
    int rowCnt = this.resultSetTableModel.getRowCount();
    QueryItem qi;

    if (rowCnt > 0) {
      List<QueryItem> items = this.resultSetTableModel.getAllItems();
      StringBuilder qisb = new StringBuilder();

      for (int iter = 0; iter < rowCnt; iter++) {
        qi = resultSetTableModel.getQueryItem(iter);
        String tableOfOrigin = qi.getTableOfOrigin();

        if (tableOfOrigin != null) {
          qisb.append(tableOfOrigin + "." + qi.getName());
        } else {
          qisb.append(qi.getName());
        }

        // Append a comma if not last or only element.
        if (iter < rowCnt - 1) {
          qisb.append(",");
        }
      }

      p.setProperty(ResultSet.RS_PROP_PREFIX + "properties", qisb.toString());
    }
  }

  public void clear() {
    // Ends any edit in progress before the rows are dropped. The model does not fire events
    // itself, so the change is announced afterwards.
    resultSetTable.finishEditing();
    resultSetTableModel.clear();
    resultSetTableModel.fireTableDataChanged();
  }

  /**
   * With replace set, the insertion point only moves to 0, ahead of the current rows, which are
   * kept; otherwise the items are appended at the end.
   */
  public void addItems(QueryItem[] items, boolean replace, boolean selectAfterAdd) {
    int insertAtIndex = 0;

    if (replace) {
      insertAtIndex = 0;
    } else {
      insertAtIndex = resultSetTableModel.getRowCount();
    }

    resultSetTable.insertRows(insertAtIndex, items, selectAfterAdd);
  }

  public void removeItems(List<QueryItem> items) {

    List<QueryItem> allItems = resultSetTableModel.getAllItems();
    // Walks from the end so that removing a row does not shift the indices still to be checked.
    // contains uses equals, so for example every SeparationQueryItem matches any other.
    for (int iter = allItems.size() - 1; iter >= 0; iter--) {
      if (items.contains(allItems.get(iter))) {
        resultSetTable.removeRow(iter);
        resultSetTableModel.fireTableDataChanged();
      }
    }
  }

  /**
   * Reverses save: it splits "rs.properties" on commas, resolves each name and appends the found
   * items after the existing rows. A missing or empty property adds nothing. Names that cannot be
   * resolved are skipped after a console message.
   */
  public void add(final Properties p, final QueryItem[] extraQueryItems, boolean selectAfterAdd)
      throws LoadQueryException {
    // Add queryitems to result set table.
    ColumnInfoParser parser = comps.getColumnInfoParser(comps.getCurrentCatalog());

    String queryItemsString = p.getProperty(ResultSet.RS_PROP_PREFIX + "properties");

    if ((queryItemsString == null) || (queryItemsString.length() == 0)) {
      return;
    }

    // Names written by save contain no commas, so a plain split recovers them in their saved
    // order.
    String[] queryItemsStringArray = queryItemsString.split(",");

    QueryItem qi = null;

    List<QueryItem> ql = new ArrayList<QueryItem>();

    for (int iter = 0; iter < queryItemsStringArray.length; iter++) {
      // Check if the item is in the column info cache of the current catalog.
      qi = toQueryItem(queryItemsStringArray[iter], parser, extraQueryItems);

      if (qi == null) {
        // Check if the obi_source / observation_source equivalent of the item is in the
        // column info cache.
        qi = toEquivalentQueryItem(queryItemsStringArray[iter], parser, extraQueryItems);
      }

      // Unresolved names are dropped here, so the loaded list can be shorter than the stored one.
      if (qi != null) {
        ql.add(qi);
      }
    }

    int insertAtIndex = resultSetTableModel.getRowCount();

    resultSetTable.insertRows(insertAtIndex, ql.toArray(new QueryItem[] {}), selectAfterAdd);
  }

  /**
   * Looks the full id up in the parser first and wraps a found column in a ColumnQueryItem.
   * Failing that, it returns the first extra item whose getName equals id exactly. Otherwise it
   * returns null and prints a message.
   */
  protected static QueryItem toQueryItem(
      String id, ColumnInfoParser parser, QueryItem[] extraQueryItems) {
    QueryItem retItem = null;

    ColumnInfo column_info = parser.get(id);
    if (column_info != null) {
      retItem = new ColumnQueryItem(column_info);
    } else {
      boolean added = false;

      // A null extras array is treated as empty instead of failing.
      int extraCnt = (extraQueryItems == null) ? 0 : extraQueryItems.length;

      // If this isn't a known column, check to see if the query item is one
      // of the extra query items passed in.
      for (int iter = 0; !added && (iter < extraCnt); iter++) {
        if (id.equals(extraQueryItems[iter].getName())) {
          retItem = extraQueryItems[iter];
          added = true;
        }
      }

      if (!added) {
        System.out.println("Couldn't add property " + id);
      }
    }

    return retItem;
  }

  /**
   * Swaps the table prefix and retries toQueryItem, so "obi_source.flux" is looked up as
   * "observation_source.flux" and the reverse. replace swaps every occurrence of the prefix text.
   * Any other id gives null without a lookup.
   */
  protected static QueryItem toEquivalentQueryItem(
      String id, ColumnInfoParser parser, QueryItem[] extraQueryItems) {
    QueryItem retItem = null;

    // If the item begins with observation_source then check for obi_source and vice versa.
    if (id.startsWith("observation_source.")) {
      String equivId = id.replace("observation_source.", "obi_source.");
      retItem = toQueryItem(equivId, parser, extraQueryItems);
    } else if (id.startsWith("obi_source.")) {
      String equivId = id.replace("obi_source.", "observation_source.");
      retItem = toQueryItem(equivId, parser, extraQueryItems);
    }

    if (retItem == null) {
      System.out.println("Couldn't add equivalent of property " + id);
    }

    return retItem;
  }

  /**
   * Snapshot of dragged rows: the items are fetched from the model when it is built, so they stay
   * fixed if the model changes later. indices keeps the caller's array.
   */
  class ResultSetRowSelection {
    int[] indices;
    QueryItem[] queryItemList;

    public ResultSetRowSelection(int[] indices) {
      this.indices = indices;
      this.queryItemList = new QueryItem[indices.length];
      for (int i = 0; i < indices.length; i++) {
        this.queryItemList[i] = resultSetTableModel.getQueryItem(indices[i]);
      }
    }

    public int[] getIndices() {
      return indices;
    }

    public QueryItem[] getSelectedItems() {
      return queryItemList;
    }

    /**
     * Same format as getItemsAsADQLString, limited to the selected items; this is the text given
     * for the string flavor.
     */
    public String getSelectionAsText() {
      StringBuilder sb = new StringBuilder();

      for (int i = 0; i < queryItemList.length; i++) {
        if (i > 0) {
          sb.append(",");
        }
        QueryItem qi = queryItemList[i];
        sb.append(qi.convertToADQL());
        String adqllabel = qi.getADQLLabel();
        if (adqllabel != null) {
          sb.append(" as " + adqllabel);
        }
      }

      return sb.toString();
    }
  }

  /**
   * Offers a selection in three flavors, with the row-selection flavor listed first.
   * getTransferData returns null instead of throwing for any other flavor.
   */
  class ResultSetTransferable implements Transferable {
    ResultSetRowSelection rowSelection;

    public ResultSetTransferable(ResultSetRowSelection rowSelection) {
      this.rowSelection = rowSelection;
    }

    public Object getTransferData(DataFlavor flavor) {
      if (flavor.equals(resultSetRowSelectionFlavor)) {
        return rowSelection;
      } else if (flavor.equals(QueryItemListDataFlavor.getFlavor())) {
        return rowSelection.getSelectedItems();
      } else if (flavor.equals(DataFlavor.stringFlavor)) {
        return rowSelection.getSelectionAsText();
      } else {
        return null;
      }
    }

    public DataFlavor[] getTransferDataFlavors() {
      DataFlavor[] flavors = {
        resultSetRowSelectionFlavor, QueryItemListDataFlavor.getFlavor(), DataFlavor.stringFlavor
      };
      return flavors;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
      return flavor.equals(resultSetRowSelectionFlavor)
          || flavor.equals(QueryItemListDataFlavor.getFlavor())
          || flavor.equals(DataFlavor.stringFlavor);
    }
  }

  /**
   * Adapts RearrangeableTable to the list model. insertRow and removeRow change the model without
   * firing events, so callers such as removeItems fire them.
   */
  class ResultSetTable extends RearrangeableTable {

    ResultSetTableModel m;

    public ResultSetTable(ResultSetTableModel m) {
      super(m);
      this.m = m;
    }

    public void insertRow(final int indexAt, Object rowData) {
      // Any rowData that is not a QueryItem fails this cast.
      QueryItem item = (QueryItem) rowData;
      m.insertRow(indexAt, item);
    }

    public void removeRow(int indexAt) {
      m.removeRow(indexAt);
    }

    /**
     * Returns -1 for non-QueryItem data or when no equal item is present. It searches the outer
     * model field, which is the same object as m.
     */
    public int findRowIndex(Object rowData) {
      int index = -1;
      if (rowData instanceof QueryItem) {
        index = resultSetTableModel.getAllItems().indexOf(rowData);
      }
      return index;
    }

    /**
     * Takes the first QueryItem array offered in the item-list flavor, so drops from any source
     * with that flavor are accepted. Returns null if none is found or reading fails.
     */
    public Object[] getRowDataFromTransferable(Transferable t) {
      QueryItem[] items = null;
      try {
        DataFlavor[] flavors = t.getTransferDataFlavors();
        for (int i = 0; (items == null) && i < flavors.length; i++) {
          if (flavors[i].equals(QueryItemListDataFlavor.getFlavor())) {
            items = (QueryItem[]) t.getTransferData(flavors[i]);
          }
        }
      } catch (IOException ieo) {
        System.out.println("importData: I/O exception: " + ieo);
      } catch (UnsupportedFlavorException ufe) {
        System.out.println("importData: unsupported data flavor");
      }
      return items;
    }

    /**
     * Returns indices only when the row-selection flavor is present, i.e. the drag came from a
     * result set table; otherwise null.
     */
    public int[] getRowSelectionFromTransferable(Transferable t) {
      try {
        DataFlavor[] flavors = t.getTransferDataFlavors();
        for (int i = 0; i < flavors.length; i++) {
          if (flavors[i].equals(resultSetRowSelectionFlavor)) {
            ResultSetRowSelection rowSelection =
                (ResultSetRowSelection) t.getTransferData(flavors[i]);
            return rowSelection.getIndices();
          }
        }
      } catch (IOException ieo) {
        System.out.println("importData: I/O exception");
      } catch (UnsupportedFlavorException ufe) {
        System.out.println("importData: unsupported data flavor");
      }
      return null;
    }

    public Transferable getTransferable(int[] selection) {
      ResultSetRowSelection rowSelection = new ResultSetRowSelection(selection);
      return new ResultSetTransferable(rowSelection);
    }

    public int rearrangeRows(int[] selectedRows, int selectDest) {
      return m.rearrangeRows(selectedRows, selectDest);
    }
  }

  /**
   * One column whose cell text is the item's toString, with no editable cells. insertRow,
   * removeRow and clear change the list without firing events.
   */
  public class ResultSetTableModel extends AbstractTableModel {

    List<QueryItem> queryItems = new ArrayList<QueryItem>();

    public String getItemName(int iter) {
      // One-based label, so row 0 gives "ITEM 1".
      return "ITEM " + (iter + 1);
    }

    public int getColumnCount() {
      return 1;
    }

    public void insertRow(int indexAt, QueryItem rowData) {
      queryItems.add(indexAt, rowData);
    }

    public void removeRow(int indexAt) {
      queryItems.remove(indexAt);
    }

    public void clear() {
      queryItems.clear();
    }

    public QueryItem getQueryItem(int indexAt) {
      return queryItems.get(indexAt);
    }

    List<QueryItem> getAllItems() {
      return queryItems;
    }

    public String getRowAsString(int i) {
      return queryItems.get(i).getName();
    }

    public int getRowCount() {
      return queryItems.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
      return queryItems.get(rowIndex).toString();
    }

    /**
     * Moves the selected rows as a block to selectDest and returns the index of the first moved
     * row. With rows A..E, selection [1,2] and dest 4, insertAt drops to 2 and removing leaves
     * A,D,E. Inserting then gives A,D,B,C,E, and the method returns 2.
     */
    public int rearrangeRows(int[] selectedRows, int selectDest) {
      int insertAt = selectDest;
      // fix the index of the destination since we have to insert after removing first
      for (int i = selectedRows.length - 1; i >= 0; i--) {
        if (selectedRows[i] < insertAt) insertAt--;
      }

      // put the selected qi's in a separate list
      List<QueryItem> selectedQueryItems = new ArrayList<QueryItem>();
      for (int i = 0; i < selectedRows.length; i++) {
        selectedQueryItems.add(queryItems.get(selectedRows[i]));
      }

      // remove the selected qi's from the list
      for (int i = selectedRows.length - 1; i >= 0; i--) {
        queryItems.remove(selectedRows[i]);
      }

      queryItems.addAll(insertAt, selectedQueryItems);
      return insertAt;
    }

    public boolean isCellEditable(int iRow, int iCol) {
      return false;
    }
  }
}
