package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.table.JTableHeader;

/**
 * A listener for table header mouse events. A press on a sortable column
 * header followed by a release sorts the table by that column; a drag or
 * resize in between cancels the sort.
 */
class SortableTableHeaderListener implements MouseListener, MouseMotionListener
{
    // Maintain a reference to the corresponding model.
    private SortableTableModel model = null;
    
    // The renderer will be used to paint the "pressed" state of a column.
    private SortButtonRenderer renderer;
    
    // When a mouse press occurs, record the column index being clicked.
    // The corresponding column will be unsorted if a drag occurs, but
    // sorted if a mouse release occurs.
    private int sortColumnIndex;
    
    /**
     * Constructor.
     *
     * @param  renderer  the button render associated with the listener
     */
    public SortableTableHeaderListener(SortButtonRenderer renderer)
    {
        this.renderer = renderer;
    }
    
    /**
     * Keep a reference to the associated sortable table model.
     *
     * @param  model  the model to associate with the listener
     */
    public void setModel(SortableTableModel model)
    {
        this.model = model;
    }
    
    /**
     * Remove the reference to the associated sortable table model.
     */
    public void unsetModel()
    {
        model = null;
    }
    
    /**
     * Sorting is armed only when a model is set and the press is not the start of a column resize
     * or drag; a sortable column is recorded by model index, and any other column sets -1 so the
     * release does nothing.
     */
    public void mousePressed(MouseEvent event) {
	// Get the JTableHeader.
	JTableHeader tableHeader = (JTableHeader)(event.getComponent());
	
	// Ignore a column resize event, or a column drag event.
	boolean shouldSort = model != null &&
	    tableHeader.getResizingColumn() == null &&
	    tableHeader.getDraggedDistance() < 1;
	sortColumnIndex = -1;
	
	if (shouldSort) {
	    // Find the column being clicked.  That location is in view
	    // coordinates.
	    int viewColumn = tableHeader.columnAtPoint(event.getPoint());
	    // The header reports view columns, which differ from model columns once the user has
	    // reordered columns, and the model is always addressed by model index.
	    int modelColumn = tableHeader.getTable().convertColumnIndexToModel(viewColumn);
	    
	    // Section the column for pressing if sortable. If the column is
	    // repainted, the renderer will know that the column is being
	    // pressed.
	    if (model.isSortableColumn(modelColumn)) {
		sortColumnIndex =
		    tableHeader.getTable().convertColumnIndexToModel(viewColumn);
		renderer.setPressedColumn(sortColumnIndex);
		tableHeader.repaint();
		// Any open cell editor is closed before the rows are reordered underneath it.
		if (tableHeader.getTable().isEditing())
		    tableHeader.getTable().getCellEditor().stopCellEditing();
	    } else {
		sortColumnIndex = -1;
	    }
	}
    }
    
    public void mouseDragged(MouseEvent event) {
	// Get the JTableHeader.
	JTableHeader tableHeader = (JTableHeader)(event.getComponent());
	
	// If a column is being dragged, turn off the pressed indicator.
	if (tableHeader.getDraggedDistance() > 0 ||
	    tableHeader.getResizingColumn() != null) {
	    // Dragging or resizing clears both the pressed look and the recorded column, so the
	    // following release does not sort.
	    renderer.setPressedColumn(-1);
	    sortColumnIndex = -1;
	}
    }
    
    public void mouseEntered(MouseEvent event) {
    }
    
    public void mouseClicked(MouseEvent event) {
    }
    
    public void mouseMoved(MouseEvent event) {
    }
    
    public void mouseExited(MouseEvent event) {
    }
    
    /**
     * A release sorts ascending unless the same column is already sorted ascending, so repeated
     * clicks on one column alternate: ascending, descending, ascending.
     */
    public void mouseReleased(MouseEvent event) {
	// Get the JTableHeader.
	JTableHeader tableHeader = (JTableHeader)(event.getComponent());
	// Ignore a column resize event, or no column at that location.
	boolean shouldSort = model != null &&
	    tableHeader.getResizingColumn() == null &&
	    sortColumnIndex != -1;
	if (shouldSort) {
	    // The sort is applied to the table's own model; the field only decides whether sorting is
	    // enabled.
	    SortableTableModel model = (SortableTableModel)(tableHeader.getTable().getModel());
	    
	    // If the column to be sorted is currently sorted, and
	    // ascending, then sort descending. Otherwise, sort
	    // ascending.
	    boolean ascending = ! (
		model.isSorting() &&
		sortColumnIndex == model.getCurrentSortColumnIndex().intValue() &&
		model.isAscending());
	    // Tell the model to sort the column and order involved.
	    model.setNewSortOrder(sortColumnIndex, ascending);
	    // No longer show the column as being "pressed".
	    renderer.setPressedColumn(-1);
	    // Repaints so the header no longer shows the column as pressed.
	    tableHeader.repaint();
	}
    }
}
