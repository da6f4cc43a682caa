/*
 * Tracks the open SourcePreview windows, with the newest at index 0. openPreview creates a window
 * when forced to or when none is open, and registers a close listener that removes the window from
 * the list. Otherwise it points the newest window at the new results and shows it again.
 * disposeAll closes every tracked window; the entries leave the list through those close
 * listeners.
 */
package edu.harvard.cda.cscgui.cscview.results.preview;

import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SourcePreviewManager {

	private List<SourcePreview> spList;
	CSCComponents comps;
	
	public SourcePreviewManager(CSCComponents comps)
	{
		this.comps = comps;
		// The synchronized wrapper makes each single add, remove, get and size call atomic.
		spList = Collections.synchronizedList(new ArrayList<SourcePreview>());
	}
	
	/**
	 * Returns the newly created preview, or null when an existing preview was reused.
	 */
	public SourcePreview openPreview(Results res, boolean forceNewWindow)
	{
		SourcePreview sp = null;
		
		if (forceNewWindow || spList.size() == 0)
		{
			sp = new SourcePreview(comps, comps.getCurrentCatalog(), res, comps.getDataProductList().toArray(new DataProduct[0]));
			// Inserting at the front makes the reuse branch pick the most recently created window.
			spList.add(0, sp);
			sp.addWindowListener(new WindowAdapter()
			{
				public void windowClosed(WindowEvent e)
				{
					Window w = e.getWindow();
					// windowClosed runs after the window is disposed, so disposed previews are
					// dropped from the list here.
					if (spList.indexOf(w) < 0)
						System.out.println("Couldn't find SP in list");
					else
						spList.remove(w);
				}				
			});
		}
		else
		{
			// Reuses the newest window without creating one, so sp stays null and the method
			// returns null.
			SourcePreview existing = spList.get(0);
                        
                        existing.setSource(comps.getCurrentCatalog(), res, comps.getDataProductList().toArray(new DataProduct[0]));
			existing.setVisible(true);
			
			
		}
		
		return sp;
	}
        
        public boolean isInList(Object id)
        {
            boolean isInList = false;
            // Stops at the first preview whose getDatasetId equals id. Returns false for an empty
            // list.
            for (SourcePreview sp : spList)
            {
                if (sp.getDatasetId().equals(id))
                {
                    isInList = true;
                    break;
                }
            }
            
            return isInList;
        }
	
	public void disposeAll()
	{
		// A snapshot array is used so that close listeners removing entries from spList cannot
		// disturb this loop.
		SourcePreview[] spArray = spList.toArray(new SourcePreview[0]);
		for (int x = 0; x < spArray.length; x++)
		{
			spArray[x].dispose();
		}
	}

}
