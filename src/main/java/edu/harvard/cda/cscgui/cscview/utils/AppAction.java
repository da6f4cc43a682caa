package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * The <code>AppAction</code> class extends <code>AbstractAction</code> by creating
 * convenience methods for interacting with UI elements throughout the application.
 * 
 */
@SuppressWarnings("serial")
public class AppAction extends AbstractAction
{
    /** Contains the actions UI names, icons, tool tips and accelerators. */
    ActionResources resources;
    
    /**
     * Class constructor initializing an action definition. 
     * 
     * @param actionName short name of an action
     * @param resources application specific action information
     */
    public AppAction(String actionName, ActionResources resources)
    {
        this.resources = resources;
        
        // Every property is looked up by the same short name. A name with no entry in one map
        // gives null for that property.
        putValue(Action.NAME, resources.getActionName(actionName));
        putValue(Action.SMALL_ICON, resources.getSmallIcon(actionName));
        putValue(Action.SHORT_DESCRIPTION, resources.getTooltip(actionName));
        putValue(Action.ACCELERATOR_KEY, resources.getAccelerator(actionName));
        putValue(Action.LARGE_ICON_KEY, resources.getLargeIcon(actionName));
    }
    
    /**
     * Does nothing; the action events are handled elsewhere.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
    }
}
