package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.dialog.HelpFrame;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

/** This action pops up a help display for this application. 
 *
 */
public class ShowAppHelpAction extends AppAction {

    HelpFrame helpFrame;

    public ShowAppHelpAction(CSCComponents comps) {
	super("show app help", comps.getActionResources());
	// The frame is fetched once, so every call shows the same frame with its earlier state.
	helpFrame = comps.getHelpFrame();
    }

    public void actionPerformed(ActionEvent e) {
	// Although this method is called 'setVisible', it can also be 
	// used to bring the window to the front, if it was previously 
	// visible...
	helpFrame.setVisible(true);
    }
}
