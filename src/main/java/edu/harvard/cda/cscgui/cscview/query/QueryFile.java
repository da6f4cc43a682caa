/*
 * Brings a saved query, held as a Properties object, up to the current layout by running version
 * steps in sequence and rewriting keys in place. checkQueryVersion reads the stored version and
 * passes any 1.0 or 1.1 file to upgradeLoadedQuery. That method chains the steps 1.0 to 1.1.0,
 * 1.1.0 to 1.1.1, and any 1.1 to 1.2.0. Each step stamps its own version so the next test sees it.
 * A file with no version or another version is left untouched, and the method returns true in
 * every case.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.util.Properties;

public class QueryFile {
	public static final String versionPropertyName = "cscview_version";

	public void QueryFile() {
	}

    /**
     * 
     * @param query Properties object holding query, upgraded in place to the current query version
     * @param cscComponents CSCComponents object providing the application properties and current catalog
     * @return true if file should be loaded 
     */
    public static boolean checkQueryVersion(Properties query, CSCComponents cscComponents) {
        // A missing version key leaves the query as it is, since only values starting with 1.0 or
        // 1.1 are upgraded.
        final String queryVersionString = query.getProperty(QueryFile.versionPropertyName);
        cscComponents.getAppProperties().getProperty("version");
        
        // upgrade queries saved by 1.0.x or 1.1.x
        if (queryVersionString != null && (queryVersionString.startsWith("1.0") || queryVersionString.startsWith("1.1"))) {
        	upgradeLoadedQuery(query, cscComponents);
            query.getProperty(QueryFile.versionPropertyName);
        }
        
        return true;
    }


    /**
     * These three keys hold column lists that refer to tables by name, so each table rename is
     * applied to all of them.
     */
    static String rsProperties = "rs.properties";
    static String[] listOfProps = { rsProperties, "sort.properties", "prop.properties" };
    private static void upgradeLoadedQuery(Properties properties, CSCComponents cscComponents) {
        String actualqueryVersionString = properties.getProperty(QueryFile.versionPropertyName);

        // update inherited properties with table aliases
        if (actualqueryVersionString.startsWith("1.0")) {
            upgradeTo1_1_0(properties, cscComponents);
            actualqueryVersionString = properties.getProperty(QueryFile.versionPropertyName);
        }

        // update query panel and position properties
		if (actualqueryVersionString.equals("1.1.0")) {
			// Only a version of exactly 1.1.0 gets the panel and position step; a 1.1.1 file skips
			// straight to the 1.2.0 step below.
			upgradeTo1_1_1(properties, cscComponents);
			actualqueryVersionString = properties.getProperty(QueryFile.versionPropertyName);
		}
		
		if (actualqueryVersionString.startsWith("1.1")) {
			upgradeTo1_2_0(properties, cscComponents);
			properties.getProperty(QueryFile.versionPropertyName);
		}
    }

    private static void upgradeTo1_1_0(Properties properties, CSCComponents cscComponents){
    	// update inherited properties with table aliases
    	for (String propName : listOfProps) {
    		String p = properties.getProperty(propName);
    		if (p != null) {
    		    // Short aliases become full table names; for example "m.name,o.flux" turns into
    		    // "master_source.name,obi_source.flux".
    		    properties.setProperty(propName, p.replace("a.", "master_obi_assoc.").replace("o.", "obi_source.").replace("m.","master_source.") );
    		}
    	}

    	// Unless the query only counts rows, dataset.dataset_id is put in front of the result list
    	// when it names master_source.name or the query is not distinct. A missing flag counts as
    	// not distinct, so "obi_source.flux" becomes "dataset.dataset_id,obi_source.flux".
    	if (!"count".equals(properties.getProperty("qb.maxRows"))) {
    		String distinct = properties.getProperty("qb.distinct");
    		String rs = properties.getProperty(rsProperties);
    		if(rs != null){
    			if(rs.contains("master_source.name") || !"true".equals(distinct)){
    				String dataset = "dataset.dataset_id";
    				String newRS = dataset + "," + rs;
    				properties.setProperty(rsProperties, newRS);
    			}
    		}
    	}

    	// The release name comes from the catalog currently open in the application, not from the
    	// file.
    	CSCCatalog cat = cscComponents.getCurrentCatalog();
    	if (cat.isRelease()) {
    		properties.setProperty("qb.catalogRelease", cat.getReleaseName());
    	}

    	properties.setProperty(QueryFile.versionPropertyName, "1.1.0");
    }
    
    private static void upgradeTo1_1_1(Properties properties, CSCComponents cscComponents){
		properties.setProperty("qp.mode", "form");

		String lon = properties.getProperty("pos.lon");
		String lat = properties.getProperty("pos.lat");
		// Both coordinates must be present and non-empty to make a cone search. The old pos.*
		// values are then copied under pos.cone.*, and the optional ones are copied only when set.
		if (lon != null && lat != null && lon.length() > 0 && lat.length() > 0){
			properties.setProperty("pos.type", "cone");
			String coordSystem = properties.getProperty("pos.coordSystem");
			String radius = properties.getProperty("pos.radius");
			String units = properties.getProperty("pos.units");
			properties.setProperty("pos.cone.mode", "coordinates");
			if (coordSystem != null) properties.setProperty("pos.cone.coordSystem", coordSystem);
			if (radius != null) properties.setProperty("pos.cone.radius", radius);
			properties.setProperty("pos.cone.lon", lon);
			properties.setProperty("pos.cone.lat", lat);
			if (units != null) properties.setProperty("pos.cone.units", units);
		} else {
			properties.setProperty("pos.type", "none");
		}

		properties.setProperty(QueryFile.versionPropertyName, "1.1.1");
	}
    
    
    private static void upgradeTo1_2_0(Properties properties, CSCComponents cscComponents) {
        // Only crossmatch queries refer to the user table column, which is renamed in all three
        // column lists.
        if("crossmatch".equals(properties.getProperty("pos.type"))){
            for(String prop : listOfProps){
                String p = properties.getProperty(prop);
                if (p != null) {
                    properties.setProperty(prop, p.replace("user_table.objid", "cross_match.usrid"));
                }
            }
        }
        
        properties.setProperty(QueryFile.versionPropertyName, "1.2.0");
    }
    
}
