package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.SortableTableModel;

import java.util.List;

/**
 * Used to create sorted tables of query results.
 */
public class ResultsTableModel extends SortableTableModel {
	/**
	 * Backing store. Every count, value and column lookup delegates to it.
	 */
	private Results results;

	/**
	 * Creates a new <code>ResultsTableModel</code> instance.
	 */
	public ResultsTableModel(Results results, Integer initialSortColumn, 
	  boolean multiColumnSorting) {
		
		super(initialSortColumn, multiColumnSorting);

		this.results = results;
	}

	/** 
	 * Returns the results held in this model. 
	 */
	public Results getResults() {
		return results;
	}

	/** Sets column metadata for the arriving results. */
	public void setColumnInfo(ColumnInfo[] columnInfo) {
		results.setColumnInfo(columnInfo);
	}

	/** Used to batch up additional rows. */
	public void addRows(List<Object[]> rows) throws LowMemoryException {
		// An empty batch fires no event.
		if (rows.size() > 0) {
			// The count must be read before adding. For example, 10 existing rows plus 3 new ones
			// fires an insert for rows 10 to 12.
			int rowCount = getRowCount();
			results.addRows(rows);
   		fireTableRowsInserted(rowCount, rowCount+rows.size() - 1);
		}
	}

	/**
	 * Returns rowcount.
	 */
	public int getRowCount() {
		return results.getRowCount();
	}

	/**
	 * Returns column count.
	 */
	public int getColumnCount() {
		return results.getColumnCount();
	}

	/**
	 * Gets the ColumnInfo out of the Results.
	 */
	public ColumnInfo getColumnInfo(int c) {
		return results.getColumnInfo(c);
	}

	/**
	 * Returns the column name.
	 */
	public String getColumnName(int c) {
		return results.getColumnInfo(c).getName();
	}

	/**
	 * Returns the value at the given cell.
	 */
	public Object getUnsortedValueAt(int r, int c) {
		// r is an unsorted row index.
		return results.getValueAt(r, c);
	}

	/**
	 * All columns are sortable.
	 */
	public boolean isSortableColumn(int c) {
		// Every column can be sorted.
		return true;
	}

	/**
	 * Returns the dataset id column ID.
	 */
	public int getDatasetColumn() {
		return results.getDatasetColumn();
	}

	/**
	 * Returns the dataset id column IDs.
	 */
	public int[] getDatasetColumns() {
		return results.getDatasetColumns();
	}

	/**
	 * Returns the ra column.
	 */
	public int getRaColumn() {
		return results.getRaColumn();
	}

	/**
	 * Returns the dec column.
	 */
	public int getDecColumn() {
		return results.getDecColumn();
	}
}
