package net.ivoa.xml.voresource.v1;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A number indicating the degree of support by regional authorities
 *
 * <p>
 * Java class for Validation complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Validation">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>integer">
 *       &lt;attribute name="validatedBy" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Validation", propOrder = { "value" })
public class Validation {

	// A BigInteger covers the unbounded schema integer. No range is checked, so negatives and null
	// are stored as given.
	@XmlValue
	protected BigInteger value;

	// Marked required, but the setter accepts null. A null value leaves out an attribute that the
	// schema demands.
	@XmlAttribute(name = "validatedBy", required = true)
	protected String validatedBy;

	/**
	 * Gets the value of the value property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 * @param value
	 *            allowed object is {@link BigInteger }
	 *
	 */
	public void setValue(BigInteger value) {
		this.value = value;
	}

	/**
	 * Gets the value of the validatedBy property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getValidatedBy() {
		return validatedBy;
	}

	/**
	 * Sets the value of the validatedBy property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setValidatedBy(String value) {
		this.validatedBy = value;
	}

}
