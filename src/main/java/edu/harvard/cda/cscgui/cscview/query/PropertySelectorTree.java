/*
 * Shows the property hierarchy held in the caller's tree model and hides its root. The user can
 * select any mix of rows and drag them out as a copy. A drag turns the selection into a
 * deduplicated list of column query items, built from the ColumnInfo objects on the selected
 * leaves. That list is offered both as a QueryItem array and as comma-separated ADQL text. The
 * custom renderer drops every icon and labels column leaves with the column name.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 *
 * JTree for property selection hierarchy
 *
 */
class PropertySelectorTree extends JTree {

  /** The JTree model */
  DefaultTreeModel model;
  
  public PropertySelectorTree(DefaultTreeModel model) {
  	super(model);
	this.model = model;
 	// Hiding the root while showing root handles makes the root's children look like top-level
 	// rows that have expand controls.
 	setRootVisible(false);
  	setShowsRootHandles(true);
  	setTransferHandler(new PropertySelectorTransferHandler());
  	// Discontiguous selection lets the user pick several separate leaves or branches for one drag.
  	getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
  	setDragEnabled(true);
	// The component has to be registered with the tooltip manager, or getToolTipText below is
	// never consulted.
	ToolTipManager.sharedInstance().registerComponent(this);
	setCellRenderer(new PropertyDefaultRenderer());
  }
  
  public String getToolTipText(MouseEvent evt) {
  	return "Drag properties to build a query";
  }
  
  /**
   * Collects query items for every leaf under every selected node, so selecting a branch counts as
   * selecting all of its columns.
   */
  public List<QueryItem> getSelectedProperties(){
	  List<QueryItem> list = new ArrayList<QueryItem>();
	  List<ColumnInfo> seen = new ArrayList<ColumnInfo>();
	  TreePath[] paths = getSelectionPaths();
	  if ( null != paths) {
		  for (int j = 0; j < paths.length; j++) {
			  // depthFirstEnumeration includes the selected node itself, so a selected leaf yields
			  // just that leaf.
			  for (Enumeration<?> e = ((DefaultMutableTreeNode)paths[j].getLastPathComponent()).depthFirstEnumeration(); e.hasMoreElements();) {
				  DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
				  if (node.isLeaf()) {
					  ColumnInfo info = (ColumnInfo) node.getUserObject();
					  // The seen list compares with equals, so a column reached twice gives one
					  // item, for example through a selected branch and also one of its selected
					  // leaves. Leaves with no user object are skipped.
					  if (null != info && !seen.contains(info)) {
						  seen.add(info);
						  list.add(new ColumnQueryItem(info));
					  }
				  }
			  }
		  }
	  }
	  return list;
  }
  
  class PropertySelectorTransferHandler extends TransferHandler {

  	void PropertySelectorTransferHandler() {
  	
  	}
  	
  	public int getSourceActions(JComponent c) {
  		return TransferHandler.COPY;
  	}
  	
  	/**
  	 * The list is built when the drag starts, from the selection at that moment; an empty
  	 * selection gives an empty array.
  	 */
  	protected Transferable createTransferable(JComponent c) {
  		List<QueryItem> list = getSelectedProperties();
  		return new PropertySelectorTransferable(list.toArray(new QueryItem[0]));
  	}
  	
  }
  
  class PropertySelectorTransferable implements Transferable {
  	
  	QueryItem[] queryItemList;
  	
  	public PropertySelectorTransferable(QueryItem[] queryItemList) {
  		this.queryItemList = queryItemList;
  	}
  	
  	public Object getTransferData(java.awt.datatransfer.DataFlavor flavor) {
  		if (flavor.equals(QueryItemListDataFlavor.getFlavor())) {
  			return queryItemList;
  		} else if (flavor.equals(DataFlavor.stringFlavor) ) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < queryItemList.length; i++) {
				// Items are joined with a bare comma and no trailing separator, so two items give
				// "A,B".
				sb.append(queryItemList[i].convertToADQL());
				if (i < queryItemList.length - 1) {
					sb.append(",");
				}
			}
			return sb.toString();
  		} else {
  			return null;
  		}
  	}
  	
  	public DataFlavor[] getTransferDataFlavors() {
  		DataFlavor[] flavors = new DataFlavor[2];
  		flavors[0] = QueryItemListDataFlavor.getFlavor();
  		flavors[1] = DataFlavor.stringFlavor;
  		return flavors;
  	}  
 
  	public boolean isDataFlavorSupported(DataFlavor flavor) {
  		return (flavor.equals(QueryItemListDataFlavor.getFlavor()) || flavor.equals(DataFlavor.stringFlavor));
  	}
  }
  
  
  /**
   * custom cell renderer that displays column names without icons for property selector
   */
  class PropertyDefaultRenderer extends DefaultTreeCellRenderer {

	public PropertyDefaultRenderer() {
	  setLeafIcon(null);
	  setClosedIcon(null);
	  setOpenIcon(null);
	}

	/**
	 * Only leaves carrying a ColumnInfo are relabelled; branches and other values fall back to
	 * toString.
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		
		String text;
		if (value instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
			if (node.isLeaf() && node.getUserObject() instanceof ColumnInfo) { 
				text = ((ColumnInfo) node.getUserObject()).getName();
			} else {
				text = value.toString();
			}
		} else {
			text = value.toString();
		}
		// add text
		return super.getTreeCellRendererComponent(tree, text, sel, expanded, leaf, row, hasFocus);
	}
  }
  
}
