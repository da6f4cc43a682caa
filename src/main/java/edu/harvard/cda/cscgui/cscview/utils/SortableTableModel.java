package edu.harvard.cda.cscgui.cscview.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A table model that shows its rows through a permutation, currentOrder, without moving the stored
 * data. Subclasses supply values in storage order and say which columns may be sorted.
 */
public abstract class SortableTableModel extends AbstractTableModel
{
    /**
     * Null means no sort is in effect; it is kept in model column coordinates.
     */
    protected Integer currentSortColumnIndex;
    protected boolean isAscending;
    
    /**
     * Maps each sorted row index to the corresponding unsorted row
     * index: the value at position sortedRow is unsortedRow.
     * Null when no sort is in effect.
     */
    List<Integer> currentOrder = null;
    
    /**
     * Constructor for when specific sort is desired.
     *
     * @param  sortColumnIndex  the index of the sorted column
     * @param  isSortAscending  the boolean for whether ascending order
     */
    public SortableTableModel(Integer sortColumnIndex, boolean isSortAscending)
    {
        currentSortColumnIndex = sortColumnIndex;
	isAscending = isSortAscending;
    }
    
    /**
     * Constructor for base implementation.
     */
    public SortableTableModel()
    {
        this(null, true);
    }
    
    public boolean isSorting()
    {
        return currentSortColumnIndex != null;
    }
    
    public Integer getCurrentSortColumnIndex()
    {
        return currentSortColumnIndex;
    }
    
    public boolean isAscending()
    {
        return isAscending;
    }
    
    /**
     * Provide the value for a specific row and column index, where
     * the value is based on the sorted order.
     *
     * @param  rowIndex  the index of the row value (based on sort order)
     * @param  columnIndex  the index of the column
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // The view row is first mapped to the storage row, so subclasses never see sorted indexes.
        return getUnsortedValueAt(getUnsortedRowIndex(rowIndex), columnIndex);
    }
    
    /**
     * Get an "unsorted" table index value corresponding to the given
     * "sorted" table index value.
     *
     * @param  rowIndex  the row index value (based on a sorted table)
     * @return           the corresponding "unsorted" row index value
     */
    public int getUnsortedRowIndex(int rowIndex)
    {
        // With no sort in effect the mapping is the identity.
        if (currentOrder == null)
	    return rowIndex;
	else
	    return currentOrder.get(rowIndex);
    }
    
    /**
     * Provide the value for a specific row and column index, where
     * the value is based on the unsorted order (the order underlying
     * the storage of the supported data).
     *
     * @param  row  the index of the row value (based on unsorted order)
     * @param  column  the index of the column
     */
    public abstract Object getUnsortedValueAt(int row, int column);
    
    /**
     * Determine whether the given column is sortable.
     *
     * @param  column  the index of the column
     */
    public abstract boolean isSortableColumn(int column);
    
    /**
     * Set the sort column and direction and re-sort the rows. A null
     * column index removes the sort.
     */
    protected void setNewSortOrder(Integer newSortColumnIndex,
				   boolean ascendingNew)
    {
	// The new column and direction are stored before sorting, because compare reads
	// currentSortColumnIndex.
	currentSortColumnIndex = newSortColumnIndex;
	isAscending = ascendingNew;
	
	if (currentSortColumnIndex == null) {
	    currentOrder = null;
	} else {
	    // Initialize the order values([i] = i).
	    if (currentOrder == null || currentOrder.size() != getRowCount()) {
		// Rebuilt as the identity, e.g. [0, 1, 2] for three rows, only when missing or when the
		// row count has changed; otherwise the existing permutation is simply re-sorted.
		currentOrder = new ArrayList<Integer>();
		for (int i=0; i<getRowCount(); i++) {
		    currentOrder.add(new Integer(i));
		}
	    }
	    
	    // Use Collections.sort(comparator)...
	    Comparator comparator;
	    if (ascendingNew) {
		comparator = new Comparator<Integer>() {
			public int compare(Integer obj1, Integer obj2) {
			    return SortableTableModel.this.compare(obj1, obj2);
			} };
	    } else {
		// Descending order swaps the arguments instead of negating the result, which avoids
		// overflow when a compareTo returns Integer.MIN_VALUE.
		comparator = new Comparator<Integer>() {
			public int compare(Integer obj1, Integer obj2) {
			    return SortableTableModel.this.compare(obj2, obj1);
			} };
	    }
	    // Collections.sort is stable, so rows with equal values keep their order from the previous
	    // sort.
	    Collections.sort(currentOrder, comparator);
	}
	
	// Inform all listeners that the table contents have changed.
	fireTableDataChanged();
    }
    
    /**
     * NOT using getUnsortedRowIndex because we're constructing
     * the currentOrder for the first time here, so there is
     * no reason to define currentOrder for this purpose.
     */
    private int compare(Integer index1, Integer index2)
    {
	// Compares two storage rows by their values in the current sort column.
	Object val1 = getUnsortedValueAt(index1.intValue(),
					 currentSortColumnIndex.intValue());
	Object val2 = getUnsortedValueAt(index2.intValue(),
					 currentSortColumnIndex.intValue());
	// Nulls come before every non-null value in ascending order, and therefore last in descending
	// order.
	if (val1 == null) {
	    return val2 == null ? 0 : -1;
	} else if (val2 == null) {
	    return 1;
	} else if (val1 instanceof Comparable) {
	    return ((Comparable)val1).compareTo(val2);
	} else {
	    // Values that are not Comparable are ordered by their string form.
	    return val1.toString().compareTo(val2.toString());
	}
    }
}
