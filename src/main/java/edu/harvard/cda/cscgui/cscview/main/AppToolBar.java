/*
 * Builds a fixed, non-floating toolbar of blank buttons and fills them from the current AppPanel's
 * actions in changePanel. After each rebinding, and whenever the "toolbarAppearance" preference
 * changes, updateButtonAppearances shows each button's large icon, its name, both or neither. The
 * New button opens a popup with the empty-query and default-query actions instead of running an
 * action itself.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCPreferences;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/** A replacement toolbar that adds more interaction to the buttons at the top
 * of the application. It provides support for increased functionality (such as
 * button popups), plus all button appearances are updated depending on how
 * the user chooses.
 *
 */
public class AppToolBar extends JToolBar {

    protected JButton newButton, openButton, saveButton, 
	searchButton, stopButton, sendButton, 
	downloadButton, generateScriptButton;

    protected JPopupMenu newPopupMenu;
    protected JMenuItem newEmptyQueryPopupItem, newDefaultQueryPopupItem;
    protected CSCPreferences prefs;

    public AppToolBar(CSCPreferences prefs) {
	this.prefs = prefs;
	init();
    }

    private void init() {
	// Rollover makes button borders show only under the mouse.
	setFloatable(false);
	setRollover(true);

	// Make this toolbar be non-opaque so the background of the
	// main application window shines through. 
	setOpaque(false);

	// Buttons start with no text, icon or action until changePanel assigns them.
	newButton = createToolBarButton();
	openButton = createToolBarButton();
	saveButton = createToolBarButton();
	stopButton = createToolBarButton();
	searchButton = createToolBarButton();
	sendButton = createToolBarButton();
	downloadButton = createToolBarButton();
	generateScriptButton = createToolBarButton();

	// Display order follows these add calls, not the creation order above; doubled separators
	// widen the gaps between groups.
	add(searchButton);
	add(stopButton);
	addSeparator();
	addSeparator();
	add(newButton);
	add(openButton);
	add(saveButton);
	addSeparator();
	addSeparator();
	add(sendButton);
	addSeparator();
	addSeparator();
	add(downloadButton);
	add(generateScriptButton);

	// Reapplies the appearance on every change to this one preference, so the toolbar follows the
	// preferences dialog without a restart.
	prefs.addPropertyChangeListener("toolbarAppearance", 
					new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent e) {
		    updateButtonAppearances();
		}});

        newEmptyQueryPopupItem = new JMenuItem();
        newDefaultQueryPopupItem = new JMenuItem();
        
        newPopupMenu = new JPopupMenu();
        newPopupMenu.add(newEmptyQueryPopupItem);
        newPopupMenu.add(newDefaultQueryPopupItem);

	// Shows the popup with its top-left at the button's lower-left corner (x 0, y equal to the
	// button height), so it drops down beneath the button.
	newButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    newPopupMenu.show(newButton, 0, newButton.getHeight());
		}});
    }

    private JButton createToolBarButton() {
	JButton b = new JButton();
	// Clicking the button does not take keyboard focus from the focused component.
	b.setRequestFocusEnabled(false);
	b.setVerticalTextPosition(SwingConstants.BOTTOM);
	b.setHorizontalTextPosition(SwingConstants.CENTER);

	b.setOpaque(true);
	return b;
    }

    /**
     * Examples: "icons and text" shows both, "icons" clears the text, "text" clears the icon, and
     * any other value clears both. "SwingLargeIconKey" and "Name" are the values of
     * Action.LARGE_ICON_KEY and Action.NAME.
     */
    public void updateButtonAppearances() {
	String s = prefs.getToolbarAppearance();
	boolean iconsShown = (s.equals("icons and text") || 
			      s.equals("icons"));
	boolean textShown = (s.equals("icons and text") || 
			     s.equals("text"));

	// Separators fail the instanceof test and are skipped; every JButton reached must already
	// carry an AppAction, because getAction() is cast and dereferenced.
	for (int i = 0; i < getComponentCount(); i++) {
	    if (!(this.getComponent(i) instanceof JButton))
		continue;

	    JButton button = (JButton)this.getComponent(i);
	    AppAction action = (AppAction) button.getAction();

	    button.setIcon((Icon) (iconsShown ? 
				   action.getValue("SwingLargeIconKey") : 
				   null));
	    button.setText((String) (textShown ? 
				     action.getValue("Name") : 
				     null));
	}
    }

    public void changePanel(AppPanel panel) {

	openButton.setAction(panel.getAppAction("open"));
	saveButton.setAction(panel.getAppAction("save"));
	sendButton.setAction(panel.getAppAction("send"));
	downloadButton.setAction(panel.getAppAction("download"));
	generateScriptButton.setAction(panel.getAppAction("script"));

	newEmptyQueryPopupItem.setAction(panel.getAppAction("new empty query"));
	newDefaultQueryPopupItem.setAction(panel
				     .getAppAction("new default query"));

	// setAction resets each button's icon and text from its action, so the preference must be
	// applied again afterward.
	updateButtonAppearances();
    }

}
