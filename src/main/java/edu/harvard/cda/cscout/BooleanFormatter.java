/*
 * Formats Boolean cell values as upper-case text through %S, with an A-type TFORM code. Null is
 * formatted as nullAppearance, padded to the same width.
 */
package edu.harvard.cda.cscout;

public class BooleanFormatter extends ValueFormatter {
    String booleanFormatText;

    public BooleanFormatter (String sexagesimalVariant) {
	super(sexagesimalVariant);
	tformText = "A";
	booleanFormatText = "%S";
	nullFormatText = booleanFormatText;
    }

    public BooleanFormatter (String sexagesimalVariant, Integer precision) {
	super(sexagesimalVariant, precision);
	// The width defaults to 5, enough for FALSE. Precision 3 gives A3 and %3S, which still prints
	// TRUE in full because a width is only a minimum.
	tformText = "A" + ((precision != null) ? precision.toString() : "5");
	booleanFormatText = "%" + ((precision != null) ? precision.toString() : "5") + "S";
	nullFormatText = booleanFormatText;
   }

    @Override
    public String getFormattedText(Object value) {
        if (value == null) {
            // -- dummy case
            return String.format(nullFormatText, nullAppearance);
        }
	// Any value that is not a Boolean, such as the String "true", throws IllegalArgumentException
	// instead of being formatted.
	if ( !( (value instanceof Boolean))) {
	    throw new IllegalArgumentException("Value is not Boolean:" + value);
	}
        return String.format(booleanFormatText, value);
    }

}
