/*
 * Turns a Double or Float angle into sexagesimal text through an FK5 Coordinate, read either as a
 * longitude or as a latitude. Units are reported as null, so columns using this formatter carry no
 * unit.
 */
package edu.harvard.cda.cscout;

import edu.harvard.cda.coords.CoordSystem;
import edu.harvard.cda.coords.Coordinate;

public class SexagesimalFormatter extends ValueFormatter {
    protected final static CoordSystem fk5System = new CoordSystem(CoordSystem.EQUATORIAL_FK5);
    private boolean isLon;
    private String formatText;

    public SexagesimalFormatter(String sexagesimalVariant, boolean isLon) {
	this(sexagesimalVariant, isLon, true);
    }

    public SexagesimalFormatter(String sexagesimalVariant, boolean isLon, boolean doPrecision) {
        super(sexagesimalVariant, null);
        this.isLon = isLon;
        if (doPrecision) {
                // With doPrecision, longitude text is padded to 12 characters and latitude to 11,
                // and nulls are padded to the same width.
                tformText = isLon ? "A12" : "A11";
                formatText = isLon ? "%12s" : "%11s";
        } else {
            tformText = "A";
            formatText = "%s";
        }
        nullFormatText = formatText;
    }

    @Override
    public String getFormattedText(Object value) {
        if (value == null) {
            // -- dummy case
            return String.format(nullFormatText, nullAppearance);
        }
        if (!((value instanceof Double) || (value instanceof Float))) {
            throw new IllegalArgumentException("Value is not Double or Float:" + value);
        }
	if (isLon) {
		// The other axis is set to 0 only to build the Coordinate, and just the requested axis is
		// formatted.
		Coordinate c = new Coordinate(((Number)value).doubleValue() ,0.d, fk5System);
		return String.format(formatText, c.getSexagesimalLon());
	} else {
		Coordinate c = new Coordinate(0.d, ((Number)value).doubleValue(), fk5System);
		return String.format(formatText, c.getSexagesimalLat());
	}
    }

    @Override
    public String getTransformedUnits(String unit) {
	return null;
    }

}
