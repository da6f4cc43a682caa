package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ServiceReference complex type. A reference to another service, given as a URI with an optional IVOA identifier.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceReference">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>anyURI">
 *       &lt;attribute name="ivo-id" type="{http://www.ivoa.net/xml/VORegistry/v1.0}IVOID" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceReference", propOrder = { "value" })
public class ServiceReference {

	// The URI is the element's own text content, not a child element. Because it uses XmlValue,
	// the class can hold nothing else except attributes.
	@XmlValue
	@XmlSchemaType(name = "anyURI")
	protected String value;

	// This attribute is optional. When it is absent on read, the field stays null, and null leaves
	// the attribute out on write.
	@XmlAttribute(name = "ivo-id")
	protected String ivoId;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		// The URI text is returned as read. Nothing here checks that it is a well-formed anyURI.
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
	 * Gets the value of the ivoId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIvoId() {
		return ivoId;
	}

	/**
	 * Sets the value of the ivoId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIvoId(String value) {
		this.ivoId = value;
	}

}
