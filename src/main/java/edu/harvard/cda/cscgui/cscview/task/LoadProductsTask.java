/*
 * Loads archive-browse results for a set of catalog package requests into a product table and
 * tells an optional listener how the work ended. The base task fetches listings in the background,
 * process() adds each published row to the model on the event thread, and done() turns the outcome
 * into a finish code: 1 for a normal result, 2 for cancellation, 3 for an error. Errors show a
 * dialog first and are kept in errorException for hadError().
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.products.ProductTableModel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;

import org.apache.http.HttpStatus;
import org.apache.http.client.HttpResponseException;

public class LoadProductsTask extends ArchiveBrowseTask {
    boolean hadError;
    ProductTableModel model;
    WorkerFinishedEvent event;
    CSCComponents comps;
    Exception errorException; /* null means no error */

    public LoadProductsTask(L3CatalogPackageRequest[] pkgReqs, ProductTableModel model, WorkerFinishedEvent event, CSCComponents comps) {
	// The base task gets its server address from the serverURLBase application property.
	super(comps.getAppProperties().getProperty("serverURLBase"), pkgReqs);
	this.model = model;
	this.event = event;
	this.errorException = null;
	this.comps = comps;
    }

    public boolean hadError() {
	return this.errorException != null;
    }

    @Override
    public void done() {
	if (!this.isCancelled()) {
	    try {
		// get() rethrows any background failure as ExecutionException; a null and a non-null
		// result both report code 1.
		Long retval = get();
		if (retval == null) {
		    if (this.event != null) {
			this.event.finish(1);
		    }
		}
		else {
		    if (this.event != null) {
			this.event.finish(1);
		    }
		}
	    }
	    catch (InterruptedException e) {
		this.errorException = e;
		JOptionPane.showMessageDialog(null, "This thread was interrupted while searching for products.", "Error during search", JOptionPane.ERROR_MESSAGE);
		if (this.event != null) {
		    this.event.finish(3);
		}
	    }
	    catch (ExecutionException e) {
		boolean notFound = false;
		Throwable cause = e.getCause();
		// Only an HTTP 404 becomes the "not found" warning; any other cause, HTTP or not, is
		// reported as an internal error.
		if (cause instanceof HttpResponseException) {
		    notFound = HttpStatus.SC_NOT_FOUND == ((HttpResponseException) cause).getStatusCode();
		}
		this.errorException = e;

		String errorMsg = notFound ? "The requested file was not found" : "There was an internal error searching for products.";
		JOptionPane.showMessageDialog(null, errorMsg, "Error during search", notFound ? JOptionPane.WARNING_MESSAGE : JOptionPane.ERROR_MESSAGE);

		if (this.event != null) {
		    this.event.finish(3);
		}
	    }
	}
	else {
	    if (this.event != null) {
		this.event.finish(2);
	    }
	}
    }

    @Override
    protected void process(List<ArchiveBrowseOutput[]> chunks) {
	// Chunks that arrive after cancellation are dropped and report code 2, so the listener may
	// receive 2 more than once.
	if (!this.isCancelled()) {
	    for (ArchiveBrowseOutput[] rows: chunks) {
		for (ArchiveBrowseOutput row: rows) {
		    if (row != null) {
			try {
			    this.model.addRow(row.getFilename(), row.getFiletype(), row.getFilesize().longValue(), row.getProductId());
			}
			catch (LowMemoryException e) {
			    // The first low-memory row shows one dialog, stops the browse and reports the
			    // error, whether or not done() has already run.
			    this.errorException = e;
			    JOptionPane.showMessageDialog(null, "Insufficient memory to finish browse. Please select fewer sources or data products.", "Out of memory", JOptionPane.ERROR_MESSAGE);
			    this.cancel(true);
			    if (this.event != null) {
				this.event.finish(3);
			    }
			    return;
			}
		    }
		}
	    }	
	}
	else {
	    if (this.event != null) {
		this.event.finish(2);
	    }
	}
    }

}
