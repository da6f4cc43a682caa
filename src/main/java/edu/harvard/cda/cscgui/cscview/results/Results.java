package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.MemoryManager;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

/**
 * The Results class serves as storage for the rows and columns returned as a
 * result of a user's query.
 */
public class Results {

    /**
     * The rows returned from a user's query search.
     */
    List<Object[]> values;

    /**
     * Column information.
     */
    ColumnInfo[] colInfo;

    /**
     * The number of columns in the table.
     */
    int colCount;

    /**
     * A memory manager.
     */
    MemoryManager memManager;

    /**
     * The indexes of columns that contain the information needed to search
     * for products (whether observation ids, stack ids, etc.).
     */
    int[] datasetColIndices;

    /**
     * The index of the column that contains R.A. information.
     */
    int raColIndex;

    /**
     * The index of the column that contains Dec information.
     */
    int decColIndex;

    /**
     * A reference of all components in the application; for accessing
     * global data.
     */
    CSCComponents comps;

    /**
     * The number of rows in the user's cross matched table, if the table is
     * actually a table result of a cross match.
     */
    long numUserTableRows;

    /**
     * The number of actual cross match results.
     */
    long numMatches;

    /**
     * Supports firing PropertyChangeEvents.
     */
    private PropertyChangeSupport support;

    /**
     * For script identification of the "numRows" event.
     */
    public final String NUM_ROWS = "numRows";

    /**
     * For script identification of the "columnCount" event.
     */
    public final String NUM_COLUMNS = "columnCount";

    /**
     * For script identification of the "numMatches" event.
     */
    public final String NUM_MATCHES = "numMatches";

    /**
     * Matched by exact string equality against each column's UCD, so a UCD with extra, missing or
     * reordered terms is not taken as the main R.A. column.
     */
    static final String RA_UCD = "pos.eq.ra;meta.main";

    static final String DEC_UCD = "pos.eq.dec;meta.main";

    /**
     * Constructs a Results object.
     *
     * @param comps a reference of all components in this application; for
     * accessing global data
     */
    public Results(CSCComponents comps) {
        this.memManager = comps.getMemoryManager();
        this.comps = comps;
        this.support = new PropertyChangeSupport(this);
        // A column count of 0 marks "column info not set"; setColumnInfo and addRows both test it.
        // The -1 indices and counts mean "not found" or "unknown" until set.
        this.colCount = 0;
        this.datasetColIndices = new int[0];
        this.raColIndex = -1;
        this.decColIndex = -1;
        this.numUserTableRows = -1L;
        this.numMatches = -1L;
        this.values = new ArrayList<Object[]>();
    }

    /**
     * Sets the column info on this Results object.
     *
     * @param colInfo the ColumnInfo objects
     * @throws IllegalArgumentException if colInfo is null or empty
     * @throws IllegalStateException if column info has already been set for this
     * Results object
     */
    public void setColumnInfo(ColumnInfo[] colInfo) {
        // Column info must be non-empty, so colCount becomes nonzero exactly once. Column info can
        // therefore be set only once per Results object.
        if (this.colCount != 0) {
            throw new IllegalStateException("Can't set column info after"
                    + " column info has already been set.");
        }
        if (colInfo == null || colInfo.length == 0) {
            throw new IllegalArgumentException("Column info must be"
                    + " non-empty.");
        }

        this.colCount = colInfo.length;
        this.colInfo = colInfo;

        String datasetId = "dataset_id";

        int datasetIdIndex = 0;

        // Check for dataset_id or master_source name; otherwise check
        // for detect_stack_id and stack region id.
        this.datasetColIndices = this.createDatasetColIndices(this.colInfo);

        // The first column with each UCD wins; later duplicates are ignored. Because of the
        // else-if, a column matching the R.A. UCD is never also taken as Dec. An index stays -1
        // when no column matches.
        for (int i = 0; i < this.colCount; i++) {
            if ((this.raColIndex < 0)
                    && (Results.RA_UCD.equals(this.colInfo[i].getUcd()))) {
                this.raColIndex = i;
            } else if ((this.decColIndex < 0)
                    && (Results.DEC_UCD.equals(this.colInfo[i].getUcd()))) {
                this.decColIndex = i;
            }
        }

        // The old value is 0 and colCount is at least 1, so the two never match and listeners
        // always receive this event.
        this.support.firePropertyChange(this.NUM_COLUMNS, 0, this.colCount);
    }

    /**
     * Adds the given rows to the internal store of Results data. If
     * the application is low on memory even after clearing memory, a
     * LowMemoryException is thrown.
     *
     * @param rows the rows to add
     * @throws IllegalArgumentException if rows is null
     * @throws IllegalStateException if setColumnInfo has not yet been called
     * @throws LowMemoryException if the application is low on memory
     */
    public void addRows(List<Object[]> rows) throws LowMemoryException {
        if (this.colCount == 0) {
            throw new IllegalStateException("Can't add rows until the column"
                    + " info has been set.");
        }
        if (rows == null) {
            throw new IllegalArgumentException("Can't add an empty set of"
                    + " rows.");
        }

        // An empty list returns here, before the memory check, so it never throws
        // LowMemoryException and fires no NUM_ROWS event.
        if (rows.size() == 0) {
            // We're done.
            return;
        }

        int prevNumRows = this.getRowCount();

        // Memory is checked before any row is stored and clearMemory is tried only once. On
        // LowMemoryException the store is unchanged and no event is fired.
        if (!this.memManager.hasMemory()) {
            // Do what we can to help us out.
            this.memManager.clearMemory();
            if (!this.memManager.hasMemory()) {
                throw new LowMemoryException();
            }
        }

        // The row arrays are stored by reference, so later changes to them by the caller show
        // through getValueAt. Each row needs at least colCount entries for getValueAt to reach
        // every column.
        this.values.addAll(rows);
        // The list added was non-empty, so the old and new counts always differ and this event
        // always fires.
        this.support.firePropertyChange(this.NUM_ROWS, prevNumRows,
                this.getRowCount());
    }

    /**
     * Sets the cross match statistics.
     *
     * @param numUserTableRows the number of rows in the user's cross matched
     * table; -1 means it is unknown
     * @param numMatches the number of actual cross match results, ie. the
     * number of rows in the results table
     */
    public void setCrossMatchStatistics(long numUserTableRows, long numMatches) {
        this.numUserTableRows = numUserTableRows;
        this.numMatches = numMatches;
        // The old value boxes to an Integer -1 and the new one to a Long, so they are never equal.
        // The event fires even when numMatches is -1 or unchanged.
        this.support.firePropertyChange(this.NUM_MATCHES, -1, numMatches);
    }

    /**
     * Returns the number of rows in the user's cross matched table, if the table
     * is actually a table result of a cross match.
     *
     * @return the number of rows in the user's cross matched table, or -1 if
     * unknown
     */
    public long getUserTableRows() {
        return this.numUserTableRows;
    }

    /**
     * Returns the number of actual cross match results, lit. the
     * number of rows in the results table.
     *
     * @return the number of actual cross match results
     */
    public long getNumMatches() {
        return this.numMatches;
    }

    /**
     * Returns the number of columns stored in the Result object.
     *
     * @return the number of columns stored in the Result object
     */
    public int getColumnCount() {
        return this.colCount;
    }

    /**
     * Returns the number of stored rows in this Results object.
     *
     * @return the number of rows in this Results object
     */
    public int getRowCount() {
        return this.values == null ? 0 : this.values.size();
    }

    /**
     * Returns the ColumnInfo from the Results object at the specified column
     * index.
     *
     * @param i the index of the ColumnInfo
     * @return the ColumnInfo
     */
    public ColumnInfo getColumnInfo(int i) {
        return this.colInfo[i];
    }

    /**
     * Returns the index corresponding with the column found to contain the
     * dataset id. If the column could not be determined, -1 is returned.
     *
     * @return the index corresponding with the column found to contain the
     * dataset id, or -1 if the column could not be determined
     */
    public int getDatasetColumn() {
        // Only the first index is returned. For a stack pair {detect_stack_id, region_id} this is
        // the detect_stack_id column.
        return this.datasetColIndices.length > 0 ? this.datasetColIndices[0]
                : -1;
    }

    /**
     * Returns the indexes of the columns that are needed to find the data
     * products for this search. This array may be empty if the information
     * required is missing.
     *
     * @return the array of indexes of the columns that are needed to find
     * the data products for this search
     */
    public int[] getDatasetColumns() {
        // This returns the internal array itself, so writing into it changes what this object
        // reports.
        return this.datasetColIndices;
    }

    /**
     * Returns the index corresponding with the column found to contain R.A.
     * information. If no column could be determined, -1 is returned.
     *
     * @return the index corresponding with the column found to contain R.A.
     * information, or -1 if no column could be determined
     */
    public int getRaColumn() {
        return this.raColIndex;
    }

    /**
     * Returns the index corresponding with the column found to contain Dec
     * information. If no column could be determined, -1 is returned.
     *
     * @return the index corresponding with the column found to contain Dec
     * information, or -1 if no column could be determined
     */
    public int getDecColumn() {
        return this.decColIndex;
    }

    /**
     * Returns the value at the row and column indexes.
     *
     * @param row the row index
     * @param col the column index
     * @return the object at the row and col indexes
     */
    public Object getValueAt(int row, int col) {
        // There is no bounds check; a bad row or column index throws IndexOutOfBoundsException or
        // ArrayIndexOutOfBoundsException.
        return this.values.get(row)[col];
    }

    /**
     * Adds a PropertyChangeListener to receive events from this Results object
     * for the given PropertyChangeEvent.
     *
     * @param name name of the property change event to listen for
     * @param listener the PropertyChangeListener
     */
    public void addPropertyChangeListener(String name,
            PropertyChangeListener listener) {
        this.support.addPropertyChangeListener(name, listener);
    }

    /**
     * Adds a PropertyChangeListener to receive events from this Results object
     * for any PropertyChangeEvent.
     *
     * @param listener the PropertyChangeListener
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.support.addPropertyChangeListener(listener);
    }

    /**
     * Removes the PropertyChangeListener.
     *
     * @param name name of the property change event for which to remove
     * the listener
     * @param listener the PropertyChangeListener
     */
    public void removePropertyChangeListener(String name,
            PropertyChangeListener listener) {
        this.support.removePropertyChangeListener(name, listener);
    }

    /**
     * Removes the PropertyChangeListener.
     *
     * @param listener the PropertyChangeListener
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.support.removePropertyChangeListener(listener);
    }

    /**
     * Helper method to determine which columns are needed to perform a
     * dataset search.
     */
    protected int[] createDatasetColIndices(ColumnInfo[] colInfo) {
        // Each index stays -1 until a matching column is seen. The selection order below, not
        // column order, decides which identifier set is returned.
        int datasetIdIndex = -1;
        int masterSourceNameIndex = -1;
        int detectStackIdIndex = -1;
        int stackRegionIndex = -1;
        int obsIdIndex = -1;
        int obiIndex = -1;
        int obsRegionIndex = -1;

        ColumnInfo colInfo2;
        String tableOfOrigin;

        for (int i = 0; i < colInfo.length; i++) {

            colInfo2 = colInfo[i];
            tableOfOrigin = colInfo2.getTableOfOrigin();
            String colName = colInfo2.getName();

            // dataset_id is matched by name alone, from any table of origin; the first such column
            // wins.
            if ("dataset_id".equals(colName)) {
                if (datasetIdIndex < 0) {
                    datasetIdIndex = i;
                }
            } else if ("master_source".equals(tableOfOrigin)) {
                if ("name".equals(colName) && (masterSourceNameIndex < 0)) {
                    masterSourceNameIndex = i;
                }
            } else if ("stack_source".equals(tableOfOrigin)) {
                if ("detect_stack_id".equals(colName)
                        && (detectStackIdIndex < 0)) {
                    detectStackIdIndex = i;
                } else if ("region_id".equals(colName)
                        && (stackRegionIndex < 0)) {
                    stackRegionIndex = i;
                }
            } else if ("observation_source".equals(tableOfOrigin)) {
                if ("obsid".equals(colName) && (obsIdIndex < 0)) {
                    obsIdIndex = i;
                } else if ("obi".equals(colName) && (obiIndex < 0)) {
                    obiIndex = i;
                } else if ("region_id".equals(colName) && (obsRegionIndex < 0)) {
                    obsRegionIndex = i;
                }
            } else if ("detect_stack".equals(tableOfOrigin)) {
                if ("detect_stack_id".equals(colName)
                        && (detectStackIdIndex < 0)) {
                    detectStackIdIndex = i;
                } else if ("obsid".equals(colName) && (obsIdIndex < 0)) {
                    obsIdIndex = i;
                } else if ("obi".equals(colName) && (obiIndex < 0)) {
                    obiIndex = i;
                }
            } else if ("valid_stack".equals(tableOfOrigin)) {
                if ("detect_stack_id".equals(colName)
                        && (detectStackIdIndex < 0)) {
                    detectStackIdIndex = i;
                } else if ("obsid".equals(colName) && (obsIdIndex < 0)) {
                    obsIdIndex = i;
                } else if ("obi".equals(colName) && (obiIndex < 0)) {
                    obiIndex = i;
                } else if ("region_id".equals(colName) && (obsRegionIndex < 0)) {
                    // A region_id from valid_stack or likely_stack fills both region slots, so it
                    // can complete either the stack pair or the observation triple. Only
                    // obsRegionIndex guards it.
                    stackRegionIndex = i;
                    obsRegionIndex = i;
                }
            } else if ("likely_stack".equals(tableOfOrigin)) {
                if ("detect_stack_id".equals(colName)
                        && (detectStackIdIndex < 0)) {
                    detectStackIdIndex = i;
                } else if ("obsid".equals(colName) && (obsIdIndex < 0)) {
                    obsIdIndex = i;
                } else if ("obi".equals(colName) && (obiIndex < 0)) {
                    obiIndex = i;
                } else if ("region_id".equals(colName) && (obsRegionIndex < 0)) {
                    stackRegionIndex = i;
                    obsRegionIndex = i;
                }
            }
        }

        // With no components, the catalog counts as not version 1 and the full search below
        // applies.
        CSCCatalog catalog = this.comps != null ? this.comps.getCurrentCatalog()
                : null;

        // A version 1 catalog recognises only dataset_id; stack and observation columns are
        // ignored even when present.
        if ((catalog != null) && (catalog.isVersion1())) {
            if (datasetIdIndex >= 0) {
                return new int[]{datasetIdIndex};
            }

            return new int[0];
        }

        // Priority: master source name, then {detect_stack_id, region_id}, then {obsid, obi,
        // region_id}, then detect_stack_id alone, then {obsid, obi}. For example, obsid at 2, obi
        // at 3 and an observation region_id at 5 give {2, 3, 5}.
        if (masterSourceNameIndex >= 0) {
            return new int[]{masterSourceNameIndex};
        }

        if ((detectStackIdIndex >= 0) && (stackRegionIndex >= 0)) {
            return new int[]{detectStackIdIndex, stackRegionIndex};
        }

        if ((obsIdIndex >= 0) && (obiIndex >= 0) && (obsRegionIndex >= 0)) {
            return new int[]{obsIdIndex, obiIndex, obsRegionIndex};
        }

        // Fall back to partial identifiers

        if (detectStackIdIndex >= 0) {
            return new int[]{detectStackIdIndex};
        }

        // Reached only when no complete identifier exists. An obsid without an obi, or a region_id
        // alone, yields the empty array.
        if ((obsIdIndex >= 0) && (obiIndex >= 0)) {
            return new int[]{obsIdIndex, obiIndex};
        }

        // We must be out of luck
        return new int[0];
    }
}
// End Results.java
