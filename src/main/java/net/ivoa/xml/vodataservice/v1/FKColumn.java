package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Pair of foreign-key columns typically referencing the primary key of a remote
 * table.
 * 
 * <p>
 * Java class for FKColumn complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FKColumn">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fromColumn" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="targetColumn" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FKColumn", propOrder = { "fromColumn", "targetColumn" })
public class FKColumn {

	// Required token. Text read from XML is whitespace-collapsed, so " ra " reads as "ra". The
	// setter accepts null, so callers must set both columns before marshalling for the output to
	// match the schema.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String fromColumn;
	// Same rules as fromColumn; the pair is kept in this order within propOrder.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String targetColumn;

	/**
	 * local column in this table that links to target column
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFromColumn() {
		// Null only if the input lacked the element or it was never set.
		return fromColumn;
	}

	/**
	 * Sets the value of the fromColumn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFromColumn(String value) {
		this.fromColumn = value;
	}

	/**
	 * Gets the value of the targetColumn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTargetColumn() {
		return targetColumn;
	}

	/**
	 * Sets the value of the targetColumn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTargetColumn(String value) {
		this.targetColumn = value;
	}

}
