package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for vertexType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="vertexType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Position" type="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}double2Type" nillable="true"/>
 *         &lt;element ref="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}SmallCircle" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vertexType", propOrder = { "position", "smallCircle" })
public class VertexType {

	// Required and nillable, so a null position is written as an xsi:nil Position element. Every
	// vertex therefore keeps its Position element in output.
	@XmlElement(name = "Position", required = true, nillable = true)
	protected Double2Type position;
	// Optional reference to the global SmallCircle element; a null wrapper leaves it out. The
	// wrapper carries the element name that is written.
	@XmlElementRef(name = "SmallCircle", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
	protected JAXBElement<SmallCircleType> smallCircle;

	/**
	 * Gets the value of the position property.
	 * 
	 * @return possible object is {@link Double2Type }
	 * 
	 */
	public Double2Type getPosition() {
		// May be null, whether the input used xsi:nil or was never set.
		return position;
	}

	/**
	 * Sets the value of the position property.
	 * 
	 * @param value
	 *            allowed object is {@link Double2Type }
	 * 
	 */
	public void setPosition(Double2Type value) {
		this.position = value;
	}

	/**
	 * Gets the value of the smallCircle property.
	 * 
	 * @return possible object is {@link JAXBElement
	 *         }{@code <}{@link SmallCircleType }{@code >}
	 * 
	 */
	public JAXBElement<SmallCircleType> getSmallCircle() {
		// Null means the vertex has no SmallCircle.
		return smallCircle;
	}

	/**
	 * Sets the value of the smallCircle property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement
	 *            }{@code <}{@link SmallCircleType }{@code >}
	 * 
	 */
	public void setSmallCircle(JAXBElement<SmallCircleType> value) {
		this.smallCircle = ((JAXBElement<SmallCircleType>) value);
	}

}
