/*
 * Downloads an XML catalog description from a URL and turns it into a Swing tree of sections and
 * column properties, collecting the nodes marked for expansion. The constructor runs the whole
 * parse, so callers read getPropertyNode, getExpandNodes and getException afterwards. Failures are
 * recorded rather than thrown. Each property node holds the ColumnInfo that the supplied
 * ColumnInfoParser returns for it.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * SAX handler that builds a tree from catalog/section/property elements. catPropertyNode serves as
 * a cursor: section and property move it down, and their end tags move it back up to the parent.
 */
public final class CatPropertyHierarchyLoader extends DefaultHandler {

	// Instance members
	private DefaultMutableTreeNode catPropertyNode;
	/**
	 * Holds the exception that stopped loading; null means the parse finished.
	 */
	private Exception initializationException = null;
	private List<TableInfo> catalogInfo;
	private List<DefaultMutableTreeNode> expandNodes;
	private ColumnInfoParser colInfoParser;

	public CatPropertyHierarchyLoader(final String CatTreePath, final ColumnInfoParser colInfoParser) {
		this.catPropertyNode = null;
		this.colInfoParser = colInfoParser;
		this.expandNodes = new ArrayList<>();
		loadProperties(CatTreePath);
	}

	public DefaultMutableTreeNode getPropertyNode() {
		return this.catPropertyNode;
	}

	public List<DefaultMutableTreeNode> getExpandNodes() {
		return this.expandNodes;
	}

	public Exception getException() {
		return this.initializationException;
	}

	/**
	 * Opens the URL stream and parses it with this object as both content and error handler. XML
	 * errors and any other failure, such as a bad URL or a network error, are stored and printed.
	 * The stream is closed in every case, and an error while closing is ignored.
	 */
	public void loadProperties(final String CatTreePath) {
		InputStream inStream = null;
		try {
			final URL URLhandle = new URL(CatTreePath);
			final URLConnection urlc = URLhandle.openConnection();
			inStream = urlc.getInputStream();
			final XMLReader parser = XMLReaderFactory.createXMLReader();
			// Do not resolve external entities.
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setContentHandler(this);
			parser.setErrorHandler(this);

			parser.parse(new InputSource(inStream));
		} catch (final SAXException ise) {
			initializationException = ise;
			System.out.println("Caught XML exception: " + ise);
		} catch (final Exception e) {
			initializationException = e;
			System.out.println("Caught exception: " + e);
		} finally {
			try {
				if (inStream != null) {
					inStream.close();
				}
			} catch (final IOException e) {
			}
		}
	}

	@Override
	public void startElement(final String namespaceURI, final String localName, final String qName, final Attributes atts) {
		// A catalog element starts a new root and puts the cursor on it. That node is never
		// popped, so after a well-formed document the cursor is back at the root, which is what
		// getPropertyNode returns.
		if (qName.equals("catalog")) {
			this.catPropertyNode = new DefaultMutableTreeNode(atts.getValue("name"));
		} else if (qName.equals("section")) {
			final DefaultMutableTreeNode tmpNode = new DefaultMutableTreeNode(atts.getValue("name"));
			this.catPropertyNode.add(tmpNode);
			this.catPropertyNode = tmpNode;
		} else if (qName.equals("property")) {
			final ColumnInfo tmpColInfo;
			final String prop = atts.getValue("name");
			final String tab = atts.getValue("table");
			// A property with a table attribute is looked up as table.name, e.g. table src and
			// name ra give "src.ra"; otherwise the bare name is used.
			if (tab == null)
				tmpColInfo = this.colInfoParser.get(prop);
			else
				tmpColInfo = this.colInfoParser.get(tab + "." + prop);
			final DefaultMutableTreeNode tmpNode = new DefaultMutableTreeNode(tmpColInfo);
			this.catPropertyNode.add(tmpNode);
			// The property node also becomes the cursor, so elements nested inside a property
			// attach beneath it.
			this.catPropertyNode = tmpNode;
		}
		// Checked for every element after the cursor has moved, so it marks the node just created.
		// For an element of any other name it marks the enclosing node. Only "true" or "1" count.
		final String expand = atts.getValue("expand");
		if ((null != expand) && (expand.equals("true") || expand.equals("1")))
			this.expandNodes.add(this.catPropertyNode);
	}

	@Override
	public void endElement(final String namespaceURI, final String localName, final String qName) {
		// Ends of catalog and other elements leave the cursor where it is.
		if (qName.equals("section") || qName.equals("property"))
			this.catPropertyNode = (DefaultMutableTreeNode) this.catPropertyNode.getParent();
	}
}
