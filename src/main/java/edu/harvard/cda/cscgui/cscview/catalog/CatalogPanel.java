/*
 * Swing panel that lets the user pick a catalog version from a tree and shows its name, date and
 * description beside it. The constructor runs init, which builds the tree from the release list in
 * comps, then setupLayout, which places the tree and the detail fields in a split pane. Each tree
 * selection change goes through getCurrentCatalog and getCatalogAtRow, which map the selected row
 * to a CSCCatalog, into selectCatalog, which stores it in selectedCatalog and fills the detail
 * fields. A one-second timer keeps the date field at the current time while a live database
 * catalog without a public date is selected.
 */
package edu.harvard.cda.cscgui.cscview.catalog;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.EmptyAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

public class CatalogPanel extends AppPanel {
	
	private static final Logger LOGGER = Logger.getLogger(CatalogPanel.class.
			getCanonicalName());
	
	private CatalogTree catalogTree;
	private JScrollPane catalogTreePane;
	private JTextArea chosenCatalogDescription;
	private JScrollPane chosenCatalogDescriptionPane;
	private JTextArea chosenCatalogDate;
	private JTextArea chosenCatalogName;
	
	private DefaultTreeModel catalogTreeModel;
	private DefaultMutableTreeNode catalogs;
	/**
	 * Started only by selectCatalog, for a CURRENT_DATABASE catalog with no public date, and
	 * stopped at the start of every selectCatalog call.
	 */
	private Timer timer;
	/**
	 * Produces year-month-day, a literal T, then 24-hour time to the second.
	 */
	final static SimpleDateFormat sqlDateFormat = 
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	/** Tree node holding the released catalogs. */
	DefaultMutableTreeNode releaseRoot;
	
	/** Split pane, divides catalogs from catalog details. */
	JSplitPane splitPane;
	
	/** Resize weight of the split pane. */
	private static final double pane_weight = 0.3;
	
	List<CSCRelease> cscReleaseList;
	
	private CSCComponents comps;
	/**
	 * Last catalog passed to selectCatalog, possibly null; getSelectionCode reads this field
	 * rather than the tree.
	 */
	private CSCCatalog selectedCatalog;

	private final String CUSTOM_DATABASE_DESCRIPTION=
			"This catalog setting allows the user to pick a specific time in the past " +
			"for the catalog.";

	private final String DATABASE_NAME="Database";
	/**
	 * getCatalogAtRow compares node text with these labels to decide what a leaf means, so they
	 * must match the labels loadVersions uses.
	 */
	private final String CURRENT_DATABASE_NAME="Current Database";
	private final String RELEASE_NAME="Release";

	/**
	 * comps is stored before init because loadVersions reads it, and init must precede
	 * setupLayout, which adds the components init creates.
	 */
	public CatalogPanel(CSCComponents comps) {
		super(comps);
		LOGGER.log(Level.FINER,"CatalogPanel:");
		this.comps=comps;
		init();
		setupLayout();
	}

	public void init() {
		LOGGER.log(Level.FINER,"init:");
		chosenCatalogDescription = new JTextArea();
		chosenCatalogDescription.setEditable(false);
		chosenCatalogDescription.setLineWrap(true);
		chosenCatalogDescription.setWrapStyleWord(true);
		chosenCatalogDescription.setBorder(new EmptyBorder(2, 2, 2, 2));
		
		chosenCatalogDescriptionPane = new JScrollPane(chosenCatalogDescription);
		chosenCatalogDescriptionPane.setPreferredSize(new Dimension(50, 120));
		chosenCatalogDate = new JTextArea();
		chosenCatalogDate.setEditable(false);

		chosenCatalogName = new JTextArea();
		chosenCatalogName.setEditable(false);

		// Keeps the shown date current while an unreleased catalog is selected.
		timer = new Timer(1000,new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				chosenCatalogDate.setText(sqlDateFormat.format(new Date()));
			}
		});

		// The tree content is taken from comps once, here.
		DefaultMutableTreeNode rootNode = loadVersions();
		catalogTreeModel = new DefaultTreeModel(rootNode);
		catalogTree = new CatalogTree(catalogTreeModel);
		catalogTree.setOpaque(true);

		// Root understood only internally.  Hide the root.
		catalogTree.setRootVisible(false);

		// Show root handles.
		catalogTree.setShowsRootHandles(true);

		// The renderer removes all icons and highlights only selected leaves.
		catalogTree.setCellRenderer(new CatalogRenderer());
		
		// Only one catalog can be selected at a time.
		catalogTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

		catalogTreePane = new JScrollPane(catalogTree);
		catalogTreePane.setOpaque(false);

		expandNodes();
		// Every selection change, including clearing it, re-derives the catalog from the tree; an
		// empty selection yields null, which blanks the details.
		catalogTree.addTreeSelectionListener(new TreeSelectionListener() {

			// If the user selects a node as the catalog, use that
			// catalog.
			public void valueChanged(TreeSelectionEvent e) {
				LOGGER.log(Level.FINER,"valueChanged:");
				selectCatalog(getCurrentCatalog());

			}
		});

	}

	/**
	 * Obtain the selection represented as an integer.
	 * 
	 * @return hash code of the selected release version
	 */
	public int getSelectionCode() {
		LOGGER.log(Level.FINER,"getSelectionCode:");
        CSCCatalog currentCatalog = this.selectedCatalog;
		// A null or non-release catalog gives 1; otherwise 31 plus the hash of the version string,
		// e.g. a hash of 10 gives 41.
		int code = 1;
		if (currentCatalog != null && currentCatalog.isRelease()) {
			code = 31 * code + currentCatalog.getReleaseVersion().hashCode();
		}
		return code;
	}

	/**
	 * Expand the top rows of the catalog tree.
	 */
	public void expandNodes() {
		// With the root hidden, row 0 is Release and row 1 the Current Database leaf; expanding
		// row 1 first keeps that index valid, because opening row 0 shifts later rows down.
		catalogTree.expandRow(1);
		catalogTree.expandRow(0);
	}

	/**
	 * Set the catalog.
	 * 
	 * @param catalog catalog to select in the tree
	 */
	public void setCatalog(CSCCatalog catalog) {
		LOGGER.log(Level.FINER,"setCatalog:");
		if( catalog != null ){
			boolean matchFound = false;
			// Look for catalog in the tree, and choose the first one
			// found.
			for (int i = 0; !matchFound && i < catalogTree.getRowCount(); i++) {

				if (catalog.equals(this.getCatalogAtRow(i))) {
					matchFound = true;
					catalogTree.setSelectionRow(i);
				}
			}
		}
	}

	/**
	 * Obtain the current catalog (i.e. the selected catalog).
	 * 
	 * @return the selected catalog, or null if none
	 */
	public CSCCatalog getCurrentCatalog() {
		LOGGER.log(Level.FINER,"getCurrentCatalog:");
		int[] selectedRows = catalogTree.getSelectionRows();
		if (selectedRows != null && selectedRows.length > 0) {
			// Single-selection mode allows at most one row; with none selected the result is null.
			return getCatalogAtRow(selectedRows[0]);

		} else
			return null;
	}

	/**
	 * Get the catalog at a given row on the catalog tree.
	 * 
	 * @param row
	 * @return
	 * 	- CSCCatalog object
	 * 	- null on error
	 */
	public CSCCatalog getCatalogAtRow(int row) {
		LOGGER.log(Level.FINER,"getCatalogAtRow:");
		// The row must lie in 0..getRowCount()-1, since getPathForRow gives null outside that
		// range and the dereference throws.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) catalogTree
				.getPathForRow(row).getLastPathComponent();
		
		// Component 0 is the hidden root, so component 1 is the top-level node: Release for a
		// release leaf, or the Current Database leaf itself.
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode) catalogTree
				.getPathForRow(row).getPathComponent(1);
		
		// Only leaves map to catalogs; the Release folder row returns null.
		if (node.isLeaf()) {
			String parentName =(String)parent.getUserObject();
			String name = (String) node.getUserObject();
			CSCRelease details = null;
			// Leaves carry full names (see loadVersions), so the full-name lookup runs first and
			// the plain-name lookup second; if both fail the row yields null.
			if (parentName.equals(RELEASE_NAME)) {
				details = CSCRelease.findByFullName(name, comps.getReleaseList());
				if (details == null)
					details = CSCRelease.findByName(name, comps.getReleaseList());
				return (details == null) ? null : new CSCCatalog(details);
			} else if (name.equals(CURRENT_DATABASE_NAME)) {
				// The Current Database leaf maps to whatever release comps reports now, or to null
				// if there is none.
				details = comps.getCurrentDatabaseRelease();
				if (details != null)
					return new CSCCatalog(details);
			}
		}
		return null;
	}

	/**
	 * Select a catalog.  If catalog is null, then this says 
	 * no catalog is chosen (shown to the user).
	 * @param csccat
	 */
	public void selectCatalog(CSCCatalog csccat) {
		LOGGER.log(Level.FINER,"selectCatalog:");
		// Stopping first means the timer cannot keep overwriting the date of a different
		// selection; only the live-database branch restarts it.
		timer.stop();
		selectedCatalog=csccat;
		chosenCatalogDate.setEditable(false);
		if (csccat == null) {
			chosenCatalogName.setText("");
			chosenCatalogDate.setText("");
			chosenCatalogDescription.setText("");

		} else {
			// Set for every non-null catalog; a type outside the three handled below keeps only
			// this and leaves the date and description from the previous selection.
			chosenCatalogName.setText(csccat.getReleaseVersion());
			
			// If the release has a public release date, assume it was 
			// released.
			
			Date date=csccat.getPublicReleaseDate();
			// A CURRENT_DATABASE catalog without a public date is shown as live: the date shows
			// the current time and the timer refreshes it every second.
			if (csccat.getCatalogType()==CSCCatalog.CURRENT_DATABASE) {
				chosenCatalogName.setText(selectedCatalog.getReleaseVersion());
				chosenCatalogDescription.setText(selectedCatalog.getReleaseDescription());
				if( date == null ){
					chosenCatalogDate.setText(sqlDateFormat.format(new Date()));
					timer.start();
				}
				else {
					chosenCatalogDate.setText(sqlDateFormat.format(date));
				}
			}	else if (csccat.getCatalogType()==CSCCatalog.RELEASE) {
				chosenCatalogName.setText(selectedCatalog.getReleaseVersion());
				// Release leaves come only from releases with a public release date (see
				// loadVersions), and this branch formats that date directly.
				chosenCatalogDate.setText(sqlDateFormat.format(date));
				chosenCatalogDescription.setText(selectedCatalog.getReleaseDescription());
			}	else if (csccat.getCatalogType()==CSCCatalog.CUSTOM_DATABASE) {
				// A CUSTOM_DATABASE catalog carries a custom date; only then is the date field
				// editable, and the name keeps the version set above.
				chosenCatalogDate.setText(csccat.getCustomDate().toString());
				chosenCatalogDate.setEditable(true);
				chosenCatalogDescription.setText(CUSTOM_DATABASE_DESCRIPTION);		
			}
			
		}
		// Lets the description scroll pane lay itself out again for the new text length.
		chosenCatalogDescriptionPane.revalidate();
	}

	public void setupLayout() {
		LOGGER.log(Level.FINER,"setupLayout:");
		// One constraints object is reused for every add, so any field not reset carries over from
		// the previous add.
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel catalogTreePanel = new JPanel();
		catalogTreePanel.setOpaque(false);
		catalogTreePanel.setLayout(new GridBagLayout());
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.LINE_START;
		catalogTreePanel.add(new JLabel("Versions:"), gbc);

		gbc.gridy = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		catalogTreePanel.add(catalogTreePane, gbc);

		JPanel detailsPanel = new JPanel();
		detailsPanel.setOpaque(false);
		detailsPanel.setLayout(new GridBagLayout());
		gbc.insets = new Insets(4, 4, 4, 4);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.FIRST_LINE_END;
		
		// Labels sit in column 0, anchored to the top-right of their cells beside the fields in
		// column 1.
		detailsPanel.add(new JLabel("Version:"), gbc);
		gbc.gridy = 1;
		detailsPanel.add(new JLabel("Date:"), gbc);
		gbc.gridy = 2;
		detailsPanel.add(new JLabel("Description:"), gbc);

		gbc.gridy = 0;
		gbc.gridx = 1;
		gbc.weightx = 0.5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		detailsPanel.add(new JScrollPane(chosenCatalogName), gbc);
		gbc.gridy = 1;
		detailsPanel.add(new JScrollPane(chosenCatalogDate), gbc);
		gbc.gridy = 2;
		detailsPanel.add(chosenCatalogDescriptionPane, gbc);
		gbc.gridy = 3;
		gbc.weighty = 1;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		// This empty label in row 3 takes all leftover height, pushing the fields to the top.
		detailsPanel.add(new JLabel(""), gbc);
		detailsPanel.setBorder(new EmptyBorder(40, 20, 20, 20));

		splitPane = new JSplitPane(
				JSplitPane.HORIZONTAL_SPLIT,
				catalogTreePanel,
				detailsPanel);
		// The tree side receives 30% of any extra width when the split pane grows.
		splitPane.setResizeWeight(pane_weight);
		splitPane.setOpaque(false);

		this.setOpaque(false);
		this.setLayout(new GridBagLayout());

		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0.5;
		gbc.weighty = 0.5;
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.BOTH;

		this.add(splitPane, gbc);

	}

	public void reset() {
		LOGGER.log(Level.FINER,"reset:");
		// Clearing fires the listener and blanks the details; rows are collapsed from the bottom
		// up so that collapsing one never renumbers rows still to be visited.
		catalogTree.clearSelection();
		for (int i = catalogTree.getRowCount() - 1; i >= 0; i--)
			catalogTree.collapseRow(i);
		this.expandNodes();

		splitPane.resetToPreferredSizes();
	}

	/**
	 * Populate the catalog version tree model.
	 */
	public DefaultMutableTreeNode loadVersions() {
		LOGGER.log(Level.FINER,"loadVersions:");
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("");
		releaseRoot = new DefaultMutableTreeNode(RELEASE_NAME);

		// The list is walked from last to first, so the tree shows releases in reverse list order,
		// and releases without a public release date are skipped.
		for (int i = comps.getReleaseList().size() - 1; i >= 0; i--) {
			CSCRelease relInfo = comps.getReleaseList().get(i);
			if (relInfo.getPublicReleaseDate() == null)
				continue;
			DefaultMutableTreeNode relNode = new DefaultMutableTreeNode(relInfo.getFullName());
			releaseRoot.add(relNode);
		}
		
		rootNode.add(releaseRoot);
		// Added after Release, so it is row 1 while Release is collapsed.
		rootNode.add(new DefaultMutableTreeNode(CURRENT_DATABASE_NAME));
		return rootNode;
	}

	class CatalogTree extends JTree {
		class ClearSelectionAction extends AbstractAction{
			public void actionPerformed(ActionEvent e) {
				catalogTree.clearSelection();
			}
		}

		public CatalogTree(TreeModel ternaryTreeModel) {
			super(ternaryTreeModel);
			// Copy, select-all, cut and paste are mapped to EmptyAction, and unselect clears the
			// selection, which sends a null catalog to selectCatalog.
			ActionMap am = getActionMap();
			am.put("copy", new EmptyAction());
			am.put("selectAll", new EmptyAction());
			am.put("cut", new EmptyAction());
			am.put("paste", new EmptyAction());
			am.put("unselect", new ClearSelectionAction());
		}
	}

	class CatalogRenderer extends DefaultTreeCellRenderer {

		public CatalogRenderer() {
			super();
			setLeafIcon(null);
			setClosedIcon(null);
			setOpenIcon(null);
		}

		public Component getTreeCellRendererComponent(JTree tree, Object obj,
				boolean isSelected, boolean isExpanded, boolean isLeaf,
				int row, boolean hasFocus) {
			// Selected non-leaf rows are drawn unhighlighted, and the focus border is never drawn.
			return super.getTreeCellRendererComponent(tree, obj, 
					(isSelected && isLeaf), isExpanded, isLeaf, row, false);
		}
	}

	/**
	 * Searching is reported as supported, although search has an empty body.
	 */
	public boolean hasSearch() {
		return true;
	}

	/**
	 * This method does nothing.
	 */
	public void search() {

	}

	public String getSearchToolTipText() {
		return "Search catalog";
	}

}
