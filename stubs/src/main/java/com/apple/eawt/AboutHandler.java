// Stands in for the Mac OS host application API, so that the program's Mac OS support compiles
// on other systems, where it is never reached.
package com.apple.eawt;

/**
 * Handles About of the application menu.
 */
public interface AboutHandler
{
  void handleAbout(AppEvent.AboutEvent event);
}
