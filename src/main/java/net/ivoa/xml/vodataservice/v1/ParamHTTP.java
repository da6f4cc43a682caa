package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import net.ivoa.xml.voresource.v1.Interface;

/**
 * <p>
 * Java class for ParamHTTP complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamHTTP")
public class ParamHTTP extends Interface {

}
