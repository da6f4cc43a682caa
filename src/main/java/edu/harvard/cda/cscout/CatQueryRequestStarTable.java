/*
 * Wraps a CatQueryRequest as a CSC star table. Each column info is paired with the value formatter
 * that the factory picks from the given properties, and rows come from one
 * CatQueryRequestRowSequence, so the table can be read only once.
 */
package edu.harvard.cda.cscout;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscquery.CatQueryRequest;

import java.rmi.RemoteException;
import java.util.Properties;

public class CatQueryRequestStarTable extends CSCStarTable {

	public CatQueryRequestStarTable(CatQueryRequest cqr, Properties props) throws RemoteException,
	        CSCException {
		this(cqr, cqr.getColumnInfo(), props);
	}

	public CatQueryRequestStarTable(CatQueryRequest cqr, ColumnInfo[] ci, Properties props)
	        throws RemoteException, CSCException {
		ValueFormatterFactory vff = new ValueFormatterFactory(props);
		this.columnCount = ci.length;
		// A row count of -1 marks the count as unknown, since rows arrive in batches of unknown
		// number.
		this.rowCount = -1;
		this.columnInfo = new uk.ac.starlink.table.ColumnInfo[columnCount];
		for (int c = 0; c < this.columnCount; c++)
			this.columnInfo[c] = new FormattedColumnInfo(ci[c], vff.getValueFormatter(ci[c]));

		this.rowSequence = new CatQueryRequestRowSequence(cqr);
	}
}
