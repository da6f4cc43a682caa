package edu.harvard.cda.cscgui.cscview.query;

import java.awt.datatransfer.DataFlavor;

/**
 * The data flavor of dragged or copied query items. Its transfer data is the QueryItem[] itself,
 * handed over within this JVM.
 */
public class QueryItemListDataFlavor
{
  private static final DataFlavor FLAVOR = createFlavor();

  /**
   * The one flavor instance for query item lists.
   */
  public static DataFlavor getFlavor()
  {
    return FLAVOR;
  }

  private static DataFlavor createFlavor()
  {
    try
    {
      return new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\""
                            + QueryItem[].class.getName() + "\"",
                            "Query Item List", QueryItem.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      // The class is this application's own, so it is always found.
      throw new IllegalStateException(e);
    }
  }
}
