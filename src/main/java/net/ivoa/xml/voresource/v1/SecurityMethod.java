package net.ivoa.xml.voresource.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The security method for access
 *
 * <p>
 * Java class for SecurityMethod complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SecurityMethod">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="standardID" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityMethod")
public class SecurityMethod {

	/**
	 * This is the only content. A null value writes an element with no attributes and no children.
	 * The anyURI type is not checked on set.
	 */
	@XmlAttribute(name = "standardID")
	@XmlSchemaType(name = "anyURI")
	protected String standardID;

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
