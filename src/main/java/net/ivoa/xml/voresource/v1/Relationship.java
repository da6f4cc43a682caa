package net.ivoa.xml.voresource.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Description of a relationship to some other resource
 *
 * <p>
 * Java class for Relationship complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Relationship">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="relationshipType" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="relatedResource" type="{http://www.ivoa.net/xml/VOResource/v1.0}ResourceName" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Relationship", propOrder = { "relationshipType", "relatedResource" })
public class Relationship {

	// Required, with whitespace collapsed on read. Null leaves the element out, and a schema check
	// would refuse the output.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String relationshipType;

	// At least one related resource is required. Each entry is written as a separate
	// relatedResource element, after relationshipType.
	@XmlElement(required = true)
	protected List<ResourceName> relatedResource;

	/**
	 * Gets the value of the relationshipType property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRelationshipType() {
		return relationshipType;
	}

	/**
	 * Sets the value of the relationshipType property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setRelationshipType(String value) {
		this.relationshipType = value;
	}

	/**
	 * Gets the value of the relatedResource property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the relatedResource property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getRelatedResource().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ResourceName }
	 *
	 *
	 */
	public List<ResourceName> getRelatedResource() {
		// The list is created on first access, so the getter never returns null. An empty list
		// writes no relatedResource elements.
		if (relatedResource == null) {
			relatedResource = new ArrayList<ResourceName>();
		}
		return this.relatedResource;
	}

}
