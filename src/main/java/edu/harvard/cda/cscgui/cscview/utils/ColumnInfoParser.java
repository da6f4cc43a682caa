package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ColumnInfoParser is a class for suppling a mapping beteen a column name
 * ( potentially including the table of origin in dot notation I'm talking
 * about something like "cross_matches.osrid", not just something "osrid" ) to
 * a ColumnInfo object (having info for units, description, etc).
 */
public class ColumnInfoParser {

  /**
   * Keys are "table.column" when the column has a table of origin, otherwise the bare name. A
   * later entry with the same key replaces the earlier one.
   */
  Map<String, ColumnInfo> colInfoMap = new HashMap<String, ColumnInfo>();

  /**
   * Take in a list of columns info objects and make a mapping between the
   * column names and the column info objects.
   * 
   * @param columnInfo
   *                List of column info: name, unit, desc etc.
   */
  public ColumnInfoParser(List<ColumnInfo> columnInfo) {
    for (ColumnInfo colInfo : columnInfo) {
      String tbCol = null;
      if (colInfo.getTableOfOrigin() != null) {
        tbCol = colInfo.getTableOfOrigin() + "." + colInfo.getName();
        // Only this one column is wrapped, so its content class can be changed later through the
        // object kept in the map. Every other entry is stored as given.
        if (tbCol.equals("cross_match.usrid"))
          colInfo = new MutableContentClassColumnInfo(colInfo);

        colInfoMap.put(tbCol, colInfo);
      }
      else {
        colInfoMap.put(colInfo.getName(), colInfo);
      }
    }
  } // ColumnInfoParser constructor

  /**
   * Get a column info entry from the map.
   */
  public ColumnInfo get(String tb_column) {
    // Returns null for an unknown name. A qualified name must match "table.column" exactly.
    return colInfoMap.get(tb_column);
  }

  /**
   * @return Collection of column infos. Strait out of the columnInfoMap.
   */
  public Collection<ColumnInfo> values() {
    // This is the map's own values view, in HashMap order, so the order is not the order of the
    // input list.
    return colInfoMap.values();
  }

  /**
   * parseList takes in a comma delimited list of column names and returns a
   * list of columnInfo objects for those names.
   */
  public ColumnInfo[] parseList(String csvString) {
    // Names are not trimmed, so "a, b" looks up " b". Unknown names are dropped silently, the
    // input order is kept and duplicates repeat. For example "src.ra,bogus,src.ra" gives two
    // entries.
    String[] colNames = csvString.split(",");
    List<ColumnInfo> colInfos = new ArrayList<ColumnInfo>();
    for (int i = 0; i < colNames.length; i++) {
      ColumnInfo ci = colInfoMap.get(colNames[i]);
      if (ci != null)
        colInfos.add(ci);
    }

    return colInfos.toArray(new ColumnInfo[] {});
  } // ColumnInfoParser.parseList

  /**
   * MutableContentClassColumnInfo is basically an immutable column info
   * object except that you can set the content class.
   */
  public static class MutableContentClassColumnInfo implements ColumnInfo {

    private ColumnInfo base;
    private Class contentClass;

    /**
     * The content class is copied once here. setContentClass then changes only this wrapper, while
     * every other getter still reads through to base.
     */
    public MutableContentClassColumnInfo(ColumnInfo base) {
      this.base = base;
      this.contentClass = base.getContentClass();
    }

    public String getName() {
      return base.getName();
    }

    public String getTableOfOrigin() {
      return base.getTableOfOrigin();
    }

    public String getDescription() {
      return base.getDescription();
    }

    public String getUnitString() {
      return base.getUnitString();
    }

    public String getUcd() {
      return base.getUcd();
    }

    public String getPrecision() {
      return base.getPrecision();
    }

    public Integer getWidth() {
      return base.getWidth();
    }

    public Class getContentClass() {
      return contentClass;
    }

    public void setContentClass(Class contentClass) {
      this.contentClass = contentClass;
    }

    public String getUtype() {
      return base.getUtype();
    }

    public String getStcGroup() {
      return base.getStcGroup();
    }

    /**
     * A lil String rep of this guy. Nothing fancy.
     */
    public String toString() {
      return getName();
    }

  } // MutableContentClassColumnInfo

} // ColumnInfoParser
