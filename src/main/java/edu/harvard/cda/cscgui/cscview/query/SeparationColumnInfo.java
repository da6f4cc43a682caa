/*
 * Describes the computed cone-search separation column: name "separation", arcsec, Double values,
 * width 9, format F2. All instances are equal and share one hash from the name, so lookups treat
 * them as a single column.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.io.Serializable;

public class SeparationColumnInfo implements ColumnInfo, Serializable {

  public SeparationColumnInfo() {
    super();
  }

  public String getName() {
    return "separation";
  }

  public String getTableOfOrigin() {
    // No table of origin, so getItemTablesOfOrigin skips it and save writes just "separation".
    return null;
  }

  public String getDescription() {
    return "Distance from master source to center of cone search";
  }

  public String getUnitString() {
    return "arcsec";
  }

  public String getUcd() {
    return "pos.angDistance";
  }

  public String getPrecision() {
    return "F2";
  }

  public Integer getWidth() {
    return 9;
  }

  public Class getContentClass() {
    return Double.class;
  }

  public String getUtype() {
    return null;
  }

  public String getStcGroup() {
    return null;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SeparationColumnInfo)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return getName().hashCode();
  }
}
