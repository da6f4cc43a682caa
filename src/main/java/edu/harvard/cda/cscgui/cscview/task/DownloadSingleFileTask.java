/*
 * Downloads one named file of a given type from "/csccli/retrieveFile" and asks the server to
 * uncompress it. The body is streamed into the output file through a
 * DownloadManagerItemOutputStream, so the download-manager entry tracks progress.
 * OutputStreamResponseHandler does the copying, with this task passed in. The output stream,
 * response and client are closed in the finally block whatever the outcome.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItemOutputStream;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

public class DownloadSingleFileTask extends SwingWorker<Void,Void> {

	String filename;
	String filetype;
	String version;
	File outfile;
	CSCComponents comps;
	
	public DownloadSingleFileTask(String filename, String filetype, String version, File outfile, CSCComponents comps) {
		 this.filename = filename;
		 this.filetype = filetype;
		 this.version = version;
		 this.outfile = outfile;
		 this.comps = comps;
	 }

    @Override
    public Void doInBackground() {
    	
    	 OutputStream out = null;
    	 DownloadManagerItem downloadItem = null;
    	 // Client and request are built before the try, so they exist for the finally block.
    	 CloseableHttpClient httpClient = HttpClients.createDefault();
		 CloseableHttpResponse response = null;
		 
	   	 
    	 HttpPost httpPost = new HttpPost(comps.getAppProperties().getProperty("serverURLBase") + "/csccli/retrieveFile");
		 httpPost.addHeader("User-Agent", "CSCview");

		 try {
			 downloadItem = new DownloadManagerItem(comps.getDownloadManager(), outfile); 

			 /* 
			  * Submit form request
			  */
			 List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			 
			 nvps.add(new BasicNameValuePair("filename", filename));
			 nvps.add(new BasicNameValuePair("filetype", filetype));
			 // "uncompress" is always sent as "true"; version is added only when non-null.
			 nvps.add(new BasicNameValuePair("uncompress", "true"));
			 if (version != null) {
				 nvps.add(new BasicNameValuePair("version", version));
			 }

			 httpPost.setEntity(new UrlEncodedFormEntity(nvps));

			 response = httpClient.execute(httpPost);
			 OutputStreamResponseHandler handler = null;
			 try {
				 // The file stream is opened only after execute returns, so a failed request never
				 // opens the output file for writing.
				 out = new DownloadManagerItemOutputStream(new FileOutputStream(outfile), downloadItem);
				 handler = new OutputStreamResponseHandler(this, out);
				 handler.handleResponse(response);
				 downloadItem.finish();
			 } catch (IOException e) {
				 // A stopped item accounts for the IOException, so it is dropped silently; any
				 // other IOException goes to the outer handler.
				 if (!downloadItem.isStopped()) {
					 throw e;
				 }
			 } 

			 
		 } catch (IOException e) {
			 if (downloadItem != null) {
				 downloadItem.error();
			 }
			 JOptionPane.showMessageDialog(null, "I/O error writing to file.", "I/O error",  JOptionPane.ERROR_MESSAGE);
			 e.printStackTrace(System.out);
		 } catch (Exception e) {
			 downloadItem.error();
			 JOptionPane.showMessageDialog(null, "Unknown error writing to file.", "Unknown error",  JOptionPane.ERROR_MESSAGE);
			 e.printStackTrace(System.out);
		 } finally {
			 // The output stream is closed first, and errors from closing it are ignored; errors
			 // closing the response and client are printed.
			 if (out != null) {
				 try {
					out.close();
				} catch (IOException e) {
					// Ignore
				}
			 }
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
		 return null;
    }
    
}
