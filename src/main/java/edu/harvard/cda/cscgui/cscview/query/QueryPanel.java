package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscgui.cscview.dialog.ValidationErrorDialog;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;
import edu.harvard.cda.cscgui.cscview.utils.MetadataTable;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * This class presents a panel with subcomponents representing the complete query 
 * selection mechanism. It has several modes, including an empty mode.
 * 
 */
public class QueryPanel extends AppPanel
{
	final static String QUERY_PANEL_PREFIX = "qp.";
	// The query panel can be shown as a page in empty or full mode. 
	CardLayout queryPanelCards;
	JPanel queryEmptyPanel;
	JPanel queryFullPanel;
	public String EMPTY_CARD="empty";	// mode for empty query panel
	public String FULL_CARD="full";		// mode for full query panel
	String currentPanelMode;
	ColumnInfo[] columnsNotInCatalog;
	// The query mode panel allows the query selection to be shown as a form or as text.
	CardLayout queryFullCards;

	JPanel queryModePanel;
	QueryForm queryForm;
	QueryText queryText;
	public static final String FORM_CARD="form";
	public static final String TEXT_CARD="text";
	String currentQueryMode;
	
	// The metaData panel shows the metadata about the objects selected in the query panel
       MetadataTable metadataTable;
       JScrollPane metadataTableScrollPane;
	QueryItemMetadataModel queryItemMetadataModel;
	PropertySelectionManager propertySelectionManager;
	PartialQuerySelector partialQuerySelector;

	// These constants define how the screen real-estate is split up inside the panel.
	private static final double pane1_weight = 0.4;
	private static final double pane2_weight = 0.5;
	private static final double pane3_weight = 0.7;
	JSplitPane splitPane1;
	JSplitPane splitPane2;
	JSplitPane splitPane3;

	private CSCComponents comps;
	
	protected AppAction showFormAction;
	protected AppAction showTextAction;
	protected AppAction newEmptyQueryAction;
	protected AppAction newDefaultQueryAction;
	protected AppAction saveDocumentAction;
	protected AppAction exportADQLAction;
	protected AppAction openDocumentAction;

	public QueryPanel(CSCComponents comp) throws CSCException
	{
		super(comp);
		this.comps=comp;
		init();
	}
	
	/**
	 * Called by constructor.
	 */
	public void init() throws CSCException
	{
		// determine columns not in the catalog
		columnsNotInCatalog = new ColumnInfo[2];
		// Two columns that the query offers but the catalog tables do not define.
		columnsNotInCatalog[0] = new SeparationColumnInfo();
		columnsNotInCatalog[1] = new TotalCountColumnInfo();


            // Construct the panel shown in empty mode
            queryEmptyPanel = new JPanel();
            queryEmptyPanel.setOpaque(false);
	    queryEmptyPanel.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		gc.insets=new Insets(2,2,2,2);
		gc.gridx=0;
		gc.gridy=0;
		gc.weightx=1.0;
		gc.weighty=1.0;
		gc.anchor=GridBagConstraints.CENTER;
		JLabel label=
			new JLabel("To use this page, you must first select a catalog "+
			"and hit Search on the Catalog page.");
		label.setOpaque(false);
		queryEmptyPanel.add(label,gc);
		
		// Create and add panels and components that make up the panel
		PropertyChangeListener objIdListener=
            new PropertyChangeListener()
            {
                public void propertyChange(PropertyChangeEvent ev)
                {
                    // Refreshes the metadata table only when the new value is a Class.
                    if(ev.getNewValue() instanceof Class<?>)
                        queryItemMetadataModel.fireTableDataChanged();
                }
            };
            // queryText must be built before the first showForm(), which reads
            // queryText.isSaveToFile().
            queryForm=new QueryForm(comps);
        
            queryText=new QueryText(comps);
            queryForm.setObjIdListener(objIdListener);
            // Provide for switching between form and text modes.
            queryModePanel = new JPanel();
            queryFullCards=new CardLayout();
        queryModePanel.setLayout(queryFullCards);
        queryModePanel.add(queryForm,FORM_CARD);
        queryModePanel.add(queryText,TEXT_CARD);
        queryModePanel.setOpaque(false);
        queryModePanel.setBorder(null);
		
            queryFullPanel = new JPanel();
            queryFullPanel.setOpaque(false);
	    partialQuerySelector=
	    	new PartialQuerySelector(comps.getCurrentCatalog(),comps.getColumnInfoParser(comps.getCurrentCatalog()));
	    partialQuerySelector.setBorder(null);
        propertySelectionManager=
        	new PropertySelectionManager(comps);
        propertySelectionManager.setBorder(null);
        queryItemMetadataModel=
        	new QueryItemMetadataModel(comps.getTableInfo(comps.getCurrentCatalog()));
        metadataTable=new MetadataTable(queryItemMetadataModel,QueryItemMetadataModel.DESCRIPTION_COL);
        metadataTableScrollPane = new JScrollPane(metadataTable);
        TableColumnModel columnModel=metadataTable.getColumnModel();
        // The description column's preferred width is set to the scroll pane's whole preferred
        // width, so it takes the remaining horizontal room.
        columnModel.getColumn(QueryItemMetadataModel.DESCRIPTION_COL).
        	setPreferredWidth((int) metadataTableScrollPane.getPreferredSize().getWidth());
        splitPane1=new JSplitPane(JSplitPane.VERTICAL_SPLIT,partialQuerySelector,
                                  propertySelectionManager);
        splitPane1.setResizeWeight(pane1_weight);
        splitPane1.setOpaque(false);
        splitPane1.setOneTouchExpandable(true);
        splitPane1.setBorder(null);
        splitPane2=new JSplitPane
			(JSplitPane.HORIZONTAL_SPLIT,splitPane1,queryModePanel);
        splitPane2.setResizeWeight(pane2_weight);
        splitPane2.setOpaque(false);
        splitPane2.setBorder(null);
        splitPane2.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        splitPane3=new JSplitPane
			(JSplitPane.VERTICAL_SPLIT,splitPane2,metadataTableScrollPane);
        splitPane3.setResizeWeight(pane3_weight);
        splitPane3.setOpaque(false);
        splitPane3.setBorder(null);
        splitPane3.setOneTouchExpandable(true);
        
        // gc is reused from the empty panel, so its 2-pixel insets and centre anchor carry over;
        // fill BOTH is added here.
        queryFullPanel.setLayout(new GridBagLayout());
        gc.gridx=0;
        gc.gridy=0;
        gc.weightx=1.0;
        gc.weighty=1.0;
        gc.fill=GridBagConstraints.BOTH;
        queryFullPanel.add(splitPane3,gc);
        
        // Add cards based on query panel components, one for empty and one for full query mode.
        queryPanelCards=new CardLayout();
        this.setLayout(queryPanelCards);
        add(queryEmptyPanel,EMPTY_CARD);
        add(queryFullPanel,FULL_CARD);
        this.setOpaque(false);
        
        // Set up actions based on query panel component actions.
		showFormAction = new ViewAsFormAction();
		showTextAction = new ViewAsTextAction();
		newDefaultQueryAction = new NewDefaultQueryAction();
		newEmptyQueryAction = new NewEmptyQueryAction();
		openDocumentAction = new OpenDocumentAction();
		saveDocumentAction = new SaveDocumentAction();
		exportADQLAction = new ExportADQLAction();
		actionMap.put("new empty query",newEmptyQueryAction);
		actionMap.put("new default query",newDefaultQueryAction);
		actionMap.put("open",openDocumentAction);
		actionMap.put("save",saveDocumentAction);
		actionMap.put("export",exportADQLAction);
		actionMap.put("view query text",showTextAction);
		actionMap.put("view query form", showFormAction);
		actionMap.put("view properties by group",
			propertySelectionManager.viewPropertiesByGroupAction);
		actionMap.put("view properties by band",
			propertySelectionManager.viewPropertiesByBandAction);
		actionMap.put("view properties by name",
			propertySelectionManager.viewPropertiesByNameAction);
	
		// Show the form in full mode, and set up listeners for the panels.
		showForm();
		showFull();
		TreeSelectionListener propertySelectionListener=
			new TreeSelectionListener()
			{
				public void valueChanged(TreeSelectionEvent ev)
				{
					// Make the selected properties available to be added to the form,
					// and clear the partial query selection in the menu.
					if (!((JTree) ev.getSource()).isSelectionEmpty())
					{
						partialQuerySelector.setSelectedPartialQuery(null);
						queryForm.clearSelections();
						queryForm.updateAddPropertiesAction(
							propertySelectionManager.getSelectedProperties());
						queryItemMetadataModel.setContents(
							propertySelectionManager.getSelectedProperties());
						metadataTable.updateTableRowHeight();
					}
				}
			};
		propertySelectionManager.addPropertySelectionListener
			(propertySelectionListener);
		partialQuerySelector.addPropertyChangeListener
			("PARTIAL_QUERIES_CHANGED_PROPERTY",
			new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent ev)
				{
					PartialQuery[] queries=(PartialQuery[]) ev.getNewValue();
					// When the partial queries change, restart the current
					// query mode with the default query.
					if (isForm())
					{
						queryForm.clear();
						queryForm.setDefaultQuery
							(partialQuerySelector.getDefaultPartialQuery());
					}
					else
					{
						queryText.clear();
						queryText.setDefaultQuery
							(partialQuerySelector.getDefaultPartialQuery());
					}
					// The text view keeps the default query too, for New > Default Query there.
					queryText.defaultPartialQuery=partialQuerySelector.getDefaultPartialQuery();
				}
			});
		partialQuerySelector.addPropertyChangeListener
			("SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY",
			new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent ev)
				{
					PartialQuery query=(PartialQuery) ev.getNewValue();
					// A null selection leaves the metadata table untouched; it only updates the
					// add action. Clearing the partial query from another listener therefore keeps
					// that listener's metadata contents.
					if (query!=null)
					{
						queryForm.clearSelections();
						propertySelectionManager.clearSelection();
						queryForm.updateAddPartialQueryAction(query);
						QueryItem[] items=query.getItems();
						queryItemMetadataModel.setContents(items);
						metadataTable.updateTableRowHeight();
					}
					else  // when selection of current item is cleared
					{
						queryForm.updateAddPartialQueryAction(query);
					}
				}
			});
		// Update the metadata panel based on items selected in the query panel.
		ListSelectionListener queryRowSelectionListener=
			new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent ev)
				{
					// Ignores intermediate events while a selection is being dragged, so the
					// metadata table is rebuilt once per change.
					if (ev.getValueIsAdjusting())
						return;
					if (!((DefaultListSelectionModel) ev.getSource()).isSelectionEmpty())
					{
						propertySelectionManager.clearSelection();
						partialQuerySelector.setSelectedPartialQuery(null);
					}
					// Set the selected items to be available to be added again if unselected.
					queryForm.updateAddPropertiesAction(queryForm.getSelectedItems());
					queryItemMetadataModel.setContents(queryForm.getSelectedItems());
					metadataTable.updateTableRowHeight();
				}
			};
		queryForm.addQueryRowSelectionListener(queryRowSelectionListener);
		if (isForm())
			queryForm.setDefaultQuery
				(partialQuerySelector.getDefaultPartialQuery());
		else
			queryText.setDefaultQuery
				(partialQuerySelector.getDefaultPartialQuery());
		queryText.defaultPartialQuery=partialQuerySelector.getDefaultPartialQuery();
	}

	/**
	 * Sets the catalog that this query panel gets its information from.
	 */
	public void setCatalog(CSCCatalog catalog, ColumnInfoParser colInfoParser)
	{
		// Table infos are replaced before the child components switch catalogs, and reset() then
		// rebuilds the query against the new catalog.
		queryItemMetadataModel.setTableInfos(comps.getTableInfo(catalog).toArray(new TableInfo[0]));
		propertySelectionManager.setCatalog(catalog,colInfoParser);
		partialQuerySelector.setCatalog(catalog,colInfoParser);
		queryForm.setCatalog(catalog,colInfoParser);
		reset();
	}
	
	/**
	 * Reset the query components and set all panes to their preferred sizes.
	 *
	 */
	public void reset()
    {
		showForm();
		showFull();
		queryForm.reset();
		queryText.clear();
		propertySelectionManager.reset();
		partialQuerySelector.reset();
		queryForm.reset();
		splitPane1.resetToPreferredSizes();
		splitPane2.resetToPreferredSizes();
		splitPane3.resetToPreferredSizes();
	}
		
	public String generateADQLString()
	{
		// Returns null in empty mode. In text mode the raw text is returned without being
		// regenerated.
		if (isEmpty())
			return(null);
		if (isForm())
			return(queryForm.generateADQLString());
		else if (isText())
			return(queryText.getText());
		return(null);
	}
	
	/**
	 * Get a code representing the current state of the query panel.
	 * If two get the same result, they will have the same selection 
	 * (but there is no guarantee if they get different results).
	 * 
	 *
	 */
	public int getSelectionCode()
	{
		// Starts at 1 and folds in each part as code*31+hash, with int overflow wrapping silently.
		// Empty mode with no chooser gives 1. A query whose text hashes to 10 and has no chooser
		// gives 1*31+10 = 41.
		int code=1;
		String adql=generateADQLString();
		if (adql!=null)
			code=code*31+adql.hashCode();
		CrossMatchChooser crossMatchChooser=getCrossMatchChooser();
		if (crossMatchChooser!=null)
			code=code*31+crossMatchChooser.getResourceCode();
		return(code);
	}
	
	public CrossMatchChooser getCrossMatchChooser()
	{
		// Returns null in empty mode; otherwise returns the chooser of the current view, which may
		// itself be null.
		if (isEmpty())
			return(null);
		if (isForm())
			return(queryForm.getCrossMatchChooser());
		else
			return(queryText.getCrossMatchChooser());
	}
	
	/**
	 * Set the query panel to full display mode 
	 * (as opposed to empty display mode).
	 *
	 */
	public void showFull()
    {	
		currentPanelMode=FULL_CARD;
		queryPanelCards.show(this,currentPanelMode);
		openDocumentAction.setEnabled(true);
		saveDocumentAction.setEnabled(true);
		exportADQLAction.setEnabled(true);
	}
	
	/**
	 * Set the query panel to empty display mode 
	 * (as opposed to full display mode).
	 *
	 */
	public void showEmpty()
    {	
		currentPanelMode=EMPTY_CARD;
		queryPanelCards.show(this,currentPanelMode);
		// Open, save and export are disabled in empty mode, and save() and exportADQL() also
		// return early when empty.
		openDocumentAction.setEnabled(false);
		saveDocumentAction.setEnabled(false);
		exportADQLAction.setEnabled(false);
	}
	
	/**
	 * Set the query mode to display a form. 
	 * (Alternate is to display as text.)
	 *
	 */
	public void showForm()
    {
		currentQueryMode=FORM_CARD;
		queryFullCards.show(queryModePanel,currentQueryMode);
		// The save-to-file flag is copied from text to form on each switch, and the reverse in
		// showText(), so the setting survives a mode change.
		queryForm.setSaveToFile(queryText.isSaveToFile());
		showFormAction.setEnabled(false);
		showTextAction.setEnabled(true);
	}
	
	public void setQueryText(String query, CrossMatchChooser crossMatchChooser)
    {
		queryText.clear();
		queryText.setText(query);
		queryText.setCrossMatchChooser(crossMatchChooser);
	}

	/**
	 * Set the query mode to display text. 
	 * (Alternate is to display as a form.)
	 *
	 */
	public void showText()
    {
		// Form row selections are cleared because they do not apply while the text view is shown.
		queryForm.clearSelections();
		queryText.setSaveToFile(queryForm.isSaveToFile());
		currentQueryMode=TEXT_CARD;
		queryFullCards.show(queryModePanel,currentQueryMode);
		showFormAction.setEnabled(true);
		showTextAction.setEnabled(false);
	}
	
	public Integer getTopSortIndex()
	{
		// Sorting comes only from the form; text mode reports no index and a false direction.
		return(isText()?null:queryForm.getTopSortIndex());
	}
	
	public boolean getTopSortDirection()
	{
		return(isText()?false:queryForm.getTopSortDirection());
	}
	
	public ColumnInfo[] getColumnsNotInCatalog()
	{
		return columnsNotInCatalog;
	}
	
	/**
	 * Return whether this query panel is in empty mode.
	 * 
	 */
	public boolean isEmpty()
    {
		// Modes are compared by reference, not with equals(). This holds only while
		// currentPanelMode and currentQueryMode are assigned from the card constants themselves,
		// as showFull, showEmpty, showForm and showText do. A string read from a file must be
		// matched with equals() and then turned into a mode through those methods.
		return(currentPanelMode==EMPTY_CARD);
	}
	
	/**
	 * Return whether this query panel is in full mode.
	 * 
	 */
	public boolean isFull()
    {
		return(currentPanelMode==FULL_CARD);
	}
	
	/**
	 * Return whether this query panel is in "form" mode.
	 * 
	 */
	public boolean isForm()
    {
		return(currentQueryMode==FORM_CARD);
	}
	
	/**
	 * Return whether this query panel is in "text" mode.
	 * 
	 */
	public boolean isText()
    {
		return(currentQueryMode==TEXT_CARD);
	}

	/** 
	 * Return whether the query is set up to 
	 * save the results to file when executed.
	 */
	public boolean isSaveToFile()
    {
		// Always false in empty mode, whatever either view holds.
		if (isFull())
		{
			if (isForm())
				return(queryForm.isSaveToFile());
			else if (isText())
				return(queryText.isSaveToFile());
		}
		return(false);
	}

	/**
	 * Validates if the query panel is in a state ready to search.
	 * Puts any errors found into the given QueryErrors errors, 
	 * and put any special messages into the given QueryErrors specials.
	 * 
	 */
	public void validateSearch(QueryErrors errors, QueryErrors specials)
	{
		if (isEmpty())
			return;
		// Text-mode validation has no specials output. The crossmatch check is told whether the
		// query has limiting or sensitivity terms.
		if (isForm())
			queryForm.validate(errors,specials);
		else
			queryText.validate(errors);
		CrossMatchChooser crossMatchChooser=getCrossMatchChooser();
		if (crossMatchChooser!=null)
			crossMatchChooser.validate(errors,specials,isQueryLimSen());
	}
	
	/**
	 * Gets the resource to be uploaded, if any.
	 * 
	 *
	 */
	public CrossMatchClientUploadResource getUploadResource()
	{
		// Does not check for empty mode; it asks the form or the text view directly.
		if (isForm())
			return(queryForm.getUploadResource());
		else
			return(queryText.getUploadResource());
	}
	
	/**
	 * Returns true if the current query has any limiting or sensitivity parameters.
	 */
	public boolean isQueryLimSen()
	{
		return(isForm()?queryForm.isQueryLimSen():queryText.isQueryLimSen());
	}
	
	public void applyLimSenMaximums()
	{
		if (isForm())
			queryForm.applyLimSenMaximums();
		else
			queryText.applyLimSenMaximums();
	}
	
    /**
     * Shows the named card of the property selection manager.
	 *
	 */
	public class ViewPropertySelectorAction extends AbstractAction
	{
        String propertySelectionManagerName;
        
		public ViewPropertySelectorAction(String name)
		{
            propertySelectionManagerName=name;
		}
        
        public String getName()
        {
            return propertySelectionManagerName;
        }
		
		public void actionPerformed(ActionEvent ev)
		{
			// The stored name must match a card name known to the property selection manager.
			propertySelectionManager.viewCard(propertySelectionManagerName);
		}
	}

	/**
	 * Show the current query as text, converting any currently 
	 * unsaved query in the form the text representation.
	 *
	 */
	public class ViewAsTextAction extends AppAction
	{
		public ViewAsTextAction()
		{
			super("view query text",comps.getActionResources());
		}
		public void actionPerformed(ActionEvent ev)
		{
			QueryErrors errors = new QueryErrors();
			QueryErrors specials = new QueryErrors();
			// Only the cone search is validated before conversion, so a form with other errors can
			// still become text.
			queryForm.validateConeSearch(errors, specials);
			if (errors.hasErrors()) {
				ValidationErrorDialog.showErrorDialog(errors, comps);
				comps.getStatusBar().setStatus("Query failed validation");
				return;
			}
			// An empty form becomes empty text with no crossmatch chooser.
			if (queryForm.isEmpty())
				setQueryText("",null);
			else
				setQueryText
					(queryForm.generateADQLString(),queryForm.getCrossMatchChooser());
			showText();
		}
	}
	
	public class ViewAsFormAction extends AppAction
	{
		public ViewAsFormAction()
		{
			super("view query form",comps.getActionResources());
		}
		public void actionPerformed(ActionEvent ev)
		{
			showForm();
		}
	}
	
	public class NewEmptyQueryAction extends AppAction
	{
		public NewEmptyQueryAction()
		{
			super("new empty query",comps.getActionResources());
		}
		public void actionPerformed(ActionEvent ev)
		{
			int nQuery=
				JOptionPane.showConfirmDialog
					(QueryPanel.this, "Are you sure you wish to start a new empty form?",
					"New confirmation",
					JOptionPane.OK_CANCEL_OPTION);
			// Nothing changes unless the user confirms with OK; cancel or closing the dialog does
			// nothing.
			if (nQuery==JOptionPane.OK_OPTION)
			{
				if (isForm())
					queryForm.clear();
				else if (isText())
					queryText.clear();
                propertySelectionManager.clearSelection();
                partialQuerySelector.setSelectedPartialQuery(null);
			}
		}
	}

	public class NewDefaultQueryAction extends AppAction
	{
		public NewDefaultQueryAction()
		{
			super("new default query",comps.getActionResources());
		}
		public void actionPerformed(ActionEvent ev)
		{
			int nQuery=
				JOptionPane.showConfirmDialog
					(QueryPanel.this, "Are you sure you wish to start a new default query?",
					"New confirmation",
					JOptionPane.OK_CANCEL_OPTION);
			if (nQuery==JOptionPane.OK_OPTION)
			{
				if (isForm())
				{
					queryForm.clear();
					// After clearing, the current view loads its starting query; the other view is
					// left unchanged.
					queryForm.checkForStartingQuery();
				}
				else if (isText())
				{
					queryText.clear();
					queryText.checkForStartingQuery();
				}
                propertySelectionManager.clearSelection();
                partialQuerySelector.setSelectedPartialQuery(null);
			}
		}
	}
	
	public class OpenDocumentAction extends AppAction
	{
		public OpenDocumentAction()
		{
			super("open",comps.getActionResources());
			putValue(SHORT_DESCRIPTION,"Open saved query");
		}
		public void actionPerformed(ActionEvent ev)
		{
			open();
		}
	}
	public class SaveDocumentAction extends AppAction
	{
		public SaveDocumentAction()
		{
			super("save",comps.getActionResources());
			putValue(SHORT_DESCRIPTION,"Save query");
		}
		public void actionPerformed(ActionEvent ev)
		{
			save();
		}
	}
	public class ExportADQLAction extends AppAction
	{
		public ExportADQLAction()
		{
			super("export",comps.getActionResources());
			putValue(SHORT_DESCRIPTION,"Export ADQL");
		}
		public void actionPerformed(ActionEvent ev)
		{
			exportADQL();
		}
	}
	
	/**
	 * Saves the search form using a save file dialog.
	 * 
	 *
	 */
	private void save()
    {
		if (isEmpty())
			return;
		
		File outFile=comps.getFileManager().getSaveFile
			("Save Query","cscquery",".prop");
		if (outFile==null)
        {
			comps.getStatusBar().setStatus("Save of query canceled");
			return;
		}
		try
        {
			Properties props=new Properties();
			if (isForm())
				queryForm.save(props);
			else
				queryText.save(props);
			// Only the current mode's component writes its state, so a saved file holds either
			// form or text content, never both.
			props.setProperty(QUERY_PANEL_PREFIX + "mode",currentQueryMode);
			// open() recognises saved queries by this key and passes the file to
			// QueryFile.checkQueryVersion.
			props.setProperty("cscview_version",comps.getAppProperties().getProperty("version"));
			FileOutputStream out=new FileOutputStream(outFile);
			try
			{
				props.store(out,"CSCview Query");
			}
			finally
			{
				out.close();
			}
			comps.getStatusBar().setStatus("Query saved");
		} catch (IOException ioe)
		{
			comps.getStatusBar().setStatus("Error writing to file");
			System.out.println(ioe.toString());
			JOptionPane.showMessageDialog
				(QueryPanel.this,
				"Error writing to file " + outFile,
				"File i/o error",
				JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Open the query forms from a file.
	 *  @todo the QueryText can load any type of file presently.
	 * 
	 */
	private void open()
	{
		File file=comps.getFileManager().getLoadFile("Open Query");
		if (file == null) {
			comps.getStatusBar().setStatus("Open Query canceled");
			return;
		}
		String contents;
		try {
			BufferedReader in = new BufferedReader(new FileReader(file));
			StringBuilder contentBuilder=new StringBuilder();
			try
			{
				String line;
				while ((line=in.readLine())!=null)
				{
					// The size check runs before each append, so the text can pass 10,000,000
					// characters by up to one line before the read is refused.
					if (contentBuilder.length() > 10000000)
						throw new IOException("File too large.");
					// Lines are rejoined with "\n", so the original line endings are not kept and the
					// text always ends with a newline.
					contentBuilder.append(line + "\n");
				}
			}
			finally
			{
				in.close();
			}
			contents=contentBuilder.toString();
		}
		catch(IOException ioe)
		{
			JOptionPane.showMessageDialog
				(QueryPanel.this,
				"Error reading from file " + file.toString(),
				"File i/o error",
				JOptionPane.ERROR_MESSAGE);
			System.out.println(ioe.toString());
			comps.getStatusBar().setStatus("Error loading file");
			return;
		}
		// Any file containing this key anywhere in its text is treated as a saved query. save()
		// always writes this key.
		if (contents.contains("cscview_version"))
		{
			Properties props;
			try
            {
				// Make sure it is a Properties-type file
				StringReader in = new StringReader(contents);
				props = new Properties();
				props.load(in);
				in.close();
			}
			catch (IOException ioe)
			{
				JOptionPane.showMessageDialog
					(QueryPanel.this,
					"Invalid file format",
					"File format error",
					JOptionPane.ERROR_MESSAGE);
				System.out.println(ioe.toString());
				comps.getStatusBar().setStatus("Error loading file");
				return;
			}
			if (!QueryFile.checkQueryVersion(props,comps))
			{
				JOptionPane.showMessageDialog
					(QueryPanel.this,
					"This file has an outdated version and can not be read into cscview.",
					"Outdated query",
					JOptionPane.ERROR_MESSAGE);
				comps.getStatusBar().setStatus("Invalid query file");
				return;
			}
			try
			{
				// The mode key is the one save() writes under the "qp." prefix. Anything other
				// than the two card names is rejected.
				String mode=props.getProperty(QUERY_PANEL_PREFIX+"mode");
				if (FORM_CARD.equals(mode))
				{
					// The view is switched before loading, so the panel is already in the mode the
					// file was saved in when load() runs.
					showForm();
					queryForm.clear();
					queryForm.load(props);
				}
				else if (TEXT_CARD.equals(mode))
				{
					showText();
					queryText.clear();
					queryText.load(props);
				}
				else 
				{
					throw new LoadQueryException("Unable to find query mode.");
				}
			}
			catch (LoadCrossMatchException lcme)
			{
				CrossMatchChooser crossMatchChooser=getCrossMatchChooser();
				if (crossMatchChooser!=null)
					crossMatchChooser.clear();
				JOptionPane.showMessageDialog
					(QueryPanel.this,
					"Although the query could be loaded, the crossmatch could not be loaded:\n"+
					lcme.getMessage(),
					"Load crossmatch error",
					JOptionPane.ERROR_MESSAGE);
				System.out.println(lcme.toString());
			}
			catch(LoadQueryException lqe)
			{
				if (isForm())
					queryForm.clear();
				else if (isText())
					queryText.clear();
				JOptionPane.showMessageDialog
					(QueryPanel.this,
					"This file had unexpected data and can not be loaded.",
					"Load query error",
					JOptionPane.ERROR_MESSAGE);
				System.out.println(lqe.toString());
				comps.getStatusBar().setStatus("Error loading query");
				return;
			}
		}
		else // this is not a type of file that we know about.
		{
			// Only text mode accepts a file without the key; its whole contents become the query
			// text.
			if (isForm())  // we can't load arbitrary files if it is a form.
			{
				JOptionPane.showMessageDialog
					(QueryPanel.this,
					"This file is not a CSCview query save file and can not be opened.",
					"Invalid Query File",
					JOptionPane.ERROR_MESSAGE);
								comps.getStatusBar().setStatus("Invalid query save file");
				return;
			}
			else // if it's a text file, assume it's an ADQL thing and paste it in
			{
				queryText.clear();
				queryText.setText(contents);
			}
		}
		// These steps run after every successful load, including a pasted text file, so no stale
		// tree, partial-query or row selection stays active.
		propertySelectionManager.clearSelection();
		partialQuerySelector.setSelectedPartialQuery(null);
		queryForm.clearSelections();
		comps.getStatusBar().setStatus("Query loaded");
	}
	
	/**
	 * Saves the ADQL string to a file. This is used for cutting and pasting
	 * in ways that avoid paste issues that can occur when line breaks and tabs
	 * are introduced.
	 * 
	 * 
	 */
	private void exportADQL()
	{
		if (isEmpty())
			return;
		// Only form mode is validated before export. Text mode writes whatever text is present.
		if (isForm())
		{
			// Make sure there are no errors
			QueryErrors errors = new QueryErrors();
			QueryErrors specials = new QueryErrors();
			queryForm.validate(errors, specials);
			if (errors.hasErrors()) {
				ValidationErrorDialog.showErrorDialog(errors, comps);
				comps.getStatusBar().setStatus(
					"Export failed: query failed validation");
				return;
			}
		}
		File outFile=comps.getFileManager().getSaveFile
			("Export ADQL","cscquery",".adql");
		if (outFile==null)
        {
			comps.getStatusBar().setStatus("Export ADQL canceled");
			return;
		}
		try
        {
			FileWriter out=new FileWriter(outFile);
			try
			{
				// generateADQLString() returns null only in empty mode, and the isEmpty() check above
				// returns before that can reach here.
				out.write(generateADQLString()+"\n");
			}
			finally
			{
				out.close();
			}
			comps.getStatusBar().setStatus("Export completed");
		} catch (IOException ioe)
		{
			comps.getStatusBar().setStatus("Error writing to file");
			System.out.println(ioe.toString());
			JOptionPane.showMessageDialog
				(QueryPanel.this,
				"Error writing to file " + outFile,
				"File i/o error",
				JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Factory method for loading PartialQuery information based on the contents
	 * of the "partialQueries" list file. Each partial query is described by a file
	 * that specifies representative properties needed to generate ADQL SQL.
	 * 
	 */
	private synchronized List<PartialQuery> loadPartialQueries() throws CSCException 
	{
		// Partial queries are returned in the order they are listed in the list file.
		List<PartialQuery> rVal=new ArrayList<PartialQuery>();
		String propertiesURLString = 
			getClass().getResource
                ("/properties/" + comps.getCurrentCatalog().getURLPathRelease() + 
			 "/partialQueries/list").toString();
		InputStreamReader listISR = null;
		BufferedReader listBR = null;
		try {
			URL partialQueriesListURL = new URL(propertiesURLString);
			listISR = new InputStreamReader(partialQueriesListURL.openStream());
			listBR = new BufferedReader(listISR);
			ColumnInfoParser colInfoParser=
                comps.getColumnInfoParser(comps.getCurrentCatalog());
			String fileName;
			while ((fileName = listBR.readLine()) != null) 
			{
				fileName = fileName.trim();
				// Blank lines and lines starting with "#" in the list file are skipped. Every
				// other line names a properties file in the same partialQueries directory.
				if (fileName.length() == 0 || fileName.startsWith("#"))
					continue;
				InputStream is = getClass().getResource("/properties/" + 
				    comps.getCurrentCatalog().getURLPathRelease() + 
				    "/partialQueries/" + fileName).openStream();
				Properties props = new Properties();
				props.load(is);
				is.close();
				PartialQuery partialQuery=new PartialQuery(props,colInfoParser);
				rVal.add(partialQuery);
			}
		}
		catch (IOException ioe)
		{
			// Any read failure aborts the whole load; no partial list is returned.
			System.out.println("Error initializing partial queries: " + ioe);
			throw new CSCException(ioe);
		}
		finally {
			// Close failures are ignored so that they cannot hide the result or the CSCException
			// thrown above.
			try {
				if (listBR != null)
					listBR.close();
			}
			catch (IOException ioe) {

			}
			try {
				if (listISR != null)
					listISR.close();
			}
			catch (IOException ioe) {

			}
		}
		return(rVal);
	}

	
}
