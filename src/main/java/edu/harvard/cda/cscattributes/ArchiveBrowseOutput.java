package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One file found by an archive browse: its name, size, type, product and dates. The field names
 * are those of the browse answer's JSON.
 */
public class ArchiveBrowseOutput implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String filename;
  private BigDecimal filesize;
  private String filetype;
  private String productId;
  private Date fileTimestamp;
  private Date filePublicDate;

  public ArchiveBrowseOutput()
  {
  }

  public String getFilename()
  {
    return filename;
  }

  public void setFilename(String filename)
  {
    this.filename = filename;
  }

  /**
   * The file size in bytes.
   */
  public BigDecimal getFilesize()
  {
    return filesize;
  }

  public void setFilesize(BigDecimal filesize)
  {
    this.filesize = filesize;
  }

  public String getFiletype()
  {
    return filetype;
  }

  public void setFiletype(String filetype)
  {
    this.filetype = filetype;
  }

  public String getProductId()
  {
    return productId;
  }

  public void setProductId(String productId)
  {
    this.productId = productId;
  }

  public void setFileTimestamp(Date fileTimestamp)
  {
    this.fileTimestamp = fileTimestamp;
  }

  public void setFilePublicDate(Date filePublicDate)
  {
    this.filePublicDate = filePublicDate;
  }
}
