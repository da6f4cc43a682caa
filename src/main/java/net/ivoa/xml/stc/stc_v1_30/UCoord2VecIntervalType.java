package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for uCoord2VecIntervalType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="uCoord2VecIntervalType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}coordIntervalType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}LoLimit2Vec" minOccurs="0"/>
 *         &lt;element ref="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}HiLimit2Vec" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="unit" type="{http://www.ivoa.net/xml/STC/stc-v1.30.xsd}unitSpecifierType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uCoord2VecIntervalType", propOrder = { "loLimit2Vec", "hiLimit2Vec" })
public class UCoord2VecIntervalType extends CoordIntervalType {

	// Either limit may be absent; a null wrapper leaves that element out of the output. The
	// wrapper keeps the element name next to the Double2Type value.
	@XmlElementRef(name = "LoLimit2Vec", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
	protected JAXBElement<Double2Type> loLimit2Vec;
	// Same rules as the lower limit. Nothing here checks that the upper limit lies above the lower
	// one.
	@XmlElementRef(name = "HiLimit2Vec", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
	protected JAXBElement<Double2Type> hiLimit2Vec;
	// Held as a plain String, so no value is checked against unitSpecifierType on set or on read.
	@XmlAttribute(name = "unit")
	protected String unit;

	/**
	 * Gets the value of the loLimit2Vec property.
	 * 
	 * @return possible object is {@link JAXBElement
	 *         }{@code <}{@link Double2Type }{@code >}
	 * 
	 */
	public JAXBElement<Double2Type> getLoLimit2Vec() {
		// Null means the document had no LoLimit2Vec.
		return loLimit2Vec;
	}

	/**
	 * Sets the value of the loLimit2Vec property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement
	 *            }{@code <}{@link Double2Type }{@code >}
	 * 
	 */
	public void setLoLimit2Vec(JAXBElement<Double2Type> value) {
		this.loLimit2Vec = ((JAXBElement<Double2Type>) value);
	}

	/**
	 * Gets the value of the hiLimit2Vec property.
	 * 
	 * @return possible object is {@link JAXBElement
	 *         }{@code <}{@link Double2Type }{@code >}
	 * 
	 */
	public JAXBElement<Double2Type> getHiLimit2Vec() {
		// Null means the document had no HiLimit2Vec.
		return hiLimit2Vec;
	}

	/**
	 * Sets the value of the hiLimit2Vec property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement
	 *            }{@code <}{@link Double2Type }{@code >}
	 * 
	 */
	public void setHiLimit2Vec(JAXBElement<Double2Type> value) {
		this.hiLimit2Vec = ((JAXBElement<Double2Type>) value);
	}

	/**
	 * Gets the value of the unit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnit() {
		// Returns null when the attribute is absent; no default unit is supplied.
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
