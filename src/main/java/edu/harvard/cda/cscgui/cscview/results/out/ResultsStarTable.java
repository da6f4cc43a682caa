package edu.harvard.cda.cscgui.cscview.results.out;

import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscout.CSCStarTable;
import edu.harvard.cda.cscout.ValueFormatterFactory;

import java.util.Properties;

import uk.ac.starlink.table.ColumnInfo;

/**
 * StarTable wrapper around a Results object.
 */
public class ResultsStarTable extends CSCStarTable {

    /**
     * Constructor.
     *
     * @param results the results to wrap.
     * @param columnOrder the column order, or null for the natural order.
     * @param rowOrder the row order, or null for the natural order.
     * @param props properties for the value formatters.
     */
    public ResultsStarTable( Results results,
                             int[] columnOrder, int[] rowOrder,
                             Properties props ) {
        ValueFormatterFactory vff = new ValueFormatterFactory( props );
        edu.harvard.cda.cscattributes.ColumnInfo rci;
        columnCount = results.getColumnCount();
        rowCount = results.getRowCount();
        columnInfo = new ColumnInfo[ columnCount ];
        for ( int i = 0; i < columnCount; i++ ) {
            // Column i takes its info from Results column columnOrder[i], the same mapping
            // ResultsRowSequence uses, so metadata lines up with cell values. columnOrder needs at
            // least columnCount entries.
            rci = results.getColumnInfo( columnOrder == null
                                         ? i
                                         : columnOrder[ i ] );
            columnInfo[ i ] = new CSCStarTable.FormattedColumnInfo( rci,
                                                               vff.getValueFormatter( rci ) );
        }
        // rowOrder, if given, needs at least rowCount entries, because the sequence indexes it for
        // every row.
        rowSequence = new ResultsRowSequence( results, columnOrder, rowOrder );
    }

}
