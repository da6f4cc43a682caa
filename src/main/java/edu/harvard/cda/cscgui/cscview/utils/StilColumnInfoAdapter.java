/*
 * Builds a CSC column description from a STIL column, copying its name, unit, description, UCD,
 * utype, precision and width. The VOTable datatype auxiliary value is renamed to an SQL type name
 * by asSqlDataType before being passed on.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.CSCColumnInfo;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.votable.VOStarTable;

public class StilColumnInfoAdapter extends CSCColumnInfo {
	public StilColumnInfoAdapter(ColumnInfo info, String tableOfOrigin, String contentClassName) {
	    super(info.getName(), contentClassName, asSqlDataType((String) info.getAuxDatumValue(VOStarTable.DATATYPE_INFO, VOStarTable.DATATYPE_INFO.getContentClass())), info.getUnitString(), info.getDescription(),
		    info.getUCD(), info.getAuxDatumValue(VOStarTable.PRECISION_INFO, String.class),
		    info.getAuxDatumValue(VOStarTable.WIDTH_INFO, Integer.class), info.getUtype(), tableOfOrigin);
	}

	/**
	 * Maps a VOTable data type name to its SQL equivalent; other names
	 * are returned unchanged.
	 */
	static String asSqlDataType(String dataType) {
	    // Only double, short and long are renamed, so "double" becomes "double precision" while
	    // "int" passes through as is. Because equals is called on the literal, a null data type
	    // falls through and null is returned.
	    if ("double".equals(dataType)) {
		dataType = "double precision";
	    } else if ("short".equals(dataType)) {
		dataType = "smallint";
	    } else if ("long".equals(dataType)) {
		dataType = "bigint";
	    }
	    return dataType;
	}
}
