package edu.harvard.cda.cscgui.cscview.query;

import java.awt.datatransfer.DataFlavor;

/**
 * The data flavor of a dragged or copied partial query. Its transfer data is the PartialQuery
 * itself, handed over within this JVM.
 */
public class PartialQueryDataFlavor
{
  private static final DataFlavor FLAVOR = createFlavor();

  /**
   * The one flavor instance for partial queries.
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
                            + PartialQuery.class.getName() + "\"",
                            "Partial Query", PartialQuery.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      // The class is this application's own, so it is always found.
      throw new IllegalStateException(e);
    }
  }
}
