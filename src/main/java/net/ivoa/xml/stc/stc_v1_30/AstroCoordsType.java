package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Actual astronomy-related coordinate values
 * 
 * <p>Java class for astroCoordsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "astroCoordsType", propOrder = {
    "time",
    "position",
    "velocity",
    "spectral",
    "redshift",
    "coordFile",
    "orbit"
})
public class AstroCoordsType
    extends CoordsType
{

    // Time, Spectral and Redshift are plain nillable fields: null is written as an xsi:nil
    // element, not omitted.
    @XmlElement(name = "Time", nillable = true)
    protected TimeCoordinateType time;
    // An element reference holding a JAXBElement, so the element name written comes from the
    // wrapper's QName, not from this annotation. Any wrapper whose value is a CoordinateType
    // subclass can be stored here. Null leaves the element out.
    @XmlElementRef(name = "Position", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<? extends CoordinateType> position;
    // Same rules as Position: the wrapper's name decides the element, and null omits it.
    @XmlElementRef(name = "Velocity", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<? extends CoordinateType> velocity;
    @XmlElement(name = "Spectral", nillable = true)
    protected SpectralCoordinateType spectral;
    @XmlElement(name = "Redshift", nillable = true)
    protected RedshiftCoordinateType redshift;
    // CoordFile and Orbit are wrapped as well. To write one as nil, set nil on the wrapper;
    // nulling the field drops the element instead.
    @XmlElementRef(name = "CoordFile", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<AstroCoordsFileType> coordFile;
    @XmlElementRef(name = "Orbit", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<OrbitType> orbit;

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCoordinateType }
     *     
     */
    public TimeCoordinateType getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCoordinateType }
     *     
     */
    public void setTime(TimeCoordinateType value) {
        this.time = value;
    }

    /**
     * Gets the value of the position property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}
     *     
     */
    public JAXBElement<? extends CoordinateType> getPosition() {
        // Returns the wrapper, not the coordinate. Callers must check it for null before calling
        // getValue().
        return position;
    }

    /**
     * Sets the value of the position property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}
     *     
     */
    public void setPosition(JAXBElement<? extends CoordinateType> value) {
        // The wildcard accepts a JAXBElement of any CoordinateType subclass; its element name is
        // not checked here.
        this.position = value;
    }

    /**
     * Gets the value of the velocity property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}
     *     
     */
    public JAXBElement<? extends CoordinateType> getVelocity() {
        return velocity;
    }

    /**
     * Sets the value of the velocity property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}
     *     
     */
    public void setVelocity(JAXBElement<? extends CoordinateType> value) {
        this.velocity = value;
    }

    /**
     * Gets the value of the spectral property.
     * 
     * @return
     *     possible object is
     *     {@link SpectralCoordinateType }
     *     
     */
    public SpectralCoordinateType getSpectral() {
        return spectral;
    }

    /**
     * Sets the value of the spectral property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpectralCoordinateType }
     *     
     */
    public void setSpectral(SpectralCoordinateType value) {
        this.spectral = value;
    }

    /**
     * Gets the value of the redshift property.
     * 
     * @return
     *     possible object is
     *     {@link RedshiftCoordinateType }
     *     
     */
    public RedshiftCoordinateType getRedshift() {
        return redshift;
    }

    /**
     * Sets the value of the redshift property.
     * 
     * @param value
     *     allowed object is
     *     {@link RedshiftCoordinateType }
     *     
     */
    public void setRedshift(RedshiftCoordinateType value) {
        this.redshift = value;
    }

    /**
     * Gets the value of the coordFile property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AstroCoordsFileType }{@code >}
     *     
     */
    public JAXBElement<AstroCoordsFileType> getCoordFile() {
        return coordFile;
    }

    /**
     * Sets the value of the coordFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AstroCoordsFileType }{@code >}
     *     
     */
    public void setCoordFile(JAXBElement<AstroCoordsFileType> value) {
        this.coordFile = value;
    }

    /**
     * Gets the value of the orbit property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link OrbitType }{@code >}
     *     
     */
    public JAXBElement<OrbitType> getOrbit() {
        return orbit;
    }

    /**
     * Sets the value of the orbit property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link OrbitType }{@code >}
     *     
     */
    public void setOrbit(JAXBElement<OrbitType> value) {
        this.orbit = value;
    }

}
