package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Generic 3D curve type
 * 
 * <p>Java class for curve3Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "curve3Type", propOrder = {
    "p1",
    "p2"
})
public class Curve3Type
    extends StcBaseType
{

    // Both endpoints are required and nillable: null is marshalled as an xsi:nil element, so the
    // curve always writes P1 then P2.
    @XmlElement(name = "P1", required = true, nillable = true)
    protected Double3Type p1;
    @XmlElement(name = "P2", required = true, nillable = true)
    protected Double3Type p2;
    // Kept null when absent, so marshalling leaves curve_shape out.
    @XmlAttribute(name = "curve_shape")
    protected String curveShape;

    /**
     * Gets the value of the p1 property.
     * 
     * @return
     *     possible object is
     *     {@link Double3Type }
     *     
     */
    public Double3Type getP1() {
        return p1;
    }

    /**
     * Sets the value of the p1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double3Type }
     *     
     */
    public void setP1(Double3Type value) {
        this.p1 = value;
    }

    /**
     * Gets the value of the p2 property.
     * 
     * @return
     *     possible object is
     *     {@link Double3Type }
     *     
     */
    public Double3Type getP2() {
        return p2;
    }

    /**
     * Sets the value of the p2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double3Type }
     *     
     */
    public void setP2(Double3Type value) {
        this.p2 = value;
    }

    /**
     * Gets the value of the curveShape property, "line" when unset.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurveShape() {
        // Only this getter supplies "line". The field stays null, so the default is not written on
        // output, and any other string is returned as given without a check.
        if (curveShape == null) {
            return "line";
        } else {
            return curveShape;
        }
    }

    /**
     * Sets the value of the curveShape property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurveShape(String value) {
        this.curveShape = value;
    }

}
