package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for velocitySphereType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="velocitySphereType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}velocityIntervalType">
 *       &lt;sequence>
 *         &lt;element name="Radius" type="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}double1Type" nillable="true"/>
 *         &lt;element name="Center" type="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}double3Type" nillable="true"/>
 *       &lt;/sequence>
 *       &lt;attribute name="radius_unit" type="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}spaceUnitsType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "velocitySphereType", propOrder = { "radius", "center" })
public class VelocitySphereType extends VelocityIntervalType {

	// Required and nillable, so a null radius is written as an xsi:nil Radius element and never
	// dropped.
	@XmlElement(name = "Radius", required = true, nillable = true)
	protected Double1Type radius;
	// Required and nillable like Radius; a null center is written as an xsi:nil Center element.
	@XmlElement(name = "Center", required = true, nillable = true)
	protected Double3Type center;
	// Left null when the attribute is absent, so an unset unit stays distinguishable from one set
	// explicitly.
	@XmlAttribute(name = "radius_unit")
	protected String radiusUnit;

	/**
	 * Gets the value of the radius property.
	 * 
	 * @return possible object is {@link Double1Type }
	 * 
	 */
	public Double1Type getRadius() {
		return radius;
	}

	/**
	 * Sets the value of the radius property.
	 * 
	 * @param value
	 *            allowed object is {@link Double1Type }
	 * 
	 */
	public void setRadius(Double1Type value) {
		this.radius = value;
	}

	/**
	 * Gets the value of the center property.
	 * 
	 * @return possible object is {@link Double3Type }
	 * 
	 */
	public Double3Type getCenter() {
		return center;
	}

	/**
	 * Sets the value of the center property.
	 * 
	 * @param value
	 *            allowed object is {@link Double3Type }
	 * 
	 */
	public void setCenter(Double3Type value) {
		this.center = value;
	}

	/**
	 * Gets the value of the radiusUnit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRadiusUnit() {
		// An absent attribute reads as "deg". Through this getter, unset and explicitly "deg" look
		// the same, but only the explicit value is written back as an attribute.
		if (radiusUnit == null) {
			return "deg";
		} else {
			return radiusUnit;
		}
	}

	/**
	 * Sets the value of the radiusUnit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRadiusUnit(String value) {
		this.radiusUnit = value;
	}

}
