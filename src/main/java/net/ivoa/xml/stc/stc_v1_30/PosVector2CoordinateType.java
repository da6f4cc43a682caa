package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for posVector2CoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posVector2CoordinateType")
@XmlSeeAlso({
	// Lets a context built from this class also bind VelVector2CoordinateType.
	VelVector2CoordinateType.class
})
public class PosVector2CoordinateType
        extends Vector2CoordinateType {

	// IDREF: holds the referenced object, whose xs:ID is written on marshal and resolved within
	// the same document on unmarshal.
	@XmlAttribute(name = "coord_system_id")
	@XmlIDREF
	@XmlSchemaType(name = "IDREF")
	protected Object coordSystemId;
	// No default: null reads as null and the attribute is omitted.
	@XmlAttribute(name = "unit")
	protected String unit;

	/**
	 * Gets the value of the coordSystemId property.
	 * 
	 * @return
	 *         possible object is {@link Object }
	 * 
	 */
	public Object getCoordSystemId() {
		return coordSystemId;
	}

	/**
	 * Sets the value of the coordSystemId property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setCoordSystemId(Object value) {
		this.coordSystemId = value;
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
