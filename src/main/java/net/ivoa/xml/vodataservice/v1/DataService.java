package net.ivoa.xml.vodataservice.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.ivoa.xml.voresource.v1.ResourceName;
import net.ivoa.xml.voresource.v1.Service;

/**
 * An ivoa:DataService represents a service which returns data; each returned
 * data collection can be described as a ivoa:DataCollection, and its rights are
 * those of the collection plus any of the service.
 * 
 * <p>
 * Java class for DataService complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DataService">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/VOResource/v1.1}Service">
 *       &lt;sequence>
 *         &lt;element name="facility" type="{http://www.ivoa.net/xml/VOResource/v1.1}ResourceName" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="instrument" type="{http://www.ivoa.net/xml/VOResource/v1.1}ResourceName" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="coverage" type="{http://www.ivoa.net/xml/VODataService/v1.1}Coverage" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataService", propOrder = { "facility", "instrument", "coverage" })
@XmlSeeAlso({ CatalogService.class })
public class DataService extends Service {

	// Written in propOrder after the inherited Service content. XmlSeeAlso lets an input xsi:type
	// of CatalogService produce that subclass.
	protected List<ResourceName> facility;
	protected List<ResourceName> instrument;
	// Optional; null leaves coverage out of the output.
	protected Coverage coverage;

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
		// Created on first access so callers always get a non-null list. An empty list writes no
		// facility elements.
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
		// Created on first access; kept separate from the facility list.
		if (instrument == null) {
			instrument = new ArrayList<ResourceName>();
		}
		return this.instrument;
	}

	/**
	 * Gets the value of the coverage property.
	 * 
	 * @return possible object is {@link Coverage }
	 * 
	 */
	public Coverage getCoverage() {
		// Null when the service declares no coverage.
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

}
