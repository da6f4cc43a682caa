package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for halfspaceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "halfspaceType", propOrder = {
	"vector",
	"offset"
})
public class HalfspaceType {

	// Required and nillable: a null vector is written as an xsi:nil element, not omitted.
	@XmlElement(name = "Vector", required = true, nillable = true)
	protected Double3Type vector;
	// Primitive double, so a missing Offset element reads as 0.0 and cannot be told apart from an
	// explicit zero.
	@XmlElement(name = "Offset")
	protected double offset;

	/**
	 * Gets the value of the vector property.
	 * 
	 * @return
	 *         possible object is {@link Double3Type }
	 * 
	 */
	public Double3Type getVector() {
		return vector;
	}

	/**
	 * Sets the value of the vector property.
	 * 
	 * @param value
	 *            allowed object is {@link Double3Type }
	 * 
	 */
	public void setVector(Double3Type value) {
		this.vector = value;
	}

	/**
	 * Gets the value of the offset property.
	 * 
	 */
	public double getOffset() {
		return offset;
	}

	/**
	 * Sets the value of the offset property.
	 * 
	 */
	public void setOffset(double value) {
		this.offset = value;
	}

}
