package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for spectralIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spectralIntervalType")
public class SpectralIntervalType
        extends CoordScalarIntervalType {

	/**
	 * Marked required but has no default. A null field is simply not written, so set it before
	 * marshalling.
	 */
	@XmlAttribute(name = "unit", required = true)
	protected SpectralUnitType unit;

	/**
	 * Gets the value of the unit property.
	 * 
	 * @return
	 *         possible object is {@link SpectralUnitType }
	 * 
	 */
	public SpectralUnitType getUnit() {
		return unit;
	}

	/**
	 * Sets the value of the unit property.
	 * 
	 * @param value
	 *            allowed object is {@link SpectralUnitType }
	 * 
	 */
	public void setUnit(SpectralUnitType value) {
		this.unit = value;
	}

}
