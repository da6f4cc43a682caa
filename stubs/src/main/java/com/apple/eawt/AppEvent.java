// Stands in for the Mac OS host application API, so that the program's Mac OS support compiles
// on other systems, where it is never reached.
package com.apple.eawt;

/**
 * An event from the application menu of the Mac OS host.
 */
public class AppEvent
{
  /** Quit was chosen. */
  public static class QuitEvent extends AppEvent
  {
  }

  /** About was chosen. */
  public static class AboutEvent extends AppEvent
  {
  }

  /** Preferences was chosen. */
  public static class PreferencesEvent extends AppEvent
  {
  }
}
