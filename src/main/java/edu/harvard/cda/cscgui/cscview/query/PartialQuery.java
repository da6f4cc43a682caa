package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Model of a CSC stored/standard query elements
 * and how it is used in the Build selection
 * and used to populate the Edit query selection.
 */
public class PartialQuery {

    String name;
    Properties queryProps;
    ColumnInfoParser colInfoParser;

    public PartialQuery(Properties queryProps, ColumnInfoParser colInfoParser) {
        this.queryProps = queryProps;
        this.colInfoParser = colInfoParser;
        this.name = queryProps.getProperty("name");
    }


    /**
     * Null when the properties lack a "name" entry; isSearchCriteriaQuery() and lookups by name
     * rely on it being set.
     */
    public String getName() {
        return name;
    }



    public Properties getProperties() {
        return queryProps;
    }


    public void setParser(ColumnInfoParser colInfoParser) {
        this.colInfoParser = colInfoParser;
    }


    /**
     * Component order sets the item order: result-set columns first, then sort columns, then
     * search-criteria columns.
     */
    private String[] componentPropertyName = { "rs.properties", "sort.properties", "prop.properties" };
    public QueryItem[] getItems() {
        List<QueryItem> itemList = new ArrayList<QueryItem>();
        // For each of the components...
        for (int i = 0; i < componentPropertyName.length; i += 1) {
            // Get the property named similar to name + ".properties"
            String columnList = queryProps.getProperty(componentPropertyName[i]);

            // Parse the value, which is a comma-separated list of column names
            if (columnList != null) {
            // Add each item, if not already contained in list
            ColumnInfo[] cols = colInfoParser.parseList(columnList);
                for (int j = 0; j < cols.length; j += 1) {
                    QueryItem qi = new ColumnQueryItem(cols[j]);
                    // Duplicates are detected with equals(), so a column named in several
                    // components is kept once, at its first position.
                    if (!itemList.contains(qi)) {
                        itemList.add(qi);
                    }
                }
            }
        }
        // Yields an empty array when none of the three component properties is present.
        return itemList.toArray(new QueryItem[0]);
    }


    /**
     * Only presence is tested, so an empty value still counts as having criteria.
     */
    public boolean hasSearchCriteria() {
        return (queryProps.getProperty("prop.properties") != null);
    }

    public boolean hasResultSet() {
        return (queryProps.getProperty("rs.properties") != null);
    }

    public boolean hasSortOrder() {
        return (queryProps.getProperty("sort.properties") != null);
    }


    /**
     * Provide a means of identifying "Search" queries for processing.
     * The search criteria of these queries are applied across all
     * filterable columns.
     *
     * A qualifying query is one where the name starts with "Search".
     */
    public boolean isSearchCriteriaQuery() {
        return name.startsWith("Search");
    }



    /**
     * Find a PartialQuery in the given list by name.
     *
     * @param partialQueryList list to search
     * @param name the name to search for
     * @return the named PartialQuery or NULL if not found
     */
    public static PartialQuery getPartialQuery(List<PartialQuery> partialQueryList, String name) {
        // First match wins; a query with no name never matches, and a null name argument throws.
        PartialQuery qi = null;
        for (PartialQuery pq : partialQueryList) {
            if (name.equals(pq.getName())) {
                qi = pq;
                break;
            }
        }
        return qi;
    }


}
