package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type for coordinate reference frames
 * 
 * <p>Java class for coordRefFrameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordRefFrameType", propOrder = {
    "name"
})
@XmlSeeAlso({
    // Lists the subclasses so JAXB can handle each of them from a context built for this class.
    Cart3DRefFrameType.class,
    SphericalRefFrameType.class,
    Cart2DRefFrameType.class,
    Cart1DRefFrameType.class,
    SpaceRefFrameType.class
})
public class CoordRefFrameType {

    // Optional and not nillable: null means no Name element is written.
    @XmlElement(name = "Name")
    protected String name;
    // IDREF: unmarshal resolves ref_frame_id to the object carrying that @XmlID. To marshal, the
    // value must be an object with an @XmlID property, whose ID is written.
    @XmlAttribute(name = "ref_frame_id")
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object refFrameId;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the refFrameId property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getRefFrameId() {
        return refFrameId;
    }

    /**
     * Sets the value of the refFrameId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setRefFrameId(Object value) {
        this.refFrameId = value;
    }

}
