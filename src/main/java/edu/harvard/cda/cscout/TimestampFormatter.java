/*
 * Formats java.sql.Timestamp values as year-month-day T hour:minute:second text, with an A-type
 * TFORM code and a null format padded to the column width.
 */
package edu.harvard.cda.cscout;

import java.sql.Timestamp;

public class TimestampFormatter extends ValueFormatter {
    public TimestampFormatter(String sexagesimalVariant) {
        super(sexagesimalVariant);
        tformText = "A";
        nullFormatText = "%s";
    }

    public TimestampFormatter(String sexagesimalVariant, Integer sexagesimalPrecision) {
        super(sexagesimalVariant, sexagesimalPrecision);
        // The width defaults to 19, the length of the yyyy-mm-ddThh:mm:ss pattern.
        tformText = "A"
                + ((sexagesimalPrecision != null) ? sexagesimalPrecision.toString()
                        : "19");
        nullFormatText = "%" + ((sexagesimalPrecision != null) ? sexagesimalPrecision
                .toString() : "19") + "s";
    }

    @Override
    public String getFormattedText(Object value) {
        if (value == null) {
            // -- dummy case
            return String.format(nullFormatText, nullAppearance);
        }
        if (!((value instanceof Timestamp))) {
            throw new IllegalArgumentException("Value is not Timestamp:" + value);
        }
        // The width is not applied to non-null values, and the pattern drops fractional seconds.
        return String.format("%1$tY-%1$tm-%1$tdT%1$tH:%1$tM:%1$tS", value);
    }

}
