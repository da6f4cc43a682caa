package net.ivoa.xml.stc.stc_v1_30;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for STCRegionList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "STCRegionList", propOrder = {
	"astroCoordSystem",
	"region"
})
public class STCRegionList
        extends StcMetadataType {

	@XmlElement(name = "AstroCoordSystem", required = true, nillable = true)
	protected AstroCoordSystemType astroCoordSystem;
	// Repeated Region references, each a JAXBElement so that every entry keeps its own element
	// name and RegionType subtype. There is no setter; callers change the list returned by
	// getRegion.
	@XmlElementRef(name = "Region", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class)
	protected List<JAXBElement<? extends RegionType>> region;

	/**
	 * Gets the value of the astroCoordSystem property.
	 * 
	 * @return
	 *         possible object is {@link AstroCoordSystemType }
	 * 
	 */
	public AstroCoordSystemType getAstroCoordSystem() {
		return astroCoordSystem;
	}

	/**
	 * Sets the value of the astroCoordSystem property.
	 * 
	 * @param value
	 *            allowed object is {@link AstroCoordSystemType }
	 * 
	 */
	public void setAstroCoordSystem(AstroCoordSystemType value) {
		this.astroCoordSystem = value;
	}

	/**
	 * Gets the value of the region property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the region property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRegion().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link RegionType }{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<? extends RegionType>> getRegion() {
		// Created on first access, so getRegion never returns null. An empty list marshals no
		// Region elements.
		if (region == null) {
			region = new ArrayList<JAXBElement<? extends RegionType>>();
		}
		// Returns the live list, so additions or removals change this object directly.
		return this.region;
	}

}
