/*
 * Holds every ColumnInfo property in its own field, which the constructor sets once and the
 * getters return as they are. Only the content class can be replaced afterwards, through
 * setContentClass, so code that needs a different content class can hold one of these in place of
 * a fixed ColumnInfo.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.ColumnInfo;

/**
 * MutableColumnInfo is a ColumnInfo whose content class can be changed.
 */
public class MutableColumnInfo implements ColumnInfo {

  private String name;
  private String tableOfOrigin;
  private String description;
  private String unitString;
  private String ucd;
  private String precision;
  private Integer width;
  private Class contentClass;
  private String utype;
  private String stcGroup;
  
  /**
   * Each argument is stored as given, with no null checks; width is an Integer, so it may be null.
   */
  public MutableColumnInfo(String name, String tableOfOrigin,
      String description, String unitString, String ucd, String precision,
      Integer width, Class contentClass, String utype, String stcGroup) {
    super();
    this.name = name;
    this.tableOfOrigin = tableOfOrigin;
    this.description = description;
    this.unitString = unitString;
    this.ucd = ucd;
    this.precision = precision;
    this.width = width;
    this.contentClass = contentClass;
    this.utype = utype;
    this.stcGroup = stcGroup;
  } // MutableColumnInfo constructor
  
  public String getName() {
    return name;
  }

  public String getTableOfOrigin() {
    return tableOfOrigin;
  }

  public String getDescription() {
    return description;
  }

  public String getUnitString() {
    return unitString;
  }

  public String getUcd() {
    return ucd;
  }

  public String getPrecision() {
    return precision;
  }

  public Integer getWidth() {
    return width;
  }

  public Class getContentClass() {
    return contentClass;
  }
  
  /**
   * Changes only what getContentClass returns; every other property keeps its constructor value.
   */
  public void setContentClass(Class contentClass) {
    this.contentClass = contentClass;
  }

  public String getUtype() {
    return utype;
  }

  public String getStcGroup() {
    return stcGroup;
  }

} // MutableColumnInfo
