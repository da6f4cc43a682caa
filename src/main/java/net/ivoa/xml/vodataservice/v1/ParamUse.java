package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ParamUse.
 *
 */
@XmlType(name = "ParamUse")
@XmlEnum
public enum ParamUse {

	/**
	 * The XML text is lower case, so the binding names it with XmlEnumValue.
	 */
	@XmlEnumValue("optional")
	OPTIONAL;

}
