package edu.harvard.cda.cscgui.cscview.utils;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

/**
 * The <code>AppPanel</code> class is an extension of a JPanel.  This is necessary 
 * to keep track of specific actions of the components.  Each panel may have one or 
 * more actions.  The associated actions can be connected to a button or menu item
 *
 * 
 */
@SuppressWarnings("serial")
abstract public class AppPanel extends JPanel
{
    /* Map of actions for a specified panel.  This information is used to create buttons 
     * or menu items from the same action  */
    protected Map<String,AppAction> actionMap;
    
    /* CSCComponents class.  This contains information the panel may need that is not 
     * available in the local panel. */
    protected CSCComponents cscComponents;
    
    /**
     * Class constructor setting default values for the action map and cscComponents instance.
     */
    public AppPanel()
    {
        // Non-opaque, so the parent's background shows through.
        this.setOpaque(false);
        cscComponents = null;
        // Subclasses fill actionMap; a name that is absent from it gets a disabled placeholder
        // action.
        actionMap = new HashMap<String,AppAction>();
    }

    /**
     * Class convenience constructor.
     * 
     * @param cscComponents CSCComponents instance
     */
    public AppPanel(CSCComponents cscComponents)
    {
        this.setOpaque(false);
        this.cscComponents = cscComponents;
        actionMap = new HashMap<String,AppAction>();
    }
    
    
    /**
     * returns the action associated with actionName if one is found.  Otherwise, a 
     * default action is returned and the enabled state is set to false.
     *
     * @param actionName name of action to get
     * @return action for actionName; otherwise a default action with enabled state = false
     */
    public AppAction getAppAction(String actionName)
    {
        // A panel built with the no-argument constructor has null cscComponents. A lookup of an
        // unknown name then throws NullPointerException.
        AppAction action = actionMap.get(actionName);
        if (action == null)
        {
            /* Get a default action and set the enabled state to false. */
            action = new AppAction(actionName, cscComponents.getActionResources());
            action.setEnabled(false);
        }
        return action;
    }
}
