package edu.harvard.cda.cscquery;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.ColumnInfo;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A catalog query run on the server, read back as its columns and then its rows batch by batch.
 */
public interface CatQueryRequest
{
  /**
   * The columns of the result, in row order.
   */
  ColumnInfo[] getColumnInfo() throws RemoteException;

  /**
   * The next batch of rows, one array of values per row, or null when no rows remain.
   */
  List<Object[]> getRows() throws RemoteException, CSCException;
}
