/*
 * Stores the user's display and startup choices in the java.util.prefs user node
 * edu/harvard/cda/cscgui/cscview and exposes a getter and setter for each key. At construction it
 * captures fallback values and upgrades or resets stored entries unless both versions are 1.1
 * versions. It then forces each restricted key back to its built-in value when the key holds
 * anything outside its allowed set. Setters go through put, which writes only on change and fires
 * a PropertyChangeEvent named by the key, so listeners can follow a single preference. flush
 * forces pending writes to the backing store.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * A dictionary of user preference values for displaying content in the
 * application.
 */
public class CSCPreferences {

  /**
   * Each key names both a stored preference and the property fired when that preference changes.
   */
  public static final String NULL_APPEARANCE      = "nullAppearance";
  public static final String COORD_FORMAT         = "coordFormat";
  public static final String FLOAT_FORMAT         = "floatFormat";
  public static final String STARTING_QUERY       = "startupQuery";
  public static final String SOURCE_PREVIEW_LAUNCH= "sourcePreviewOpen";
  public static final String TOOLBAR_APPEARANCE   = "toolbarAppearance";
  public static final String STARTING_HELP        = "startupHelp";
  public static final String CURRENT_WORKING_DIRECTORY      = "cwd";

  // all the customizable preferences (aka keys)
  private static final String[] keys = {
    NULL_APPEARANCE,            //  0
    COORD_FORMAT,               //  1
    FLOAT_FORMAT,               //  2
    STARTING_QUERY,             //  3
    SOURCE_PREVIEW_LAUNCH,      //  4
    TOOLBAR_APPEARANCE,         //  5
    STARTING_HELP,              //  6
    CURRENT_WORKING_DIRECTORY   //  7
  };



  /*
   * Restricted values for these properties
   */

  /** sexagesimal coordinates */
  public static final String SEXAGESIMAL     = "sexagesimal";
  /** decimal coordinates*/
  public static final String DECIMAL         = "decimal";

  /** display floats using the data host's default */
  public static final String NATIVE_FLOAT    = "native";
  /** display floats using the default format of this application */
  public static final String DEFAULT         = "default";

  /**
   * The allowed STARTING_QUERY value besides DEFAULT; 1.0 queries that start with None migrate to
   * it.
   */
  public static final String EMPTY_FORM      = "empty form";

  /** Open preview in the same window where it was requested */
  public static final String SAME_WINDOW     = "same window";
  /** Open preview in a new window */
  public static final String NEW_WINDOW      = "new window";

  /** Display both icons and text in toolbar buttons */
  public static final String ICONS_AND_TEXT  = "icons and text";
  /** Display icons only in toolbar buttons */
  public static final String ICONS_ONLY      = "icons";
  /** Display text only in toolbar buttons */
  public static final String TEXT_ONLY       = "text";

  /** The "General Information" help document */
  public static final String GETTING_STARTED = "getting started";
  /** Don't show any document initially */
  public static final String NONE            = "none";


  /**
   * Filled by initializeDefaults from the stored value where one exists, else from the built-in
   * value; getters use it only when a key is absent from the store.
   */
  private Map<String, String> defaults;
  private Preferences prefs;
  private Properties appProperties;
  
  private PropertyChangeSupport support;
  
  /**
   * Expects appProperties to define version, because the compatibility check and reset both read
   * it.
   */
  public CSCPreferences(Properties appProperties) {
    this.prefs = Preferences.userRoot().node(
        "edu/harvard/cda/cscgui/cscview");
    // Must follow the node lookup because it reads stored values; it does not use appProperties,
    // so that assignment can come after it.
    initializeDefaults();
    this.appProperties = appProperties;
    
    // Created before any setter runs, because the upgrade and checkRestrictedValues call put,
    // which fires through it.
    support = new PropertyChangeSupport(this);
    // Null on first run, which counts as incompatible and leads to reset.
    String prefsVersion = prefs.get("version", null);
    
    if (!isCompatibleVersion(prefsVersion)) {
      upgradeToCurrentVersion(prefsVersion);
    }
    
    // Runs last, so values left by the upgrade or read from the store fall back to their built-in
    // values when outside the allowed set.
    checkRestrictedValues();
  }
  
  public void addPropertyChangeListener (String propertyName, PropertyChangeListener listener) { 
    support.addPropertyChangeListener(propertyName, listener);
  }
  public void addPropertyChangeListener(PropertyChangeListener listener) { 
    support.addPropertyChangeListener(listener);
  }
  public void removePropertyChangeListener (String propertyName, PropertyChangeListener listener) { 
    support.removePropertyChangeListener(propertyName, listener);
  }
  public void removePropertyChangeListener(PropertyChangeListener listener) { 
    support.removePropertyChangeListener(listener);
  }
  
  
  /**
   * Each getter returns the stored value and falls back to the value captured in defaults.
   */
  public String getNullAppearance() {
    return prefs.get(NULL_APPEARANCE, defaults.get(NULL_APPEARANCE));
  }
  public String getCoordFormat() {
    return prefs.get(COORD_FORMAT, defaults.get(COORD_FORMAT));
  }
  public String getFloatFormat() {
    return prefs.get(FLOAT_FORMAT, defaults.get(FLOAT_FORMAT));
  }
  public String getStartingQuery() {
    return prefs.get(STARTING_QUERY, defaults.get(STARTING_QUERY));
  }
  public String getSourcePreviewLaunch() {
    return prefs.get(SOURCE_PREVIEW_LAUNCH, defaults.get(SOURCE_PREVIEW_LAUNCH));
  }
  public String getToolbarAppearance() {
    return prefs.get(TOOLBAR_APPEARANCE, defaults.get(TOOLBAR_APPEARANCE));
  }
  public String getStartingHelp() {
    return prefs.get(STARTING_HELP, defaults.get(STARTING_HELP));
  }
  public String getCurrentWorkingDirectory() {
    return prefs.get(CURRENT_WORKING_DIRECTORY, defaults.get(CURRENT_WORKING_DIRECTORY));
  }
  
  public void setNullAppearance(String value) {
    put(NULL_APPEARANCE, value);
  }
  public void setCoordFormat(String value) {
    put(COORD_FORMAT, value);
  }
  public void setFloatFormat(String value) {
    put(FLOAT_FORMAT, value);
  }
  public void setStartingQuery(String value) {
    put(STARTING_QUERY, value);
  }
  public void setSourcePreviewLaunch(String value) {
    put(SOURCE_PREVIEW_LAUNCH, value);
  }
  public void setToolbarAppearance(String value) {
    put(TOOLBAR_APPEARANCE, value);
  }
  public void setStartingHelp(String value) {
    put(STARTING_HELP, value);
  }
  public void setCurrentWorkingDirectory(String value) {
    put(CURRENT_WORKING_DIRECTORY, value);
  }
  
  /**
   * Writes and fires only when the value differs from the stored one; a key with no stored value
   * is always written and reported with an old value of null. java.util.prefs rejects a null value
   * with NullPointerException.
   */
  private void put(String key, String value) { 
    String currentValue = prefs.get(key, null);
    if (currentValue == null || !currentValue.equals(value)) {
      prefs.put(key, value);
      support.firePropertyChange(key, currentValue, value);
    }
  }

  /**
   * Get the display properties.
   */
  public Properties getDisplayProperties() {
    // Carries only the three formatting keys; on a fresh store, for example, coordFormat is
    // sexagesimal and floatFormat is default.
    Properties displayProps = new Properties();
    String nullAppearance;
    String coordFormat;
    String floatFormat;
    nullAppearance = getNullAppearance();
    coordFormat = getCoordFormat();
    floatFormat = getFloatFormat();
    displayProps.put(NULL_APPEARANCE, nullAppearance);
    displayProps.put(COORD_FORMAT, coordFormat);
    displayProps.put(FLOAT_FORMAT, floatFormat);
    return displayProps;
  }


  /**
   * Stamps the app version and writes every key from defaults. Since defaults took stored values
   * where present, keys already stored keep their values and only absent keys receive the
   * built-ins.
   */
  private void reset() {
    prefs.put("version", appProperties.getProperty("version"));
    for (int i = 0; i < keys.length; i++) {
      prefs.put(keys[i], defaults.get(keys[i]));
    }
  }
  
  /**
   * Example: a coordFormat stored as degrees fails both tests and becomes sexagesimal. Null
   * appearance and working directory are free text and are not checked.
   */
  private void checkRestrictedValues() { 
    if (!getCoordFormat().equals(SEXAGESIMAL) && !getCoordFormat().equals(DECIMAL)) {
      setCoordFormat(SEXAGESIMAL);
    }
    if (!getFloatFormat().equals(DEFAULT) && !getFloatFormat().equals(NATIVE_FLOAT)) {
      setFloatFormat(DEFAULT);
    }
    if (!getStartingQuery().equals(DEFAULT) && !getStartingQuery().equals(EMPTY_FORM)) {
      setStartingQuery(DEFAULT);
    }
    if (!getSourcePreviewLaunch().equals(SAME_WINDOW) && !getSourcePreviewLaunch().equals(NEW_WINDOW)) {
      setSourcePreviewLaunch(SAME_WINDOW);
    }
    if (!getStartingHelp().equals(GETTING_STARTED) && !getStartingHelp().equals(NONE)) {
      setStartingHelp(GETTING_STARTED);
    }
    if (!getToolbarAppearance().equals(ICONS_AND_TEXT)
        && !getToolbarAppearance().equals(ICONS_ONLY)
        && !getToolbarAppearance().equals(TEXT_ONLY)) {
      setToolbarAppearance(ICONS_AND_TEXT);
    }
  }

  private boolean isCompatibleVersion(String prefsVersion) { 
    String currentAppVersion = appProperties.getProperty("version");
    // Compatible only when both versions start with 1.1, as with stored 1.1.0 and app 1.1.3;
    // stored 1.0.5 or app 1.2.0 fails.
    return prefsVersion != null && currentAppVersion.startsWith("1.1") && prefsVersion.startsWith("1.1");
  }

  private void upgradeToCurrentVersion(String prefsVersion) {
    
    // Stored 1.0 entries are migrated in place; any other incompatible version, null included,
    // goes to reset.
    if (prefsVersion != null && prefsVersion.startsWith("1.0")) {
      // A 1.0 query beginning with None maps to the empty form, and anything else maps to the
      // default query.
      if (getStartingQuery().startsWith("None")) {
        setStartingQuery(EMPTY_FORM);
      } else {
        setStartingQuery(DEFAULT);
      }
      setSourcePreviewLaunch(defaults.get(SOURCE_PREVIEW_LAUNCH));
      
      // get rid of unused settings
      prefs.remove("startingHelp");
      prefs.remove("obiPropertyPrefix");
      prefs.remove("masterPropertyPrefix");
      
      // standardize preferences that can be controlled by both preference UI and manipulating
      // user prefs file
      setCoordFormat(getCoordFormat().toLowerCase());
      setFloatFormat(getFloatFormat().toLowerCase());
      setStartingHelp(getStartingHelp().toLowerCase());
      setToolbarAppearance(getToolbarAppearance().toLowerCase());
      
      // Written as a fixed 1.1.0, so the next start finds a compatible version as long as the app
      // version starts with 1.1.
      prefs.put("version", "1.1.0");
    }
    else {
      reset();
    }
  }

  /**
   * Pushes pending writes to the backing store; a failure is only printed.
   */
  public void flush() {
    try {
      prefs.flush();
    } catch (BackingStoreException e) {
      System.out.println("Failed to write preferences: " + e);
    }
  }

  
  /**
   * Each entry prefers the stored value. The built-in value shown applies only when the key is
   * absent, and the working directory falls back to user.home.
   */
  private void initializeDefaults() {
    defaults = new HashMap<String, String>();
    defaults.put(NULL_APPEARANCE,
        prefs.get(NULL_APPEARANCE, ""));
    defaults.put(COORD_FORMAT,
        prefs.get(COORD_FORMAT, SEXAGESIMAL));
    defaults.put(FLOAT_FORMAT,
        prefs.get(FLOAT_FORMAT, DEFAULT));
    defaults.put(STARTING_QUERY,
        prefs.get(STARTING_QUERY, DEFAULT));
    defaults.put(SOURCE_PREVIEW_LAUNCH, 
        prefs.get(SOURCE_PREVIEW_LAUNCH, SAME_WINDOW));
    defaults.put(TOOLBAR_APPEARANCE,
        prefs.get(TOOLBAR_APPEARANCE, ICONS_AND_TEXT));
    defaults.put(STARTING_HELP, 
        prefs.get(STARTING_HELP, GETTING_STARTED));
    defaults.put(CURRENT_WORKING_DIRECTORY, 
        prefs.get(CURRENT_WORKING_DIRECTORY, System.getProperty("user.home")));
  }
}
