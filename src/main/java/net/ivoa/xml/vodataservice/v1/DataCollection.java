package net.ivoa.xml.vodataservice.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import net.ivoa.xml.voresource.v1.AccessURL;
import net.ivoa.xml.voresource.v1.Resource;
import net.ivoa.xml.voresource.v1.ResourceName;
import net.ivoa.xml.voresource.v1.Rights;

/**
 * Basic type for any data collection
 * 
 * <p>
 * Java class for DataCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DataCollection">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/VOResource/v1.1}Resource">
 *       &lt;sequence>
 *         &lt;element name="facility" type="{http://www.ivoa.net/xml/VOResource/v1.1}ResourceName" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="instrument" type="{http://www.ivoa.net/xml/VOResource/v1.1}ResourceName" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="rights" type="{http://www.ivoa.net/xml/VOResource/v1.1}Rights" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="format" type="{http://www.ivoa.net/xml/VODataService/v1.1}Format" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="coverage" type="{http://www.ivoa.net/xml/VODataService/v1.1}Coverage" minOccurs="0"/>
 *         &lt;element name="tableset" type="{http://www.ivoa.net/xml/VODataService/v1.1}TableSet" minOccurs="0"/>
 *         &lt;element name="accessURL" type="{http://www.ivoa.net/xml/VOResource/v1.1}AccessURL" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataCollection", propOrder = { "facility", "instrument", "rights", "format", "coverage", "tableset",
		"accessURL" })
public class DataCollection extends Resource {

	// Output order follows propOrder after the inherited Resource content: facility, instrument,
	// rights, format, coverage, tableset, accessURL. Reordering these fields does not change the
	// output; only editing propOrder does. List fields start null and are created by their
	// getters.
	protected List<ResourceName> facility;
	protected List<ResourceName> instrument;
	protected List<Rights> rights;
	protected List<Format> format;
	// Optional single elements; null leaves each one out of the output.
	protected Coverage coverage;
	protected TableSet tableset;
	// Only one accessURL is held; a second accessURL element has no field to go into.
	protected AccessURL accessURL;

	/**
	 * Gets the value of the facility property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the facility property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFacility().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ResourceName }
	 * 
	 */
	public List<ResourceName> getFacility() {
		// Created on first access so callers always get a non-null list. Adding to the returned
		// list is the only way to set this property, since there is no setter.
		if (facility == null) {
			facility = new ArrayList<ResourceName>();
		}
		return this.facility;
	}

	/**
	 * Gets the value of the instrument property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the instrument property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInstrument().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ResourceName }
	 * 
	 */
	public List<ResourceName> getInstrument() {
		// Created on first access, separate from the facility list, though both hold ResourceName.
		if (instrument == null) {
			instrument = new ArrayList<ResourceName>();
		}
		return this.instrument;
	}

	/**
	 * Gets the value of the rights property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the rights property.
	 * 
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
	 */
	public List<Rights> getRights() {
		// Created on first access; an empty list writes no rights elements.
		if (rights == null) {
			rights = new ArrayList<Rights>();
		}
		return this.rights;
	}

	/**
	 * Gets the value of the format property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the format property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFormat().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Format }
	 * 
	 * 
	 */
	public List<Format> getFormat() {
		// Created on first access; an empty list writes no format elements.
		if (format == null) {
			format = new ArrayList<Format>();
		}
		return this.format;
	}

	/**
	 * Gets the value of the coverage property.
	 * 
	 * @return possible object is {@link Coverage }
	 * 
	 */
	public Coverage getCoverage() {
		// Null when the collection declares no coverage.
		return coverage;
	}

	/**
	 * Sets the value of the coverage property.
	 * 
	 * @param value
	 *            allowed object is {@link Coverage }
	 * 
	 */
	public void setCoverage(Coverage value) {
		this.coverage = value;
	}

	/**
	 * Gets the value of the tableset property.
	 * 
	 * @return possible object is {@link TableSet }
	 * 
	 */
	public TableSet getTableset() {
		// Null when the collection lists no tables.
		return tableset;
	}

	/**
	 * Sets the value of the tableset property.
	 * 
	 * @param value
	 *            allowed object is {@link TableSet }
	 * 
	 */
	public void setTableset(TableSet value) {
		this.tableset = value;
	}

	/**
	 * Gets the value of the accessURL property.
	 * 
	 * @return possible object is {@link AccessURL }
	 * 
	 */
	public AccessURL getAccessURL() {
		// Null when no accessURL was given.
		return accessURL;
	}

	/**
	 * Sets the value of the accessURL property.
	 * 
	 * @param value
	 *            allowed object is {@link AccessURL }
	 * 
	 */
	public void setAccessURL(AccessURL value) {
		this.accessURL = value;
	}

}
