package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.EmptyAction;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.JTextComponent;

/**
 * Points Cut, Copy and Paste at the actions of the newly focused component. The event's new value
 * must be a Component or null.
 */
class CSCFocusManager implements PropertyChangeListener {

    AppMenuBar appMenuBar;

    CSCFocusManager(AppMenuBar appMenuBar) {
	this.appMenuBar = appMenuBar;
    }

    /**
     * Removes every listener that is not an AppAction, which drops the ones added by assignAction,
     * then disables the button.
     */
    public void resetButton(AbstractButton b) {
	ActionListener[] l = b.getActionListeners();
	for (int i = 0; i < l.length; i++) {
	    // If it is not one of our AppActions, then
	    // unregister it from this button.
	    if (!(l[i] instanceof AppAction)) 
		b.removeActionListener(l[i]);
	}
	b.setEnabled(false);
    }

    public void assignAction(ActionMap act, String key, AbstractButton b) {
	// Don't enable this menu item if it maps to the null 
	// Action or an EmptyAction, meaning that
	// this editing action doesn't makes sense for this JComponent.
	Action a = act.get(key);
	// The button stays disabled, as resetButton left it.
	if (a == null || a instanceof EmptyAction)
	    return;

	b.setEnabled(true);
	// Copy can receive both "copy" and "copy-to-clipboard" if the map holds both, so one click may
	// run two listeners.
	b.addActionListener(a);
    }

    /** This method looks through the ActionMap of the currently
     * focused component and finds which actions make 
     * sense for this JComponent. If the currently focused component
     * is not a JTextComponent or if it has no actions mappings for copy, 
     * cut, or paste, then disable all of those respective menu items.
     */
    public void propertyChange(PropertyChangeEvent e) {
	// Unmap the menu items in the Edit menu before
	// mapping them to the newly focused component's actions.
	Component c = (Component)e.getNewValue();

	// The reset must come first; otherwise listeners from earlier focus owners would pile up on
	// the items.
	resetButton(appMenuBar.cutMenuItem);
	resetButton(appMenuBar.copyMenuItem);
	resetButton(appMenuBar.pasteMenuItem);

	// A null or non-text focus owner leaves all three items disabled.
	if (c != null && c instanceof JTextComponent) {
	    JTextComponent jc = (JTextComponent)c;

	    // Okay, we have a JTextComponent here.
	    ActionMap act = jc.getActionMap();
	    // Copying something to a clipboard can easily be undone, so
	    // we always want to allow the 'copy-to-clipboard' action
	    // to be mapped to the copyMenuItem menu item.
	    assignAction(act, "copy-to-clipboard", appMenuBar.copyMenuItem);

	    // Also map the 'copy' action name.
	    assignAction(act, "copy", appMenuBar.copyMenuItem);
	    
	    // Only if this JTextComponent is editable (and therefore potentially
	    // one that will accept text pasted into it) do we want to allow 
	    // the cut and paste actions to be mapped to the Edit menu.
	    if (jc.isEditable()) {
		assignAction(act, "cut", appMenuBar.cutMenuItem);
		assignAction(act, "cut-to-clipboard", appMenuBar.cutMenuItem);
		assignAction(act, "paste", appMenuBar.pasteMenuItem);
		assignAction(act, "paste-from-clipboard", appMenuBar.pasteMenuItem);
	    }
	}
    }
}
