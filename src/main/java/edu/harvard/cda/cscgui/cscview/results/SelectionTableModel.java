package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 *  A model for the table showing the row selection state and 'View'
 *  column for the rows of a results table.
 *
 */
public class SelectionTableModel extends AbstractTableModel {

    static final int SELECTION_COL = 0;
    static final int VIEW_COL = 1;

    ResultsTableModel resultsTableModel;

    // Strings for the column headings.
    private static final String [] colNames = { "Select", "View" };
    RowSelectionModel rowSelectionModel;
    private boolean supportsSourcePreview;

    /**
     *  Creates an instance of a <code>SelectionTableModel</code>
     *
     *  @param resultsTableModel ResultsTableModel
     *  @param rowSelectionModel RowSelectionModel
     *  @param supportsSourcePreview boolean
     */
    public SelectionTableModel( ResultsTableModel resultsTableModel,
                                RowSelectionModel rowSelectionModel,
                                boolean supportsSourcePreview ) {
        this.resultsTableModel = resultsTableModel;
        this.rowSelectionModel = rowSelectionModel;
        this.supportsSourcePreview = supportsSourcePreview;

        // Any change to the selection can affect rows anywhere in the table, so the whole table is
        // refreshed rather than single rows.
        rowSelectionModel.addListSelectionListener( new ListSelectionListener() {
            public void valueChanged( ListSelectionEvent ev ) {
                fireTableDataChanged();
            }
        } );

        // Row count and row order come from the results table, so every change there must be
        // passed on to this table.
        resultsTableModel.addTableModelListener( new TableModelListener() {
            public void tableChanged( TableModelEvent evt ) {
                fireTableDataChanged();
            }
        } );
    }

    /**
     *  Returns the column to show the 'View' buttons in, or -1 if these should
     *  not be shown.
     *
     *  @return int
     */
    public  int getViewColumn() {
        // The View column needs both preview support and a dataset column, because getDatasetId
        // reads the dataset id from that column.
        if ( !supportsSourcePreview ||
             resultsTableModel.getDatasetColumn() <= -1 ) {
            return -1;
        }
        return 1;
    }

    /**
     * Returns the column name for the specificed column.
     *
     * @param columnIndex The index of the column.
     * @return The name.
     */
    @Override
    public String getColumnName ( final int columnIndex ) {
        // The blank second centered line makes the header two lines tall.
        return "<html><center>" + colNames[columnIndex] + "</center>" +
               "<center>&nbsp;</center></html>";
    }

    /**
     * Returns the number of columns.
     *
     * @return The column count.
     */
    public int getColumnCount() {
        // Without a View column only column 0 exists, so VIEW_COL is never requested.
        return getViewColumn() > -1 ? 2 : 1;
    }

    /**
     * Returns the number of rows in the table.
     *
     * @return The number of rows.
     */
    public int getRowCount() {
        return resultsTableModel.getRowCount();
    }

    /**
     * Returns the class of values in the specified column.
     *
     * @param columnIndex is the column index.
     *
     * @return The class to which all values in the indexed column must be
     *         assigned to.
     */
    @Override
    public Class<?> getColumnClass ( final int columnIndex ) {
        // Reporting Boolean makes JTable render and edit this column as a check box.
        if (columnIndex == SELECTION_COL) {
            return Boolean.class;
        }
        else {
            return Object.class;
        }
    }

    /**
     * Returns the tables value at the specified location.
     *
     * @param rowIndex The row value.
     * @param columnIndex The column value.
     * @return The objects value.
     */
    @Override
    public Object getValueAt ( final int rowIndex, final int columnIndex ) {
        // The View cell holds only a blank placeholder value.
        if (columnIndex == VIEW_COL) {
            return " ";
        }
        else {
            // rowIndex is in the results table's sorted order, but the selection model is keyed by
            // unsorted index, so it is translated first.
            int selRow = resultsTableModel.getUnsortedRowIndex( rowIndex );
            return rowSelectionModel.isSelected( selRow );
        }
    }

    /**
     * Enable cell editing in the table.
     *
     * @param rowIndex The row value.
     * @param columnIndex The column value.
     * @return true for the selection column.
     */
    @Override
    public boolean isCellEditable ( final int rowIndex,
                                    final int columnIndex ) {
        return columnIndex == SELECTION_COL;
    }

    /**
     * Set the value in the cell, updating the row selections as
     * necessary
     *
     * @param o The new value.
     * @param rowIndex The row value.
     * @param columnIndex The column value.
     */
    @Override
    public void setValueAt ( final Object o, int rowIndex, int columnIndex ) {
        if (columnIndex == SELECTION_COL) {
            int selRow = resultsTableModel.getUnsortedRowIndex( rowIndex );
            // o must be a non-null Boolean, as the check box editor supplies; anything else
            // throws.
            if (((Boolean) o).booleanValue()) {
                rowSelectionModel.select( selRow );
            }
            else {
                rowSelectionModel.unselect( selRow );
            }
        }
    }

    /**
     * Returns null when the results have no dataset column.
     */
    Object getDatasetId( int rowIndex ) {
        if ( resultsTableModel.getDatasetColumn() > -1 ) {
            return resultsTableModel.getValueAt( rowIndex,
                                                 resultsTableModel.getDatasetColumn() );
        }
        return null;
    }
}
