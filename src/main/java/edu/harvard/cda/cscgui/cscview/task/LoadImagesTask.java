/*
 * Groups the file names found by an archive browse by data product and passes them to a preview
 * selector once the search ends. The background search comes from ArchiveBrowseTask. Batches of
 * ArchiveBrowseOutput arrive in process on the Event Dispatch Thread, where each file is matched
 * to a DataProduct and added to loadedFileNames. done then calls get to surface any background
 * failure as a dialog and, on success, gives the whole map to the selector.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreviewSelector;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class LoadImagesTask extends ArchiveBrowseTask
{

	private final static Logger LOGGER = Logger.getLogger(LoadImagesTask.class.getName());
    private List<DataProduct> dataProductTypes;
    private SourcePreviewSelector selector;
    /**
     * Written only in process and read in done, which SwingWorker runs on the Event Dispatch
     * Thread, so no locking is used.
     */
    private Map<DataProduct, Set<String>> loadedFileNames;
    
    public LoadImagesTask(String serverURL, L3CatalogPackageRequest    pkgReqs[],
                          List<DataProduct> dataProductTypes, SourcePreviewSelector selector)
    {
        super(serverURL, pkgReqs);
        this.dataProductTypes = dataProductTypes;
        this.selector = selector;
        loadedFileNames = new HashMap<DataProduct, Set<String>>();
    }

    /** The method is executed on the Event Dispatch Thread (EDT). */
    @Override
    public void done() {
    	if(LOGGER.isLoggable(Level.FINER)) LOGGER.log(Level.FINER, "done");
        // On cancellation nothing is shown and the selector receives no filenames.
        if (!this.isCancelled()) {
        	if(LOGGER.isLoggable(Level.FINER)) LOGGER.log(Level.FINER, "! isCancelled()");
        	try {
        		Long ret = null;

                // get is called for the exceptions it rethrows; its returned value is not used.
                ret = get();

            	if(LOGGER.isLoggable(Level.FINER)) LOGGER.log(Level.FINER, "loadedFileNames.size():" + loadedFileNames.size());

            	// Send the saved filenames to the selector, and let it do
            	// the work in the UI.
            	selector.setFilenames(loadedFileNames);
        	} catch (InterruptedException e) {
        		JOptionPane.showMessageDialog(null,
        				"This thread was interrupted while searching for images.",
        				"Error during search",
        				JOptionPane.ERROR_MESSAGE);
        	} catch (ExecutionException e) {
        		JOptionPane.showMessageDialog(null,
        				"Unable to access files due to error accessing archive server.",
        				"Archive error",
        				JOptionPane.ERROR_MESSAGE);
        	}
        }
    }

    @Override
    protected void process(List<ArchiveBrowseOutput[]> batches)
    {
    	if(LOGGER.isLoggable(Level.FINER)) LOGGER.log(Level.FINER, "process");
        // Batches delivered after cancellation are dropped.
        if (!this.isCancelled()) {
        	if(LOGGER.isLoggable(Level.FINER)) LOGGER.log(Level.FINER, "! isCancelled()");
            for(ArchiveBrowseOutput[] chunk: batches)
            {
                for (ArchiveBrowseOutput browseOutput : chunk) {
                	// Null entries in a chunk are skipped.
                	if (browseOutput != null) {
                		String fileName = browseOutput.getFilename();
                		// The product is chosen by file type plus the band and blkf values the
                		// selector derives from the filename, limited to the requested product
                		// types; when nothing matches, the file is only reported on standard
                		// output.
                		DataProduct dp = DataProduct.findProduct(browseOutput.getFiletype(),
                				selector.findBand(fileName),
                				selector.findBlkf(fileName),
                				dataProductTypes
                				);
                		if(null == dp) {
                			System.out.println("Can't find product for fileName "+fileName);
                		} else {
                			// A HashSet per product makes a filename reported twice count only
                			// once.
                			Set<String> filesnames = loadedFileNames.get(dp);
                			if(null == filesnames) {
                				filesnames = new HashSet<String>();
                				loadedFileNames.put(dp,filesnames);
                			}
                			filesnames.add(fileName);
                			if(LOGGER.isLoggable(Level.FINER)) LOGGER.log(Level.FINER, "filesnames.add("+fileName+")");
                		}
                	}
                }
            }
       }
    }
}
