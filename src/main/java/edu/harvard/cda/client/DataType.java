package edu.harvard.cda.client;

import java.util.Hashtable;

/**
 * The class collects the data type information for the different CXC
 * data products.
 * The data type is one of 2 values:
 * <ul>
 * <li> Primary : Files that users usually download</li>
 * <li> Secondary: Files that users usually would not download</li>
 * </ul>
 */
public class DataType {

  //  product type:  
  //   primary, secondary
  private static final Hashtable filetypes;



  static {
    filetypes = new Hashtable();
    filetypes.put("aspsol", "primary");
    filetypes.put("aspsolobi", "primary");
    filetypes.put("bkg", "primary");
    filetypes.put("src", "primary");
    filetypes.put("asphist", "primary");
    filetypes.put("dtf",  "primary");
 
    filetypes.put("badpix", "primary");    
    filetypes.put("orbitephem1",  "primary");
    filetypes.put("evt2", "primary");    
    filetypes.put("exp",  "primary");
    
    filetypes.put("hiresimg", "primary");
    filetypes.put("loresimg", "primary");
    filetypes.put("slinelist", "primary");
    filetypes.put("spectrum", "primary");
    filetypes.put("hegplt_jpg", "primary");

    filetypes.put("legplt_jpg", "primary");
    filetypes.put("megplt_jpg", "primary");
    filetypes.put("srcimg_jpg", "primary");
    filetypes.put("hiresimg_jpg", "primary");
    filetypes.put("loresimg_jpg", "primary");
    filetypes.put("fov", "primary");
    filetypes.put("mt_ephem", "primary");
    
    filetypes.put("alignmoffs", "secondary");
    filetypes.put("aspoffs", "secondary");
    filetypes.put("bias1", "secondary");
    filetypes.put("expstats", "secondary");
    filetypes.put("msk", "secondary");
    filetypes.put("angleephem", "secondary");
    filetypes.put("lunarephem1", "secondary");
    filetypes.put("solarephem1", "secondary");
    filetypes.put("dtfstats", "secondary");

    filetypes.put("obcsol", "secondary");
    filetypes.put("aspqual", "secondary");

    filetypes.put("evt1", "secondary");
    filetypes.put("gti", "secondary");
    filetypes.put("mtl", "secondary");
    filetypes.put("pbk", "secondary");
    filetypes.put("bias0", "secondary");
    filetypes.put("tgevt1", "secondary");
  }

  /** Return the data type for the file type requested.
   *
   * @param fileType name of CXC file type.
   * @return the data type or NULL if filetype not found.
   */
  public static String getDataType(String fileType) {
    return (String)filetypes.get(fileType);
  }

  /* Is this a primary type */
  public static boolean isPrimary(String fileType) {
    String dataType = getDataType(fileType);
    if (dataType != null) {
      if (dataType.compareTo("primary") == 0) {
	return true;
      }
    }
    return false;
  }

  /** Is this a secondary type */
  public static boolean isSecondary(String fileType) {
    String dataType = getDataType(fileType);
    if (dataType != null) {
      if (dataType.compareTo("secondary") == 0){
	return true;
      }
    }
    return false;
  }
}
