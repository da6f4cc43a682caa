/*
 * Reads an image from an HTTP response body with ImageIO. Any status of 400 or higher is treated
 * as an error: the body is echoed to stderr and an HttpResponseException is thrown. ImageIO.read
 * returns null when no registered reader recognizes the data, so callers can receive a null image.
 */
package edu.harvard.cda.cscgui.cscview.task;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;

/**
 * Read in a BufferedImage from the InputStream of the HttpResponse
 *  
 *
 */
public class BufferedImageResponseHandler implements ResponseHandler<BufferedImage> {
	@Override
	public BufferedImage handleResponse(HttpResponse response) 
			throws ClientProtocolException, IOException {
		
		InputStream ins = null;
		
		try {
			StatusLine status = response.getStatusLine();
			System.err.println(status.toString());
			
			if (HttpStatus.SC_BAD_REQUEST <= status.getStatusCode()) {
				/*
				 * Print error message from server. 
				 */
				response.getEntity().writeTo(System.err);
				throw new HttpResponseException(status.getStatusCode(), status.getReasonPhrase());
			}

			ins = response.getEntity().getContent();
			return ImageIO.read(ins);
			
		} finally {
			// ins is still null if the status check threw, so only an opened stream is closed; a
			// close failure is printed rather than thrown, so it cannot replace the result or the
			// original exception.
			if (ins != null) {
				try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
