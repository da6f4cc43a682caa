package net.ivoa.xml.voresource.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.ivoa.xml.vodataservice.v1.DataService;

/**
 * A generic description of a service
 *
 * <p>
 * Java class for Service complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Service">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/VOResource/v1.0}Resource">
 *       &lt;sequence>
 *         &lt;element name="rights" type="{http://www.ivoa.net/xml/VOResource/v1.0}Rights" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="capability" type="{http://www.ivoa.net/xml/VOResource/v1.0}Capability" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Service", propOrder = { "rights", "capability" })
@XmlSeeAlso({ DataService.class })
public class Service extends Resource {

	// Each entry is written as a separate rights element holding that constant's schema token. The
	// element may be repeated or absent.
	protected List<Rights> rights;

	// Zero or more capabilities, written after all rights elements as propOrder fixes.
	protected List<Capability> capability;

	/**
	 * Gets the value of the rights property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the rights property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getRights().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Rights }
	 *
	 *
	 */
	public List<Rights> getRights() {
		// The list is created lazily and is never null. Duplicates are kept as added.
		if (rights == null) {
			rights = new ArrayList<Rights>();
		}
		return this.rights;
	}

	/**
	 * Gets the value of the capability property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the capability property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getCapability().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Capability }
	 *
	 *
	 */
	public List<Capability> getCapability() {
		// The list is created lazily and is never null. Additions change this object directly.
		if (capability == null) {
			capability = new ArrayList<Capability>();
		}
		return this.capability;
	}

}
