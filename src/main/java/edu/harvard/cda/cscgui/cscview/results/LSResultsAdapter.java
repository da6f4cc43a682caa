/*
 * Presents an LSTableModel through the Results type so the limiting sensitivity rows can be handed
 * to the SAMP client as a table. Column metadata is copied into the Results base once, at
 * construction, while row counts and cell values are read from the wrapped model on every call.
 * Adding rows or setting cross-match statistics throws UnsupportedOperationException.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;

import java.util.List;

/**
 * Adapter class for limiting sensitivity table model so that the
 * data may be sent to SAMP.
 */
public class LSResultsAdapter extends Results {
	
	LSTableModel tableModel;
	
	public LSResultsAdapter(CSCComponents comps, LSTableModel tableModel){
		super(comps);
		this.tableModel = tableModel;
		// The metadata array is filled in model column order, so index i here matches column i in
		// getValueAt.
		int columnCount = tableModel.getColumnCount();
        ColumnInfo[] cis = new ColumnInfo[columnCount];
        for (int i = 0; i < columnCount; i++) {
            cis[i] = tableModel.getColumnInfo(i);
        }
        setColumnInfo(cis);
	}

	@Override
	public void addRows(List<Object[]> rows) throws LowMemoryException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setCrossMatchStatistics(long userTableRows, long numMatches) {
		throw new UnsupportedOperationException();
	}
	
    public long getUserTableRows() {
    	throw new UnsupportedOperationException();
    }
    
    /**
     * Not supported for limiting sensitivity results.
     */
    public long getNumMatches() {
    	throw new UnsupportedOperationException();
    }
	
	public int getColumnCount(){
		return tableModel.getColumnCount();
	}

	@Override
	public int getRowCount(){
		if(tableModel == null) return 0;
		return tableModel.getRowCount();
	}

	public Object getValueAt(int row, int column){
		return tableModel.getValueAt(row, column);
	}

}
