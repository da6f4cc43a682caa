package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for spaceRefFrameType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spaceRefFrameType")
@XmlSeeAlso({ FkType.class, IcrsType.class })
public abstract class SpaceRefFrameType
        extends CoordRefFrameType {

}
