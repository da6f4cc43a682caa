/*
 * Column query item that reports the fixed name "usrid" and the origin table "cross_match",
 * whatever column it wraps; setColumnInfo only replaces the stored column.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.io.Serializable;

public class ObjIdQueryItem extends ColumnQueryItem implements Serializable {
    public ObjIdQueryItem(ColumnInfo ci) {
        super(ci);
    }
    protected void setColumnInfo(ColumnInfo ci) {
	colInfo = ci;
    }
    public String getName() {
	return "usrid";
    }
    public String getTableOfOrigin() {
	return "cross_match";
    }


}
