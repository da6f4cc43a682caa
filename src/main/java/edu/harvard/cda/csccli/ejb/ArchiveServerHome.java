/*
 * EJB home whose create builds a remote archive session from host, credentials, connection
 * properties and archive class.
 */
package edu.harvard.cda.csccli.ejb;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ArchiveServerHome extends EJBHome {
	ArchiveServerRemote create(String host,String userName,String password,Properties connectionProperties,String archiveClass) throws CreateException,RemoteException;
}
