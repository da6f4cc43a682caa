/*
 * Opens the help page given by the "cscviewHelpURL" application property in a browser through
 * URILauncher. The constructor fails with IllegalArgumentException when the property is absent. A
 * malformed URI or a failed launch ends in an error dialog that shows the URL for manual use.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.URILauncher;

import java.awt.event.ActionEvent;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JOptionPane;

/** An action to launch a web browser with CSC View help.
 */
public class LaunchCSCViewHelpAction extends AppAction {

    CSCComponents comps;
    String helpURLString;

    public LaunchCSCViewHelpAction(CSCComponents comps) {
	super("launch help", comps.getActionResources());
	this.comps = comps;
	helpURLString = comps.getAppProperties().getProperty("cscviewHelpURL");
	if (helpURLString == null) {
	    throw new IllegalArgumentException("Unable to find help URL in "
					       + "properties.");
	}
    }

    public void actionPerformed(ActionEvent e) {
	URILauncher launcher = new URILauncher(comps);
	// Remains false if URI parsing throws, so that case also reaches the dialog.
	boolean launched = false;
	try {
	    launched = launcher.launch(new URI(helpURLString));
	} catch (URISyntaxException ex) {
	    System.err.println("Can't form URI: " + ex);
	}
	if (!launched) {
	    JOptionPane.showMessageDialog(null, "Unable to launch help page in "
				  + "browser. Try opening a browser separately "
				  + "and going to this page for help:\n" + 
				  helpURLString,
				  "Help error", JOptionPane.ERROR_MESSAGE);
	}
    }
}
