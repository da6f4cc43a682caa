package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for velocityIntervalType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="velocityIntervalType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}spatialIntervalType">
 *       &lt;attribute name="vel_time_unit" use="required" type="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}velTimeUnitType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "velocityIntervalType")
@XmlSeeAlso({ Vel3VecIntervalType.class, VelocitySphereType.class, VelScalarIntervalType.class,
		Vel2VecIntervalType.class })
public abstract class VelocityIntervalType extends SpatialIntervalType {

	// Required by the schema, but the setter accepts null, so callers must set it before
	// marshalling to keep the output valid. The class is abstract, so on input an xsi:type naming
	// one of the XmlSeeAlso subclasses selects the object built.
	@XmlAttribute(name = "vel_time_unit", required = true)
	protected VelTimeUnitType velTimeUnit;

	/**
	 * Gets the value of the velTimeUnit property.
	 * 
	 * @return possible object is {@link VelTimeUnitType }
	 * 
	 */
	public VelTimeUnitType getVelTimeUnit() {
		// Null only if the input lacked the attribute or it was never set.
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
