package edu.harvard.cda.cscattributes;

/**
 * Error occurring while parsing. Checked Exceptions thrown by objects
 * in the implementation of this class are wrapped.
 */
public class CSCParseException extends CSCException {
    
    /**
     * Extends CSCException, so handlers for CSCException also catch parse errors.
     */
    public CSCParseException() {
	super("Error occurred in parsing.");
    }
    
    public CSCParseException(String message) {
	super(message);
    }

    public CSCParseException(String message, Throwable cause) {
	super(message, cause);
    }

    public CSCParseException(Throwable cause) {
	super(cause);
    }    
}
