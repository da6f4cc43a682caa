package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCCatalogInfo;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.CSCParseException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.DataProductList;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscgui.cscview.catalog.CatalogPanel;
import edu.harvard.cda.cscgui.cscview.dialog.ValidationErrorDialog;
import edu.harvard.cda.cscgui.cscview.products.ProductPanel;
import edu.harvard.cda.cscgui.cscview.query.QueryErrors;
import edu.harvard.cda.cscgui.cscview.query.QueryPanel;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.UploadException;
import edu.harvard.cda.cscgui.cscview.results.ResultsPanel;
import edu.harvard.cda.cscgui.cscview.task.LoadCSCResultsTask;
import edu.harvard.cda.cscgui.cscview.task.SaveCatQueryResultsTask;
import edu.harvard.cda.cscgui.cscview.task.SendSampMessageTask;
import edu.harvard.cda.cscgui.cscview.task.WorkerFinishedEvent;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;
import edu.harvard.cda.cscgui.cscview.utils.FileFormatChooser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * CSCView is the main class for cscview.  It is initialized with the init() method.
 * It relies on CSCComponents, which contains (in addition to other things) the
 * preferences, the memory manager and the status bar.
 *
 * The basic structure of cscview is a tabbed pane with Catalog, Query, Results,
 * and Products tabs.  There is a status bar at the bottom of the window.
 * The menu and tool bars are at the top of the screen.  The tool bar is directly
 * under, but not part of, the menu bar.
 */

public class CSCView extends JPanel
{
	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(CSCView.class.getCanonicalName());
	
	private JTabbedPane contentsPane;
	private AppMenuBar appMenuBar;
	private AppToolBar appToolBar;
	
	String     browseTextOnProductsTab;
	
	/**
	 * Each code is a snapshot of that panel's selection, taken when the next step last used it.
	 * changePanel compares the live code with this snapshot to decide whether a downstream tab is
	 * stale.
	 */
	int catalogPanelSelectionCode;
	int queryPanelSelectionCode;
	int resultsPanelSelectionCode;
	/**
	 * Holds the task whose start locked the tabs. finishTask clears it, and StopAction, reset and
	 * dispose cancel it.
	 */
	SwingWorker activeSearchTask;
	/**
	 * Set only by a query search, and may be null. It runs beside activeSearchTask and is
	 * cancelled and cleared together with it.
	 */
	SwingWorker activeSearchTask2;
	WorkerFinishedEvent searchFinishEvent;
	Exception taskException;
	
	// The current catalog
	JLabel catalogName;
	
	private CatalogPanel catalogPanel;		//catalog panel
	private QueryPanel      queryPanel;		//query panel
	private ProductPanel    productPanel;	//products panel
	private ResultsPanel    resultsPanel;	//results panel
	private JPanel activeCatalogPanel;
	
	AppAction searchAction;
	AppAction stopAction;
	
	/**
	 * These indices follow the order the tabs are added in init, and NUM_TABS must equal the tab
	 * count because startTask and finishTask call setEnabledAt for every index below it.
	 */
	final static int CATALOG_PANEL  = 0;
    final static int QUERY_PANEL    = 1;
    final static int RESULTS_PANEL  = 2;
    final static int PRODUCTS_PANEL = 3;
    final static int NUM_TABS       = 4;
    
    CSCComponents comps; // contains memory manager, status bar
    	// and much more
    Properties appProperties;
    boolean useNativeMacOSXMenus;
	
	/**
	 * Constructor for CSCView; instantiates only a few variables
	 * @param data Properties
	 */
	
	public CSCView(Properties data)
	{
		appProperties = data; // contains app properties like the OS name
		comps = null;
		activeSearchTask = null;
		activeSearchTask2 = null;
	}
		
	/**
	 * Gets the menu bar
	 * @return JMenuBar Returns the AppMenuBar
	 */
	
	public JMenuBar getMenuBar()
	{
		return appMenuBar;
	}

	/**
	 * Starts and sets up the application; hooks up the menus and toolbar,
	 * loads the preferences, and instantiates the panels.
	 *
	 * @return boolean Returns true on success, false if an error occurs on startup
	 */
	
	public boolean init()
	{
		try
		{			
			// Any exception from here to the end of the block, including a missing "osName"
			// property, is caught below and makes init return false. dispose therefore checks
			// comps for null.
			comps = new CSCComponents(appProperties);
						
			// initialize catalog panel
			catalogPanel = new CatalogPanel(comps);
							
			// initialize query panel
			queryPanel = new QueryPanel(comps);
		
			//initialize results panel
			resultsPanel = new ResultsPanel(comps);
						
			// initialize products panel
			productPanel = new ProductPanel(comps);
			
			contentsPane = new JTabbedPane(JTabbedPane.TOP);
			
			contentsPane.add("Catalog", catalogPanel);
			contentsPane.add("Query", queryPanel);
			contentsPane.add("Results", resultsPanel);
			contentsPane.add("Products", productPanel);
			contentsPane.setSelectedComponent(catalogPanel);

			// The listener is attached after the initial selection, so changePanel cannot run
			// while the menu bar, tool bar and actions are still unset.
			contentsPane.addChangeListener(new ChangeListener()
			{
				public void stateChanged(ChangeEvent changeEvent)
				{
					changePanel();
				}
			});
			
			useNativeMacOSXMenus = appProperties.getProperty("osName").startsWith("Mac OS X");
			
			// initialize menu bar
			appMenuBar = new AppMenuBar(useNativeMacOSXMenus);
						
			// initialize tool bar
			appToolBar = new AppToolBar(comps.getCSCPreferences());
						
			// This must run before updateCatalog, which writes into the catalogName label created
			// here. The menu and tool bars must also exist before the two action setups that
			// follow.
			setupActiveCatalogPane(); // catalog name at top
			initContinuousActions();
			initPanelBasedActions();
			updateCatalog();
			
			// set the current catalog on the catalog and query panels
			CSCCatalog currentCatalog = comps.getCurrentCatalog();
			catalogPanel.setCatalog(currentCatalog);
			queryPanel.setCatalog(currentCatalog, comps.getColumnInfoParser(currentCatalog));
			
			// store the current panel states
			catalogPanelSelectionCode = catalogPanel.getSelectionCode();
			queryPanelSelectionCode = queryPanel.getSelectionCode();
			resultsPanelSelectionCode = resultsPanel.getSelectionCode();
			taskException = null;
			
			// status codes: 1 = finished, 2 = cancelled, 3 = error
			searchFinishEvent = new WorkerFinishedEvent()
			{
				public void finish(int code)
				{
					// The exception is captured before finishTask runs, because finishTask uses it
					// to route parse and upload failures back to the Query tab.
					if (code == 3 && activeSearchTask instanceof LoadCSCResultsTask)
					{
						taskException = ((LoadCSCResultsTask)activeSearchTask).getException();
					}

					// a cancelled task is finished by whoever cancelled it
					if (code != 2)
					{
						// Code 2 is skipped because StopAction and reset call finishTask(2)
						// themselves after cancelling.
						finishTask(code);
					}
				}
			}; // done with searchFinishEvent

			productPanel.addChangeListener(new ChangeListener()
			{
				public void stateChanged(ChangeEvent ce)
				{
					// A SAMP send reports both its start and its end through change events from
					// the products panel. The isDone check tells the two apart.
					if (ce != null && ce.getSource() instanceof SendSampMessageTask)
					{
						SendSampMessageTask sswp = (SendSampMessageTask)ce.getSource();
						if (sswp.isDone() == false)
						{
							activeSearchTask = sswp;
							startTask();
							// This status must come after startTask, which would otherwise leave
							// "Searching..." showing.
							comps.getStatusBar().setStatus("Sending data product...");
						}
						else
						{
							int status = 1; // finished
							if (sswp.isCancelled())
							{
								status = 2; // cancelled
							}
							else if (sswp.hadError())
							{
								status = 3; // error
							}
							// finishTask writes a generic search status first, so the
							// send-specific messages below must follow it.
							finishTask(status);
							if (status == 1)
							{
								comps.getStatusBar().setStatus("Data product sent");
							}						
							else if (status == 2)
							{
								comps.getStatusBar().setStatus("Send data product stopped");
							}							
							else
							{
								comps.getStatusBar().setStatus("Error during data product send");
							}						
						} // done with sswp.isDone == true
					} // done with ce != null && ce getSource
				} // done with method stateChanged
			});

			JPanel jp = new JPanel();
			GridBagConstraints gbc = new GridBagConstraints();
			jp.setLayout(new GridBagLayout());
			
			//add the two components to the panel
			jp.setLayout(new GridBagLayout());
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.anchor = GridBagConstraints.LINE_START;
			jp.add(activeCatalogPanel, gbc);
			// ADD THE TABBED PANE
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weighty = 1.0;
			gbc.weightx = 1.0;
			jp.add(contentsPane,gbc);
				
			// CREATE THE ACTION AREA
			JPanel toolBarPanel = new JPanel();
			toolBarPanel.setLayout(new BorderLayout());
			
			toolBarPanel.add(appToolBar, BorderLayout.NORTH);
			
			toolBarPanel.add(jp, BorderLayout.CENTER);
					
			this.setLayout(new GridBagLayout());
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weighty = 1.0;
			gbc.weightx = 1.0;
			this.add(toolBarPanel,gbc);
			
			// gbc is reused, so fill BOTH and weightx 1.0 carry over from the tool bar panel. A
			// weighty of 0 keeps the status bar at its preferred height while the panel above
			// takes the extra space.
			gbc.gridy = 1;
			gbc.weighty = 0.0;
			this.add(comps.getStatusBar(),gbc);
			comps.getStatusBar().setStatus("CSCview loaded");
			
			if (comps.getCSCPreferences().getStartingHelp().equals("getting started"))
			{
				comps.getHelpFrame().setVisible(true); // make visible up on startup
			}
			
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	} // done with method init()
	
	/**
	 Shows the new panel and hides the current panel, to be called when the
	 active tabbed panel is changed.
	 */
	
	public void changePanel()
	{
		// The panels form a chain: Catalog, then Query, then Results, then Products. A tab being
		// entered is blanked when any panel before it has changed selection since its snapshot was
		// taken. Leaving or re-entering the same panel blanks nothing.
		AppPanel ap = (AppPanel) contentsPane.getSelectedComponent();
		boolean catPanelChanged = false;
		boolean queryPanelChanged = false;
		boolean resultsPanelChanged = false;
		
		// A catalog change counts only when moving to another tab. Staying on Catalog never blanks
		// anything.
		if (ap != catalogPanel && catalogPanel.getSelectionCode() != catalogPanelSelectionCode)
		{
			catPanelChanged = true;
		}
		if ((ap == resultsPanel || ap == productPanel) && queryPanel.getSelectionCode() != queryPanelSelectionCode)
		{
			queryPanelChanged = true;
		}
		if (ap == productPanel && resultsPanel.getSelectionCode() != resultsPanelSelectionCode)
		{
			resultsPanelChanged = true;
		}
		
		if (ap == queryPanel && catPanelChanged && queryPanel.isEmpty() == false)
		{
			queryPanel.showEmpty(); // only have to blank query panel
			// The snapshot is refreshed after blanking, so returning to this tab does not blank it
			// again.
			queryPanelSelectionCode = queryPanel.getSelectionCode();
		}
		
		if (ap == resultsPanel && (catPanelChanged || queryPanelChanged) && resultsPanel.isBlank() == false)
		{
			resultsPanel.showBlank();
			resultsPanelSelectionCode = resultsPanel.getSelectionCode();
		}
		
		if (ap == productPanel && (catPanelChanged || queryPanelChanged || resultsPanelChanged) && productPanel.isBlank() == false)
		{
			productPanel.showBlank();
		}
	
		// A fresh search action is built on every tab change. Menu, tool bar and the later enable
		// and disable calls then act on the action for the current tab.
		initPanelBasedActions();
		
		CSCCatalog currentCatalog = comps.getCurrentCatalog();
		String URLPathRelease = null;
		if (currentCatalog != null)
		{
			URLPathRelease = currentCatalog.getURLPathRelease();
		}
		
		// The help topic ID is the tab title followed by the catalog's release path.
		comps.getHelpFrame().setCurrentID(contentsPane.getTitleAt(contentsPane.getSelectedIndex()) + URLPathRelease);
	}
	/**
	 Final clean-up before app exit, to stop any active tasks and downloads,
	 and disconnect the SAMP client.
	 */

	
	public void dispose()
	{
		// Both tasks are cancelled with interruption and then dropped. The null checks on comps
		// cover an init that failed before comps was set.
		if (activeSearchTask != null)
		{
			activeSearchTask.cancel(true);
			activeSearchTask = null;
		}
		if (activeSearchTask2 != null)
		{
			activeSearchTask2.cancel(true);
			activeSearchTask2 = null;
		}
		if (comps != null && comps.getDownloadManager() != null)
		{
			comps.getDownloadManager().stopAll();
		}
		if (comps != null && comps.getSampClient() != null)
		{
			comps.getSampClient().disconnect();
		}
	}
	
	/**
	 * This creates and sets many of the actions that are tied to menus and buttons.
	 */
	
	private void initContinuousActions()
	{
		// Create the actions
		QuitApplicationAction quitAction = new QuitApplicationAction(comps);
		ResetApplicationAction resetAction = new ResetApplicationAction(comps);
		appMenuBar.resetMenuItem.setAction(resetAction);
		// Stop stays disabled until startTask enables it, and finishTask disables it again.
		stopAction = new StopAction(comps);
		stopAction.setEnabled(false);
		appMenuBar.stopMenuItem.setAction(stopAction);
		appToolBar.stopButton.setAction(stopAction);

		ShowPreferencesDialogAction prefsAction = new ShowPreferencesDialogAction(comps);
		ShowDownloadManagerAction downloadManagerAction = new ShowDownloadManagerAction(comps);
		appMenuBar.showDownloadManagerMenuItem.setAction(downloadManagerAction);
		ShowAppHelpAction appHelpAction = new ShowAppHelpAction(comps);
		LaunchCSCHomeAction homeAction = new LaunchCSCHomeAction(comps);
		LaunchCSCViewHelpAction viewHelpAction = new LaunchCSCViewHelpAction(comps);
		ShowAboutDialogAction aboutAction = new ShowAboutDialogAction(comps);
		
		appMenuBar.showappHelpMenuItem.setAction(appHelpAction);
		appMenuBar.launchHomeMenuItem.setAction(homeAction);
		appMenuBar.launchHelpMenuItem.setAction(viewHelpAction);
		
		// add the new query button action
		AppAction newAction = new AppAction("new", comps.getActionResources());
		appToolBar.newButton.setAction(newAction);
		
		AppAction cutAction = new AppAction("cut", comps.getActionResources());
		AppAction copyAction = new AppAction("copy", comps.getActionResources());
		AppAction pasteAction = new AppAction("paste", comps.getActionResources());
		appMenuBar.cutMenuItem.setAction(cutAction);
		appMenuBar.copyMenuItem.setAction(copyAction);
		appMenuBar.pasteMenuItem.setAction(pasteAction);
		
		// for updating Edit menus based on text components
		KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		// Tracks the permanent focus owner so the Edit menu can follow whichever text component
		// has focus.
		kfm.addPropertyChangeListener("permanentFocusOwner", new CSCFocusManager(appMenuBar));
		
		/* the Mac OS X actions may fail to load; fall back
		   to the regular menu items in that case */

		boolean macMenusLoaded = false;		
		if (useNativeMacOSXMenus)
		{
			// Throwable is caught so that a loading error, not only an exception, falls back to
			// the plain menu items.
			try
			{
				MacOSXActions macX = new MacOSXActions();
				macX.setQuitAction(quitAction);
				macX.setPrefsAction(prefsAction);
				macX.setAboutAction(aboutAction);
				macMenusLoaded = true;
			}
			catch (Throwable t)
			{
				System.out.println("Couldn't load Mac OS X actions: " + t);
			}	
		}
		
		// When the native handlers are installed, quit, preferences and about are left off the
		// regular menu items so they do not appear twice.
		if (!macMenusLoaded)
		{
			appMenuBar.quitMenuItem.setAction(quitAction);		
			appMenuBar.showPrefsMenuItem.setAction(prefsAction);
			appMenuBar.aboutMenuItem.setAction(aboutAction);	
		}
		
	} // done with method initContinuousActions

	/**
	Initializes actions that are contextual to a particular panel.
	 */
	
	private void initPanelBasedActions()
	{
		AppPanel selected = (AppPanel)contentsPane.getSelectedComponent();
						
		if (selected == catalogPanel)
		{
			// On the Catalog tab, search is always enabled. A missing selection is reported when
			// the action runs.
			searchAction = new SelectCatalogAction(comps); // changes catalog
			searchAction.setEnabled(true);
		}
		else if (selected == queryPanel)
		{
			searchAction = new PerformQueryAction(comps); // searches for sources
			searchAction.setEnabled(!queryPanel.isEmpty());
		}
		else if (selected == resultsPanel)
		{
			searchAction = new SearchProductsAction(comps); // browses for data products
			searchAction.setEnabled(resultsPanel.hasLoadedData());
			resultsPanel.setSendMenu(appMenuBar.sendMenu);
		}
		else 
		{
			searchAction = new AppAction("search", comps.getActionResources()); // ends up disabled
			searchAction.setEnabled(false);
			productPanel.setSendMenu(appMenuBar.sendMenu);
		}
		appMenuBar.searchMenuItem.setAction(searchAction);
		appToolBar.searchButton.setAction(searchAction);
		
		appMenuBar.setQueryViewMenu.setEnabled(selected == queryPanel);
		appMenuBar.setPropertyViewMenu.setEnabled(selected == queryPanel);
		// New query is offered only on the Query tab and only when that panel is full.
		appToolBar.newButton.setEnabled(selected == queryPanel && queryPanel.isFull());
		appMenuBar.newMenu.setEnabled(selected == queryPanel && queryPanel.isFull());

		appMenuBar.changePanel(selected);
		appToolBar.changePanel(selected);
	}

	/**
	 * Updates the catalog name label to match CSCComponent's current catalog.
	 */	
	
	private void updateCatalog()
	{
		// Only the CURRENT_DATABASE, CUSTOM_DATABASE and RELEASE types are handled. Any other
		// type leaves the label showing its previous text.
		CSCCatalog currentCatalog = comps.getCurrentCatalog();
		if (currentCatalog.getCatalogType() == CSCCatalog.RELEASE)
		{
			catalogName.setText("Chandra Source Catalog: Release " + currentCatalog.getReleaseName());
		}
		else if (currentCatalog.getCatalogType() == CSCCatalog.CURRENT_DATABASE)
		{
			catalogName.setText("Chandra Source Catalog: Current Database");
		}
		else if (currentCatalog.getCatalogType() == CSCCatalog.CUSTOM_DATABASE)
		{
			catalogName.setText("Chandra Source Catalog: Custom Database");
		}
	}
		
	/**
	Sets up the display of the current catalog at the top of the screen.
	 */
	
	private void setupActiveCatalogPane()
	{
		Font font = new Font("Dialog", Font.BOLD, 13);	
		
		catalogName = new JLabel();
		catalogName.setFont(font);

		activeCatalogPanel = new JPanel();
		activeCatalogPanel.setOpaque(false);

		activeCatalogPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(2, 2, 2, 2);
		
		// centers catalog name
		c.gridy = 0;
		// c is reused, so all three cells carry weightx 1.0. The empty labels on either side keep
		// the name centered as the panel widens.
		c.weightx = 1.0;
		activeCatalogPanel.add(new JLabel(""), c);
		c.gridx = 1;
		activeCatalogPanel.add(catalogName, c);
		c.gridx = 2;
		c.weightx = 1.0;
		activeCatalogPanel.add(new JLabel(""), c);		
	}
	
	/**
	Fired when users choose reset; after confirmation, stops any running search
	and returns the application to its initial state.
	 */
	
	public class ResetApplicationAction extends AppAction
	{
		public ResetApplicationAction(CSCComponents comps)
    	{
    		super("reset", comps.getActionResources());
    	}
    		
   		public void actionPerformed(ActionEvent ae)
    	{
    		int ret = JOptionPane.showConfirmDialog(null,
    			"Are you sure you wish to reset this application?", "Reset confirmation", JOptionPane.OK_CANCEL_OPTION);
    		// Closing the dialog counts as a cancel, since only OK continues.
    		if (ret != JOptionPane.OK_OPTION)
    		{
    			comps.getStatusBar().setStatus("Reset canceled");
    			return;
    		}
    		
    		// Cancel any search that is in progress
            if (activeSearchTask != null)
            {
            	// finishTask clears both task fields. After this call the second check below sees
            	// null, so normally only one finishTask runs.
            	activeSearchTask.cancel(true);
            	if (activeSearchTask2 != null)
            	{
            		activeSearchTask2.cancel(true);
            	}
            	finishTask(2); // cancelled
            }
            
            if (activeSearchTask2 != null)
            {
            	activeSearchTask2.cancel(true);
            	finishTask(2); // cancelled
            }
            
    		// Panels are reset before the catalog is restored, and the snapshots are re-read
    		// afterwards. Otherwise the next tab change would see stale codes and blank the fresh
    		// panels again.
    		catalogPanel.reset();
    		queryPanel.reset();
    		resultsPanel.reset();
    		productPanel.reset();
    		
    		comps.resetCatalog();
    		updateCatalog();

    		catalogPanel.setCatalog(comps.getCurrentCatalog());
    		queryPanel.setCatalog(comps.getCurrentCatalog(), comps.getColumnInfoParser(comps.getCurrentCatalog()));
    		resultsPanel.setDataProducts(comps.getDataProductList().toArray(new DataProduct[0]));
    		// go back to catalog panel
    		contentsPane.setSelectedComponent(catalogPanel);

    		// keep panel selection codes in sync
    		catalogPanelSelectionCode = catalogPanel.getSelectionCode();
    		queryPanelSelectionCode = queryPanel.getSelectionCode();
    		resultsPanelSelectionCode = resultsPanel.getSelectionCode();

    		appMenuBar.reset();
    		comps.getDownloadManager().reset();
    		comps.getDownloadManager().setVisible(false);

    		comps.getPreferencesDialog().setVisible(false);
    		comps.getMemoryManager().clearMemory();
    		
    		boolean showingHelp = comps.getCSCPreferences().getStartingHelp().equals("getting started");
    		comps.getHelpFrame().setVisible(showingHelp); // make visible up on startup
    		
    		comps.getStatusBar().setStatus("CSCview reset");
    	} // done with method actionPerformed
	} // done with inner class ResetApplicationAction

	/**
	Displays validation errors

	@param errors QueryErrors object with error message to be displayed by dialog
	*/
	
	private void showValidationErrors(QueryErrors errors)
	{
		if (errors.hasErrors())
		{
			ValidationErrorDialog.showErrorDialog(errors, comps);
			comps.getStatusBar().setStatus("Query failed validation");
		}
	}
	
	/**
	Display only validation warnings, offering user the choice of aborting
	the query if it fails validation.
	
	@param warnings QueryErrors object with warnings to be displayed by dialog
	@return whether the query should continue
	*/
	
	private boolean showValidationWarnings(QueryErrors warnings)
	{
		if (warnings.hasErrors())
		{
			// Only an explicit cancel stops the query. Any other answer lets it proceed.
			if (JOptionPane.CANCEL_OPTION == ValidationErrorDialog.showWarningDialog(warnings, comps))
			{
				comps.getStatusBar().setStatus("Query failed validation");
				return false;
			}
		}
		return true;
	}

	/**
	 * Makes the catalog selected on the Catalog tab the current one and moves on
	 * to the Query tab.
	 */
	
	public class SelectCatalogAction extends AppAction
	{
		public SelectCatalogAction(CSCComponents comps)
		{
    		super("search", comps.getActionResources());
    		putValue(AbstractAction.SHORT_DESCRIPTION, "Search catalog");
		}
		
    	public void actionPerformed(ActionEvent ae)
    	{
    	   CSCCatalog selectedCatalog = catalogPanel.getCurrentCatalog();
		
			if (selectedCatalog == null)
			{
				JOptionPane.showMessageDialog(CSCView.this, "You must select a catalog version to search.",
					"Catalog version unselected", JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
			   if (queryPanel.isEmpty())
			   {
				   queryPanel.showFull();
			   }
			   
			   // The same catalog again just moves to Query. A different one blanks Results and
			   // Products, whose contents belong to the old catalog, and reloads columns and
			   // products in the background.
			   if (selectedCatalog.equals(comps.getCurrentCatalog()) == false)
			   {
				   // if user has selected a different catalog
				   // then get the column info for the new version
				   // and display query panel
				   comps.setCurrentCatalog(selectedCatalog);
				   resultsPanel.showBlank();
				   productPanel.showBlank();
				   
				   updateCatalog(); // catalog name at top center of app
				   
				   
				   // The Query tab is selected in this worker's done(), once the new column info
				   // is in place.
				   LoadColumnInfoParserWorker worker = new LoadColumnInfoParserWorker(selectedCatalog, contentsPane, queryPanel);
				   worker.execute();
				   
				   LoadDataProductsWorker worker2 = new LoadDataProductsWorker(selectedCatalog, resultsPanel, productPanel);
				   worker2.execute();
				   
				   // query panel gets shown after the column info load task is done
			   }
			   else
			   { 			   
				   contentsPane.setSelectedComponent(queryPanel);
			   }
				
			} // done with selectedCatalog != null
			// Not reached when no catalog is selected, because of the early return above.
			catalogPanelSelectionCode = catalogPanel.getSelectionCode();			
    	} // done with actionPerformed in SelectCatalogAction
	} // done with SelectCatalogAction class

	/**
	* Validates the query and starts the source search, or saves the results to a file.
	*/
	
	
	public class PerformQueryAction extends AppAction
	{
		public PerformQueryAction(CSCComponents comps)
    	{
    		super("search", comps.getActionResources());
    		putValue(AbstractAction.SHORT_DESCRIPTION, "Search for sources");
    	}
    	
    	public void actionPerformed(ActionEvent ae)
    	{
    		QueryErrors errors = new QueryErrors();
            QueryErrors warnings = new QueryErrors();
            queryPanel.validateSearch(errors, warnings);
   			// Errors always abort. Warnings abort only if the user cancels, and continuing applies
   			// the limiting sensitivity maximums first.
   			if (errors.hasErrors())
   			{
   				// Display errors and abort if any have occurred
   				showValidationErrors(errors);
   				return;
   			}
   			else if (warnings.hasErrors())
   			{
   				// Display warnings, abort if warnings should stop the query
   				if (showValidationWarnings(warnings) == false)
   				{
   					return;
   				}
   				// Apply the limiting sensitivity maximums
   				queryPanel.applyLimSenMaximums();
   			} // done with warnings check

    		// Saving to a file runs its own task without startTask. The tabs stay enabled and Stop
    		// does not track it.
    		if (queryPanel.isSaveToFile())
    		{
    			saveResultsToFile();
    			return;
    		}

   			// We fetch the form and get all the input information.
			CrossMatchClientUploadResource cmcur = queryPanel.getUploadResource();
			boolean queryLimSen = queryPanel.isQueryLimSen();
			Integer topSorter = queryPanel.getTopSortIndex();
			boolean topSorterDir = queryPanel.getTopSortDirection();
			String queryString = queryPanel.generateADQLString();
			ColumnInfo[] columnsNotInCatalog = queryPanel.getColumnsNotInCatalog();
			
			// Clear tasks from last search
          	taskException = null;
          	// A leftover exception is cleared first so that finishTask cannot route this search by
          	// an earlier failure.
          	activeSearchTask = resultsPanel.loadResults(queryString, topSorter, topSorterDir, columnsNotInCatalog, searchFinishEvent, cmcur, queryLimSen);
            // May return null, in which case only the main task runs.
            activeSearchTask2 = resultsPanel.createLoadLSTask(cmcur);
			
            // this performs any set of actions common to the start and stop of the tasks
            // regardless of whether they are successful or not
            PropertyChangeListener synchListener = new PropertyChangeListener()
            {
            	public void propertyChange(PropertyChangeEvent event)
    			{
            		if ("state".equals(event.getPropertyName()))
            		{
            			// Both tasks share this listener, so the tab lock-down runs once per task
            			// that starts. The query snapshot is saved only when a task actually
            			// starts, so a search that never starts does not mark the query as used.
            			if (SwingWorker.StateValue.STARTED == event.getNewValue())
            			{
            				queryPanelSelectionCode = queryPanel.getSelectionCode(); // save this if everything is correct
                			contentsPane.setSelectedComponent(resultsPanel);
                			// lock down the panels while the search runs
                			startTask();
            			}
            			else if (SwingWorker.StateValue.DONE == event.getNewValue())
            			{
            				// right now, just do the LoadCSCResults specific stuff
            				if (event.getSource() instanceof LoadCSCResultsTask)
            				{
            					// Only the main results task re-enables search. Status and tab
            					// restoration come from searchFinishEvent.
            					searchAction.setEnabled(true);
            				}
            			}
            		}
    			}
            };
            
            // Listeners are attached before execute so the STARTED transition cannot be missed.
            activeSearchTask.addPropertyChangeListener(synchListener);
            
            if (null != activeSearchTask2)
            {
            	activeSearchTask2.addPropertyChangeListener(synchListener);
            }

            activeSearchTask.execute();
            
            if (null != activeSearchTask2)
            {
            	activeSearchTask2.execute();            	
            }  
    	} // done with actionPerformed for PerformQueryAction
	} // done with PerformQueryAction class
	
	public void saveResultsToFile()
	{
		// get the chosen file name
        FileFormatChooser fc = new FileFormatChooser(comps);
		FileFormatChooser.FileFormat tsv = fc.new FileFormat("Tab Separated Values", ".tsv");
		FileFormatChooser.FileFormat vot = fc.new FileFormat("VOTable TABLEDATA", ".vot");
		
		fc.setDialogTitle("Save Results");
		fc.addChoosableFileFormat(tsv);
		fc.addChoosableFileFormat(vot);
		// The default file name is "cscresults" in the chooser's current directory, with TSV
		// preselected.
		fc.setSelectedFile(new File(fc.getCurrentDirectory(), "cscresults")); // default file name
		fc.setFileFormat(tsv);
		
		int returnVal = fc.showSaveDialog(CSCView.this);
		
		File selectedFile = null;
		String selectedFormat = null;
		if (returnVal == FileFormatChooser.APPROVE_OPTION)
		{
			selectedFile = fc.getSelectedFile();
			// The format is passed on as its string form.
			selectedFormat = fc.getFileFormat().toString();
		}
		
		// user has canceled the file selection, we're done
		if (selectedFile == null)
		{
			comps.getStatusBar().setStatus("Search canceled");
			return;
		}
		// selectedFile now points to the chosen file, set up task to write it
		CrossMatchClientUploadResource cmcur = queryPanel.getUploadResource();
		
		String queryString = queryPanel.generateADQLString();
		ColumnInfo[] columnsNotInCatalog = queryPanel.getColumnsNotInCatalog();
		
		SaveCatQueryResultsTask scqrt = new SaveCatQueryResultsTask(queryString, columnsNotInCatalog, selectedFile, selectedFormat, comps, cmcur);     
        
        scqrt.execute();
	} // done with saveResultsToFile()
	
	
	public class SearchProductsAction extends AppAction
	{
		public SearchProductsAction(CSCComponents comps)
    	{
    		super("search", comps.getActionResources());
    		putValue(AbstractAction.SHORT_DESCRIPTION, "Search for products");
    	}
		
		public void actionPerformed(ActionEvent ae)
    	{
    		if (resultsPanel.validateSearch() == false)
    		{
    			return;
    		}

    		// Build the package requests for the selected sources
    		L3CatalogPackageRequest[] requests = resultsPanel.getPackageRequests();

    		// A null result means no selected source had a valid dataset ID.
    		if (requests == null)
    		{
    			JOptionPane.showMessageDialog(resultsPanel, 
				"None of the selected sources had valid dataset IDs. "
				+ "If you are using 'Current Database', try rerunning your query.",
				"No valid source selected", JOptionPane.ERROR_MESSAGE );
    			comps.getStatusBar().setStatus("Product search failed");
    			return;
			}
    		
    		// Clear tasks from last search
        	taskException = null;
          	
          	// browse may return null. In that case the tab stays put and nothing is locked.
          	activeSearchTask = productPanel.browse(requests, searchFinishEvent);

          	if (activeSearchTask != null)
          	{
          		resultsPanelSelectionCode = resultsPanel.getSelectionCode(); // save this if everything is correct
          		contentsPane.setSelectedComponent(productPanel);
          		startTask();
          	}
    	} // done with actionPerformed for SearchProductsAction
	} // done with SearchProductsAction class
	
	public class StopAction extends AppAction
	{
		public StopAction(CSCComponents comps)
		{
    		super("stop", comps.getActionResources());
			putValue(AbstractAction.SHORT_DESCRIPTION, "Stop search");
		}
		
		public void actionPerformed(ActionEvent ae)
    	{
    		if (activeSearchTask != null)
    		{
    			activeSearchTask.cancel(true);
    		}

    		if (null != activeSearchTask2)
    		{
    			activeSearchTask2.cancel(true);
    		}

    		// Called directly because the finish callback ignores code 2. It runs even when no
    		// task is active, which simply restores the idle state.
    		finishTask(2); // cancelled
    	}
	}	
	
	/**
	 * This is called when an async swingworker search task is started to lock down
	 * the CSCView panels, progress bars, and anything else that shouldn't be clicked
	 * until the task is done.	
	 */
	
	private void startTask()
	{
		// Every tab is disabled, so the user cannot leave the tab a running task writes to.
		for (int i=0; i<NUM_TABS; i++)
		{
			contentsPane.setEnabledAt(i, false);
		}
		
		stopAction.setEnabled(true);
		comps.getStatusBar().setStatus("Searching...");
		comps.getStatusBar().startProgress();

		// Disables whichever search action is current, since initPanelBasedActions replaces it on
		// every tab change.
		searchAction.setEnabled(false);
	}
	
	/**
	 * This is called when an async swingworker search task is halted (error, success, cancel)
	 * to restore CSCView panels, progressbar, and anything else that shouldn't be clicked
	 * until the task is complete or stopped.
	 *
	 * @param result 1 = finished, 2 = cancelled, anything else = error
	 */
	
	private void finishTask(int result)
	{
		for (int i=0; i<NUM_TABS; i++)
		{
			contentsPane.setEnabledAt(i, true);
		}

		stopAction.setEnabled(false);
	
		if (result == 1)
		{
			comps.getStatusBar().setStatus("Search completed");
		}
		else if (result == 2)
		{
			comps.getStatusBar().setStatus("Search stopped");
		}
		else
		{
			comps.getStatusBar().setStatus("Error during search");
		}
		
		comps.getStatusBar().stopProgress();
		// Both references are dropped here, so later stop or reset calls find nothing left to
		// cancel.
		activeSearchTask = null;
		activeSearchTask2 = null;			

		AppPanel selected = (AppPanel) contentsPane.getSelectedComponent();
		if (selected == resultsPanel)
		{
			searchAction.setEnabled(resultsPanel.hasLoadedData());
		
			if (result == 3)
			{
				// Routing happens only with the Results tab selected and result 3. A parse or
				// upload failure sends the user back to Query with the message, while other errors
				// only set the status.
				if (taskException instanceof CSCParseException)
				{
		            contentsPane.setSelectedComponent(queryPanel);
		            comps.getStatusBar().setStatus("Query failed validation");
	           		QueryErrors errors = new QueryErrors();
	                errors.addError(taskException.getMessage());
	                ValidationErrorDialog.showErrorDialog(errors, comps);
				}
				else if (taskException instanceof UploadException)
				{
		            contentsPane.setSelectedComponent(queryPanel);
		            comps.getStatusBar().setStatus("Crossmatch upload failed validation");
	           		QueryErrors errors = new QueryErrors();
	                errors.addError(taskException.getMessage());
	                ValidationErrorDialog.showErrorDialog(errors, comps);
				}
			}
		} // done with checking if results panel is selected
		
	} // done with finishTask
	
	class LoadColumnInfoParserWorker extends SwingWorker<ColumnInfoParser, Void> 
	{
		private CSCCatalog catalog;
		private JTabbedPane tabbedPane;
		private Component component;
		
		public LoadColumnInfoParserWorker(CSCCatalog catalog, JTabbedPane tabbedPane, Component component)
		{
			this.catalog = catalog;
			this.tabbedPane = tabbedPane;
			this.component = component;
		}

		@Override
		protected ColumnInfoParser doInBackground() throws Exception 
		{
			// The release path selects a classpath folder, for example "/properties/" + path +
			// "/cat_properties.xml".
			String propertiesFile = "/properties/" + catalog.getURLPathRelease()+ "/cat_properties.xml";
			URL url = this.getClass().getResource(propertiesFile);

			if (url == null)
			{
				// Thrown on the worker thread. done() receives it from get() and shows it in a
				// dialog.
				throw new CSCException("Can't find properties at " + propertiesFile);
			}
			
			CSCCatalogInfo info = new CSCCatalogInfo(url, catalog);		
			List<TableInfo> tables = info.getTableInfo();

			List<ColumnInfo> allColumns = new ArrayList<ColumnInfo>();
			for (TableInfo table : tables)
			{
				ColumnInfo[] columns = table.getColumnInfo();
				
				for (ColumnInfo column : columns)
				{
					allColumns.add(column);
				}
			}		
			
			return new ColumnInfoParser(allColumns);
		} // done with doInBackground()

		@Override
		protected void done()
		{
			try 
			{
				// done() runs on the event thread, so the panel and tab updates here are made
				// there. Columns arrive flattened in table order.
				ColumnInfoParser parser = get();
				queryPanel.setCatalog(catalog, parser);
				tabbedPane.setSelectedComponent(component);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				JOptionPane.showMessageDialog(CSCView.this, "error loading columns: " + e.getMessage(), "title", JOptionPane.ERROR_MESSAGE);
			}			
		}
	}
		
	class LoadDataProductsWorker extends SwingWorker<DataProduct[], Void> 
	{
		private CSCCatalog catalog;
		private ResultsPanel resultsPanel;
		private ProductPanel productPanel;
		
		public LoadDataProductsWorker(CSCCatalog catalog, ResultsPanel resultsPanel, ProductPanel productPanel)
		{
			this.catalog = catalog;
			this.resultsPanel = resultsPanel;
			this.productPanel = productPanel;			
		}

		@Override
		protected DataProduct[] doInBackground() throws Exception 
		{
			String propertiesFile = "/properties/" + catalog.getURLPathRelease()+ "/data_products.xml";
			URL url = this.getClass().getResource(propertiesFile);
			DataProductList products = new DataProductList(url);		
			List<DataProduct> productList = products.getProducts();
			// An absent or empty product list is treated as a load failure and reported through
			// done().
			if (productList == null || productList.size() == 0)
			{
				throw new CSCException("Unable to load products.");
			}
			
			return productList.toArray(new DataProduct[0]);
		} // done with doInBackground()

		@Override
		protected void done()
		{
			try 
			{
				DataProduct[] products = get();
				resultsPanel.setDataProducts(products);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				JOptionPane.showMessageDialog(CSCView.this, "error loading columns: " + e.getMessage(), "title", JOptionPane.ERROR_MESSAGE);
			}			
		}
	}
	
} // done with class CSCView
