package net.ivoa.xml.stc.stc_v1_30;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for spatialIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spatialIntervalType")
@XmlSeeAlso({
	// Because the class is abstract, instances are always one of its subclasses; listing them lets
	// a context built from this class bind those subclasses.
	RegionFileType.class,
	Pos3VecIntervalType.class,
	Pos2VecIntervalType.class,
	PosScalarIntervalType.class,
	SphereType.class,
	RegionType.class,
	VelocityIntervalType.class
})
public abstract class SpatialIntervalType
        extends CoordIntervalType {

	// BigDecimal keeps the decimal digits exactly as written, with no binary rounding. Null means
	// the attribute is absent.
	@XmlAttribute(name = "epoch")
	protected BigDecimal epoch;
	// No default: null means absent, and getUnit returns null.
	@XmlAttribute(name = "unit")
	protected String unit;

	/**
	 * Gets the value of the epoch property.
	 * 
	 * @return
	 *         possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getEpoch() {
		return epoch;
	}

	/**
	 * Sets the value of the epoch property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setEpoch(BigDecimal value) {
		this.epoch = value;
	}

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

}
