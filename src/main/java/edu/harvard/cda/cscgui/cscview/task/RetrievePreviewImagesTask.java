/*
 * Fetches one preview image per filename from the server in the background and shows each image as
 * soon as it arrives. doInBackground posts a form for every filename to spec, turns the response
 * into a BufferedImage, collects it and publishes a filename and image pair. process then hands
 * those pairs to the SourcePreview on the event dispatch thread. A failed request is printed and
 * skipped, so later filenames are still fetched.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreview;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

/* Background task downloads images for preview and 
 * calls the process() method to display images in gui.
 */
public class RetrievePreviewImagesTask extends SwingWorker<List<BufferedImage>, RetrievePreviewImagesTask.FilenameBufferedImagePair> {

    /**
     * Target URL for every POST, one per filename.
     */
    private String spec;
    private String[] filenames;
    private DataProduct product;
    private String version;
    private SourcePreview sourcePreview;
    
    public RetrievePreviewImagesTask(String spec, String[] filenames, DataProduct product, String version, SourcePreview sourcePreview) {
        this.spec = spec;
        this.filenames = filenames;
        this.product = product;
        this.version = version;
        this.sourcePreview = sourcePreview;
    }

    @Override
    protected List<BufferedImage> doInBackground() {
        List<BufferedImage> bufferedImages = new ArrayList<BufferedImage>();

        for (int i = 0; i < filenames.length; i++) {

            String filename = filenames[i];

            // A new client is made for each file and closed in the finally block below, so no
            // connection carries over from one file to the next.
            CloseableHttpClient httpClient = null;
            CloseableHttpResponse response = null;

            httpClient = HttpClients.createDefault();
            HttpPost httpPost = new HttpPost(this.spec);
            httpPost.addHeader("User-Agent", "CSCview");

            try {

                List<NameValuePair> formParams = null;

                formParams = new ArrayList<NameValuePair>();
                // Each request sends the file name, the product type of this.product, the literal
                // flag uncompress=true and the requested version.
                formParams.add(new BasicNameValuePair("filename", filename));
                formParams.add(new BasicNameValuePair("filetype", this.product.getProductType()));
                formParams.add(new BasicNameValuePair("uncompress", "true"));
                formParams.add(new BasicNameValuePair("version", this.version));

                UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formParams);

                httpPost.setEntity(entity);

                response = httpClient.execute(httpPost);

                // The image is added to the list and published only if no exception was thrown for
                // this file. With three filenames and the second failing, the list holds two
                // images, and the pair keeps the filename so the display never depends on list
                // position.
                BufferedImage bufferedImage = new BufferedImageResponseHandler().handleResponse(response);
                bufferedImages.add(bufferedImage);
                
                FilenameBufferedImagePair imagePair = new FilenameBufferedImagePair(filename, bufferedImage);
                // run through each file and update display
                publish(imagePair);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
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
        }

        // List order follows filenames, with failed files left out.
        return bufferedImages;
    }

    /**
     * Runs on the event dispatch thread. Several publish calls may be merged into one chunks list,
     * and its pairs are added in order. A cancelled task adds nothing, since the display it
     * published for has already been replaced.
     */
    @Override
    protected void process(List<FilenameBufferedImagePair> chunks) {
        if (this.isCancelled()) {
            return;
        }
        for (FilenameBufferedImagePair chunk : chunks) {
            this.sourcePreview.addSourcePreviewDisplay(chunk.getBufferedImage(), chunk.getFilename(), this.product);
        }
    }

    @Override
    protected void done() {
        try {
            // get() is called only to surface a background failure as ExecutionException, printed
            // below; cancelled tasks skip it because get() would throw CancellationException.
            if (!this.isCancelled()) {
                List<BufferedImage> bufferedImages = get();
            }
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Immutable pair carried from publish to process, with the filename as key and the image as
     * value; non-static, so each instance is tied to an enclosing task.
     */
    class FilenameBufferedImagePair extends AbstractMap.SimpleImmutableEntry<String, BufferedImage> {
        
        FilenameBufferedImagePair(String key, BufferedImage value) {
          super(key, value);
        }
        
        public String getFilename() {
            return getKey();
        }
        
        public BufferedImage getBufferedImage() {
            return getValue();
        }
        
    }
    
}
