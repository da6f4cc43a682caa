package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * General coordinate interval
 * 
 * <p>Java class for coordIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordIntervalType")
@XmlSeeAlso({
    // The subclasses are registered here so a context built for this base type can read and write
    // any of them.
    UCoord3VecIntervalType.class,
    Coord2VecIntervalType.class,
    UCoordScalarIntervalType.class,
    Coord3VecIntervalType.class,
    UCoord2VecIntervalType.class,
    TimeIntervalType.class,
    CoordScalarIntervalType.class,
    SpatialIntervalType.class
})
public class CoordIntervalType
    extends StcBaseType
{

    // Attributes are boxed so absence survives a round trip. The accessors below substitute
    // defaults without writing them into the fields.
    @XmlAttribute(name = "lo_include")
    protected Boolean loInclude;
    @XmlAttribute(name = "hi_include")
    protected Boolean hiInclude;
    @XmlAttribute(name = "fill_factor")
    protected Float fillFactor;
    @XmlAttribute(name = "frame_id")
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object frameId;

    /**
     * Gets the value of the loInclude property, true when unset.
     * 
     */
    public boolean isLoInclude() {
        // Both ends default to included: an interval with neither attribute reads as closed at
        // both limits.
        if (loInclude == null) {
            return true;
        } else {
            return loInclude;
        }
    }

    /**
     * Sets the value of the loInclude property.
     * 
     */
    public void setLoInclude(Boolean value) {
        this.loInclude = value;
    }

    /**
     * Gets the value of the hiInclude property, true when unset.
     * 
     */
    public boolean isHiInclude() {
        if (hiInclude == null) {
            return true;
        } else {
            return hiInclude;
        }
    }

    /**
     * Sets the value of the hiInclude property.
     * 
     */
    public void setHiInclude(Boolean value) {
        this.hiInclude = value;
    }

    /**
     * Gets the value of the fillFactor property, 1.0 when unset.
     * 
     */
    public float getFillFactor() {
        // An absent fill factor reads as 1.0. A present value is unboxed as stored, with no range
        // check.
        if (fillFactor == null) {
            return  1.0F;
        } else {
            return fillFactor;
        }
    }

    /**
     * Sets the value of the fillFactor property.
     * 
     */
    public void setFillFactor(Float value) {
        this.fillFactor = value;
    }

    /**
     * Gets the value of the frameId property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getFrameId() {
        return frameId;
    }

    /**
     * Sets the value of the frameId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setFrameId(Object value) {
        this.frameId = value;
    }

}
