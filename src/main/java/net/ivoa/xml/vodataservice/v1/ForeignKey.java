package net.ivoa.xml.vodataservice.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A foreign key: columns of one table paired with the columns of the table they reference.
 *
 * <p>
 * Java class for ForeignKey complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForeignKey", propOrder = { "targetTable", "fkColumn", "description", "utype" })
public class ForeignKey {

	@XmlElement(required = true)
	protected String targetTable;
	// One entry per column pair, in the order the pairs are joined.
	@XmlElement(required = true)
	protected List<FKColumn> fkColumn;
	protected String description;
	protected String utype;

	/**
	 * Gets the value of the targetTable property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTargetTable() {
		return targetTable;
	}

	/**
	 * Sets the value of the targetTable property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setTargetTable(String value) {
		this.targetTable = value;
	}

	/**
	 * Gets the value of the fkColumn property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the fkColumn property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getFkColumn().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link FKColumn }
	 *
	 *
	 */
	public List<FKColumn> getFkColumn() {
		if (fkColumn == null) {
			fkColumn = new ArrayList<FKColumn>();
		}
		return this.fkColumn;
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

}
