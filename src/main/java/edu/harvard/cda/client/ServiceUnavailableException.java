package edu.harvard.cda.client;

/**
 * An exception to signal failure to access a service, such as a 
 * database or Web service. Often it will 
 * have a higher-level root cause which is another exception.
 */
public class ServiceUnavailableException extends Exception {

  /** The root exception causing this exception, if any. */
  Throwable rootCause=null;

  /** Constructs an exception without a detail message. */
  public ServiceUnavailableException() {
  }

  /** 
   * Constructs an exception with a root cause, but no detail message. 
   * @param rootCause root handler throwable
   */
  public ServiceUnavailableException(Throwable rootCause) {
    this.rootCause=rootCause;
  }

  /** 
   * Constructs an exception with a detail message but no root cause.
   * @param message Error message.
   */
  public ServiceUnavailableException(String message) {
    super(message);
  }

  /** 
   * Constructs an exception with a detail message and a root cause.
   *
   * @param message Error message.
   */
  public ServiceUnavailableException(String message,Throwable rootCause) {
    super(message);
    this.rootCause=rootCause;
  }

  /** Retreives root cause of this exception, if any. */
  public Throwable getCause() {
    return rootCause;
  }
}
