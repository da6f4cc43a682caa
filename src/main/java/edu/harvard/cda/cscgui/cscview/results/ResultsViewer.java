package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreview;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreviewManager;
import edu.harvard.cda.cscgui.cscview.task.LoadLSTask;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Shows query results: a results table with a selection row header, a
 * select-all checkbox, a progress label and a limiting sensitivity viewer.
 */
public class ResultsViewer extends JPanel {

    /** Logger */
    private static final String CLASSNAME = ResultsViewer.class.getCanonicalName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Results of the current or last query; null before the first query.
     */
    Results results = null;

    // Components

    ResultsSamp resultsSamp;
    SourcePreviewManager spManager;
    ResultsTableModel resultsTableModel;
    ResultsTable resultsTable;
    SelectionTableModel selectionTableModel = null;
    SelectionTable selectionTable;
    RowSelectionModel rowSelectionModel;
    LSViewer lsViewer;
    boolean limitingSensitivityAvailable;
    JLabel progressLabel;
    JScrollPane tableScrollPane;

    JCheckBox selectAllRowsCheckBox;
    AppAction saveAction;

    /** for dependency injection at application level */
    CSCComponents comps;

    // State of currently loading or last results.
    CrossMatchClientUploadResource uploadResource;
    int prevRowsRead;
    boolean isLoading;
    boolean includeCrossMatch;
    int finishState;
    JSplitPane splitPane;

    /**
     * @param comps
     *            set of injected global properties
     */
    public ResultsViewer(final CSCComponents comps) {
        super();
        this.resultsTableModel = null;
        this.comps = comps;
        this.prevRowsRead = 0;
        this.isLoading = false;
        this.includeCrossMatch = false;
        this.limitingSensitivityAvailable = false;
        // init() must run first because the listener and layout steps use the components it
        // creates.
        init();
        initListeners();
        initLayout();
        // No results exist yet, so this leaves the select-all checkbox disabled and unchecked.
        updateSelectAllCheckbox();
    }

    /**
     * Initialize members.
     */
    private void init() {
        this.rowSelectionModel = new RowSelectionModel();
        this.resultsTable = new ResultsTable(this.comps, this.rowSelectionModel);

        this.tableScrollPane = new JScrollPane(this.resultsTable);
        this.tableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        this.tableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        String limsenServer = this.comps.getAppProperties().getProperty("serverURLBase");
        // The limiting sensitivity service path is appended to the serverURLBase application
        // property.
        limsenServer += "/csclimsen/limsen";
        this.lsViewer = new LSViewer(this.comps, limsenServer);

        this.resultsSamp = new ResultsSamp(this.resultsTable, this.rowSelectionModel, this.lsViewer, this.comps);

        this.spManager = new SourcePreviewManager(this.comps);
        this.selectionTable = new SelectionTable(this.spManager, this.comps);
        this.selectionTable.setViewAction(new ViewAction());

        this.selectAllRowsCheckBox = new JCheckBox("Select all");
        this.selectAllRowsCheckBox.setOpaque(false);
        this.selectAllRowsCheckBox.setBorder(null);
        this.selectAllRowsCheckBox.setFont(new Font("SansSerif", Font.PLAIN, 12));

        this.progressLabel = new JLabel(" ");

        this.saveAction = new SaveDocumentAction();

    }

    /**
     * Add listeners on changes in nested components.
     */
    private void initListeners() {
        this.rowSelectionModel.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent ev) {
                // Any selection change rechecks the box, so it unchecks as soon as one row is
                // deselected.
                updateSelectAllCheckbox();
            }
        });

        this.selectAllRowsCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (selectAllRowsCheckBox.isSelected()) {
                    // The checkbox is enabled only when results exist and are not loading, so
                    // results is non-null when a user can toggle it.
                    rowSelectionModel.selectAll(results.getRowCount());
                } else {
                    rowSelectionModel.unselectAll();
                }
            }
        });

    }

    /**
     * Layout the selectAllRowsCheckBox with the progressLabel just above the
     * result table, and the spacer label connecting them.
     */
    private void initLayout() {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);

        setLayout(new GridBagLayout());
        setOpaque(false);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.CENTER;
        this.add(this.selectAllRowsCheckBox, gbc);

        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.CENTER;
        // This empty spacer takes all extra width (weightx 1.0), pushing the checkbox left and the
        // progress label right.
        this.add(new JLabel(""), gbc);

        gbc.gridx = 2;
        gbc.weightx = 0.0;
        // gridy is still 0 from the reused constraints, so the progress label shares the checkbox
        // row.
        this.add(this.progressLabel, gbc);

        this.splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, this.tableScrollPane, this.lsViewer);
        this.splitPane.setOneTouchExpandable(true);
        this.splitPane.setOpaque(false);

        // Row 1 is left empty, and gridwidth 3 spans the checkbox, spacer and progress label
        // columns.
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 3;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // With weighty 1.0 and BOTH fill, the split pane takes all remaining height.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        this.add(this.splitPane, gbc);
    }

    /**
     * Enables the select-all checkbox when loaded rows exist, and checks it
     * when all rows are selected.
     */
    private void updateSelectAllCheckbox() {
        // Short-circuit order matters: getRowCount() is reached only when results is non-null.
        final boolean enable = !this.isLoading && this.results != null && this.results.getRowCount() > 0;
        this.selectAllRowsCheckBox.setEnabled(enable);
        // Checked only when every loaded row is selected, e.g. 10 of 10 rows; at 9 of 10 it is
        // unchecked.
        this.selectAllRowsCheckBox.setSelected(enable && this.rowSelectionModel != null && this.rowSelectionModel.getNumSelected() == this.results.getRowCount());
    }

    // ////////////////////////////////////////////////////////////////////////
    // Accessors
    // ////////////////////////////////////////////////////////////////////////

    /**
     * True if "Limiting sensitivity" data is available.
     * 
     * @return true if loading and saving LS data is enabled
     */
    public boolean isLimitingSensitivityAvailable() {
        return this.limitingSensitivityAvailable;
    }

    /**
     * Sets whether "Limiting sensitivity" data is available.
     * 
     * @param isAvailable
     *            if true then the user can load, view and save the LS
     *            curves.
     */
    public void setLimitingSensitivityAvailable(final boolean isAvailable) {
        this.limitingSensitivityAvailable = isAvailable;
    }

    /**
     * Add app actions to the given action map
     * 
     * @param map
     *            action map to add actions to
     */
    public void addToActionMap(final Map<String, AppAction> map) {
        map.put("save", this.saveAction);

        this.resultsSamp.addToActionMap(map);
    }

    /**
     * Update any actions that are implemented or shared by ResultsViewer
     */
    public void updateActions() {
        // Saving needs a visible table, a model from a started query, and a table that has stopped
        // loading.
        this.saveAction.setEnabled(this.resultsTable.isShowing() && this.resultsTableModel != null && !this.resultsTable.isLoading());
        this.resultsSamp.updateActions();
    }

    /**
     * Updates the toolbar send menu to list SAMP clients that we can send to
     * 
     * @param menu
     *            JMenu to reset and add SAMP listeners to
     */
    public void setSendMenu(final JMenu menu) {
        this.resultsSamp.setSendMenu(menu);
    }

    /**
     * True if results exist and are not loading.
     * 
     * @return true if results are loaded
     */
    public boolean hasLoadedData() {
        return this.results != null && !this.isLoading;
    }

    /**
     * At least one dataset column is available in the results table.
     * 
     * @return boolean if hasDatasetId is true
     */
    public boolean hasDataset() {
        return this.resultsTable.hasDataset();
    }

    /**
     * User has made some dataset selection.
     * 
     * @return boolean if isDatasetIdSelected
     */
    public boolean isDatasetSelected() {
        return hasDataset() && this.rowSelectionModel.getNumSelected() > 0;
    }

    /**
     * Get the dataset ids of the selected rows.
     * 
     * @return selected dataset ids
     */
    public List<Object[]> getSelectedDatasetIds() {
        return this.resultsTable.getSelectedDatasetIds();
    }

    /**
     * Closes source previews and clears the tables and selection.
     */
    public void reset() {
        // Previews close first, then selection and models are cleared, and the checkbox and label
        // are refreshed to the empty state.
        this.spManager.disposeAll();
        this.rowSelectionModel.unselectAll();
        this.resultsTable.unsetModel();
        this.selectionTable.unsetModel();
        updateSelectAllCheckbox();
        updateProgressText();
    }

    /**
     * Display the current query results.
     */
    public void updateProgressText() {
        // The label is blank until columns arrive, or for a cross match until the match count is
        // known.
        if (!this.includeCrossMatch && (this.results == null || this.results.getColumnCount() == 0)) {

            this.progressLabel.setText(" ");
        }

        // cross match test
        else if (this.includeCrossMatch && this.results.getNumMatches() < 0) {
            // A negative match count means no count has been reported yet.
            this.progressLabel.setText(" ");
        } else {
            StringBuffer text = new StringBuffer();

            // Produces text such as "0 of 5 rows matched, 12 rows returned". The singular or
            // plural form follows the user table row count, not the match count.
            if (this.includeCrossMatch) { // cross match test

                // Ex. "0 of 5 rows matched, "
                text.append(this.results.getNumMatches() + " of " + this.results.getUserTableRows());

                // Only a user table of exactly one row reads "row matched".
                if (this.results.getUserTableRows() == 1) {
                    text.append(" row matched, ");
                } else {
                    text.append(" rows matched, ");
                }
            }

            if (this.results == null) {
                text.append("0 rows returned");
            } else if (this.results.getRowCount() == 1) {
                text.append("1 row returned");
            } else {
                text.append(this.results.getRowCount()).append(" rows returned");
            }

            // If query finished and we aren't parsing rows any more.
            if (!(this.isLoading) && (this.finishState == 2)) {
                // The finish notes are shown only after loading stops: finishState 2 adds
                // "canceled" and 3 adds "unavailable".
                text.append(", remaining rows canceled");
            } else if (!(this.isLoading) && (this.finishState == 3)) {
                text.append(", remaining rows unavailable");
            }

            this.progressLabel.setText(text.toString());
        }
        // The text width changes, so the layout is recomputed.
        this.progressLabel.revalidate();
    }

    /**
     * Called when a new query is submitted. The CrossMatch query isn't
     * distinguished here.
     * 
     * @param sortColumn
     *            column to sort on initially
     * @param reverse
     *            sort is reversed
     * @param crossMatchClientUploadResource
     *            upload resource of a cross match query, may be null
     * @param limitingSensitivityAvailable
     *            true if the user can load, view and save the LS curves.
     * @return the new results to fill
     */
    public Results startLoading(final Integer sortColumn, final boolean reverse, final CrossMatchClientUploadResource crossMatchClientUploadResource, boolean limitingSensitivityAvailable) {
        // startLoading and finishLoading must strictly alternate. A second start without a finish
        // throws.
        if (this.isLoading) {
            throw new IllegalStateException("Can't start loading while loading");
        }
        this.isLoading = true;
        // The cross-match flag stays false until the new results fire a numMatches event.
        this.includeCrossMatch = false;
        this.uploadResource = crossMatchClientUploadResource;

        this.results = new Results(this.comps);

        // Reset components
        this.rowSelectionModel.unselectAll();
        this.resultsTable.unsetModel();
        this.selectionTable.unsetModel();
        this.lsViewer.setVisible(false);

        final CSCCatalog catalog = this.comps.getCurrentCatalog();

        final boolean includeViewColumn = true;

        // Version 1 catalogs never offer limiting sensitivity, whatever the caller passes.
        if (catalog.isVersion1()) {
            this.limitingSensitivityAvailable = false;
        } else {
            this.limitingSensitivityAvailable = limitingSensitivityAvailable;
        }

        // The models are built now but are given to the tables only when the first columnCount
        // event arrives.
        this.resultsTableModel = new ResultsTableModel(this.results, sortColumn, reverse);

        this.selectionTableModel = new SelectionTableModel(this.resultsTableModel, this.rowSelectionModel, includeViewColumn);

        // The listeners rerun the viewer updates through invokeLater, so they run on the event
        // dispatch thread whatever thread fires the event.
        this.results.addPropertyChangeListener("numRows", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent ev) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateViewerWithNewRows();
                    }
                });
            }
        });

        this.results.addPropertyChangeListener("columnCount", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent ev) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateViewerWithNewColumns();
                    }
                });
            }
        });

        // cross match test
        this.results.addPropertyChangeListener("numMatches", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent ev) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // The first numMatches event turns on the cross-match text for the rest of
                        // this query.
                        ResultsViewer.this.includeCrossMatch = true;
                        updateProgressText();
                    }
                });
            }
        });

        this.resultsSamp.startLoading();
        this.resultsTable.startLoading();

        updateActions();
        updateProgressText();
        updateSelectAllCheckbox();

        return this.results;
    }

    /**
     * Finish a query. Successful or not.
     * 
     * @param finishedState
     *            the state the query finished in
     */
    public void finishLoading(final int finishedState) {
        // finishLoading is valid only after startLoading.
        if (!this.isLoading) {
            throw new IllegalStateException("Can't finish loading unless already loading");
        }
        this.isLoading = false;
        // finishState must be set before updateProgressText reads it.
        this.finishState = finishedState;
        this.resultsSamp.finishLoading();
        this.resultsTable.finishLoading();
        updateActions();
        updateProgressText();
        updateSelectAllCheckbox();
    }

    /**
     * Creates a task loading the LS data for the given upload resource, or
     * null if there is no resource or LS data is not available.
     */
    public LoadLSTask createLoadLSTask(final CrossMatchClientUploadResource crossMatchClientUploadResource) {
        // Returns null when there is no upload resource or LS data is unavailable, so callers must
        // check for null.
        LoadLSTask ret = null;
        if (null != crossMatchClientUploadResource) {

            if (isLimitingSensitivityAvailable()) {
                ret = this.lsViewer.createLoadLSTask(crossMatchClientUploadResource);

                // When the worker starts on this task show the LS viewer.
                ret.addPropertyChangeListener(new PropertyChangeListener() {
                    // Only the STARTED state change reveals the LS viewer. The divider at 0.75
                    // gives the results table three quarters of the height.
                    public void propertyChange(final PropertyChangeEvent evt) {
                        if ("state".equals(evt.getPropertyName())) {
                            if (SwingWorker.StateValue.STARTED == evt.getNewValue()) {
                                ResultsViewer.this.lsViewer.setVisible(true);
                                ResultsViewer.this.splitPane.setDividerLocation(0.75);
                            }
                        }
                    }
                });
            }
        }
        return ret;
    }

    /**
     * Callback for the results columnCount event.
     */
    private void updateViewerWithNewColumns() {
        // Set SelectionTable to use corresponding to 'View' column in
        // resultsTable
        this.selectionTable.setSelectorModel(this.selectionTableModel);

        // Models are attached here, once columns exist, rather than in startLoading.
        this.resultsTable.setSortableModel(this.resultsTableModel);

        TableUtils.initColumnSizes(this.selectionTable);

        // Capping each selection column at its preferred width keeps the row header from widening.
        for (int i = 0; i < this.selectionTable.getColumnCount(); i++) {
            TableColumn column = this.selectionTable.getColumnModel().getColumn(i);
            column.setMaxWidth(column.getPreferredWidth());
        }

        // As a row header, the selection table scrolls vertically with the results but stays fixed
        // horizontally. Its header fills the upper-left corner so the two headers line up.
        JViewport viewport = new JViewport();
        viewport.setView(this.selectionTable);
        viewport.setPreferredSize(this.selectionTable.getMaximumSize());
        this.tableScrollPane.setRowHeader(viewport);
        this.tableScrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, this.selectionTable.getTableHeader());
        this.tableScrollPane.setViewportView(this.resultsTable);

        TableUtils.initColumnSizes(this.resultsTable);

        // prevRowsRead is reset afterwards, so the next numRows event notifies from row 0 against
        // the new columns.
        updateProgressText();

        // New columns added
        this.prevRowsRead = 0;
    }

    /**
     * Callback for the results numRows event.
     */
    private void updateViewerWithNewRows() {
        // nrows is the total read so far, not the size of this batch.
        int nrows = this.results.getRowCount();

        // Notification starts at the count from the previous event. For example, after 100 rows
        // and now 250, it starts at 100.
        this.resultsTableModel.fireTableRowsInserted(this.prevRowsRead, nrows - 1);

        // updates 'View column' table selectionBoxes
        this.selectionTableModel.fireTableRowsInserted(this.prevRowsRead, nrows - 1);

        // Size columns from the first batch of rows
        if (this.prevRowsRead == 0) {
            // Columns are sized only from the first batch, so widths do not jump as more rows
            // stream in.
            TableUtils.initColumnSizes(this.resultsTable);
        }

        // Set new row tally, this is the next time (if any) we start
        // at
        this.prevRowsRead = nrows;

        // prevRowsRead now holds the total, which becomes the start of the next batch.
        updateProgressText();
    }

    /**
     * Opens a source preview for the row whose view cell was clicked.
     */
    public class ViewAction extends AbstractAction {

        /**
         * SourcePreview launch.
         * 
         * @param ev
         *            ActionEvent whose id is the view row
         */
        public void actionPerformed(final ActionEvent ev) {

            // SelectionTable puts the clicked view row in the event id. It is a sorted view index
            // and is mapped to the unsorted model row.
            int row = ev.getID();
            int rowm = ResultsViewer.this.resultsTableModel.getUnsortedRowIndex(row);
            int ncol = ResultsViewer.this.resultsTableModel.getColumnCount();
            int colm = -1;

            ColumnInfo[] cols = new ColumnInfo[ncol];
            Object[] vals = new Object[ncol];

            for (int c = 0; c < ncol; c++) {
                // Columns follow the user's on-screen order, translated to model indexes.
                colm = ResultsViewer.this.resultsTable.getColumnModel().getColumn(c).getModelIndex();
                vals[c] = ResultsViewer.this.resultsTableModel.getUnsortedValueAt(rowm, colm);
                cols[c] = ResultsViewer.this.resultsTableModel.getColumnInfo(colm);
            }

            boolean launchNewwindow = ResultsViewer.this.comps.getCSCPreferences().getSourcePreviewLaunch().equals("new window");
            Results srcResults = new Results(ResultsViewer.this.comps);
            srcResults.setColumnInfo(cols);
            List<Object[]> srcVals = new ArrayList<Object[]>();
            srcVals.add(vals);

            try {
                // On LowMemoryException the trace is printed and the preview is still opened with
                // whatever rows were added.
                srcResults.addRows(srcVals);
            } catch (LowMemoryException e) {
                e.printStackTrace();
            }

            // Shift-click opens a new window even when the preference says otherwise. openPreview
            // may return null.
            SourcePreview srcPreview = ResultsViewer.this.spManager.openPreview(srcResults, launchNewwindow || (ev.getModifiers() & ActionEvent.SHIFT_MASK) == ActionEvent.SHIFT_MASK);

            if (srcPreview != null) {
                srcPreview.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosed(final WindowEvent e) {
                        // Closing a preview repaints the selection table so the view-cell border
                        // reflects the preview list. The model is null before the first query.
                        if (ResultsViewer.this.selectionTableModel == null) {
                            return;
                        } else {
                            ResultsViewer.this.selectionTableModel.fireTableDataChanged();
                        }
                    }
                });
            }
        }
    }

    /**
     * Saves the results, and the LS data if available.
     */
    public class SaveDocumentAction extends AppAction {

        /**
         * Build an action for saving results.
         */
        public SaveDocumentAction() {
            super("save", ResultsViewer.this.comps.getActionResources());
            this.putValue(SHORT_DESCRIPTION, "Save results");
        }

        /**
         * Save the data returned from the query, and if supported LS data.
         * 
         * @param evt
         *            ActionEvent
         */

        public void actionPerformed(final ActionEvent evt) {
            // The results are always saved. The LS data is saved only when available for this
            // query.
            ResultsViewer.this.resultsTable.save();
            if (isLimitingSensitivityAvailable()) {
                ResultsViewer.this.lsViewer.save();
            }
        }
    }

}
