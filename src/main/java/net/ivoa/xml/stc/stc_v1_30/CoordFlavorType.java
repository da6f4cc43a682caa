package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Coordinate metadata shared by many, but not all, frames
 * 
 * <p>Java class for coordFlavorType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordFlavorType")
@XmlSeeAlso({
    // Registers HealpixType with any JAXB context that knows this class.
    HealpixType.class
})
public class CoordFlavorType {

    // Boxed so an absent attribute stays null and is not written back out.
    @XmlAttribute(name = "coord_naxes")
    protected Integer coordNaxes;
    @XmlAttribute(name = "handedness")
    protected String handedness;

    /**
     * Gets the value of the coordNaxes property, 2 when unset.
     * 
     */
    public int getCoordNaxes() {
        // The default of 2 applies only when read through this getter. The field stays null, so
        // marshalling still omits coord_naxes.
        if (coordNaxes == null) {
            return  2;
        } else {
            return coordNaxes;
        }
    }

    /**
     * Sets the value of the coordNaxes property.
     * 
     */
    public void setCoordNaxes(Integer value) {
        this.coordNaxes = value;
    }

    /**
     * Gets the value of the handedness property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandedness() {
        return handedness;
    }

    /**
     * Sets the value of the handedness property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandedness(String value) {
        this.handedness = value;
    }

}
