/*
 * Formats Integer and Short values with %d, optionally right-aligned to a width. The same width
 * sets the I-type TFORM code and the padded null format.
 */
package edu.harvard.cda.cscout;

public class IntegerFormatter extends ValueFormatter {
    String integerFormatText;

    public IntegerFormatter(String sexagesimalVariant) {
        super(sexagesimalVariant);
        tformText = "I";
        integerFormatText = "%d";
        nullFormatText = "%s";
    }

    public IntegerFormatter(String sexagesimalVariant, Integer sexagesimalPrecision) {
        super(sexagesimalVariant, sexagesimalPrecision);
        // The width defaults to 11, the length of the most negative int, -2147483648. Width 6
        // gives I6, %6d and %6s.
        tformText = "I" + ((sexagesimalPrecision != null) ? sexagesimalPrecision.toString() : "11");
        integerFormatText = "%" + ((sexagesimalPrecision != null) ? sexagesimalPrecision.toString()
                : "11") + "d";
        nullFormatText = "%" + ((sexagesimalPrecision != null) ? sexagesimalPrecision.toString()
                : "11") + "s";
    }

    @Override
    public String getFormattedText(Object value) {
        if (value == null) {
            // -- dummy case
            return String.format(nullFormatText, nullAppearance);
        }
        // Only Integer and Short pass this check, so a Long or Byte throws
        // IllegalArgumentException.
        if (!(((value instanceof Integer) || (value instanceof Short)))) {
            throw new IllegalArgumentException("Value is not Integer or Short:" + value);
        }
        return String.format(integerFormatText, value);
    }

}
