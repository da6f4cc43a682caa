package net.ivoa.xml.voresource.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * An arbitrary date associated with some aspect of the resource
 *
 * <p>
 * Java class for Date complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Date">
 *   &lt;simpleContent>
 *     &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>token">
 *       &lt;attribute name="role" default="representative">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *             &lt;enumeration value="representative"/>
 *             &lt;enumeration value="instance release"/>
 *             &lt;enumeration value="creation"/>
 *             &lt;enumeration value="submission"/>
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *     &lt;/restriction>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Date", propOrder = { "value" })
public class Date {

	// The date is kept as plain text and is never parsed. Any token is accepted, and its form is
	// not checked here.
	@XmlValue
	protected String value;

	// The schema limits role to four tokens, but the field is a plain String. Other text is stored
	// and written unchecked.
	@XmlAttribute(name = "role")
	protected String role;

	/**
	 * Gets the value of the value property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the role property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRole() {
		// When the attribute is absent, the schema default "representative" is reported. The field
		// stays null, so writing leaves the attribute out instead of emitting the default.
		// setRole(null) also reads back as "representative".
		if (role == null) {
			return "representative";
		} else {
			return role;
		}
	}

	/**
	 * Sets the value of the role property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setRole(String value) {
		this.role = value;
	}

}
