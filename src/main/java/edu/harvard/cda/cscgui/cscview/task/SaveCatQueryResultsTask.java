/*
 * Saves a catalog query's results to a file by sending the query to the server and streaming the
 * reply into the file through a download manager item. The constructor reads the display
 * preferences, the current catalog and the output format once. doInBackground picks the catalog
 * version and builds either a URL-encoded form or, when an upload resource is given, a multipart
 * request carrying the user's table as VOTable, then writes the response body to outfile. Each
 * failure marks the item as errored and shows a dialog, except an I/O error after the user stopped
 * the download.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItemOutputStream;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.AbstractContentBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.votable.VOTableWriter;

public class SaveCatQueryResultsTask extends SwingWorker<Void, Void> {

    /**
     * Query text, sent as the "query" field of either request form.
     */
    String query;

    String coordFormat;
    String floatFormat;
    String nullAppearance;
    String outputFormat;

    File outfile;
    ColumnInfo[] extraColumns;
    CSCCatalog catalog;
    CSCComponents comps;

    CrossMatchClientUploadResource uploadResource;
    String jobId;

    public SaveCatQueryResultsTask(String query,
            ColumnInfo[] extraColumns,
            File outfile,
            String outputFormat,
            CSCComponents comps,
            CrossMatchClientUploadResource uploadResource
            ) {
        this.query = query;

        // Formatting preferences are read here, so changing them after the task is built does not
        // affect this save.
        Properties writeProps = comps.getCSCPreferences().getDisplayProperties();

        this.coordFormat = writeProps.getProperty("coordFormat");
        this.floatFormat = writeProps.getProperty("floatFormat");
        this.nullAppearance = writeProps.getProperty("nullAppearance");
        // Maps menu names to the server's format codes: "Tab Separated Values" becomes "txt",
        // "VOTable TABLEDATA" becomes "votable", and any other value, null included, is stored as
        // given.
        if ("Tab Separated Values".equals(outputFormat))
            this.outputFormat = "txt";
        else if ("VOTable TABLEDATA".equals(outputFormat))
            this.outputFormat = "votable";
        else
            this.outputFormat = outputFormat;

        this.extraColumns = extraColumns;

        // Catalog captured at construction; its type decides the version sent with the request.
        this.catalog = comps.getCurrentCatalog();

        this.comps = comps;

        this.outfile = outfile;
        this.uploadResource = uploadResource;

    }

    @Override
    public Void doInBackground() {

        OutputStream dmios = null;
        DownloadManagerItem dmi;

        // create a download item
        try {
            // Without a download item there is nothing to track the save, so a failure here ends
            // the task before any request is built.
            dmi = new DownloadManagerItem(this.comps.getDownloadManager(), this.outfile);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null,
                    "I/O error writing to file.",
                    "I/O error",
                    JOptionPane.ERROR_MESSAGE);
            System.out.println(e.toString());
            return null;
        }

        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;

        httpClient = HttpClients.createDefault();
        System.err.println("serverURLBase: " + this.comps.getAppProperties().getProperty("serverURLBase"));
        // Request target is the serverURLBase application property followed by
        // /csccli/getProperties.
        HttpPost httpPost = new HttpPost(this.comps.getAppProperties().getProperty("serverURLBase") + "/csccli/getProperties");
        httpPost.addHeader("User-Agent", "CSCview");

        try {
            String catVersion = null;
           
            // Only the CURRENT_DATABASE and RELEASE catalog types are accepted. Any other type
            // throws before a request is sent and ends in the unknown-error branch below.
            switch (catalog.getCatalogType()) {
            case CSCCatalog.CURRENT_DATABASE:
                catVersion = "current";
                break;
            case CSCCatalog.RELEASE:
                catVersion = catalog.getPackageRequestVersion();
                break;
            default:
                throw new IllegalArgumentException("unsupported catalog type: " + catalog.getCatalogType());
            }
           
            HttpEntity requestEntity;

            // Plain query: a URL-encoded form with the query, the three formatting preferences,
            // the output format code and the catalog version.
            if (uploadResource == null) {
            List<NameValuePair> formParams = null;
            
            formParams = new ArrayList<NameValuePair>();
            formParams.add(new BasicNameValuePair("query", query));
            formParams.add(new BasicNameValuePair("coordFormat", coordFormat));
            formParams.add(new BasicNameValuePair("floatFormat", floatFormat));
           formParams.add(new BasicNameValuePair("nullAppearance", nullAppearance));

            System.out.println("outputFormat: " + this.outputFormat);
            formParams.add(new BasicNameValuePair("outputFormat", this.outputFormat));

            formParams.add(new BasicNameValuePair("version", catVersion));
            
            requestEntity = new UrlEncodedFormEntity(formParams);
            } else {

            // Cross-match with an uploaded table: coordFormat is fixed to decimal and
            // tableOfOrigin is requested, in place of the display preferences.
            MultipartEntityBuilder builder =
             MultipartEntityBuilder.create()
             .addTextBody("query", query)
             .addTextBody("outputFormat", outputFormat)
             .addTextBody("coordFormat", "decimal")
             .addTextBody("tableOfOrigin", "true");
            
            builder = builder.addTextBody("version", catVersion);

            // The UPLOAD value names the table "table1", the same name the file part below returns
            // as its filename.
            builder = builder.addTextBody("UPLOAD", "user_table,param:table1");

            // RA, DEC, radius and the two unit fields are always sent; ID, SIGMA and COORDSYS are
            // added only when the resource returns a non-null value.
            builder = builder.addTextBody("RA", uploadResource.getRa());			 
            builder = builder.addTextBody("DEC", uploadResource.getDec());
            builder = builder.addTextBody("SR", uploadResource.getRadius());
            builder = builder.addTextBody("SR_UNITS", uploadResource.getRadiusUnits());
            builder = builder.addTextBody("SIGMA_UNITS", uploadResource.getSigmaUnits());
            if (uploadResource.getId() != null) {
              builder = builder.addTextBody("ID", uploadResource.getId());
            }
            if (uploadResource.getSigma() != null) {
              builder = builder.addTextBody("SIGMA", uploadResource.getSigma());
            }
            if (uploadResource.getCoordSys() != null) {
              builder = builder.addTextBody("COORDSYS", uploadResource.getCoordSys());
            }
            
            // This body writes the upload's StarTable as VOTable XML straight into the request
            // stream when the request is sent, so the table is serialized during execute, not
            // here.
            builder = builder.addPart("name", new AbstractContentBody(ContentType.TEXT_XML) {
                public String getFilename() {
                    return "table1";
                }
                
                public void writeTo(OutputStream out) throws IOException {
                    StarTable starTable = uploadResource.getStarTable();
                    new VOTableWriter().writeStarTable(starTable, out);
                }
                    
                public String getCharset() {
                    return "us-ascii";
                }
                    
                public String getTransferEncoding() {
                    return "7bit";
                }
                    
                // -1 marks the length as unknown, since the VOTable size is only known after it
                // has been written.
                public long getContentLength() {
                    return -1;
                }
            });
            
            requestEntity = builder.build();
            }

            httpPost.setEntity(requestEntity);
                    
                    response = httpClient.execute(httpPost);
			 
            // The FileOutputStream is opened only after execute returns, so a failure to reach the
            // server does not open the file here.
            dmios = new DownloadManagerItemOutputStream(new FileOutputStream(outfile), dmi);
            
            // The response is handed to OutputStreamResponseHandler together with this task and
            // the tracked stream that leads to outfile.
            new OutputStreamResponseHandler(this, dmios)
                    .handleResponse(response);

            // Closed before finish so the file is complete when the item is marked finished; the
            // finally block then closes the stream again.
            dmios.close();
            dmi.finish();
			
        } catch (ClientProtocolException e) {
            // ClientProtocolException is caught ahead of IOException, which it extends, so
            // protocol failures get the query-error message rather than the I/O one.
            dmi.error();
            JOptionPane.showMessageDialog(
                    null,
                    "The query could not be run on the catalog.  " 
                            + "Try running the query again without 'Save results to file' "
                            + "option for more information.",
                    "Query error",
                    JOptionPane.ERROR_MESSAGE);
            System.out.println(e.toString());
        } catch (IOException e) {

            // An IOException while the item is stopped is treated as the user's own stop and not
            // reported.
            if (dmi.isStopped()) {
                // quiet, user directed to stop
            } else {
                dmi.error();
                JOptionPane.showMessageDialog(null,
                        "I/O error writing to file " + outfile,
                        "I/O error",
                        JOptionPane.ERROR_MESSAGE);
                System.out.println(e.toString());
            }
        } catch (Exception e) {
            // Reached among others by the IllegalArgumentException for an unsupported catalog
            // type.
            dmi.error();
            JOptionPane.showMessageDialog(null,
                    "Unknown error writing to file " + outfile,
                    "Unknown error",
                    JOptionPane.ERROR_MESSAGE);
            System.out.println(e.toString());
            e.printStackTrace(System.out);
        } finally {
            if (dmios != null) {
                try {
                    dmios.close();
                } catch (IOException e) {
                }
            }
            if (response != null) {
                try {
                    response.close();
                } catch (IOException e) {
                }
            }
            // httpClient is created before the try block, so it is non-null here.
            try {
                httpClient.close();
            } catch (IOException e) {
            }
        }

        return null;

    }

    @Override
    public void done() {
    }

    /**
     * Returns a new array as long as columns. Each entry with a null description is replaced by
     * the first tableColumns entry with the same name; entries that have a description, or that
     * have no match, are kept. For example, columns [ra (no description), flux (described)] with
     * tableColumns [ra (described)] gives [the tableColumns ra, flux]. Neither input array is
     * changed.
     */
    private ColumnInfo[] addExtraColumnInfo(ColumnInfo[] columns,
            ColumnInfo[] tableColumns)
            throws RemoteException {
        ColumnInfo[] tnInfo = new ColumnInfo[columns.length];
        for (int i = 0, len = columns.length; i < len; i++) {
            tnInfo[i] = columns[i];
            if (columns[i].getDescription() == null) {
                // not set
                for (int j=0; j<tableColumns.length; j++) {
                    if (tableColumns[j].getName().equals(columns[i].getName())) {
                        tnInfo[i] = tableColumns[j];
                        break;
                    }
                }
            }
        }
        return tnInfo;
    }
}
