package net.ivoa.xml.vodataservice.v1;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This type holds the TAP variant of DataType
 *
 * <p>
 * Java class for TAPDataType complex type.
 *
 * <p>
 * The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TAPDataType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/VODataService/v1.1}TableDataType">
 *       &lt;attribute name="size" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAPDataType")
@XmlSeeAlso({ TAPType.class })
public abstract class TAPDataType extends TableDataType {

	// This is a BigInteger because positiveInteger has no upper limit. The setter accepts zero,
	// negatives and null. Null drops the attribute, and only a schema check refuses the others.
	@XmlAttribute(name = "size")
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger size;

	/**
	 * Gets the value of the size property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getSize() {
		return size;
	}

	/**
	 * Sets the value of the size property.
	 *
	 * @param value
	 *            allowed object is {@link BigInteger }
	 *
	 */
	public void setSize(BigInteger value) {
		// No range check is done here. For example, BigInteger.ZERO is stored and written
		// unchanged.
		this.size = value;
	}

}
