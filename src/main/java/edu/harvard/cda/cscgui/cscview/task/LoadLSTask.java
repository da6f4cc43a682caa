package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCColumnInfo;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.results.LSTableModel;
import edu.harvard.cda.cscgui.cscview.results.ValueFormatterTableCellRenderer;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.StilColumnInfoAdapter;
import edu.harvard.cda.cscgui.cscview.utils.TableInfos;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;
import edu.harvard.cda.cscout.ValueFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingWorker;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.http.HttpEntity;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.xml.sax.SAXException;

import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.votable.TableHandler;
import uk.ac.starlink.votable.VOStarTable;

/**
 * Posts the upload to url and gets a VOTable back. Parsing runs on the worker thread through the
 * TableHandler callbacks below, and process() adds the rows on the event thread. stcGroups is
 * shared with VOTableResponseHandler, which fills it before startTable reads it.
 */
public class LoadLSTask extends SwingWorker<Void,Object[]> implements TableHandler {
    private String url;
    private CrossMatchClientUploadResource uploadResource;
    private ColumnInfo[] extraColumns;

    private List<String> stcGroups;
    private CSCCatalog catalog;
    private CSCComponents comps;
    private JTable table;
    private LSTableModel tableModel;
    private JLabel label;
    private boolean firstRow;

    /**
     * Both counts stay 0 unless the response carries both parameters read in startTable.
     */
    private int numUserTableRows;
    private int numMatches;
    private ColumnInfo[] columnInfos;

    public LoadLSTask(String url, CrossMatchClientUploadResource uploadResource, ColumnInfo[] extraColumns, CSCComponents comps, JTable table, LSTableModel tableModel, JLabel label) {
        this.url = url;
        this.uploadResource = uploadResource;
        this.extraColumns = extraColumns;
        this.stcGroups = new ArrayList<String>();
        // Captured once here, while startTable asks comps for the current catalog again when the
        // table arrives.
        this.catalog = comps.getCurrentCatalog(); /* XXX package requests */
        this.comps = comps;
        this.table = table;
        this.tableModel = tableModel;
        this.label = label;
	this.firstRow = true;
    }

    @Override
    protected Void doInBackground() throws Exception {
	CloseableHttpClient httpClient = HttpClients.createDefault();
	try {
	    HttpPost request = new HttpPost(this.url);
	    request.addHeader("User-Agent", "CSCview");
	    request.setEntity(this.createRequestEntity());

	    ResponseHandler<Void> responseHandler = this.createResponseHandler();
	    // The handler drives the whole VOTable parse, so execute returns only after every row has
	    // been published.
	    Void response = httpClient.execute(request, responseHandler);
	} finally {
	    try {
		httpClient.close();                    
	    } catch (IOException e) {
		// A close failure is only logged, so it never replaces the result or the exception of the
		// request.
		System.out.println("Can't close httpclient: " + e);
	    }
	}
	return null;
    }

    @Override
    protected void process(List<Object[]> chunks) {
	try {
	    // on first chunk received, set model column names so jtable knows about the columns
	    if (this.firstRow) {
		// columnInfos was set by startTable before the first rowData published anything. Old rows
		// are cleared before the column count changes.
		this.tableModel.setRowCount(0);
		this.tableModel.setColumnCount(this.columnInfos.length);
		this.tableModel.setColumnIdentifiers(this.columnInfos);

		// set up renderers that know which cells need special formatting (e.g. arcsec fields)
		ValueFormatter[] vallst = new ValueFormatter[this.columnInfos.length];
		// One formatter per column index, read after the identifiers are set so the model sees the
		// new columns.
		for (int i=0; i<vallst.length; i++) {
		    vallst[i] = this.tableModel.getValueFormatter(i);
		}
		this.table.setDefaultRenderer(Object.class, new ValueFormatterTableCellRenderer(vallst));
		
		// set up row sorter
		this.table.setAutoCreateRowSorter(true);
	    }

	    // add the rows to the model
	    for (Object[] chunk: chunks) {
		// rowData publishes each row as its own chunk, so every element here is one table row.
		this.tableModel.addRow(chunk);
	    }

	    // mark that we have handled first row
	    if (this.firstRow) {
		this.firstRow = false;
	    }

	    // update label
	    StringBuilder status = new StringBuilder();
	    // With 5 rows loaded and 12 matches this reads "5 of 12 rows returned". The plural depends
	    // on numMatches, not on the rows loaded.
	    status.append(this.tableModel.getRowCount()).append(" of ").append(this.numMatches).append(" row").append(1<this.numMatches ? "s":"").append(" returned");
	    if (this.isCancelled()) {
		status.append(", remaining rows canceled");
	    }
	    this.label.setText(status.toString());
	}
	catch (Exception e) {
	    e.printStackTrace();
	    JOptionPane.showMessageDialog(null, "error adding rows", "error", JOptionPane.ERROR_MESSAGE);
	}
    }

    @Override
    protected void done() {
	try {
	    // get() rethrows a doInBackground failure as ExecutionException and throws
	    // CancellationException after cancel(). Both go to the catch below.
	    Void ret = get();
	    
	    // sort by the first column
	    this.table.getRowSorter().setSortKeys(Collections.singletonList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));
	    
	    // initialize column sizes, since all data is now loaded
	    TableUtils.initColumnSizes(this.table);
	    
	    // now set the max width to be the preferred width for all columns
	    TableColumnModel tcm = this.table.getColumnModel();
	    for (int i=0; i<tcm.getColumnCount(); i++) {
		TableColumn tc = tcm.getColumn(i);
		// Caps each column at the preferred width worked out from the loaded data, so columns
		// cannot be stretched past it.
		tc.setMaxWidth(tc.getPreferredWidth());
	    }
	}
	catch (Exception e) {
	    // Cancellation is expected, so it gets no dialog. Otherwise the wrapped cause's message is
	    // shown when there is one.
	    if (!this.isCancelled()) {
		Throwable cause = e.getCause();
		JOptionPane.showMessageDialog(null, "error loading limiting sensitivity results: " + (null != cause ? cause.getMessage() : e.getMessage()), "error", JOptionPane.ERROR_MESSAGE);
	    }
	}
    }

    // create the request entity to be passed to the server
    protected HttpEntity createRequestEntity() {
	// determine which version is being requested
	String version = null;
	// Only the CURRENT_DATABASE and RELEASE types are accepted. Any other type throws here
	// inside doInBackground and shows up as the error dialog in done().
	switch (this.catalog.getCatalogType()) {
	case CSCCatalog.CURRENT_DATABASE: {
	    version = "current";
	    break;
	}
	case CSCCatalog.RELEASE: {
	    version = this.catalog.getPackageRequestVersion();
	    break;
	}
	default: {
	    throw new IllegalArgumentException("unsupported catalog type: " + this.catalog.getCatalogType());
	}
	}

	// create the request
	MultipartEntityBuilder builder = MultipartEntityBuilder.create();
	builder = builder.addTextBody("RA", this.uploadResource.getRa())
	    .addTextBody("DEC", this.uploadResource.getDec())
	    .addTextBody("SR", this.uploadResource.getRadius())
	    .addTextBody("SR_UNITS", this.uploadResource.getRadiusUnits())
	    .addTextBody("RESPONSEFORMAT", "votable")
	    .addTextBody("version", version);

	// ID is sent only when the upload has one. The other text fields are always sent.
	if (this.uploadResource.getId() != null) {
	    builder = builder.addTextBody("ID", this.uploadResource.getId());
	}

	builder = builder.addPart("file", new UploadResourceContentBody(this.uploadResource));

	return builder.build();
    }

    // create the response handler for post request from createRequestEntity
    protected ResponseHandler<Void> createResponseHandler() {
	// The handler calls back into this task for table and rows, and adds to stcGroups.
	return new VOTableResponseHandler(this, this.stcGroups);
    }

    // StarTable callbacks

    // called when starting a new table
    public void startTable(StarTable table) throws SAXException {
	// create the list of column identifiers for the model
	Map<String, Map<String, ColumnInfo> > tableColumnInfos = TableInfos.toMap(this.comps.getTableInfo(this.comps.getCurrentCatalog())); /* XXX package requests */

	try {
	    // store the number of user table rows and matches
	    DescribedValue numUserTableRowsValue = table.getParameterByName("userTableRowCount");
	    DescribedValue numMatchesValue = table.getParameterByName("distinctUserTableMatches");
	    // Both parameters must be present, and both must hold Integer values for the casts below.
	    if (numUserTableRowsValue != null && numMatchesValue != null) {
		this.numUserTableRows = (Integer)numUserTableRowsValue.getValue();
		this.numMatches = (Integer)numMatchesValue.getValue();
	    }

	    int columnCount = table.getColumnCount();
	    // The runtime array type is CSCColumnInfo[], so every element stored in it must be a
	    // CSCColumnInfo or the store throws ArrayStoreException.
	    this.columnInfos = new CSCColumnInfo[columnCount];

	for (int i=0; i<columnCount; i++) {
	    uk.ac.starlink.table.ColumnInfo ci = table.getColumnInfo(i);
	    String colName = ci.getName();
	    // "a.ra" gives table "a" and column "ra". "s.a.ra" also gives table "a" and column "ra".
	    // Names with one piece, or with four or more, keep their name and get a null table.
	    String[] colNamePieces = colName.split("\\.");

	    String tableName = null;
	    if (2 == colNamePieces.length) {
		tableName = colNamePieces[0];
		ci.setName(colNamePieces[1]);
		colName = colNamePieces[1];
	    } else if (3 == colNamePieces.length) {
		/* three-part name: the table name is the middle piece */
		tableName = colNamePieces[1];
		ci.setName(colNamePieces[2]);
		colName = colNamePieces[2];
	    }

	    // add attributes not in original result
	    Map<String, ColumnInfo> cis = tableColumnInfos.get(tableName);
	    if (cis != null) {
		ColumnInfo csi = cis.get(ci.getName());
		if (csi != null && csi.getPrecision() != null) {
		    // Copies the catalog's precision onto the column under the VOTable precision key.
		    ci.setAuxDatum(new DescribedValue(VOStarTable.PRECISION_INFO, csi.getPrecision()));
		}
	    }

	    // wrap the original column metadata in our own
	    this.columnInfos[i] = new StilColumnInfoAdapter(ci, this.stcGroups.get(i), tableName);

	    // Only columns without a description are replaced, by the first extra column with the same
	    // name. Integer maps to "int", Double to "double precision", and any other class to a null
	    // type.
	    if (ci.getDescription() == null) {
		// populate column infos with saved values from extra columns if needed
		for (int j=0; j<this.extraColumns.length; j++) {
		    if (this.extraColumns[j].getName().equals(colName)) {
			String type = null;
			Class cls = this.extraColumns[j].getContentClass();
			if (Integer.class.equals(cls)) {
			    type = "int";
			} else if (Double.class.equals(cls)) {
			    type = "double precision";
			}
			this.columnInfos[i] = new CSCColumnInfo(this.extraColumns[j].getName(), this.extraColumns[j].getTableOfOrigin(), type, this.extraColumns[j].getUnitString(), this.extraColumns[j].getDescription(), this.extraColumns[j].getUcd(), this.extraColumns[j].getPrecision(), this.extraColumns[j].getWidth(), this.extraColumns[j].getUtype(), this.extraColumns[j].getStcGroup());
			break;
		    }
		}
	    }
		
	}
	}
	catch (RuntimeException e) {
	    e.printStackTrace();
	    throw new SAXException(e);
	}
    }

    // called with each new row of data
    // TODO change to deal with multiple rows
    public void rowData(Object[] row) throws SAXException {
	// After cancellation the parse keeps running, but its rows are dropped.
	if (!this.isCancelled()) {
	    // Wrapped in an outer array so that varargs publish treats this row as one chunk rather
	    // than each cell as a chunk.
	    this.publish(new Object[][] { row });
	}
    }

    // called when table is finished
    public void endTable() throws SAXException {
	// don't think we need to do anything here
    }

}
