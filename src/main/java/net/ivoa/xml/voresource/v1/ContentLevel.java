package net.ivoa.xml.voresource.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The appropriateness for various audiences
 *
 * <p>Java class for ContentLevel.
 *
 * <p>The following schema fragment specifies the expected content contained within this class. <pre> &lt;simpleType name="ContentLevel"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"> &lt;enumeration value="General"/> &lt;enumeration value="Elementary Education"/> &lt;enumeration value="Middle School Education"/> &lt;enumeration value="Secondary Education"/> &lt;enumeration value="Community College"/> &lt;enumeration value="University"/> &lt;enumeration value="Research"/> &lt;enumeration value="Amateur"/> &lt;enumeration value="Informal Education"/> &lt;/restriction> &lt;/simpleType> </pre>
 *
 */
@XmlType(name = "ContentLevel")
@XmlEnum
public enum ContentLevel {

	/**
	 * Each constant carries the exact schema text, including spaces and capitals. Binding uses
	 * XmlEnumValue, and value() returns the same text.
	 */
	@XmlEnumValue("General")
	GENERAL("General"), @XmlEnumValue("Elementary Education")
	ELEMENTARY_EDUCATION("Elementary Education"), @XmlEnumValue("Middle School Education")
	MIDDLE_SCHOOL_EDUCATION("Middle School Education"), @XmlEnumValue("Secondary Education")
	SECONDARY_EDUCATION("Secondary Education"), @XmlEnumValue("Community College")
	COMMUNITY_COLLEGE("Community College"), @XmlEnumValue("University")
	UNIVERSITY("University"), @XmlEnumValue("Research")
	RESEARCH("Research"), @XmlEnumValue("Amateur")
	AMATEUR("Amateur"), @XmlEnumValue("Informal Education")
	INFORMAL_EDUCATION("Informal Education");
	private final String value;

	ContentLevel(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Only an exact, case-sensitive match is accepted. "Community College" gives
	 * COMMUNITY_COLLEGE, while "community college" or "COMMUNITY_COLLEGE" throws. Null also throws
	 * IllegalArgumentException, since equals(null) is false.
	 */
	public static ContentLevel fromValue(String v) {
		for (ContentLevel c: ContentLevel.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
