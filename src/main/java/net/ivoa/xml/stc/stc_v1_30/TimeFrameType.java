package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for timeFrameType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="timeFrameType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}coordFrameType">
 *       &lt;sequence>
 *         &lt;element name="TimeScale" type="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}timeScaleType" default="TT" nillable="true"/>
 *         &lt;element ref="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}ReferencePosition" minOccurs="0"/>
 *         &lt;element name="TimeRefDirection" type="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}astroCoordsType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeFrameType", propOrder = { "timeScale", "referencePosition", "timeRefDirection" })
public class TimeFrameType extends CoordFrameType {

	// Because the element is required and nillable, a null timeScale is written as an xsi:nil
	// element rather than left out. The "TT" default fills in only an element that is present but
	// empty on input.
	@XmlElement(name = "TimeScale", required = true, nillable = true, defaultValue = "TT")
	protected TimeScaleType timeScale;
	// Kept as a JAXBElement because it refers to a global element. The wrapper carries the element
	// name as well as the value, and that name is what gets written. The wildcard type admits
	// subclasses of ReferencePositionType.
	@XmlElementRef(name = "ReferencePosition", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class)
	protected JAXBElement<? extends ReferencePositionType> referencePosition;
	// Optional element; null leaves TimeRefDirection out of the output.
	@XmlElement(name = "TimeRefDirection")
	protected AstroCoordsType timeRefDirection;

	/**
	 * Gets the value of the timeScale property.
	 * 
	 * @return possible object is {@link TimeScaleType }
	 * 
	 */
	public TimeScaleType getTimeScale() {
		// Returns null when nothing was read or set, because the "TT" default is not applied here.
		return timeScale;
	}

	/**
	 * Sets the value of the timeScale property.
	 * 
	 * @param value
	 *            allowed object is {@link TimeScaleType }
	 * 
	 */
	public void setTimeScale(TimeScaleType value) {
		this.timeScale = value;
	}

	/**
	 * Gets the value of the referencePosition property.
	 * 
	 * @return possible object is {@link JAXBElement
	 *         }{@code <}{@link ReferencePositionType }{@code >}
	 * 
	 */
	public JAXBElement<? extends ReferencePositionType> getReferencePosition() {
		return referencePosition;
	}

	/**
	 * Sets the value of the referencePosition property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement
	 *            }{@code <}{@link ReferencePositionType }{@code >}
	 * 
	 */
	public void setReferencePosition(JAXBElement<? extends ReferencePositionType> value) {
		// The cast adds no check, so the wrapper is stored as given, null included.
		this.referencePosition = ((JAXBElement<? extends ReferencePositionType>) value);
	}

	/**
	 * Gets the value of the timeRefDirection property.
	 * 
	 * @return possible object is {@link AstroCoordsType }
	 * 
	 */
	public AstroCoordsType getTimeRefDirection() {
		return timeRefDirection;
	}

	/**
	 * Sets the value of the timeRefDirection property.
	 * 
	 * @param value
	 *            allowed object is {@link AstroCoordsType }
	 * 
	 */
	public void setTimeRefDirection(AstroCoordsType value) {
		this.timeRefDirection = value;
	}

}
