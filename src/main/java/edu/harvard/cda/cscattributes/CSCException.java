package edu.harvard.cda.cscattributes;

/**
 * Generic error occurs in application of underlying database. Checked Exceptions
 * thrown by objects in the implementation of this class are wrapped.
 */
public class CSCException extends Exception {

    public CSCException() {
        super("Error occurred in application.");
    }

    public CSCException(String message) {
        super(message);
    }

    public CSCException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString().
     */
    public CSCException(Throwable cause) {
        super(cause);
    }
}
