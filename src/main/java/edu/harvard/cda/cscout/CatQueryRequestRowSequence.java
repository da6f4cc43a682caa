/*
 * Streams query results as a STIL RowSequence by pulling rows from a CatQueryRequest in batches.
 * next fetches a batch, then advances an index through it and fetches the next batch when the
 * current one is used up. A null batch ends the sequence. getCell and getRow read at the current
 * position, so next must have returned true before either is called.
 */
package edu.harvard.cda.cscout;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscquery.CatQueryRequest;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

import uk.ac.starlink.table.RowSequence;

public class CatQueryRequestRowSequence implements RowSequence {
    protected CatQueryRequest queryRequest;
    protected List<Object[]> rows;
    protected boolean started;
    Object[] row;
    protected int index;
    int columnCount;
    protected ColumnInfo[] columnInfo;

    public CatQueryRequestRowSequence(CatQueryRequest queryRequest) throws RemoteException {
        this.queryRequest = queryRequest;

        columnInfo = queryRequest.getColumnInfo();
        columnCount = columnInfo.length;
        rows = null;
        // A single buffer is reused, so each getRow call overwrites and returns the same array,
        // and callers must copy it to keep a row.
        row = new Object[columnCount];
        index = -1;
        started = false;
    }

    public void close() {

    }

    public Object getCell(int col) {
        // Before the first next, or after the sequence ends, rows is null and this call throws.
        return rows.get(index)[col];
    }

    public Object[] getRow() {
        for (int i = 0; i < columnCount; i++) {
            row[i] = null;
            row[i] = getCell(i);
        }
        return row;
    }

    public boolean next() throws IOException {
        if (started) {
            if (rows != null) {
                ++index;
                // Current batch exhausted: fetch the next one (null when none remain).
                if (index >= rows.size()) {
                    try {
                        rows = queryRequest.getRows();
                    } catch (RemoteException e) {
                        // Remote and query failures are rethrown as IOException because that is
                        // the only checked exception next declares.
                        throw new IOException(e.toString());
                    } catch (CSCException e) {
                        throw new IOException(e.toString(), e);
                    }

                    index = 0;
                }
            }
        } else {
            try {
                rows = queryRequest.getRows();
            } catch (RemoteException e) {
                throw new IOException(e.toString());
            } catch (CSCException e) {
                throw new IOException(e.toString(), e);
            }

            started = true;
            // Example: the first call fetches a batch of 3 and returns true at index 0. The next
            // two calls move to 1 and 2, and the fourth fetches a new batch.
            index = 0;
        }

        return rows != null;

    }
}
