/*
 * Formats Double and Float values with a printf pattern built from a precision code such as E6 or
 * F3. It also builds a matching TFORM code and a null format padded to the same width.
 */
package edu.harvard.cda.cscout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FloatFormatter extends ValueFormatter {
	String floatFormatText;

	public FloatFormatter(String sexagesimalVariant, String precision) {
		super(sexagesimalVariant);
		// Without a width, the null format becomes %s and the float format becomes, for example,
		// %.6e, so values are not padded.
		initFormat("", (precision != null) ? precision : "E6");
	}

	public FloatFormatter(String sexagesimalVariant, String precision, Integer sexagesimalPrecision) {
		super(sexagesimalVariant, sexagesimalPrecision);

		// Without a width, 13 holds the default "E6" text, e.g. "-1.234560e+02".
		initFormat((sexagesimalPrecision != null) ? sexagesimalPrecision.toString() : "13",
				(precision != null) ? precision : "E6");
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
		return String.format(floatFormatText, value);
	}

	/**
	 * The pattern takes an optional letter e, f or g in either case, followed by digits. F3 parses
	 * to f and 3, and 4 alone also matches, but E or 3.5 does not.
	 */
	private static Pattern formatPattern = Pattern.compile("^([efgEFG]?)([0-9]+)$");

	private void initFormat(String sexagesimalPrecision, String precision) {
		Matcher m = formatPattern.matcher(precision);
		if (m.find()) {
			// Example: width 13 with precision F3 gives TFORM F13.3, float format %13.3f and null
			// format %13s. A bare 4 defaults to e, giving E13.4 and %13.4e.
			String f = (m.group(1).length() > 0) ? m.group(1).toLowerCase() : "e";
			tformText = f.toUpperCase() + sexagesimalPrecision + "." + m.group(2);
			nullFormatText = "%" + sexagesimalPrecision + "s";
			floatFormatText = "%" + sexagesimalPrecision + "." + m.group(2) + f;
		} else {
			// An unmatched code is reported on standard output and replaced by six-digit
			// exponential form.
			System.out.println("Unexpected precision: " + precision);
			tformText = "E" + sexagesimalPrecision + ".6";
			nullFormatText = "%" + sexagesimalPrecision + "s";
			floatFormatText = "%" + sexagesimalPrecision + ".6e";
		}
	}

}
