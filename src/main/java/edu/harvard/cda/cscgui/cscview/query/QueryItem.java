/*
 * Defines the common face of a query item: subclasses supply the name, table, description, unit
 * and VO type, while this class renders the item as ADQL and sets conservative defaults. Every
 * operator check returns false and validation adds nothing, so a subclass has to override them to
 * allow operators or to report errors. The static helpers test and convert text typed by the user,
 * and each conversion returns null when the text cannot be read.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.coords.Coordinate;
import edu.harvard.cda.cscgui.cscview.utils.TableAbbreviation;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 
 * Base class for all items that are entered into a query
 *
 */
public abstract class QueryItem implements Serializable {

    /**
     * Used with String.matches, so the whole value must match: "yes" and "TRUE" give true, while "
     * yes" with a leading space matches neither pattern.
     */
    static final String TRUE_REG_EXP = "1|Y|y|[Yy][Ee][Ss]|T|t|[Tt][Rr][Uu][Ee]";
    static final String FALSE_REG_EXP = "0|N|n|[Nn][Oo]|F|f|[Ff][Aa][Ll][Ss][Ee]";
    
	public abstract String getName();
	public abstract String getTableOfOrigin();
	public abstract String getDescription();
	public abstract String getUnitString();
	public abstract String getVODataType();
	
	/**
	 * allows a display label for the field item insertion into the ADQL editor 
	 * @return a name for the item 
	 */
	public String getADQLLabel(){
		return null;
	}
	
	/**
	 * Always prefixes the table abbreviation when a table is set, whereas toString adds it only if
	 * that table has an abbreviation.
	 */
	public String convertToADQL(){
		String adql;
		if (getTableOfOrigin() != null) {
			adql = TableAbbreviation.getTableAbbreviation(getTableOfOrigin()) + "." + getName();
		} else {
			adql = getName();
		}
		return adql;
	}
	
	public String toString(){
		String adql;
		if (getTableOfOrigin() != null && TableAbbreviation.hasAbbreviation(getTableOfOrigin())) {
			adql = TableAbbreviation.getTableAbbreviation(getTableOfOrigin()) + "." + getName();
		} else {
			adql = getName();
		}
		return adql;
	}
	
    public boolean allowsEquality(){
    	return false;
    }
    
    public boolean allowsNull(){
    	return false;
    }
    
    public boolean allowsLike(){
    	return false;
    }
    
    public boolean allowsBetween(){
    	return false;
    }
    
    public boolean allowsComparison(){
    	return false;
    }
	
	public abstract boolean equals(Object aThat);
	
	/**
	 * By default the typed text is returned unchanged.
	 */
	public String convertValueToADQL(String value){
		return value;
	}
	
	/**
	 * Checks the value and inserts any and all errors into the query error object
	 * 
	 * @param value Value used to validate
	 * @param errors QueryErrors object to store any and all errors found
	 */
	public void validateValue(String value, QueryErrors errors){
		return;
	}
	
	protected static String convertBooleanToADQL(String value) {
		String returnValue = null;
		if (value.matches(TRUE_REG_EXP)) {
			returnValue = "1";
		} else if (value.matches(FALSE_REG_EXP)) {
			returnValue = "0";
		}
		return returnValue;
	}
	
	/**
	 * Plain decimal degrees pass through as typed. Anything else goes to the HMS parser, and a
	 * NumberFormatException there gives null.
	 */
	protected static String convertHMSToADQL(String value){
		String returnValue = null;
		if (isFloatValue(value)) {
			returnValue = value;
		} else {
			try {
				returnValue = "" + Coordinate.getDegreesFromHMS(value);
			} catch (NumberFormatException e) {
			}
		}
		return returnValue;
	}

	protected static String convertDMSToADQL(String value){
		String returnValue = null;
		if (isFloatValue(value)) {
			returnValue = value;
		} else {
			try {
				returnValue = "" + Coordinate.getDegreesFromDMS(value);
			} catch (NumberFormatException e) {
			}
		}
		return returnValue;
	}
	
	protected static boolean isDateValue(String value){
		// Parsing and then formatting back must reproduce the exact input. That rejects values the
		// lenient parser would roll over, such as month 13, and values with extra text after the
		// seconds.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		boolean successful = false;
        try {
        	successful = format.format(format.parse(value)).equals(value);
        } catch (ParseException e) {
        }
        return successful;
	}
	
	protected static boolean isBooleanValue(String value) {
		return (convertBooleanToADQL(value) != null);
	}

	protected static boolean isHMSValue(String value) {
		return (convertHMSToADQL(value) != null);
	}

	protected static boolean isDMSValue(String value) {
		return (convertDMSToADQL(value) != null);
	}
	
	protected static boolean isFloatValue(String value) { 
		boolean returnValue = false; 
		try {
			// Double.parseDouble also accepts forms such as "1e3" and "NaN", so those count as
			// floats.
			Double.parseDouble(value);
			returnValue = true;
		} catch (NumberFormatException e) {
		}
		return returnValue;
	}
	
	protected static boolean isLongValue(String value) { 
		boolean returnValue = false; 
		try {
			// A value with a decimal point, or one beyond the range of a long, fails here.
			Long.parseLong(value);
			returnValue = true;
		} catch (NumberFormatException e) {
		}
		return returnValue;
	}
	
}
