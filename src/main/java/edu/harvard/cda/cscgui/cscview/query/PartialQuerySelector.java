package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.TransferHandler;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A tree of CSC stored/standard queries
 * from which a pre-defined query may
 * be dragged into the query builder panel.
 *
 * Populate the query tree from the XML file
 * using a SwingWorker thread.
 */
public class PartialQuerySelector extends JPanel {

    private static final Logger LOGGER = Logger.getLogger(PartialQuerySelector.class.getName());


    /**
     * Bound property names; the listener registered in the constructor dispatches on them.
     */
    public static final String CATALOG_CHANGED_PROPERTY = "CATALOG_CHANGED_PROPERTY";
    public static final String PARTIAL_QUERIES_CHANGED_PROPERTY = "PARTIAL_QUERIES_CHANGED_PROPERTY";
    public static final String SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY = "SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY";

    private JTree tree;
    private CSCCatalog catalog;
    private ColumnInfoParser columnInfoParser;
    private List<TreeNode[]> expandNodesList;
    private PartialQuery[] partialQueries;
    private PartialQuery selectedPartialQuery;


    /**
     * Create and configure a tree model with each query
     * listed as a child using the query name as
     * the node label.
     *
     * @param catalog the catalog being queried
     * @param parser parser for column info
     */
    public PartialQuerySelector(CSCCatalog catalog, ColumnInfoParser parser) {

        // The tree displays the queries categorically
        // and provides a means of drag and drop.
        tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));

        // With the root hidden, top-level sections show as roots with their own handles.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setToolTipText("Drag standard query to build query");
        // Single selection lets createTransferable drag exactly one query.
        tree.getSelectionModel().setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);


        // Enable drag
        tree.setDragEnabled(true);
        tree.setTransferHandler(createTransferHandler());

        // Disable icons
        tree.setCellRenderer(new DefaultTreeCellRenderer() {
                public Icon getLeafIcon() {
                    return null;
                }
                public Icon getClosedIcon() {
                    return null;
                }
                public Icon getOpenIcon() {
                    return null;
                }
            });

        // Configure this panel
        setLayout(new GridBagLayout());
        setOpaque(false);


        // Layout the components
        JScrollPane sp = new JScrollPane(tree);
        sp.setOpaque(false);

        // Build the user interface
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(new JLabel("Standard Queries:"), gbc);

        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        add(sp, gbc);

        // Handle tree selection changes
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                // Removal events are ignored, so a cleared tree selection leaves
                // selectedPartialQuery unchanged.
                if (e.isAddedPath()) {
                    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
                    // Only leaves stand for queries; selecting a section keeps the previous query.
                    // A leaf label with no matching query selects null.
                    if (selectedNode.isLeaf()) {
                        PartialQuerySelector.this.setSelectedPartialQuery( PartialQuery.getPartialQuery( Arrays.asList( getPartialQueries()),  (String) selectedNode.getUserObject()));
                    }
                }
            }
        });


        // Handle changes to JavaBean properties
        addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.entering("PartialQuerySelector.PropertyChangeListener", "propertyChange", new Object[]{evt});
                }
                // Events for the same property are also fired by Component itself; only these
                // three names are handled.
                if (CATALOG_CHANGED_PROPERTY.equals(evt.getPropertyName())) {
                    doCatalogChanged(evt);
                } else if (PARTIAL_QUERIES_CHANGED_PROPERTY.equals(evt.getPropertyName())) {
                    doPartialQueriesChanged(evt);
                } else if (SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY.equals(evt.getPropertyName())) {
                    doSelectedPartialQueryChanged(evt);
                }
            }
        });


        // Initialize member variables
        this.expandNodesList = new ArrayList<TreeNode[]>();
        this.partialQueries = new PartialQuery[0];
        // Must be set before setCatalog below, whose event starts a worker that clears and fills
        // expandNodesList.
        this.selectedPartialQuery = null;

        // Configure panel for given arguments
        setCatalog(catalog, parser);

    }


    /**
     * Get the catalog being queried.
     *
     * @return the catalog being queried
     */
    public CSCCatalog getCatalog() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "getCatalog", new Object[0]);
        }
        return catalog;
    }



    /**
     * Configure the selector for a catalog.
     *
     * Limit the queries to those registered
     * for the indicated catalog.
     *
     * @param catalog the catalog being queried
     * @param columnInfoParser information for the columns in the catalog
     */
    public void setCatalog(CSCCatalog catalog, ColumnInfoParser columnInfoParser) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "setCatalog", new Object[]{catalog, columnInfoParser});
        }
        CSCCatalog oldValue = this.catalog;
        this.catalog = catalog;
        this.columnInfoParser = columnInfoParser;
        // No event fires when the old and new catalogs are equal and non-null, so passing the same
        // catalog with a new parser does not reload.
        firePropertyChange(CATALOG_CHANGED_PROPERTY, oldValue, this.catalog);
    }


    /**
     * Get the partial queries defined for the catalog.
     *
     * @return partial queries
     */
    public PartialQuery[] getPartialQueries() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "getPartialQueries", new Object[0]);
        }
        return this.partialQueries;
    }


    /**
     * Set the relevant partial queries for the catalog.
     *
     * The first item in the array will be the default query initially displayed.
     *
     * @param partialQueries  the queries
     */
    public void setPartialQueries(PartialQuery[] partialQueries) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "setPartialQueries", new Object[]{partialQueries});
        }
        PartialQuery[] oldValue = this.partialQueries;
        this.partialQueries = partialQueries;
        // Arrays compare by identity, so every new array fires and triggers reset().
        firePropertyChange(PARTIAL_QUERIES_CHANGED_PROPERTY, oldValue, this.partialQueries);
    }


    /**
     * Return currently selected partial query.
     *
     * @return the selected partial query
     */
    public PartialQuery getSelectedPartialQuery() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "getSelectedPartialQuery", new Object[0]);
        }
        return selectedPartialQuery;
    }



    public void setSelectedPartialQuery(PartialQuery partialQuery) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "setSelectedPartialQuery", new Object[]{partialQuery});
        }
        PartialQuery oldValue = this.selectedPartialQuery;
        this.selectedPartialQuery = partialQuery;
        firePropertyChange(SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY, oldValue, this.selectedPartialQuery);
    }


    public PartialQuery getDefaultPartialQuery() {
        PartialQuery result;
        // Null or empty gives null, which clears the tree selection.
        if (this.partialQueries == null || this.partialQueries.length == 0) {
            result = null;
        } else {
            result = this.partialQueries[0];
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "getDefaultPartialQuery", new Object[]{result});
        }
        return result;
    }



    public void reset() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "reset", new Object[0]);
        }

        // Set up the expanded nodes
        for (TreeNode[] tn : expandNodesList) {
            // makeVisible expands each recorded node's ancestors so that node is viewable; paths
            // must belong to the current model, which the worker refills before publishing
            // queries.
            tree.makeVisible(new TreePath(tn));
        }

        // Every reset reselects the first query, discarding any user selection.
        setSelectedPartialQuery(getDefaultPartialQuery());
    }


    private TreePath findTreePath(PartialQuery partialQuery) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "findTreePath", new Object[]{partialQuery});
        }
        TreePath tp = null;
        if (partialQuery != null) {
            // depthFirstEnumeration visits children before parents, so a query wins over an
            // enclosing section with the same label.
            Enumeration walker = ((DefaultMutableTreeNode)((DefaultTreeModel) tree.getModel()).getRoot()).depthFirstEnumeration();
            while (walker.hasMoreElements()) {
                DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) walker.nextElement();
                if (partialQuery.getName().equals(currentNode.getUserObject())) {
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.log(Level.INFO, "{0}.equals({1})", new Object[]{partialQuery, currentNode.getUserObject()});
                    }
                    tp = new TreePath(currentNode.getPath());
                    break;
                }
            }
        }
        if (tp == null && LOGGER.isLoggable(Level.FINER)) {
            LOGGER.log(Level.INFO, "{0} not found in tree", new Object[]{partialQuery});
        }
        return tp;
    }



    /**
     * Handle change in catalog to a non-null value.
     *
     * @param evt the bound property changed event
     */
    private void doCatalogChanged(PropertyChangeEvent evt) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "doCatalogChanged", new Object[]{evt.getPropertyName(), evt.getOldValue(), evt.getNewValue()});
        }

        CSCCatalog catalog = (CSCCatalog) evt.getNewValue();
        // The worker receives this same list and clears and refills it on the event dispatch thread when done.
        PartialQueriesWorker pqw = new PartialQueriesWorker(columnInfoParser, this.catalog, this, tree, expandNodesList);
        pqw.execute();
    }


    /**
     * Handle change in partial queries list to a non-null value.
     *
     * @param evt the bound property changed event
     */
    private void doPartialQueriesChanged(PropertyChangeEvent evt) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "doPartialQueriesChanged", new Object[]{evt.getPropertyName(), evt.getOldValue(), evt.getNewValue()});
        }

        // Expand the configured nodes and select the default query
        reset();
    }



    private void doSelectedPartialQueryChanged(PropertyChangeEvent evt) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering("PartialQuerySelector", "doSelectedPartialQueryChanged", new Object[]{evt.getPropertyName(), evt.getOldValue(), evt.getNewValue()});
        }
        PartialQuery nv = (PartialQuery) evt.getNewValue();
        TreePath newPath = findTreePath(nv);
        if (newPath != null) {
            if (tree.getSelectionPath() != newPath) {
                tree.setSelectionPath(newPath);
            }
        } else {
            // Null or unmatched queries clear the selection; the resulting removal event is
            // ignored by the selection listener. Setting a path fires an addition that resolves to
            // the same query object, so no further event fires.
            tree.clearSelection();
        }
    }



    /**
     * Background worker to read properties files and
     * create query list.
     */
    class PartialQueriesWorker extends SwingWorker<Void,Void> {

        private ColumnInfoParser columnInfoParser;
        private CSCCatalog catalog;
        private PartialQuerySelector partialQuerySelector;
        private JTree tree;
        private List<TreeNode[]> expandNodesList;
        private DefaultMutableTreeNode newRoot;
        private List<TreeNode[]> newExpandNodes;
        private List<PartialQuery> partialQueries;

        /**
         * Create background worker.
         *
         * @param columnInfoParser parser for column info to get metadata for columns appearing in properties
         * @param catalog catalog to read properies for
         * @param partialQuerySelector the PartialQuerySelector to which the query list
         *          will be passed as a JavaBean property
         * @param tree tree on partialQuerySelector in which the queries are listed
         * @param expandNodesList list of nodes to expand
         */
        public PartialQueriesWorker(ColumnInfoParser columnInfoParser, CSCCatalog catalog,
                                    PartialQuerySelector partialQuerySelector,
                                    JTree tree,
                                    List<TreeNode[]> expandNodesList) {
            this.columnInfoParser = columnInfoParser;
            this.catalog = catalog;
            this.partialQuerySelector = partialQuerySelector;
            this.tree = tree;
            this.expandNodesList = expandNodesList;
            this.newRoot = null;
            this.partialQueries = new ArrayList<PartialQuery>();
        }


        @Override
        protected Void doInBackground() throws Exception {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.entering("PartialQuerySelector.PartialQueryWorker", "doInBackground", new Object[0]);
            }
            PartialQueryHierarchy qHier = new PartialQueryHierarchy();
            qHier.loadQueries(catalog);
			// On failure done() still runs, with newRoot null and no queries, so the tree is
			// emptied and an empty array is published.
			Exception loadException = qHier.getException();
			if (loadException != null) {
				throw loadException;
            }
            // Kept aside and copied into the selector's list in done(), on the event dispatch thread.
            newExpandNodes = new ArrayList<TreeNode[]>(qHier.getExpandNodes());
            newRoot = qHier.getQueryNode();

            if( catalog != null ) {
                // The list file names one properties file per line, relative to the partialQueries
                // directory; blank and "#" lines are skipped. Line order becomes array order, so
                // the first listed file is the default query.
                String      queryListUrl = getClass().getResource("/properties/"+catalog.getURLPathRelease()+"/partialQueries/list").toString();
                
                InputStreamReader reader = null;
                BufferedReader br = null;
                try {
                    URL         latestRelease4PQ  = new URL( queryListUrl);
                    reader = new InputStreamReader( latestRelease4PQ.openStream());
                    br  = new BufferedReader(  reader);
                    String      partialQueryFile;
                    String      trimmedFile;
                 
                    while( ( partialQueryFile=br.readLine())!=null) {
                        trimmedFile = partialQueryFile.trim();
                        if( trimmedFile.length()==0)    { continue;}
                        if( trimmedFile.startsWith("#")){ continue;}
                        
                        // A missing file makes getResource return null; the resulting
                        // NullPointerException is not an IOException and escapes the catch below.
                        InputStream queryInputStream  = getClass().getResource("/properties/"+catalog.getURLPathRelease()+"/partialQueries/"+trimmedFile).openStream();
                        Properties  queryProps          = new Properties();
                        try {
                            queryProps.load(queryInputStream);
                        } finally {
                            if (queryInputStream != null) {
                                queryInputStream.close();
                            }

                        }
                        PartialQuery pq = new PartialQuery(queryProps, columnInfoParser);
                        if (LOGGER.isLoggable(Level.FINER)) {
                            LOGGER.log(Level.FINER, "PartialQuerySelector.PartialQueryWorker.doInBackground(): partialQueries.add({0})", new Object[]{pq.getName()});
                        }
                        partialQueries.add(pq);
                    }
                } catch( IOException  e) {
                    System.out.println("Error initializing partial queries: " + e);
                    // SwingWorker keeps this exception; done() retrieves it with get() and
                    // reports it.
                    throw new CSCException(e);
                }finally {
                   try { if(br!=null)       {
                                                br.close();
                                            } }catch( IOException  e) {}
                   try { if(reader!=null)   {
                                                reader.close();
                                            } }catch( IOException  e) {}  
                }
            }else{
                 System.err.println( "Catalog is null: ");   
            }
            
            return null;
        }


        @Override
        public void done() {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.entering("PartialQuerySelector.PartialQueryWorker", "done", new Object[0]);
            }
            try {
                // Update tree
                DefaultTreeModel tm = (DefaultTreeModel) tree.getModel();
                // Cleared and refilled rather than replaced, because the selector holds the same list
                // reference.
                expandNodesList.clear();
                if (newExpandNodes != null) {
                    expandNodesList.addAll(newExpandNodes);
                }
                // done() runs on the event dispatch thread, so the model is replaced there;
                // setRoot also notifies a structure change.
                tm.setRoot(newRoot);
                tm.nodeChanged((DefaultMutableTreeNode) tm.getRoot());

                // Publish the loaded queries as a JavaBean property
                partialQuerySelector.setPartialQueries(this.partialQueries.toArray(new PartialQuery[0]));

                // Surface any exception thrown by doInBackground
                get();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }





    /**
     * Create the transfer handler that allows dragging of
     * the selected query node.
     *
     * Data flavors are:
     * <ul>
     *   <li>DataFlavor.stringFlavor - to send the query's ADQL text</li>
     *   <li>PartialQueryDataFlavor.getFlavor() - to send a partial query item</li>
     * </ul>
     *
     * @return transfer handler
     */
    protected TransferHandler createTransferHandler() {
        return new TransferHandler() {
                public int getSourceActions(JComponent c) {
                    // Copy only, so the tree is never altered by a drop.
                    return COPY;
                }
                protected Transferable createTransferable(JComponent c) {
                    // Carries whatever query is selected when the drag starts, which may be null.
                    PartialQuery newQuery = getSelectedPartialQuery();
                    return new PartialQuerySelectorTransferable(newQuery);
                }
            };

    }

    /**
     * Provide the transferable content representing
     * a partial query.
     */
    class PartialQuerySelectorTransferable  implements Transferable {

        private PartialQuery query;

        public PartialQuerySelectorTransferable(PartialQuery query) {
            this.query = query;
        }

        public Object getTransferData(DataFlavor flavor) {
            Object result = null;
            // Unsupported flavors return null rather than throwing; the string flavor yields null
            // when the query has no "adql" property.
            if (flavor.equals(PartialQueryDataFlavor.getFlavor())) {
                result = query;
            } else if (flavor.equals(DataFlavor.stringFlavor)) {
                result = query.getProperties().getProperty("adql");
            }
            return result;
        }

        public DataFlavor[] getTransferDataFlavors() {
            // Order states preference: the partial-query flavor before plain text.
            DataFlavor flavors[] = new DataFlavor[2];
            flavors[0] = PartialQueryDataFlavor.getFlavor();
            flavors[1] = DataFlavor.stringFlavor;
            return flavors;
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return flavor.equals(PartialQueryDataFlavor.getFlavor())
                || flavor.equals(DataFlavor.stringFlavor);
        }
    }



}
