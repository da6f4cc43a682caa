// Stands in for the archive's stateful session bean (the server side of
// csccli.ejb.ArchiveServerRemote), serving the files of the ProductFolder.
package stubserver.archive;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.ArchiveRequest;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.csccli.ejb.ArchiveServerException;
import edu.harvard.cda.csccli.ejb.ArchiveServerHome;
import edu.harvard.cda.csccli.ejb.ArchiveServerRemote;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * One archive session. Requests are read from their browse or retrieve text: a
 * <code>packageset</code> line, or <code>filename=#name#</code> and <code>filetype</code> lines,
 * and an optional <code>release</code> line (the archive version of the release). A retrieve
 * hands out the files one by one: readNextFilename, then readNextDataChunk until it gives null.
 */
final class ArchiveSession implements ArchiveServerRemote
{
  private static final int CHUNK_SIZE = 32768;

  private final ArchiveServerHome home;
  private final String archiveClass;
  private Iterator<ProductFolder.ProductFile> retrieveFiles;
  private boolean gzip;
  private byte[] data;
  private int dataOffset;

  ArchiveSession(ArchiveServerHome home, String archiveClass)
  {
    this.home = home;
    this.archiveClass = archiveClass;
  }

  @Override
  public List<ArchiveBrowseOutput> browse(ArchiveRequest archiveRequest) throws ArchiveServerException
  {
    List<ArchiveBrowseOutput> outputs = new ArrayList<ArchiveBrowseOutput>();
    for (ProductFolder.ProductFile file : findFiles(archiveRequest.getBrowseText())) {
      ArchiveBrowseOutput output = new ArchiveBrowseOutput();
      output.setFilename(file.getName());
      output.setFilesize(BigDecimal.valueOf(file.file.length()));
      output.setFiletype(file.product.getProductType());
      output.setProductId(file.productId);
      output.setFileTimestamp(file.timestamp);
      output.setFilePublicDate(file.publicDate);
      outputs.add(output);
    }
    return outputs;
  }

  /**
   * Starts handing out the request's files; with extraGzip each file is gzipped and its name
   * gets ".gz".
   */
  @Override
  public void initRetrieve(ArchiveRequest archiveRequest, boolean extraGzip) throws ArchiveServerException
  {
    retrieveFiles = findFiles(archiveRequest.getRetrieveText(archiveClass, "stream")).iterator();
    gzip = extraGzip;
    data = null;
  }

  @Override
  public String readNextFilename() throws ArchiveServerException
  {
    if (retrieveFiles == null) {
      throw new ArchiveServerException("No retrieve started.");
    }
    data = null;
    if (!retrieveFiles.hasNext()) {
      return null;
    }
    ProductFolder.ProductFile file = retrieveFiles.next();
    try {
      data = Files.readAllBytes(file.file.toPath());
      if (gzip) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzipOut = new GZIPOutputStream(out)) {
          gzipOut.write(data);
        }
        data = out.toByteArray();
      }
    } catch (IOException e) {
      throw new ArchiveServerException("Unable to read " + file.getName(), e);
    }
    dataOffset = 0;
    return gzip ? file.getName() + ".gz" : file.getName();
  }

  /**
   * The next part of the current file, or null once it is all handed out.
   */
  @Override
  public byte[] readNextDataChunk()
  {
    if (data == null || dataOffset >= data.length) {
      return null;
    }
    int end = Math.min(data.length, dataOffset + CHUNK_SIZE);
    byte[] chunk = Arrays.copyOfRange(data, dataOffset, end);
    dataOffset = end;
    return chunk;
  }

  private static List<ProductFolder.ProductFile> findFiles(String requestText) throws ArchiveServerException
  {
    Map<String, String> fields = new HashMap<String, String>();
    for (String line : requestText.split("\n")) {
      int eq = line.indexOf('=');
      if (eq > 0) {
        fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
      }
    }
    ProductFolder folder = ProductFolder.getInstance();
    CSCRelease release = folder.findRelease(fields.get("release"));
    List<ProductFolder.ProductFile> files = new ArrayList<ProductFolder.ProductFile>();
    if (release == null) {
      return files;
    }
    if (fields.containsKey("packageset")) {
      files.addAll(folder.findPackageFiles(release, fields.get("packageset")));
    } else if (fields.containsKey("filename") && fields.containsKey("filetype")) {
      ProductFolder.ProductFile file = folder.findFile(release, fields.get("filename").replace("#", ""),
        fields.get("filetype"));
      if (file != null) {
        files.add(file);
      }
    } else {
      throw new ArchiveServerException("Request names no package set and no file.");
    }
    return files;
  }

  @Override
  public EJBHome getEJBHome()
  {
    return home;
  }

  @Override
  public Object getPrimaryKey() throws RemoteException
  {
    throw new RemoteException("A session bean has no primary key.");
  }

  /**
   * Only drops the retrieve state, so browse and new retrieves keep working afterwards; an EJB
   * container instead ends a stateful session on remove, and later calls on it fail with
   * NoSuchObjectException.
   */
  @Override
  public void remove()
  {
    retrieveFiles = null;
    data = null;
  }

  @Override
  public Handle getHandle() throws RemoteException
  {
    // An EJB container gives each session object a handle from which it can be obtained again;
    // this stub throws RemoteException instead.
    throw new RemoteException("Handles are not supported.");
  }

  @Override
  public boolean isIdentical(EJBObject other)
  {
    return this == other;
  }
}
