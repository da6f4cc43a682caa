package edu.harvard.cda.cscgui.cscview.main;

import com.apple.eawt.AboutHandler;
import com.apple.eawt.AppEvent;
import com.apple.eawt.Application;
import com.apple.eawt.PreferencesHandler;
import com.apple.eawt.QuitHandler;
import com.apple.eawt.QuitResponse;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;

/** This class provides support for the About, Preferences, and Quit menu 
 * items found on Mac OS X, using Apple's com.apple.eawt extensions.
 */
public class MacOSXActions {

    /**
     * The setters register nothing while this is null.
     */
    Application macApp = Application.getApplication();

    AppAction quitAction;
    AppAction prefsAction;
    AppAction aboutAction;

    public void setQuitAction(AppAction a) {
	quitAction = a;
	if (macApp != null) {
	    macApp.setQuitHandler(new QuitHandler() {
		    public void handleQuitRequestWith(AppEvent.QuitEvent e,
						      QuitResponse response) {
			// The event passed is null, so the action must not read it. Any real exit is left to
			// the action itself, for example System.exit.
			quitAction.actionPerformed(null);
			// We don't want to quit, unless quitAction
			// is responsible...
			response.cancelQuit();
		    }});
	}
    }


    /**
     * Runs the action for the application menu's About item; the action receives a null event.
     */
    public void setAboutAction(AppAction a) {
	aboutAction = a;
	if (macApp != null) {
	    macApp.setAboutHandler(new AboutHandler() {
		    public void handleAbout(AppEvent.AboutEvent e) {
			aboutAction.actionPerformed(null);
		    }});
	}
    }

    /**
     * Runs the action for the application menu's Preferences item; the action receives a null
     * event.
     */
    public void setPrefsAction(AppAction a) {
	prefsAction = a;
	if (macApp != null) {
	    macApp.setPreferencesHandler(new PreferencesHandler() {
		    public void handlePreferences(AppEvent.PreferencesEvent e) {
			prefsAction.actionPerformed(null);
		    }});
	}
    }

}
