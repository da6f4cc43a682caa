/*
 * Picks a ValueFormatter for each column from the column's content class, UCD, width and
 * precision. The choice also depends on float, coordinate, null and fixed-width options that are
 * read once from properties when the factory is built.
 */
package edu.harvard.cda.cscout;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.sql.Timestamp;
import java.util.Properties;

public class ValueFormatterFactory {
    String floatFormat;
    String coordFormat;
    String nullAppearance;
    boolean isFixedWidth;
    
    /** Set the configurable options for this factory from properties. */
    public ValueFormatterFactory( Properties properties ){
        this.floatFormat = properties.getProperty("floatFormat", "default");
        this.coordFormat = properties.getProperty("coordFormat","sexagesimal");
        this.nullAppearance = properties.getProperty("nullAppearance", "");
        // Unless fixedWidth is given, it defaults to true exactly when floatFormat is "default".
        // For example, floatFormat "%.3f" gives false. An explicit value is compared without
        // regard to case.
        this.isFixedWidth = properties.getProperty("fixedWidth", 
            Boolean.toString(floatFormat.equals("default"))).toLowerCase().equals("true");
    }

    /** Return an appropriate ValueFormatter for the given column. */
    public ValueFormatter getValueFormatter(ColumnInfo columnInfo){
        Class cls = columnInfo.getContentClass();
        String ucd = columnInfo.getUcd();
        Integer width = columnInfo.getWidth();
        // Double and Float columns whose UCD contains an RA or Dec term go to the sexagesimal
        // formatter when coordFormat is "sexagesimal", and the boolean flag marks RA. All other
        // floats use FloatFormatter only for the default format at fixed width.
        if( cls.equals(Double.class) || cls.equals(Float.class) ){
            // check for sexagesimal [ DEC -> +dd:mm:ss.ss  RA -> hh:mm:ss.ss ]
            if( ucd != null && (ucd.contains("pos.eq.dec") || ucd.contains("pos.eq.ra")) 
                && coordFormat.equals("sexagesimal")){
                return new SexagesimalFormatter(nullAppearance, ucd.contains("pos.eq.ra"), isFixedWidth);
            } else {
                if( floatFormat.equals("default") ){
                    if( isFixedWidth ){
                        return new FloatFormatter(nullAppearance, columnInfo.getPrecision(), width);
                    } else {
                        // Type code 'G' sets the TFORM text to "G", and values are printed with
                        // plain "%s".
                        return new ValueFormatter(nullAppearance, 'G');
                    }
                } else {
                    return new ValueFormatter(nullAppearance, 'G');
                }
            }
        } else if (cls.equals(Boolean.class)) {
            return isFixedWidth ? new BooleanFormatter(nullAppearance, width) : new BooleanFormatter(nullAppearance);
        } else if (cls.equals(Timestamp.class)){
            return isFixedWidth ? new TimestampFormatter(nullAppearance, width) : new TimestampFormatter(nullAppearance);
        } else if (cls.equals(Integer.class) || cls.equals(Short.class)){
            return isFixedWidth ? new IntegerFormatter(nullAppearance, width) : new IntegerFormatter(nullAppearance);
        } else {
            // In the width constructor, a null width falls back to 20, giving TFORM "A20" and
            // right-justified "%20s" output.
            return isFixedWidth ? new ValueFormatter(nullAppearance, width) : new ValueFormatter(nullAppearance);
        }
    }
}
