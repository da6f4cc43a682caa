package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Specifies a request to browse or retrieve data from an archive.  The
 * archive that the data will be retrieved from is not specified, since
 * it can be one of several archives.
 */
public class L3CatalogPackageRequest
  implements Serializable, ArchiveRequest
{
  static final long serialVersionUID = 43;

  static final boolean VERBOSE = false;

  /**
   * posid to filetype to permutations, all sorted, so getPackageSet always lists entries in the
   * same order.
   */
  private SortedMap<String,SortedMap<String,SortedSet<String>>> packages =
    new TreeMap<String,SortedMap<String,SortedSet<String>>>();

  private String version;

  public boolean isCatalogRequest() { return true; }

  public boolean isEmpty() { return packages.size() == 0; }

  public void add(String posid, String filetype) {
    add(posid, filetype, null);
  }

  /**
   * Empty strings are rejected like nulls. A filetype added without a permutation is kept with an
   * empty set; repeated adds merge and duplicate permutations collapse.
   */
  public void add(String posid, String filetype, String permutation) {

    if(filetype == null || posid == null ||
       filetype.length() == 0 || posid.length() == 0) {

      throw new NullPointerException("posid/filetype parameters to add() must not be null");
    }

    SortedMap<String,SortedSet<String>> perPosid;
    SortedSet<String> perFileType;

    if(packages.containsKey(posid)) {
      perPosid =  packages.get(posid);
    } else {
      perPosid = new TreeMap<String,SortedSet<String>>();
      packages.put(posid, perPosid);
    }

    if(perPosid.containsKey(filetype)) {
      perFileType =  perPosid.get(filetype);
    } else {
      perFileType = new TreeSet<String>();
      perPosid.put(filetype, perFileType);
    }

    if(permutation != null && permutation.length() > 0) {
      perFileType.add(permutation);
    }
  }

  public String getPackageSet() {

    StringBuffer sb = new StringBuffer();

    for(String posid : packages.keySet()) {

      SortedMap<String,SortedSet<String>> perPosid = packages.get(posid);

      Set<String> filetypes = perPosid.keySet();

      for(String filetype : filetypes) {

        SortedSet<String> perFileType = perPosid.get(filetype);

        // An empty or complete permutation set asks for the whole filetype as "posid/filetype";
        // otherwise one entry per permutation. Example: posid "a", filetype "x", permutations
        // {"p1","p2"} gives "a/x/p1,a/x/p2".
        if(perFileType.size() != 0 && !checkForAllSpecifiers(filetype, perFileType)) {

          for(String perm : perFileType) {

            // Commas go between entries, never before the first.
            if(sb.length() != 0) {
              sb.append(",");
            }
            sb.append(posid + "/" + filetype + "/" + perm);
          }
        } else {
          if(sb.length() != 0) {
            sb.append(",");
          }
          sb.append(posid + "/" + filetype);
        }
      }
    }
    return sb.toString();
  }

  public String getVersion() { return version; }

  public void setVersion(String version) { this.version = version; }

  /**
   * Completeness is judged by count alone, not by which permutations are present: 3 for
   * ecorrimg_jpg, 6 for every other file type.
   */
  private boolean checkForAllSpecifiers(final String fileType, final SortedSet<String> spec) {


  if(fileType.equals("ecorrimg_jpg")) {

    // ecorrimg_jpg is complete with 3 specifiers
    if(spec.size() == 3) {
      return true;
    } else {
      return false;
    }

    // all other file types are complete with 6 specifiers
  } else if(spec.size() == 6) {
      return true;
    } else {

      return false;
    }
  }

  /**
   * Takes the data from this object and produces a browse
   * text package to POST to the archive.
   */

  public String getBrowseText() {

    StringBuffer sb = new StringBuffer();

    sb.append("operation=browse\n");
    sb.append("dataset=flight\n");
    sb.append("level=3\n");
    sb.append("package=cscat\n");
    // An empty request gives "packageset=" with an empty value.
    sb.append("packageset=" + getPackageSet() + "\n");

    return sb.toString();
  }

  /**
   * Takes the data from this object and produces a retrieve
   * text package to POST to the archive.
   */

  public String getRetrieveText(String archive, String emailAddress) {

    StringBuffer sb = new StringBuffer();

    sb.append("operation=retrieve\n");
    sb.append("dataset=flight\n");
    sb.append("level=3\n");
    sb.append("package=cscat\n");
    sb.append("archive=" + archive + "\n");
    sb.append("delivery=" + emailAddress + "\n");
    sb.append("packageset=" + getPackageSet() + "\n");

    return sb.toString();
  }
}
