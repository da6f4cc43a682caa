package net.ivoa.xml.vodataservice.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ivoa.xml.stc.stc_v1_30.AstroSTCDescriptionType;

/**
 * Type for any type of coverage metadata.
 * 
 * <p>
 * Java class for Coverage complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Coverage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}STCResourceProfile" minOccurs="0"/>
 *         &lt;element name="footprint" type="{http://www.ivoa.net/xml/VODataService/v1.1}ServiceReference" minOccurs="0"/>
 *         &lt;element name="waveband" type="{http://www.ivoa.net/xml/VODataService/v1.1}Waveband" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="regionOfRegard" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Coverage", propOrder = { "stcResourceProfile", "footprint", "waveband", "regionOfRegard" })
public class Coverage {

	// The element is in the STC namespace, not this class's. Because nillable is set, a null value
	// is written as an xsi:nil element instead of being left out.
	@XmlElement(name = "STCResourceProfile", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", nillable = true)
	protected AstroSTCDescriptionType stcResourceProfile;
	// Optional; null leaves footprint out of the output.
	protected ServiceReference footprint;
	protected List<Waveband> waveband;
	// Float wrapper, so an absent regionOfRegard (null) stays distinct from 0.0. Elements are
	// written in propOrder: stcResourceProfile, footprint, waveband, regionOfRegard.
	protected Float regionOfRegard;

	/**
	 * Gets the value of the stcResourceProfile property.
	 * 
	 * @return possible object is {@link AstroSTCDescriptionType }
	 * 
	 */
	public AstroSTCDescriptionType getSTCResourceProfile() {
		return stcResourceProfile;
	}

	/**
	 * Sets the value of the stcResourceProfile property.
	 * 
	 * @param value
	 *            allowed object is {@link AstroSTCDescriptionType }
	 * 
	 */
	public void setSTCResourceProfile(AstroSTCDescriptionType value) {
		this.stcResourceProfile = value;
	}

	/**
	 * Gets the value of the footprint property, a reference to a service
	 * describing the footprint of the resource's coverage.
	 * 
	 * @return possible object is {@link ServiceReference }
	 * 
	 */
	public ServiceReference getFootprint() {
		return footprint;
	}

	/**
	 * Sets the value of the footprint property.
	 * 
	 * @param value
	 *            allowed object is {@link ServiceReference }
	 * 
	 */
	public void setFootprint(ServiceReference value) {
		this.footprint = value;
	}

	/**
	 * Gets the value of the waveband property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the waveband property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWaveband().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Waveband }
	 * 
	 * 
	 */
	public List<Waveband> getWaveband() {
		// The list is created on first access, so callers always get a non-null list. An empty
		// list writes no waveband elements.
		if (waveband == null) {
			waveband = new ArrayList<Waveband>();
		}
		return this.waveband;
	}

	/**
	 * a float value for a region around positions to search for sources - a
	 * scalar approximation of resource COVERAGE. The resource should not be
	 * expected to have useful data more than "regionOfRegard" degrees away from
	 * the nominal position, but might well do. Gets the value of the
	 * regionOfRegard property.
	 * 
	 * @return possible object is {@link Float }
	 * 
	 */
	public Float getRegionOfRegard() {
		// Null when the element is absent; no default radius is supplied.
		return regionOfRegard;
	}

	/**
	 * Sets the value of the regionOfRegard property.
	 * 
	 * @param value
	 *            allowed object is {@link Float }
	 * 
	 */
	public void setRegionOfRegard(Float value) {
		this.regionOfRegard = value;
	}

}
