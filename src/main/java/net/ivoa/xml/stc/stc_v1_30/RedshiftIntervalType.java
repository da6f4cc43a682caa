package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for redshiftIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "redshiftIntervalType")
public class RedshiftIntervalType
        extends CoordScalarIntervalType {

	/**
	 * No default: null means absent, and getUnit returns null.
	 */
	@XmlAttribute(name = "unit")
	protected String unit;
	/**
	 * Null means the attribute is absent. Typed as VelTimeUnitType, so only values that type
	 * accepts round-trip.
	 */
	@XmlAttribute(name = "vel_time_unit")
	protected VelTimeUnitType velTimeUnit;

	/**
	 * Gets the value of the unit property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * Sets the value of the unit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUnit(String value) {
		this.unit = value;
	}

	/**
	 * Gets the value of the velTimeUnit property.
	 * 
	 * @return
	 *         possible object is {@link VelTimeUnitType }
	 * 
	 */
	public VelTimeUnitType getVelTimeUnit() {
		return velTimeUnit;
	}

	/**
	 * Sets the value of the velTimeUnit property.
	 * 
	 * @param value
	 *            allowed object is {@link VelTimeUnitType }
	 * 
	 */
	public void setVelTimeUnit(VelTimeUnitType value) {
		this.velTimeUnit = value;
	}

}
