package edu.harvard.cda.cscgui.cscview.utils;

public class TableAbbreviation
{
    /**
     * Produces a table abbreviation, given the table name.
     * The association tables have fixed abbreviations; any other table
     * is abbreviated by its first character, so tables sharing a first
     * character (e.g. catalog and catalog_description) get the same one.
     * Returns null for a table name that is null or of zero length.
     *
     * Every table abbreviation is a single character.
     *
     * @param  tableName  the name of a table, e.g. "master_source"
     * @return            the corresponding table abbreviation
     */
    public static String getTableAbbreviation(String tableName)
    {
	if (tableName == null || tableName.length() == 0)
	    return null;
	
	// master_stack_assoc and master_obi_assoc both map to "a".
	if (tableName.equals("master_stack_assoc"))
	{
	    return "a";
	}
	else if (tableName.equals("stack_observation_assoc"))
	{
	    return "b";
	}
	else if (tableName.equals("master_obi_assoc"))
	{
	    return "a";
	}
	else
	{
	    // All other tables use their first character, e.g. "master_source" gives "m".
	    return tableName.substring(0,1);
	}
    }
    
    /**
     * Indicates whether a given table is referred to by an abbreviation.
     * Returns false for master_source and for a table name that is null
     * or of zero length.
     *
     * @param  tableName  the name of a table, e.g. "master_source"
     * @return            whether the table has an abbreviation
     */
    public static boolean hasAbbreviation(String tableName)
    {
	if (tableName == null || tableName.length() == 0)
	    return false;
	
	// master_source is the only name excluded; every other non-empty name counts as abbreviated.
	if (tableName.equals("master_source"))
	    return false;
	
	return true;
    }
}
