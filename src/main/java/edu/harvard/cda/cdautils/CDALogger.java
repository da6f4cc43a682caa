package edu.harvard.cda.cdautils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs the failures of the archive client through java.util.logging.
 */
public class CDALogger
{
  private static final Logger LOGGER = Logger.getLogger("edu.harvard.cda");

  /**
   * Logs a message and its cause as a warning.
   *
   * @param id identifies the request or session the message is about; empty for none
   * @param message what failed
   * @param t the cause, or null
   */
  public static void log(String id, String message, Throwable t)
  {
    String text = (id == null || id.isEmpty()) ? message : "[" + id + "] " + message;
    LOGGER.log(Level.WARNING, text, t);
  }
}
