package net.ivoa.xml.vodataservice.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ivoa.xml.stc.stc_v1_30.StcDescriptionType;
import net.ivoa.xml.voresource.v1.Resource;

/**
 * Service for authoritative redefinition of standard STC systems
 *
 * <p>
 * Java class for StandardSTC complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="StandardSTC">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/VOResource/v1.0}Resource">
 *       &lt;sequence>
 *         &lt;element name="stcDefinitions" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardSTC", propOrder = { "stcDefinitions" })
public class StandardSTC extends Resource {

	// Marked required, so the schema expects at least one definition. An empty list still writes
	// no elements, and a schema check would then refuse the document.
	@XmlElement(required = true)
	protected List<StcDescriptionType> stcDefinitions;

	/**
	 * Gets the value of the stcDefinitions property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the stcDefinitions property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getStcDefinitions().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link StcDescriptionType }
	 *
	 *
	 */
	public List<StcDescriptionType> getStcDefinitions() {
		// The list is created on first access, so callers never get null. Even a read-only call
		// leaves an empty list in place.
		if (stcDefinitions == null) {
			stcDefinitions = new ArrayList<StcDescriptionType>();
		}
		return this.stcDefinitions;
	}

}
