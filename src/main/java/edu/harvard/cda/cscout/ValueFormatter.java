package edu.harvard.cda.cscout;

/**
 * Base class for value formatters. A value formatter turns column values
 * into text, using a fixed appearance for NULL values. The formatter also
 * returns the type to be used in the FITS TFORM keyword.
 * @see IntegerFormatter, TimestampFormatter, SexagesimalFormatter, FloatFormatter
 */
public class ValueFormatter {
    String nullAppearance;
    String tformText;
    String valueFormatText;
    String nullFormatText;

    /**
     * Default type code 'A'. Values are printed unpadded.
     */
    public ValueFormatter(String nullAppearance){
        this(nullAppearance, 'A');
    }
    ValueFormatter(String nullAppearance, char typeCode){
        this.nullAppearance = nullAppearance;
        // The tform is just the single type letter, with no width.
        tformText = String.valueOf(typeCode);
        valueFormatText = "%s";
        nullFormatText = "%s";
    }

    /**
     * A null width means 20. For example, width 8 gives tform "A8" and "%8s", which pads shorter
     * text on the left and does not cut longer text.
     */
    public ValueFormatter(String nullAppearance, Integer width){
        this.nullAppearance = nullAppearance;
        tformText = "A" + (width != null ? width.toString(): "20");
        valueFormatText = "%" + (width != null ? width.toString(): "20") + "s";
        nullFormatText = "%" + (width != null ? width.toString(): "20") + "s";
    }
    public String getTFormText(){
        return tformText;
    }

    /**
     * Returns the value formatted as text, or the null appearance if the
     * value is null.
     */
    public String getFormattedText(Object value){
        if( value == null ){
            // Nulls go through the same format as values, so null cells pad to the same width.
            return String.format(nullFormatText, nullAppearance);
        } else {
            return String.format(valueFormatText, value);
        }
    }

    /**
     * Returns units in a modified form if appropriate. Default is to return
     * units unchanged.
     */
    public String getTransformedUnits(String units){
        return units;
    }
}
