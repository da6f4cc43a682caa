package net.ivoa.xml.voresource.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An abstract capability
 *
 * <p>
 * Java class for Capability complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Capability">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="validationLevel" type="{http://www.ivoa.net/xml/VOResource/v1.0}Validation" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="interface" type="{http://www.ivoa.net/xml/VOResource/v1.0}Interface" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="standardID" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Capability", propOrder = { "validationLevel", "description", "_interface" })
public class Capability {

	// An optional, repeating element. Elements are written in propOrder: validation levels, then
	// description, then interfaces. The schema sequence requires this order.
	protected List<Validation> validationLevel;

	// On read, whitespace is collapsed, e.g. " two  words " becomes "two words". A value set in
	// Java is written unchanged.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String description;

	// The field is named _interface because interface is a Java keyword. The annotation restores
	// the XML name, and propOrder must list the field name "_interface", not "interface".
	@XmlElement(name = "interface")
	protected List<Interface> _interface;

	// The anyURI type is not checked when the value is set. Null leaves the attribute out.
	@XmlAttribute(name = "standardID")
	@XmlSchemaType(name = "anyURI")
	protected String standardID;

	/**
	 * Gets the value of the validationLevel property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the validationLevel property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getValidationLevel().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Validation }
	 *
	 *
	 */
	public List<Validation> getValidationLevel() {
		// The list is created lazily and is never null. An empty list writes no validationLevel
		// elements.
		if (validationLevel == null) {
			validationLevel = new ArrayList<Validation>();
		}
		return this.validationLevel;
	}

	/**
	 * Gets the value of the description property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the interface property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the interface property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getInterface().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Interface }
	 *
	 *
	 */
	public List<Interface> getInterface() {
		// The list is created lazily and is never null. Additions go straight into this object and
		// are written in list order.
		if (_interface == null) {
			_interface = new ArrayList<Interface>();
		}
		return this._interface;
	}

	/**
	 * Gets the value of the standardID property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getStandardID() {
		return standardID;
	}

	/**
	 * Sets the value of the standardID property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setStandardID(String value) {
		this.standardID = value;
	}

}
