/*
 * Shows an About dialog with the small logo, which is loaded from the classpath once when the
 * action is constructed.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.dialog.AboutDialog;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

/** This action displays information about the app.
 */
public class ShowAboutDialogAction extends AppAction {

    CSCComponents comps;
    ImageIcon cscLogo;

    public ShowAboutDialogAction(CSCComponents comps) {
	super("about", comps.getActionResources());
	this.comps = comps;
	cscLogo = new ImageIcon(getClass().getResource(
						       "/images/CSC_logo_small.gif")); 
    }

    /**
     * A new AboutDialog is constructed on each invocation, reusing the same logo icon.
     */
    public void actionPerformed(ActionEvent e) {
	new AboutDialog(cscLogo, comps);
    }
}
