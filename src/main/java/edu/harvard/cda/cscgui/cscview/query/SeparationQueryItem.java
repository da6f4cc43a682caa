/*
 * Query item for the separation column whose ADQL text is whatever setSeparationString last
 * stored. It is labelled "separation", and any two instances compare equal.
 */
package edu.harvard.cda.cscgui.cscview.query;

import java.io.Serializable;

public class SeparationQueryItem extends ColumnQueryItem implements Serializable {

  /**
   * Empty until set, so getItemsAsADQLString emits " as separation" with no expression before it.
   */
  String coneSeparationString = "";

  public SeparationQueryItem() {
    super(new SeparationColumnInfo());
  }

  public String getADQLLabel() {
    return "separation";
  }

  public void setSeparationString(String coneSeparationString) {
    this.coneSeparationString = coneSeparationString;
  }

  public String convertToADQL() {
    return coneSeparationString;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SeparationQueryItem)) {
      return false;
    }
    return true;
  }
}
