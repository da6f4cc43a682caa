package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for timeScaleType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="timeScaleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TT"/>
 *     &lt;enumeration value="TDT"/>
 *     &lt;enumeration value="ET"/>
 *     &lt;enumeration value="TDB"/>
 *     &lt;enumeration value="TEB"/>
 *     &lt;enumeration value="TCG"/>
 *     &lt;enumeration value="TCB"/>
 *     &lt;enumeration value="TAI"/>
 *     &lt;enumeration value="IAT"/>
 *     &lt;enumeration value="UTC"/>
 *     &lt;enumeration value="GPS"/>
 *     &lt;enumeration value="LST"/>
 *     &lt;enumeration value="GMST"/>
 *     &lt;enumeration value="LOCAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "timeScaleType")
@XmlEnum
public enum TimeScaleType {

	/**
	 * System Type TT - Terrestrial Time
	 */
	TT,

	/**
	 * System Type TDT - Terrestrial Dynamical Time
	 */
	TDT,

	ET,

	/**
	 * System Type TDB - Barycentric Dynamical Time
	 */
	TDB,

	TEB,

	/**
	 * System Type TCG - Geocentric Coordinate Time
	 */
	TCG,

	/**
	 * System Type TCB - Barycentric Coordinate Time
	 */
	TCB,

	TAI,

	IAT,

	UTC,

	GPS,

	/**
	 * System Type LST - Local Sidereal Time
	 */
	LST,

	/**
	 * System Type GMST - Greenwich Mean Sidereal Time
	 */
	GMST,

	/**
	 * System Type LOCAL - Local time
	 */
	LOCAL;

	/**
	 * The XML value is exactly the constant name, so renaming a constant changes what is read and
	 * written.
	 */
	public String value() {
		return name();
	}

	/**
	 * valueOf matches only an exact constant name, case included. It throws
	 * IllegalArgumentException for any other string, such as "tt", and NullPointerException for
	 * null.
	 */
	public static TimeScaleType fromValue(String v) {
		return valueOf(v);
	}

}
