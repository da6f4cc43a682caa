/*
 * Turns an HTTP response whose body is a JSON array of objects into a list of ArchiveBrowseOutput
 * records, one record per array element. handleResponse checks the status, streams the body
 * through a Gson JsonReader and calls readArchiveBrowseOutput for each element. The SwingWorker
 * given to the constructor is polled between elements, so a cancelled task stops building records.
 * readArchiveBrowseOutput maps six known keys onto setters and turns parse failures into
 * IOException, so callers handle a single exception type.
 */
package edu.harvard.cda.cscgui.cscview.task;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;

/**
 * Process ArchiveBrowseOutputResponse
 *  
 *
 */
public class ArchiveBrowseOutputResponseHandler implements ResponseHandler<List<ArchiveBrowseOutput>> {
	
	/**
	 * The task whose cancellation flag handleResponse polls; handleResponse calls isCancelled on
	 * it without a null check.
	 */
	private SwingWorker worker; 
	
	public ArchiveBrowseOutputResponseHandler(SwingWorker worker) {
		this.worker = worker;
	}
	
	@Override
	public List<ArchiveBrowseOutput> handleResponse(HttpResponse response)
		throws ClientProtocolException, IOException {
		
		List<ArchiveBrowseOutput> result = new ArrayList<ArchiveBrowseOutput>();
		
		StatusLine status = response.getStatusLine();
		System.err.println(status.toString());
		
		// Any status of 400 or above is a failure: the body is copied to stderr and an
		// HttpResponseException with the code and reason is thrown, so no list is returned; lower
		// statuses go on to parsing.
		if (HttpStatus.SC_BAD_REQUEST <= status.getStatusCode()) {
			/*
			 * Print error message from server. 
			 */
			response.getEntity().writeTo(System.err);
			throw new HttpResponseException(status.getStatusCode(), status.getReasonPhrase());
		}

		InputStream ins = response.getEntity().getContent();
		try {
			// The body is decoded as UTF-8 whatever charset the response headers declare.
			JsonReader reader = new JsonReader(new InputStreamReader(ins, "UTF-8"));
			reader.beginArray();
			while (reader.hasNext()) {
				// After cancellation the remaining elements are still consumed with skipValue so
				// endArray succeeds; the list then holds only the elements read before
				// cancellation.
				if (!worker.isCancelled()) {
					result.add(readArchiveBrowseOutput(reader));
				} else {
					reader.skipValue();
				}
			}
			reader.endArray();
		} finally {
			ins.close();
		}
		return result;
	}
	
	ArchiveBrowseOutput readArchiveBrowseOutput(JsonReader reader) throws IOException {
		ArchiveBrowseOutput archiveOut = new ArchiveBrowseOutput();
		try {
			String filename = null;
			BigDecimal filesize = null;
			String filetype = null;
			String productId = null;
			Date fileTimestamp = null;
			Date filePublicDate = null;
			// The pattern expects a numeric offset, e.g. "2010-01-05T12:00:00+0000"; a literal "Z"
			// suffix fails with ParseException.
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

			reader.beginObject();
			// Keys may come in any order and unknown keys are skipped; a key absent from the
			// object causes no setter call.
			while (reader.hasNext()) {
				String name = reader.nextName();
				if (name.equals("filename")) {
					// A JSON null must be consumed with nextNull and is stored as null; every
					// field below follows the same pattern.
					if (JsonToken.NULL == reader.peek()) {
						filename = null;
						reader.nextNull();
					} else {
						filename = reader.nextString();
					}
					archiveOut.setFilename(filename);
				} else if (name.equals("filesize")) {
					if (JsonToken.NULL == reader.peek()) {
						filesize = null;
						reader.nextNull();
					} else {
						// nextString also accepts a JSON number and returns its text, so 1234567
						// and "1234567" both work, and BigDecimal keeps the value exact;
						// non-numeric text raises NumberFormatException.
						String jstr = reader.nextString();
						filesize = new BigDecimal(jstr);
					}
					archiveOut.setFilesize(filesize);
				} else if (name.equals("filetype")) {
					if (JsonToken.NULL == reader.peek()) {
						filetype = null;
						reader.nextNull();
					} else {
						filetype = reader.nextString();
					}
					archiveOut.setFiletype(filetype);
				} else if (name.equals("productId")) {
					if (JsonToken.NULL == reader.peek()) {
						productId = null;
						reader.nextNull();
					} else {
						productId = reader.nextString();
					}
					archiveOut.setProductId(productId);
				} else if (name.equals("fileTimestamp")) {
					if (JsonToken.NULL == reader.peek()) {
						fileTimestamp = null;
						reader.nextNull();
					} else{
						String tstr = reader.nextString();
						fileTimestamp = formatter.parse(tstr);
					}
					archiveOut.setFileTimestamp(fileTimestamp);
				} else if (name.equals("filePublicDate")) {
					if (JsonToken.NULL == reader.peek()) {
						filePublicDate = null;
						reader.nextNull();
					} else{
						String tstr = reader.nextString();
						filePublicDate = formatter.parse(tstr);
					}
					archiveOut.setFilePublicDate(filePublicDate);
				} else {
					reader.skipValue();
				}
			}
			reader.endObject();

		} catch (ParseException e) {
			throw new IOException("error parsing response stream", e);
		} catch (NumberFormatException e) {
			throw new IOException("error parsing response stream", e);
		} catch (IllegalStateException e) {
			throw new IOException("error parsing response stream", e);
		}
		return archiveOut;
	}

}
