package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * CatalogService should be used as an xsi:type realisation of
 * ivoa:DataService for catalog services, i.e. those where the response is
 * typically a TABLEDATA VOTable. The list of tables is included in the
 * service.
 * 
 * <p>
 * Java class for CatalogService complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CatalogService">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ivoa.net/xml/VODataService/v1.1}DataService">
 *       &lt;sequence>
 *         &lt;element name="tableset" type="{http://www.ivoa.net/xml/VODataService/v1.1}TableSet" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogService", propOrder = { "tableset" })
public class CatalogService extends DataService {

	// With field access this unannotated field still maps to a "tableset" element. It is optional,
	// and null leaves it out. It is written after the content inherited from DataService.
	protected TableSet tableset;

	/**
	 * Gets the value of the tableset property.
	 * 
	 * @return possible object is {@link TableSet }
	 * 
	 */
	public TableSet getTableset() {
		// Null when the service lists no tables.
		return tableset;
	}

	/**
	 * Sets the value of the tableset property.
	 * 
	 * @param value
	 *            allowed object is {@link TableSet }
	 * 
	 */
	public void setTableset(TableSet value) {
		this.tableset = value;
	}

}
