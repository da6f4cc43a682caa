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
 * Coordinate values and errors if any
 * 
 * <p>Java class for coordsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordsType", propOrder = {
    "genCoordinate"
})
@XmlSeeAlso({
    AstroCoordsType.class,
    PixelCoordsType.class
})
public class CoordsType
    extends StcBaseType
{

    // Entries are JAXBElements whose names choose the element written. The list keeps their order
    // on read and write.
    @XmlElementRef(name = "GenCoordinate", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected List<JAXBElement<? extends CoordinateType>> genCoordinate;
    // Resolved by IDREF to the object with the matching @XmlID. Set it to such an object before
    // marshalling: the schema requires the attribute, but a null is simply omitted.
    @XmlAttribute(name = "coord_system_id", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object coordSystemId;

    /**
     * Gets the value of the genCoordinate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the genCoordinate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGenCoordinate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends CoordinateType>> getGenCoordinate() {
        // Created lazily so the getter never returns null. There is no setter, so callers add to
        // the returned list.
        if (genCoordinate == null) {
            genCoordinate = new ArrayList<JAXBElement<? extends CoordinateType>>();
        }
        return this.genCoordinate;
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
