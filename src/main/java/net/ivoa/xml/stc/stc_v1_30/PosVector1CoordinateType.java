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
 * Java class for posVector1CoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posVector1CoordinateType")
@XmlSeeAlso({
	// Lets a context built from this class also bind VelVector1CoordinateType when it occurs in
	// place of this type.
	VelVector1CoordinateType.class
})
public class PosVector1CoordinateType
        extends BasicCoordinateType {

	// IDREF: the field holds the referenced object itself, not the ID string. On marshal, that
	// object's xs:ID value is written, and on unmarshal the reference is resolved against IDs in
	// the same document.
	@XmlAttribute(name = "coord_system_id")
	@XmlIDREF
	@XmlSchemaType(name = "IDREF")
	protected Object coordSystemId;
	// No default here: null means the attribute is absent, and getUnit returns null.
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
