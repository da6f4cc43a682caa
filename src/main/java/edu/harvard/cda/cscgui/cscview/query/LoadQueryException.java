package edu.harvard.cda.cscgui.cscview.query;

/**
 * Thrown when a saved query can't be loaded into the query form.
 */
@SuppressWarnings("serial")
public class LoadQueryException extends Exception
{
  public LoadQueryException(String message)
  {
    super(message);
  }
}
