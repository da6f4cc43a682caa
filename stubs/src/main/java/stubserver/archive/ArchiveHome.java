// Stands in for the home of the archive's session bean (csccli.ejb.ArchiveServerHome), bound in
// JNDI by ArchiveContextFactory.
package stubserver.archive;

import edu.harvard.cda.csccli.ejb.ArchiveServerHome;
import edu.harvard.cda.csccli.ejb.ArchiveServerRemote;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Creates archive sessions over the product files; the client's host, user and connection
 * settings are not checked.
 */
final class ArchiveHome implements ArchiveServerHome
{
  @Override
  public ArchiveServerRemote create(String host, String userName, String password,
    Properties connectionProperties, String archiveClass)
  {
    return new ArchiveSession(this, archiveClass);
  }

  @Override
  public void remove(Handle handle) throws RemoveException
  {
    throw new RemoveException("Handles are not supported.");
  }

  @Override
  public void remove(Object primaryKey) throws RemoveException
  {
    throw new RemoveException("A session bean has no primary key.");
  }

  @Override
  public EJBMetaData getEJBMetaData() throws RemoteException
  {
    throw new RemoteException("Metadata is not supported.");
  }

  @Override
  public HomeHandle getHomeHandle() throws RemoteException
  {
    throw new RemoteException("Handles are not supported.");
  }
}
