package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * The <code>ActionResources</code> class builds action-related data, loading icons
 * from resource files, and aggregates convenience methods for accessing them.
 * 
 */
public class ActionResources
{
    /** Map of names to small icons. */
    Map<String,Icon> smallIconMap;
     
    /** Map of names to large icons. */
    Map<String,Icon> largeIconMap;
 
    /** Map of names to action names. */
    Map<String,String> actionNameMap;
    
    /** Map of names to tool tips. */
    Map<String,String> tooltipMap;
    
    /** Map of names to accelerator key strokes. */
    Map<String,KeyStroke> acceleratorMap;
    
    /**
     * Class constructor.
     */
    public ActionResources()
    {
        // The five maps are independent, so their order does not matter; all of them are filled
        // before any getter can be used.
        loadSmallIconMap();
        loadLargeIconMap();
        setNames();
        setTooltips();
        setAccelerators();
    }
    
    /**
     * Returns the <code>Set</code> of named actions.
     *
     * @return <code>Set</code> of named actions
     */
    public Set<String> getNamedActions()
    {
        // Named actions are the keys of actionNameMap only. The set is a live view of that map.
        return actionNameMap.keySet();
    }

    /**
     * Returns the small icon associated with a specified action.
     *
     * @param actionName action for which the small icon is desired
     * @return small icon associated with actionName
     */
    public Icon getSmallIcon(String actionName)
    {
        // Returns null for names without a small icon, for example "reset" or "quit".
        return smallIconMap.get(actionName);
    }
    
    /**
     * Returns the large icon associated with a specified action.
     *
     * @param actionName action for which the large icon is desired
     * @return large icon associated with actionName
     */
    public Icon getLargeIcon(String actionName)
    {
        // Only eight actions have large icons; "export", "cut", "copy", "paste", "show prefs" and
        // "about" return null.
        return largeIconMap.get(actionName);
    }
    
    /**
     * Returns the name associated with a specified action.
     *
     * @param actionName action name for which the name is desired
     * @return name associated with actionName
     */
    public String getActionName(String actionName)
    {
        // Returns null for names not in the map.
        return actionNameMap.get(actionName);
    }
    
    /**
     * Returns the tool tip text associated with a specified action.
     *
     * @param actionName action for which the tool tip text is desired
     * @return tool tip text associated with actionName
     */
    public String getTooltip(String actionName)
    {
        // Returns null for names without a tooltip, such as "export", "about" or "show prefs".
        return tooltipMap.get(actionName);
    }
    
    /**
     * Returns the menu accelerator for a specified action.
     *
     * @param actionName action for which the menu accelerator is desired
     * @return menu accelerator for actionName
     */
    public KeyStroke getAccelerator(String actionName)
    {
        // Only seven actions have accelerators; all others return null.
        return acceleratorMap.get(actionName);
    }
    
    /**
     * Creates and populates a <code>Map</code> of action names to small icon images.
     */
    protected void loadSmallIconMap()
    {
        smallIconMap = new HashMap<String,Icon>();
        // If an image is missing from the classpath, getResource returns null and ImageIcon throws
        // NullPointerException. Construction of the whole object then fails.
        smallIconMap.put("search", new ImageIcon(getClass().getResource("/images/Search16.gif")));
        smallIconMap.put("stop", new ImageIcon(getClass().getResource("/images/Stop16.gif")));
        smallIconMap.put("new", new ImageIcon(getClass().getResource("/images/New16.gif")));
        smallIconMap.put("open", new ImageIcon(getClass().getResource("/images/Open16.gif")));
        smallIconMap.put("save", new ImageIcon(getClass().getResource("/images/Save16.gif")));
        smallIconMap.put("export", new ImageIcon(getClass().getResource("/images/Export16.gif")));
        smallIconMap.put("cut", new ImageIcon(getClass().getResource("/images/Cut16.gif")));
        smallIconMap.put("copy", new ImageIcon(getClass().getResource("/images/Copy16.gif")));
        smallIconMap.put("paste", new ImageIcon(getClass().getResource("/images/Paste16.gif")));
        // The download and script icons are PNG; the rest are GIF.
        smallIconMap.put("download", new ImageIcon(getClass().getResource("/images/Download16.png")));
        smallIconMap.put("script", new ImageIcon(getClass().getResource("/images/GenerateScript16.png")));
        smallIconMap.put("show prefs", new ImageIcon(getClass().getResource("/images/Preferences16.gif")));
        smallIconMap.put("about", new ImageIcon(getClass().getResource("/images/About16.gif")));
        smallIconMap.put("send", new ImageIcon(getClass().getResource("/images/Send16.gif")));
    }

    /**
     * Creates and populates a <code>Map</code> of action names to large icon images.
     */
    protected void loadLargeIconMap()
    {
        largeIconMap = new HashMap<String,Icon>();
        largeIconMap.put("search", new ImageIcon(getClass().getResource("/images/Search24.gif")));
        largeIconMap.put("stop", new ImageIcon(getClass().getResource("/images/Stop24.gif")));
        largeIconMap.put("new", new ImageIcon(getClass().getResource("/images/New24.gif")));
        largeIconMap.put("open", new ImageIcon(getClass().getResource("/images/Open24.gif")));
        largeIconMap.put("save", new ImageIcon(getClass().getResource("/images/Save24.gif")));
        largeIconMap.put("download", new ImageIcon(getClass().getResource("/images/Download24.png")));
        largeIconMap.put("script", new ImageIcon(getClass().getResource("/images/GenerateScript24.png")));
        largeIconMap.put("send", new ImageIcon(getClass().getResource("/images/Send24.gif")));
    }

    /**
     * Creates and populates a <code>Map</code> of action names to action names.
     */
    protected void setNames()
    {
        actionNameMap = new HashMap<String,String>();
        // Keys are the short names callers pass in; values are the labels shown on buttons and
        // menu items.
        actionNameMap.put("reset", "Reset");
        actionNameMap.put("quit", "Quit");
        actionNameMap.put("new", "New");
        actionNameMap.put("search", "Search");
        actionNameMap.put("stop", "Stop");
        actionNameMap.put("send", "Send");
        actionNameMap.put("send table", "Table");
        actionNameMap.put("send selection", "Row Selections");
        actionNameMap.put("send rows", "As Highlights");
        actionNameMap.put("send coords", "As Coordinates");
        actionNameMap.put("send products", "Single File");
        actionNameMap.put("broadcast", "All");
        actionNameMap.put("open", "Open");
        actionNameMap.put("save", "Save");
        actionNameMap.put("export", "Export");
        actionNameMap.put("cut", "Cut");
        actionNameMap.put("copy", "Copy");
        actionNameMap.put("paste", "Paste");
        actionNameMap.put("download", "Download");
        actionNameMap.put("script", "Script");
        actionNameMap.put("show prefs", "Preferences");
        actionNameMap.put("show status bar", "Status Bar");
        actionNameMap.put("show download manager", "Download Manager");
        actionNameMap.put("show app help", "Getting Started");
        actionNameMap.put("view query text", "Show Language");
        actionNameMap.put("view query form", "Return to Form");
        actionNameMap.put("new empty query", "Empty Form");
        actionNameMap.put("new default query", "Default Query");
        actionNameMap.put("view properties by group", "By Group");
        actionNameMap.put("view properties by band", "By Band");
        actionNameMap.put("view properties by name", "By Name");
        actionNameMap.put("launch help", "CSCview Help");
        actionNameMap.put("launch home", "CSC Home Page");
        actionNameMap.put("about", "About CSCview");
    }

    /**
     * Creates and populates a <code>Map</code> of action names to tool tips.
     */
    protected void setTooltips()
    {
        // Tooltips cover only a subset of the named actions.
        tooltipMap = new HashMap<String,String>();
        tooltipMap.put("reset", "Reset");
        tooltipMap.put("quit", "Quit");
        tooltipMap.put("new", "New");
        tooltipMap.put("search", "Search");
        tooltipMap.put("open", "Open");
        tooltipMap.put("save", "Save");
        tooltipMap.put("cut", "Cut");
        tooltipMap.put("copy", "Copy");
        tooltipMap.put("paste", "Paste");
        tooltipMap.put("download", "Download selected files");
        tooltipMap.put("script", "Generate download script");
        tooltipMap.put("stop", "Stop search");
        tooltipMap.put("send", "Send via SAMP");
        tooltipMap.put("send table", "Send results table via SAMP");
        tooltipMap.put("send selection", "Send selected subset via SAMP");
        tooltipMap.put("send rows", "Send selected subset as highlights via SAMP");
        tooltipMap.put("send coords", "Send selected subset as coordinates via SAMP");
        tooltipMap.put("send products", "Send single data product via SAMP");
    }

    /**
     * Creates and populates a <code>Map</code> of menu item names to keyboard
     * accelerator keys.
     */
    protected void setAccelerators()
    {
        acceleratorMap = new HashMap<String,KeyStroke>();
        acceleratorMap.put("quit", getAccelerator(KeyEvent.VK_Q));
        // Stop uses Escape with no modifier; the other accelerators use the platform menu shortcut
        // key.
        acceleratorMap.put("stop", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        acceleratorMap.put("open", getAccelerator(KeyEvent.VK_O));
        acceleratorMap.put("save", getAccelerator(KeyEvent.VK_S));
        acceleratorMap.put("cut", getAccelerator(KeyEvent.VK_X));
        acceleratorMap.put("copy", getAccelerator(KeyEvent.VK_C));
        acceleratorMap.put("paste", getAccelerator(KeyEvent.VK_V));
    }
    
    /**
     * Returns the menu shortcut for a key code, based on the OS.
     *
     * @param event key code to process
     * @return menu shortcut for the key code
     */
     private KeyStroke getAccelerator(int event)
     {
        // The menu shortcut mask is Command on macOS and Control on other platforms.
        return KeyStroke.getKeyStroke(event, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
     }
}
