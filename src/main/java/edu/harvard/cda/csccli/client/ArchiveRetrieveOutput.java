package edu.harvard.cda.csccli.client;

import java.io.InputStream;

/**
 * One file of an archive retrieve: its name and the stream of its bytes.
 */
public class ArchiveRetrieveOutput
{
  private String filename;
  private InputStream inputStream;

  public ArchiveRetrieveOutput(String filename, InputStream inputStream)
  {
    this.filename = filename;
    this.inputStream = inputStream;
  }

  public String getFilename()
  {
    return filename;
  }

  /**
   * The file's bytes. The stream is good only until the next file is asked for.
   */
  public InputStream getInputStream()
  {
    return inputStream;
  }
}
