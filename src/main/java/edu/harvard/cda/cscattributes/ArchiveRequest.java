package edu.harvard.cda.cscattributes;

/**
 * A request to the archive, given as the text of a browse or a retrieve operation.
 * Implementations are Serializable, since they are passed to the remote archive server.
 */
public interface ArchiveRequest
{
  /**
   * True when the request is for catalog products.
   */
  boolean isCatalogRequest();

  /**
   * The text of the browse operation for this request.
   */
  String getBrowseText();

  /**
   * The text of the retrieve operation for this request.
   *
   * @param archiveClass the archive to retrieve from
   * @param delivery how the files are delivered
   */
  String getRetrieveText(String archiveClass, String delivery);

  /**
   * The catalog release asked for, or null for none.
   */
  String getVersion();
}
