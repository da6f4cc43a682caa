package edu.harvard.cda.csccli.client;

import edu.harvard.cda.cdautils.CDALogger;
import edu.harvard.cda.csccli.ejb.ArchiveServerException;
import edu.harvard.cda.csccli.ejb.ArchiveServerRemote;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * An <code>InputStream</code> abstraction of the data that takes
 * care of calling the <code>readNextDataChunk()</code> method
 * on the <code>ArchiveServer</code> Session Bean to fill up an
 * internal buffer.
 */

public final class ArchiveFileInputStream
  extends InputStream
{

  private ArchiveServerRemote archiveServerRemote;
  private byte[] dataRead;
  private int indexIntoDataRead;

  /**
   * Constructor, which takes the <code>ArchiveServerRemote</code>
   * interface to the Stateful Session Bean, which stores the
   * state of the data being read.
   */

  protected ArchiveFileInputStream(ArchiveServerRemote archiveServerRemote)
    throws ArchiveServerException {

    this.archiveServerRemote = archiveServerRemote;
    indexIntoDataRead = 0;

    try {
      // The first chunk is fetched up front; if it is null, every read returns -1.
      dataRead = archiveServerRemote.readNextDataChunk();
    } catch(RemoteException e) {

      throw new ArchiveServerException("Unable to access archive: ", e);
    }
  }

  /**
   * Fills up the <code>dataBuffer</code> starting at
   * <code>offset</code> with up to <code>length</code>
   * bytes from the current input stream.  Makes sure that
   * it doesn't read more bytes than the archive returned.
   *
   * @param dataBuffer array of bytes where data will be read.
   * @param offset start of where data will be written in the buffer.
   * @param length the number of bytes to copy.
   * @return the number of bytes actually copied, or -1 at the end
   *         of the data.
   */

  public int read(byte []dataBuffer, int offset, int length)
    throws IOException {

    if(offset < 0 || length < 0 ||
      (offset + length) > dataBuffer.length) {

      throw new IndexOutOfBoundsException("Illegal indices for read()");
    }

    if(dataBuffer == null) {
      throw new NullPointerException("Byte array can't be null for read()");
    }
    // A null chunk marks end of data or an earlier failure; from then on reads return -1.
    if(dataRead == null) {
      return -1;
    }
    int readSoFar = -1;

    try {

      // A new chunk is fetched only once the current one is used up; a null or empty chunk ends
      // the data.
      if(indexIntoDataRead == dataRead.length) {

        indexIntoDataRead = 0;
        dataRead = archiveServerRemote.readNextDataChunk();

        if(dataRead == null || dataRead.length == 0)
          return -1;
      }

      /* See whether or not to read the full length */

      int diff = (dataRead.length - indexIntoDataRead);
      // A read never spans two chunks, so it can return fewer bytes than asked. Example: 100-byte
      // chunk, index 90, length 50 copies 10 bytes.
      int lengthToRead = (length > diff ? diff : length);

      if(lengthToRead > 0) {

        System.arraycopy(dataRead, indexIntoDataRead, dataBuffer, offset, lengthToRead);
        indexIntoDataRead += lengthToRead;
      }
      // A length of 0 returns 0 without moving the index.
      readSoFar = lengthToRead;

    } catch(ArchiveServerException e) {

      // After a failure the stream reports end of data on later reads.
      dataRead = null;
      CDALogger.log("", "ArchiveFileInputStream: Unable to read from archive.", e);
      throw new IOException("Unable to read from archive: " + e.toString());

    } catch(RemoteException e) {
      dataRead = null;
      CDALogger.log("", "ArchiveFileInputStream: Unable to read from archive.", e);
      throw new IOException("Unable to read from archive: " + e.toString());
    }

    return readSoFar;
  }

  public int read() throws IOException {

    byte []tempBuffer = new byte[1];
    // Masking gives the 0 to 255 range InputStream requires, keeping -1 for end of data.
    if(read(tempBuffer, 0, 1) < 0)
      return -1;
    else
      return tempBuffer[0] & 0xff;
  }

  /**
   * Drains the remaining chunks of this file from the bean so the next readNextFilename starts at
   * the next file; errors are only logged.
   */
  public void flush() {

    if(dataRead != null) {

      try {

        while(archiveServerRemote.readNextDataChunk() != null);

      } catch(ArchiveServerException e) {

        CDALogger.log("", "ArchiveFileInputStream: Unable to read from archive during flush.", e);
      } catch(RemoteException e) {

        // flush() doesn't throw an exception, so just log the problem and move on
        CDALogger.log("", "ArchiveFileInputStream: Unable to read from archive during flush.", e);
      }
    }
  }
}
