// Stands in for the Mac OS host application API, so that the program's Mac OS support compiles
// on other systems, where it is never reached.
package com.apple.eawt;

/**
 * The answer of a quit handler to a request to quit.
 */
public class QuitResponse
{
  /**
   * Keeps the application running.
   */
  public void cancelQuit()
  {
  }
}
