package net.ivoa.xml.voresource.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.ivoa.xml.vodataservice.v1.DataCollection;
import net.ivoa.xml.vodataservice.v1.StandardSTC;

/**
 * <p>
 * Java class for Resource complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Resource")
@XmlSeeAlso({ Service.class, DataCollection.class, StandardSTC.class })
public class Resource {

}
