/*
 * A Swing panel that keeps the ordered list of query properties to sort by, each with an ascending
 * or descending direction, and turns it into an ADQL ORDER BY clause. Row data lives in
 * SortOrderTableModel as two parallel lists, items and directions, which every mutating model
 * method changes together so row i always pairs items[i] with directions[i]. The table, the cell
 * renderer, the drag-and-drop transferable and the outer methods all read that one model. The
 * outer methods also save the rows to a Properties object, load them back against the available
 * items, and check them against the result set. Column widths are recomputed whenever the viewport
 * width changes.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.Component;
import java.awt.Font;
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

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class SortOrder extends JPanel implements QueryComponent {

    // Output constants
    public static final String SORT_PREFIX = "sort."; //NOT I18N

    // table containing rows of properties to sort by
    SortOrderTable sortOrderTable;
    /**
     * The one model instance shared by the table, the renderer and the outer methods; init creates
     * it before the table that wraps it.
     */
    SortOrderTableModel sortOrderTableModel;
    SortOrderCellRenderer cellRenderer;

    // items for the sort order selection combo box
    String ascendingString = "ascending"; // NOT I18N
    String descendingString = "descending"; // NOT I18N
    String[] sortDirectionSelection = { ascendingString, descendingString };

    JScrollPane sortOrderScrollPane;
    /**
     * Its width drives resetColumnWidths, and the change listener in init watches it.
     */
    JViewport sortOrderViewport;

    JLabel sortOrderLabel;

    CSCComponents comps;

    /**
     * Model column indices used by the model, the renderer, the width computation and the
     * direction editor.
     */
    static final int PROPERTY_NAME_COL = 0;
    static final int DIRECTIONS_COL = 1;

    /**
     * Flavor for a drag of rows inside this table; SortOrderTransferable returns the
     * SortOrderRowSelection itself under it, and getRowSelectionFromTransferable looks for it to
     * recover the dragged indices.
     */
    public static DataFlavor sortOrderRowSelectionFlavor =
        new DataFlavor(SortOrderRowSelection.class, 
                       "Sort Order Row Selection");

    public SortOrder(CSCComponents comps) {
        // comps is stored before init; add later uses it to fetch the column parser for the
        // current catalog.
        this.comps = comps;
        init();
    }

    public void init() {
        // The renderer is created before the table because the table's default renderer and
        // resetColumnWidths both use this field.
        cellRenderer = new SortOrderCellRenderer();
        sortOrderTableModel = new SortOrderTableModel();
        sortOrderTable = new SortOrderTable(sortOrderTableModel);
        sortOrderTable.setDefaultRenderer
            (Object.class, cellRenderer);        
        // A keystroke that starts an edit moves focus into the editor, so the direction combo box
        // can be used from the keyboard.
        sortOrderTable.setSurrendersFocusOnKeystroke(true);
        sortOrderTable.setListenForRollover(true);
        // With no header, the names from getColumnName are never shown.
        sortOrderTable.setTableHeader(null);
        sortOrderTable.setAutoResizeMode
            (JTable.AUTO_RESIZE_ALL_COLUMNS);
        sortOrderTable.
            setColumnSelectionAllowed(false);
        sortOrderTable.
            setRowSelectionAllowed(true);

        sortOrderLabel = new JLabel("Sort Order:");

        sortOrderScrollPane= new JScrollPane(sortOrderTable);

        // The viewport field must be set before the listener below is added, since the listener
        // reads it.
        sortOrderViewport= 
            sortOrderScrollPane.getViewport();

        // recompute column widths whenever the viewport width changes
        sortOrderViewport.addChangeListener(new ChangeListener() {
                // Starts at 0 so the first real width triggers a computation; events from
                // scrolling or from height-only changes leave the width equal and are ignored.
                private int lastWidth = 0;
                public void stateChanged(ChangeEvent e) {
                    if (lastWidth != sortOrderViewport.getWidth()) {
                        lastWidth = sortOrderViewport.getWidth();
                        sortOrderTable.resetColumnWidths();
                        sortOrderTable.revalidate();
                    }
                }
            });


        sortOrderScrollPane.setOpaque(false);
        sortOrderScrollPane.setVerticalScrollBarPolicy
            (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        sortOrderScrollPane.setHorizontalScrollBarPolicy
            (JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        TableColumn tc = 
            sortOrderTable.getColumnModel().getColumn(DIRECTIONS_COL);
        // The direction column is edited through a combo box holding the two direction strings;
        // the chosen value reaches the model through setValueAt.
        FireableJComboBox comboBox = 
            new FireableJComboBox(sortDirectionSelection);
        tc.setCellEditor(new DefaultCellEditor(comboBox));

        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2,2,0,2);
        
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        // Label and filler both take weight 1 and share the extra width, which pushes the
        // zero-weight toolbar in column 2 to the right edge.
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor =  GridBagConstraints.FIRST_LINE_START;
        add(sortOrderLabel, gbc);

        // add invisible filler so that control buttons
        // will be on right edge of panel.
        gbc.gridx = 1;
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        add(new JLabel(""), gbc);

        gbc.gridx = 2;
        gbc.weighty = 0.0d;
        gbc.weightx = 0.0d;
        gbc.anchor =  GridBagConstraints.LINE_END;
        add(sortOrderTable.getControlToolBar(), gbc);

        gbc.gridx= 0;
        gbc.gridy = 1;
        // The scroll pane fills row 1 across all three columns and, as the only part with weighty
        // 1, takes all extra height.
        gbc.gridwidth = 3;
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.BOTH;
        add(sortOrderScrollPane, gbc);
        setOpaque(false);
    }

    /**
     * Disables the label, table and scroll pane; the data-changed event makes every cell repaint,
     * so the renderer picks up the frozen state and draws cells disabled.
     */
    public void setFrozen(boolean isFrozen) {
        sortOrderLabel.setEnabled(! isFrozen);
        sortOrderTable.setEnabled(! isFrozen);
        sortOrderTable.setFrozen(isFrozen);
        sortOrderTable.setListenForRollover(! isFrozen);
        sortOrderScrollPane.setEnabled(! isFrozen);
        sortOrderTableModel.fireTableDataChanged();
    }

    public void addComponentFocusListener(FocusListener fl) {
        sortOrderTable.addFocusListener(fl);
    }

    public void addListSelectionListener(ListSelectionListener listener) {
        sortOrderTable.getSelectionModel().addListSelectionListener(listener);
    }

    /**
     * True only when equals matches the table itself; the scroll pane or toolbar having focus
     * gives false.
     */
    public boolean isFocusedComponent(Component focusedComponent) {
        return sortOrderTable.equals(focusedComponent);
    }
    
    
    /**
     * Builds the clause from bare names, without table of origin; e.g. rows (ra, ascending) and
     * (dec, descending) give "ORDER BY ra ASC, dec DESC". An empty table gives an empty string and
     * no clause.
     */
    public String getAdqlString() {
        int numRows = sortOrderTableModel.getRowCount();

        if (numRows == 0) {
            return "";
        }

        StringBuilder s = new StringBuilder ("ORDER BY ");

        for (int i=0; i<numRows; i++) {
            if (i>0) {
                s.append(", ");
            }
            s.append
                (sortOrderTableModel.getRowAsString(i));
        }

        return s.toString();
    }

    /**
     * Writes two comma-joined lists in row order, qualifying a name with its table of origin when
     * one is set; e.g. rows (t.ra, ascending) and (dec, descending) give "t.ra,dec" and
     * "ascending,descending". With no rows nothing is written and props keeps any earlier sort
     * keys.
     */
    public void save(Properties props) {
        int numRows = sortOrderTableModel.getRowCount();
        if (numRows == 0) {
            return;
        }
        StringBuilder propsProperty = new StringBuilder();
        StringBuilder dirProperty = new StringBuilder();
        
        for (int i = 0; i < numRows; i++) {
            QueryItem item = sortOrderTableModel.getQueryItem(i);
            if (item.getTableOfOrigin() == null) {
                propsProperty.append(item.getName());
            } else {
                propsProperty.append(item.getTableOfOrigin() + "." +  item.getName());
            }
            dirProperty.append(sortOrderTableModel.getDirection(i));
            // The separator goes only between rows, so each list splits back into exactly numRows
            // entries.
            if (i < (numRows - 1)) {  //add "," if not at last row 
                propsProperty.append(",");
                dirProperty.append(",");
            }
        }
        props.setProperty(SORT_PREFIX + "properties",
                          propsProperty.toString());
        props.setProperty(SORT_PREFIX + "directions",
                          dirProperty.toString());
    }

    public void clearSelection() {
        sortOrderTable.clearSelection();
    }
    
    public void addAddActionListener
            (ActionListener l) {
        sortOrderTable.addAddActionListener(l);
    }
    
    public void removeAddActionListener
            (ActionListener l) {
        sortOrderTable.removeAddActionListener(l);
    }
    
    /**
     * Compares by reference with the table's add button.
     */
    public boolean isAddButton
            (Object comp) {
        return comp == sortOrderTable.addButton;
    }

    public RearrangeableTable getTable
            () {
        return sortOrderTable;
    }

    public boolean isQueryRowSelected() {

        return (! sortOrderTable.getSelectionModel().isSelectionEmpty());
    }


    public void clear() {
        // Any cell edit in progress is ended while its row still exists, before both lists are
        // emptied.
        sortOrderTable.finishEditing();
        sortOrderTableModel.clear();
        sortOrderTableModel.fireTableDataChanged();
    }

    /**
     * New rows go before row 0 or after the last row; removeOldItems is passed on to insertRows
     * unchanged.
     */
    public void addItems(QueryItem[] items, 
                         boolean addToTop,
                         boolean removeOldItems) {

        int insertPosition;

        if (addToTop) {
            insertPosition = 0;
        } else {
            insertPosition = sortOrderTableModel.getRowCount();
        }
        
        sortOrderTable.insertRows(insertPosition, items, removeOldItems);
    }

    public void removeItems(List<QueryItem> items) {


        // This is the model's own list, not a copy, so each removeRow below is reflected in it.
        List<QueryItem> sortOrderItems =
            sortOrderTableModel.getAllItems();

        // Walks from the last row up so that removing row i leaves the indices of rows not yet
        // visited unchanged.
        for (int i=sortOrderItems.size()-1; i>=0; i--) {
            if (items.contains(sortOrderItems.get(i))) {
                sortOrderTable.removeRow(i);
                sortOrderTableModel.fireTableDataChanged();
            }
        }
    }

    /**
     * Appends saved rows after the existing ones. Each saved name is resolved first exactly, then
     * by equivalence, and names that resolve to nothing are dropped. savedIndices keeps each kept
     * name's position in the saved list so its direction can be found: with "a,b,c" and b
     * unresolved, newItems is [a,c] and savedIndices is [0,2].
     */
    public void add(Properties props, 
                    QueryItem[] availableItems, 
                    boolean includeEquivalents)
        throws LoadQueryException {
        ColumnInfoParser col;
        col = comps.getColumnInfoParser(comps.getCurrentCatalog());
        
        String propsProperty = 
            props.getProperty(SORT_PREFIX + "properties");
        // A missing or empty list means no sort order was saved; the directions key is then never
        // read.
        if ( (propsProperty == null)  || (propsProperty.length() == 0)) {
            return;
        }
        
        String[] itemStrings = 
            propsProperty.split(",");
        List<QueryItem> newItems = new ArrayList<QueryItem>();
        List<Integer> savedIndices = new ArrayList<Integer>();
        QueryItem curItem;
        for (int i = 0; i < itemStrings.length; i++) {
            curItem = ResultSet.toQueryItem(itemStrings[i], col, availableItems);
            if (curItem == null) {
                 curItem = ResultSet.toEquivalentQueryItem
                     (itemStrings[i], col, availableItems);
            }
            if (curItem != null) {
                newItems.add(curItem);
                savedIndices.add(i);
            }
        }
        
        // includeEquivalents goes into the same insertRows argument that addItems fills with
        // removeOldItems.
        int numRows = sortOrderTableModel.getRowCount();
        int[] newRows = 
            sortOrderTable.insertRows
            (numRows, newItems.toArray(new QueryItem[0]),  includeEquivalents);
        String directionsProperty = 
            props.getProperty(SORT_PREFIX + "directions");
        if (directionsProperty == null) {
            throw new LoadQueryException
                ("Couldn't find directions during load."); // NOT I18N
                
        }
        // The limit of -1 keeps trailing empty entries, so "ascending," splits into two values,
        // not one, and the count check sees the true number.
        String[] directionStrings = directionsProperty.split(",", -1);
        int len = newItems.size();
        // The count is checked against every name in the properties string. Names that resolved
        // to nothing were dropped above, and their directions are skipped below.
        if (directionStrings.length != itemStrings.length) {
            throw new LoadQueryException
                ("Unexpected number of directions values found. Expected " + itemStrings.length 
                 + ", found " + directionStrings.length); // NOT I18N
        }
        for (int i = 0; i < len; i++) {
            // Only rows whose returned index is -1 or more get a direction; the others keep the
            // ascending default set by insertRow.
            if (newRows[i] > -1) {
                sortOrderTableModel.setValueAt(directionStrings[savedIndices.get(i)], newRows[i], DIRECTIONS_COL);
            }
        }
    }

    /**
     * Adds an error per problem and throws nothing. For each row it checks three things: an equal
     * row earlier in the sort order, no equal item among availableItems, and another available
     * item with the same name before the first match. A property listed three times gives three
     * duplicate errors: one for row 2 and two for row 3.
     */
    public void validate(QueryErrors queryErrors, QueryItem[] availableItems) {
        int numberOfRows = sortOrderTableModel.getRowCount();
        if (numberOfRows == 0) {
            return;
        }
        int numberOfAvailableItems = availableItems.length;
        QueryItem curQItem;
        QueryItem priorQItem;
        for (int i = 0; i < numberOfRows; i++) {
            curQItem = sortOrderTableModel.getQueryItem(i);
            for (int j = 0; j < i; j++) {
                priorQItem = sortOrderTableModel.getQueryItem(j);
                if (curQItem.equals(priorQItem)) {
                    queryErrors.addError
                        ("The property " + 
                         priorQItem.getName() +
                         " can only be in the Sort Order once.");
                }                       
            }
            boolean found = false;
            int matchIndex = -1;
            // The loop stops at the first equal item, so matchIndex is the earliest match.
            for (int j = 0; ((! found) && (j < numberOfAvailableItems)); j++) {
                if (availableItems[j].equals(curQItem)) {
                    found = true;
                    matchIndex = j;
                }
            }
            if (! found) {
                queryErrors.addError("The property " + 
                                     curQItem.getName() +
                                     " is in the Sort Order but not in the Result Set.");
            } else {
                // Only names before the match are compared, since the ORDER BY text built by
                // getRowAsString carries the bare name alone.
                for (int j = 0; j < matchIndex; j++) {
                    if (availableItems[j].getName().equals(curQItem.getName())) {
                        queryErrors.addError("The property " + 
                                             curQItem.getName() +
                                             " can not be in the Sort Order due to another column" +
                                             " with the same name earlier in the Result Set.");
                    }
                }
            }
        }
    }

    public QueryItem[] getSelectedItems() {
        // Selected row numbers are used directly as model indices.
        int[] rows = sortOrderTable.getSelectedRows();
        QueryItem[] selected = new QueryItem[rows.length];
        for (int i = 0; i < rows.length; i++) {
            selected[i] = sortOrderTableModel.getQueryItem(rows[i]);
        }
        return selected;
    }

    public QueryItem[] getAllItems() { 
        // Copies into a new array, so changing the returned array leaves the model list unchanged.
        return sortOrderTableModel.getAllItems ().toArray
            (new QueryItem[0]);
    }


    /**
     * Returns null when the table is empty.
     */
    public QueryItem getTopSortItem() {
        if (sortOrderTableModel.getRowCount() == 0) {
            return null;
        } else {
            return sortOrderTableModel.getQueryItem(0);
        }
    }

    /**
     * True means ascending, which is also the result for an empty table; "ascending" starts with
     * "asc" and gives true, "descending" gives false.
     */
    public boolean getTopSortDirection() {
        if (sortOrderTableModel.getRowCount() == 0) {
            return true;
        } else {
            return (sortOrderTableModel.getDirection(0).startsWith("asc")); // NOT I18N
        }
    }
    
    /**
     * A snapshot of dragged rows taken when it is built: their indices, their items, and text
     * joined without spaces, e.g. "ra ASC,dec DESC".
     */
    class SortOrderRowSelection {
        int[] indices;
        StringBuilder selectionAsString;
        QueryItem[] queryItem;

        public SortOrderRowSelection(int[] indices) {
            this.indices = indices;
            this.selectionAsString =
                new StringBuilder();
            queryItem = new QueryItem[indices.length];
            for (int i = 0; i < indices.length; i++) {
                if (i > 0) {
                    selectionAsString.append(",");
                }
                queryItem[i] =
                    sortOrderTableModel.getQueryItem(indices[i]);
                selectionAsString.append
                    (sortOrderTableModel.getRowAsString(indices[i]));
            }

        }
        
        public int[] getIndices() {
            return indices;
        }

        public QueryItem[] getSelectedItems() {
            return queryItem;
        }

        public String getSelectionAsText() {
            return selectionAsString.toString();
        }


    }

    /**
     * Offers one selection in three forms: the row selection for moves inside this table, the item
     * array for other components, and plain text.
     */
    class SortOrderTransferable implements Transferable {
        SortOrderRowSelection rowSelection;
        
        public SortOrderTransferable(SortOrderRowSelection rowSelection) {
            this.rowSelection = rowSelection;
        }

        public Object getTransferData(DataFlavor flavor) {
            if (flavor.equals(sortOrderRowSelectionFlavor)) {
                return rowSelection;
            }
            else if (flavor.equals
                     (QueryItemListDataFlavor.getFlavor())) {
                return rowSelection.getSelectedItems();
            }
            else if (flavor.equals(DataFlavor.stringFlavor)) {
                return rowSelection.getSelectionAsText();
            }
            else {
                // Unknown flavors give null here instead of an UnsupportedFlavorException.
                return null;
            }
        }
        
        public DataFlavor[] getTransferDataFlavors() {
            DataFlavor[] flavors =
                new DataFlavor[3];
            flavors[0] = sortOrderRowSelectionFlavor;
            flavors[1] = QueryItemListDataFlavor.getFlavor();
            flavors[2] = DataFlavor.stringFlavor;

            return flavors;
        }
        
        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return (flavor.equals(sortOrderRowSelectionFlavor) ||
                    flavor.equals(QueryItemListDataFlavor.getFlavor()) ||
                    flavor.equals(DataFlavor.stringFlavor));
        }
        
    }

    
    /**
     * Connects the row-moving hooks of RearrangeableTable to this panel's model.
     */
    class SortOrderTable extends RearrangeableTable {
        /**
         * Added to the measured width of "descending" in resetColumnWidths, e.g. 70 pixels of text
         * give a 95-pixel column.
         */
        static final int editorFudgeFactor = 25;
        SortOrderTableModel model;

        public SortOrderTable(SortOrderTableModel model) {
            super(model);
            this.model = model;
        }  

        /**
         * The new row gets the ascending direction from the model's insertRow.
         */
        public void insertRow(int row, Object rowData) {
            QueryItem tuple = (QueryItem)rowData;
            model.insertRow(row, tuple);
        }

        public void removeRow(int row) {
            model.removeRow(row);
        }

        /**
         * Matches with equals and returns the first equal row, or -1 for a non-QueryItem or an
         * item not present.
         */
        public int findRowIndex(Object rowData) {
            if (rowData instanceof QueryItem) {
                return sortOrderTableModel.getAllItems().indexOf(rowData);
            } else {
                return -1;
            }
        }

        /**
         * Takes the first offered flavor equal to the QueryItem list flavor. It returns null when
         * no such flavor is offered, or when reading fails with an I/O or flavor exception, which
         * is printed.
         */
        public Object[] getRowDataFromTransferable(Transferable t) {
            QueryItem[] items = null;

            try {
                DataFlavor[] flavors =
                    t.getTransferDataFlavors();
                int i = 0;
                while (items == null && i < flavors.length) {
                    if (flavors[i].equals
                        (QueryItemListDataFlavor.getFlavor())) {
                        items = (QueryItem[])
                            t.getTransferData(flavors[i]);
                    }
                    i = i + 1;
                }
                
                if (items == null) {
                    DataFlavor flavor =
                        DataFlavor.selectBestTextFlavor(flavors);
                    String selection;
                    if (flavor != null) {
                        System.out.println("FLAVOR NULL");
                        selection =
                            (String)t.getTransferData(flavor);
                    }
                }
            } catch (IOException e) {
                System.out.println("importData: I/O exception");
            } catch (UnsupportedFlavorException ufe) {
                System.out.println
                    ("importData: unsupported data flavor");
            }

            return items;
        }

        
        /**
         * Gives indices only for this table's own row-selection flavor, so only drags from this
         * table yield indices; other transfers and read failures give null.
         */
        public int[] getRowSelectionFromTransferable(Transferable t) {
            try {
                DataFlavor[] flavors =
                    t.getTransferDataFlavors();
                int i = 0;
                while (i < flavors.length) {
                    if (flavors[i].equals
                        (sortOrderRowSelectionFlavor)) {
                        SortOrderRowSelection selection =
                            (SortOrderRowSelection)t.getTransferData(flavors[i]);
                        return selection.getIndices();
                    }
                    i = i + 1;
                }
                return null;
            } catch (IOException e) {
                System.out.println("importData: I/O exception");
                return null;
            } catch (UnsupportedFlavorException ufe) {
                System.out.println("importData: unsupported data flavor");
                return null;
            }                
        }

        public Transferable getTransferable(int[] indices) {
            SortOrderRowSelection sel =
                new SortOrderRowSelection(indices);
            return new SortOrderTransferable(sel);
        }

        public int rearrangeRows(int[] indices, int row) {
            return model.rearrangeRows(indices, row);
        }

        /**
         * Measures the renderer with "descending", the longer direction string, and adds the fudge
         * factor; the property column gets the rest of the viewport. A 400-pixel viewport with 70
         * pixels of text gives a 95-pixel direction column and a 305-pixel property column.
         */
        public void resetColumnWidths() {
            Component renderer = 
                cellRenderer.getTableCellRendererComponent
                (this, descendingString, false, false, -1, DIRECTIONS_COL);
                int directionsWidth =  (int)renderer.
                getPreferredSize().getWidth() +  editorFudgeFactor;
                getColumnModel().getColumn(DIRECTIONS_COL).
                    setPreferredWidth(directionsWidth);
            
            int totalWidth = sortOrderViewport.getWidth();
            int propertyWidth = totalWidth - directionsWidth;
            
            getColumnModel().getColumn(PROPERTY_NAME_COL).
                setPreferredWidth(propertyWidth);
        }
    }

    /**
     * One shared instance draws every cell, and resetColumnWidths also uses it to measure text.
     */
    class SortOrderCellRenderer extends DefaultTableCellRenderer {
        Font mainFont =
            new Font(Font.SANS_SERIF, Font.PLAIN, 12);
        Font nameFont =
            new Font(Font.SANS_SERIF, Font.BOLD, 12);

        public SortOrderCellRenderer() {
            super();
        } 

        public Component getTableCellRendererComponent(JTable table, 
                                                       Object value, 
                                                       boolean isSelected, 
                                                       boolean hasFocus, 
                                                       int row, 
                                                       int column) {
            // The superclass call resets the border on each call, so the bevel below shows only on
            // the current rollover cell.
            super.getTableCellRendererComponent
                (table, value, isSelected, hasFocus, row, column);
                
            if (sortOrderTable.isRolloverCell (row, column)) {
                setBorder(new SoftBevelBorder
                          (SoftBevelBorder.LOWERED));
            }


            setHorizontalAlignment(SwingConstants.LEFT);
            setFont(mainFont);
            // Cells look disabled while the table is frozen; setFrozen fires a data change so this
            // runs again for every cell.
            setEnabled(! sortOrderTable.isFrozen());
            return this;
        }
        
    }
    
    /**
     * Row i is items[i] with directions[i]; insertRow, removeRow, clear and rearrangeRows all
     * change both lists together so their lengths stay equal.
     */
    public class SortOrderTableModel extends AbstractTableModel  {

        List <QueryItem> items;
        List <String> directions;

        /**
         * Two columns, matching PROPERTY_NAME_COL and DIRECTIONS_COL.
         */
        int colCount = 2;


        public SortOrderTableModel() {
            super();
            directions = new ArrayList <String>();
            items = new ArrayList<QueryItem> ();
        }

        public String getColumnName(int col) {
            return "COLUMN " + (col+1);                     // NOT I18N
        }

        public int getColumnCount () {
            return colCount;
        }

        public void insertRow(int row, QueryItem tuple) {
            items.add(row, tuple);
            // Each new row starts as ascending.
            directions.add(row, ascendingString);
        }

        public void removeRow(int row) {
            items.remove(row);
            directions.remove(row);
        }


        public void clear() {
            items.clear();
            directions.clear();
        }

        public QueryItem getQueryItem(int index) {
            return items.get(index);
        }

        public List <QueryItem> getAllItems() {
            // Returns the backing list itself, which removeItems and findRowIndex read directly.
            return items;
        }

        public String getDirection(int index) {
            return directions.get(index);
        }

        /**
         * e.g. item ra with direction "descending" gives "ra DESC".
         */
        public String getRowAsString(int index) {
            String direction = getDirection(index).equals
                (ascendingString) ? "ASC" : "DESC"; // NOT I18N
            return getQueryItem(index).getName()  + " " + direction;

        }

        public int getRowCount () {
            return items.size();
        }

        public Object getValueAt
            (int row, int col) {

            if (col == DIRECTIONS_COL) {
                return directions.get(row);
            } else if (col == PROPERTY_NAME_COL) {
                // The property column holds the QueryItem object itself; the default renderer
                // shows its toString.
                return items.get(row);
            } else {
                return null;
            }
        }

        /**
         * Moves the rows at sortIndices, which must be ascending and distinct, as a block before
         * original row `row`, keeping their relative order, and returns the block's new start.
         * With A B C D E, indices [0,2] and row 4: two indices lie below 4, so tempRow is 2;
         * removing C then A leaves B D E; inserting gives B D A C E and returns 2.
         */
        public int rearrangeRows(int[] sortIndices, int row) {
            int tempRow = row;

            // Deal with shifting rows down and inserting
            // "earlier" in the array.
            
            for (int i = sortIndices.length - 1; i >= 0; i--) {
                if (sortIndices[i] < tempRow) {
                    tempRow--;
                }
            }

            List <QueryItem> tempItem = new ArrayList <QueryItem> ();
            List <String> tempEntry = new ArrayList <String> ();


            for (int i = 0; i < sortIndices.length; i++) {
                tempItem.add(items.get(sortIndices[i]));
                tempEntry.add(directions.get(sortIndices[i]));
            }
            
            
            // Removing from the highest index down keeps the remaining lower indices valid.
            for (int i = sortIndices.length - 1; i >= 0; i--) {
                items.remove(sortIndices[i]);
                directions.remove(sortIndices[i]);
            }
               
            items.addAll(tempRow, tempItem);
            directions.addAll(tempRow, tempEntry);
               
            return tempRow;
        }

        public boolean isCellEditable(int row, int col)
        { 
            // Only the direction column can be edited.
            if (col == PROPERTY_NAME_COL) {
                return false; 
            } else {
                return true; 
            }
        }

        /**
         * Stores only String values in the direction column and ignores anything else; no table
         * event is fired here.
         */
        public void setValueAt(Object value, int row, int col) {
            if (col == DIRECTIONS_COL &&
                value instanceof String) {
                directions.set(row, (String)value);
            }
        }
    }
    
}
