/*
 * Remote EJB contract for an archive session: browse returns listing entries for a request, while
 * initRetrieve prepares a retrieval whose results are then pulled through readNextFilename and
 * readNextDataChunk.
 */
package edu.harvard.cda.csccli.ejb;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.ArchiveRequest;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ArchiveServerRemote extends EJBObject {

	List<ArchiveBrowseOutput> browse(ArchiveRequest archiveRequest) throws ArchiveServerException,RemoteException;
	void initRetrieve(ArchiveRequest archiveRequest,boolean delete) throws ArchiveServerException,RemoteException;
	String readNextFilename() throws ArchiveServerException,RemoteException;
	byte[] readNextDataChunk() throws ArchiveServerException,RemoteException;
}
