package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for orbitType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "orbitType", propOrder = {
	"a",
	"q",
	"e",
	"i",
	"node",
	"aop",
	"m",
	"p",
	"t"
})
public class OrbitType
        extends CoordinateType {

	// Wrapped in JAXBElement and optional: null means the element is absent, while a JAXBElement
	// whose nil flag is set means it was present but nil.
	@XmlElementRef(name = "a", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
	protected JAXBElement<A> a;
	@XmlElementRef(name = "q", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
	protected JAXBElement<Q> q;
	// No name is given, so the element name comes from the field: "e". It is required and
	// nillable, so null is written as xsi:nil.
	@XmlElement(required = true, nillable = true)
	protected Double1Type e;
	// Element name "i" comes from the field; required and nillable, like e.
	@XmlElement(required = true, nillable = true)
	protected OrbitType.I i;
	// Required and nillable: null marshals as an xsi:nil Node element.
	@XmlElement(name = "Node", required = true, nillable = true)
	protected OrbitType.Node node;
	@XmlElement(name = "Aop", required = true, nillable = true)
	protected OrbitType.Aop aop;
	// Optional and wrapped, like a: null leaves the element out.
	@XmlElementRef(name = "M", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
	protected JAXBElement<M> m;
	@XmlElementRef(name = "P", namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
	protected JAXBElement<P> p;
	// Required but not nillable, so a null T is simply omitted on marshal and the output no longer
	// matches the required content.
	@XmlElement(name = "T", required = true)
	protected AstronTimeType t;

	/**
	 * Gets the value of the a property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link A }{@code >}
	 * 
	 */
	public JAXBElement<A> getA() {
		return a;
	}

	/**
	 * Sets the value of the a property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link A }{@code >}
	 * 
	 */
	public void setA(JAXBElement<A> value) {
		this.a = value;
	}

	/**
	 * Gets the value of the q property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link Q }{@code >}
	 * 
	 */
	public JAXBElement<Q> getQ() {
		return q;
	}

	/**
	 * Sets the value of the q property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Q }{@code >}
	 * 
	 */
	public void setQ(JAXBElement<Q> value) {
		this.q = value;
	}

	/**
	 * Gets the value of the e property.
	 * 
	 * @return
	 *         possible object is {@link Double1Type }
	 * 
	 */
	public Double1Type getE() {
		return e;
	}

	/**
	 * Sets the value of the e property.
	 * 
	 * @param value
	 *            allowed object is {@link Double1Type }
	 * 
	 */
	public void setE(Double1Type value) {
		this.e = value;
	}

	/**
	 * Gets the value of the i property.
	 * 
	 * @return
	 *         possible object is {@link OrbitType.I }
	 * 
	 */
	public OrbitType.I getI() {
		return i;
	}

	/**
	 * Sets the value of the i property.
	 * 
	 * @param value
	 *            allowed object is {@link OrbitType.I }
	 * 
	 */
	public void setI(OrbitType.I value) {
		this.i = value;
	}

	/**
	 * Gets the value of the node property.
	 * 
	 * @return
	 *         possible object is {@link OrbitType.Node }
	 * 
	 */
	public OrbitType.Node getNode() {
		return node;
	}

	/**
	 * Sets the value of the node property.
	 * 
	 * @param value
	 *            allowed object is {@link OrbitType.Node }
	 * 
	 */
	public void setNode(OrbitType.Node value) {
		this.node = value;
	}

	/**
	 * Gets the value of the aop property.
	 * 
	 * @return
	 *         possible object is {@link OrbitType.Aop }
	 * 
	 */
	public OrbitType.Aop getAop() {
		return aop;
	}

	/**
	 * Sets the value of the aop property.
	 * 
	 * @param value
	 *            allowed object is {@link OrbitType.Aop }
	 * 
	 */
	public void setAop(OrbitType.Aop value) {
		this.aop = value;
	}

	/**
	 * Gets the value of the m property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link M }{@code >}
	 * 
	 */
	public JAXBElement<M> getM() {
		return m;
	}

	/**
	 * Sets the value of the m property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link M }{@code >}
	 * 
	 */
	public void setM(JAXBElement<M> value) {
		this.m = value;
	}

	/**
	 * Gets the value of the p property.
	 * 
	 * @return
	 *         possible object is {@link JAXBElement }{@code <}{@link P }{@code >}
	 * 
	 */
	public JAXBElement<P> getP() {
		return p;
	}

	/**
	 * Sets the value of the p property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link P }{@code >}
	 * 
	 */
	public void setP(JAXBElement<P> value) {
		this.p = value;
	}

	/**
	 * Gets the value of the t property.
	 * 
	 * @return
	 *         possible object is {@link AstronTimeType }
	 * 
	 */
	public AstronTimeType getT() {
		return t;
	}

	/**
	 * Sets the value of the t property.
	 * 
	 * @param value
	 *            allowed object is {@link AstronTimeType }
	 * 
	 */
	public void setT(AstronTimeType value) {
		this.t = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class A
	        extends Double1Type {

		/**
		 * Null means the attribute was absent; getUnit then reports "AU" while marshalling omits
		 * it.
		 */
		@XmlAttribute(name = "unit")
		protected String unit;

		/**
		 * Gets the value of the unit property.
		 * 
		 * @return
		 *         possible object is {@link String }
		 * 
		 */
		public String getUnit() {
			if (unit == null) {
				// Shared default with Q; the other nested angle types default to "deg" and P
				// defaults to "d".
				return "AU";
			} else {
				return unit;
			}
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

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Aop
	        extends Double1Type {

		/**
		 * Absent unit reads as "deg"; setting null restores that default on read.
		 */
		@XmlAttribute(name = "unit")
		protected String unit;

		/**
		 * Gets the value of the unit property.
		 * 
		 * @return
		 *         possible object is {@link String }
		 * 
		 */
		public String getUnit() {
			if (unit == null) {
				return "deg";
			} else {
				return unit;
			}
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

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class I
	        extends Double1Type {

		/**
		 * Absent unit reads as "deg"; the field stays null, so the attribute is not written back.
		 */
		@XmlAttribute(name = "unit")
		protected String unit;

		/**
		 * Gets the value of the unit property.
		 * 
		 * @return
		 *         possible object is {@link String }
		 * 
		 */
		public String getUnit() {
			if (unit == null) {
				return "deg";
			} else {
				return unit;
			}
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

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class M
	        extends Double1Type {

		/**
		 * Absent unit reads as "deg".
		 */
		@XmlAttribute(name = "unit")
		protected String unit;

		/**
		 * Gets the value of the unit property.
		 * 
		 * @return
		 *         possible object is {@link String }
		 * 
		 */
		public String getUnit() {
			if (unit == null) {
				return "deg";
			} else {
				return unit;
			}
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

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class P
	        extends Double1Type {

		/**
		 * Absent unit reads as "d", unlike the angle types' "deg".
		 */
		@XmlAttribute(name = "unit")
		protected String unit;

		/**
		 * Gets the value of the unit property.
		 * 
		 * @return
		 *         possible object is {@link String }
		 * 
		 */
		public String getUnit() {
			if (unit == null) {
				return "d";
			} else {
				return unit;
			}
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

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Q
	        extends Double1Type {

		/**
		 * Absent unit reads as "AU", the same default as A.
		 */
		@XmlAttribute(name = "unit")
		protected String unit;

		/**
		 * Gets the value of the unit property.
		 * 
		 * @return
		 *         possible object is {@link String }
		 * 
		 */
		public String getUnit() {
			if (unit == null) {
				return "AU";
			} else {
				return unit;
			}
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

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Node
	        extends Double1Type {

		/**
		 * Absent unit reads as "deg".
		 */
		@XmlAttribute(name = "unit")
		protected String unit;

		/**
		 * Gets the value of the unit property.
		 * 
		 * @return
		 *         possible object is {@link String }
		 * 
		 */
		public String getUnit() {
			if (unit == null) {
				return "deg";
			} else {
				return unit;
			}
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

	}

}
