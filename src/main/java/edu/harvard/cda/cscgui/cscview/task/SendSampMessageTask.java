/*
 * For each selected table row, this background task builds an archive file-service URL for the
 * row's data product and sends it over SAMP as a FITS table or image load. The loop runs off the
 * event thread and records any failure in hadError and errorException instead of throwing. done()
 * then reads those fields on the event thread to show an error dialog, and finally reports a
 * status code to the optional WorkerFinishedEvent.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscgui.cscview.products.ProductTableModel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.SampClient;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class SendSampMessageTask extends SwingWorker<Void,Void>
{
    /**
     * Written only by doInBackground and read by done() and the getters after the worker
     * completes.
     */
    boolean hadError;
    Exception errorException;
    WorkerFinishedEvent event;
    String clientId;
    ProductTableModel productTableModel;
    Integer [] rowIndex;
    CSCComponents comps;

    public SendSampMessageTask(String clientId, ProductTableModel productTableModel,
                           Integer [] rowIndex,
                           WorkerFinishedEvent event,
                           CSCComponents comps)
    {
        this.clientId = clientId;
        this.productTableModel = productTableModel;
        this.rowIndex = rowIndex;
        this.comps = comps;
        this.event = event;
        this.hadError = false;
        errorException = null;
    }

    public boolean hadError()
    {
        return hadError;
    }

    public Exception getException()
    {
        return errorException;
    }

    @Override
    public Void doInBackground()
    {
        try
        {
            for (int i=0; i<rowIndex.length; i++)
            {
                // rowIndex holds indices as the caller sees them; each is mapped through
                // getUnsortedRowIndex so the file name and product lookups use the model's
                // unsorted order.
                int unsortedRowIndex = productTableModel.getUnsortedRowIndex(rowIndex[i]);
                String fileName = productTableModel.getFileName(unsortedRowIndex);
                DataProduct dataProduct = productTableModel.getDataProduct(unsortedRowIndex);
                String productType = dataProduct.getProductType();
                String fileFormat = dataProduct.getFileFormat();
                // Product types ending in "jpg" get "uncompress=true&" in the query; all others
                // get ".gz" appended to outputFileName.
                boolean isImg = productType.endsWith("jpg");
                String uncompressParam = isImg ? "uncompress=true&" : "";
                String version = comps.getCurrentCatalog().getPackageRequestVersion();
                String url = comps.getAppProperties().getProperty("archiveFileService");
                // Parts are joined as given, e.g. service "S", type "T", file "F", version "V"
                // give "S?filetype=T&filename=F&version=V", with "uncompress=true&" inserted after
                // "?" for jpg types.
                String queryStr = url + "?" + uncompressParam
                    + "filetype=" + productType + "&filename=" + fileName
                    + "&version=" + version;
                // If the archiveFileService property yields no valid URL, this throws
                // MalformedURLException, and done() reports it as an internal error.
                URL queryUrl = new URL(queryStr);
                String outputFileName = fileName;
                if (!isImg)
                {
                    outputFileName += ".gz";
                }
                SampClient sampClient = comps.getSampClient();
                String msgType = SampClient.getMessageType(fileFormat);
                // The same string serves as both the identifier and the display name in the load
                // messages.
                String tableId = fileName+" - CSCview";
                // A null clientId uses the overloads that take no target id; otherwise only that
                // client is addressed. A message type other than the two FITS loads sends nothing
                // for the row.
                if (clientId == null)
                {
                    if ("table.load.fits".equals(msgType))
                    {
                        sampClient.tableLoadFits(queryUrl,tableId,tableId);
                    }
                    else if ("image.load.fits".equals(msgType))
                    {
                        sampClient.imageLoadFits(queryUrl,tableId,tableId);
                    }
                }
                else
                {
                    if ("table.load.fits".equals(msgType))
                    {
                        sampClient.tableLoadFits(clientId, queryUrl,tableId,tableId);
                    }
                    else if ("image.load.fits".equals(msgType))
                    {
                        sampClient.imageLoadFits(clientId, queryUrl,tableId,tableId);
                    }
                }
                // Cancellation is checked only after a row has been sent, so the row in progress
                // always finishes first.
                if (isCancelled())
                {
                    break;
                }
            }
        }
        catch (Exception e)
        {
            // Any exception ends the loop, so rows before the failing one stay sent and later rows
            // are skipped.
            hadError = true;
            errorException = e;
            e.printStackTrace(System.out);
        }
        return null;
    }

    /*
     * Executed in event dispatching thread
     */
    @Override
    public void done()
    {
        // A cancelled task shows no dialog, even if an error was recorded.
        if (!isCancelled())
        {
            if (hadError)
            {
                if (errorException instanceof CSCException)
                {
                    JOptionPane.showMessageDialog(null, errorException.getMessage()+"; Product not sent.", "Product not sent", JOptionPane.ERROR_MESSAGE);
                }
                else if (errorException instanceof MalformedURLException)
                {
                    JOptionPane.showMessageDialog(null, "Internal error. This function is not currently available.", "Internal Error", JOptionPane.ERROR_MESSAGE);
                }
                else
                {
                    JOptionPane.showMessageDialog(null, "Error sending message for send; "+errorException.getMessage()+"; Product not sent.", "Product not sent", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        // Cancellation takes precedence over an error: 2 for cancelled, 3 for error, 1 for
        // success.
        if (event != null)
        {
            if (isCancelled())
            {
                event.finish(2);
            }
            else if (hadError)
            {
                event.finish(3);
            }
            else
            {
                event.finish(1);
            }
        }
    }
}
