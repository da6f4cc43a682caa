package edu.harvard.cda.csccli.client;

import edu.harvard.cda.cdautils.CDALogger;
import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.ArchiveRequest;
import edu.harvard.cda.csccli.ejb.ArchiveServerException;
import edu.harvard.cda.csccli.ejb.ArchiveServerHome;
import edu.harvard.cda.csccli.ejb.ArchiveServerRemote;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Lightweight class that wraps calls to the ArchiveServer Stateful
 * Session Bean.  Otherwise, methods would have to deal directly with
 * EJB-specific problems of having to create and remove the session
 * bean.
 */

public class ArchiveServer 
{

  ////////////////////////////////////////////////////////////////////
  // Instance data

  Properties connectionProperties;
  /**
   * Becomes null once close has removed the bean; every operation checks it first.
   */
  ArchiveServerRemote archiveServerRemote;
  /**
   * Stream of the file being retrieved; non-null only while a retrieve has a current file.
   */
  ArchiveFileInputStream curInputStream;

  ////////////////////////////////////////////////////////////////////
  // Constructors

  public ArchiveServer(Properties connectionProperties, String cookieValue)
    throws ArchiveServerException
  {
    this.connectionProperties = connectionProperties;
    this.curInputStream = null;
    archiveServerRemote = getArchiveServerRemote(cookieValue);
  }

  ////////////////////////////////////////////////////////////////////
  // Instance methods or methods implementing interfaces

  /**
   * Gets a list of all archive browse outputs for the given request.
   */

  public List<ArchiveBrowseOutput> browse(ArchiveRequest archiveRequest)
    throws ArchiveServerException
  {
    if(archiveServerRemote == null)
      throw new IllegalStateException("Can't browse after being closed.");

    List<ArchiveBrowseOutput> listArchiveRetrieveOutputs = null;
    try {
      listArchiveRetrieveOutputs  = archiveServerRemote.browse(archiveRequest);
    } catch(RemoteException e) {
      throw new ArchiveServerException(e);
    }
    return listArchiveRetrieveOutputs;
  }

  /**
   * Starts the retrieve operation and gets the first file
   * and returns an <code>ArchiveRetrieveOuput</code> object
   * with the first file name and an <code>InputStream</code> used
   * to get the actual data, or <code>null</code> if there is no file.
   */

  public ArchiveRetrieveOutput startRetrieve(ArchiveRequest request,
    boolean extraGzip) throws ArchiveServerException
  {
    if(archiveServerRemote == null)
      throw new IllegalStateException("Can't retrieve after being closed.");
    
    // Only one retrieve at a time, since the stream reads from the same stateful bean.
    if(curInputStream != null)
      throw new IllegalStateException("Can't start retrieve while retrieving.");

    try {

      archiveServerRemote.initRetrieve(request, extraGzip);
      String filename = archiveServerRemote.readNextFilename();
      // With no files, curInputStream stays null, so getNextRetrieveOutput throws until a retrieve
      // with files is started.
      if(filename == null)
        return null;

      curInputStream = new ArchiveFileInputStream(archiveServerRemote);
      return new ArchiveRetrieveOutput(filename, curInputStream);

    } catch(RemoteException e) {
      throw new ArchiveServerException(e);
    }
  }

  /**
   * Returns the next <code>ArchiveRetrieveOutput</code> object.
   * Flushes all data from the previous <code>InputStream</code>
   * before getting the next file name, so that it isn't still
   * trying to get the next chunk of data from the previous output.
   */

  public ArchiveRetrieveOutput getNextRetrieveOutput()
    throws ArchiveServerException
    {
    if(archiveServerRemote == null)
      throw new IllegalStateException("Can't retrieve after being closed.");
    if(curInputStream == null) 
      throw new IllegalStateException(
        "Can't get next retrieve output without calling startRetrieve.");

    try {

      // The previous file must be drained before asking for the next filename, or the bean would
      // still be handing out that file's chunks.
      curInputStream.flush();
      // Cleared first, so if readNextFilename fails or returns null, a new startRetrieve is
      // allowed and getNextRetrieveOutput throws.
      curInputStream = null;
    
      String filename = archiveServerRemote.readNextFilename();
      if(filename == null)
        return null;
      curInputStream = new ArchiveFileInputStream(archiveServerRemote);
      return new ArchiveRetrieveOutput(filename, curInputStream);

    } catch(RemoteException e) {
      throw new ArchiveServerException(e);
    }
  }


  /**
   * Tells the Session Bean to remove itself; failures are only logged.
   */

  public void close() {

    if(archiveServerRemote != null) {
      try {
        archiveServerRemote.remove();
        // Nulled only after remove succeeds; if remove fails the reference is kept and close can
        // be called again.
        archiveServerRemote = null;
      } catch(Exception e) {
        CDALogger.log("", "ArchiveServer: can't remove archiveServerRemote", e);
      }
    }
  }


  /**
   * Creates the archive server session bean through its home, passing
   * the connection properties and the cookie value.
   */


  private ArchiveServerRemote getArchiveServerRemote(String cookieValue) throws ArchiveServerException
  {
    try {

      // The home is looked up by its global JNDI name; the cast requires the bound object to
      // implement ArchiveServerHome.
      InitialContext envctx = new InitialContext();

      // access a object of type ArchiveServerHome by using JNDI
      Object homeObject = envctx.lookup("java:global/csccli/csccli.jar/ArchiveServer!edu.harvard.cda.csccli.ejb.ArchiveServerHome");

      ArchiveServerHome archiveServerHome
        = (ArchiveServerHome)(homeObject);

      // create an archive server session bean
      ArchiveServerRemote archiveServer = archiveServerHome.create(
        connectionProperties.getProperty("remoteAddr"),
        connectionProperties.getProperty("userAgent"),
        connectionProperties.getProperty("applicationName"),
        connectionProperties, cookieValue);

      return archiveServer;

    } catch(RemoteException e) {
      throw new ArchiveServerException(e);
    } catch(CreateException e) {
      throw new ArchiveServerException(e);
    } catch(NamingException e) {
      throw new ArchiveServerException(e);
    } 
  }
}
