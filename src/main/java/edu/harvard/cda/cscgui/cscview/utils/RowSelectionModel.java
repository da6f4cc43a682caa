package edu.harvard.cda.cscgui.cscview.utils;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/**
 * This class maintains a selection model in which a row is
 * either selected or not.  Multiple rows may be selected
 * at any time.
 *
 */

public class RowSelectionModel
{
    /**
     * Count kept beside the model so getSelectedRows can size its array without a scan. It stays
     * accurate only if the selection is changed through this class.
     */
    int numSelected;

    DefaultListSelectionModel selectionModel =
        new DefaultListSelectionModel();

    public RowSelectionModel ()
    {
        selectionModel.setSelectionMode 
          (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        numSelected = 0;
    }

    public void addListSelectionListener (ListSelectionListener listener)
    {
        selectionModel.addListSelectionListener (listener);
    }

    public void removeListSelectionListener (ListSelectionListener listener)
    {
        selectionModel.removeListSelectionListener (listener);
    }

    public void select (int index)
    {
        // The check keeps a row that is already selected from being counted twice.
        if (!selectionModel.isSelectedIndex (index)) {
            numSelected++;
            selectionModel.addSelectionInterval (index, index);
        }
    }

    public void unselect (int index)
    {
        // Unselecting a row that is not selected leaves the count unchanged.
        if (selectionModel.isSelectedIndex (index)) {
            numSelected--;
            selectionModel.removeSelectionInterval (index, index);
        }
    }

    public boolean isSelected (int index)
    {
        return selectionModel.isSelectedIndex (index);
    }

    public void selectAll (int numRows)
    {
        // The count is set rather than added to. For example, numRows 5 selects rows 0 through 4
        // and the count becomes 5.
        numSelected = numRows;
        selectionModel.addSelectionInterval (0, numRows-1);
    }

    public void unselectAll () 
    {
        numSelected = 0;
        selectionModel.clearSelection ();
    }

    public int getNumSelected ()
    {
        /* The table model can request this value coincident with
         * a setValue, which calls select or unselect.  As long as
         * this read is done in the same thread where select/unselect
         * are called, no synchronization is necessary.
         */
        return numSelected;
    }

    public int[] getSelectedRows ()
    {
        int[] ret;
        synchronized (this) {
            // The array is sized by the count, so with nothing selected an empty array is
            // returned.
            ret = new int[numSelected];
            if (numSelected == 1) {
                ret[0] = selectionModel.getMinSelectionIndex ();
            } else if (numSelected > 1) {
                int retIndex = 0;
                int minIndex = selectionModel.getMinSelectionIndex ();
                int maxIndex = selectionModel.getMaxSelectionIndex ();
                // Only the span from the lowest to the highest selected index is scanned, and rows
                // come out in ascending order.
                for (int i=minIndex; i<=maxIndex; i++) {
                    if (selectionModel.isSelectedIndex (i)) {
                        ret[retIndex] = i;
                        retIndex++;
                    }
                }
            }
        }
        return ret;
    }
}
