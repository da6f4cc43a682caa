package edu.harvard.cda.cscgui.cscview.utils;

/**
 * Thrown when the application is low on memory even after clearing what it could.
 */
@SuppressWarnings("serial")
public class LowMemoryException extends Exception
{
  public LowMemoryException()
  {
    super("Low on memory");
  }
}
