package net.ivoa.xml.voresource.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.ivoa.xml.vodataservice.v1.ParamHTTP;

/**
 * <p>
 * Java class for Interface complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Interface")
@XmlSeeAlso({ ParamHTTP.class })
public abstract class Interface {

}
