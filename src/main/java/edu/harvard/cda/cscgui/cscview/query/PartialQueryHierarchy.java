/*
 * Builds a Swing tree of standard-query names by SAX-parsing the catalog release's
 * partialQueries.xml resource, with this object acting as its own content and error handler. One
 * node field serves as a cursor: element starts add a child and move down, and the ends of section
 * and query move back up. After a balanced parse the cursor rests on the root made by the queries
 * element. Elements flagged for expansion have their node path recorded. Call loadQueries first;
 * failures are stored rather than thrown, so callers should check getException before using the
 * tree.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * XML handler to read in the hierarchy
 * of a CSC catalogs standard query hierarchy.
 */
public final class PartialQueryHierarchy extends DefaultHandler {

    /**
     * Parse cursor while loading; after a full parse it is the root node, because the end of the
     * queries element never climbs.
     */
    private DefaultMutableTreeNode queryNode;

	/**
	 * Set by loadQueries when loading fails and stays null on success.
	 */
	private Exception initializationException = null;

    /**
     * Root-to-node paths of elements whose expand attribute is "true" or "1", kept in document
     * order.
     */
    private List<TreeNode[]> expandNodes;

    public PartialQueryHierarchy() {
        queryNode = null;
        expandNodes = new ArrayList<TreeNode[]>();
    }


   public DefaultMutableTreeNode getQueryNode() {
        return queryNode;
    }


    public List<TreeNode[]> getExpandNodes() {
        return expandNodes;
    }


	public Exception getException() {
		return initializationException;
	}


    /**
     * @param catalog catalog whose standard query hierarchy is loaded
     */
    public void loadQueries (CSCCatalog catalog) {
        InputStream queryInputStream= null;
        try {
            // Class.getResource returns null when the file is absent, so a missing release folder
            // ends in the general catch below and is stored.
            String queryListUrl = getClass().getResource("/properties/" + catalog.getURLPathRelease() + "/partialQueries.xml").toString();
            URL latestRelease4PQXML = new URL(queryListUrl);
            URLConnection urlc = latestRelease4PQXML.openConnection();
            queryInputStream = urlc.getInputStream();
            XMLReader xmlReader = XMLReaderFactory.createXMLReader();
            xmlReader.setContentHandler(this);
            xmlReader.setErrorHandler(this);
            xmlReader.parse(new InputSource(queryInputStream));
        } catch (SAXException se) {
			initializationException = se;
            System.out.println("Caught XML exception: "+se);
        } catch (Exception e) {
			initializationException = e;
            System.out.println("Caught exception: "+e);
            e.printStackTrace(System.out);
        } finally {
            // Runs whether or not parsing succeeded; close errors are ignored because the outcome
            // is already recorded.
            if (queryInputStream != null) {
                try { queryInputStream.close(); } catch (IOException ioe) {}
            }
        }
    }


    @Override
     public  void startElement(String namespaceURI,
                               String sName, // simple name
                               String qName, // qualified name
                               Attributes attrs) {
        String value;
        // The queries element only creates the root and does not descend, so it needs no matching
        // climb in endElement.
        if (qName.equals("queries")) {
            value = attrs.getValue("name");
            queryNode = new DefaultMutableTreeNode(value);
        } else if (qName.equals("section")) {
            DefaultMutableTreeNode sectionNode;
            value = attrs.getValue("name");
            sectionNode = new DefaultMutableTreeNode(value);
            queryNode.add(sectionNode);
            queryNode = sectionNode;
        } else if (qName.equals("query")) {
                value = attrs.getValue("name");
                DefaultMutableTreeNode queryTmpNode = new DefaultMutableTreeNode(value);
                queryNode.add(queryTmpNode);
                queryNode = queryTmpNode;
        }

        // Checked for every element after any descent, so the path ends at the node just created;
        // for an unrecognised element it ends at the enclosing node. For example, section A with
        // expand="1" under root R records [R, A].
        value = attrs.getValue("expand");
        if (value != null && (value.equals("true") || value.equals("1"))) {
            TreeNode[] tn = queryNode.getPath();
            expandNodes.add(tn);
        }
    }


    @Override
    public void endElement(String namespaceURI,
                           String sName, // simple name
                           String qName // qualified name
                          ) {
        // Only section and query elements climb one level, matching the level each descends,
        // so the cursor stays balanced.
        if (qName.equals("section") || qName.equals("query")) {
            queryNode = (DefaultMutableTreeNode) queryNode.getParent();
        }
    }

}
