package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for regionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "regionType")
@XmlSeeAlso({ AllSkyType.class, ConvexHullType.class, ConvexType.class, DiffType.class,
		EllipseType.class, IntersectionType.class, NegationType.class, PolygonType.class,
		SectorType.class, ShapeType.class, SkyIndexType.class, UnionType.class })
public class RegionType
        extends SpatialIntervalType {

}
