package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for STCCoordinate complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "STCCoordinate", propOrder = {
	"astroCoordSystem",
	"astroCoords"
})
public class STCCoordinate
        extends StcMetadataType {

	// Required and nillable: null marshals as an xsi:nil AstroCoordSystem element.
	@XmlElement(name = "AstroCoordSystem", required = true, nillable = true)
	protected AstroCoordSystemType astroCoordSystem;
	// Also required and nillable. propOrder writes it after AstroCoordSystem.
	@XmlElement(name = "AstroCoords", required = true, nillable = true)
	protected AstroCoordsType astroCoords;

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
	 * Gets the value of the astroCoords property.
	 * 
	 * @return
	 *         possible object is {@link AstroCoordsType }
	 * 
	 */
	public AstroCoordsType getAstroCoords() {
		return astroCoords;
	}

	/**
	 * Sets the value of the astroCoords property.
	 * 
	 * @param value
	 *            allowed object is {@link AstroCoordsType }
	 * 
	 */
	public void setAstroCoords(AstroCoordsType value) {
		this.astroCoords = value;
	}

}
