package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for double1Type complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "double1Type")
@XmlSeeAlso({ OrbitType.A.class, OrbitType.Aop.class, OrbitType.I.class, OrbitType.M.class,
		OrbitType.Node.class, OrbitType.P.class, OrbitType.Q.class })
public class Double1Type {

}
