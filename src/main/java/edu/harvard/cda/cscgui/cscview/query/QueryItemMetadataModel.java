/*
 * Supplies a Swing table of query items, one row per QueryItem and five fixed columns. setContents
 * swaps in a new row array and fires a data-changed event so attached tables repaint. The Table
 * column shows the description of the item's table of origin, looked up by name in a map that
 * setTableInfos fills, so a row shows null there until its table has been registered.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.TableInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

/** Table model showing the metadata of query items. **/
public class QueryItemMetadataModel extends AbstractTableModel {

	/**
	 * Never null: it starts empty and setContents turns null into an empty array, so getRowCount
	 * can always read its length.
	 */
	private QueryItem[] queryItem;
	private static final String[] colNames = { "Table", "Name", "Datatype",
			"Units", "Description" };

	// Column positions for __Display__
	public static final int TABLE_COL = 0;
	public static final int NAME_COL = 1;
	public static final int DATATYPE_COL = 2;
	public static final int UNITS_COL = 3;
	public static final int DESCRIPTION_COL = 4;
	public static final int NUM_COLUMNS = 5;

	/**
	 * Maps table name to table description and is filled only by setTableInfos.
	 */
	Map<String, String> tableDescription = new HashMap<String, String>();

	public QueryItemMetadataModel(List<TableInfo> infos) {
		queryItem = new QueryItem[0];
		setTableInfos(infos.toArray(new TableInfo[0]));
	}

	public void setTableInfos(TableInfo[] tables) {
		// The old descriptions are dropped, not merged. If two TableInfos share a name, the later
		// one's description wins.
		tableDescription.clear();
		for (TableInfo table : tables) {
			tableDescription.put(table.getName(), table.getDescription());
		}
	}

	public void setContents(QueryItem[] queryItem) {
		if (queryItem == null) {
			this.queryItem = new QueryItem[0];
		} else {
			this.queryItem = queryItem;
		}
		fireTableDataChanged();
	}

	public void clear() {
		setContents(null);
	}

	@Override
	public String getColumnName(int column) {
		return colNames[column];
	}

	public int getColumnCount() {
		return colNames.length;
	}

	public int getRowCount() {
		return queryItem.length;
	}

	public Object getValueAt(int row, int column) {
		// A row index at or past the end yields null instead of an array index error.
		if (row >= getRowCount())
			return null;

		QueryItem item = queryItem[row];

		if (column == TABLE_COL) {
			// Shows the table's description rather than its name, and null when that table name
			// was never registered.
			return tableDescription.get(item.getTableOfOrigin());
		} else if (column == NAME_COL) {
			return item.getName();
		} else if (column == DESCRIPTION_COL) {
			return item.getDescription();
		} else if (column == UNITS_COL) {
			return item.getUnitString();
		} else if (column == DATATYPE_COL) {
			return item.getVODataType();
		} else {
			return null;
		}
	}
}
