package edu.harvard.cda.cscgui.cscview.query.crossmatch;

/**
 * Exceptions thrown during an upload.
 * 
 */
public class UploadException extends Exception {
    /**
     * Default constructor.
     */
    public UploadException() {
        super();
    }

    /**
     * Constructor.
     *
     * @param message a <code>String</code> value
     */
    public UploadException(final String message) {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message a <code>String</code> value
     * @param cause a <code>Throwable</code> value
     */
    public UploadException(final String message, final Throwable cause) {
        // Keeps the underlying cause, so the original failure appears in the stack trace.
        super(message, cause);
    }

    /**
     * Constructor.
     *
     * @param cause a <code>Throwable</code> value
     */
    public UploadException(final Throwable cause) {
        // With only a cause, the message is taken from the cause's toString, or is null if the
        // cause is null.
        super(cause);
    }
}
