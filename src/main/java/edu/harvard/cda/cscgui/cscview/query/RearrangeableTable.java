/*
 * Provides an abstract JTable whose rows can be reordered, inserted and deleted, both through a
 * small toolbar of add, remove, move-up and move-down buttons and through drag and drop.
 * Subclasses supply the row storage through the abstract insertRow, removeRow, rearrangeRows and
 * transferable-conversion methods, while this class handles selection, editing, model notification
 * and scrolling around those calls. Selection and model listeners call updateToolBar, so the
 * buttons' enabled state follows the selection, the row count, the frozen flag and whether any add
 * listener is registered. Incoming data carrying a partial query is passed up to the enclosing
 * QueryForm instead of becoming rows; other data either moves the selected rows or is inserted at
 * the drop point.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscgui.cscview.utils.MiniButton;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.TreeSet;

import javax.swing.DropMode;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Frozen mode (setFrozen) disables the toolbar buttons, drag export and TransferHandler imports;
 * the separate drop listener class at the end does not check it.
 */
public abstract class RearrangeableTable extends JTable
{
    /**
     * Held as AbstractTableModel rather than TableModel so this class can fire cell, row and
     * data-change events itself after the subclass hooks alter the rows.
     */
    AbstractTableModel model;
    
    /**
     * Column and row of the cell under the mouse, used for rollover painting; -1 in both means no
     * cell.
     */
    public int rollingOverCol;
    public int rollingOverRow;
    /**
     * Created in the constructor but attached to the table only through
     * setListenForRollover(true).
     */
    TableRolloverListener rolloverListener;
    
    MiniButton moveUpButton;
    MiniButton moveDownButton;
    MiniButton removeSelectionButton;
    MiniButton addButton;
    
    JToolBar controlToolBar;
    
    /**
     * When true, updateToolBar disables all four buttons, dragging is turned off and the transfer
     * handler refuses imports; insertRows also leaves the selection untouched.
     */
    boolean isFrozen;
    
    ActionListener addActionListener;
    
    
    public RearrangeableTable (AbstractTableModel m)
    {
        super (m);

        this.model = m;
        this.isFrozen = false;
        
        // Runs after model is assigned because it fires a cell update on the model; the int fields
        // start at 0, so this first call notifies cell (0,0) before setting both to the -1
        // sentinel.
        unsetRollover ();
        
        rolloverListener = new TableRolloverListener ();
        
        this.setDragEnabled (true);
        this.setDropMode (DropMode.INSERT_ROWS);

        this.setAutoResizeMode (AUTO_RESIZE_OFF);

        // The inner handler routes export and import through the abstract getTransferable and
        // getRowDataFromTransferable hooks.
        this.setTransferHandler (new RearrangeableTransferHandler ());
        
        this.setFillsViewportHeight (true);

        // Must come after model is set, since initToolBar registers a listener on it and calls
        // updateToolBar.
        initToolBar ();
    }
    
    
    private void initToolBar ()
    {
        ImageIcon up = new ImageIcon (getClass().getResource ("/images/Up12.png"));
        ImageIcon down = new ImageIcon (getClass().getResource ("/images/Down12.png"));
        ImageIcon remove = new ImageIcon (getClass().getResource ("/images/Remove12.png"));
        ImageIcon add = new ImageIcon (getClass().getResource ("/images/Add12.png"));
        
        moveUpButton = new MiniButton (up, "Move up");
        moveDownButton = new MiniButton (down, "Move down");
        removeSelectionButton = new MiniButton (remove, "Remove");
        addButton = new MiniButton (add, "Add selected query or properties");
        
        // Stays disabled until a listener is registered on it; updateToolBar recomputes this state
        // from the listener count.
        addButton.setEnabled (false);
        
        moveUpButton.addActionListener (new ActionListener ()
            {
                public void actionPerformed (ActionEvent e)
                {
                    int[] selectedRows = getSelectedRows ();
                    
                    if (selectedRows.length > 0)
                    {
                        int selectionTop = selectedRows[0];
                        
                        // Moving up does nothing when the selection already starts at row 0.
                        if (selectionTop > 0)
                        {
                            // Edits are committed before rows move, so the editor's text lands in
                            // the row it was typed into.
                            finishEditing ();
                            
                            // Shift-click moves the selection all the way to the top
                            if ((e.getModifiers () & InputEvent.SHIFT_MASK) == InputEvent.SHIFT_MASK)
                                movePropertiesUp (0);
                            else
                                movePropertiesUp (selectionTop - 1);
                                
                            scrollToShowSelection ();
                            updateToolBar ();
                        }
                    }
                }
            }
        );
        
        moveDownButton.addActionListener (new ActionListener ()
            {
                public void actionPerformed (ActionEvent e)
                {
                    int[] selectedRows = getSelectedRows ();
                    
                    if (selectedRows.length > 0)
                    {
                        // The target passed to movePropertiesDown is an insertion point counted
                        // before the selected rows are taken out: with rows 2 and 3 selected the
                        // bottom is 3, and target 5 means after the old row 4, so
                        // movePropertiesDown then selects 3..4.
                        int selectionBottom = selectedRows[selectedRows.length - 1];
                        
                        // Only moves when at least one row lies below the selection.
                        if (selectionBottom < model.getRowCount () - 1)
                        {
                            finishEditing ();
                            
                            // Shift-click moves the selection all the way to the bottom
                            if ((e.getModifiers () & InputEvent.SHIFT_MASK) == InputEvent.SHIFT_MASK)
                                movePropertiesDown (model.getRowCount ());
                            else
                                movePropertiesDown (selectionBottom + 2);
                            
                            scrollToShowSelection ();
                            updateToolBar ();
                        }
                    }
                }
            }
        );
        
        // Removes every selected row through deleteSelection, then refreshes the buttons because
        // the selection and the row count changed.
        removeSelectionButton.addActionListener (new ActionListener ()
            {
                public void actionPerformed (ActionEvent e)
                {
                    finishEditing ();
                    deleteSelection ();
                    updateToolBar ();
                }
            }
        );

        // This listener and the model listener below keep the button states current whenever the
        // selection or the table's contents change.
        getSelectionModel ().addListSelectionListener (new ListSelectionListener ()
            {
                public void valueChanged (ListSelectionEvent e)
                {
                    updateToolBar ();
                }
            }
        );
        
        model.addTableModelListener (new TableModelListener ()
            {
                public void tableChanged (TableModelEvent e)
                {
                    updateToolBar ();
                }
            }
        );
        
        // Built here but not added to any container; the caller places it using getControlToolBar.
        controlToolBar = new JToolBar ();
        controlToolBar.add (addButton);
        controlToolBar.add (removeSelectionButton);
        controlToolBar.add (moveUpButton);
        controlToolBar.add (moveDownButton);
        
        controlToolBar.setFloatable (false);
        controlToolBar.setRollover (true);
        controlToolBar.setOpaque (false);
        controlToolBar.setBorder (null);
        
        updateToolBar ();
    }
    
    
    public JToolBar getControlToolBar ()
    {
        return controlToolBar;
    }
    
    
    /**
     * Besides the buttons, freezing turns off drag export; the transfer handler's canImport checks
     * isFrozen separately to block imports.
     */
    public void setFrozen (boolean b)
    {
        isFrozen = b;
        updateToolBar ();
        this.setDragEnabled (!isFrozen);
    }
    
    
    public boolean isFrozen ()
    {
        return isFrozen;
    }
    

    /**
     * getSelectedRows is ascending, so its first and last elements are the selection's extremes:
     * move up is disabled when the first is row 0, and move down when the last is the final row.
     * Example: with 5 rows and rows 3 and 4 selected, up is enabled and down is not.
     */
    public void updateToolBar ()
    {
        int[] selectedRows = getSelectedRows ();
        
        boolean anySelected = selectedRows.length > 0;
        boolean selectionContainsTop = false;
        boolean selectionContainsBottom = false;
        
        if (anySelected)
        {
            selectionContainsTop = selectedRows[0] == 0;
            selectionContainsBottom = selectedRows[selectedRows.length - 1] == getRowCount () - 1;
        }
        
        moveUpButton.setEnabled (!isFrozen && anySelected && ! selectionContainsTop);
        moveDownButton.setEnabled (!isFrozen && anySelected && ! selectionContainsBottom);
        removeSelectionButton.setEnabled (!isFrozen && anySelected);
        // initToolBar registers no listener on the add button, so it becomes active only once one
        // is added, for instance through addAddActionListener.
        addButton.setEnabled (!isFrozen && addButton.getActionListeners ().length > 0);
    }

    
    /**
     * The listener receives clicks of the add button; registering one also enables the button and,
     * through canImport, lets drops be accepted without a selection.
     */
    public void addAddActionListener (ActionListener l)
    {
        addButton.addActionListener (l);
        updateToolBar ();
    }
    
    
    public void removeAddActionListener (ActionListener l)
    {
        addButton.removeActionListener (l);
        updateToolBar ();
    }
    
    
    /**
     * Hooks the rollover listener for both mouse and motion events; enter and move events update
     * the rollover cell and exit clears it.
     */
    public void setListenForRollover (boolean b)
    {
        if (b)
        {
            addMouseListener (rolloverListener);
            addMouseMotionListener (rolloverListener);
        }
        
        else
        {
            removeMouseListener (rolloverListener);
            removeMouseMotionListener (rolloverListener);
        }
    }
    
    
    public abstract void insertRow (int rowIndex, Object o);
    
    
    /**
     * Searches upward through the Swing parent chain for the nearest QueryForm; the loop ends at
     * that ancestor or when the chain runs out, in which case the query goes nowhere and a console
     * message is printed.
     */
    private void addPartialQueryToForm (PartialQuery q)
    {
        // Walk up to the enclosing QueryForm and hand the query to it
        Component parent = this.getParent ();
        boolean found = false;
        
        while (! found)
        {
            if (parent == null)
            {
                System.out.println ("No parent found.");
                found = true;
            }
                
            else
            {
                if (parent instanceof QueryForm)
                {
                    ((QueryForm) parent).addPartialQuery (q, true);
                    found = true;
                }
                
                else
                    parent = parent.getParent ();
            }
        }
    }
    
    
    /**
     * Acts only when the cell changes: it fires an update for the old cell, if there is one, and
     * for the new cell so both repaint, then records the new position. Example: moving from (2,1)
     * to (2,2) repaints both cells.
     */
    public void setRollover (int row, int col)
    {
        if ((row != rollingOverRow) || (col != rollingOverCol))
        {
            if (rollingOverCol > -1)
                model.fireTableCellUpdated (rollingOverRow, rollingOverCol);
                
            model.fireTableCellUpdated (row, col);
            
            rollingOverCol = col;
            rollingOverRow = row;
        }
    }

    
    /**
     * Repaints the previously highlighted cell, if any, then records the -1 sentinel meaning no
     * cell.
     */
    public void unsetRollover ()
    {
        if (rollingOverCol > -1)
            model.fireTableCellUpdated (rollingOverRow, rollingOverCol);
        
        rollingOverCol = -1;
        rollingOverRow = -1;
    }
    
    
    /**
     * Lets renderers ask whether the cell they are painting is under the mouse.
     */
    public boolean isRolloverCell (int row, int col)
    {
        return row == rollingOverRow && col == rollingOverCol;
    }
    
    
    /**
     * Only a JTextField editor's text is written to the model; any other editor is removed without
     * storing its value. removeEditor then ends the edit, so later row changes don't leave an
     * editor on a moved row.
     */
    public void finishEditing ()
    {
        // Commit any edits in progress
        
        if (isEditing ())
        {
            int col = getEditingColumn ();
            int row = getEditingRow ();
            
            Component c = this.getEditorComponent ();
            
            if (c instanceof JTextField)
            {
                JTextField textField = (JTextField) c;

                model.setValueAt (textField.getText (), row, col);
            }

             removeEditor ();
        }
    }
    
    
    /**
     * Returns, for each input object, the row index where it was inserted, or -1 when findRowIndex
     * reported it as already present. New objects go in their input order starting at targetRow,
     * and the model is notified once for that contiguous block after all insertRow calls.
     */
    public int[] insertRows (int targetRow, Object[] rows, boolean clearSelection)
    {
        int[] rowIndices = new int[rows.length];
        
        // Stop any cell edits
        finishEditing ();
        
        int numActualRowsInserted = 0;
        int targetRowTracker = targetRow;
        
        // Indices of rows that were already present, kept sorted so they can be selected later as
        // contiguous runs.
        TreeSet<Integer> existingRowIndices = new TreeSet<Integer> ();
        
        for (int x = 0; x < rows.length; x++)
        {
            int existingRowIndex = findRowIndex (rows[x]);
            
            if (existingRowIndex > -1)
            {
                // This row already exists
                rowIndices[x] = -1;
                existingRowIndices.add (existingRowIndex);
            }
            else
            {
                rowIndices[x] = targetRowTracker;
                // Each insertion at targetRowTracker pushes rows at or below it down by one, so
                // the recorded indices are shifted to keep pointing at the same rows. Example:
                // target 2 with objects A, B, C, where B is already at 5: A goes to 2, B records
                // 5, then C goes to 3 and 5 becomes 6, giving [2, -1, 3].
                TreeSet<Integer> shiftedIndices = new TreeSet<Integer> ();
                for (Integer i : existingRowIndices)
                    shiftedIndices.add (i >= targetRowTracker ? i + 1 : i);
                existingRowIndices = shiftedIndices;
                insertRow (targetRowTracker, rows[x]);
                targetRowTracker++;
            }
        }

        // In the example, 4 - 2 gives 2 rows inserted, fired as rows 2..3.
        numActualRowsInserted = targetRowTracker - targetRow;

        resetColumnWidths ();
        resetColumnHeight ();

        if (numActualRowsInserted > 0)
            model.fireTableRowsInserted (targetRow, targetRow + numActualRowsInserted - 1);
            
        ListSelectionModel sm = this.getSelectionModel ();
        
        // The selection is replaced only when the table is not frozen and the flag is set: the new
        // block is selected, or nothing if every object was already present, and the pre-existing
        // rows are then added.
        if (! isFrozen && clearSelection)
        {
                if (numActualRowsInserted == 0)
                    this.clearSelection ();
                else
                    this.setRowSelectionInterval (targetRow, targetRow + numActualRowsInserted - 1);
            
                // The -2 sentinels make last + 1 equal -1, which no real index matches, so the
                // first index always starts a new run. Example: {6, 7, 9} adds 6..7 when 9
                // arrives, then 9..9 after the loop.
                int first = -2;
                int last = -2;

                // Also select rows that were already present, one interval per contiguous run
                for (Integer i : existingRowIndices)
                {
                    if (i == last + 1)
                    {
                        // Continue streak
                        last = i;
                    }
                    else
                    {
                        if (first > -2)
                            addRowSelectionInterval (first, last);
                            
                        first = i;
                        last = i;
                    }
                }
                
                if (first > -2)
                    addRowSelectionInterval (first, last);
                    
                scrollToShowSelection ();
        }
        
        return rowIndices;
    }
    
    
    public void scrollToTop ()
    {
        // Column -1 is passed because only the row's vertical span matters for scrolling.
        Rectangle top = this.getCellRect (0, -1, true);
        this.scrollRectToVisible (top);
    }
    
    
    public void scrollToBottom ()
    {
        // Column -1 again, since scrolling needs only the last row's vertical span.
        Rectangle bottom = this.getCellRect (model.getRowCount () - 1, -1, true);
        this.scrollRectToVisible (bottom);
    }
    
    
    /**
     * Uses the union of the first and last selected rows, so the whole selected range, gaps
     * included, is brought into view when it fits.
     */
    public void scrollToShowSelection ()
    {
        ListSelectionModel sm = this.getSelectionModel ();
        
        if (! sm.isSelectionEmpty ())
        {
            Rectangle topRecord = this.getCellRect (sm.getMinSelectionIndex (), -1, true);
            Rectangle bottomRecord = this.getCellRect (sm.getMaxSelectionIndex (), -1, true);
            this.scrollRectToVisible (topRecord.union (bottomRecord));
        }
    }
    
    
    public int findRowIndex (Object rowData)
    {
        // As written, no row is ever reported as existing, so insertRows inserts every object; an
        // override can report duplicates by returning their current index.
        return -1;
    }
    
    
    /**
     * Called by the transfer handler's createTransferable with the current selection when a drag
     * starts.
     */
    public abstract Transferable getTransferable (int[] selectedRows);
    
    
    /**
     * Accepts only transfers offering the query-item-list or partial-query flavor, and only while
     * the add button is enabled or rows are selected here.
     */
    public boolean canImport (TransferHandler.TransferSupport support)
    {
        if (! support.isDataFlavorSupported (QueryItemListDataFlavor.getFlavor ())
            && ! support.isDataFlavorSupported (PartialQueryDataFlavor.getFlavor ()))
        {
            return false;
            
        }
        
        // Accept only if the add button is active or this table has a selection
        return addButton.isEnabled () || this.getSelectedRowCount () > 0;
    }
    
    
    /**
     * A null result makes both import paths reject the data.
     */
    public abstract Object[] getRowDataFromTransferable (Transferable data);
    
    
    /**
     * Used by the drop listener for move drops; a null result there falls back to inserting the
     * transferred data.
     */
    public abstract int[] getRowSelectionFromTransferable (Transferable data);
    
    
    /**
     * The drop paths treat the return value as the index of the first moved row and select that
     * many rows starting from it.
     */
    public abstract int rearrangeRows (int[] rows, int targetRow);
    
    
    /**
     * Called once per selected row by deleteSelection, which fires the change itself afterwards.
     */
    public abstract void removeRow (int targetRow);
    
    
    public void deleteSelection ()
    {
        // Stop any cell edits
        finishEditing ();

        int[] selectedRows = this.getSelectedRows ();
        int numRows = selectedRows.length;

        if (numRows > 0)
        {
            // Removes from the highest index down, so each removal leaves the lower indices still
            // to be removed unchanged. Example: with rows 1 and 3 selected, row 3 is removed and
            // then row 1.
            for (int x = numRows - 1; x >= 0; x--)
                removeRow (selectedRows[x]);

            // A single full data-changed event covers all the removals.
            model.fireTableDataChanged ();
        }
    }
    
    
    /**
     * Empty here; insertRows calls it after inserting, so an override can fit the columns to new
     * content.
     */
    public void resetColumnWidths ()
    {
    }
    
    
    public void resetColumnHeight ()
    {
        // Row height follows the renderer's preferred height for a sample "W" in column 0, plus 2
        // pixels of padding.
        TableCellRenderer renderer = getCellRenderer (-1, 0);
        int preferredHeight = renderer.getTableCellRendererComponent (this, "W", false, false, -1, 0).getPreferredSize ().height;
        setRowHeight (preferredHeight + 2);
    }
    
    
    /**
     * targetRow is the new index of the first selected row; the new selection assumes the moved
     * rows end up as one block starting there. Example: rows 3 and 4 moved to 2 are selected as
     * 2..3.
     */
    public void movePropertiesUp (int targetRow)
    {
        int[] selectedRows = getSelectedRows ();
        
        if (selectedRows.length > 0)
        {
            rearrangeRows (selectedRows, targetRow);
            setRowSelectionInterval (targetRow, targetRow + selectedRows.length - 1);
        }
    }
    
    
    /**
     * targetRow is an insertion point in the indices before the move, so the moved block ends at
     * targetRow - 1. Example: with 5 rows, rows 1 and 2 selected and target 5, rows 3..4 are
     * selected.
     */
    public void movePropertiesDown (int targetRow)
    {
        int[] selectedRows = getSelectedRows ();
        
        if (selectedRows.length > 0)
        {
            // Targets past the row count are ignored; a target equal to it means the very end.
            if (targetRow <= model.getRowCount ())
            {
                rearrangeRows (selectedRows, targetRow);
                setRowSelectionInterval (targetRow - selectedRows.length, targetRow - 1);
            }
        }
    }
    
    
    /**
     * Only editable cells count as rollover targets; pointing anywhere else, including off every
     * row or column, clears the highlight.
     */
    class TableRolloverListener extends MouseInputAdapter
    {
        public void mouseEntered (MouseEvent e)
        {
            trackMouse (e);
        }


        public void mouseMoved (MouseEvent e)
        {
            trackMouse (e);
        }


        public void trackMouse (MouseEvent e)
        {
            int row = rowAtPoint (e.getPoint ());
            int col = columnAtPoint (e.getPoint ());
            
            if ((row >= 0) && (col >= 0) && isCellEditable (row,  col))
                setRollover (row, col);
            else
                unsetRollover ();
        }


        public void mouseExited (MouseEvent e)
        {
            unsetRollover ();
        }
        
    }
    
    
    /**
     * Exports the selection as the subclass's Transferable and handles the imports that Swing
     * routes through the table's drop support.
     */
    class RearrangeableTransferHandler extends TransferHandler
    {
        @Override
        public int getSourceActions (JComponent c)
        {
            return COPY_OR_MOVE;
        }
        
        
        @Override
        protected Transferable createTransferable (JComponent c)
        {
            int[] selectedRows = getSelectedRows ();
            return getTransferable (selectedRows);
        }
        
        
        @Override
        public boolean canImport (TransferSupport support)
        {
            // Freezing blocks imports here, in addition to the table's own flavor and selection
            // checks.
            return !isFrozen && RearrangeableTable.this.canImport (support);
        }
        
        
        @Override
        public boolean importData (TransferSupport support)
        {
            // Clipboard pastes are refused; only drag-and-drop drops are imported.
            if (! support.isDrop ())
                return false;
                    
            RearrangeableTable table = RearrangeableTable.this;
            
            Transferable transferData = support.getTransferable ();
            DataFlavor[] flavors = transferData.getTransferDataFlavors ();
            
            // Try to grab a PartialQuery first
            for (int i = 0; i < flavors.length; i++)
            {
                // A partial query takes precedence over row data: it is passed to the enclosing
                // form and the table itself is left unchanged.
                if (flavors[i].equals (PartialQueryDataFlavor.getFlavor ()))
                {
                    try
                    {
                        PartialQuery q = (PartialQuery) transferData.getTransferData (flavors[i]);
                        table.addPartialQueryToForm (q);
                        return true;
                    }
                    
                    catch (UnsupportedFlavorException ufe)
                    {
                        System.out.println ("Paste failed: " + ufe);
                        return false;
                    }
                    
                    catch (IOException ioe)
                    {
                        System.out.println ("Paste failed: " + ioe);
                        return false;
                    }
                }
            }

            Object[] rowsToAdd = table.getRowDataFromTransferable (transferData);
            
            if (rowsToAdd == null)
                return false;
                
                // With DropMode.INSERT_ROWS the drop row is an insertion index between rows, which
                // can equal the row count for the end.
                int targetRow = ((JTable.DropLocation)support.getDropLocation ()).getRow ();
            
                if (rowsToAdd.length > 0)
                {
                    // Check for items already selected in this table
                    int[] selectedRows = table.getSelectedRows ();

                    // If this table has a selection, the drop moves those selected rows to the
                    // drop index rather than inserting the transferred objects; the data is
                    // inserted only when nothing is selected.
                    if (selectedRows.length > 0)
                    {
                        int finalDestinationRow = table.rearrangeRows (selectedRows, targetRow);
                        table.setRowSelectionInterval (finalDestinationRow, finalDestinationRow + selectedRows.length - 1);
                    }
                    else
                    {
                        int[] rowsInserted = table.insertRows (targetRow, rowsToAdd, true);
                        // Called on the enclosing table, since the handler is not a component.
                        requestFocus ();
                    }
                }
            
            
            // True is returned even when the transfer yielded no objects.
            return true;
        }
        
    }
    
    
    /**
     * A separate DropTargetListener with its own drop logic, not routed through the
     * TransferHandler; it does not consult isFrozen.
     */
    public class RearrangeableTableDropTargetListener implements DropTargetListener
    {
        
        public void dragExit (DropTargetEvent e)
        { }
        
        
        public void dragEnter (DropTargetDragEvent e)
        { }

        
        /**
         * Height in pixels of the strip kept visible around the cursor while dragging.
         */
        private final int DRAG_SCROLL_HEIGHT = 30;
        
        
        public void dragOver (DropTargetDragEvent e)
        {
            Point dropPoint = e.getLocation ();
            // A 30-pixel strip centred on the cursor, so dragging within 15 pixels of a visible
            // edge scrolls the table further that way.
            Rectangle toShow  = new Rectangle (dropPoint.x, dropPoint.y - DRAG_SCROLL_HEIGHT/2, 1, DRAG_SCROLL_HEIGHT);
            
            RearrangeableTable.this.scrollRectToVisible (toShow);
        }
        
        
        public void dropActionChanged (DropTargetDragEvent e)
        { }
        
        
        public void drop (DropTargetDropEvent event)
        {
            RearrangeableTable table = RearrangeableTable.this;
            
            Transferable transferData = event.getTransferable ();
            int sourceActions = DnDConstants.ACTION_COPY_OR_MOVE;
            // The drop is accepted before the data is examined; failures are reported afterwards
            // through dropComplete(false).
            event.acceptDrop (sourceActions);

            DataFlavor[] flavors = transferData.getTransferDataFlavors ();
            
            // Try to grab a PartialQuery first
            for (int i = 0; i < flavors.length; i++)
            {
                if (flavors[i].equals (PartialQueryDataFlavor.getFlavor ()))
                {
                    try
                    {
                        PartialQuery q = (PartialQuery) transferData.getTransferData (flavors[i]);
                        addPartialQueryToForm (q);
                    }
                    
                    catch (UnsupportedFlavorException ufe)
                    {
                        System.out.println ("Drop failed: " + ufe);
                        event.dropComplete (false);
                        return;
                    }
                    
                    catch (IOException ioe)
                    {
                        System.out.println ("Drop failed: " + ioe);
                        event.dropComplete (false);
                        return;
                    }
                    
                    event.dropComplete (true);
                    return;
                }
            }
            
            Point dropLocation = event.getLocation ();
            int toRow = table.rowAtPoint (dropLocation);
            
            // Column 1 is used only for the row's y position and height.
            Rectangle r = table.getCellRect (toRow, 1, true);
            
            // Insert below the row if the drop is in its lower half; past the end if not on a row
            if (toRow >= 0)
            {
                // Example: for a row with y 40 and height 20, a drop at y 53 gives 13, which is
                // above 10, so the insertion point becomes the next row.
                int toCenterFromTop = dropLocation.y - r.y;
                
                if (toCenterFromTop > r.height / 2)
                    toRow += 1;
            }
            else
            {
                // A drop below the last row, or off any row, appends at the end.
                toRow = table.getRowCount ();
            }
            
            // For a move, the source rows named by the transferable are rearranged within this
            // table and reselected from the returned first index; a null row list falls through to
            // inserting copies.
            if (event.getDropAction () == DnDConstants.ACTION_MOVE)
            {
                int[] selectedRows = table.getRowSelectionFromTransferable (transferData);
                
                if (selectedRows != null)
                {
                    int firstDroppedRow = table.rearrangeRows (selectedRows, toRow);
                    table.setRowSelectionInterval (firstDroppedRow, firstDroppedRow + selectedRows.length - 1);
                    
                    event.dropComplete (true);
                    return;
                }
            }

            Object[] rowsToAdd = table.getRowDataFromTransferable (transferData);
            
            if (rowsToAdd == null)
            {
                event.dropComplete (false);
                return;
            }
            
            // Inserted rows are selected as in the handler path, and focus moves to the table.
            int[] rowsInserted = table.insertRows (toRow, rowsToAdd, true);
            requestFocus ();
            
            event.dropComplete (true);
        }
        
    }
    
}
