/*
 * Copies an HTTP response body into a caller-supplied output stream for a SwingWorker, or throws
 * HttpResponseException with the status code when the server reports an error.
 */
package edu.harvard.cda.cscgui.cscview.task;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.SwingWorker;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;

public class OutputStreamResponseHandler implements ResponseHandler<Void> {
    private SwingWorker worker;
    private OutputStream outputStream;

    public OutputStreamResponseHandler(SwingWorker worker, OutputStream outputStream) {
	this.worker = worker;
	this.outputStream = outputStream;
    }

    @Override
    public Void handleResponse(HttpResponse response)
	throws ClientProtocolException, IOException {
	StatusLine status = response.getStatusLine();
	System.err.println(status.toString());
	// Status 400 or above is an error, e.g. 404 throws while 200 or 302 copies; the error body
	// goes to stderr first.
	if (HttpStatus.SC_BAD_REQUEST <= status.getStatusCode()) {
	    response.getEntity().writeTo(System.err);
	    throw new HttpResponseException(status.getStatusCode(),
					    status.getReasonPhrase());
	}
	
	InputStream is = response.getEntity().getContent();
	try {
	    byte b[] = new byte[1024];
	    // After cancellation the loop keeps reading but skips writes, so the body is still
	    // drained; only len bytes are written because the last read may be short.
	    for (int len = -1; (len = is.read(b, 0, b.length)) != -1; ) {
		if (!this.worker.isCancelled()) {
		    this.outputStream.write(b, 0, len);
		}
	    }
	} finally {
	    // Only the input stream is closed; the output stream stays open for the caller.
	    is.close();
	}

	return null;
    }

}
