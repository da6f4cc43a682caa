/*
 * A forward-only cursor over the rows of a Results object. Optional row and column order arrays
 * map sequence positions to underlying indices. The cursor starts before the first row, so next()
 * must return true before getCell or getRow is used.
 */
package edu.harvard.cda.cscgui.cscview.results.out;

import edu.harvard.cda.cscgui.cscview.results.Results;

import uk.ac.starlink.table.RowSequence;

/**
 * RowSequence wrapper around a Results object.
 */
class ResultsRowSequence implements RowSequence {

    Results results;
    int rowIndex;
    long rowCount;
    int columnCount;
    Object[] row;
    int[] columnOrder;
    int[] rowOrder;

    ResultsRowSequence( Results results, int[] columnOrder, int[] rowOrder ) {
        this.results = results;
        // Starts before the first row; the first next() moves it to row 0.
        rowIndex = -1;
        rowCount = results.getRowCount();
        columnCount = results.getColumnCount();
        this.columnOrder = columnOrder;
        this.rowOrder = rowOrder;
        row = new  Object[ columnCount ];
    }

    public void close(){
        // nop
    }

    public Object getCell( int columnIndex ) {
        // With rowOrder {2,0,1}, sequence row 0 reads underlying row 2; a null order array means
        // positions are used as they are.
        return results.getValueAt( rowOrder == null ? rowIndex : rowOrder[rowIndex],
                                   columnOrder == null ? columnIndex : columnOrder[columnIndex] );
    }

    public Object[] getRow() {
        // The same row array is refilled and returned on each call, so callers see it change after
        // the next call.
        for ( int i = 0; i < columnCount; i++ ) {
            row[ i ] = null;
            row[ i ] = getCell( i );
        }
        return row;
    }

    /**
     * Returns false once the index reaches rowCount; with zero rows the first call already returns
     * false.
     */
    public boolean next() {
        rowIndex++;
        return rowIndex < rowCount;
    }

}
