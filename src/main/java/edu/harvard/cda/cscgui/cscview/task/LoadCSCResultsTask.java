/*
 * Runs a catalog query against the server off the Event Dispatch Thread and streams the VOTable
 * reply into a Results model. doInBackground builds either a URL-encoded form or a multipart POST,
 * depending on whether an upload resource is present. It hands this object, which implements the
 * STIL TableHandler callbacks, to the response handler. startTable then builds the column metadata
 * and rowData appends rows one at a time. Failures are stored in errorException rather than
 * thrown, and done reads it on the EDT to pick a dialog and the code passed to the finish event.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCColumnInfo;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.CSCParseException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.UploadException;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.StilColumnInfoAdapter;
import edu.harvard.cda.cscgui.cscview.utils.TableInfos;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.xml.sax.SAXException;

import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.votable.TableHandler;
import uk.ac.starlink.votable.VOStarTable;

public class LoadCSCResultsTask extends SwingWorker<Void, Void> implements TableHandler {
	private static final Logger LOGGER = Logger.getLogger(LoadCSCResultsTask.class.getCanonicalName());
    boolean hadError;
    Exception errorException;

    /**
     * Set only after a request completes, from the row count Results holds; done compares it with
     * the rows actually loaded when memory runs out.
     */
    long totalRowCount;

    WorkerFinishedEvent event;

    String query;

    /**
     * Fallback metadata, matched by column name, for columns whose VOTable description is null;
     * startTable reads it whenever such a column appears, so it must not be null then.
     */
    ColumnInfo[] extraColumns;
    /**
     * Passed to VOTableResponseHandler and read by column index in startTable; it must hold an
     * entry for every column by then, or get(i) throws and the failure leaves as a SAXException.
     */
    private List<String> stcGroups;
    
    /**
     * Taken once at construction; its type selects the version parameter sent with the request.
     */
    CSCCatalog catalog;

    Results results;
    CSCComponents comps;
    /**
     * When non-null, the request becomes a cross-match upload sent as multipart form data.
     */
    CrossMatchClientUploadResource uploadResource;

    String jobId;

	/**
     * Load query results from the CSC server.
     *
     * @param query CSCQL query.
     * @param extraColumns List of existing ColumnInfo objects for the columns
     * returned by this query. The VOStarTable TABLECOLS element doesn't
     * contain enough information.
     */
    public LoadCSCResultsTask(String query, ColumnInfo[] extraColumns, Results results,
            WorkerFinishedEvent event, CSCComponents comps, CrossMatchClientUploadResource uploadResource) {
        this.query = query;
        this.extraColumns = extraColumns;
        this.stcGroups = new ArrayList<String>();
        this.catalog = comps.getCurrentCatalog();

        this.results = results;
        this.comps = comps;
        this.event = event;
        this.uploadResource = uploadResource;

        errorException = null;
        totalRowCount = 0;

        this.jobId = null;

    }

    /** Method to see if there was an error in the query. */
    public boolean hadError() {
        // Failure is recorded only by storing an exception, so this null test is the single check
        // for an error.
        return (errorException != null);
    }

    public Exception getException() {
        return errorException;
    }

    public long getTotalRowCount() {
        return totalRowCount;
    }

    /** This runs in its own thread. It should "return" when the query is finished. */
    @Override
    public Void doInBackground() {
    	CloseableHttpClient httpclient = HttpClients.createDefault();
    	
    	// The POST target is the serverURLBase application property plus a fixed path.
    	HttpPost httppost = new HttpPost( comps.getAppProperties().getProperty("serverURLBase")+"/csccli/getProperties");
    	httppost.addHeader("User-Agent","CSCview");
        
    	try {    		
    		HttpEntity entity = null;
    		
    		String version = null;
    		// CURRENT_DATABASE asks for "current" and RELEASE for the package version. Any other type
    		// throws here, is caught below, and ends as a generic catalog error dialog.
    		switch (catalog.getCatalogType()) {
    		case CSCCatalog.CURRENT_DATABASE:
    			version = "current";
    			break;
    		case CSCCatalog.RELEASE:
    			version = catalog.getPackageRequestVersion();
    			break;
    		default:
    			throw new IllegalArgumentException("unsupported catalog type: "+catalog.getCatalogType());
    		}
    		// Plain query: all parameters are sent URL-encoded.
    		if(uploadResource == null) {
    			List<NameValuePair> nvps = new ArrayList<NameValuePair>();

    			nvps.add(new BasicNameValuePair("query", this.query)); 
    			nvps.add(new BasicNameValuePair("outputFormat", "votable")); 
    			nvps.add(new BasicNameValuePair("coordFormat", "decimal")); 
    			nvps.add(new BasicNameValuePair("tableOfOrigin", "true")); 
    			nvps.add(new BasicNameValuePair("version",version)); 

    			entity = new UrlEncodedFormEntity(nvps);    
    		} else {
    			// Cross-match: the same parameters plus the upload coordinates, radius and units
    			// go as text parts, and the uploaded table itself is added last as a part named
    			// "name".
    			MultipartEntityBuilder meb = MultipartEntityBuilder.create()
    					.addTextBody("query",this.query)
    					.addTextBody("outputFormat","votable")
    					.addTextBody("coordFormat","decimal")
    					.addTextBody("tableOfOrigin","true")
    					.addTextBody("version",version)
    					.addTextBody("UPLOAD","user_table,param:table1")
    					.addTextBody("RA",uploadResource.getRa())
    					.addTextBody("DEC",uploadResource.getDec())
    					.addTextBody("SR",uploadResource.getRadius())
    					.addTextBody("SR_UNITS",uploadResource.getRadiusUnits())
    					.addTextBody("SIGMA_UNITS",uploadResource.getSigmaUnits())
    					;
    			// ID, SIGMA and COORDSYS are optional and are sent only when set.
    			if(uploadResource.getId() != null) {
    				meb = meb.addTextBody("ID",uploadResource.getId());
    			}
    			if(uploadResource.getSigma() != null) {
    				meb = meb.addTextBody("SIGMA",uploadResource.getSigma());
    			}
    			if(uploadResource.getCoordSys() != null) {
    				meb = meb.addTextBody("COORDSYS",uploadResource.getCoordSys());
    			}
    			UploadResourceContentBody urcb = new UploadResourceContentBody(uploadResource);
    			entity = meb.addPart("name", urcb).build();
    		}

			httppost.setEntity(entity);

			// This task goes in as the table handler, so its startTable and rowData callbacks
			// below run on this worker thread; the call returns once the reply has been handled.
			httpclient.execute(httppost, new VOTableResponseHandler(this, stcGroups));

    		// Reached only if execute returned normally; on any failure totalRowCount keeps its
    		// earlier value.
    		totalRowCount = results.getRowCount();
    		
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    		errorException = e;
    		return null;
    	} catch (HttpResponseException e) {
    		// HttpResponseException extends ClientProtocolException, which extends IOException, so
    		// these catches must stay in this order. This one is recast as a CSCParseException,
    		// which done leaves unreported.
    		e.printStackTrace();
    		errorException = new CSCParseException(e.getMessage());
    		return null;
    	} catch (ClientProtocolException e) {
    		e.printStackTrace();
    		errorException = e;
    		return null;
    	} catch (IOException e) {
    		e.printStackTrace();
    		Throwable cause = e.getCause();
    		// Only a LowMemoryException that is the direct cause is unwrapped, so that done can
    		// show the out-of-memory dialog; anything else keeps the IOException.
    		if (cause instanceof LowMemoryException)
    			errorException = (LowMemoryException) cause;
    		else
    			errorException = e;

    		return null;
    	} catch (IllegalArgumentException e) {
			e.printStackTrace();
			// This also catches the unsupported catalog type thrown by the switch above.
			errorException = e;
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			errorException = e;
			return null;
		} finally {
    		// Closing in finally releases the client on every path, including the early returns
    		// from the catches.
    		if (httpclient != null) {
    			try {
        			httpclient.close();
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
    	}

        return null;
    }

    /** The method is executed on the Event Dispatch Thread (EDT). */
    @Override
    public void done() {
        /* Signal done regardless of whether there was an error, to ensure
         * that the rest of the UI gets updated properly.
         */
        boolean error = (errorException != null);
        // A cancelled task shows no dialog even if an error was recorded.
        if (!this.isCancelled()) {
            if (error) {
                if (errorException instanceof LowMemoryException) {
                    String message;
                    // With 2000 total rows and 500 loaded, the first wording names both counts.
                    // When totalRowCount is not larger, for instance still 0 because the request
                    // never completed, the shorter wording is used.
                    if (totalRowCount > results.getRowCount())
                        message = "Out of memory while loading results. Only "
                            + results.getRowCount() + " rows were loaded out "
                            + "of a total of " + totalRowCount + ".";
                    else
                        message = "Out of memory while loading results. Only "
                            + results.getRowCount() + " rows were loaded.";

                    JOptionPane.showMessageDialog(null, message,
                            "Out of Memory", JOptionPane.ERROR_MESSAGE);
                } else if (errorException instanceof CSCException) {
                	if(errorException instanceof CSCParseException) {
                		// Parse errors are not reported to the user.
                	} else {
                		System.out.println("Exception: " + errorException.toString());
                		JOptionPane.showMessageDialog(null,
                				"Error connecting to catalog. Please try your query again.\n"
                						+ errorException.getMessage(),
                						"Catalog error", JOptionPane.ERROR_MESSAGE);
                	}
                } else if (errorException instanceof UploadException) {
                	// Upload errors are not reported here.
                } else if (errorException instanceof ClientProtocolException) {
                	// The query-status exception may sit several causes deep; both helpers walk
                	// the chain starting from this immediate cause.
                	Throwable cause = errorException.getCause();
                	boolean damaged = isQueryStatusError(cause);
                	if(damaged) {
                		JOptionPane.showMessageDialog(null,
                				"Error retrieving results. "
        						+ getQueryStatusErrorMessage(cause)
        						+ "Please modify your query and try again.\n",
        						"Catalog error", JOptionPane.ERROR_MESSAGE);
                	} else {
                		System.out.println("Exception: " + errorException.toString());
                		JOptionPane.showMessageDialog(null,
                				"Error connecting to catalog. Please try your query again.\n",
                				"Catalog error", JOptionPane.ERROR_MESSAGE);
                	}
                } else {
                	System.out.println("Exception: " + errorException.toString());
                    JOptionPane.showMessageDialog(null,
                            "Error connecting to catalog. Please try your query again.\n",
                            "Catalog error", JOptionPane.ERROR_MESSAGE);
                }
            }
        }

        if (event != null) {
            // Codes passed to the event are 2 for cancelled, which takes precedence over an error,
            // 3 for an error and 1 for success.
            if (this.isCancelled())
                event.finish(2);
            else if (error)
                event.finish(3);
            else
                event.finish(1);
        }
    }

    /* Fill in columns lacking a description from the extra column list. */

    private ColumnInfo[] addExtraColumnInfo(ColumnInfo[] colInfo,
            ColumnInfo[] extraColumns) throws RemoteException {
        // Returns a new array the same length as colInfo. A column keeps its own info unless its
        // description is null and extraColumns holds one with the same name, in which case the
        // first such match replaces it.
        ColumnInfo[] infos = new ColumnInfo[colInfo.length];

        for (int i = 0, n = colInfo.length; i < n; ++i) {
            infos[i] = colInfo[i];
            if (colInfo[i].getDescription() == null) {
                for (int j = 0; j < extraColumns.length; ++j) {
                    if (extraColumns[j].getName().equals(colInfo[i].getName())) {
                        infos[i] = extraColumns[j];
                        break;
                    }
                }
            }
        }

        return infos;
    }

    /**
     * Recursive walk down the cause chain: it returns true as soon as any link is a
     * VOTableContentHandler.QueryStatusException and false on reaching a null cause.
     */
    static boolean isQueryStatusError(Throwable ex) {
    	if(null == ex) {
    		return false;
    	} else if(ex instanceof VOTableContentHandler.QueryStatusException) {
    		return true;
    	} else {
    		return isQueryStatusError(ex.getCause());
    	}
    }
    
    /**
     * Same walk as isQueryStatusError, but it returns the message of the first
     * QueryStatusException found, or null if there is none.
     */
    static String getQueryStatusErrorMessage(Throwable ex) {
    	if(null == ex) {
    		return null;
    	} else if(ex instanceof VOTableContentHandler.QueryStatusException) {
    		return ex.getMessage();
    	} else {
    		return getQueryStatusErrorMessage(ex.getCause());
    	}
    }
    
	//
    // Implementation of STIL TableHandler interface

    @Override
	public void startTable(StarTable table) throws SAXException {
		// Per-catalog column maps keyed by catalog name, read from the catalog that is current
		// when parsing begins rather than the one captured in the constructor.
		Map infoMap = TableInfos.toMap(comps.getTableInfo(comps.getCurrentCatalog()));

		try {
			// Cross-match statistics are set only when both parameters are present; their values
			// must be Integer, or the cast throws and is rethrown below as a SAXException.
			DescribedValue numUserTableRowsValue = table.getParameterByName("userTableRowCount");
			DescribedValue numMatchesValue = table.getParameterByName("distinctUserTableMatches");
			if (numUserTableRowsValue != null && numMatchesValue != null) {
				Integer rowCount = (Integer) numUserTableRowsValue.getValue();
				Integer matchCount = (Integer) numMatchesValue.getValue();

				if (!this.isCancelled())
					results.setCrossMatchStatistics(rowCount.intValue(), matchCount.intValue());
			}
			
			int columns = table.getColumnCount();
			CSCColumnInfo[] columnInfos = new CSCColumnInfo[columns];
			for (int i = 0; i < columns; ++i) {		
				uk.ac.starlink.table.ColumnInfo columnInfo = table.getColumnInfo(i);
				String colName = columnInfo.getName();
				
				/* If columnInfo.name is qualified with two or three components
				 * separated by '.', keep the last one as the column name. */
				String[] parts = colName.split("\\.");
				// This local shadows the catalog field. An unqualified name, or one with four or
				// more parts, leaves it null, so the map lookup below uses a null key.
				String catalog = null;
				if (parts.length == 2) {
					catalog = parts[0];
					columnInfo.setName(parts[1]);
					colName = parts[1];
				} else if (parts.length == 3) {
					catalog = parts[1];
					columnInfo.setName(parts[2]);
					colName = parts[2];
				}

				Map catalogColumnMap = (Map) infoMap.get(catalog);
				if (catalogColumnMap != null) {
					ColumnInfo columnInfo2 = (ColumnInfo) catalogColumnMap.get(columnInfo.getName());
					// Precision from the catalog's own column info is attached to the STIL column
					// as a VOTable precision aux datum.
					if (columnInfo2 != null && columnInfo2.getPrecision() != null) {
						columnInfo.setAuxDatum(new DescribedValue(VOStarTable.PRECISION_INFO, columnInfo2.getPrecision()));
					}
				}
					

				// The default is a wrapper around the STIL column with its STC group and catalog;
				// it is replaced below when an extra column supplies the metadata.
				columnInfos[i] = new StilColumnInfoAdapter(columnInfo, stcGroups.get(i), catalog);

				/* If the column information does not have a description and the
				 * column is one that was mentioned in the extra column list
				 * for this request then use the information from that.
				 */
				if (columnInfo.getDescription() == null) {
					for (int j = 0; j < extraColumns.length; ++j) {
						if (extraColumns[j].getName().equals(colName)) {
							// Only the Integer and Double content classes map to a datatype; any
							// other class leaves it null.
							Class contentClass = extraColumns[j].getContentClass();
							String datatype = null;
							if (Integer.class.equals(contentClass))
								datatype = "int";
							else if (Double.class.equals(contentClass))
								datatype = "double precision";

							columnInfos[i] = new CSCColumnInfo(
									extraColumns[j].getName(),
									extraColumns[j].getTableOfOrigin(),
									datatype,
									extraColumns[j].getUnitString(),
									extraColumns[j].getDescription(),
									extraColumns[j].getUcd(),
									extraColumns[j].getPrecision(),
									extraColumns[j].getWidth(),
									extraColumns[j].getUtype(),
									extraColumns[j].getStcGroup()
									);
							// Forces the loop to exit after the first name match.
							j = extraColumns.length;
						}
					}
				}
			} // for

			// Column info is published only after every column has been built.
			if (!this.isCancelled())
				results.setColumnInfo(columnInfos);
		} catch (RuntimeException e) {
			e.printStackTrace();
			throw new SAXException(e);
		}
	}

	@Override
	public void rowData(Object[] row) throws SAXException {
		if (!isCancelled()) {
			try {
				// Each VOTable row arrives separately and is added as a one-element list.
				List<Object[]> rows = Collections.singletonList(row);
				results.addRows(rows);
			} catch (LowMemoryException e) {
				// Wrapped so the parser can propagate it; doInBackground unwraps a
				// LowMemoryException only when it is the direct cause of an IOException.
				throw new SAXException("LowMemoryException", e);
			}
		}
	}

	@Override
	public void endTable() throws SAXException { }

	//
	// End implementation of STIL TableHandler interface
	//
}
