package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Astronomy-specific part of a CoordSys
 * 
 * <p>Java class for astroCoordSystemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "astroCoordSystemType", propOrder = {
    "timeFrame",
    "spaceFrame",
    "spectralFrame",
    "redshiftFrame"
})
public class AstroCoordSystemType
    extends CoordSysType
{

    // All four frames are optional but nillable. JAXB reads these fields directly, so a null field
    // is written as an empty element marked xsi:nil rather than being left out.
    @XmlElement(name = "TimeFrame", nillable = true)
    protected TimeFrameType timeFrame;
    // Output order follows propOrder, so renaming any of these fields means renaming it in the
    // propOrder list too.
    @XmlElement(name = "SpaceFrame", nillable = true)
    protected SpaceFrameType spaceFrame;
    @XmlElement(name = "SpectralFrame", nillable = true)
    protected SpectralFrameType spectralFrame;
    // Last in propOrder, so it is written after the spectral frame whenever both are set.
    @XmlElement(name = "RedshiftFrame", nillable = true)
    protected RedshiftFrameType redshiftFrame;

    /**
     * Gets the value of the timeFrame property.
     * 
     * @return
     *     possible object is
     *     {@link TimeFrameType }
     *     
     */
    public TimeFrameType getTimeFrame() {
        return timeFrame;
    }

    /**
     * Sets the value of the timeFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeFrameType }
     *     
     */
    public void setTimeFrame(TimeFrameType value) {
        // Stored as given with no check; null produces the nil element described above.
        this.timeFrame = value;
    }

    /**
     * Gets the value of the spaceFrame property.
     * 
     * @return
     *     possible object is
     *     {@link SpaceFrameType }
     *     
     */
    public SpaceFrameType getSpaceFrame() {
        return spaceFrame;
    }

    /**
     * Sets the value of the spaceFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpaceFrameType }
     *     
     */
    public void setSpaceFrame(SpaceFrameType value) {
        this.spaceFrame = value;
    }

    /**
     * Gets the value of the spectralFrame property.
     * 
     * @return
     *     possible object is
     *     {@link SpectralFrameType }
     *     
     */
    public SpectralFrameType getSpectralFrame() {
        return spectralFrame;
    }

    /**
     * Sets the value of the spectralFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpectralFrameType }
     *     
     */
    public void setSpectralFrame(SpectralFrameType value) {
        this.spectralFrame = value;
    }

    /**
     * Gets the value of the redshiftFrame property.
     * 
     * @return
     *     possible object is
     *     {@link RedshiftFrameType }
     *     
     */
    public RedshiftFrameType getRedshiftFrame() {
        return redshiftFrame;
    }

    /**
     * Sets the value of the redshiftFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link RedshiftFrameType }
     *     
     */
    public void setRedshiftFrame(RedshiftFrameType value) {
        this.redshiftFrame = value;
    }

}
