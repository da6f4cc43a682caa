/*
 * Query item backed by one catalog column's ColumnInfo. It decides which operators the column
 * supports, how a typed value is checked, and how the value is written into an ADQL query.
 * Behaviour depends on the column's content class and, for equatorial coordinates, on its UCD
 * string.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;

public class ColumnQueryItem extends QueryItem implements Serializable {
	ColumnInfo colInfo;

	public ColumnQueryItem(final ColumnInfo colInfo) {
		// Rejects a null ColumnInfo up front, since every method reads it.
		if (colInfo == null)
			throw new NullPointerException("colInfo can not be null.");
		this.colInfo = colInfo;
	}

	@Override
	public String getName() {
		return this.colInfo.getName();
	}

	@Override
	public String getTableOfOrigin() {
		return this.colInfo.getTableOfOrigin();
	}

	@Override
	public String getDescription() {
		return this.colInfo.getDescription();
	}

	@Override
	public String getUnitString() {
		return this.colInfo.getUnitString();
	}

	protected Class getContentClass() {
		return this.colInfo.getContentClass();
	}

	@Override
	public boolean allowsEquality() {
		return true;
	}

	@Override
	public boolean allowsNull() {
		return true;
	}

	@Override
	public boolean allowsLike() {
		// LIKE is offered only for String columns, while between and comparisons are offered for
		// every class except Boolean.
		return getContentClass().equals(String.class);
	}

	@Override
	public boolean allowsBetween() {
		return !(getContentClass().equals(Boolean.class));
	}

	@Override
	public boolean allowsComparison() {
		return !(getContentClass().equals(Boolean.class));
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ColumnQueryItem)) {
			return false;
		}
		final ColumnQueryItem that = (ColumnQueryItem) o;
		// Items are equal when their names match and their tables of origin match, with two null
		// tables counting as equal.
		return (that.getName().equals(getName()))
				&& ((that.getTableOfOrigin() == null && getTableOfOrigin() == null) || (that.getTableOfOrigin() != null && that
						.getTableOfOrigin().equals(getTableOfOrigin())));
	}

	@Override
	public String convertValueToADQL(final String aValue) {
		String result = null;
		// Order matters: text and timestamp columns are quoted before the UCD is consulted, so a
		// String column that carries an RA UCD is quoted, not converted. Example: " M31 " becomes
		// 'M31'.
		if (getContentClass().equals(String.class) || getContentClass().equals(Timestamp.class)) {
			result = "'" + aValue.trim() + "'";
		} else if ((this.colInfo.getUcd() != null) && (this.colInfo.getUcd().contains("pos.eq.ra"))) {
			result = QueryItem.convertHMSToADQL(aValue);
		} else if ((this.colInfo.getUcd() != null) && (this.colInfo.getUcd().contains("pos.eq.dec"))) {
			result = QueryItem.convertDMSToADQL(aValue);
		} else // anything else
		if (getContentClass().equals(Boolean.class)) {
			result = QueryItem.convertBooleanToADQL(aValue);
		} else {
			result = aValue.trim();
		}
		// When a converter returns null, the trimmed input is used as is.
		return (result == null) ? aValue.trim() : result;
	}

	@Override
	public void validateValue(final String toValidate, final QueryErrors errors) {
		String trimmed = null;
		trimmed = toValidate.trim();
		final Class aClass = getContentClass();
		// Unlike convertValueToADQL, this checks the UCD before the content class, so coordinate
		// columns are validated as HMS or DMS whatever their class. Problems are appended to
		// errors rather than thrown, a valid value adds nothing, and classes not listed are not
		// checked.
		if ((this.colInfo.getUcd() != null) && (this.colInfo.getUcd().contains("pos.eq.ra"))) {
			if (!QueryItem.isHMSValue(trimmed))
				errors.addError("For property "
						+ getName()
						+ ", value must either be a floating point value "
						+ "or in HMS format.");
		} else if ((this.colInfo.getUcd() != null) && (this.colInfo.getUcd().contains("pos.eq.dec"))) {
			if (!QueryItem.isDMSValue(trimmed))
				errors.addError("For property "
						+ getName()
						+ ", value must either be a floating point value "
						+ "or in DMS format.");
		} else if (aClass.equals(Double.class) || aClass.equals(Float.class)) {
			if (!QueryItem.isFloatValue(trimmed))
				errors.addError("For property " + getName() + ", value must be a floating point value.");
		} else if (aClass.equals(Timestamp.class)) {
			if (!QueryItem.isDateValue(trimmed))
				errors.addError("For property "
						+ getName()
						+ ", value must be in a FITS standard date "
						+ "format (yyyy-MM-ddTHH:mm:ss).");
		} else if (aClass.equals(String.class)) {
			// Single quotes are refused because convertValueToADQL wraps strings in single quotes
			// without escaping them.
			if (trimmed.indexOf('\'') != -1) // does it contain a single quote?
				errors.addError("For property " + getName() + ", value must contain no single quotes.");
		} else if (aClass.equals(Short.class) || aClass.equals(Integer.class) || aClass.equals(Long.class)) {
			if (!QueryItem.isLongValue(trimmed))
				errors.addError("For property " + getName() + ", value must be an integer.");
		} else if (aClass.equals(Boolean.class)) {
			if (!QueryItem.isBooleanValue(trimmed))
				errors.addError("For property " + getName() + ", value must be any of "
						+ "1, 0, Y, N, YES, NO, T, F, TRUE, or FALSE");
		}
	}

	protected boolean isClassTextOrDate() {
		return (getContentClass().equals(String.class) || getContentClass().equals(Timestamp.class));
	}

	protected boolean isClassCoordinate() {
		final String ucd = this.colInfo.getUcd();
		// Matches any equatorial UCD, so both RA and DEC columns count.
		return ((ucd != null) && (ucd.contains("pos.eq")));
	}

	// Mapping property data types to standard VO types.
	protected static HashMap<Class, String> voDataTypeMap = new HashMap<Class, String>();
	static {
		voDataTypeMap.put(Boolean.class, "boolean");
		voDataTypeMap.put(Short.class, "smallint");
		voDataTypeMap.put(Integer.class, "int");
		voDataTypeMap.put(Long.class, "bigint");
		voDataTypeMap.put(String.class, "varchar");
		voDataTypeMap.put(Timestamp.class, "datetime");
		voDataTypeMap.put(Double.class, "double");
		voDataTypeMap.put(Float.class, "float");
	}

	@Override
	public String getVODataType() {
		// Looks up the content class in voDataTypeMap, e.g. Long gives bigint; a class not in the
		// map gives null.
		return voDataTypeMap.get(getContentClass());
	}
}
