/*
 * Checked exception for failures reaching or using the archive server; the no-argument form
 * supplies a fixed generic message.
 */
package edu.harvard.cda.csccli.ejb;

public class ArchiveServerException extends Exception {
	public ArchiveServerException() {
		super("Error occurred accessing archive server.");
	}
	
	public ArchiveServerException(String msg)
	{
		super(msg);
	}
	
	public ArchiveServerException(String msg,Throwable cause)
	{
		super(msg,cause);
	}
	
	public ArchiveServerException(Throwable cause) {
		super(cause);
	}
}
