// Stands in for the Mac OS host application API, so that the program's Mac OS support compiles
// on other systems, where it is never reached.
package com.apple.eawt;

import java.awt.Image;

/**
 * The running application as the Mac OS host sees it. With no such host here, what is set on it
 * is not used.
 */
public class Application
{
  private static final Application APPLICATION = new Application();

  private Application()
  {
  }

  public static Application getApplication()
  {
    return APPLICATION;
  }

  public void setDockIconImage(Image image)
  {
  }

  public void setQuitHandler(QuitHandler handler)
  {
  }

  public void setAboutHandler(AboutHandler handler)
  {
  }

  public void setPreferencesHandler(PreferencesHandler handler)
  {
  }
}
