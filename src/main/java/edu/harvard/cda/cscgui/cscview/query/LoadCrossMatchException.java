package edu.harvard.cda.cscgui.cscview.query;

/**
 * Thrown when the crossmatch part of a saved query can't be loaded.
 */
@SuppressWarnings("serial")
public class LoadCrossMatchException extends Exception
{
  public LoadCrossMatchException(String message)
  {
    super(message);
  }
}
