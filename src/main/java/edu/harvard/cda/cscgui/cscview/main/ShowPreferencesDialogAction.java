package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.dialog.PreferencesDialog;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

/** This action pops up a dialog to edit user preferences. 
 *
 */
public class ShowPreferencesDialogAction extends AppAction {

    PreferencesDialog prefsDialog;

    public ShowPreferencesDialogAction(CSCComponents comps) {
	super("show prefs", comps.getActionResources());
	// The dialog is fetched once and reused across calls, which is why its values must be reread
	// before each display.
	prefsDialog = comps.getPreferencesDialog();
    }

    public void actionPerformed(ActionEvent e) {
	// Make sure the preferences dialog displays the current values
	// before it is made visible.

	prefsDialog.readValuesFromPreferences();
	prefsDialog.setVisible(true);
    }
}
