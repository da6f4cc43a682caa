package net.ivoa.xml.vodataservice.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * A container to logically organize access to tables
 *
 * <p>Java class for TableSet complex type.
 *
 * <p>The following schema fragment specifes the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TableSet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schema" type="{http://www.ivoa.net/xml/VODataService/v1.1}TableSchema" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableSet", propOrder = { "schema" })
public class TableSet {

	// Marked required: the schema expects at least one schema element. The list itself can still
	// be empty.
	@XmlElement(required = true)
	protected List<TableSchema> schema;

	// This map collects any attribute not bound to a field, keyed by qualified name. It is created
	// eagerly, so it is never null. The schema limits these to other namespaces, but the map does
	// not enforce that.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the schema property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the schema property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getSchema().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TableSchema }
	 *
	 *
	 */
	public List<TableSchema> getSchema() {
		// The list is created on first access, so the getter never returns null. Items added to it
		// are written in list order.
		if (schema == null) {
			schema = new ArrayList<TableSchema>();
		}
		return this.schema;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 *
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string value of the attribute.
	 *
	 * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
	 *
	 *
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
