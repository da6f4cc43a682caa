package net.ivoa.xml.stc.stc_v1_30;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Description of a FITS HDU/extension
 * 
 * <p>Java class for fitsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fitsType", propOrder = {
    "value"
})
public class FitsType {

    // The element's text content. It is declared anyURI in the schema but held as a plain String,
    // so JAXB does not check that it is a valid URI.
    @XmlValue
    @XmlSchemaType(name = "anyURI")
    protected String value;
    // BigInteger holds any integer the schema allows without overflow. Null means hdu_num was
    // absent, and no sign or range check is made here.
    @XmlAttribute(name = "hdu_num")
    protected BigInteger hduNum;
    // Optional. It may be given together with hdu_num or instead of it, and nothing here enforces
    // either.
    @XmlAttribute(name = "hdu_name")
    protected String hduName;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the hduNum property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getHduNum() {
        return hduNum;
    }

    /**
     * Sets the value of the hduNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setHduNum(BigInteger value) {
        this.hduNum = value;
    }

    /**
     * Gets the value of the hduName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHduName() {
        return hduName;
    }

    /**
     * Sets the value of the hduName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHduName(String value) {
        this.hduName = value;
    }

}
