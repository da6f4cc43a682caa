package net.ivoa.xml.voresource.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Rights.
 *
 * <p>The following schema fragment specifies the expected content contained within this class. <pre> &lt;simpleType name="Rights"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"> &lt;enumeration value="public"/> &lt;enumeration value="secure"/> &lt;enumeration value="proprietary"/> &lt;/restriction> &lt;/simpleType> </pre>
 *
 */
@XmlType(name = "Rights")
@XmlEnum
public enum Rights {

	/**
	 * The constants carry lower-case schema tokens. Binding and value() use this text, not the
	 * Java names.
	 */
	@XmlEnumValue("public")
	PUBLIC("public"), @XmlEnumValue("secure")
	SECURE("secure"), @XmlEnumValue("proprietary")
	PROPRIETARY("proprietary");
	private final String value;

	Rights(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Only an exact, case-sensitive match is accepted. "Public", "PUBLIC" and null all throw
	 * IllegalArgumentException.
	 */
	public static Rights fromValue(String v) {
		for (Rights c: Rights.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
