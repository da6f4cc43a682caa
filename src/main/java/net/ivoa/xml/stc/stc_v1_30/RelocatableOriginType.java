package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for relocatableOriginType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="relocatableOriginType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="RELOCATABLE"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "relocatableOriginType")
@XmlEnum
public enum RelocatableOriginType {

	/**
	 * The constant name is the XML value, so renaming it changes the accepted and written text.
	 */
	RELOCATABLE;

	public String value() {
		return name();
	}

	public static RelocatableOriginType fromValue(String v) {
		// valueOf is exact and case-sensitive: an unknown string throws IllegalArgumentException,
		// and null throws NullPointerException.
		return valueOf(v);
	}

}
