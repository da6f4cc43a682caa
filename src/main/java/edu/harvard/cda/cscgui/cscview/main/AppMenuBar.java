/*
 * Builds the application's menu bar with File, Edit, View, Tools and Help menus, in that order.
 * The constructor creates every item blank, and changePanel later binds a subset of them to the
 * actions of the current AppPanel, so their labels and behavior come from those actions. When
 * native Mac OS X menus are in use, the Quit, Preferences and About items are still created but
 * are not added to any menu. reset restores the default property view selection.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppPanel;

import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/** The menu bar and location of all app menu items. */
public class AppMenuBar extends JMenuBar {

    // File
    protected JMenu fileMenu, newMenu;
    /**
     * Items are created with no text here; their label, icon and behavior come from the Action set
     * on them, and any item that changePanel does not set keeps whatever action it already holds.
     */
    protected JMenuItem newEmptyQueryMenuItem, newDefaultQueryMenuItem,
	openMenuItem, saveMenuItem, exportMenuItem, searchMenuItem,
	stopMenuItem, downloadMenuItem, generateScriptMenuItem,
	resetMenuItem, quitMenuItem;
    /**
     * Send is a submenu rather than a plain item; changePanel gives it an action, but no child
     * items are added to it here.
     */
    protected JMenu sendMenu;

    // Edit
    protected JMenu editMenu;
    protected JMenuItem cutMenuItem, copyMenuItem, pasteMenuItem,
	showPrefsMenuItem;
   
    // View
    protected JMenu viewMenu, setQueryViewMenu, setPropertyViewMenu;
    protected JMenuItem showQueryAsFormMenuItem, showQueryAsTextMenuItem;
    /**
     * These three items share one ButtonGroup, so at most one property view is checked at a time.
     */
    protected JRadioButtonMenuItem showPropertiesByGroupMenuItem,
	showPropertiesByBandMenuItem,showPropertiesByNameMenuItem;

    // Tools
    protected JMenu toolsMenu;
    protected JMenuItem showDownloadManagerMenuItem;

    // Help menu
    protected JMenu helpMenu;
    protected JMenuItem showappHelpMenuItem, launchHelpMenuItem,
	launchHomeMenuItem, aboutMenuItem;

    /**
     * Read by the init methods, so it must be assigned before any of them runs.
     */
    private boolean useNativeMacOSXMenus;

    public AppMenuBar(boolean useNativeMacOSXMenus) {
	// Must come before the init calls, which decide from this flag whether to add the Quit,
	// Preferences and About items.
	this.useNativeMacOSXMenus = useNativeMacOSXMenus;

	initFileMenu();
	initEditMenu();
	initViewMenu();
        initToolsMenu();
	initHelpMenu();

	// Menus appear on the bar in the order they are added here.
	add(fileMenu);
	add(editMenu);
	add(viewMenu);
        add(toolsMenu);
	add(helpMenu);
    }

    /**
     * The init methods are public, but calling one after construction replaces the fields with new
     * menu objects that are not on the bar.
     */
    public void initFileMenu() {
	// Intialize the File menu and the menu items it holds
	fileMenu = new JMenu("File");
        fileMenu.setMnemonic(KeyEvent.VK_F);

        newMenu = new JMenu("New");
        ImageIcon icon
            = new ImageIcon(getClass().getResource("/images/New16.gif" ));
        newMenu.setIcon(icon);
        newEmptyQueryMenuItem = new JMenuItem();
        newDefaultQueryMenuItem = new JMenuItem();
        newMenu.add(newEmptyQueryMenuItem);
        newMenu.add(newDefaultQueryMenuItem);

        openMenuItem = new JMenuItem();
        saveMenuItem = new JMenuItem();
	exportMenuItem = new JMenuItem();
	searchMenuItem = new JMenuItem();
        stopMenuItem = new JMenuItem();
	sendMenu = new JMenu("Send");
	downloadMenuItem = new JMenuItem();
	generateScriptMenuItem = new JMenuItem();
	resetMenuItem = new JMenuItem();
	quitMenuItem = new JMenuItem();

	fileMenu.add(newMenu);
	fileMenu.add(openMenuItem);
	fileMenu.add(saveMenuItem);
	fileMenu.addSeparator();
	fileMenu.add(exportMenuItem);
	fileMenu.addSeparator();
	fileMenu.add(searchMenuItem);
	fileMenu.add(stopMenuItem);
	fileMenu.addSeparator();
	fileMenu.add(sendMenu);
	fileMenu.addSeparator();
	fileMenu.add(downloadMenuItem);
	fileMenu.add(generateScriptMenuItem);
	fileMenu.addSeparator();
	fileMenu.add(resetMenuItem);

	// The item object still exists when it is left out, so the field is never null.
	if (!useNativeMacOSXMenus) {
	    fileMenu.add(quitMenuItem);
	}
    }

    public void initEditMenu() {
	editMenu = new JMenu("Edit");
        editMenu.setMnemonic(KeyEvent.VK_E);

	cutMenuItem = new JMenuItem();
	copyMenuItem = new JMenuItem();
	pasteMenuItem = new JMenuItem();
	showPrefsMenuItem = new JMenuItem();

	editMenu.add(cutMenuItem);
	editMenu.add(copyMenuItem);
	editMenu.add(pasteMenuItem);

	// The separator is added only together with the preferences item, so the menu never ends in a
	// separator.
	if (!useNativeMacOSXMenus) {
	    editMenu.addSeparator();
	    editMenu.add(showPrefsMenuItem);
	}
    }

    public void initViewMenu() {
	viewMenu = new JMenu("View");
        viewMenu.setMnemonic(KeyEvent.VK_V);
	setQueryViewMenu = new JMenu("Query");
	setPropertyViewMenu = new JMenu("Properties");
        
	showQueryAsFormMenuItem = new JMenuItem();
	showQueryAsTextMenuItem = new JMenuItem();
        
        // Text view is listed above Form view in the submenu.
        setQueryViewMenu.add(showQueryAsTextMenuItem);
        setQueryViewMenu.add(showQueryAsFormMenuItem);

	ButtonGroup buttonGroup = new ButtonGroup();
	showPropertiesByGroupMenuItem = new JRadioButtonMenuItem();
	showPropertiesByBandMenuItem = new JRadioButtonMenuItem();
	showPropertiesByNameMenuItem = new JRadioButtonMenuItem();

	// The group view starts selected; reset returns to this same default.
	showPropertiesByGroupMenuItem.setSelected(true);
	buttonGroup.add(showPropertiesByGroupMenuItem);
	buttonGroup.add(showPropertiesByBandMenuItem);
	buttonGroup.add(showPropertiesByNameMenuItem);

	setPropertyViewMenu.add(showPropertiesByGroupMenuItem);
	setPropertyViewMenu.add(showPropertiesByBandMenuItem);
	setPropertyViewMenu.add(showPropertiesByNameMenuItem);

	viewMenu.add(setQueryViewMenu);
        viewMenu.addSeparator();
	viewMenu.add(setPropertyViewMenu);
    }

    public void initToolsMenu() {
        toolsMenu = new JMenu("Tools");
        toolsMenu.setMnemonic(KeyEvent.VK_T);
        showDownloadManagerMenuItem = new JMenuItem();
        toolsMenu.add(showDownloadManagerMenuItem);
    }

    public void initHelpMenu() {
	helpMenu = new JMenu("Help");
        helpMenu.setMnemonic(KeyEvent.VK_H);
	showappHelpMenuItem = new JMenuItem();
	launchHelpMenuItem = new JMenuItem();
	launchHomeMenuItem = new JMenuItem();
	aboutMenuItem = new JMenuItem();

	helpMenu.add(showappHelpMenuItem);
	helpMenu.add(launchHelpMenuItem);
	helpMenu.add(launchHomeMenuItem);

	if (!useNativeMacOSXMenus) {
	    helpMenu.addSeparator();
	    helpMenu.add(aboutMenuItem);
	}
    }

    /**
     * Each item is rebound to the action the panel returns for a fixed key; for example, the
     * "save" key drives saveMenuItem. setAction replaces the item's previous action and refreshes
     * its text, icon and enabled state from the new one. Search, Stop, Reset, Quit, the Edit,
     * Tools and Help items are not touched here.
     */
    public void changePanel(AppPanel panel) {
	openMenuItem.setAction(panel.getAppAction("open"));
	saveMenuItem.setAction(panel.getAppAction("save"));
	exportMenuItem.setAction(panel.getAppAction("export"));
	sendMenu.setAction(panel.getAppAction("send"));
	downloadMenuItem.setAction(panel.getAppAction("download"));
	generateScriptMenuItem.setAction(panel.getAppAction("script"));
	showQueryAsFormMenuItem.setAction(panel
                                          .getAppAction("view query form"));
	showQueryAsTextMenuItem.setAction(panel
                                          .getAppAction("view query text"));
	showPropertiesByBandMenuItem.setAction(panel
			       .getAppAction("view properties by band"));
	showPropertiesByGroupMenuItem.setAction(panel
                          .getAppAction("view properties by group"));
	showPropertiesByNameMenuItem.setAction(panel
                          .getAppAction("view properties by name"));
	newEmptyQueryMenuItem.setAction(panel
                          .getAppAction("new empty query"));
	newDefaultQueryMenuItem.setAction(panel
                          .getAppAction("new default query"));
    }

    /**
     * Selecting through the group unchecks the other two radio items; setSelected fires no
     * ActionEvent, so the bound view action does not run and only the checkmark changes.
     */
    public void reset() {
	showPropertiesByGroupMenuItem.setSelected(true);
    }

}
