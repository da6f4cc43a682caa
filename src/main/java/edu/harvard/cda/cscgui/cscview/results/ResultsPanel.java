package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.task.LoadCSCResultsTask;
import edu.harvard.cda.cscgui.cscview.task.LoadLSTask;
import edu.harvard.cda.cscgui.cscview.task.WorkerFinishedEvent;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.MetadataTable;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingWorker;
import javax.swing.table.TableColumnModel;

/**
 * The ResultsPanel is a panel that provides access to results viewing.
 * As such, it allows one to select products, view the selected products'
 * metadata, send rows to other applications, and so forth.
 */
public class ResultsPanel extends AppPanel {

    private static final Logger LOGGER =
            Logger.getLogger(ResultsPanel.class.getCanonicalName());

    /**
     * The property change that is fired off when the data products are changing.
     */
    public static final String DATA_PRODUCTS_CHANGED_PROPERTY
            = "DATA_PRODUCTS_CHANGED_PROPERTY";

    /**
     * Manages all the right-side panels.
     */
    CardLayout resultsCards;

    /**
     * Displays the CSC results.
     */
    ResultsViewer resultsViewer;

    /**
     * The blank panel; the default display panel in the right-side splitter pane
     * if no results have been loaded.
     */
    JPanel blankPanel;

    /**
     * Card name for blank panel.
     */
    public String BLANK_CARD = "blank";

    /**
     * Card name for results viewer.
     */
    public String VIEWER_CARD = "viewer";

    /**
     * The name of the current card on display.
     */
    String currentCard;

    /**
     * The label for the "blank" card.
     */
    JLabel blankLabel;

    /**
     * The panel that allows a user to select products to search for on a
     * given dataset.
     */
    ProductSelector productSelector;

    /**
     * The right-side panel of the left-right splitter pane.
     */
    JPanel rightPanel;

    /**
     * The horizontal split pane between the ProductSelector and the
     * ResultsViewer.
     */
    JSplitPane horizontalSplitPane;

    /**
     * The vertical split pane between the horizontal split and the
     * table showing the metadata for the selected data products.
     */
    JSplitPane verticalSplitPane;

    /**
     * The data model that holds the data products metadata.
     */
    ProductMetadataModel productMetadataModel;

    /**
     * The MetadataTable that displays the ProductMetadataModel information.
     */
    MetadataTable productMetadataTable;

    /**
     * The JScrollPane for the metadata table.
     */
    JScrollPane productMetadataTableScrollPane;

    /**
     * The LoadCSCResultsTask responsible for loading the search data.
     */
    volatile LoadCSCResultsTask loader;

    /**
     * Holds the WorkerFinishedEvent which was passed to the LoadCSCResultsTask
     * for loading the results.
     */
    WorkerFinishedEvent loadedEvent;

    /**
     * Access to the global application components.
     */
    CSCComponents comps;

    /**
     * The data products for the current search.
     */
    private DataProduct[] dataProducts;

    /**
     * Resize weight for the vertical split. Of 100 extra pixels, 80 go to the top split pane and
     * 20 to the metadata table.
     */
    private static final double pane_weight = 0.80;

    //
    // Methods
    //
    /**
     * Constructs a ResultsPanel.
     *
     * @param comps a reference of CSCComponents for application access to
     * global data
     */
    public ResultsPanel( CSCComponents comps )
    {
        super( comps );

        this.comps = comps;

        // The order matters: initListeners and initLayout both use components created in init.
        this.init();
        this.initListeners();
        this.initLayout();

        // viewCard calls resultsViewer.updateActions, so it must run after init has created the
        // viewer and the card layout.
        this.viewCard( this.BLANK_CARD );

        // Register ourselves for DATA_PRODUCTS_CHANGED_PROPERTY events from
        // ourself, passing the new data products on to the product selector.
        this.addPropertyChangeListener(
                this.DATA_PRODUCTS_CHANGED_PROPERTY, new PropertyChangeListener()
        {
            public void propertyChange( PropertyChangeEvent evt )
            {
                // The new value is passed on as is, including null if setDataProducts was given
                // null.
                ResultsPanel.this.productSelector.setDataProducts(
                        (DataProduct[])evt.getNewValue() );
            }
        } );
    }

    /**
     * Sets the data products that correspond with the current dataset search.
     * This will set the data products on this ResultsPanel, and fire off a
     * property change event keyed to DATA_PRODUCTS_CHANGED_PROPERTY, so
     * whoever has set things up so that they listen to such changes may do
     * something with this new change.
     *
     * @param dataProducts the data products found for this search
     */
    public void setDataProducts( DataProduct[] dataProducts )
    {
        // The guard skips building the entering log record unless FINER is enabled.
        if (LOGGER.isLoggable( Level.FINER ))
        {
            LOGGER.entering( "ResultsPanel", "setDataProducts", dataProducts );
        }

        DataProduct[] temp = this.dataProducts;
        this.dataProducts = dataProducts;
        // The listener event goes out only when old and new differ. Arrays compare by identity, so
        // passing the same array again notifies nobody.
        this.firePropertyChange( this.DATA_PRODUCTS_CHANGED_PROPERTY, temp, this.dataProducts );
    }

    /**
     * Initializes the ResultsPanel.
     */
    private void init()
    {
        // The selector starts with the full product list from the components; setDataProducts
        // later replaces it.
        this.productSelector = new ProductSelector(
                this.comps.getDataProductList().toArray( new DataProduct[0] ) );

        this.resultsViewer = new ResultsViewer( this.comps );
        // The viewer registers its actions in the actionMap inherited from AppPanel.
        this.resultsViewer.addToActionMap( this.actionMap );

        this.productMetadataModel = new ProductMetadataModel();
        this.productMetadataTable = new MetadataTable(
                this.productMetadataModel,
                ProductMetadataModel.DESCRIPTION_COL );

        this.productMetadataTableScrollPane =
                new JScrollPane(
                this.productMetadataTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );

        TableColumnModel tcm = this.productMetadataTable.getColumnModel();
        // The description column is given a preferred width equal to the scroll pane's preferred
        // width. This is read before layout, so it is a preferred size, not the shown size.
        tcm.getColumn( ProductMetadataModel.DESCRIPTION_COL ).
                setPreferredWidth( (int)this.productMetadataTableScrollPane.
                        getPreferredSize().getWidth() );

        this.blankPanel = new JPanel();
        this.blankPanel.setOpaque( false );

        this.blankLabel = new JLabel( "You must perform a query search on the Query page to view results." );
        this.blankLabel.setOpaque( false );

        this.rightPanel = new JPanel();
        this.resultsCards = new CardLayout();
        this.rightPanel.setOpaque( false );
        this.rightPanel.setLayout( this.resultsCards );

        // CardLayout shows the first card added until another is chosen, so adding the blank card
        // first makes it the default.
        this.rightPanel.add( this.blankPanel, this.BLANK_CARD );
        this.rightPanel.add( this.resultsViewer, this.VIEWER_CARD );
    }

    /**
     * Initializes listeners.
     */
    private void initListeners()
    {
        // The listener is keyed to this exact name string. An event fired under any other name
        // does not refresh the metadata table.
        this.productSelector.addPropertyChangeListener(
                "ProductSelector.SELECTED_DATA_PRODUCTS_CHANGED_PROPERTY",
                new PropertyChangeListener()
        {
            public void propertyChange( PropertyChangeEvent evt )
            {
                ResultsPanel.this.updateProductMetadata();
            }
        } );
    }

    /**
     * Initializes the layout.
     */
    private void initLayout()
    {
        this.blankPanel.setLayout( new GridBagLayout() );

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets( 2, 2, 2, 2 );
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.CENTER;
        this.blankPanel.add( this.blankLabel, gbc );

        this.horizontalSplitPane = new JSplitPane(
                JSplitPane.HORIZONTAL_SPLIT,
                this.productSelector,
                this.rightPanel );
        this.horizontalSplitPane.setOneTouchExpandable( true );
        this.horizontalSplitPane.setOpaque( false );
        // Of 100 extra pixels of width, 20 go to the product selector and 80 to the results cards.
        this.horizontalSplitPane.setResizeWeight( 0.2 );

        this.verticalSplitPane = new JSplitPane(
                JSplitPane.VERTICAL_SPLIT,
                this.horizontalSplitPane,
                this.productMetadataTableScrollPane );
        this.verticalSplitPane.setResizeWeight( pane_weight );
        this.verticalSplitPane.setOpaque( false );

        this.setLayout( new GridBagLayout() );

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.insets = new Insets( 2, 2, 2, 2 );
        gbc2.gridx = 0;
        gbc2.gridy = 0;
        gbc2.weightx = 1.0;
        gbc2.weighty = 1.0;
        // Without fill BOTH the split pane would keep its preferred size instead of filling the
        // panel.
        gbc2.fill = gbc2.BOTH;
        this.add( this.verticalSplitPane, gbc2 );
    }

    /**
     * Updates the Actions associated with this ResultsPanel.
     */
    private void updateActions()
    {
        this.resultsViewer.updateActions();
    }

    /**
     * Sets the Send menu, for the Actions that need it.
     *
     * @param sendMenu the application Send menu
     */
    public void setSendMenu( JMenu sendMenu )
    {
        this.resultsViewer.setSendMenu( sendMenu );
    }

    /**
     * Indicates whether data have been loaded in the display.
     *
     * @return true if data have been loaded, or false if not
     */
    public boolean hasLoadedData()
    {
        // Both conditions must hold: the blank card always yields false, whatever the viewer
        // holds.
        return this.currentCard == this.VIEWER_CARD && this.resultsViewer.hasLoadedData();
    }

    /**
     * Resets the display to its original state (no data loaded).
     */
    public void reset()
    {
        // The dividers are moved back before the card switch and before the selector and viewer
        // are reset.
        this.horizontalSplitPane.resetToPreferredSizes();
        this.verticalSplitPane.resetToPreferredSizes();

        this.viewCard( this.BLANK_CARD );

        this.productSelector.reset();
        this.resultsViewer.reset();
    }

    /**
     * Displays the card with the given name.
     *
     * @param cardName the card to view
     */
    private void viewCard( String cardName )
    {
        this.currentCard = cardName;
        this.resultsCards.show( this.rightPanel, this.currentCard );
        this.updateActions();
    }

    /**
     * Indicates whether the "blank" card is being viewed.
     *
     * @return true if the "blank" card is being viewed, or false if not
     */
    public boolean isBlank()
    {
        return this.currentCard == this.BLANK_CARD;
    }

    /**
     * Shows the "blank" card.
     */
    public void showBlank()
    {
        this.viewCard( this.BLANK_CARD );
        // updateProductMetadata rebuilds the model from the current selection. It empties the
        // model only when nothing is selected.
        this.productSelector.setEnabled( false );
        // Clear out the product metadata model
        this.updateProductMetadata();
    }

    /**
     * Indicates whether the results viewer is being viewed.
     *
     * @return true if the viewer is being viewed, or false if not
     */
    public boolean isViewer()
    {
        return this.currentCard == this.VIEWER_CARD;
    }

    /**
     * Shows the viewer.
     */
    public void showViewer()
    {
        this.viewCard( this.VIEWER_CARD );
    }

    /**
     * Causes the given csc_filter to be run on the given table, and the
     * results to be displayed on this panel. Returns the LoadCSCResultsTask
     * that will load the results.
     *
     * @param dbName the database table name
     * @param maxRows the max rows
     * @param stacksOnly true if stacks only, false if not
     * @param colInfo the array of column infos for the columns used in
     * the search
     * @param loadedEvent the WorkerFinishedEvent indicating that the
     * search has been loaded
     * @param uploadResource an optional resource to delete on cancel or abort
     * @param sortByDate if true, then sort by date
     * @return the LoadCSCResultsTask that will load the results
     */
    public LoadCSCResultsTask loadResults( String dbName,
                                           Integer maxRows,
                                           boolean stacksOnly,
                                           ColumnInfo[] colInfo,
                                           WorkerFinishedEvent loadedEvent,
                                           CrossMatchClientUploadResource uploadResource,
                                           boolean sortByDate )
    {
        // The selector stays disabled throughout the load. Only the DONE handler below enables it
        // again, and only when a dataset was found.
        this.productSelector.setEnabled( false );
        // Clear out the product metadata model
        this.updateProductMetadata();

        // The viewer card is shown before startLoading, so the load runs in the visible viewer.
        if ( this.isBlank() )
        {
            this.showViewer();
        }

        // This field is replaced on every call, and myDoneEvent reads it only when finish runs. An
        // earlier load that finishes late therefore reports to the event of the newest call.
        this.loadedEvent = loadedEvent;

        // This WorkerFinishedEvent is for internal use of this class, and
        // passes every state except state 2 (cancelled) on to the
        // WorkerFinishedEvent passed into this method.
        WorkerFinishedEvent myDoneEvent = new WorkerFinishedEvent()
        {
            public void finish( int state )
            {
                // A cancelled load (state 2) is never reported to the caller's event; other states
                // are passed on when an event was given.
                if ( state != 2 &&
                        ResultsPanel.this.loadedEvent != null )
                {
                    ResultsPanel.this.loadedEvent.finish( state );
                }
            }
        };

        Results results = this.resultsViewer.startLoading( maxRows,
                                                           stacksOnly,
                                                           uploadResource,
                                                           sortByDate );

        this.loader = new LoadCSCResultsTask( dbName, 
                                              colInfo, 
                                              results, 
                                              myDoneEvent, 
                                              this.comps,
                                              uploadResource );

        // Only the "state" change to DONE is handled; progress and other property events are
        // ignored.
        this.loader.addPropertyChangeListener( new PropertyChangeListener()
        {
            public void propertyChange( PropertyChangeEvent evt )
            {
                String name = evt.getPropertyName();

                if ( "state".equals( name ) &&
                     SwingWorker.StateValue.DONE == evt.getNewValue() )
                {
                    // handle the done state
                    LoadCSCResultsTask task = (LoadCSCResultsTask)evt.getSource();

                    // The selector is enabled only when the viewer found identifier columns;
                    // otherwise it stays disabled after the load.
                    if ( ResultsPanel.this.resultsViewer.hasDataset() )
                    {
                        ResultsPanel.this.productSelector.setEnabled( true );
                        ResultsPanel.this.updateProductMetadata();
                    }

                    // 2 = cancelled, 3 = error, 1 = finished successfully
                    if ( task.isCancelled() )
                    {
                        // Cancellation is tested before hadError, so a cancelled task that also
                        // failed finishes with 2, not 3.
                        ResultsPanel.this.resultsViewer.finishLoading( 2 );
                    }
                    else if ( task.hadError() )
                    {
                        ResultsPanel.this.resultsViewer.finishLoading( 3 );
                    }
                    else
                    {
                        ResultsPanel.this.resultsViewer.finishLoading( 1 );
                    }
                }
            }
        } );

        return this.loader;
    }

    /**
     * Creates the LoadLSTask for loading in a list service.
     *
     * @param uploadResource the UWS jobs that need to be deleted upon complete
     * @return the LoadLSTask for loading in a list service
     */
    public LoadLSTask createLoadLSTask( CrossMatchClientUploadResource
            uploadResource )
    {
        return this.resultsViewer.createLoadLSTask( uploadResource );
    }

    /**
     * Sets the data on the ProductMetadataModel reflecting which products
     * are selected.
     */
    private void updateProductMetadata()
    {
        DataProduct[] selectedProducts =
                this.productSelector.getSelectedDataProducts();

        // An empty selection clears the model. The row height is recomputed only after new
        // contents are set.
        if ( selectedProducts.length == 0 )
        {
            // then clear it
            this.productMetadataModel.clear();
        }
        else
        {
            this.productMetadataModel.setContents( selectedProducts );

            // update the table so the metadata can be read
            this.productMetadataTable.updateTableRowHeight();
        }
    }

    /**
     * Conducts a simple validation of the user's search: checks that results
     * are loaded, that products are available for them, that at least one
     * data product is selected, and that at least one source is selected.
     *
     * @return true if the given search looks OK, or false if not
     */
    public boolean validateSearch()
    {
        String dialogMsg = null;
        String dialogTitle = null;
        // The checks run in order and only the first failing one is reported. Later conditions are
        // not examined.
        if ( !this.isViewer() || !this.hasLoadedData() )
        {
            dialogMsg = "The results are currently unavailable for a "
                    + "search.";
            dialogTitle = "Results unavailable";
        }
        else if ( !this.resultsViewer.hasDataset() )
        {
            // The wording follows the catalog version, because a version 1 catalog recognises only
            // dataset_id as an identifier.
            if (this.comps.getCurrentCatalog().isVersion1())
            {
                dialogMsg = "There are no products available for your search results. "
                        + "You must either use a Standard Query, or\n"
                        + "you must add dataset_id to your Result Set "
                        + "from the Data Products section of the Source Properties.";
            }
            else
            {
                dialogMsg = "There are no products available for your search results. "
                        + "You must either use a Standard Query, or\n"
                        + "you must add a source, stack, or observation identifier to your Result Set.";
            }

            dialogTitle = "Products unavailable";
        }
        else if ( this.productSelector.getSelectedDataProducts().length == 0 )
        {
            dialogMsg = "You must select at least one data product to "
                    + "search for.";
            dialogTitle = "No product type selected";
        }
        else if ( !this.resultsViewer.isDatasetSelected() )
        {
            dialogMsg = "You must select at least one source from the search "
                    + "results to find products for.";
            dialogTitle = "No source selected";
        }


        if ( dialogMsg != null )
        {
            // Show a dialog with information
            JOptionPane.showMessageDialog(
                    this,
                    dialogMsg,
                    dialogTitle,
                    JOptionPane.ERROR_MESSAGE );
            // Every failed check also sets this status text before returning false.
            this.comps.getStatusBar().setStatus( "Product search failed" );
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns a code that represents the user's last selections made from the
     * results page. This code should help to differentiate between different
     * package requests for L3 and LS products.
     *
     * @return the code
     */
    public int getSelectionCode()
    {
        // An order-sensitive hash of the browse texts, seeded with 1. Texts a then b give 31 * (31
        // + hash(a)) + hash(b), wrapping on int overflow. Null requests and null texts are
        // skipped, and the blank card also yields 1.
        int result = 1;
        L3CatalogPackageRequest[] requests = getPackageRequests();
        if ( requests != null )
        {
            for ( L3CatalogPackageRequest request : requests )
            {
                if ( request != null )
                {
                    String requestText = request.getBrowseText();

                    if ( requestText != null )
                    {
                        result = 31 * result + requestText.hashCode();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the package requests, based on the user's last selections made
     * from the results page. A new package request is started for every
     * 10000 selected dataset ids.
     *
     * @return the package requests, or null if no results are shown
     */
    public L3CatalogPackageRequest[] getPackageRequests()
    {
        // The List of package requests.
        List<L3CatalogPackageRequest> packageRequests =
                new ArrayList<L3CatalogPackageRequest>();

        // The blank card returns null rather than an empty array, so callers must check for null.
        if ( this.isBlank() )
        {
            // nothing to do
            return null;
        }

        CSCCatalog currentCatalog = this.comps.getCurrentCatalog();
        DataProduct[] selectedProducts =
                this.productSelector.getSelectedDataProducts();
        // With no selected products, requests are still created for each block of ids but hold no
        // entries.
        int numProducts = selectedProducts.length;
        List datasetIds = this.resultsViewer.getSelectedDatasetIds();

        L3CatalogPackageRequest currentRequest = null;
        int num_created = 0;

        // Here's where we break up the requests into
        // packages of 10000 dataset ids each.
        for ( int i = 0; i < datasetIds.size(); i++ )
        {
            // A new request starts at i = 0, 10000, 20000 and so on. For example, 25000 selected
            // ids give three requests of 10000, 10000 and 5000 ids. No selected ids give an empty
            // array.
            if ( i % 10000 == 0 )
            {
                currentRequest = new L3CatalogPackageRequest();
                packageRequests.add( currentRequest );
                // use the package request version of the current catalog
                currentRequest.setVersion( currentCatalog.getPackageRequestVersion() );
            }

            // Every selected dataset id must be an Object[]; any other element throws
            // ClassCastException.
            Object[] dsIdArray = (Object[])datasetIds.get( i );

            for ( int j = 0; j < numProducts; j++ )
            {
                // add the dataset_id, or the combo depending on whether
                // we're doing stacks or an observation
                StringBuilder wholeId = new StringBuilder();
                // Null parts are skipped and the rest are joined with ".", so {123, null, 4}
                // becomes "123.4".
                for ( Object idPart : dsIdArray )
                {
                    if ( idPart != null )
                    {
                        if ( wholeId.length() > 0 )
                        {
                            wholeId.append( "." );
                        }
                        wholeId.append( idPart.toString() );
                    }
                }

                String band = selectedProducts[j].getBand();
                Integer blockingFactor = 
                        selectedProducts[j].getBlockingFactor();

                // A band takes precedence over a blocking factor. When a product has neither, the
                // id is added with its product type only.
                if ( band != null )
                {
                    currentRequest.add( wholeId.toString(),
                            selectedProducts[j].getProductType(),
                            band );
                }
                else if ( blockingFactor != null )
                {
                    // use the blocking factor in place of a band
                    currentRequest.add( wholeId.toString(),
                            selectedProducts[j].getProductType(),
                            blockingFactor.toString() );
                }
                else
                {
                    currentRequest.add( wholeId.toString(),
                            selectedProducts[j].getProductType() );
                }
            }
        }

        // send back the package requests, as an array
        return packageRequests.toArray( new L3CatalogPackageRequest[]{} );
    }
}
// end ResultsPanel.java
