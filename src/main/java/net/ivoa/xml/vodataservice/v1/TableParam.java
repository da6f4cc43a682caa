package net.ivoa.xml.vodataservice.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Parameters that are meant to typed in just like any table field
 *
 * <p>
 * Java class for TableParam complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TableParam">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/VODataService/v1.1}BaseParam">
 *       &lt;sequence>
 *         &lt;element name="dataType" type="{http://www.ivoa.net/xml/VODataService/v1.1}TableDataType" minOccurs="0"/>
 *         &lt;element name="flag" type="{http://www.w3.org/2001/XMLSchema}token" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="std" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableParam", propOrder = { "dataType", "flag" })
public class TableParam extends BaseParam {

	// TableDataType is abstract, so the value must be a concrete subclass such as VOTableType or
	// TAPType. On write, the subclass is named with an xsi:type attribute. Null leaves the
	// optional element out.
	protected TableDataType dataType;

	// On read, each flag has its whitespace collapsed, so "  a   b " becomes "a b". Values set in
	// Java are written exactly as given.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected List<String> flag;

	// This is a Boolean rather than a boolean so an absent attribute stays null, which is distinct
	// from false. Callers must allow for null before unboxing.
	@XmlAttribute(name = "std")
	protected Boolean std;

	/**
	 * Gets the value of the dataType property.
	 *
	 * @return possible object is {@link TableDataType }
	 *
	 */
	public TableDataType getDataType() {
		return dataType;
	}

	/**
	 * Sets the value of the dataType property.
	 *
	 * @param value
	 *            allowed object is {@link TableDataType }
	 *
	 */
	public void setDataType(TableDataType value) {
		this.dataType = value;
	}

	/**
	 * Gets the value of the flag property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the flag property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getFlag().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getFlag() {
		// The list is created lazily so the getter never returns null. An empty list writes no
		// flag elements.
		if (flag == null) {
			flag = new ArrayList<String>();
		}
		return this.flag;
	}

	/**
	 * Gets the value of the std property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isStd() {
		return std;
	}

	/**
	 * Sets the value of the std property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 *
	 */
	public void setStd(Boolean value) {
		this.std = value;
	}

}
