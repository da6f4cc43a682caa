package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FITS-specific file description
 * 
 * <p>Java class for astroCoordsFileType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "astroCoordsFileType", propOrder = {
    "fitsFile",
    "fitsTime",
    "fitsPosition",
    "fitsVelocity",
    "fitsSpectral",
    "fitsRedshift"
})
public class AstroCoordsFileType
    extends CoordinateType
{

    // Marked required, but JAXB does not enforce that while marshalling. With this field null and
    // not nillable, FITSFile is simply omitted and the output no longer matches the schema.
    @XmlElement(name = "FITSFile", required = true)
    protected FitsType fitsFile;
    // The five column groups are optional and not nillable, so a null field means the element is
    // left out entirely. They are written after FITSFile, in propOrder order.
    @XmlElement(name = "FITSTime")
    protected CoordFITSColumnsType fitsTime;
    @XmlElement(name = "FITSPosition")
    protected CoordFITSColumnsType fitsPosition;
    @XmlElement(name = "FITSVelocity")
    protected CoordFITSColumnsType fitsVelocity;
    @XmlElement(name = "FITSSpectral")
    protected CoordFITSColumnsType fitsSpectral;
    @XmlElement(name = "FITSRedshift")
    protected CoordFITSColumnsType fitsRedshift;

    /**
     * Gets the value of the fitsFile property.
     * 
     * @return
     *     possible object is
     *     {@link FitsType }
     *     
     */
    public FitsType getFITSFile() {
        // Accessor names use FITS while fields use fits. With field access JAXB binds the fields,
        // so these getters can be renamed without changing the XML.
        return fitsFile;
    }

    /**
     * Sets the value of the fitsFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link FitsType }
     *     
     */
    public void setFITSFile(FitsType value) {
        // Nulling this still leaves an object that marshals, but without its required element.
        this.fitsFile = value;
    }

    /**
     * Gets the value of the fitsTime property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSTime() {
        return fitsTime;
    }

    /**
     * Sets the value of the fitsTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSTime(CoordFITSColumnsType value) {
        this.fitsTime = value;
    }

    /**
     * Gets the value of the fitsPosition property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSPosition() {
        return fitsPosition;
    }

    /**
     * Sets the value of the fitsPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSPosition(CoordFITSColumnsType value) {
        this.fitsPosition = value;
    }

    /**
     * Gets the value of the fitsVelocity property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSVelocity() {
        return fitsVelocity;
    }

    /**
     * Sets the value of the fitsVelocity property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSVelocity(CoordFITSColumnsType value) {
        this.fitsVelocity = value;
    }

    /**
     * Gets the value of the fitsSpectral property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSSpectral() {
        return fitsSpectral;
    }

    /**
     * Sets the value of the fitsSpectral property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSSpectral(CoordFITSColumnsType value) {
        this.fitsSpectral = value;
    }

    /**
     * Gets the value of the fitsRedshift property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSRedshift() {
        return fitsRedshift;
    }

    /**
     * Sets the value of the fitsRedshift property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSRedshift(CoordFITSColumnsType value) {
        this.fitsRedshift = value;
    }

}
