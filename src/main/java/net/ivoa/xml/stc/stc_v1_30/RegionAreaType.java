package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for regionAreaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="regionAreaType">
 *   <simpleContent>
 *     <extension base="<http://www.w3.org/2001/XMLSchema>double">
 *       <attribute name="linearAreaUnit" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="validArea" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     </extension>
 *   </simpleContent>
 * </complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "regionAreaType", propOrder = {
	"value"
})
public class RegionAreaType {

	// The double is the element's text content, with the two attributes alongside it.
	@XmlValue
	protected double value;
	// Marked required, but a null field is still just left out on marshal.
	@XmlAttribute(name = "linearAreaUnit", required = true)
	protected String linearAreaUnit;
	// Primitive boolean, so a missing attribute reads as false. A primitive cannot be null, so the
	// attribute is always written on marshal.
	@XmlAttribute(name = "validArea", required = true)
	protected boolean validArea;

	/**
	 * Gets the value of the value property.
	 * 
	 */
	public double getValue() {
		// Returns 0.0 when the text content is absent, with no way to tell that from an explicit
		// zero.
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 */
	public void setValue(double value) {
		this.value = value;
	}

	/**
	 * Gets the value of the linearAreaUnit property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getLinearAreaUnit() {
		return linearAreaUnit;
	}

	/**
	 * Sets the value of the linearAreaUnit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLinearAreaUnit(String value) {
		this.linearAreaUnit = value;
	}

	/**
	 * Gets the value of the validArea property.
	 * 
	 */
	public boolean isValidArea() {
		return validArea;
	}

	/**
	 * Sets the value of the validArea property.
	 * 
	 */
	public void setValidArea(boolean value) {
		this.validArea = value;
	}

}
