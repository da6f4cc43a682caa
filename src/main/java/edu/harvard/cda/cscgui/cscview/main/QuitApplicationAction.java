/*
 * Asks the user to confirm before quitting and ends the JVM with status 0 only when OK is chosen.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/** The action used when the user wants to quit the application.
 * 
 * 
 */
public class QuitApplicationAction extends AppAction {

    CSCComponents comps;

    public QuitApplicationAction(CSCComponents comps) {
	super("quit", comps.getActionResources());
	this.comps = comps;
    }

    public void actionPerformed(ActionEvent e) {
	int r = JOptionPane.showConfirmDialog(null, 
			"Are you sure you wish to quit this application?",
			"Quit confirmation",
			JOptionPane.OK_CANCEL_OPTION);
	// Cancel or closing the dialog returns a value other than OK_OPTION, so the application keeps
	// running.
	if (r == JOptionPane.OK_OPTION) {
	    System.exit(0);
	}
    }
}
