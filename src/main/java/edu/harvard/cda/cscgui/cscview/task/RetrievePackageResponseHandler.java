/*
 * Streams the body of a successful HTTP response into a local file and reports progress through a
 * download manager item. handleResponse stops early on a status of 400 or more. Otherwise it
 * copies the entity content in 1024-byte chunks through a DownloadManagerItemOutputStream over a
 * FileOutputStream for requestedFile, checking the given SwingWorker for cancellation before each
 * write. Both streams are closed in the finally block whatever the outcome.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItemOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.SwingWorker;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;

/* Class keeps track of downloading ProductPackage */
public class RetrievePackageResponseHandler implements ResponseHandler<Void> {

    /**
     * Only consulted through isCancelled(); the handler never cancels it itself.
     */
    private SwingWorker worker;
    private DownloadManagerItem downloadManagerItem;
    private File requestedFile;

    public RetrievePackageResponseHandler(SwingWorker worker, DownloadManagerItem downloadManagerItem, File requestedFile) {
        this.worker = worker;
        this.downloadManagerItem = downloadManagerItem;
        this.requestedFile = requestedFile;
    }

    @Override
    public Void handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        DownloadManagerItemOutputStream dmios = null;
        InputStream is = null;

        try {
            StatusLine status = response.getStatusLine();
            System.err.println(status.toString());

            // Error statuses copy the body to standard error and throw before the FileOutputStream
            // is opened, so a 404 never opens requestedFile here.
            if (status.getStatusCode() >= 400) {
                HttpEntity responseEntity = response.getEntity();
                responseEntity.writeTo(System.err);
                throw new HttpResponseException(status.getStatusCode(), status.getReasonPhrase());
            }

            HttpEntity responseEntity = response.getEntity();
            is = responseEntity.getContent();

            File parentFile = this.requestedFile.getParentFile();
            String localFileName = this.requestedFile.getName();
            File file = this.requestedFile;
            FileOutputStream fos = new FileOutputStream(file);

            dmios = new DownloadManagerItemOutputStream(fos, this.downloadManagerItem);

            // buffer
            int bytesRead;
            byte[] buffer = new byte[1024];

            //read input and write to output until no more
            //still check whether worker is cancelled, check before writing
            while ( (bytesRead = is.read(buffer, 0, buffer.length)) > 0) {
                if (!worker.isCancelled()) {
                    dmios.write(buffer, 0, bytesRead);
                }
            }


        } finally {

            // Output is closed before input, and close failures are only printed, so they never
            // replace an exception already leaving the try block.
            if (dmios != null) {
                try {
                    dmios.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
       return null;
    }
    
}
