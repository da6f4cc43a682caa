package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for velVector1CoordinateType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="velVector1CoordinateType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}PosVector1CoordinateType">
 *       &lt;attribute name="vel_time_unit" type="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}velTimeUnitType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "velVector1CoordinateType")
public class VelVector1CoordinateType extends PosVector1CoordinateType {

	/**
	 * Optional attribute; null leaves vel_time_unit out of the output. The getter supplies no
	 * default.
	 */
	@XmlAttribute(name = "vel_time_unit")
	protected VelTimeUnitType velTimeUnit;

	/**
	 * Gets the value of the velTimeUnit property.
	 * 
	 * @return possible object is {@link VelTimeUnitType }
	 * 
	 */
	public VelTimeUnitType getVelTimeUnit() {
		// Returns null when the attribute was absent, so callers must handle a missing unit.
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
