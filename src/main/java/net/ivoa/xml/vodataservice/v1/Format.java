package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An element representing a return format - scalar.
 * 
 * <p>
 * Java class for Format complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Format">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;simpleContent>
 *         &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>token">
 *           &lt;attribute name="isMIMEType" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *         &lt;/extension>
 *       &lt;/simpleContent>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Format", propOrder = { "value"
})
public class Format
{

    // Text read from XML is trimmed and whitespace-collapsed; values set from Java are written
    // unchanged.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // Boolean wrapper, so an absent attribute (null) stays distinct from an explicit false and is
    // left out of the output.
    @XmlAttribute(name = "isMIMEType")
    protected Boolean isMIMEType;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * "true"|"false", "true" means the string is one of the registered mime
     * types. Gets the value of the isMIMEType property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isIsMIMEType()
    {
        // An absent attribute reads as false, matching the schema default.
        if(isMIMEType == null)
        {
            return false;
        }
        else
        {
            // Unboxing cannot throw here because the null case returned first.
            return isMIMEType;
        }
    }

    /**
     * Sets the value of the isMIMEType property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsMIMEType(Boolean value)
    {
        this.isMIMEType = value;
    }

}
