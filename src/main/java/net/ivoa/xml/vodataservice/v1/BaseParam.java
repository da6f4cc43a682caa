package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * a description of a parameter that places no restriction on the parameter's data type
 *
 * <p>
 * Java class for BaseParam complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseParam", propOrder = { "name", "description", "unit", "ucd", "utype" })
@XmlSeeAlso({ InputParam.class, TableParam.class })
public class BaseParam {

	// All optional; null leaves the element out. The data type and the std attribute are declared
	// by the subclasses, which give them different types.
	protected String name;
	protected String description;
	protected String unit;
	protected String ucd;
	protected String utype;

	/**
	 * Sets the value of the name property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Sets the value of the unit property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setUnit(String value) {
		this.unit = value;
	}

	/**
	 * Sets the value of the ucd property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setUcd(String value) {
		this.ucd = value;
	}

	/**
	 * Sets the value of the utype property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setUtype(String value) {
		this.utype = value;
	}

}
