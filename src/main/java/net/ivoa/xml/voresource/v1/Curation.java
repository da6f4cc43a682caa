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
 * Resource information
 *
 * <p>
 * Java class for Curation complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Curation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="publisher" type="{http://www.ivoa.net/xml/VOResource/v1.0}ResourceName"/>
 *         &lt;element name="creator" type="{http://www.ivoa.net/xml/VOResource/v1.0}Creator" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="contributor" type="{http://www.ivoa.net/xml/VOResource/v1.0}ResourceName" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="date" type="{http://www.ivoa.net/xml/VOResource/v1.0}Date" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="contact" type="{http://www.ivoa.net/xml/VOResource/v1.0}Contact" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Curation", propOrder = { "publisher", "creator", "contributor", "date", "version", "contact" })
public class Curation {

	// Exactly one publisher is required. Null still leaves the element out on write, and a schema
	// check would refuse the document.
	@XmlElement(required = true)
	protected ResourceName publisher;

	// Zero or more creators; an empty list writes nothing.
	protected List<Creator> creator;

	// Zero or more contributors, each a ResourceName with an optional identifier attribute.
	protected List<ResourceName> contributor;

	// Zero or more dates. Each carries its own role attribute, which defaults to "representative".
	protected List<Date> date;

	// On read, whitespace is collapsed, so " 1.0 " becomes "1.0". Null leaves the optional element
	// out.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String version;

	// At least one contact is required. The getter's lazy list can still be empty, and a schema
	// check would then refuse the output.
	@XmlElement(required = true)
	protected List<Contact> contact;

	/**
	 * Gets the value of the publisher property.
	 *
	 * @return possible object is {@link ResourceName }
	 *
	 */
	public ResourceName getPublisher() {
		return publisher;
	}

	/**
	 * Sets the value of the publisher property.
	 *
	 * @param value
	 *            allowed object is {@link ResourceName }
	 *
	 */
	public void setPublisher(ResourceName value) {
		this.publisher = value;
	}

	/**
	 * Gets the value of the creator property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the creator property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getCreator().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Creator }
	 *
	 *
	 */
	public List<Creator> getCreator() {
		if (creator == null) {
			creator = new ArrayList<Creator>();
		}
		return this.creator;
	}

	/**
	 * Gets the value of the contributor property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the contributor property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getContributor().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ResourceName }
	 *
	 *
	 */
	public List<ResourceName> getContributor() {
		if (contributor == null) {
			contributor = new ArrayList<ResourceName>();
		}
		return this.contributor;
	}

	/**
	 * Gets the value of the date property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the date property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getDate().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Date }
	 *
	 *
	 */
	public List<Date> getDate() {
		if (date == null) {
			date = new ArrayList<Date>();
		}
		return this.date;
	}

	/**
	 * Gets the value of the version property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setVersion(String value) {
		this.version = value;
	}

	/**
	 * Gets the value of the contact property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the contact property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getContact().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Contact }
	 *
	 *
	 */
	public List<Contact> getContact() {
		// The list is created lazily and is never null. Contacts are written last, after version,
		// as propOrder fixes.
		if (contact == null) {
			contact = new ArrayList<Contact>();
		}
		return this.contact;
	}

}
