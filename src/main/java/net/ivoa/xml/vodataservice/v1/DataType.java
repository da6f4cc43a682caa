package net.ivoa.xml.vodataservice.v1;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * The datatype for a Param, column or output of a service, encoded using a
 * datatype, arraysize, and, optionally, a unit.
 * 
 * <p>
 * Java class for DataType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DataType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>token">
 *       &lt;attribute name="arraysize" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="delim" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="extendedType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="extendedSchema" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;anyAttribute/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataType", propOrder = { "value"
})
@XmlSeeAlso({ SimpleDataType.class, TableDataType.class })
public class DataType
{

    // On input the adapter trims the text and collapses inner whitespace runs to one space. For
    // example, "  double   precision " reads as "double precision". Values set from Java are
    // written as given.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // Collapsed like the value on input, so " 3 x 4 " reads as "3 x 4". Null means absent, and the
    // getter then substitutes "1".
    @XmlAttribute(name = "arraysize")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String arraysize;
    // Not whitespace-collapsed, so a delimiter made of whitespace, such as a tab, survives
    // reading.
    @XmlAttribute(name = "delim")
    protected String delim;
    // Free string; nothing checks it against extendedSchema.
    @XmlAttribute(name = "extendedType")
    protected String extendedType;
    // Declared anyURI but held as a String, so no URI syntax is checked.
    @XmlAttribute(name = "extendedSchema")
    @XmlSchemaType(name = "anyURI")
    protected String extendedSchema;
    // Collects every attribute not bound to a field above. It is created with the object, so
    // getOtherAttributes never returns null. It is a HashMap, so the order in which these
    // attributes are written is not fixed.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
     * size of the type; defaults to "1". Gets the value of the arraysize
     * property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getArraysize()
    {
        // An unset arraysize reads as "1". The default is not stored, so marshalling still omits
        // the attribute.
        if(arraysize == null)
        {
            return "1";
        }
        else
        {
            return arraysize;
        }
    }

    /**
     * Sets the value of the arraysize property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setArraysize(String value)
    {
        this.arraysize = value;
    }

    /**
     * character used as the delimiter in array types; defaults to a space.
     * Gets the value of the delim property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDelim()
    {
        // An unset delim reads as a single space. An explicit empty string is returned as is, not
        // replaced.
        if(delim == null)
        {
            return " ";
        }
        else
        {
            return delim;
        }
    }

    /**
     * Sets the value of the delim property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDelim(String value)
    {
        this.delim = value;
    }

    /**
     * Gets the value of the extendedType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExtendedType()
    {
        return extendedType;
    }

    /**
     * Sets the value of the extendedType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExtendedType(String value)
    {
        this.extendedType = value;
    }

    /**
     * Gets the value of the extendedSchema property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExtendedSchema()
    {
        return extendedSchema;
    }

    /**
     * Sets the value of the extendedSchema property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExtendedSchema(String value)
    {
        this.extendedSchema = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed
     * property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and the value is the string
     * value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute by
     * updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes()
    {
        // Returns the live map, so changes made through it are written on the next marshal.
        return otherAttributes;
    }

}
