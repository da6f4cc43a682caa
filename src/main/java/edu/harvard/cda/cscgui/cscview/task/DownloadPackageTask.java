/*
 * Downloads one archive per requested package set by POSTing to "/csccli/retrieve" and passing
 * each response to RetrievePackageResponseHandler, which writes the destination file and reports
 * through a DownloadManagerItem. With one request the archive goes to the chosen path; with
 * several, each archive gets a numbered name and its own download-manager entry. Requests run in
 * list order, and the loop ends early once the current item is stopped. A failure marks the
 * current item as errored and shows one generic dialog; the task returns nothing.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

public class DownloadPackageTask extends SwingWorker<Void,Void> {
	/**
	 * List order sets the part number in each output name.
	 */
	List<L3CatalogPackageRequest> archiveRequests;
	File requestedFile;
	CSCComponents comps;

	public DownloadPackageTask(List<L3CatalogPackageRequest> archiveRequests, File requestedFile, CSCComponents comps) {
		
		this.archiveRequests = archiveRequests;
		this.requestedFile = requestedFile;
		this.comps = comps;		
	}

    @Override
    public Void doInBackground() {
    	
    	DownloadManagerItem downloadItem = null;
    	try {
    		// The first item is created for the chosen file before any request, and the multi-part
    		// branch below redirects it.
    		downloadItem = new DownloadManagerItem(comps.getDownloadManager(), requestedFile); 

    		/*
    		 * Get packageset info. for all requested packagesets;
    		 */
    		int requestCount = archiveRequests.size();
    		File parentDir = requestedFile.getParentFile();
    		String target = requestedFile.getName();
    		int requestNum = 0;
    		// The stop check reads the item of the part just handled, so stopping that part's
    		// download also skips every remaining part.
    		while (!downloadItem.isStopped() && requestNum < requestCount) {
    			L3CatalogPackageRequest request = archiveRequests.get(requestNum);
    			File outfile;
    			if (requestCount == 1) {
    				outfile = requestedFile;
    			} else {
    				/*
    				 * More than one package requested; add a file suffix and download separately
    				 */
    				String filename = target + "."+ (requestNum+1) + "_of_" + requestCount;
    				outfile  = new File(parentDir, filename);
    				// The first part reuses the item made above and points it at the suffixed
    				// name, so no entry for the bare name is left behind.
    				if (requestNum == 0) {
    					/*
    					 * Reuse this item for the first file.
    					 */
    					downloadItem.changeDestination(outfile);
    				} else {
    					downloadItem = new DownloadManagerItem(comps.getDownloadManager(), outfile); 
    				}
    			}
    			
    			CloseableHttpClient httpClient = HttpClients.createDefault();
    			CloseableHttpResponse response = null;
    			try {
    				// The base URL is read from the application properties again on every
    				// iteration.
    				HttpPost httpPost = new HttpPost(comps.getAppProperties().getProperty("serverURLBase") + "/csccli/retrieve");
    				httpPost.addHeader("User-Agent", "CSCview");
    				
    				/* 
    				 * Submit form request
    				 */
    				List<NameValuePair> nvps = new ArrayList<NameValuePair>();

    				nvps.add(new BasicNameValuePair("packageset", request.getPackageSet()));
    				if (request.getVersion() != null) {
    					nvps.add(new BasicNameValuePair("version", request.getVersion()));

    				}

    				httpPost.setEntity(new UrlEncodedFormEntity(nvps));

    				/*
    				 * Retrieve and save archive file.
    				 */
    				response = httpClient.execute(httpPost);
    				// An IOException while saving is dropped when the item was stopped, since a
    				// user stop breaks the transfer; any other IOException is rethrown to the
    				// outer handlers, and finish runs only when the handler returns normally.
    				try {
    					RetrievePackageResponseHandler handler = new RetrievePackageResponseHandler(this, downloadItem, outfile);
    					handler.handleResponse(response);
    					downloadItem.finish();
    				} catch (IOException e) {
    					if (!downloadItem.isStopped()) {
    						throw e;
    					}
    				}


    			} finally {
    				// Response and client are closed after each part, even on failure; close
    				// errors are printed rather than thrown, so they do not replace the original
    				// exception.
    				if (response != null) {
    					try {
    						response.close();
    					} catch (IOException e) {
    						e.printStackTrace();
    					}
    				}
    				if (httpClient != null) {
    					try {
    						httpClient.close();
    					} catch (IOException e) {
    						e.printStackTrace();
    					}
    				}
    			}
    		requestNum++;
    		}
    	} catch (UnsupportedEncodingException e) {
    		if (downloadItem != null) {
    			downloadItem.error();
    		}
    		JOptionPane.showMessageDialog(null, "I/O error writing to file.", "I/O error",  JOptionPane.ERROR_MESSAGE);
    		e.printStackTrace(System.out);
    	} catch (ClientProtocolException e) {
    		if (downloadItem != null) {
    			downloadItem.error();
    		}
    		JOptionPane.showMessageDialog(null, "I/O error writing to file.", "I/O error",  JOptionPane.ERROR_MESSAGE);
    		e.printStackTrace(System.out);
    	} catch (IOException e) {
    		if (downloadItem != null) {
    			downloadItem.error();
    		}
    		JOptionPane.showMessageDialog(null, "I/O error writing to file.", "I/O error",  JOptionPane.ERROR_MESSAGE);
    		e.printStackTrace(System.out);
    	} catch (Exception e) {
    		if (downloadItem != null) {
    			downloadItem.error();
    		}
    		JOptionPane.showMessageDialog(null, "I/O error writing to file.", "I/O error",  JOptionPane.ERROR_MESSAGE);
    		e.printStackTrace(System.out);  		
    	}
    	return null;
    }
    
    private void showArchiveError(Exception e) {
		JOptionPane.showMessageDialog(null, 
				"Error connecting to catalog. Please try your query again.",
				"Catalog error", 
				JOptionPane.ERROR_MESSAGE);		
		System.out.println(e.toString());
    }
    
}
