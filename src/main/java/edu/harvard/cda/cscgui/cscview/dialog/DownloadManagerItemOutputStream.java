package edu.harvard.cda.cscgui.cscview.dialog;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
  This class supplies a Decorator class to monitor the file download process.
*/

public class DownloadManagerItemOutputStream extends FilterOutputStream
{
  /**
   * Decorator that keeps the item's byte count up to date and stops the transfer when the item is
   * stopped.
   */
  private DownloadManagerItem progressItem;
  /**
   * Running total since construction; a long, so counts past 2 GB do not overflow.
   */
  private long numBytes;

  /**
   * Creates a DownloadManagerItemOutputStream to wrap the OutputStream out.
   *
   * @param out - the OutputStream to wrap.
   * @param progressItem - the DownloadManagerItem that this class belongs to.
  */
  public DownloadManagerItemOutputStream(OutputStream out,DownloadManagerItem progressItem)
  {
    super(out);
    this.progressItem = progressItem;
    numBytes = 0L;
  }

  /**
    Closes the OutputStream out.
  */
  public void close() throws IOException
  {
    out.close();
  }

  /**
    Flushes the OutputStream out.
  */
  public void flush() throws IOException
  {
    out.flush();
  }

  /**
    Writes b.length bytes using out.
    @param b - bytes to write
  */
  public void write(byte[] b) throws IOException
  {
    // A stop request takes effect at the next write: the IOException ends the copy loop that is
    // writing here.
    if(progressItem.isStopped())
      throw new IOException("Stopped");
    // The count is updated before the data is written, so a failed write is still counted.
    numBytes += b.length;
    progressItem.setDownloadedBytes(numBytes);
    out.write(b);
  }

  /**
     Writes len bytes using out.
     @param b - bytes to write
     @param off - position of first byte to write (zero-indexed)
     @param len - number of bytes to write
  */
  public void write(byte[] b,int off,int len) throws IOException
  {
    // Each overload counts its own bytes and calls out directly, so no block is counted twice. A
    // block goes to out whole, not byte by byte.
    if(progressItem.isStopped())
      throw new IOException("Stopped");
    numBytes += len;
    progressItem.setDownloadedBytes(numBytes);
    out.write(b,off,len);
  }

  /**
    Writes the single byte b using out.
    @param b - byte to write
  */
  public void write(int b) throws IOException
  {
    if(progressItem.isStopped())
      throw new IOException("Stopped");
    numBytes++;
    progressItem.setDownloadedBytes(numBytes);
    out.write(b);
  }
}
