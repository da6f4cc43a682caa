package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Combines a property filter field and the PropertySelectorTree
 *
 */
public class PropertySelector extends JPanel {
	
	// columns/trees/gui related variables
	private DefaultMutableTreeNode originalRoot;
	/**
	 * The tree currently shown. It is a filtered clone of originalRoot, or originalRoot itself
	 * when the filter is empty.
	 */
	private DefaultMutableTreeNode root;
	private DefaultTreeModel defaultTreeModel;
	private PropertySelectorTree propertiesTree;
	private JLabel propertiesTreeLabel;
	private JTextField propertiesFilter;
	private JScrollPane propertiesPane;

	/**
	 * Nodes the loader marks for expansion. They are copied into expandedNodes whenever the filter
	 * is empty.
	 */
	private List<DefaultMutableTreeNode> originalExpandedNodes;
	/**
	 * Nodes to make visible in the tree currently shown. It is emptied and refilled on every
	 * re-filter.
	 */
	private List<DefaultMutableTreeNode> expandedNodes;
	
	private String name;
	private CSCCatalog catalog;
	private ColumnInfoParser columnInfoParser;
	
	/**
	 * init runs before the lists exist. The document listener only reads them once text changes,
	 * which is after construction.
	 */
	public PropertySelector(String name) {
		init(name);
		originalExpandedNodes = new ArrayList<DefaultMutableTreeNode>();
		expandedNodes = new ArrayList<DefaultMutableTreeNode>();
		this.name = name;
		catalog = null;
		columnInfoParser = null;
	}
	
	public void init(final String name) {
		setOpaque(false);
		
		// create internal components
		originalRoot = new DefaultMutableTreeNode();
		// Gives the model an empty root until the background load installs the real hierarchy.
		root = (DefaultMutableTreeNode)originalRoot.clone();
		defaultTreeModel = new DefaultTreeModel(root);
		setLayout(new GridBagLayout());
		
		// create properties hierarchy (tree)
		propertiesTree = new PropertySelectorTree(defaultTreeModel);
		propertiesTreeLabel = new JLabel("Source Properties:");
		propertiesTreeLabel.setLabelFor(propertiesTree);
		// create properties filter
		propertiesFilter = new JTextField(10);
		propertiesFilter.setBorder(new EmptyBorder(0,0,0,0));
		// Pins the minimum to the 10-column preferred width so GridBagLayout does not shrink the
		// field to nothing when space is short.
		propertiesFilter.setMinimumSize(propertiesFilter.getPreferredSize());
		// create properties pane (for JTree scrolling)
		propertiesPane = new JScrollPane(propertiesTree);
		propertiesPane.setOpaque(false);
		
		// create the "properties" panel
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.insets = new Insets(2,2,2,2);
		c.anchor = GridBagConstraints.WEST;
		add(propertiesTreeLabel, c);
		
		JPanel filterPanel = new JPanel();
		filterPanel.setLayout(new GridBagLayout());
		filterPanel.setOpaque(true);
		filterPanel.setBackground(Color.WHITE);
		filterPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		
		GridBagConstraints subC = new GridBagConstraints();
		subC.gridx = 0;
		subC.weightx = 1;
		subC.anchor = GridBagConstraints.WEST;
		subC.fill = GridBagConstraints.HORIZONTAL;
		filterPanel.add(propertiesFilter, subC);
		
		subC.gridx = 1;
		subC.weightx = 0;
		subC.fill = GridBagConstraints.NONE;
		filterPanel.add(new JLabel(new ImageIcon(getClass().getResource("/images/View10.gif"))), subC);
		
		c.gridx = 1;
		c.anchor = GridBagConstraints.EAST;
		add(filterPanel, c);
		
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		add(propertiesPane, c);
		
		
		// manage properties events
		propertiesFilter.getDocument().addDocumentListener(new DocumentListener() {

			public void changedUpdate(DocumentEvent e) {

				// update the tree so only properties matching the filter text exist
				expandedNodes.clear();
				// expandedNodes must be emptied first because filtering appends to it. setRoot
				// must come before makeVisible so the paths belong to the model's current root.
				root = createFilteredTreeNode(propertiesFilter.getText(), originalRoot);
				defaultTreeModel.setRoot(root);
				
				for (DefaultMutableTreeNode node : expandedNodes) {
					propertiesTree.makeVisible(new TreePath(node.getPath()));
				}
				
			}

			public void insertUpdate(DocumentEvent e) {
				
				// update the tree so only properties matching the filter text exist
				expandedNodes.clear();
				root = createFilteredTreeNode(propertiesFilter.getText(), originalRoot);
				defaultTreeModel.setRoot(root);
				
				for (DefaultMutableTreeNode node : expandedNodes) {
					propertiesTree.makeVisible(new TreePath(node.getPath()));
				}

			}

			public void removeUpdate(DocumentEvent e) {

				// update the tree so only properties matching the filter text exist
				expandedNodes.clear();
				root = createFilteredTreeNode(propertiesFilter.getText(), originalRoot);
				defaultTreeModel.setRoot(root);
				
				for (DefaultMutableTreeNode node : expandedNodes) {
					propertiesTree.makeVisible(new TreePath(node.getPath()));
				}

			}

		});

	}
	
	/**
	 * Sets the catalog to load properties from
	 * @param catalog catalog whose property hierarchy is loaded
	 * @param parser parser used to read the column information
	 */
	public void setCatalog(final CSCCatalog catalog, final ColumnInfoParser parser){
		this.catalog = catalog;
		this.columnInfoParser = parser;
		// Loading runs off the event thread, and done() installs the result on it.
		new LoadPropertySelectorWorker().execute();
	}
	
	/**
	 * Resets the JTree
	 */
	public void reset(){
		propertiesTree.clearSelection();
		// Collapses from the last row upward so that collapsing a node does not shift the rows
		// still to visit.
		for (int i = propertiesTree.getRowCount() - 1; i >= 0; --i) {
			propertiesTree.collapseRow(i);
		}
		// Reopens the nodes recorded by the last filtering, so the tree returns to its default
		// expansion for the current filter.
		for (DefaultMutableTreeNode node : expandedNodes) {
			propertiesTree.makeVisible(new TreePath(node.getPath()));
		}
	}
	
    public void addPropertySelectionListener(TreeSelectionListener listener){
    	propertiesTree.addTreeSelectionListener(listener);
    }
    
    public boolean isPropertySelected(){
    	return !propertiesTree.isSelectionEmpty();
    }
    
    public void clearSelection(){
    	propertiesTree.clearSelection();
    }
    
    public QueryItem[] getSelectedProperties(){
    	return propertiesTree.getSelectedProperties().toArray(new QueryItem[0]);
    }
    
    
    public boolean isTree(Object o){
    	return propertiesTree.equals(o);
    }
    

	/**
	 * Clones the subtree keeping only leaves whose name or description contains 'filter'
	 * and the branches leading to them
	 * 
	 * @param filter filter used to determine which nodes to keep
	 * @param node root node to start filter on
	 * @return filtered subtree clone, or null if nothing matches
	 */
	private DefaultMutableTreeNode createFilteredTreeNode(String filter, DefaultMutableTreeNode node) {
		// no filter
		if(filter.isEmpty()){
			// An empty filter returns the original tree itself, not a copy. Recursive calls only
			// happen with a non-empty filter, so this branch runs only at the top.
			expandedNodes.addAll(originalExpandedNodes);
			return node;
		} else {
			if(node.isLeaf()){
				
				// Leaves are expected to hold ColumnInfo; any other user object throws
				// ClassCastException. A leaf with a null user object never matches.
				ColumnInfo info = (ColumnInfo)node.getUserObject();
				String columnName = null != info ? info.getName() : null;
				String columnDescription = null != info ? info.getDescription() : null;
				
				// match
				if ((null != info) && ((null != columnName && columnName.toLowerCase().contains(filter.toLowerCase())) ||
									   (null != columnDescription && columnDescription.toLowerCase().contains(filter.toLowerCase())))) {
					// DefaultMutableTreeNode.clone copies the node without its parent or children
					// and shares the user object. The filtered tree therefore never links into
					// originalRoot.
					DefaultMutableTreeNode subTree = (DefaultMutableTreeNode) node.clone();
					// Recording matched leaves makes every branch leading to a match open after
					// filtering.
					expandedNodes.add(subTree);
					return subTree;
				} else {
					return null;
				}
				
			} else {
				// retrieve the filtered children and append to the root
				// never create a clone until you know you have a matching child
				DefaultMutableTreeNode subTree = null;
				// A branch is cloned only once its first matching child appears. Branches with no
				// match below them return null and are dropped.
				for (Enumeration<?> e = node.children(); e.hasMoreElements();) {
					DefaultMutableTreeNode child = createFilteredTreeNode(filter, (DefaultMutableTreeNode) e.nextElement());
					if (child != null) {
						if(subTree == null) subTree = (DefaultMutableTreeNode) node.clone();
						subTree.add(child);
					}
				}
				return subTree;
			}
		}
	}
	
	class LoadPropertySelectorWorker extends SwingWorker<DefaultMutableTreeNode,Void> {

		private List<DefaultMutableTreeNode> loadedExpandNodes;

		@Override
		protected DefaultMutableTreeNode doInBackground() throws Exception {
			// Resource path is /properties/<release path>/<name>. A missing resource makes this
			// throw, and the failure reaches done() through get().
			String urlString = getClass().getResource("/properties/" + catalog.getURLPathRelease() + "/" + name).toString();
			
			CatPropertyHierarchyLoader loader = new CatPropertyHierarchyLoader(urlString, columnInfoParser);
		    DefaultMutableTreeNode node = loader.getPropertyNode();
		    // Keeps the loader's own list; done() installs it on the event thread.
		    loadedExpandNodes = loader.getExpandNodes();
		    
			return node;
		}
		
	    @Override
	    protected void done(){
			try {
				// get() rethrows any failure from doInBackground wrapped in an ExecutionException,
				// which the catch below reports in a dialog.
				originalRoot = get();
				// Replaces the list with the loader's own rather than filling the existing one, and
				// clears expansion state left over from a previously loaded catalog.
				originalExpandedNodes = loadedExpandNodes;
				expandedNodes.clear();
				// Applies any filter text that was typed while loading.
				root = createFilteredTreeNode(propertiesFilter.getText(), originalRoot);
				defaultTreeModel.setRoot(root);
				
                // A filter that matches nothing leaves a null root, an empty tree with nothing to open.
                if(null != root && 0 == root.getChildCount()) {
                	System.out.println("Error initializing properties: tree is empty.");
                } else {
                	for (DefaultMutableTreeNode node : expandedNodes) {
                		propertiesTree.makeVisible(new TreePath(node.getPath()));
                	}
                }
                
			} catch (Exception e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(PropertySelector.this, "error loading properties: " + e.getMessage(), "error loading properties hierarchy", JOptionPane.ERROR_MESSAGE);
			}
	    }
		
	}

}
