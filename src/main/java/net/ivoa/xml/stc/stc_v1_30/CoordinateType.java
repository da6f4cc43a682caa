package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for coordinateType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordinateType")
@XmlSeeAlso({ OrbitType.class, AstroCoordsFileType.class, BasicCoordinateType.class,
		Vector2CoordinateType.class, Vector3CoordinateType.class, GenVector2CoordinateType.class,
		GenVector3CoordinateType.class, PixelVector1CoordinateType.class,
		PixelVector2CoordinateType.class, PixelVector3CoordinateType.class, RedshiftCoordinateType.class,
		ScalarCoordinateType.class, SpectralCoordinateType.class, StringCoordinateType.class })
public class CoordinateType {

}
