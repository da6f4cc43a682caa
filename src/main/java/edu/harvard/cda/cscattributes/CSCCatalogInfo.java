/*
 * Reads an XML table catalog from a URL with a SAX parser and builds a list of table metadata,
 * each entry holding its column metadata. The instance is its own content and error handler. The
 * constructor records the catalog's release name before parsing, because column filtering during
 * the parse depends on it. startElement opens a table or adds a column to the open table, and
 * endElement closes the table into the result list. The list is built once at construction and
 * returned as is by getTableInfo.
 */
package edu.harvard.cda.cscattributes;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Parses an XML table catalog into table and column metadata.
 */
public final class CSCCatalogInfo extends DefaultHandler {

    /**
     * The curTable fields hold the table being parsed and are shared by startElement and
     * endElement; each table element resets them.
     */
    private List<TableInfo> tableInfoList = null;
    private List<ColumnInfo> curTableColumnInfoList = null;
    private String curTableName = null;
    private String curTableDescription;
    private String catalogRelease;

    // Deprecated column, kept only for catalogs of the given release
    private static final String deprecated_column = "productid";
    private static final String deprecated_column_release = "1.0.1";

    public CSCCatalogInfo(URL url, CSCCatalog cscCatalog) throws CSCException {
        super();
        // Must be set before loadCatalog, because startElement reads it. getReleaseName gives null
        // for custom catalogs, so those catalogs drop the deprecated column.
        catalogRelease = cscCatalog.getReleaseName();
        loadCatalog(url);
    }

    public List<TableInfo> getTableInfo() {
        return this.tableInfoList;
    }

    private synchronized void loadCatalog(URL xmlDP3Catalog) throws CSCException {
        // Created before parsing so that endElement has a list to append to.
        this.tableInfoList = new ArrayList<TableInfo>();

        InputStream in = null;
        try {

            URLConnection connection = xmlDP3Catalog.openConnection();

            in = connection.getInputStream();

            XMLReader reader = XMLReaderFactory.createXMLReader();
            // External general and parameter entities are switched off, so the parser does not
            // fetch content the document refers to outside itself.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            // Registering this instance means the SAX callbacks below fill its fields.
            reader.setContentHandler(this);
            reader.setErrorHandler(this);
            reader.parse(new InputSource(in));

        } catch (Exception e) {
            System.out.println("Error loading catalog columns: " + e);
            // On any failure the list is reset to null, so getTableInfo never returns a partly
            // built list. The cause is then wrapped in CSCException.
            tableInfoList = null;
            throw new CSCException(e);
        } finally {
            if (in != null) {
                try {
                    // A failure while closing is ignored, so it cannot replace the outcome of the
                    // parse.
                    in.close();
                } catch (IOException ioe) {
                }
            }
        }
    }

    @Override
    public void startElement(String uri, String localName,
            String qName, Attributes attributes) {
        // Element names are compared by qName as written, including any prefix.
        if (qName.equals("table")) {
            curTableColumnInfoList = new ArrayList<ColumnInfo>();
            curTableName = attributes.getValue("name");
            curTableDescription = attributes.getValue("description");
        } else if (qName.equals("column")) {
            // A column outside any table element has no list to join, so the parse stops here.
            if (curTableColumnInfoList == null) {
                throw new NullPointerException("Current Table can't be null");
            }

            // Parse the int value if we can find it.
            Integer width = null;
            String strWidth = attributes.getValue("width");
            if (strWidth != null) {
                try {
                    // A width that is not an integer is reported and left null; the column itself
                    // is still kept.
                    width = Integer.parseInt(strWidth);
                } catch (NumberFormatException nfe) {
                    System.out.println("Invalid format for width: " + strWidth);
                }
            }

            String columnLabel = attributes.getValue("name");

            // skip the deprecated column unless the catalog is of its release
            if (deprecated_column.equals(columnLabel)) {
                // Example: a "productid" column is kept only when catalogRelease is "1.0.1". For
                // any other release, or for null, it is skipped.
                if (!deprecated_column_release.equals(catalogRelease)) {
                    return;
                }
            }

            ColumnInfo columnInfo = new CSCColumnInfo(
                    columnLabel,
                    curTableName,
                    attributes.getValue("datatype"),
                    attributes.getValue("units"),
                    attributes.getValue("description"),
                    attributes.getValue("ucd"),
                    attributes.getValue("precision"),
                    width,
                    attributes.getValue("utype"),
                    attributes.getValue("stcgroup"));

            curTableColumnInfoList.add(columnInfo);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (qName.equals("table")) {
            // The array is typed CSCColumnInfo, which works because startElement only ever adds
            // CSCColumnInfo objects.
            TableInfo tableInfo = new CSCTableInfo(curTableName,
                    curTableDescription,
                    curTableColumnInfoList.toArray(new CSCColumnInfo[0]));
            tableInfoList.add(tableInfo);
        }
    }
}
