package net.ivoa.xml.vodataservice.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A description of a table and its columns
 *
 * <p>
 * Java class for Table complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Table", propOrder = { "name", "title", "description", "utype", "column", "foreignKey" })
public class Table {

	@XmlElement(required = true)
	protected String name;
	protected String title;
	protected String description;
	protected String utype;
	protected List<TableParam> column;
	protected List<ForeignKey> foreignKey;
	// Free text naming the kind of table; null leaves the attribute out.
	@XmlAttribute(name = "type")
	protected String type;

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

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
	 * Sets the value of the title property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setTitle(String value) {
		this.title = value;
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
	 * Sets the value of the utype property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setUtype(String value) {
		this.utype = value;
	}

	/**
	 * Gets the value of the column property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the column property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getColumn().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TableParam }
	 *
	 *
	 */
	public List<TableParam> getColumn() {
		if (column == null) {
			column = new ArrayList<TableParam>();
		}
		return this.column;
	}

	/**
	 * Gets the value of the foreignKey property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the foreignKey property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getForeignKey().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ForeignKey }
	 *
	 *
	 */
	public List<ForeignKey> getForeignKey() {
		if (foreignKey == null) {
			foreignKey = new ArrayList<ForeignKey>();
		}
		return this.foreignKey;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setType(String value) {
		this.type = value;
	}

}
