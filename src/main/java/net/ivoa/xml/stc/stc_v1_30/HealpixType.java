package net.ivoa.xml.stc.stc_v1_30;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for healpixType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healpixType")
public class HealpixType
        extends CoordFlavorType {

	/**
	 * Null means the attribute was absent; the getters then return defaults, while marshalling
	 * omits the attribute.
	 */
	@XmlAttribute(name = "healpix_H")
	protected BigInteger healpixH;
	@XmlAttribute(name = "healpix_K")
	protected BigInteger healpixK;

	/**
	 * Gets the value of the healpixH property.
	 * 
	 * @return
	 *         possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getHealpixH() {
		if (healpixH == null) {
			// A new BigInteger is built on every call, so compare results with equals, never with
			// ==.
			return new BigInteger("4");
		} else {
			return healpixH;
		}
	}

	/**
	 * Sets the value of the healpixH property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setHealpixH(BigInteger value) {
		this.healpixH = value;
	}

	/**
	 * Gets the value of the healpixK property.
	 * 
	 * @return
	 *         possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getHealpixK() {
		if (healpixK == null) {
			// Same rule as getHealpixH: an absent value reads as a fresh BigInteger equal to 3.
			return new BigInteger("3");
		} else {
			return healpixK;
		}
	}

	/**
	 * Sets the value of the healpixK property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setHealpixK(BigInteger value) {
		this.healpixK = value;
	}

}
