package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Object factory for the STC v1.30 schema elements.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every name below pairs the same namespace URI with one element's local part. QName equality
     * compares the URI and the local part as exact, case-sensitive strings and ignores any prefix,
     * so a single changed character in either one stops the name from matching its element. The
     * two-argument constructor sets no prefix, which leaves the empty default prefix.
     */
    private final static QName _Pixel3D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel3D");
    private final static QName _Spectral_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Spectral");
    private final static QName _ConvexHull2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ConvexHull2");
    /**
     * The field name carries the enclosing type as a prefix, but the local part is only
     * "LoLimit2Vec". The element name is the local part alone, so the field's prefix must not be
     * copied into it.
     */
    private final static QName _Coord2VecIntervalTypeLoLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit2Vec");
    /**
     * This follows the same pattern as the low limit: the field name is longer than its local part
     * "HiLimit2Vec".
     */
    private final static QName _Coord2VecIntervalTypeHiLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit2Vec");
    private final static QName _ObsDataLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ObsDataLocation");
    private final static QName _ICRS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ICRS");
    /**
     * Field names drop the underscores that the local part keeps, so "JUPITER_G_III" becomes
     * _JUPITERGIII_QNAME. Mapping a field name back to an element name is therefore not reliable;
     * read the string instead.
     */
    private final static QName _JUPITERGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JUPITER_G_III");
    private final static QName _GEOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEOCENTER");
    /**
     * Numeric suffixes such as the 2 in "PixSize2" belong to the element name. "PixSize",
     * "PixSize2" and "PixSize3" are three distinct names that never compare equal.
     */
    private final static QName _PixSize2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize2");
    private final static QName _Error2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error2");
    private final static QName _PixSize3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize3");
    private final static QName _Error3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error3");
    private final static QName _MAG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MAG");
    private final static QName _Position3D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position3D");
    private final static QName _HPR_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HPR");
    private final static QName _PixelCoords_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoords");
    private final static QName _Cart2DRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart2DRefFrame");
    private final static QName _Box_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Box");
    private final static QName _SATURNGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SATURN_G_III");
    private final static QName _AstroCoords_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoords");
    private final static QName _PixelCoordFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordFrame");
    private final static QName _UNITSPHERE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNITSPHERE");
    private final static QName _PositionInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PositionInterval");
    private final static QName _Position2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position2D");
    private final static QName _Coord2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coord2VecInterval");
    private final static QName _Negation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Negation");
    /**
     * The local part keeps its mixed case, "UNKNOWNRefPos". Because the comparison is
     * case-sensitive, it must stay exactly as written.
     */
    private final static QName _UNKNOWNRefPos_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNKNOWNRefPos");
    private final static QName _Velocity2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity2VecInterval");
    private final static QName _Cart1DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart1DSpaceRefFrame");
    private final static QName _PixSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize");
    private final static QName _HEEQ_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEEQ");
    private final static QName _PixelCoord3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoord3VecInterval");
    private final static QName _SpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SpaceRefFrame");
    private final static QName _Pixel1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel1D");
    private final static QName _NEPTUNECIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE_C_III");
    private final static QName _HEE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEE");
    private final static QName _CoordScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordScalarInterval");
    private final static QName _Box2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Box2");
    private final static QName _STCmetadata_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCmetadata");
    private final static QName _CatalogEntryLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CatalogEntryLocation");
    private final static QName _Position1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position1D");
    /**
     * "GEO_D" and "GEO_C" differ only in the last letter, and so do _GEOD_QNAME and _GEOC_QNAME.
     * Swapping the two strings would still compile and would map one element onto the other.
     */
    private final static QName _GEOD_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEO_D");
    private final static QName _GSE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GSE");
    private final static QName _TimeFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeFrame");
    private final static QName _Union2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Union2");
    private final static QName _GEOC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEO_C");
    private final static QName _Region2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Region2");
    private final static QName _TOPOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TOPOCENTER");
    private final static QName _Intersection2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Intersection2");
    private final static QName _Sector2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Sector2");
    private final static QName _GSM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GSM");
    private final static QName _SkyIndex_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SkyIndex");
    private final static QName _CSize2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize2");
    private final static QName _Intersection_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Intersection");
    private final static QName _CSize3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize3");
    private final static QName _Sphere_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Sphere");
    private final static QName _CoordValue_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordValue");
    private final static QName _Size_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size");
    /**
     * "private static final" here and "private final static" elsewhere mean the same thing in
     * Java, since modifier order changes nothing. QName is immutable, so each constant is one
     * instance shared by every use.
     */
    private static final QName _SearchLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SearchLocation");
    private final static QName _Resolution3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution3Matrix");
    private final static QName _HPC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HPC");
    private final static QName _Pixel2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel2D");
    private final static QName _ECLIPTIC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ECLIPTIC");
    private final static QName _Negation2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Negation2");
    private final static QName _BARYCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "BARYCENTER");
    private final static QName _ReferencePosition_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ReferencePosition");
    private final static QName _PixelCoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordArea");
    private final static QName _Sector_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Sector");
    private final static QName _SphericalRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SphericalRefFrame");
    private final static QName _GALACTICII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GALACTIC_II");
    private final static QName _LSR_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LSR");
    private final static QName _Difference_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Difference");
    private final static QName _PixelCoordSystem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordSystem");
    private final static QName _CError3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CError3");
    private final static QName _Size3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size3");
    private final static QName _CError_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CError");
    private final static QName _Size2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size2");
    private final static QName _CError2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CError2");
    private final static QName _LUNAG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LUNA_G");
    private final static QName _JUPITERCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JUPITER_C_III");
    private final static QName _Size2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size2Matrix");
    private final static QName _CoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordArea");
    private final static QName _LUNAC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LUNA_C");
    private final static QName _LSRK_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LSRK");
    private final static QName _AllSky_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AllSky");
    private final static QName _Velocity_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity");
    private final static QName _Velocity1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity1D");
    private final static QName _CoordSys_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordSys");
    private final static QName _VelocityScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VelocityScalarInterval");
    private final static QName _ISOTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ISOTime");
    private final static QName _PositionScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PositionScalarInterval");
    private final static QName _Time_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Time");
    private final static QName _HRTN_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HRTN");
    private final static QName _Resolution2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution2Matrix");
    private final static QName _CSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize");
    private final static QName _Vector3DCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Vector3DCoordinate");
    private final static QName _CARTESIAN_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CARTESIAN");
    private final static QName _CTransform2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CTransform2");
    private final static QName _CTransform3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CTransform3");
    private final static QName _VelocitySphere_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VelocitySphere");
    private final static QName _AstroCoordSystem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoordSystem");
    private final static QName _BODY_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "BODY");
    private final static QName _POLAR_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "POLAR");
    /**
     * The local part "LOCAL_GROUP_CENTER" keeps its underscores, while "UNITSPHERE" and
     * "EMBARYCENTER" have none, yet all three field names look alike. Copy the local part from the
     * string itself, never rebuild it from the field name.
     */
    private final static QName _LOCALGROUPCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LOCAL_GROUP_CENTER");
    private final static QName _Error3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error3Matrix");
    private final static QName _Difference2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Difference2");
    private final static QName _Error2Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error2Radius");
    private final static QName _FK4_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "FK4");
    private final static QName _PixSize3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize3Matrix");
    private final static QName _NEPTUNE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE");
    private final static QName _SPHERICAL_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SPHERICAL");
    private final static QName _Transform2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform2Matrix");
    private final static QName _Error2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error2Matrix");
    private final static QName _FK5_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "FK5");
    private final static QName _URANUS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "URANUS");
    private final static QName _VelocityInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VelocityInterval");
    private final static QName _URANUSGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "URANUS_G_III");
    private final static QName _ScalarRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ScalarRefFrame");
    private final static QName _EMBARYCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "EMBARYCENTER");
    private final static QName _SpaceFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SpaceFrame");
    private final static QName _SATURN_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SATURN");
    private final static QName _TimeOrigin_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeOrigin");
    private final static QName _GALACTICI_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GALACTIC_I");
    private final static QName _PixelCoordScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordScalarInterval");
    private final static QName _Coords_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coords");
    private final static QName _Redshift_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Redshift");
    private final static QName _TimeOffset_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeOffset");
    /**
     * From here to the end the modifiers are written "static final", and the fields behave exactly
     * like those above.
     */
    private static final QName _STCResourceProfile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCResourceProfile");
    private static final QName _Velocity2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity2D");
    private static final QName _Position3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position3VecInterval");
    private static final QName _Size3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size3Radius");
    private static final QName _Position2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position2VecInterval");
    private static final QName _STRING_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STRING");
    private static final QName _Position_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position");
    private static final QName _Convex_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Convex");
    private static final QName _Cart3DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart3DSpaceRefFrame");
    private static final QName _Resolution_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution");
    private static final QName _URANUSCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "URANUS_C_III");

}
