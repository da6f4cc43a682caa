/*
 * Asks the server at serverURLBase plus "/csccli/browse" for the file listing of each requested
 * package set, sending one POST per request in array order. Each response is parsed by
 * ArchiveBrowseOutputResponseHandler with this task as its cancellation source. Every batch is
 * published as an array, so process() on the event thread can show results as they arrive. The
 * total number of records is returned.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

public class ArchiveBrowseTask extends SwingWorker<Long,ArchiveBrowseOutput[]> {
	
	private String serverURLBase;
	private L3CatalogPackageRequest[] archivePackageRequests;
	
	
	public ArchiveBrowseTask(String serverURLBase, L3CatalogPackageRequest[]  archivePackageRequests) {
		this.serverURLBase = serverURLBase;
		this.archivePackageRequests = archivePackageRequests;
	}

	@Override
	protected Long doInBackground() throws Exception {
		Long archiveCount = 0L;

		// A new client is created and closed for each request, so no connection is shared between
		// package sets; an exception from any request ends the loop and surfaces through get().
		for (L3CatalogPackageRequest requestd : archivePackageRequests) {
			CloseableHttpClient httpClient = HttpClients.createDefault();
			CloseableHttpResponse response = null;
			try {
			HttpPost httpPost = new HttpPost(serverURLBase+"/csccli/browse");
			httpPost.addHeader("User-Agent", "CSCview");
			/* 
			 * Submit form request
			 */
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();

			nvps.add(new BasicNameValuePair("packageset", requestd.getPackageSet()));
			// version is sent only when set, so a null version omits the parameter.
			if (requestd.getVersion() != null) {
				nvps.add(new BasicNameValuePair("version", requestd.getVersion()));
			}

			httpPost.setEntity(new UrlEncodedFormEntity(nvps));

			/*
			 * Retrieve and store archive summary info.
			 */
			response = httpClient.execute(httpPost);
			List<ArchiveBrowseOutput> resultList = new ArchiveBrowseOutputResponseHandler(this).handleResponse(response);
			// After a cancellation the handler returns only the records read so far, and the count
			// covers just those.
			archiveCount += resultList.size();
			publish(resultList.toArray(new ArchiveBrowseOutput[0]));
			} finally {
				if (response != null) {
					response.close();
				}
				httpClient.close();
			}
		}
		
		return archiveCount;
	}
}
