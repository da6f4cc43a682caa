/*
 * Builds the Search Tool's panel of property criteria: one table row per QueryItem, with open
 * parens, a property name, an operator, a value, closed parens and an AND/OR logical. It turns
 * those rows into ADQL text and writes them to or reads them from saved Properties. PropertySearch
 * wires a PropertySearchTableModel into a PropertySearchTable, sets a cell editor on each column
 * except the name column, and lays the table out under a header label and the table's control
 * toolbar. Rows arrive through addItems, through add from saved properties, or through drag and
 * drop handled by the inner table and transferable classes. validate, getAdqlString, save and
 * clear call finishEditing first, so a value still open in a cell editor reaches the model before
 * it is used. Column widths are recomputed whenever the viewport width changes.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.Color;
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
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeCellRenderer;

// Panel holding the table of property search criteria used in the Search Tool.

public class PropertySearch extends JPanel implements QueryComponent {

	/**
	 * The JTable subclass that shows the rows; it also supplies the control toolbar and the add
	 * button used by this panel.
	 */
	PropertySearchTable propertySearchTable;

	/**
	 * Holds the row data; every read, save and load in this class goes through it by row index.
	 */
	PropertySearchTableModel propertySearchTableModel;

	/**
	 * One renderer shared by all columns through setDefaultRenderer(Object.class);
	 * resetColumnWidths also uses it to measure text.
	 */
	PropertySearchCellRenderer cellRenderer;
	JScrollPane propertySearchScrollPane;
	/**
	 * Kept so the resize listener and resetColumnWidths can read the visible width.
	 */
	JViewport propertySearchViewport;

	/**
	 * Entry n of each array holds n parentheses, from none up to four; resetColumnWidths sizes
	 * both paren columns for the four-character entries.
	 */
	final String openParenOptions[] = { "", "(", "((", "(((", "((((" };
	final String closedParenOptions[] = { "", ")", "))", ")))", "))))" };

	JLabel headerLabel;

	/**
	 * Supplies the column info parser for the current catalog when a saved query is loaded.
	 */
	CSCComponents comps;

	/* Key prefix for the saved query properties. */
	public final static String PROP_PREFIX = "prop.";

	/**
	 * init runs from the constructor, so every field is set before any other method can be called.
	 */
	public PropertySearch(CSCComponents comps) {
		this.comps = comps;
		init();
	}

	public void init() {
		headerLabel = new JLabel("Search Criteria:");
		propertySearchTableModel = new PropertySearchTableModel();
		propertySearchTable = new PropertySearchTable(propertySearchTableModel);
		cellRenderer = new PropertySearchCellRenderer();
		propertySearchTable.setDefaultRenderer(Object.class, cellRenderer);
		// Lets a typed key move focus into the cell editor instead of leaving it on the table.
		propertySearchTable.setSurrendersFocusOnKeystroke(true);
		propertySearchTable.setShowVerticalLines(true);
		propertySearchTable.setShowHorizontalLines(true);
		// With no header, the column sizes come only from resetColumnWidths.
		propertySearchTable.setTableHeader(null);
		propertySearchTable.setListenForRollover(true);
		propertySearchTable.setColumnSelectionAllowed(false);
		propertySearchTable.setRowSelectionAllowed(true);

		propertySearchScrollPane = new JScrollPane(propertySearchTable);

		// Add a change listener to the viewport of the scroll pane.
		// This will listen for changes in the viewport's size (from a resize).
		// When that happens, the column sizes must be re-calculated since the
		// scrollbar may or may not have appeared, which changes the space
		// available.
		propertySearchViewport = propertySearchScrollPane.getViewport();
		propertySearchViewport.addChangeListener(new ChangeListener() {
			private int lastWidth = 0;

			public void stateChanged(ChangeEvent e) {
				// Only calculate the preferred sizes if the width has changed.
				// Otherwise, columns get re-calculated when the user scrolls up
				// or down, which then wipes out any places where they've chosen
				// to resize a column.
				if (lastWidth != propertySearchViewport.getWidth()) {
					// The width is recorded before the recalculation, so later change events at
					// the same width, such as those from scrolling, are ignored.
					lastWidth = propertySearchViewport.getWidth();
					propertySearchTable.resetColumnWidths();
					propertySearchTable.revalidate();
				}
			}
		});

		propertySearchScrollPane.setOpaque(false);

		// With the vertical bar always shown, it does not appear or vanish as rows are added,
		// which would change the width left for the columns.
		propertySearchScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		propertySearchScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// The property name column has no editor set here.
		TableColumn column0 = propertySearchTable.getColumnModel().getColumn(PropertySearchTableModel.OPEN_PARENS_COL);
		FireableJComboBox openParenComboBox = new FireableJComboBox(openParenOptions);
		column0.setCellEditor(new DefaultCellEditor(openParenComboBox));

		TableColumn column4 = propertySearchTable.getColumnModel().getColumn(PropertySearchTableModel.CLOSED_PARENS_COL);
		FireableJComboBox closedParenComboBox = new FireableJComboBox(closedParenOptions);
		column4.setCellEditor(new DefaultCellEditor(closedParenComboBox));

		TableColumn column5 = propertySearchTable.getColumnModel().getColumn(PropertySearchTableModel.LOGICAL_COL);
		String[] logicalOps = { "AND", "OR" };
		FireableJComboBox logicalComboBox = new FireableJComboBox(logicalOps);
		column5.setCellEditor(new DefaultCellEditor(logicalComboBox));

		// The operator editor fills its choices per row from the row's query item.
		TableColumn column2 = propertySearchTable.getColumnModel().getColumn(PropertySearchTableModel.OPERATOR_COL);
		// Built empty; OperationCellEditor fills it each time editing starts.
		FireableJComboBox operationComboBox = new FireableJComboBox();
		column2.setCellEditor(new OperationCellEditor(operationComboBox));

		TableColumn column3 = propertySearchTable.getColumnModel().getColumn(PropertySearchTableModel.VALUE_COL);
		JTextField textField3 = new JTextField();
		DefaultCellEditor valueEditor = new DefaultCellEditor(textField3);
		// One mouse click to activate editor component.
		valueEditor.setClickCountToStart(1);
		column3.setCellEditor(valueEditor);

		// Row 0 holds the header label, an empty spacer label and the control toolbar at the right
		// end; row 1 holds the scroll pane.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(2, 2, 0, 2);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		this.add(headerLabel, gbc);

		gbc.gridx = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		this.add(new JLabel(""), gbc);

		gbc.gridx = 2;
		gbc.weighty = 0;
		gbc.weightx = 0;
		gbc.anchor = GridBagConstraints.LINE_END;
		this.add(propertySearchTable.getControlToolBar(), gbc);

		// A gridwidth of 3 makes the scroll pane span all of row 0, and a weighty of 1.0 gives it
		// all the extra vertical space.
		gbc.gridwidth = 3;

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		this.add(propertySearchScrollPane, gbc);

		this.setOpaque(false);
	}

	/**
	 * Focus and selection listeners go on the table itself, which matches isFocusedComponent
	 * comparing against the table.
	 */
	public void addComponentFocusListener(FocusListener l) {
		propertySearchTable.addFocusListener(l);
	}

	public void addListSelectionListener(ListSelectionListener l) {
		propertySearchTable.getSelectionModel().addListSelectionListener(l);
	}

	public boolean isFocusedComponent(Component comp) {
		return (propertySearchTable.equals(comp));
	}

	/**
	 * Finishing the edit first means a value still being typed is validated, not the older value
	 * in the model.
	 */
	public void validate(QueryErrors errors) {
		propertySearchTable.finishEditing();
		propertySearchTableModel.validate(errors);
	}

	public QueryItem[] getSelectedItems() {
		// Selected table row indices are passed straight to the model; an empty selection gives an
		// empty array.
		int[] rows = propertySearchTable.getSelectedRows();
		QueryItem[] selectedItems = new QueryItem[rows.length];
		for (int i = 0; i < rows.length; i++) {
			selectedItems[i] = propertySearchTableModel.getQueryItem(rows[i]);
		}
		return selectedItems;
	}

	public QueryItem[] getAllItems() {
		return propertySearchTableModel.getAllItems().toArray(new QueryItem[0]);
	}

	// Used to determine which tables are in the FROM clause
	public SortedSet<String> getItemTablesOfOrigin() {
		// The TreeSet drops duplicate table names and keeps them sorted; rows with no table of
		// origin add nothing, and an empty table yields an empty set.
		SortedSet<String> result = new TreeSet<String>();
		int numPropertyRows = propertySearchTableModel.getRowCount();
		if (numPropertyRows == 0) {
			return result;
		}
		QueryItem item;
		for (int i = 0; i < numPropertyRows; i++) {
			item = propertySearchTableModel.getQueryItem(i);
			String t = (item.getTableOfOrigin());
			if (t != null) {
				result.add(t);
			}
		}
		return result;
	}

	public String getAdqlString() {
		propertySearchTable.finishEditing();
		int rowCount = propertySearchTableModel.getRowCount();
		if (rowCount == 0) {
			return "";
		}
		// Row strings are appended with nothing between them, so any spacing or joining operator
		// has to come from getRowAsString.
		StringBuffer propertySearchADQL = new StringBuffer();

		for (int i = 0; i < rowCount; i++) {
			String rowAsString = propertySearchTableModel.getRowAsString(i);
			propertySearchADQL.append(rowAsString);
		}

		return propertySearchADQL.toString();
	}

	/**
	 * Writes the rows under keys that start with PROP_PREFIX: a name list, a value key for each
	 * row with a non-blank value, and comma lists of open parens, closed parens, logicals and
	 * operators. Nothing is written when the table is empty, which add reads back as nothing
	 * saved.
	 */
	public void save(Properties props) {
		propertySearchTable.finishEditing();
		int rowCount = propertySearchTableModel.getRowCount();
		if (rowCount == 0) {
			return;
		}
		QueryItem item;
		StringBuilder propertyListBuilder = new StringBuilder();
		for (int i = 0; i < rowCount; i++) {
			item = propertySearchTableModel.getQueryItem(i);
			String tableOfOrigin = propertySearchTableModel.getQueryItem(i).getTableOfOrigin();
			if (tableOfOrigin != null) {
				// The name is qualified as table.name when the item has a table of origin; add
				// resolves these strings through ResultSet.toQueryItem.
				propertyListBuilder.append(tableOfOrigin + "." + item.getName());
			}
			else {
				propertyListBuilder.append(item.getName());
			}
			if (i < rowCount - 1) {
				propertyListBuilder.append(",");
			}
		}
		// The properties key is simply a comma-separated list of property names.
		props.setProperty(PROP_PREFIX + "properties", propertyListBuilder.toString());
		for (int i = 0; i < rowCount; i++) {
			// Value keys carry the row index, as in prop.value0; blank values are skipped, so a
			// missing key stands for an empty value.
			String propValue = propertySearchTableModel.getPropertyValue(i);
			if ((propValue != null) && (propValue.trim().length() > 0)) {
				props.setProperty(PROP_PREFIX + "value" + i, propValue);
			}
		}
		StringBuilder operatorsBuilder = new StringBuilder();
		StringBuilder openParenBuilder = new StringBuilder();
		StringBuilder closedParenBuilder = new StringBuilder();
		StringBuilder logicalBuilder = new StringBuilder();
		for (int i = 0; i < rowCount; i++) {
			// This properties key is a comma-separated list of operators.
			operatorsBuilder.append(propertySearchTableModel.getOperator(i));
			openParenBuilder.append(propertySearchTableModel.getOpenParens(i));
			closedParenBuilder.append(propertySearchTableModel.getClosedParens(i));
			// Only rows before the last add a logical, but a comma still follows each of them.
			// Three rows with AND then OR give "AND,OR,", while the other lists get three entries
			// and two commas.
			if (i < rowCount - 1) {
				logicalBuilder.append(propertySearchTableModel.getLogical(i));
			}
			if (i < rowCount - 1) {
				openParenBuilder.append(",");
				closedParenBuilder.append(",");
				operatorsBuilder.append(",");
				logicalBuilder.append(",");
			}
		}

		props.setProperty(PROP_PREFIX + "openParen", openParenBuilder.toString());
		props.setProperty(PROP_PREFIX + "closedParen", closedParenBuilder.toString());
		props.setProperty(PROP_PREFIX + "logical", logicalBuilder.toString());
		props.setProperty(PROP_PREFIX + "operators", operatorsBuilder.toString());
	}

	public void clear() {
		// The edit is ended first, then the model is emptied and a data change is fired so the
		// table repaints with no rows.
		propertySearchTable.finishEditing();
		propertySearchTableModel.clear();
		propertySearchTableModel.fireTableDataChanged();
	}

	public void clearSelection() {
		propertySearchTable.clearSelection();
	}

	//************************************************************************

	public void addAddActionListener(ActionListener l) {
		propertySearchTable.addAddActionListener(l);
	}

	public void removeAddActionListener(ActionListener l) {
		propertySearchTable.removeAddActionListener(l);
	}

	public boolean isAddButton(Object obj) {
		return (obj == propertySearchTable.addButton);
	}

	public RearrangeableTable getTable() {
		return propertySearchTable;
	}

	public boolean isQueryRowSelected() {
		return !(propertySearchTable.getSelectionModel().isSelectionEmpty());
	}

	public void addItems(QueryItem[] items, boolean atTop, boolean select) {
		// atTop inserts at index 0; otherwise the items go after the last row. insertRows handles
		// selecting them.
		int index;
		if (atTop) {
			index = 0;
		}
		else {
			index = propertySearchTableModel.getRowCount();
		}
		propertySearchTable.insertRows(index, items, select);
	}

	public void removeItems(List<QueryItem> items) {
		List<QueryItem> propertyList = propertySearchTableModel.getAllItems();
		// Walking from the last row down means removing row i does not shift the rows still to be
		// checked.
		for (int i = propertyList.size() - 1; i >= 0; i--) {
			if (items.contains(propertyList.get(i))) {
				propertySearchTable.removeRow(i);
				propertySearchTableModel.fireTableDataChanged();
			}
		}
	}

	/**
	 * The "add" method that will load this propertySearchTableModel from a saved properties file.
	 * 
	 * @param props
	 *            The properties corresponding to the structure of the table as well as the values for the propertySearch table.
	 * @param queryItems
	 *            available within the query
	 * 
	 * @throws LoadQueryException
	 *             if a saved key is missing or has an unexpected number of values
	 */
	public void add(Properties props, QueryItem[] queryItems, boolean selectAddedRows) throws LoadQueryException {
		// Collect the available properties from the already set columnInfoParser.
		ColumnInfoParser ip = comps.getColumnInfoParser(comps.getCurrentCatalog());

		// A missing or empty name list means nothing was saved, so the load ends before the other
		// keys are read, and no exception is thrown.
		String propertyListString = props.getProperty(PROP_PREFIX + "properties");
		if ((propertyListString == null) || (propertyListString.length() == 0)) {
			return;
		}
		// The property values are stored in a comma-separated list.
		String[] propertyArray = propertyListString.split(",");
		List<QueryItem> propertyList = new ArrayList<QueryItem>();
		for (int i = 0; i < propertyArray.length; i++) {
			// Each saved name is resolved against the catalog's column info and the offered items,
			// first directly and then through equivalent items. Names that match neither are
			// dropped, so propertyList can be shorter than propertyArray.
			QueryItem queryItem = ResultSet.toQueryItem(propertyArray[i], ip, queryItems);
			// If not found, check the names of all the equivalent items to see if this item matches.
			if (queryItem == null) {
				queryItem = ResultSet.toEquivalentQueryItem(propertyArray[i], ip, queryItems);
			}
			if (queryItem != null) {
				propertyList.add(queryItem);
			}
		}
		// Loaded rows are appended after any existing rows; indices gives the table position of
		// each item in propertyList order, and entries of -1 are skipped below.
		int startingRow = propertySearchTableModel.getRowCount();
		int[] indices = propertySearchTable.insertRows(startingRow, propertyList.toArray(new QueryItem[0]), selectAddedRows);
		int numPropertiesAdded = propertyList.size();

		for (int iRow = 0; iRow < numPropertiesAdded; iRow++) {
			if (indices[iRow] > -1) {
				// Values are looked up by position in the resolved list, so value0 goes to the
				// first resolved item.
				String value = props.getProperty(PROP_PREFIX + "value" + iRow);
				if (value != null) {
					propertySearchTableModel.setValueAt(value, indices[iRow], PropertySearchTableModel.VALUE_COL);
				}
			}
		}

		String openParenString = props.getProperty(PROP_PREFIX + "openParen");
		String closedParenString = props.getProperty(PROP_PREFIX + "closedParen");
		String logicalString = props.getProperty(PROP_PREFIX + "logical");
		String operatorsString = props.getProperty(PROP_PREFIX + "operators");
		// These checks run after the rows have been inserted, so a thrown exception leaves those
		// rows and their values in the table.
		if (openParenString == null) {
			throw new LoadQueryException("Couldn't find openParen during load.");
		}
		if (closedParenString == null) {
			throw new LoadQueryException("Couldn't find closedParen during load.");
		}
		if (logicalString == null) {
			throw new LoadQueryException("Couldn't find logical during load.");
		}
		if (operatorsString == null) {
			throw new LoadQueryException("Couldn't find operators during load.");
		}

		// The limit param -1 makes split keep trailing empty strings,
		// rather than the default of 0 which discards them.
		String[] openParenArray = openParenString.split(",", -1);
		String[] closedParenArray = closedParenString.split(",", -1);
		String[] logicalArray = logicalString.split(",", -1);
		String[] operatorsArray = operatorsString.split(",", -1);
		// When no names resolved, the count checks and assignments are skipped.
		if (numPropertiesAdded > 0) {
			// Each list must have exactly one entry per resolved row. The logical list meets this
			// only through its trailing empty entry, as "AND,OR," splits into three.
			if (openParenArray.length != numPropertiesAdded) {
				throw new LoadQueryException("Unexpected number of openParen values found. Expected " + numPropertiesAdded + ", found " + openParenArray.length);
			}
			if (closedParenArray.length != numPropertiesAdded) {
				throw new LoadQueryException("Unexpected number of closedParen values found. Expected " + numPropertiesAdded + ", found " + closedParenArray.length);
			}
			if (logicalArray.length != numPropertiesAdded) {
				throw new LoadQueryException("Unexpected number of logical values found. Expected " + numPropertiesAdded + ", found " + logicalArray.length);
			}
			if (operatorsArray.length != numPropertiesAdded) {
				throw new LoadQueryException("Unexpected number of operators values found. Expected " + numPropertiesAdded + ", found " + operatorsArray.length);
			}

			for (int iRow = 0; iRow < numPropertiesAdded; iRow++) {
				if (indices[iRow] > -1) {
					propertySearchTableModel.setValueAt(openParenArray[iRow], indices[iRow], PropertySearchTableModel.OPEN_PARENS_COL);
					propertySearchTableModel.setValueAt(closedParenArray[iRow], indices[iRow], PropertySearchTableModel.CLOSED_PARENS_COL);
					propertySearchTableModel.setValueAt(operatorsArray[iRow], indices[iRow], PropertySearchTableModel.OPERATOR_COL);
					// The last row's logical entry is the empty trailing one, so it is not
					// applied.
					if (iRow < numPropertiesAdded - 1) {
						propertySearchTableModel.setValueAt(logicalArray[iRow], indices[iRow], PropertySearchTableModel.LOGICAL_COL);
					}
				}
			}
		}
	}

	//************************************************************************

	class PropertySearchRowSelection {
		int[] indices;
		StringBuilder selectionAsString;
		QueryItem[] queryItemList;

		/**
		 * Fixes the query items and the concatenated row strings of the given rows at construction
		 * time; the indices array is kept as it was passed in.
		 */
		public PropertySearchRowSelection(int[] indices) {
			this.indices = indices;
			this.selectionAsString = new StringBuilder();
			this.queryItemList = new QueryItem[indices.length];
			for (int i = 0; i < indices.length; i++) {
				this.queryItemList[i] = propertySearchTableModel.getQueryItem(indices[i]);
				this.selectionAsString.append(propertySearchTableModel.getRowAsString(indices[i]));
			}
		}

		public int[] getIndices() {
			return indices;
		}

		public QueryItem[] getSelectedProperties() {
			return queryItemList;
		}

		public String getSelectionAsText() {
			return selectionAsString.toString();
		}
	}

	/**
	 * A flavor named after the selection class; getRowSelectionFromTransferable uses it to tell a
	 * drag from this table apart from other sources.
	 */
	public static DataFlavor propertySearchRowSelectionFlavor =
		new DataFlavor(PropertySearchRowSelection.class, "Property Search Row Selection");

	class PropertySearchTransferable implements Transferable {
		PropertySearchRowSelection rowSelection;

		public PropertySearchTransferable(PropertySearchRowSelection rowSelection) {
			this.rowSelection = rowSelection;
		}

		/**
		 * Returns the whole selection, just its items, or its text for the three supported
		 * flavors; any other flavor gives null rather than an UnsupportedFlavorException.
		 */
		public Object getTransferData(DataFlavor flavor) {
			if (flavor.equals(propertySearchRowSelectionFlavor)) {
				return rowSelection;
			}
			if (flavor.equals(QueryItemListDataFlavor.getFlavor())) {
				return rowSelection.getSelectedProperties();
			}
			if (flavor.equals(DataFlavor.stringFlavor)) {
				return rowSelection.getSelectionAsText();
			}
			return null;
		}

		public DataFlavor[] getTransferDataFlavors() {
			// Listed from richest to plainest: this table's row selection, then the query item
			// list, then plain text.
			DataFlavor[] flavors = new DataFlavor[3];
			flavors[0] = propertySearchRowSelectionFlavor;
			flavors[1] = QueryItemListDataFlavor.getFlavor();
			flavors[2] = DataFlavor.stringFlavor;
			return flavors;
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return (flavor.equals(propertySearchRowSelectionFlavor) ||
				flavor.equals(QueryItemListDataFlavor.getFlavor()) ||
				flavor.equals(DataFlavor.stringFlavor));
		}
	}

	//************************************************************************

	class PropertySearchTable
		extends RearrangeableTable {

		/**
		 * Pixels added to each measured text width in adjustColumnWidth; the property name column
		 * gets only the separator amount.
		 */
		static final int editorFudgeFactor = 20;
		static final int separatorFudgeFactor = 5;

		PropertySearchTableModel model;

		public PropertySearchTable(PropertySearchTableModel model) {
			super(model);
			this.model = model;
			// Hides the inherited move buttons for this table.
			moveUpButton.setVisible(false);
			moveDownButton.setVisible(false);
		}

		public void insertRow(int index, Object rowData) {
			QueryItem item = (QueryItem) rowData;
			model.insertRow(index, item);
		}

		public void removeRow(int row) {
			model.removeRow(row);
		}

		/**
		 * Only an item named "match_type" is looked up in the model's list; every other object
		 * gives -1.
		 */
		public int findRowIndex(Object rowData) {
			if (rowData instanceof QueryItem) {
				if (((QueryItem) rowData).getName().equals("match_type")) {
					return propertySearchTableModel.getAllItems().indexOf(rowData);
				}
				else {
					return -1;
				}
			}
			else {
				return -1;
			}
		}

		public Object[] getRowDataFromTransferable(Transferable data) {
			// Returns the items from the first query item list flavor offered, or null when none
			// is offered or the read fails; failures are printed, not thrown.
			QueryItem[] queryItems = null;

			try {
				DataFlavor[] flavors = data.getTransferDataFlavors();
				for (int i = 0; queryItems == null && i < flavors.length; i++) {
					if (flavors[i].equals(QueryItemListDataFlavor.getFlavor())) {
						queryItems = (QueryItem[]) data.getTransferData(flavors[i]);
					}
				}

				if (queryItems == null) {
					DataFlavor flavor = DataFlavor.selectBestTextFlavor(flavors);
					if (flavor != null) {
						String str = (String) data.getTransferData(flavor);
					}
				}
			}
			catch (IOException ex) {
				System.out.println("importData: I/O exception:" + ex);
			}
			catch (UnsupportedFlavorException ufe) {
				System.out.println("importData: unsupported data flavor");
			}

			return queryItems;
		}

		public int[] getRowSelectionFromTransferable(Transferable data) {
			// Returns row indices only when the data carries this table's own row selection
			// flavor. Otherwise, or when the read fails, it returns null.
			try {
				DataFlavor[] flavors = data.getTransferDataFlavors();
				for (int i = 0; i < flavors.length; i++) {
					if (flavors[i].equals(propertySearchRowSelectionFlavor)) {
						PropertySearchRowSelection rowSelection = (PropertySearchRowSelection)
							data.getTransferData(flavors[i]);
						return rowSelection.getIndices();
					}
				}
				return null;
			}
			catch (IOException ex) {
				System.out.println("importData: I/O exception");
				return null;
			}
			catch (UnsupportedFlavorException ufe) {
				System.out.println("importData: unsupported data flavor");
				return null;
			}
		}

		public Transferable getTransferable(int[] rows) {
			// The selection snapshot is built when the drag starts, from the rows given.
			PropertySearchRowSelection rowSelection = new PropertySearchRowSelection(rows);
			return new PropertySearchTransferable(rowSelection);
		}

		public int rearrangeRows(int[] rowsToRearrange, int newRow) {
			return model.rearrangeRows(rowsToRearrange, newRow);
		}

		//****************************************************************

		private void adjustColumnWidth(int col, String colName) {
			// Renders the sample text at row -1 in column 0 only to measure it; if "((((" measures
			// 24 pixels, the preferred width becomes 24 + 20 + 5 = 49.
			Component c = cellRenderer.getTableCellRendererComponent(this, colName, false, false, -1, 0);
			TableColumn tc = getColumnModel().getColumn(col);
			tc.setPreferredWidth(c.getPreferredSize().width + editorFudgeFactor + separatorFudgeFactor);
		}

		//================================================================
		// The reset column widths method, which sizes the columns.
		//================================================================
		public void resetColumnWidths() {

			// OPEN_PARENS_COL is the '(' for the left half of the query expression.
			// The width should be the width of the widest paren option plus the slop factor.
			adjustColumnWidth(PropertySearchTableModel.OPEN_PARENS_COL, "((((");

			// CLOSED_PARENS_COL is the ')' for the right half of the query expression.
			// The width should be the width of the widest paren option plus the slop factor.
			adjustColumnWidth(PropertySearchTableModel.CLOSED_PARENS_COL, "))))");

			// LOGICAL_COL is the AND/OR selector. The width should be the max
			// of the two selections (just go with AND) plus the slop factor.
			adjustColumnWidth(PropertySearchTableModel.LOGICAL_COL, "AND");

			// OPERATOR_COL is the operator selector. The width should be the max
			// of all components (between, like) plus the slop factor.
			adjustColumnWidth(PropertySearchTableModel.OPERATOR_COL, "BETWEEN");

			// PROPERTY_NAME_COL is the property name.
			// The width should be the max of the name's swing preferred size.
			// This doesn't account for the additional pixels on either side
			// that stop the name from overlapping the edges, so add some more
			// fudge factor to it.
			int maxWidth = 0;
			// Measured over every row's name; an empty table leaves the name column at width 0.
			for (int j = 0; j < getRowCount(); j++) {
				int width = cellRenderer
					.getTableCellRendererComponent(this, model.getPropertyName(j), false, false, j, PropertySearchTableModel.PROPERTY_NAME_COL)
					.getPreferredSize().width;
				maxWidth = Math.max(maxWidth, width + separatorFudgeFactor);
			}
			TableColumnModel columnModel = getColumnModel();
			columnModel.getColumn(PropertySearchTableModel.PROPERTY_NAME_COL).setPreferredWidth(maxWidth);

			// VALUE_COL is the 'value' column. This should just stretch to fill
			// the space remaining on the right if it is wider than the other
			// columns.
			int totalWidth = 0;
			for (int j = 0; j < model.getColumnCount(); j++) {
				if (j != PropertySearchTableModel.VALUE_COL) {
					totalWidth += getColumnModel().getColumn(j).getPreferredWidth();
				}
			}
			// The value column gets whatever the viewport has left; a 600-pixel viewport with the
			// other columns totalling 350 gives it 250.
			int availableSpace = (propertySearchViewport.getWidth() - totalWidth);
			getColumnModel().getColumn(PropertySearchTableModel.VALUE_COL).setPreferredWidth(availableSpace);
		}
	}

	//************************************************************************
	/*
	 * Cell editor for the operator column. Each time editing starts, the combo box is filled with the operators
	 * that the row's query item allows.
	 */
	class OperationCellEditor extends DefaultCellEditor {

		public OperationCellEditor(final JComboBox box) {
			super(box);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// Rebuilds the operator list from the row's item each time editing starts; an item
			// that allows only equality and null gets "=", "!=", "NULL" and "NOT NULL".
			// DefaultComboBoxModel selects the first element added, so a current value not in the
			// list leaves that first entry selected.
			JComboBox c = (JComboBox) super.getTableCellEditorComponent(table, value, isSelected, row, column);
			QueryItem item = propertySearchTableModel.getQueryItem(row);
			DefaultComboBoxModel dcbm = new DefaultComboBoxModel();
			if (item.allowsEquality()) {
				dcbm.addElement("=");
				dcbm.addElement("!=");
			}
			if (item.allowsComparison()) {
				dcbm.addElement(">");
				dcbm.addElement("<");
				dcbm.addElement(">=");
				dcbm.addElement("<=");
				dcbm.addElement("IN");
			}
			if (item.allowsBetween()) {
				dcbm.addElement("BETWEEN");
			}
			if (item.allowsLike()) {
				dcbm.addElement("LIKE");
			}
			if (item.allowsNull()) {
				dcbm.addElement("NULL");
				dcbm.addElement("NOT NULL");
			}
			c.setModel(dcbm);
			c.setSelectedItem(value);
			// This sets the size of the popup list to be equal to the
			// number of items in the list.
			c.setMaximumRowCount(dcbm.getSize());
			return c;
		}

	}

	//************************************************************************

	class PropertySearchCellRenderer extends DefaultTableCellRenderer {
		//================================================================
		Font mainFont = new Font("SansSerif", Font.PLAIN, 12);
		Font nameFont = new Font("SansSerif", Font.BOLD, 12);

		Color selectedBackground = (new DefaultTreeCellRenderer()).getBackgroundSelectionColor();
		Color background;

		//================================================================
		public PropertySearchCellRenderer() {
			super();
		}

		//================================================================

		public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {

			// The superclass call sets the text, colors and default border; rollover cells then
			// get a lowered bevel border in its place.
			super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);

			if (propertySearchTable.isRolloverCell(row, column)) {
				setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			}

			// Name and value text is left-aligned; the paren, operator and logical columns are
			// centered.
			if ((column == PropertySearchTableModel.VALUE_COL) || (column == PropertySearchTableModel.PROPERTY_NAME_COL)) {
				setHorizontalAlignment(LEFT);
			}
			else {
				setHorizontalAlignment(CENTER);
			}

			return this;
		}
	}

	//****************************************************************
}
