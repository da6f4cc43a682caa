package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for geodType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geodType")
public class GeodType
        extends IcrsType {

	/**
	 * Null means the attribute was absent; getRadius then reports 6378140.0, while marshalling
	 * reads the field and leaves the attribute out.
	 */
	@XmlAttribute(name = "radius")
	protected Double radius;
	@XmlAttribute(name = "inv_flattening")
	protected Double invFlattening;
	@XmlAttribute(name = "unit")
	protected String unit;

	/**
	 * Gets the value of the radius property.
	 * 
	 * @return
	 *         possible object is {@link Double }
	 * 
	 */
	public double getRadius() {
		// Setting null restores the default on read, so callers cannot tell an explicit 6378140.0
		// from an absent attribute.
		if (radius == null) {
			return 6378140.0D;
		} else {
			return radius;
		}
	}

	/**
	 * Sets the value of the radius property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setRadius(Double value) {
		this.radius = value;
	}

	/**
	 * Gets the value of the invFlattening property.
	 * 
	 * @return
	 *         possible object is {@link Double }
	 * 
	 */
	public double getInvFlattening() {
		// Absent inverse flattening reads as 298.257.
		if (invFlattening == null) {
			return 298.257D;
		} else {
			return invFlattening;
		}
	}

	/**
	 * Sets the value of the invFlattening property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setInvFlattening(Double value) {
		this.invFlattening = value;
	}

	/**
	 * Gets the value of the unit property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getUnit() {
		// Absent unit reads as "m", the unit the default radius is given in.
		if (unit == null) {
			return "m";
		} else {
			return unit;
		}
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

}
