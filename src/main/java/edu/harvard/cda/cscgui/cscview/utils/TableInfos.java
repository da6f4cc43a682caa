/*
 * Indexes a list of table descriptions first by table name and then by column name, returning
 * nested HashMaps. Entries with the same table name are merged into one inner map, and a repeated
 * column name keeps the column info seen last.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.TableInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableInfos {
    
    public static Map<String, Map<String, ColumnInfo>> toMap(List<TableInfo> tableInfos) {
	Map<String, Map<String, ColumnInfo>> infoMap = new HashMap<String, Map<String, ColumnInfo>>();
	Map<String, ColumnInfo> tiMap;
	String tableName;

	for (TableInfo ti : tableInfos) {
	    tableName = ti.getName();
	    tiMap = infoMap.get(tableName);

	    // The first entry for a table name creates its inner map, and later entries with that name
	    // add to the same map.
	    if (tiMap == null) {
		tiMap = new HashMap<String, ColumnInfo>();
		infoMap.put(ti.getName(), tiMap);
	    }

	    for (ColumnInfo ci : ti.getColumnInfo())
		tiMap.put(ci.getName(), ci);
	}

	return infoMap;
    }

}
