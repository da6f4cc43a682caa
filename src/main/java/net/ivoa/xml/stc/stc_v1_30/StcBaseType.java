package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for stcBaseType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stcBaseType")
@XmlSeeAlso({ CoordsType.class, Double2Type.class, Double3Type.class, Curve3Type.class,
		CoordAreaType.class, CoordIntervalType.class, Curve2Type.class, Double4Type.class,
		Double9Type.class })
public abstract class StcBaseType {

}
