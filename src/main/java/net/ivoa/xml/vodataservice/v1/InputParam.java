package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A service's input parameter.
 * 
 * <p>
 * Java class for InputParam complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="InputParam">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/VODataService/v1.1}BaseParam">
 *       &lt;sequence>
 *         &lt;element name="dataType" type="{http://www.ivoa.net/xml/VODataService/v1.1}SimpleDataType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="use" type="{http://www.ivoa.net/xml/VODataService/v1.1}ParamUse" default="optional" />
 *       &lt;attribute name="std" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputParam", propOrder = { "dataType"
})
public class InputParam extends BaseParam
{

    // Optional element; null leaves dataType out, and no default type is supplied.
    protected SimpleDataType dataType;
    // Null means the attribute is absent, and the getter then reports OPTIONAL. The default is not
    // stored, so it is not written.
    @XmlAttribute(name = "use")
    protected ParamUse use;
    // Boolean wrapper, so an absent std can read as true while an explicit false is kept and
    // written.
    @XmlAttribute(name = "std")
    protected Boolean std;

    /**
     * Gets the value of the dataType property.
     * 
     * @return possible object is {@link SimpleDataType }
     * 
     */
    public SimpleDataType getDataType()
    {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *            allowed object is {@link SimpleDataType }
     * 
     */
    public void setDataType(SimpleDataType value)
    {
        this.dataType = value;
    }

    /**
     * Defines if this input parameter is required or optional. Gets the value
     * of the use property.
     * 
     * @return possible object is {@link ParamUse }
     * 
     */
    public ParamUse getUse()
    {
        if(use == null)
        {
            // An unset use reads as OPTIONAL, matching the schema default.
            return ParamUse.OPTIONAL;
        }
        else
        {
            return use;
        }
    }

    /**
     * Sets the value of the use property.
     * 
     * @param value
     *            allowed object is {@link ParamUse }
     * 
     */
    public void setUse(ParamUse value)
    {
        this.use = value;
    }

    /**
     * Whether this input parameter belongs to the standard protocol of the
     * service interface; defaults to true. Gets the value of the std property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isStd()
    {
        if(std == null)
        {
            // An unset std reads as true. Unboxing in the else branch cannot fail since null
            // returned first.
            return true;
        }
        else
        {
            return std;
        }
    }

    /**
     * Sets the value of the std property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setStd(Boolean value)
    {
        this.std = value;
    }

}
