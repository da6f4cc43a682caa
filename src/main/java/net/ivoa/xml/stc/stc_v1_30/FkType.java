package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fkType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fkType", propOrder = {
	"equinox"
})
public class FkType
        extends SpaceRefFrameType {

	// Required and nillable, so the element is always written; a null value is marshalled as an
	// empty element marked xsi:nil rather than left out.
	@XmlElement(name = "Equinox", required = true, nillable = true)
	protected String equinox;

	/**
	 * Gets the value of the equinox property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getEquinox() {
		// Null either when the element was nil in the input or when nothing has been set yet.
		return equinox;
	}

	/**
	 * Sets the value of the equinox property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEquinox(String value) {
		this.equinox = value;
	}

}
