package edu.harvard.cda.cscgui.cscview.utils;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/*
 * SortableTable is a subclass of javax.swing.JTable whose sortable
 * columns are given a SortButtonRenderer as header renderer, and
 * whose header can listen for mouse clicks that request a sort.
 *
 */

public class SortableTable extends JTable
{
    private SortableTableHeaderListener   headerListener;
    private SortButtonRenderer            sortButtonRenderer;

    public SortableTable ()
    {
        super ();
        // defaultTableModel specifies no sortable columns
        super.setModel (new DefaultTableModel ());
        sortButtonRenderer = new SortButtonRenderer ();
        headerListener = new SortableTableHeaderListener (sortButtonRenderer);
    }

    public void unsetModel ()
    {
        // The header listeners are removed before the model is replaced, so header clicks stop
        // reaching the listener.
        setListenForSorts (false);
        super.setModel (new DefaultTableModel ());
        headerListener.unsetModel ();
    }
    
    public void setSortableModel (SortableTableModel model)
    {
        // With the default autoCreateColumnsFromModel, JTable rebuilds the columns from the new
        // model. Header renderers must therefore be assigned after this call.
        super.setModel (model);

        // Set the renderer for the sortable header cells
        TableColumnModel colModel = getColumnModel ();
        for (int i=0; i<colModel.getColumnCount (); i++) {
            if (model != null && model.isSortableColumn (i)) {
                colModel.getColumn (i).setHeaderRenderer (sortButtonRenderer);
            }
            else {
                // Columns that are not sortable, or every column when model is null, get the
                // default header renderer.
                colModel.getColumn (i).setHeaderRenderer (null);
            }
        }

        headerListener.setModel (model);
    }

    public void setListenForSorts (boolean setListen)
    {
        JTableHeader header = getTableHeader ();
        if (setListen) {
            // Calling this with true twice registers the listener twice, so calls with true and
            // false should be paired.
            header.addMouseListener (headerListener);
            header.addMouseMotionListener (headerListener);
        }
        else {
            header.removeMouseListener (headerListener);
            header.removeMouseMotionListener (headerListener);
        }
    }
}
