package net.ivoa.xml.stc.stc_v1_30;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Coordinate phase space portion, used mostly by coverage and data location descriptions
 * 
 * <p>Java class for coordAreaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordAreaType", propOrder = {
    "coordInterval"
})
@XmlSeeAlso({
    // Listing the subclasses lets a JAXB context built for this class also read and write them.
    AstroCoordAreaType.class,
    PixelCoordAreaType.class
})
public class CoordAreaType
    extends StcBaseType
{

    // Each entry's JAXBElement name picks the interval element written. The list keeps document
    // order on read and write.
    @XmlElementRef(name = "CoordInterval", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected List<JAXBElement<? extends CoordIntervalType>> coordInterval;
    // IDREF: unmarshal fills this with the object whose @XmlID matches. To marshal, it must hold
    // an object with an @XmlID property, whose ID is written. A null value is only left out,
    // despite required.
    @XmlAttribute(name = "coord_system_id", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object coordSystemId;

    /**
     * Gets the value of the coordInterval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the coordInterval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCoordInterval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link CoordIntervalType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends CoordIntervalType>> getCoordInterval() {
        // Created on first access, so this getter never returns null. A list never touched stays
        // null and marshals as no elements.
        if (coordInterval == null) {
            coordInterval = new ArrayList<JAXBElement<? extends CoordIntervalType>>();
        }
        return this.coordInterval;
    }

    /**
     * Gets the value of the coordSystemId property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getCoordSystemId() {
        return coordSystemId;
    }

    /**
     * Sets the value of the coordSystemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setCoordSystemId(Object value) {
        this.coordSystemId = value;
    }

}
