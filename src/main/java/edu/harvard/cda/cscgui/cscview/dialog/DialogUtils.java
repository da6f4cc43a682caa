/*
 * Finds the frame that holds the status bar, or gives null when that bar is in no window or its
 * window is not a Frame.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

public class DialogUtils {
	// Method to find the main application Frame
	
	public static Frame getApplicationFrame(CSCComponents comps) {
		Window owner = SwingUtilities.getWindowAncestor(comps.getStatusBar());
		if(owner instanceof Frame)
			return (Frame)owner;
		else return null;
	}

}
