/*
 * Builds the Swing panel where a user composes a CSC catalog query and turns it into an ADQL
 * string. Three list-style components (result set, sort order, property search) sit in the
 * queryComponent array, and a separate position search sits beside them. Listeners keep row
 * selection in one component at a time, copy the position search's added or removed items into the
 * other components, and freeze the sort order while "count" is chosen. generateADQLString reads
 * every component and the two combo boxes, gathers the tables they use and asks a TableJoiner for
 * join clauses. The TableJoiner is loaded from a bundled XML file. save and load store the form in
 * a Properties object under the "qb." prefix.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.task.LoadTableJoinerTask;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;
import edu.harvard.cda.cscgui.cscview.utils.TableAbbreviation;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// Class to contain the components that the user interacts with to query CSC data (search criteria, select props, etc.)
public class QueryForm extends JPanel {

    // prop name (fired when catalog changes)
    private static final String CATALOG_CHANGED_PROPERTY = "edu.harvard.cda.cscgui.cscview.query.QueryForm.CATALOG_CHANGED_PROPERTY";

    // static variables; prefix and validation msg
    static final String QUERY_FORM_PREFIX = "qb.";
    /**
     * Returned by generateADQLString in place of ADQL when the property or position search gives a
     * null fragment.
     */
    static final String QUERY_VALIDATION_ERROR = "ERROR validating query";
    // distinct options
    static final String DISTINCT_TRUE = "true";

    /**
     * The first three are also stored in queryComponent at their index constants. positionSearch
     * is not in that array, so the loops over the array never reach it.
     */
    PropertySearch propertySearch;
    SortOrder sortOrder;
    ResultSet resultSet;
    PositionSearch positionSearch;

    JLabel selectLabel;
    /**
     * Puts the result set on the left and the sort order on the right. reset() restores its
     * divider.
     */
    JSplitPane columnSplitPane;

    // actions
    String prevMaxRowsSelection;

    // panel and component data
    QueryComponent[] queryComponent;
    /**
     * The partial query that the add buttons insert. updateAddPartialQueryAction sets it, and it
     * is null when none is registered.
     */
    PartialQuery queryToAdd;
    /**
     * Kept so the same listener instance can be detached from every component before a new one is
     * installed.
     */
    ActionListener addQueryActionListener;
    /**
     * The items that the add buttons insert, set by updateAddPropertiesAction. It may be null.
     */
    QueryItem[] itemsToAdd;
    /**
     * Kept for detaching, like addQueryActionListener. It is null when no property items are
     * registered.
     */
    ActionListener addPropertiesActionListener;

    // default partial query, and it available count column obj
    private PartialQuery defaultPartialQuery;
    TotalCountColumnInfo countColumnInfo;

    // data dependant constructor vars
    JLabel matchLabel;
    /**
     * Puts columnSplitPane on top and a panel holding the property search and position search
     * below.
     */
    JSplitPane querySplitPane;
    /**
     * A weight of 0.5 gives each side of a split pane half of any extra space when the pane is
     * resized.
     */
    private static final double query_pane_weight = 0.5;
    private static final double column_pane_weight = 0.5; // percent for column panes

    // pull down data and displayed max rows data
    static final String ALL_ROWS_STRING = "all";
    static final String COUNT_ROWS_STRING = "count";
    /**
     * Entries other than count and all go into the SELECT clause as they are, so "top 50" gives
     * "SELECT top 50 ...". save stores them unchanged too, so changing a label changes both the
     * ADQL and saved files.
     */
    String[] maxRowsDisplayValues = {COUNT_ROWS_STRING, "top 10", "top 50", "top 100", "top 500", "top 1000", "top 5000", ALL_ROWS_STRING};
    /**
     * Must equal one of maxRowsDisplayValues, or resetCombos cannot select it.
     */
    static final String MAX_ROWS_DEFAULT = "top 1000";
    // not distinct and distinct row strings
    static final String NOT_DISTINCT_STRING = "rows";
    /**
     * Compared with equals in generateADQLString, validate and save, so the label text is the
     * flag.
     */
    static final String DISTINCT_STRING = "distinct rows";
    // distinct display values
    String[] distinctDisplayValues = {NOT_DISTINCT_STRING, DISTINCT_STRING};

    // another data dependant vars
    private TableJoiner tableJoiner;

    // combo boxes and save file check box to the upper right of the Query Form
    JComboBox distinctCombo;
    /**
     * Its action listener in init freezes and unfreezes the sort order as count is entered and
     * left.
     */
    JComboBox maxRowsDisplayedCombo;
    /**
     * Only read and written through isSaveToFile and setSaveToFile. Nothing in this class acts on
     * its value.
     */
    JCheckBox saveToFileOption;

    // overall corresponding index definitions for query component
    CSCComponents comps;
    /**
     * Indices into queryComponent. NUM_QUERY_COMPONENTS bounds every loop over the array, so
     * adding a component needs a new index and a larger count.
     */
    public static final int RESULT_SET = 0;
    public static final int SORT_ORDER = 1;
    public static final int PROPERTY_SEARCH = 2;
    public static final int NUM_QUERY_COMPONENTS = 3;

    /**
     * Set only by setCatalog. getJoinClauses reads it, so generateADQLString needs a catalog set
     * first.
     */
    private CSCCatalog catalog;
    private ColumnInfoParser columnInfoParser;

    /**
     * Starts loading the table joiner, builds the components and layout, then listens for catalog
     * changes.
     */
    public QueryForm(CSCComponents comps) throws CSCException {
        super();
        this.comps = comps;
        initProperties();
        init();
        // setCatalog fires this property. Swing fires no event when the old and new values are
        // equal and non-null, so setting the same catalog again does nothing here.
        addPropertyChangeListener(CATALOG_CHANGED_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                try {
					// Builds the table joiner only while it is still null, so after the
					// constructor's call this step does nothing.
					initProperties();

                // validate and report query
                QueryErrors errCol = new QueryErrors();
                QueryErrors warnCol = new QueryErrors();
                validate(errCol, warnCol);
                for (String item : errCol.getErrors()) {
                    System.err.println("query error: " + item);
                }
                for (String item : warnCol.getErrors()) {
                    System.err.println("query warning: " + item);
                }
            	}
            	catch (CSCException e) {
            		e.printStackTrace();
            	}
            }
        });
    }

    public CSCCatalog getCatalog() {
        return catalog;
    }

    // mutators
    public void setCatalog(CSCCatalog newCatalog, ColumnInfoParser columnInfoParser) {
        // The previous value is kept so the change event carries both the old and the new catalog.
        CSCCatalog oldCatalog = catalog;
        catalog = newCatalog;
        this.columnInfoParser = columnInfoParser;
        // Runs the listener registered in the constructor.
        firePropertyChange(CATALOG_CHANGED_PROPERTY, oldCatalog, catalog);
    }

    /**
     * Called once by the constructor. It creates every component, wires the listeners, builds both
     * layout levels and finally applies any starting query.
     */
    public void init() {
        //init them all in order
        this.positionSearch = new PositionSearch(this.comps);
        // The slot order must match RESULT_SET, SORT_ORDER and PROPERTY_SEARCH.
        this.queryComponent = new QueryComponent[NUM_QUERY_COMPONENTS];
        // The chained assignment makes the named field and the array slot refer to the same
        // object.
        this.queryComponent[RESULT_SET] = this.resultSet = new ResultSet(this.comps);
        this.queryComponent[SORT_ORDER] = this.sortOrder = new SortOrder(this.comps);
        this.queryComponent[PROPERTY_SEARCH] = this.propertySearch = new PropertySearch(this.comps);
        this.countColumnInfo = new TotalCountColumnInfo();

        //set listener for all queryComponents
        //deselect other components when new item selected
        FocusListener fl = new FocusListener() {
            // Finds the query component that owns the focused widget. If that component has a
            // selected row, it clears selections in the other two, so selected rows stay in one
            // component. Focusing a component with no selection leaves the others alone.
            public void focusGained(FocusEvent evt) {
                Component c = evt.getComponent();
                int idx = -1;
                for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
                    if (queryComponent[i].isFocusedComponent(c)) {
                        idx = i;
                        break;
                    }
                }
                // idx stays -1 when no query component claims the widget, and then nothing
                // changes.
                if (idx > -1) {
                    if (queryComponent[idx].isQueryRowSelected()) {
                        // remove selections elsewhere
                        for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
                            if (i != idx) {
                                queryComponent[i].clearSelection();
                            }
                        }
                    }
                }
            }

            public void focusLost(FocusEvent evt) {
                // intentionally empty
            }
        };
        // One shared listener serves all three components, and it works out the source from the
        // event.
        for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
            queryComponent[i].addComponentFocusListener(fl);
        }
        //update actions when the row selection changes
        ListSelectionListener listener = new ListSelectionListener() {
            // Any row-selection change in any component recomputes the enabled actions.
            public void valueChanged(ListSelectionEvent e) {
                updateActions();
            }
        };
        // Registered on all three, so selecting in any component triggers updateActions.
        for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
            queryComponent[i].addListSelectionListener(listener);
        }

        //listens to the position search card being changed
        this.positionSearch.addPropertyChangeListener("currentCard", (PropertyChangeEvent evt) -> {
            // On a card change, items the position search reports as removable are first taken out
            // of all three components. Selections are then cleared, and finally its result set and
            // sort order additions are appended. Removing before adding lets the new card's items
            // replace the old card's items.
            List toRemove = this.positionSearch.getRemovableItems();
            if (toRemove.size() > 0) {
                this.resultSet.removeItems(toRemove);
                this.sortOrder.removeItems(toRemove);
                this.propertySearch.removeItems(toRemove);
            }
            //deselect any selected properties when a new original position object is added
            clearSelections();

            // Only the result set and sort order receive additions. The property search only has
            // items removed.
            List addl = this.positionSearch.getResultSetAdditions();
            if (addl.size() > 0) {
                this.resultSet.addItems((QueryItem[]) addl.toArray(new QueryItem[0]), true, true);
            }
            addl = this.positionSearch.getSortOrderAdditions();
            if (addl.size() > 0) {
                this.sortOrder.addItems((QueryItem[]) addl.toArray(new QueryItem[0]), true, true);
            }
        });
        // No add action is active until one of the update...Action methods is called.
        this.queryToAdd = null;
        this.addQueryActionListener = null;
        this.itemsToAdd = null;
        this.addPropertiesActionListener = null;

        saveToFileOption = new JCheckBox("Save results to file");
        saveToFileOption.setOpaque(false);

        distinctCombo = new JComboBox(distinctDisplayValues);
        distinctCombo.setOpaque(false);

        // Starts as an empty string so that the first selection is compared with something that is
        // not count. A first selection of count therefore freezes the sort order.
        prevMaxRowsSelection = "";
        maxRowsDisplayedCombo = new JComboBox(maxRowsDisplayValues);
        maxRowsDisplayedCombo.setEditable(false);
        maxRowsDisplayedCombo.setOpaque(false);
        // add listener to notice when count selected, and unselected
        // count -> freeze sort order change
        ActionListener actionListener = new ActionListener() {
            // Freezes only on entering count and unfreezes only on leaving it. For example, top
            // 1000 to count freezes, count to count does nothing, and count to all unfreezes.
            public void actionPerformed(ActionEvent actionEvent) {
                String curSel = (String) maxRowsDisplayedCombo.getSelectedItem();
                if (curSel.equals(COUNT_ROWS_STRING)) {
                    if (!prevMaxRowsSelection.equals(COUNT_ROWS_STRING)) {
                        sortOrder.setFrozen(true);
                    }
                } else if (prevMaxRowsSelection.equals(COUNT_ROWS_STRING)) {
                    sortOrder.setFrozen(false);
                }
                // Remembered so that the next event can tell whether count was entered or left.
                prevMaxRowsSelection = curSel;
            }
        };
        maxRowsDisplayedCombo.addActionListener(actionListener);
        // Applies the defaults: rows, not distinct, top 1000.
        resetCombos();

        this.columnSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, resultSet, sortOrder);
        this.columnSplitPane.setResizeWeight(column_pane_weight);
        this.columnSplitPane.setOpaque(false);
        this.columnSplitPane.setBorder(new javax.swing.border.EmptyBorder(1, 1, 1, 1));

        GridBagConstraints gbc = new GridBagConstraints();
        JPanel subPanel = new JPanel();
        subPanel.setOpaque(false);

        subPanel.setLayout(new GridBagLayout());
        // The property search gets weighty 1, so it takes the vertical growth. The position search
        // below gets weighty 0 and keeps its preferred height.
        gbc.insets = new Insets(2, 2, 2, 2); //borders
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        subPanel.add(this.propertySearch, gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.LINE_START;
        subPanel.add(this.positionSearch, gbc);

        this.querySplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, this.columnSplitPane, subPanel);
        this.querySplitPane.setResizeWeight(query_pane_weight);
        this.querySplitPane.setOpaque(false);

        this.selectLabel = new JLabel("Select: ");

        //setup this panel
        this.setLayout(new GridBagLayout());
        // Top row: the label, the max-rows combo, the distinct combo, an empty spacer, then the
        // save checkbox.
        gbc.insets = new Insets(2, 2, 2, 2); //borders
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.LINE_START;
        this.add(this.selectLabel, gbc);

        gbc.gridx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        this.add(maxRowsDisplayedCombo, gbc);

        gbc.gridx = 2;
        this.add(distinctCombo, gbc);

        gbc.gridx = 3;
        gbc.weightx = 1;
        // This empty label has weightx 1, so it takes all extra width and pushes the checkbox to
        // the right edge.
        this.add(new JLabel(""), gbc);

        gbc.gridx = 4;
        gbc.weightx = 0;
        this.add(saveToFileOption, gbc);
        
        gbc.gridx = 0;
        gbc.gridy = 1;
        // Spans the five columns of the top row.
        gbc.gridwidth = 5; //span all
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        this.add(this.querySplitPane, gbc);

        this.setOpaque(false);

        // defaultPartialQuery is still null at this point, and addPartialQuery returns at once on
        // null, so construction adds nothing here.
        checkForStartingQuery();
        updateActions();
    }

    /**
     * Creates the table joiner once and starts a task that fills it from the
     * /properties/tableset.xml resource on the classpath. Later calls do nothing.
     */
    private void initProperties() throws CSCException {

    	if (tableJoiner == null) {
            this.tableJoiner = new TableJoiner();

            // initialize
            LoadTableJoinerTask task = new LoadTableJoinerTask(getClass().getResource("/properties/tableset.xml"),tableJoiner);
            task.execute();
    	}
    }

    //update the enabled/disabled actions
    public void updateActions() {

        //need to determine if this is a one-way or multi-way add now
        boolean oneWay = false;
        //look for only one selected component
        boolean selected;
        // Stops at the first component with a selected row.
        for (int i = 0; i < NUM_QUERY_COMPONENTS && !oneWay; ++i) {
            selected = queryComponent[i].isQueryRowSelected();
            if (selected) {
                oneWay = true;
            }
        }

    }

    public void setObjIdListener(PropertyChangeListener pcl) {
        this.positionSearch.setObjIdListener(pcl);
    }

    //reset the query form
    public void reset() {
        // Differs from clear in two ways: it re-applies the configured starting query and it
        // restores both split-pane dividers.
        clear();
        checkForStartingQuery();
        columnSplitPane.resetToPreferredSizes();
        querySplitPane.resetToPreferredSizes();
    }

    public void clear() {
        // Every part is emptied, including the position search, and both combos go back to their
        // defaults.
        positionSearch.clear();
        propertySearch.clear();
        resultSet.clear();
        sortOrder.clear();
        resetCombos();
    }

    public CrossMatchChooser getCrossMatchChooser() {
        return positionSearch.getCrossMatchChooser();
    }

    public void resetCombos() {
        // Defaults are not distinct and top 1000.
        distinctCombo.setSelectedItem(NOT_DISTINCT_STRING);
        maxRowsDisplayedCombo.setSelectedItem(MAX_ROWS_DEFAULT);
    }

    //query form function and actions
    public void checkForStartingQuery() {
        // Only the preference value "default" adds the query. Nothing is added while
        // defaultPartialQuery is null.
        if (this.comps.getCSCPreferences().getStartingQuery().equals("default")) {
            addPartialQuery(this.defaultPartialQuery, false);
        }
    }

    /**
     * Stores the query and adds it at once, without checking the starting-query preference.
     */
    public void setDefaultQuery(PartialQuery defaultPartialQuery) {
        this.defaultPartialQuery = defaultPartialQuery;
        addPartialQuery(this.defaultPartialQuery, false);
    }

    // Update the separation query items with the string for the current cone search.
    public void setSeparationText() {
        // Does nothing when there is no cone search. Otherwise it copies the cone's separation
        // string into every SeparationQueryItem in the three query components.
        ConeSearch cs = positionSearch.getConeSearch();
        if (cs != null) {
            String csString = cs.getSeparationString();
            QueryItem[] items = getComponentItems();
            for (int i = 0; i < items.length; i++) {
                if (items[i] instanceof SeparationQueryItem) {
                    ((SeparationQueryItem) items[i]).setSeparationString(csString);
                }
            }
        }
    }

    //register functions
    public void updateAddPartialQueryAction(PartialQuery query) {
        // Detaches the old listener from all three components first, so at most one partial-query
        // listener is on each add button. A null query only detaches.
        this.queryToAdd = query;
        if (this.addQueryActionListener != null) {
            for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
                queryComponent[i].removeAddActionListener(this.addQueryActionListener);
            }
            this.addQueryActionListener = null;
        }
        if (this.queryToAdd != null) {
            this.addQueryActionListener = new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Reads the queryToAdd field when clicked, so it adds whichever query was
                    // stored last.
                    addPartialQuery(queryToAdd, true);
                }
            };
            // The listener goes only on the components for which the query has content.
            if (query.hasResultSet()) {
                resultSet.addAddActionListener(this.addQueryActionListener);
            }
            if (query.hasSortOrder()) {
                sortOrder.addAddActionListener(this.addQueryActionListener);
            }
            if (query.hasSearchCriteria()) {
                propertySearch.addAddActionListener(this.addQueryActionListener);
            }
        }
    }

    /**
     * Detaches the previous items listener from all three components before deciding where the new
     * one goes.
     */
    public void updateAddPropertiesAction(QueryItem[] items) {
        this.itemsToAdd = items;
        if (this.addPropertiesActionListener != null) {
            for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
                queryComponent[i].removeAddActionListener(this.addPropertiesActionListener);
            }
            this.addPropertiesActionListener = null;
        }
        // A null array counts as empty, and with nothing to add no listener is installed.
        int atl = (this.itemsToAdd == null ? 0 : this.itemsToAdd.length);
        if (atl > 0) {
            this.addPropertiesActionListener = new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // which?
                    Object obj = evt.getSource();
                    // Adds the items to the component whose add button sent the event.
                    for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
                        if (queryComponent[i].isAddButton(obj)) {
                            addItems(itemsToAdd, i);
                        }
                    }
                }
            };
            // if no item is selected in a Query Form component, listen to
            // all buttons
            // if only one is selected, listen only to the corresponding
            // button
            int compHasSelection = numComponentsWithSelection();
            // With no selection, every button listens. With one selection, for example in the sort
            // order, the result set and property search listen and the sort order does not. The
            // property search listens even when it holds the selection. With two or three
            // selections, no button gets this listener.
            if (compHasSelection == 0) {
                for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
                    queryComponent[i].addAddActionListener(this.addPropertiesActionListener);
                }
            } else if (compHasSelection == 1) {
                for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
                    if (!queryComponent[i].isQueryRowSelected() || i == PROPERTY_SEARCH) {
                        queryComponent[i].addAddActionListener(this.addPropertiesActionListener);
                    }
                }
            }
        }
    }

    public boolean isSaveToFile() {
        return saveToFileOption.isSelected();
    }

    public void setSaveToFile(boolean selected) {
        saveToFileOption.setSelected(selected);
    }

    /**
     * Builds SELECT [count(1) ... from (select] [DISTINCT] [top N] columns FROM tables [WHERE
     * filters AND joins] and ends with ") RESULTS" in count mode or the sort clause otherwise. For
     * example, with top 100, rows, and a result set only from master_source, it gives "SELECT top
     * 100 <columns> FROM master_source <alias> " followed by any sort clause.
     */
    public String generateADQLString() {

        // max rows
        String mxRwValue = (String) maxRowsDisplayedCombo.getSelectedItem();
        // distinct?
        String distinctValue = (String) distinctCombo.getSelectedItem();
        // The combo labels act as flags: the distinct label and the count and all entries are
        // matched exactly.
        boolean doDistinct = distinctValue.equals(DISTINCT_STRING);
        boolean getAllRows = mxRwValue.equals(ALL_ROWS_STRING);
        boolean getCount = mxRwValue.equals(COUNT_ROWS_STRING);
        // A result set with no columns needs a placeholder column, added below.
        boolean returnBlank = resultSet.getAllItems().length == 0;

        // tables
        TableAbbreviation.getTableAbbreviation("obi_source");
        TableAbbreviation.getTableAbbreviation("master_source");
        TableAbbreviation.getTableAbbreviation("master_obi_assoc");
        TableAbbreviation.getTableAbbreviation("dataset");
        TableAbbreviation.getTableAbbreviation("user_table");
        TableAbbreviation.getTableAbbreviation("cross_match");

        // Refreshes the separation text from the current cone before the columns are turned into
        // ADQL.
        setSeparationText();
        // The tables come from the property search, position search and result set. The sort
        // order's tables are not added.
        SortedSet<String> tableSet = propertySearch.getItemTablesOfOrigin();
        tableSet.addAll(positionSearch.getItemTablesOfOrigin());
        tableSet.addAll(resultSet.getItemTablesOfOrigin());

        // table path additions
        tableJoiner.addTablesToCompletePaths(tableSet);

        // Count mode later turns everything after this point into a subquery.
        StringBuilder qstr = new StringBuilder("SELECT ");

        // may wrap query creation for 'count' case
        if (getCount) {
            // The inner select is closed by ") RESULTS" at the end, so the outer query returns a
            // single total_count.
            qstr.append("count(1) as total_count from (select ");
        }

        // distinct?
        if (doDistinct) {
            qstr.append("DISTINCT ");
        }
        // max rows
        if (!getAllRows && !getCount) {
            // In count and all mode no row limit is written.
            qstr.append(mxRwValue + " ");
        }

        // no table set?
        if (tableSet.size() == 0) {
            // With no tables from any component, master_source is used so that FROM is never
            // empty. This happens after path completion, so it is not path-completed.
            tableSet.add("master_source");
        }

        // BLANK! empty select pad ... allows for misleading
        //  select parts (distinct, count)
        //  to work correctly
        if (returnBlank) {
            // A blank literal column keeps the select list non-empty. For example, count mode with
            // no columns gives "...from (select ' ' FROM ...".
            qstr.append("' '");
        }

        // result set
        qstr.append(resultSet.getItemsAsADQLString());
        qstr.append(" FROM ");

        // table set mapping
        int tidx = 0;
        String tabAbrev;
        // Lists each table with its abbreviation as the alias, separated by commas, in the sorted
        // set's order. Two tables give "t1 a1 , t2 a2 ".
        for (String t : tableSet) {
            tabAbrev = TableAbbreviation.getTableAbbreviation(t);
            qstr.append(t + " " + tabAbrev + " ");
            ++tidx;
            if (tidx < tableSet.size()) {
                qstr.append(", ");
            }
        }

        String propertyQuery = propertySearch.getAdqlString();
        String positionQuery = positionSearch.getAdqlString();
        // A null fragment stops the build and returns the error string. An empty string only means
        // that search adds no condition.
        if ((propertyQuery == null) || (positionQuery == null)) {
            return QUERY_VALIDATION_ERROR;
        }

        String fullWhereQuery = null;
        // For example, position "P" and property "Q" give WHERE (P AND (Q)). If one of them is
        // empty, the other is used alone.
        if ((propertyQuery.length() > 0) && (positionQuery.length() > 0)) {
            fullWhereQuery = positionQuery + " AND (" + propertyQuery + ")";
        } else {
            fullWhereQuery = positionQuery + propertyQuery;
        }

        if (fullWhereQuery.length() > 0) {
            qstr.append("WHERE (" + fullWhereQuery + ") ");
        }
        // add in join clauses
        List<String> joinClause = getJoinClauses(tableSet);
        // Join clauses are joined with AND onto the WHERE clause, or start a WHERE clause if no
        // filter was written.
        if (joinClause.size() > 0) {
            if (fullWhereQuery.length() == 0) {
                qstr.append("WHERE ");
            } else {
                qstr.append("AND ");
            }
            int jcidx = 0;
            for (String jc : joinClause) {
                qstr.append(jc);
                ++jcidx;
                if (jcidx < joinClause.size()) {
                    qstr.append(" AND ");
                }
            }
        }

        // next wrap query if count was selected
        if (getCount) {
            // The sort order is left out in count mode, in line with validate, which then skips
            // the sort order checks.
            qstr.append(") RESULTS");
        } else {
            String sortOrderQuery = sortOrder.getAdqlString();
            if (sortOrderQuery.length() > 0) {
                qstr.append(sortOrderQuery);
            }
        }

        return qstr.toString();
    }

    /**
     * Joins the items of the three components in index order and keeps duplicates. The position
     * search's own items are not included.
     */
    private QueryItem[] getComponentItems() {
        List items = new ArrayList();
        items.addAll(Arrays.asList(resultSet.getAllItems()));
        items.addAll(Arrays.asList(sortOrder.getAllItems()));
        items.addAll(Arrays.asList(propertySearch.getAllItems()));
        return (QueryItem[]) items.toArray(new QueryItem[0]);
    }

    private List<String> getJoinClauses(SortedSet<String> tableSet) {
        // A release catalog uses its database name as the schema, and any other catalog uses
        // "cur". A null catalog fails here.
        tableJoiner.setSchemaName(catalog.isRelease() ? catalog.getDatabaseName() : "cur");
        for (String t : tableSet) {
            // Registers the same abbreviations used in FROM as aliases, so the join clauses refer
            // to those aliases.
            tableJoiner.getAliases().put(t, TableAbbreviation.getTableAbbreviation(t));
        }
        return tableJoiner.getJoinClauses(tableSet);
    }

    public void validateConeSearch(QueryErrors errCol, QueryErrors warnCol) {
        // Checks only the position search, leaving the three query components unchecked.
        positionSearch.validate(errCol, warnCol);
    }

    public boolean isEmpty() {
        // Empty only when all three components have no items and the position search reports
        // itself empty.
        return ((getComponentItems().length == 0) && positionSearch.isEmpty());
    }

    /**
     * Collects errors and warnings into the given collectors. Only the position search receives
     * the warning collector.
     */
    public void validate(QueryErrors errCol, QueryErrors warnCol) {
        this.resultSet.validate(errCol);

        // display DISTINCT warning ?
        String mxRwValue = (String) maxRowsDisplayedCombo.getSelectedItem();
        String distinctValue = (String) distinctCombo.getSelectedItem();
        boolean getCount = mxRwValue.equals(COUNT_ROWS_STRING);
        boolean doDistinct = distinctValue.equals(DISTINCT_STRING);
        // An empty result set is an error that stops further checks, except for count without
        // distinct. For example, count with rows passes, while count with distinct rows or top
        // 1000 fails.
        if (resultSet.getAllItems().length == 0) {
        	// Query returns a blank page for this query unless count or distinct is selected
        	if (doDistinct || (!getCount)) {
                errCol.addError("The Result Set can not be empty. Try adding a Standard Query.");
                return;
        	}
        }

        // if not count, then clean up sort order
        if (!getCount) {
            // Sort items are checked against the result set columns only when rows are returned.
            this.sortOrder.validate(errCol, resultSet.getAllItems());
        }
        this.propertySearch.validate(errCol);
        this.positionSearch.validate(errCol, warnCol);
    }

    /**
     * Get the Query Form top sort index
     *
     * @return the top sort index, or null if none exists - This index is the
     *         index of the *selected column* not the *database column*
     */
    public Integer getTopSortIndex() {
        // Finds the top sort item among the result set columns with equals, and the first match
        // wins. For example, columns [a, b, c] with top sort b give 1. The result is null when
        // there is no sort item or when it is not a result column.
        QueryItem topSortItem = sortOrder.getTopSortItem();
        if (topSortItem == null) {
            return null;
        }
        QueryItem[] qic = resultSet.getAllItems();
        int tcidx = -1;
        for (int qidx = 0; (tcidx < 0) && (qidx < qic.length); ++qidx) {
            if (qic[qidx].equals(topSortItem)) {
                tcidx = qidx;
            }
        }
        if (tcidx > -1) {
            return tcidx;
        } else {
            return null;
        }
    }

    /**
     * The top sort direction
     *
     * @return the direction of the top sort column, true if ASCending, or false
     *         if DESCending
     */
    public boolean getTopSortDirection() {
        return sortOrder.getTopSortDirection();
    }

    //load/save functions
    public void save(Properties props) {
        // The distinct key is written only when distinct is on, so a missing key means not
        // distinct.
        String distinctValue = (String) distinctCombo.getSelectedItem();
        boolean doDistinct = distinctValue.equals(DISTINCT_STRING);
        if (doDistinct) {
            props.setProperty(QUERY_FORM_PREFIX + "distinct", DISTINCT_TRUE);
        }
        // Stores the combo label as it is, for example "top 1000".
        props.setProperty(QUERY_FORM_PREFIX + "maxRows", (String) maxRowsDisplayedCombo.getSelectedItem());
        //save the current catalog release
        CSCCatalog catalog = this.comps.getCurrentCatalog();
        // Reads the application's current catalog rather than this form's catalog field. The
        // release name is stored only for a release catalog.
        if (catalog.isRelease()) {
            props.setProperty(QUERY_FORM_PREFIX + "catalogRelease", catalog.getReleaseName());
        }
        this.resultSet.save(props);
        this.positionSearch.save(props);
        this.propertySearch.save(props);
        this.sortOrder.save(props);
    }

    //have to show cross-match msg after load
    public void load(Properties props) throws LoadQueryException, LoadCrossMatchException {
        // A missing maxRows key leaves the combo as it is. Distinct is only ever switched on here,
        // so a form already set to distinct stays distinct when the saved query has no key.
        String rowsStr = props.getProperty(QUERY_FORM_PREFIX + "maxRows");
        if (rowsStr != null) {
            maxRowsDisplayedCombo.setSelectedItem(rowsStr);
        }
        String distinctStr = props.getProperty(QUERY_FORM_PREFIX + "distinct");
        if ((distinctStr != null) && distinctStr.equals(DISTINCT_TRUE)) {
            distinctCombo.setSelectedItem(DISTINCT_STRING);
        }
        // covers exceptions from position search WITHOUT returning
        LoadCrossMatchException crossMatchException = null;
        // A cross-match failure is held back so that the rest of the query still loads, and it is
        // rethrown at the end.
        try {
            this.positionSearch.load(props);
        } catch (LoadCrossMatchException ex) {
            crossMatchException = ex; // remember
        }
        //clear
        this.propertySearch.clear();
        this.resultSet.clear();
        this.sortOrder.clear();
        //add the items, ignoring the position search result set additions (after clear)
        List addl = this.positionSearch.getResultSetAdditions();
        add(props, (QueryItem[]) addl.toArray(new QueryItem[0]), false);

        if (crossMatchException != null) {
            throw crossMatchException;
        }
    }

    public void add(Properties props, QueryItem[] ignoreItems, boolean showProdFailures) throws LoadQueryException {
        // ignoreItems may be null, which addPartialQuery passes.
        this.resultSet.add(props, ignoreItems, showProdFailures);
        this.propertySearch.add(props, ignoreItems, showProdFailures);
        this.sortOrder.add(props, ignoreItems, showProdFailures); //do last, after the result set
    }

    public void addItems(QueryItem[] propertyColItems, int comp) {
        // An empty array does nothing. Otherwise the items are appended to component comp, its
        // table gets focus and the other components' selections are cleared.
        if (propertyColItems.length > 0) {
            //add the items at the end
            this.queryComponent[comp].addItems(propertyColItems, false, true);
            this.queryComponent[comp].getTable().requestFocus();
            //deselect other components
            for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
                if (i != comp) {
                    this.queryComponent[i].clearSelection();
                }
            }
        }
    }

    public void addQueryRowSelectionListener(ListSelectionListener listener) {
        // Adds to the listeners registered in init rather than replacing them.
        for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
            queryComponent[i].addListSelectionListener(listener);
        }
    }

    public void clearSelections() {
        for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
            queryComponent[i].clearSelection();
        }
    }

    /**
     * Counts components, not rows, so the result is from 0 to NUM_QUERY_COMPONENTS.
     */
    public int numComponentsWithSelection() {
        int totSelected = 0;
        boolean selectionPresent;
        for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
            selectionPresent = queryComponent[i].isQueryRowSelected();
            if (selectionPresent) {
                ++totSelected;
            }
        }
        return totSelected;
    }

    public QueryItem[] getSelectedItems() {
        // Collects the selected items in component order and skips items already present by
        // equals. It returns null, not an empty array, when nothing is selected.
        List slibox = new ArrayList();
        boolean selectionPresent;
        for (int i = 0; i < NUM_QUERY_COMPONENTS; ++i) {
            selectionPresent = queryComponent[i].isQueryRowSelected();
            if (selectionPresent) {
                QueryItem[] sqic = queryComponent[i].getSelectedItems();
                for (int j = 0; j < sqic.length; ++j) {
                    if (!slibox.contains(sqic[j])) {
                        slibox.add(sqic[j]);
                    }
                }
            }
        }
        if (slibox.size() == 0) {
            return null;
        } else {
            return (QueryItem[]) slibox.toArray(new QueryItem[0]);
        }
    }

    public void addPartialQuery(PartialQuery query, boolean showProdFailures) {
        // A null query does nothing. Otherwise selections are cleared and the query's properties
        // are added with no ignore items.
        if (query == null) {
            return;
        }
        //clear any of the current selections
        clearSelections();
        try {
            add(query.getProperties(), null, showProdFailures); //no ignore objects from partial query
            //intelligent check for select DISTINCT rows
            SortedSet<String> tableSet = resultSet.getItemTablesOfOrigin(); //just the result set
            // Picks distinct only for result sets drawn from master_source without obi_source or
            // master_obi_assoc. For example, master_source alone gives distinct rows, and adding
            // obi_source gives rows.
            if (tableSet.contains("master_source")
                    && !tableSet.contains("obi_source") && !tableSet.contains("master_obi_assoc")) {
                distinctCombo.setSelectedItem(DISTINCT_STRING);
            } else {
                distinctCombo.setSelectedItem(NOT_DISTINCT_STRING);
            }
        } catch (LoadQueryException lqe) {
            // The failure is shown in a dialog, printed and reported in the status bar. Items
            // added before the failure are not removed here.
            JOptionPane.showMessageDialog(this, "Internal error adding partial query", "Partial query error", JOptionPane.ERROR_MESSAGE);
            //print it and report it in the status bar
            System.out.println(lqe.toString());
            this.comps.getStatusBar().setStatus("Error adding partial query");
        }
    }

    // Delegate the getting of the UploadResource to the PositionSearch
    // class.
    public CrossMatchClientUploadResource getUploadResource() {
        // The position search holds the cross-match upload, so this form only passes its result
        // on.
        return positionSearch.getUploadResource();
    }

    // Delegate the limiting sensitivity query check and apply extra result set limit to the PositionSearch class.
    public boolean isQueryLimSen() {
        // Answers from the position search alone. The three query components play no part.
        return positionSearch.isQueryLimSen();
    }

    public void applyLimSenMaximums() {
        // The position search applies the limits itself, and this form does nothing more.
        positionSearch.applyLimSenMaximums();
    }
}
