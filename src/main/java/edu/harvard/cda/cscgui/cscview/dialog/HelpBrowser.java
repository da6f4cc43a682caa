/*
 * Shows a JavaHelp set as a contents tree beside an HTML pane and keeps the two in step. A page
 * can be reached by ID (home, setCurrentID, help-model changes) or by URL (clicking a leaf,
 * activating a link). Both routes use the help set's combined map to turn an ID into a URL or a
 * URL into an ID. findID then searches the tree from the hidden root, top, so the matching node is
 * selected, or the selection is cleared when no node matches.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import javax.help.DefaultHelpModel;
import javax.help.HelpModel;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.Map;
import javax.help.TOCItem;
import javax.help.TOCView;
import javax.help.event.HelpModelEvent;
import javax.help.event.HelpModelListener;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
  This class provides the browser window for displaying JavaHelp contents.
*/

public class HelpBrowser extends JPanel
  implements HelpModelListener, TreeSelectionListener
{
  private HelpSet helpSet;
  private HelpModel helpModel;
  private Font helpFont;
  private JSplitPane splitPane;
  private JEditorPane htmlPane = new JEditorPane();
  private JTree tree;
  private DefaultMutableTreeNode top;

 /**
    Builds the table-of-contents tree and the HTML pane side by side.
  */

  public HelpBrowser()
  {
    super(new GridLayout(1,0));

    htmlPane.setEditable(false);
    htmlPane.addHyperlinkListener(new InternalLinkListener());
    // Makes the HTML pane use the component's own font and colour for content that sets no styles
    // of its own.
    htmlPane.putClientProperty("JEditorPane.honorDisplayProperties",Boolean.TRUE);

    // Must come before the table-of-contents lookup below, which reads helpSet.
    initHelp();

    JScrollPane htmlScrollPane = new JScrollPane(htmlPane);

    TOCView toc = (TOCView)helpSet.getNavigatorView("TOC");
    top = toc.getDataAsTree();
    tree = new JTree(top);

    // Renders each node by its TOCItem name rather than by the node's toString; a node without a
    // TOCItem gets empty text.
    tree.setCellRenderer(new DefaultTreeCellRenderer()
    {
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel, boolean exp, boolean leaf, int row, boolean hasFocus)
        {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
          TOCItem tocItem = (TOCItem) node.getUserObject();
          String strValue = "";
          if (tocItem != null)
          {
            strValue = tocItem.getName();
          }
          setText(strValue);
          if (sel)
          {
            setForeground(getTextSelectionColor());
          } else
          {
            setForeground(getTextNonSelectionColor());
          }
          // Set the icon, if any.
          if (leaf)
          {
            setIcon(getLeafIcon());
          } else if (exp)
          {
            setIcon(getOpenIcon());
          } else
          {
            setIcon(getClosedIcon());
          }
          // Sets the inherited selected flag, which the base renderer reads when it paints the
          // selection background.
          this.selected = sel;
          return this;
        }
    });

    tree.getSelectionModel().setSelectionMode
      (TreeSelectionModel.SINGLE_TREE_SELECTION);
    tree.setRootVisible(false);
    tree.addTreeSelectionListener(this);
    // getRowCount is read again on every pass, and expanding a row adds its children as new rows,
    // so nested branches are reached too and the whole tree ends up open.
    for (int i = 0; i < tree.getRowCount(); i++)
      tree.expandRow(i);

    // Runs after the selection listener is registered, so selecting the home node can also reach
    // valueChanged.
    displayContent(helpSet.getHomeID());

    JScrollPane treePane = new JScrollPane(tree);

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    splitPane.setLeftComponent(treePane);
    splitPane.setRightComponent(htmlScrollPane);

    // Zero minimum sizes let the divider be dragged all the way to either edge; the resize weight
    // gives the tree 30 percent of any extra width.
    Dimension minimumSize = new Dimension(0, 0);
    htmlScrollPane.setMinimumSize(minimumSize);
    treePane.setMinimumSize(minimumSize);

    splitPane.setResizeWeight(.30);
    add(splitPane);
  }

  public void back()
  {
  }

  public void forward()
  {
  }

  public void home()
  {
    displayContent(helpSet.getHomeID());
  }

  public void reset()
  {
    home();
    splitPane.resetToPreferredSizes();
  }

  /**
   * Scans every ID in the combined map and displays each one whose string equals s; when nothing
   * matches, the current page stays as it is.
   */
  public void setCurrentID(String s)
  {
    helpSet.getCombinedMap();
    Enumeration enumeration = helpSet.getCombinedMap().getAllIDs();
    while (enumeration.hasMoreElements())
    {
      Map.ID id = (Map.ID)enumeration.nextElement();
      if (id.getIDString().equals(s))
        displayContent(id);
    }
  }

  public void idChanged(HelpModelEvent helpmodelevent)
  {
    displayContent(helpModel.getCurrentID());
  }

  /**
   * Only leaves load a page. Selecting a branch clears the selection, and that fires this method
   * again with a null node, which returns at once.
   */
  public void valueChanged(TreeSelectionEvent treeselectionevent)
  {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.
        getLastSelectedPathComponent();
    if (node == null)
    {
      return;
    } else
    {
      if (node.isLeaf())
      {
        TOCItem tocitem = (TOCItem) node.getUserObject();
        displayContent(tocitem.getURL());
      }
      else tree.clearSelection();
    }
  }

  private void initHelp()
  {
  try
  {
      helpSet = new HelpSet(null,this.getClass().getResource("/help/CSCView.hs"));
    helpModel = new DefaultHelpModel(helpSet);
    helpModel.addHelpModelListener(this);
  }
  catch(HelpSetException helpsetexception)
  {
    helpsetexception.printStackTrace();
    htmlPane.setText("An error occurred while locating the documentation.");
  }
  }

  /**
   * Depth-first, pre-order search that returns the first node whose TOCItem ID equals id. A null
   * id returns null straight away, and selectNode then clears the selection.
   */
  private DefaultMutableTreeNode findID(DefaultMutableTreeNode node, Map.ID id)
  {
    if(id == null)
      return null;
    TOCItem item = (TOCItem)node.getUserObject();
    if(item != null)
    {
      Map.ID nodeID = item.getID();
      if(nodeID != null && nodeID.equals(id))
        return node;
    }
    int num = node.getChildCount();
    for(int i = 0;i < num;i++)
    {
      DefaultMutableTreeNode child = findID((DefaultMutableTreeNode)node.getChildAt(i),id);
      if(child != null)
        return child;
    }
    return null;
  }

  /**
   * Expands, selects and scrolls to the node. A change of selection notifies valueChanged, so
   * selecting a leaf here also loads that leaf's URL.
   */
  private void selectNode(DefaultMutableTreeNode node)
  {
    if(node == null)
    {
      tree.clearSelection();
      return;
    }
    TreePath treePath = new TreePath(node.getPath());
    tree.expandPath(treePath);
    tree.setSelectionPath(treePath);
    tree.scrollPathToVisible(treePath);
  }

  /**
   * Selects the tree node before loading the page; when the map has no URL for the ID, a "File Not
   * Found" text is shown instead.
   */
  private void displayContent(Map.ID id)
  {
    DefaultMutableTreeNode node = findID(top,id);
    selectNode(node);
  try
  {
      Map combinedmap = helpSet.getCombinedMap();
      URL url = combinedmap.getURLFromID(id);
      if(url != null)
        htmlPane.setPage(url);
      else
      {
        htmlPane.setText("File Not Found");
        System.out.println("CSCview: Attempted to display a null help URL.");
      }
    }
    catch(IOException ioexception)
    {
      ioexception.printStackTrace();
      htmlPane.setText("An error occurred while locating the documentation.");
    }
  }

  /**
   * The reverse order of the ID variant: it loads the page first, then maps the URL back to an ID
   * to find and select the node.
   */
  private void displayContent(URL url)
  {
    try
    {
      if(url != null)
        htmlPane.setPage(url);
      else
      {
        htmlPane.setText("File Not Found");
        System.out.println("CSCview: Attempted to display a null help URL.");
      }

      Map combinedmap = helpSet.getCombinedMap();
      Map.ID id = combinedmap.getIDFromURL(url);
      DefaultMutableTreeNode node = findID(top,id);
      selectNode(node);
    }
    catch(IOException ioexception)
    {
      ioexception.printStackTrace();
      htmlPane.setText("An error occurred while locating the documentation.");
    }
  }

  class InternalLinkListener implements HyperlinkListener
  {
    public void hyperlinkUpdate(HyperlinkEvent event)
    {
      // Handles only clicks on links; entered and exited hover events are ignored.
      if (!(event.getEventType()==HyperlinkEvent.EventType.ACTIVATED))
        return;
      JEditorPane pane = (JEditorPane) event.getSource();
      try
      {
        displayContent(event.getURL());
      }
      catch(Throwable throwable)
      {
        // Any failure while following a link is printed and not passed on, so the pane keeps
        // receiving link events.
        throwable.printStackTrace();
      }
    }
  }
}
