package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for redshiftFrameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "redshiftFrameType", propOrder = {
	"dopplerDefinition",
	"referencePosition"
})
public class RedshiftFrameType
        extends CoordFrameType {

	// Required and nillable, so a null value is written as an xsi:nil DopplerDefinition element.
	@XmlElement(name = "DopplerDefinition", required = true, nillable = true)
	protected DopplerDefinitionType dopplerDefinition;
	// A JAXBElement keeps the actual element name, so a subtype of ReferencePositionType is
	// marshalled under its own element name instead of a generic ReferencePosition. No required
	// flag is given, so the annotation default applies.
	@XmlElementRef(name = "ReferencePosition", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class)
	protected JAXBElement<? extends ReferencePositionType> referencePosition;
	// Null means the attribute was absent; getValueType then reports "VELOCITY", while marshalling
	// omits it.
	@XmlAttribute(name = "value_type")
	protected String valueType;

	/**
	 * Gets the value of the dopplerDefinition property.
	 * 
	 * @return
	 *         possible object is {@link DopplerDefinitionType }
	 * 
	 */
	public DopplerDefinitionType getDopplerDefinition() {
		return dopplerDefinition;
	}

	/**
	 * Sets the value of the dopplerDefinition property.
	 * 
	 * @param value
	 *            allowed object is {@link DopplerDefinitionType }
	 * 
	 */
	public void setDopplerDefinition(DopplerDefinitionType value) {
		this.dopplerDefinition = value;
	}

	/**
	 * Gets the value of the referencePosition property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
	 * 
	 */
	public JAXBElement<? extends ReferencePositionType> getReferencePosition() {
		return referencePosition;
	}

	/**
	 * Sets the value of the referencePosition property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
	 * 
	 */
	public void setReferencePosition(JAXBElement<? extends ReferencePositionType> value) {
		this.referencePosition = value;
	}

	/**
	 * Gets the value of the valueType property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getValueType() {
		// Setting null restores the "VELOCITY" reading, so an explicit "VELOCITY" and an absent
		// attribute look the same through the getter.
		if (valueType == null) {
			return "VELOCITY";
		} else {
			return valueType;
		}
	}

	/**
	 * Sets the value of the valueType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValueType(String value) {
		this.valueType = value;
	}

}
