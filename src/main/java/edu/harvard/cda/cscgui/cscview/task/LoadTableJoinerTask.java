/*
 * Downloads a VODataService tableset XML document in the background and hands the parsed TableSet
 * to a TableJoiner on the event thread. Parsing is a recursive descent over a StAX pull reader:
 * readDocument finds the tableset element, and each readX method builds one object from the events
 * up to the first END_ELEMENT it meets, passing recognized child elements to the matching method.
 * Each method starts on its own START_ELEMENT and returns on an end tag, so its caller resumes at
 * the right place. Running out of input before that tag throws XMLStreamException, which fails the
 * task and leads to the error dialog in done().
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.query.TableJoiner;

import java.io.InputStream;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import net.ivoa.xml.vodataservice.v1.FKColumn;
import net.ivoa.xml.vodataservice.v1.ForeignKey;
import net.ivoa.xml.vodataservice.v1.Table;
import net.ivoa.xml.vodataservice.v1.TableDataType;
import net.ivoa.xml.vodataservice.v1.TableParam;
import net.ivoa.xml.vodataservice.v1.TableSchema;
import net.ivoa.xml.vodataservice.v1.TableSet;

public class LoadTableJoinerTask extends SwingWorker<TableSet,Void> {
    private URL url;
    private TableJoiner tableJoiner;

    public LoadTableJoinerTask(URL url, TableJoiner tableJoiner) {
	this.url = url;
	this.tableJoiner = tableJoiner;
    }

    @Override
    protected TableSet doInBackground() throws Exception {
	InputStream is = null;
	// The null check in finally covers openStream itself failing; otherwise the stream is closed
	// whether parsing returns or throws.
	try {
	    is = this.url.openStream();
	    return this.readFromXML(is);
	} finally {
	    if (is != null) {
		is.close();
	    }
	}
    }

    @Override
    protected void done() {
	try {
	    // get() returns the parsed set or rethrows an I/O or parse failure wrapped in
	    // ExecutionException; on failure the joiner gets no new table set and only the dialog
	    // appears.
	    this.tableJoiner.setTableSet(this.get());
	} catch (Exception e) {
	    e.printStackTrace();
	    JOptionPane.showMessageDialog(null, "error loading foreign keys", "error", JOptionPane.ERROR_MESSAGE);
	}
    }

    /**
     * Read TableSet XML.
     */
    protected TableSet readFromXML(InputStream is) throws XMLStreamException {
	XMLInputFactory factory = XMLInputFactory.newInstance();
	// With DTD support and external entities off, the parser does not process document type
	// declarations or fetch outside resources named in the downloaded document.
	factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
	factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	XMLStreamReader reader = null;
	try {
	    reader = factory.createXMLStreamReader(is);
	    return this.readDocument(reader);
	} finally {
	    // Closing an XMLStreamReader does not close its input stream, which doInBackground closes
	    // itself.
	    if (reader != null) {
		reader.close();
	    }
	}
    }

    /**
     * Read TableSet XML.  Assumes reader is already initialized.
     *
     */
    protected TableSet readDocument(XMLStreamReader reader) throws XMLStreamException {
	// Events before the tableset element, such as the prolog or an enclosing root, are skipped;
	// nothing after the tableset is read.
	while (reader.hasNext()) {
	    switch (reader.next()) {
	    case XMLStreamConstants.START_ELEMENT:
		if ("tableset".equals(reader.getLocalName())) {
		    return this.readTableSet(reader);
		}
		break;
	    default:
		break;
	    }
	}
	// A document with no tableset element fails the whole load.
	throw new XMLStreamException("unexpected EOF encountered");
    }

    protected TableSet readTableSet(XMLStreamReader reader) throws XMLStreamException {
	TableSet tableSet = new TableSet();

	while (reader.hasNext()) {
	    switch (reader.next()) {
	    case XMLStreamConstants.START_ELEMENT: {
		if ("schema".equals(reader.getLocalName())) {
		    tableSet.getSchema().add(this.readSchema(reader));
		}
		break;
	    }
	    // Each schema is read through to its own end tag, so the END_ELEMENT that returns here is
	    // expected to be the tableset's close; any end tag reached here ends the set.
	    case XMLStreamConstants.END_ELEMENT: {
		return tableSet;
	    }
	    default: {
		break;
	    }
	    }
	}

	throw new XMLStreamException("unexpected EOF encountered");
    }

    protected TableSchema readSchema(XMLStreamReader reader) throws XMLStreamException {
	TableSchema tableSchema = new TableSchema();

	while (reader.hasNext()) {
	    switch (reader.next()) {
	    case XMLStreamConstants.START_ELEMENT: {
		if ("name".equals(reader.getLocalName())) {
		    tableSchema.setName(this.readCharacters(reader));
		} else if ("title".equals(reader.getLocalName())) {
		    tableSchema.setTitle(this.readCharacters(reader));
		} else if ("description".equals(reader.getLocalName())) {
		    tableSchema.setDescription(this.readCharacters(reader));
		} else if ("utype".equals(reader.getLocalName())) {
		    tableSchema.setUtype(this.readCharacters(reader));
		} else if ("table".equals(reader.getLocalName())) {
		    tableSchema.getTable().add(this.readTable(reader));
		}
		break;
	    }
	    case XMLStreamConstants.END_ELEMENT: {
		return tableSchema;
	    }
	    default: {
		break;
	    }
	    }
	}

	throw new XMLStreamException("unexpected EOF encountered");
    }

    protected Table readTable(XMLStreamReader reader) throws XMLStreamException {
	Table table = new Table();

	// set attributes
	for (int i = 0; i < reader.getAttributeCount(); i++) {
	    // getAttributeLocalName drops any prefix, so a prefixed attribute such as xsi:type would
	    // match as well; other attributes are ignored.
	    if ("type".equals(reader.getAttributeLocalName(i))) {
		// table type
		table.setType(reader.getAttributeValue(i));
	    }
	}

	// set elements
	while (reader.hasNext()) {
	    switch (reader.next()) {
	    case XMLStreamConstants.START_ELEMENT: {
		if ("name".equals(reader.getLocalName())) {
		    table.setName(this.readCharacters(reader));
		} else if ("title".equals(reader.getLocalName())) {
		    table.setTitle(this.readCharacters(reader));
		} else if ("description".equals(reader.getLocalName())) {
		    table.setDescription(this.readCharacters(reader));
		} else if ("utype".equals(reader.getLocalName())) {
		    table.setUtype(this.readCharacters(reader));
		} else if ("column".equals(reader.getLocalName())) {
		    // Columns and foreign keys are appended in document order, so list positions follow
		    // the XML.
		    table.getColumn().add(this.readColumn(reader));
		} else if ("foreignKey".equals(reader.getLocalName())) {
		    table.getForeignKey().add(this.readForeignKey(reader));
		}
		break;
	    }
	    case XMLStreamConstants.END_ELEMENT: {
		return table;
	    }
	    default: {
		break;
	    }
	    }
	}

	throw new XMLStreamException("unexpected EOF encountered");
    }

    protected TableParam readColumn(XMLStreamReader reader) throws XMLStreamException {
	TableParam tableParam = new TableParam();

	// set attributes
	for (int i = 0; i < reader.getAttributeCount(); i++) {
	    if ("std".equals(reader.getAttributeLocalName(i))) {
		// standard setting
		tableParam.setStd(Boolean.valueOf(reader.getAttributeValue(i)));
	    }
	}

	// set elements
	while (reader.hasNext()) {
	    switch (reader.next()) {
	    case XMLStreamConstants.START_ELEMENT: {
		if ("dataType".equals(reader.getLocalName())) {
		    // readTableDataType always returns null, so a dataType element leaves the column's
		    // data type unset.
		    tableParam.setDataType(this.readTableDataType(reader));
		} else if ("flag".equals(reader.getLocalName())) {
		    // flag may repeat and each value is added in order, while single-valued elements such
		    // as name keep the last value read.
		    tableParam.getFlag().add(this.readCharacters(reader));
		} else if ("name".equals(reader.getLocalName())) {
		    tableParam.setName(this.readCharacters(reader));
		} else if ("description".equals(reader.getLocalName())) {
		    tableParam.setDescription(this.readCharacters(reader));
		} else if ("unit".equals(reader.getLocalName())) {
		    tableParam.setUnit(this.readCharacters(reader));
		} else if ("ucd".equals(reader.getLocalName())) {
		    tableParam.setUcd(this.readCharacters(reader));
		} else if ("utype".equals(reader.getLocalName())) {
		    tableParam.setUtype(this.readCharacters(reader));
		}
		break;
	    }
	    case XMLStreamConstants.END_ELEMENT: {
		return tableParam;
	    }
	    default: {
		break;
	    }
	    }
	}

	throw new XMLStreamException("unexpected EOF encountered");
    }

    protected ForeignKey readForeignKey(XMLStreamReader reader) throws XMLStreamException {
	ForeignKey foreignKey = new ForeignKey();

	// set attributes
	/* ForeignKey has no attributes */
	
	// set elements
	while (reader.hasNext()) {
	    switch (reader.next()) {
	    case XMLStreamConstants.START_ELEMENT: {
		if ("targetTable".equals(reader.getLocalName())) {
		    foreignKey.setTargetTable(this.readCharacters(reader));
		} else if ("fkColumn".equals(reader.getLocalName())) {
		    // Each fkColumn pairs one source column with one target column; a key over several
		    // columns has several entries, in document order.
		    foreignKey.getFkColumn().add(this.readFKColumn(reader));
		} else if ("description".equals(reader.getLocalName())) {
		    foreignKey.setDescription(this.readCharacters(reader));
		} else if ("utype".equals(reader.getLocalName())) {
		    foreignKey.setUtype(this.readCharacters(reader));
		}
		break;
	    }
	    case XMLStreamConstants.END_ELEMENT: {
		return foreignKey;
	    }
	    default: {
		break;
	    }
	    }
	}

	throw new XMLStreamException("unexpected EOF encountered");
    }

    protected FKColumn readFKColumn(XMLStreamReader reader) throws XMLStreamException {
	FKColumn fkColumn = new FKColumn();

	// set attributes
	/* FKColumn has no attributes */

	// set elements
	while (reader.hasNext()) {
	    switch (reader.next()) {
	    case XMLStreamConstants.START_ELEMENT: {
		if ("fromColumn".equals(reader.getLocalName())) {
		    fkColumn.setFromColumn(this.readCharacters(reader));
		} else if ("targetColumn".equals(reader.getLocalName())) {
		    fkColumn.setTargetColumn(this.readCharacters(reader));
		}
		break;
	    }
	    case XMLStreamConstants.END_ELEMENT: {
		return fkColumn;
	    }
	    default: {
		break;
	    }
	    }
	}

	throw new XMLStreamException("unexpected EOF encountered");
    }

    protected TableDataType readTableDataType(XMLStreamReader reader) throws XMLStreamException {
	TableDataType tableDataType = null;

	// skip to the end of the element; no data type is built
	while (reader.hasNext()) {
	    switch (reader.next()) {
	    // The first end tag is taken as dataType's own, which holds while dataType contains only
	    // text.
	    case XMLStreamConstants.END_ELEMENT: {
		return tableDataType;
	    }
	    default: {
		// do nothing
	    }
	    }
	}

	throw new XMLStreamException("unexpected EOF encountered");
    }

    /**
     * Read character data.  Assumes reader is at the START_ELEMENT and consumes events up to the
     * next END_ELEMENT, collecting the text of CDATA and CHARACTERS events.
     */
    protected String readCharacters(XMLStreamReader reader) throws XMLStreamException {
	StringBuilder buf = new StringBuilder();

	while (reader.hasNext()) {
	    switch (reader.next()) {
	    case XMLStreamConstants.CDATA:
	    case XMLStreamConstants.CHARACTERS:
		// A parser may split one text run into several CHARACTERS or CDATA events, so pieces are
		// joined rather than replaced.
		buf.append(reader.getText());
		break;
	    case XMLStreamConstants.END_ELEMENT:
		// An element with no text yields an empty string rather than null.
		return buf.toString();
	    default:
		break;
	    }
	}

	throw new XMLStreamException("unexpected EOF encountered");
    }
}
