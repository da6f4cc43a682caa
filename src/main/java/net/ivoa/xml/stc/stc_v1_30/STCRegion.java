package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for STCRegion complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "STCRegion", propOrder = {
	"astroCoordSystem",
	"region"
})
public class STCRegion
        extends StcMetadataType {

	// Required and nillable: null is written as xsi:nil, not left out.
	@XmlElement(name = "AstroCoordSystem", required = true, nillable = true)
	protected AstroCoordSystemType astroCoordSystem;
	// A JAXBElement keeps the concrete element name, so any RegionType subtype is written under
	// its own element rather than a generic Region. A null region writes nothing.
	@XmlElementRef(name = "Region", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class)
	protected JAXBElement<? extends RegionType> region;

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
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link RegionType }{@code >}
	 * 
	 */
	public JAXBElement<? extends RegionType> getRegion() {
		return region;
	}

	/**
	 * Sets the value of the region property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link RegionType }{@code >}
	 * 
	 */
	public void setRegion(JAXBElement<? extends RegionType> value) {
		this.region = value;
	}

}
