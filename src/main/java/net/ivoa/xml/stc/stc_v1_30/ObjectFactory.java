/*
 * Maps the element names of one XML namespace to Java types for JAXB, so a JAXBContext built over
 * this package can read and write those elements. There are two kinds of methods. The no-argument
 * create methods return a new, empty bound object on every call. The value-taking create methods
 * wrap the given object in a JAXBElement built from a static QName constant, a declared type and a
 * scope. Their @XmlElementDecl annotations tell JAXB which element names exist, which element each
 * one may substitute for, and which containing type a scoped name belongs to. The only shared
 * state is the set of immutable QName constants, so calls can come in any order and one instance
 * can serve any number of callers.
 */
package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Object factory for the STC v1.30 schema elements.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Pixel3D_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Pixel3D");
    private final static QName _Spectral_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Spectral");
    private final static QName _ConvexHull2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ConvexHull2");
    /**
     * The field is named after Coord2VecIntervalType, but the LoLimit2Vec factories scoped to
     * UCoord2VecIntervalType, Pos2VecIntervalType and Vel2VecIntervalType pass this same constant.
     * Changing its local part renames the element for all four scopes at once.
     */
    private final static QName _Coord2VecIntervalTypeLoLimit2Vec_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "LoLimit2Vec");
    /**
     * Shared in the same way as the LoLimit2Vec constant above: four scoped HiLimit2Vec factories
     * pass this one object.
     */
    private final static QName _Coord2VecIntervalTypeHiLimit2Vec_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HiLimit2Vec");
    private final static QName _ObsDataLocation_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ObsDataLocation");
    /**
     * ICRS and many other frame names below all wrap IcrsType in the SpaceRefFrame group. After
     * unmarshalling, the QName held by the wrapper is the only thing that tells these frames
     * apart, because the value object is of the same class for each.
     */
    private final static QName _ICRS_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ICRS");
    private final static QName _JUPITERGIII_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "JUPITER_G_III");
    private final static QName _GEOCENTER_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "GEOCENTER");
    private final static QName _PixSize2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixSize2");
    private final static QName _Error2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Error2");
    private final static QName _PixSize3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixSize3");
    private final static QName _Error3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Error3");
    private final static QName _MAG_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "MAG");
    private final static QName _Position3D_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Position3D");
    private final static QName _HPR_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HPR");
    private final static QName _PixelCoords_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixelCoords");
    private final static QName _Cart2DRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Cart2DRefFrame");
    private final static QName _Box_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Box");
    private final static QName _SATURNGIII_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SATURN_G_III");
    private final static QName _AstroCoords_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "AstroCoords");
    private final static QName _PixelCoordFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixelCoordFrame");
    /**
     * UNITSPHERE, CARTESIAN, POLAR, SPHERICAL, CYLINDRICAL and STRING all wrap CoordFlavorType, so
     * the name alone distinguishes them. HEALPIX is in the same CoordFlavor group but uses
     * HealpixType.
     */
    private final static QName _UNITSPHERE_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "UNITSPHERE");
    private final static QName _PositionInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PositionInterval");
    private final static QName _Position2D_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Position2D");
    private final static QName _Coord2VecInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Coord2VecInterval");
    private final static QName _Negation_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Negation");
    private final static QName _UNKNOWNRefPos_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "UNKNOWNRefPos");
    private final static QName _Velocity2VecInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Velocity2VecInterval");
    private final static QName _Cart1DSpaceRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Cart1DSpaceRefFrame");
    private final static QName _PixSize_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixSize");
    private final static QName _HEEQ_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HEEQ");
    private final static QName _PixelCoord3VecInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixelCoord3VecInterval");
    private final static QName _SpaceRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SpaceRefFrame");
    private final static QName _Pixel1D_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Pixel1D");
    private final static QName _NEPTUNECIII_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "NEPTUNE_C_III");
    private final static QName _HEE_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HEE");
    private final static QName _CoordScalarInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordScalarInterval");
    private final static QName _Box2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Box2");
    private final static QName _STCmetadata_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "STCmetadata");
    private final static QName _CatalogEntryLocation_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CatalogEntryLocation");
    private final static QName _Position1D_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Position1D");
    /**
     * The local part contains an underscore ("GEO_D"), while the field and method names drop it.
     * Lookups by element name must use the underscored form held here, not the Java identifier.
     */
    private final static QName _GEOD_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "GEO_D");
    private final static QName _GSE_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "GSE");
    private final static QName _TimeFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "TimeFrame");
    private final static QName _Union2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Union2");
    private final static QName _GEOC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "GEO_C");
    private final static QName _Region2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Region2");
    private final static QName _TOPOCENTER_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "TOPOCENTER");
    private final static QName _Intersection2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Intersection2");
    private final static QName _Sector2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Sector2");
    private final static QName _GSM_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "GSM");
    private final static QName _SkyIndex_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SkyIndex");
    private final static QName _CSize2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CSize2");
    private final static QName _Intersection_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Intersection");
    private final static QName _CSize3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CSize3");
    private final static QName _Sphere_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Sphere");
    private final static QName _CoordValue_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordValue");
    private final static QName _Size_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Size");
    /**
     * Declared "static final" rather than "final static"; Java treats both modifier orders the
     * same, so this constant behaves like its neighbours.
     */
    private static final QName _SearchLocation_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SearchLocation");
    private final static QName _Resolution3Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Resolution3Matrix");
    private final static QName _HPC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HPC");
    private final static QName _Pixel2D_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Pixel2D");
    private final static QName _ECLIPTIC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ECLIPTIC");
    private final static QName _Negation2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Negation2");
    /**
     * BARYCENTER is one of the ReferencePosition names bound to StdRefPosType. CoordRefPos is the
     * member of that group that uses CustomRefPosType instead.
     */
    private final static QName _BARYCENTER_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "BARYCENTER");
    private final static QName _ReferencePosition_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ReferencePosition");
    private final static QName _PixelCoordArea_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixelCoordArea");
    private final static QName _Sector_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Sector");
    private final static QName _SphericalRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SphericalRefFrame");
    private final static QName _GALACTICII_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "GALACTIC_II");
    private final static QName _LSR_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "LSR");
    private final static QName _Difference_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Difference");
    private final static QName _PixelCoordSystem_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixelCoordSystem");
    private final static QName _CError3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CError3");
    private final static QName _Size3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Size3");
    private final static QName _CError_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CError");
    private final static QName _Size2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Size2");
    private final static QName _CError2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CError2");
    private final static QName _LUNAG_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "LUNA_G");
    private final static QName _JUPITERCIII_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "JUPITER_C_III");
    private final static QName _Size2Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Size2Matrix");
    private final static QName _CoordArea_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordArea");
    private final static QName _LUNAC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "LUNA_C");
    private final static QName _LSRK_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "LSRK");
    private final static QName _AllSky_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "AllSky");
    private final static QName _Velocity_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Velocity");
    private final static QName _Velocity1D_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Velocity1D");
    private final static QName _CoordSys_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordSys");
    private final static QName _VelocityScalarInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "VelocityScalarInterval");
    /**
     * ISOTime, JDTime, MJDTime and TimeOrigin are the names that substitute for AbsoluteTime.
     * JDTime and MJDTime share JdTimeType, so only this name shows which one a document used.
     */
    private final static QName _ISOTime_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ISOTime");
    private final static QName _PositionScalarInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PositionScalarInterval");
    private final static QName _Time_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Time");
    private final static QName _HRTN_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HRTN");
    private final static QName _Resolution2Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Resolution2Matrix");
    private final static QName _CSize_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CSize");
    private final static QName _Vector3DCoordinate_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Vector3DCoordinate");
    private final static QName _CARTESIAN_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CARTESIAN");
    private final static QName _CTransform2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CTransform2");
    private final static QName _CTransform3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CTransform3");
    private final static QName _VelocitySphere_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "VelocitySphere");
    private final static QName _AstroCoordSystem_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "AstroCoordSystem");
    private final static QName _BODY_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "BODY");
    private final static QName _POLAR_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "POLAR");
    private final static QName _LOCALGROUPCENTER_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "LOCAL_GROUP_CENTER");
    private final static QName _Error3Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Error3Matrix");
    private final static QName _Difference2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Difference2");
    private final static QName _Error2Radius_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Error2Radius");
    private final static QName _FK4_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "FK4");
    private final static QName _PixSize3Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixSize3Matrix");
    private final static QName _NEPTUNE_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "NEPTUNE");
    private final static QName _SPHERICAL_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SPHERICAL");
    private final static QName _Transform2Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Transform2Matrix");
    private final static QName _Error2Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Error2Matrix");
    private final static QName _FK5_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "FK5");
    private final static QName _URANUS_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "URANUS");
    private final static QName _VelocityInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "VelocityInterval");
    private final static QName _URANUSGIII_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "URANUS_G_III");
    private final static QName _ScalarRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ScalarRefFrame");
    private final static QName _EMBARYCENTER_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "EMBARYCENTER");
    private final static QName _SpaceFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SpaceFrame");
    private final static QName _SATURN_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SATURN");
    private final static QName _TimeOrigin_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "TimeOrigin");
    private final static QName _GALACTICI_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "GALACTIC_I");
    private final static QName _PixelCoordScalarInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixelCoordScalarInterval");
    private final static QName _Coords_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Coords");
    private final static QName _Redshift_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Redshift");
    /**
     * TimeOffset is declared without a substitution head, so it matches only where the schema
     * names it directly.
     */
    private final static QName _TimeOffset_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "TimeOffset");
    /**
     * The next eleven fields have their modifiers written "static final", and they behave exactly
     * like those above.
     */
    private static final QName _STCResourceProfile_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "STCResourceProfile");
    private static final QName _Velocity2D_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Velocity2D");
    private static final QName _Position3VecInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Position3VecInterval");
    private static final QName _Size3Radius_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Size3Radius");
    private static final QName _Position2VecInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Position2VecInterval");
    private static final QName _STRING_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "STRING");
    private static final QName _Position_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Position");
    private static final QName _Convex_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Convex");
    private static final QName _Cart3DSpaceRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Cart3DSpaceRefFrame");
    private static final QName _Resolution_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Resolution");
    private static final QName _URANUSCIII_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "URANUS_C_III");
    private final static QName _Error_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Error");
    private final static QName _SM_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SM");
    private final static QName _VENUSC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "VENUS_C");
    private final static QName _NEPTUNEGIII_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "NEPTUNE_G_III");
    private final static QName _Region_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Region");
    private final static QName _VENUSG_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "VENUS_G");
    private final static QName _Transform3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Transform3");
    private final static QName _CoordInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordInterval");
    private final static QName _Transform2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Transform2");
    private final static QName _Resolution3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Resolution3");
    private final static QName _MARS_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "MARS");
    private final static QName _Resolution2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Resolution2");
    private final static QName _Velocity3D_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Velocity3D");
    private final static QName _Vector2DCoordinate_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Vector2DCoordinate");
    private final static QName _PixelCoord2VecInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixelCoord2VecInterval");
    private final static QName _PixelCoordInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixelCoordInterval");
    private final static QName _SkyIndex2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SkyIndex2");
    private final static QName _Resolution3Radius_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Resolution3Radius");
    private final static QName _Convex2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Convex2");
    private final static QName _Coordinate_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Coordinate");
    private final static QName _Error3Radius_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Error3Radius");
    private final static QName _Polygon2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Polygon2");
    private final static QName _SpectralFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SpectralFrame");
    private final static QName _PixSize2Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixSize2Matrix");
    private final static QName _LSRD_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "LSRD");
    private final static QName _Value_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Value");
    private final static QName _CoordRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordRefFrame");
    private final static QName _CoordFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordFrame");
    private final static QName _Size2Radius_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Size2Radius");
    private final static QName _CYLINDRICAL_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CYLINDRICAL");
    private final static QName _Circle_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Circle");
    private final static QName _HEALPIX_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HEALPIX");
    private final static QName _Cart2DSpaceRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Cart2DSpaceRefFrame");
    private final static QName _SphericalSpaceRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SphericalSpaceRefFrame");
    private final static QName _CValue3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CValue3");
    private final static QName _Circle2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Circle2");
    private final static QName _CValue2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CValue2");
    private final static QName _StringCoordinate_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "StringCoordinate");
    private final static QName _CoordFlavor_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordFlavor");
    private final static QName _MERCURYC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "MERCURY_C");
    private final static QName _Polygon_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Polygon");
    private final static QName _RegionFile_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "RegionFile");
    private final static QName _MERCURYG_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "MERCURY_G");
    private final static QName _MARSC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "MARS_C");
    private final static QName _SATURNCIII_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SATURN_C_III");
    private final static QName _HGS_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HGS");
    private final static QName _MARSG_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "MARS_G");
    private final static QName _Value3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Value3");
    private final static QName _Transform3Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Transform3Matrix");
    private final static QName _ConvexHull_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ConvexHull");
    private final static QName _HGI_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HGI");
    private final static QName _Ellipse2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Ellipse2");
    private final static QName _Value2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Value2");
    private final static QName _SUPERGALACTIC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SUPER_GALACTIC");
    private final static QName _AstroCoordArea_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "AstroCoordArea");
    private final static QName _Curve3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Curve3");
    private final static QName _HGC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HGC");
    private final static QName _Curve2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Curve2");
    private final static QName _VENUS_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "VENUS");
    private final static QName _CustomSpaceRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CustomSpaceRefFrame");
    private final static QName _STCDescription_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "STCDescription");
    private final static QName _HELIOCENTER_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HELIOCENTER");
    private final static QName _CPixSize2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CPixSize2");
    private final static QName _CPixSize_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CPixSize");
    private final static QName _Ellipse_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Ellipse");
    private final static QName _CPixSize3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CPixSize3");
    private final static QName _Velocity3VecInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Velocity3VecInterval");
    private final static QName _RedshiftFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "RedshiftFrame");
    private final static QName _PLUTOG_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PLUTO_G");
    private final static QName _JDTime_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "JDTime");
    private final static QName _Coord3VecInterval_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Coord3VecInterval");
    private final static QName _AllSky2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "AllSky2");
    private final static QName _PLUTOC_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PLUTO_C");
    private final static QName _Pixel_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Pixel");
    private final static QName _PLUTO_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PLUTO");
    private final static QName _GALACTICCENTER_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "GALACTIC_CENTER");
    private final static QName _Size3Matrix_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Size3Matrix");
    private final static QName _RELOCATABLE_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "RELOCATABLE");
    private final static QName _MOON_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "MOON");
    private final static QName _JUPITER_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "JUPITER");
    private final static QName _MERCURY_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "MERCURY");
    private final static QName _Union_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Union");
    private final static QName _CResolution3_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CResolution3");
    private final static QName _ScalarCoordinate_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ScalarCoordinate");
    private final static QName _MJDTime_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "MJDTime");
    private final static QName _CResolution2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CResolution2");
    private final static QName _CResolution_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CResolution");
    private final static QName _AbsoluteTime_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "AbsoluteTime");
    private final static QName _GenCoordinate_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "GenCoordinate");
    private final static QName _CoordRefPos_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordRefPos");
    private final static QName _UNKNOWNFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "UNKNOWNFrame");
    private final static QName _AZEL_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "AZ_EL");
    private final static QName _Cart3DRefFrame_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Cart3DRefFrame");
    private final static QName _Resolution2Radius_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Resolution2Radius");
    /**
     * The field name mentions Size2Type, but the local part is plain "PosAngle". What ties the
     * element to Size2Type is the scope passed when the wrapper is built, not this name.
     */
    private final static QName _Size2TypePosAngle_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PosAngle");
    private final static QName _AstroCoordsTypeOrbit_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Orbit");
    private final static QName _AstroCoordsTypeCoordFile_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "CoordFile");
    private final static QName _PixelFrameTypeReferencePixel_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "ReferencePixel");
    /**
     * PosAngle1 and PosAngle2 are both scoped to Size3Type by their factories; they are two
     * distinct local names, not one name used in two scopes.
     */
    private final static QName _Size3TypePosAngle1_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PosAngle1");
    private final static QName _Size3TypePosAngle2_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PosAngle2");
    /**
     * This one HiLimit constant is passed by the factories scoped to VelScalarIntervalType,
     * CoordScalarIntervalType, UCoordScalarIntervalType and PosScalarIntervalType. The four
     * declarations share the name and differ only in scope.
     */
    private final static QName _VelScalarIntervalTypeHiLimit_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HiLimit");
    /**
     * The matching LoLimit constant, reused by the same four scoped factories as HiLimit.
     */
    private final static QName _VelScalarIntervalTypeLoLimit_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "LoLimit");
    /**
     * StopTime and StartTime are declared only with TimeIntervalType scope, and both carry
     * AstronTimeType values.
     */
    private final static QName _TimeIntervalTypeStopTime_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "StopTime");
    private final static QName _TimeIntervalTypeStartTime_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "StartTime");
    private final static QName _VertexTypeSmallCircle_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "SmallCircle");
    private final static QName _ObsDataLocationTypePixelSpace_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PixelSpace");
    private final static QName _AstronTimeTypeTimescale_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Timescale");
    /**
     * The local parts P, q, a and M keep their mixed case. QName equality is case-sensitive, so
     * "q" and "Q" would be different elements, and the lower-case spelling here must be kept.
     */
    private final static QName _OrbitTypeP_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "P");
    private final static QName _OrbitTypeQ_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "q");
    private final static QName _OrbitTypeA_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "a");
    private final static QName _OrbitTypeM_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "M");
    /**
     * HiLimit3Vec is shared by the factories scoped to Vel3VecIntervalType, Coord3VecIntervalType,
     * Pos3VecIntervalType and UCoord3VecIntervalType. The LoLimit3Vec constant below is shared by
     * the same four.
     */
    private final static QName _Vel3VecIntervalTypeHiLimit3Vec_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "HiLimit3Vec");
    private final static QName _Vel3VecIntervalTypeLoLimit3Vec_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "LoLimit3Vec");
    /**
     * PlanetaryEphem is declared only inside StdRefPosType.
     */
    private final static QName _StdRefPosTypePlanetaryEphem_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "PlanetaryEphem");
    /**
     * Pole is declared only inside SmallCircleType and carries a Double2Type.
     */
    private final static QName _SmallCircleTypePole_QNAME = new QName("http://www.ivoa.net/xml/STC/stc-v1.30.xsd", "Pole");

    /**
     * Create an instance of {@link OrbitType }
     * 
     */
    public OrbitType createOrbitType() {
        // Each no-argument create method below calls the class's no-argument constructor. Nothing
        // is cached, so two calls always return two separate objects that share no state.
        return new OrbitType();
    }

    /**
     * Create an instance of {@link CustomRefPosType }
     * 
     */
    public CustomRefPosType createCustomRefPosType() {
        return new CustomRefPosType();
    }

    /**
     * Create an instance of {@link IcrsType }
     * 
     */
    public IcrsType createIcrsType() {
        // The returned IcrsType extends SpaceRefFrameType and adds no fields in the class shown.
        // The same instance can be passed to any of the frame-name element factories that accept
        // IcrsType.
        return new IcrsType();
    }

    /**
     * Create an instance of {@link CoordRefFrameType }
     * 
     */
    public CoordRefFrameType createCoordRefFrameType() {
        return new CoordRefFrameType();
    }

    /**
     * Create an instance of {@link CoordinateType }
     * 
     */
    public CoordinateType createCoordinateType() {
        return new CoordinateType();
    }

    /**
     * Create an instance of {@link Double1Type }
     * 
     */
    public Double1Type createDouble1Type() {
        return new Double1Type();
    }

    /**
     * Create an instance of {@link Cart3DRefFrameType }
     * 
     */
    public Cart3DRefFrameType createCart3DRefFrameType() {
        return new Cart3DRefFrameType();
    }

    /**
     * Create an instance of {@link JdTimeType }
     * 
     */
    public JdTimeType createJdTimeType() {
        // JdTimeType declares no fields, so the new object holds no data of its own. It becomes
        // meaningful only once wrapped as JDTime or MJDTime.
        return new JdTimeType();
    }

    /**
     * Create an instance of {@link ScalarCoordinateType }
     * 
     */
    public ScalarCoordinateType createScalarCoordinateType() {
        return new ScalarCoordinateType();
    }

    /**
     * Create an instance of {@link UnionType }
     * 
     */
    public UnionType createUnionType() {
        return new UnionType();
    }

    /**
     * Create an instance of {@link RegionType }
     * 
     */
    public RegionType createRegionType() {
        // A RegionType made here can be wrapped as Region or Region2. Subclasses such as
        // IntersectionType and NegationType have their own create methods.
        return new RegionType();
    }

    /**
     * Create an instance of {@link CoordIntervalType }
     * 
     */
    public CoordIntervalType createCoordIntervalType() {
        return new CoordIntervalType();
    }

    /**
     * Create an instance of {@link StdRefPosType }
     * 
     */
    public StdRefPosType createStdRefPosType() {
        return new StdRefPosType();
    }

    /**
     * Create an instance of {@link UCoord3VecIntervalType }
     * 
     */
    public UCoord3VecIntervalType createUCoord3VecIntervalType() {
        // UCoord3VecIntervalType is the value type for Coord3VecInterval. Its HiLimit3Vec and
        // LoLimit3Vec children use the factories scoped to this class.
        return new UCoord3VecIntervalType();
    }

    /**
     * Create an instance of {@link AllSkyType }
     * 
     */
    public AllSkyType createAllSkyType() {
        return new AllSkyType();
    }

    /**
     * Create an instance of {@link Double9Type }
     * 
     */
    public Double9Type createDouble9Type() {
        return new Double9Type();
    }

    /**
     * Create an instance of {@link AstroSTCDescriptionType }
     * 
     */
    public AstroSTCDescriptionType createAstroSTCDescriptionType() {
        return new AstroSTCDescriptionType();
    }

    /**
     * Create an instance of {@link StcMetadataType }
     * 
     */
    public StcMetadataType createStcMetadataType() {
        return new StcMetadataType();
    }

    /**
     * Create an instance of {@link RedshiftFrameType }
     * 
     */
    public RedshiftFrameType createRedshiftFrameType() {
        return new RedshiftFrameType();
    }

    /**
     * Create an instance of {@link EllipseType }
     * 
     */
    public EllipseType createEllipseType() {
        return new EllipseType();
    }

    /**
     * Create an instance of {@link Vel3VecIntervalType }
     * 
     */
    public Vel3VecIntervalType createVel3VecIntervalType() {
        return new Vel3VecIntervalType();
    }

    /**
     * Create an instance of {@link AstroCoordAreaType }
     * 
     */
    public AstroCoordAreaType createAstroCoordAreaType() {
        return new AstroCoordAreaType();
    }

    /**
     * Create an instance of {@link CoordAreaType }
     * 
     */
    public CoordAreaType createCoordAreaType() {
        return new CoordAreaType();
    }

    /**
     * Create an instance of {@link Double3Type }
     * 
     */
    public Double3Type createDouble3Type() {
        return new Double3Type();
    }

    /**
     * Create an instance of {@link ConvexHullType }
     * 
     */
    public ConvexHullType createConvexHullType() {
        return new ConvexHullType();
    }

    /**
     * Create an instance of {@link Double2Type }
     * 
     */
    public Double2Type createDouble2Type() {
        return new Double2Type();
    }

    /**
     * Create an instance of {@link Curve2Type }
     * 
     */
    public Curve2Type createCurve2Type() {
        return new Curve2Type();
    }

    /**
     * Create an instance of {@link Curve3Type }
     * 
     */
    public Curve3Type createCurve3Type() {
        return new Curve3Type();
    }

    /**
     * Create an instance of {@link CoordFlavorType }
     * 
     */
    public CoordFlavorType createCoordFlavorType() {
        return new CoordFlavorType();
    }

    /**
     * Create an instance of {@link RegionFileType }
     * 
     */
    public RegionFileType createRegionFileType() {
        return new RegionFileType();
    }

    /**
     * Create an instance of {@link PolygonType }
     * 
     */
    public PolygonType createPolygonType() {
        return new PolygonType();
    }

    /**
     * Create an instance of {@link SphericalRefFrameType }
     * 
     */
    public SphericalRefFrameType createSphericalRefFrameType() {
        return new SphericalRefFrameType();
    }

    /**
     * Create an instance of {@link CircleType }
     * 
     */
    public CircleType createCircleType() {
        return new CircleType();
    }

    /**
     * Create an instance of {@link StringCoordinateType }
     * 
     */
    public StringCoordinateType createStringCoordinateType() {
        return new StringCoordinateType();
    }

    /**
     * Create an instance of {@link Cart2DRefFrameType }
     * 
     */
    public Cart2DRefFrameType createCart2DRefFrameType() {
        return new Cart2DRefFrameType();
    }

    /**
     * Create an instance of {@link HealpixType }
     * 
     */
    public HealpixType createHealpixType() {
        return new HealpixType();
    }

    /**
     * Create an instance of {@link GenericCoordFrameType }
     * 
     */
    public GenericCoordFrameType createGenericCoordFrameType() {
        // GenericCoordFrameType has an empty body in the code shown, so an instance has no content
        // and only the CoordFrame element name gives it meaning.
        return new GenericCoordFrameType();
    }

    /**
     * Create an instance of {@link ConvexType }
     * 
     */
    public ConvexType createConvexType() {
        return new ConvexType();
    }

    /**
     * Create an instance of {@link Double4Type }
     * 
     */
    public Double4Type createDouble4Type() {
        return new Double4Type();
    }

    /**
     * Create an instance of {@link SpectralFrameType }
     * 
     */
    public SpectralFrameType createSpectralFrameType() {
        return new SpectralFrameType();
    }

    /**
     * Create an instance of {@link GenVector2CoordinateType }
     * 
     */
    public GenVector2CoordinateType createGenVector2CoordinateType() {
        return new GenVector2CoordinateType();
    }

    /**
     * Create an instance of {@link VelVector3CoordinateType }
     * 
     */
    public VelVector3CoordinateType createVelVector3CoordinateType() {
        return new VelVector3CoordinateType();
    }

    /**
     * Create an instance of {@link Coord2VecIntervalType }
     * 
     */
    public Coord2VecIntervalType createCoord2VecIntervalType() {
        // Coord2VecIntervalType is the type that PixelCoord2VecInterval wraps; Coord2VecInterval
        // itself takes UCoord2VecIntervalType.
        return new Coord2VecIntervalType();
    }

    /**
     * Create an instance of {@link Size3Type }
     * 
     */
    public Size3Type createSize3Type() {
        return new Size3Type();
    }

    /**
     * Create an instance of {@link Size2Type }
     * 
     */
    public Size2Type createSize2Type() {
        return new Size2Type();
    }

    /**
     * Create an instance of {@link VelVector2CoordinateType }
     * 
     */
    public VelVector2CoordinateType createVelVector2CoordinateType() {
        return new VelVector2CoordinateType();
    }

    /**
     * Create an instance of {@link Pos3VecIntervalType }
     * 
     */
    public Pos3VecIntervalType createPos3VecIntervalType() {
        return new Pos3VecIntervalType();
    }

    /**
     * Create an instance of {@link Pos2VecIntervalType }
     * 
     */
    public Pos2VecIntervalType createPos2VecIntervalType() {
        return new Pos2VecIntervalType();
    }

    /**
     * Create an instance of {@link CoordsType }
     * 
     */
    public CoordsType createCoordsType() {
        return new CoordsType();
    }

    /**
     * Create an instance of {@link RedshiftCoordinateType }
     * 
     */
    public RedshiftCoordinateType createRedshiftCoordinateType() {
        return new RedshiftCoordinateType();
    }

    /**
     * Create an instance of {@link TimeOffsetType }
     * 
     */
    public TimeOffsetType createTimeOffsetType() {
        return new TimeOffsetType();
    }

    /**
     * Create an instance of {@link CoordScalarIntervalType }
     * 
     */
    public CoordScalarIntervalType createCoordScalarIntervalType() {
        return new CoordScalarIntervalType();
    }

    /**
     * Create an instance of {@link Cart1DRefFrameType }
     * 
     */
    public Cart1DRefFrameType createCart1DRefFrameType() {
        return new Cart1DRefFrameType();
    }

    /**
     * Create an instance of {@link SpaceFrameType }
     * 
     */
    public SpaceFrameType createSpaceFrameType() {
        return new SpaceFrameType();
    }

    /**
     * Create an instance of {@link FkType }
     * 
     */
    public FkType createFkType() {
        return new FkType();
    }

    /**
     * Create an instance of {@link DiffType }
     * 
     */
    public DiffType createDiffType() {
        return new DiffType();
    }

    /**
     * Create an instance of {@link VelocitySphereType }
     * 
     */
    public VelocitySphereType createVelocitySphereType() {
        return new VelocitySphereType();
    }

    /**
     * Create an instance of {@link GenVector3CoordinateType }
     * 
     */
    public GenVector3CoordinateType createGenVector3CoordinateType() {
        return new GenVector3CoordinateType();
    }

    /**
     * Create an instance of {@link AstroCoordSystemType }
     * 
     */
    public AstroCoordSystemType createAstroCoordSystemType() {
        return new AstroCoordSystemType();
    }

    /**
     * Create an instance of {@link CoordSysType }
     * 
     */
    public CoordSysType createCoordSysType() {
        return new CoordSysType();
    }

    /**
     * Create an instance of {@link IsoTimeType }
     * 
     */
    public IsoTimeType createIsoTimeType() {
        // IsoTimeType declares no fields in the class shown; the instance exists to be wrapped as
        // ISOTime.
        return new IsoTimeType();
    }

    /**
     * Create an instance of {@link PosScalarIntervalType }
     * 
     */
    public PosScalarIntervalType createPosScalarIntervalType() {
        return new PosScalarIntervalType();
    }

    /**
     * Create an instance of {@link TimeCoordinateType }
     * 
     */
    public TimeCoordinateType createTimeCoordinateType() {
        return new TimeCoordinateType();
    }

    /**
     * Create an instance of {@link VelScalarIntervalType }
     * 
     */
    public VelScalarIntervalType createVelScalarIntervalType() {
        return new VelScalarIntervalType();
    }

    /**
     * Create an instance of {@link VelVector1CoordinateType }
     * 
     */
    public VelVector1CoordinateType createVelVector1CoordinateType() {
        return new VelVector1CoordinateType();
    }

    /**
     * Create an instance of {@link PixelCoordSystemType }
     * 
     */
    public PixelCoordSystemType createPixelCoordSystemType() {
        return new PixelCoordSystemType();
    }

    /**
     * Create an instance of {@link PixelCoordAreaType }
     * 
     */
    public PixelCoordAreaType createPixelCoordAreaType() {
        return new PixelCoordAreaType();
    }

    /**
     * Create an instance of {@link SectorType }
     * 
     */
    public SectorType createSectorType() {
        return new SectorType();
    }

    /**
     * Create an instance of {@link IntersectionType }
     * 
     */
    public IntersectionType createIntersectionType() {
        // IntersectionType extends RegionType without adding fields, so it holds exactly what a
        // RegionType holds. Its class is what distinguishes it from a plain region.
        return new IntersectionType();
    }

    /**
     * Create an instance of {@link PixelVector2CoordinateType }
     * 
     */
    public PixelVector2CoordinateType createPixelVector2CoordinateType() {
        return new PixelVector2CoordinateType();
    }

    /**
     * Create an instance of {@link NegationType }
     * 
     */
    public NegationType createNegationType() {
        // NegationType likewise extends RegionType with an empty body, so it can be wrapped as
        // Negation or Negation2.
        return new NegationType();
    }

    /**
     * Create an instance of {@link SphereType }
     * 
     */
    public SphereType createSphereType() {
        return new SphereType();
    }

    /**
     * Create an instance of {@link BoxType }
     * 
     */
    public BoxType createBoxType() {
        return new BoxType();
    }

    /**
     * Create an instance of {@link UCoordScalarIntervalType }
     * 
     */
    public UCoordScalarIntervalType createUCoordScalarIntervalType() {
        return new UCoordScalarIntervalType();
    }

    /**
     * Create an instance of {@link PosVector1CoordinateType }
     * 
     */
    public PosVector1CoordinateType createPosVector1CoordinateType() {
        return new PosVector1CoordinateType();
    }

    /**
     * Create an instance of {@link TimeFrameType }
     * 
     */
    public TimeFrameType createTimeFrameType() {
        return new TimeFrameType();
    }

    /**
     * Create an instance of {@link GeodType }
     * 
     */
    public GeodType createGeodType() {
        // GeodType appears in the @XmlSeeAlso of IcrsType, so binding IcrsType also brings this
        // class into the JAXB context.
        return new GeodType();
    }

    /**
     * Create an instance of {@link Coord3VecIntervalType }
     * 
     */
    public Coord3VecIntervalType createCoord3VecIntervalType() {
        return new Coord3VecIntervalType();
    }

    /**
     * Create an instance of {@link PixelVector1CoordinateType }
     * 
     */
    public PixelVector1CoordinateType createPixelVector1CoordinateType() {
        return new PixelVector1CoordinateType();
    }

    /**
     * Create an instance of {@link Vel2VecIntervalType }
     * 
     */
    public Vel2VecIntervalType createVel2VecIntervalType() {
        return new Vel2VecIntervalType();
    }

    /**
     * Create an instance of {@link UCoord2VecIntervalType }
     * 
     */
    public UCoord2VecIntervalType createUCoord2VecIntervalType() {
        return new UCoord2VecIntervalType();
    }

    /**
     * Create an instance of {@link PosVector2CoordinateType }
     * 
     */
    public PosVector2CoordinateType createPosVector2CoordinateType() {
        return new PosVector2CoordinateType();
    }

    /**
     * Create an instance of {@link PixelFrameType }
     * 
     */
    public PixelFrameType createPixelFrameType() {
        return new PixelFrameType();
    }

    /**
     * Create an instance of {@link AstroCoordsType }
     * 
     */
    public AstroCoordsType createAstroCoordsType() {
        return new AstroCoordsType();
    }

    /**
     * Create an instance of {@link PosVector3CoordinateType }
     * 
     */
    public PosVector3CoordinateType createPosVector3CoordinateType() {
        return new PosVector3CoordinateType();
    }

    /**
     * Create an instance of {@link PixelCoordsType }
     * 
     */
    public PixelCoordsType createPixelCoordsType() {
        return new PixelCoordsType();
    }

    /**
     * Create an instance of {@link PixelVector3CoordinateType }
     * 
     */
    public PixelVector3CoordinateType createPixelVector3CoordinateType() {
        return new PixelVector3CoordinateType();
    }

    /**
     * Create an instance of {@link ObsDataLocationType }
     * 
     */
    public ObsDataLocationType createObsDataLocationType() {
        return new ObsDataLocationType();
    }

    /**
     * Create an instance of {@link SpectralCoordinateType }
     * 
     */
    public SpectralCoordinateType createSpectralCoordinateType() {
        return new SpectralCoordinateType();
    }

    /**
     * Create an instance of {@link Vector3CoordinateType }
     * 
     */
    public Vector3CoordinateType createVector3CoordinateType() {
        return new Vector3CoordinateType();
    }

    /**
     * Create an instance of {@link PosAngleType }
     * 
     */
    public PosAngleType createPosAngleType() {
        return new PosAngleType();
    }

    /**
     * Create an instance of {@link RedshiftIntervalType }
     * 
     */
    public RedshiftIntervalType createRedshiftIntervalType() {
        return new RedshiftIntervalType();
    }

    /**
     * Create an instance of {@link GenericRefPosType }
     * 
     */
    public GenericRefPosType createGenericRefPosType() {
        // GenericRefPosType has no fields in the code shown; each call still yields a distinct
        // empty object.
        return new GenericRefPosType();
    }

    /**
     * Create an instance of {@link CoordValueType }
     * 
     */
    public CoordValueType createCoordValueType() {
        return new CoordValueType();
    }

    /**
     * Create an instance of {@link TimeIntervalType }
     * 
     */
    public TimeIntervalType createTimeIntervalType() {
        return new TimeIntervalType();
    }

    /**
     * Create an instance of {@link STCCoordinate }
     * 
     */
    public STCCoordinate createSTCCoordinate() {
        return new STCCoordinate();
    }

    /**
     * Create an instance of {@link STCRegion }
     * 
     */
    public STCRegion createSTCRegion() {
        return new STCRegion();
    }

    /**
     * Create an instance of {@link ObservatoryLocationType }
     * 
     */
    public ObservatoryLocationType createObservatoryLocationType() {
        return new ObservatoryLocationType();
    }

    /**
     * Create an instance of {@link PixelSpaceType }
     * 
     */
    public PixelSpaceType createPixelSpaceType() {
        return new PixelSpaceType();
    }

    /**
     * Create an instance of {@link Vector2CoordinateType }
     * 
     */
    public Vector2CoordinateType createVector2CoordinateType() {
        return new Vector2CoordinateType();
    }

    /**
     * Create an instance of {@link STCRegionList }
     * 
     */
    public STCRegionList createSTCRegionList() {
        return new STCRegionList();
    }

    /**
     * Create an instance of {@link SmallCircleType }
     * 
     */
    public SmallCircleType createSmallCircleType() {
        return new SmallCircleType();
    }

    /**
     * Create an instance of {@link VertexType }
     * 
     */
    public VertexType createVertexType() {
        return new VertexType();
    }

    /**
     * Create an instance of {@link RegionAreaType }
     * 
     */
    public RegionAreaType createRegionAreaType() {
        return new RegionAreaType();
    }

    /**
     * Create an instance of {@link SpectralIntervalType }
     * 
     */
    public SpectralIntervalType createSpectralIntervalType() {
        return new SpectralIntervalType();
    }

    /**
     * Create an instance of {@link CoordFrameType }
     * 
     */
    public CoordFrameType createCoordFrameType() {
        return new CoordFrameType();
    }

    /**
     * Create an instance of {@link ShapeType }
     * 
     */
    public ShapeType createShapeType() {
        return new ShapeType();
    }

    /**
     * Create an instance of {@link STCCoordinateList }
     * 
     */
    public STCCoordinateList createSTCCoordinateList() {
        return new STCCoordinateList();
    }

    /**
     * Create an instance of {@link AstronTimeType }
     * 
     */
    public AstronTimeType createAstronTimeType() {
        return new AstronTimeType();
    }

    /**
     * Create an instance of {@link BasicCoordinateType }
     * 
     */
    public BasicCoordinateType createBasicCoordinateType() {
        return new BasicCoordinateType();
    }

    /**
     * Create an instance of {@link CoordFITSColumnsType }
     * 
     */
    public CoordFITSColumnsType createCoordFITSColumnsType() {
        return new CoordFITSColumnsType();
    }

    /**
     * Create an instance of {@link AstroCoordsFileType }
     * 
     */
    public AstroCoordsFileType createAstroCoordsFileType() {
        return new AstroCoordsFileType();
    }

    /**
     * Create an instance of {@link FitsType }
     * 
     */
    public FitsType createFitsType() {
        return new FitsType();
    }

    /**
     * Create an instance of {@link HalfspaceType }
     * 
     */
    public HalfspaceType createHalfspaceType() {
        return new HalfspaceType();
    }

    /**
     * Create an instance of {@link StcDescriptionType }
     * 
     */
    public StcDescriptionType createStcDescriptionType() {
        return new StcDescriptionType();
    }

    /**
     * Create an instance of {@link PixelType }
     * 
     */
    public PixelType createPixelType() {
        return new PixelType();
    }

    /**
     * Create an instance of {@link OrbitType.A }
     * 
     */
    public OrbitType.A createOrbitTypeA() {
        // createOrbitTypeA is overloaded: this no-argument form returns a bare OrbitType.A, while
        // the form taking an OrbitType.A wraps it as element "a" scoped to OrbitType. Java picks
        // the overload by argument list.
        return new OrbitType.A();
    }

    /**
     * Create an instance of {@link OrbitType.Q }
     * 
     */
    public OrbitType.Q createOrbitTypeQ() {
        // Overloaded in the same way; the value-taking form wraps the object under the lower-case
        // local name "q".
        return new OrbitType.Q();
    }

    /**
     * Create an instance of {@link OrbitType.I }
     * 
     */
    public OrbitType.I createOrbitTypeI() {
        // Returns a new OrbitType.I with no element wrapper involved.
        return new OrbitType.I();
    }

    /**
     * Create an instance of {@link OrbitType.Node }
     * 
     */
    public OrbitType.Node createOrbitTypeNode() {
        return new OrbitType.Node();
    }

    /**
     * Create an instance of {@link OrbitType.Aop }
     * 
     */
    public OrbitType.Aop createOrbitTypeAop() {
        return new OrbitType.Aop();
    }

    /**
     * Create an instance of {@link OrbitType.M }
     * 
     */
    public OrbitType.M createOrbitTypeM() {
        // No-argument form of an overloaded pair; the other form names the element "M" in
        // OrbitType scope.
        return new OrbitType.M();
    }

    /**
     * Create an instance of {@link OrbitType.P }
     * 
     */
    public OrbitType.P createOrbitTypeP() {
        // No-argument form of an overloaded pair; the other form wraps the object under the local
        // name "P".
        return new OrbitType.P();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = Coord2VecIntervalType.class)
    public JAXBElement<Double2Type> createCoord2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        // Passing Coord2VecIntervalType.class as the scope tells JAXB this LoLimit2Vec declaration
        // applies only inside that type's content. The same local name is declared again further
        // down for other scopes, each with its own scope class.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, Coord2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = Coord2VecIntervalType.class)
    public JAXBElement<Double2Type> createCoord2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        // The HiLimit2Vec partner of the method above. getScope() on the result returns
        // Coord2VecIntervalType.class rather than the global marker.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, Coord2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObsDataLocationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ObsDataLocation", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<ObsDataLocationType> createObsDataLocation(ObsDataLocationType value) {
        // A null scope makes the element global; JAXBElement replaces a null scope with
        // JAXBElement.GlobalScope. The annotation puts ObsDataLocation in the STCmetadata
        // substitution group, so it may appear wherever STCmetadata is allowed. A null value is
        // also accepted, and then isNil() on the wrapper reports true.
        return new JAXBElement<ObsDataLocationType>(_ObsDataLocation_QNAME, ObsDataLocationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelVector3CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Pixel3D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Pixel")
    public JAXBElement<PixelVector3CoordinateType> createPixel3D(PixelVector3CoordinateType value) {
        // Pixel3D substitutes for Pixel, which substitutes for Coordinate. A Pixel3D element can
        // therefore stand where Coordinate is expected, two levels up the chain.
        return new JAXBElement<PixelVector3CoordinateType>(_Pixel3D_QNAME, PixelVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectralCoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Spectral", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<SpectralCoordinateType> createSpectral(SpectralCoordinateType value) {
        // Spectral sits directly under Coordinate. SpectralCoordinateType is the declared type
        // JAXB uses to build the value when it reads this element.
        return new JAXBElement<SpectralCoordinateType>(_Spectral_QNAME, SpectralCoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConvexHullType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ConvexHull2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<ConvexHullType> createConvexHull2(ConvexHullType value) {
        // ConvexHull2 joins the Region2 group, while ConvexHull joins Region. Both wrap the same
        // ConvexHullType.
        return new JAXBElement<ConvexHullType>(_ConvexHull2_QNAME, ConvexHullType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ICRS", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createICRS(IcrsType value) {
        // About the same construction serves every IcrsType frame name; only the constant differs.
        // A consumer that reads a SpaceRefFrame must compare getName() with this constant to know
        // the frame was ICRS.
        return new JAXBElement<IcrsType>(_ICRS_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "JUPITER_G_III", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createJUPITERGIII(IcrsType value) {
        // Same IcrsType binding as ICRS. The value alone gives no sign that it was JUPITER_G_III,
        // so keep the wrapper rather than just getValue() whenever the frame name matters.
        return new JAXBElement<IcrsType>(_JUPITERGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "GEOCENTER", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createGEOCENTER(StdRefPosType value) {
        // GEOCENTER is a ReferencePosition member bound to StdRefPosType. The element name, not
        // the value object, records which reference position was chosen.
        return new JAXBElement<StdRefPosType>(_GEOCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixSize2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize2")
    public JAXBElement<Size2Type> createPixSize2(Size2Type value) {
        // PixSize2 substitutes for CPixSize2, which substitutes for CPixSize. Size2Type is also
        // the value type of Error2, Transform2 and Resolution2, which differ only in name and
        // group.
        return new JAXBElement<Size2Type>(_PixSize2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Error2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError2")
    public JAXBElement<Size2Type> createError2(Size2Type value) {
        // Error2 joins CError2, which itself joins CError. The value type matches PixSize2, so the
        // caller's choice of factory alone decides how a Size2Type is written out.
        return new JAXBElement<Size2Type>(_Error2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixSize3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize3")
    public JAXBElement<Size3Type> createPixSize3(Size3Type value) {
        // PixSize3 → CPixSize3 → CPixSize. Size3Type is shared with Error3, Size3, Resolution3 and
        // Transform3.
        return new JAXBElement<Size3Type>(_PixSize3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Error3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError3")
    public JAXBElement<Size3Type> createError3(Size3Type value) {
        // Error3 joins CError3, whose own head is CError. A Size3Type wrapped here reads back as
        // an Error3 element.
        return new JAXBElement<Size3Type>(_Error3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "MAG", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMAG(IcrsType value) {
        // MAG is another IcrsType frame in the SpaceRefFrame group, built the same way as ICRS.
        return new JAXBElement<IcrsType>(_MAG_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosVector3CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Position3D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Position")
    public JAXBElement<PosVector3CoordinateType> createPosition3D(PosVector3CoordinateType value) {
        // Position3D → Position → Coordinate. Its 1D and 2D siblings use PosVector1CoordinateType
        // and PosVector2CoordinateType.
        return new JAXBElement<PosVector3CoordinateType>(_Position3D_QNAME, PosVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HPR", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHPR(IcrsType value) {
        // HPR wraps IcrsType under SpaceRefFrame; only the QName separates it from the other
        // frames.
        return new JAXBElement<IcrsType>(_HPR_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelCoordsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixelCoords", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coords")
    public JAXBElement<PixelCoordsType> createPixelCoords(PixelCoordsType value) {
        // PixelCoords and AstroCoords both substitute for Coords. The declared type lets JAXB
        // choose PixelCoordsType when it meets a PixelCoords tag.
        return new JAXBElement<PixelCoordsType>(_PixelCoords_QNAME, PixelCoordsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart2DRefFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Cart2DRefFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<Cart2DRefFrameType> createCart2DRefFrame(Cart2DRefFrameType value) {
        // Cart2DRefFrame joins CoordRefFrame, which is itself a member of SpaceRefFrame.
        // Cart2DSpaceRefFrame reuses Cart2DRefFrameType but joins CustomSpaceRefFrame instead.
        return new JAXBElement<Cart2DRefFrameType>(_Cart2DRefFrame_QNAME, Cart2DRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BoxType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Box", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<BoxType> createBox(BoxType value) {
        // Box joins Region; Box2 wraps the same BoxType for Region2.
        return new JAXBElement<BoxType>(_Box_QNAME, BoxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SATURN_G_III", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSATURNGIII(IcrsType value) {
        // SATURN_G_III is an IcrsType frame name. Its SATURN_C_III counterpart has its own
        // constant and factory further down.
        return new JAXBElement<IcrsType>(_SATURNGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroCoordsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "AstroCoords", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coords")
    public JAXBElement<AstroCoordsType> createAstroCoords(AstroCoordsType value) {
        // AstroCoords joins Coords alongside PixelCoords.
        return new JAXBElement<AstroCoordsType>(_AstroCoords_QNAME, AstroCoordsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordFrame")
    public JAXBElement<PixelFrameType> createPixelCoordFrame(PixelFrameType value) {
        // PixelCoordFrame has no substitution head, so it cannot stand in for any other element.
        return new JAXBElement<PixelFrameType>(_PixelCoordFrame_QNAME, PixelFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "UNITSPHERE", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createUNITSPHERE(CoordFlavorType value) {
        // UNITSPHERE is one of the CoordFlavor members that share CoordFlavorType.
        return new JAXBElement<CoordFlavorType>(_UNITSPHERE_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PositionInterval")
    public JAXBElement<CoordIntervalType> createPositionInterval(CoordIntervalType value) {
        // PositionInterval has no head of its own. It is the head for Region, Region2, Sphere,
        // RegionFile and the position scalar and vector interval elements, so any of them may
        // appear where PositionInterval is allowed.
        return new JAXBElement<CoordIntervalType>(_PositionInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosVector2CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Position2D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Position")
    public JAXBElement<PosVector2CoordinateType> createPosition2D(PosVector2CoordinateType value) {
        // Position2D → Position → Coordinate, carrying PosVector2CoordinateType.
        return new JAXBElement<PosVector2CoordinateType>(_Position2D_QNAME, PosVector2CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UCoord2VecIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Coord2VecInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordInterval")
    public JAXBElement<UCoord2VecIntervalType> createCoord2VecInterval(UCoord2VecIntervalType value) {
        // Coord2VecInterval takes UCoord2VecIntervalType, not Coord2VecIntervalType, which goes to
        // PixelCoord2VecInterval. The parameter type blocks a mix-up at compile time.
        return new JAXBElement<UCoord2VecIntervalType>(_Coord2VecInterval_QNAME, UCoord2VecIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroSTCDescriptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SearchLocation", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createSearchLocation(AstroSTCDescriptionType value) {
        // SearchLocation, CatalogEntryLocation, STCResourceProfile and STCDescription all wrap
        // AstroSTCDescriptionType in the STCmetadata group. ObsDataLocation is the member of that
        // group with a different type.
        return new JAXBElement<AstroSTCDescriptionType>(_SearchLocation_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NegationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Negation", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<NegationType> createNegation(NegationType value) {
        // Negation joins Region. Because NegationType adds no fields, the element name and class
        // are what set it apart from a plain region.
        return new JAXBElement<NegationType>(_Negation_QNAME, NegationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "UNKNOWNRefPos", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createUNKNOWNRefPos(StdRefPosType value) {
        // Unlike GEO_D, this local part really is "UNKNOWNRefPos", with no underscore. It wraps
        // StdRefPosType in the ReferencePosition group.
        return new JAXBElement<StdRefPosType>(_UNKNOWNRefPos_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Vel2VecIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Velocity2VecInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<Vel2VecIntervalType> createVelocity2VecInterval(Vel2VecIntervalType value) {
        // Velocity2VecInterval joins VelocityInterval. Its LoLimit2Vec and HiLimit2Vec children go
        // through the factories near the end that pass Vel2VecIntervalType as scope.
        return new JAXBElement<Vel2VecIntervalType>(_Velocity2VecInterval_QNAME, Vel2VecIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart1DRefFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Cart1DSpaceRefFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<Cart1DRefFrameType> createCart1DSpaceRefFrame(Cart1DRefFrameType value) {
        // Cart1DSpaceRefFrame joins CustomSpaceRefFrame. ScalarRefFrame wraps the same
        // Cart1DRefFrameType under CoordRefFrame.
        return new JAXBElement<Cart1DRefFrameType>(_Cart1DSpaceRefFrame_QNAME, Cart1DRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixSize", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize")
    public JAXBElement<Double1Type> createPixSize(Double1Type value) {
        // PixSize joins CPixSize with Double1Type, the single-value type also used by Size, Error,
        // Resolution, Value and the Radius elements.
        return new JAXBElement<Double1Type>(_PixSize_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HEEQ", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHEEQ(IcrsType value) {
        // HEEQ wraps IcrsType in the SpaceRefFrame group.
        return new JAXBElement<IcrsType>(_HEEQ_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Coord3VecIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixelCoord3VecInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PixelCoordInterval")
    public JAXBElement<Coord3VecIntervalType> createPixelCoord3VecInterval(Coord3VecIntervalType value) {
        // PixelCoord3VecInterval joins PixelCoordInterval with Coord3VecIntervalType.
        // Coord3VecInterval uses UCoord3VecIntervalType instead.
        return new JAXBElement<Coord3VecIntervalType>(_PixelCoord3VecInterval_QNAME, Coord3VecIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordRefFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SpaceRefFrame")
    public JAXBElement<CoordRefFrameType> createSpaceRefFrame(CoordRefFrameType value) {
        // SpaceRefFrame is a head with no head of its own, and its declared type is
        // CoordRefFrameType. Its members include CoordRefFrame with that type, and the named
        // frames with IcrsType, FkType or GeodType.
        return new JAXBElement<CoordRefFrameType>(_SpaceRefFrame_QNAME, CoordRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelVector1CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Pixel1D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Pixel")
    public JAXBElement<PixelVector1CoordinateType> createPixel1D(PixelVector1CoordinateType value) {
        // Pixel1D → Pixel → Coordinate, carrying PixelVector1CoordinateType.
        return new JAXBElement<PixelVector1CoordinateType>(_Pixel1D_QNAME, PixelVector1CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "NEPTUNE_C_III", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createNEPTUNECIII(IcrsType value) {
        // NEPTUNE_C_III and NEPTUNE_G_III are separate names with separate constants, though both
        // wrap IcrsType.
        return new JAXBElement<IcrsType>(_NEPTUNECIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HEE", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHEE(IcrsType value) {
        // HEE is an IcrsType frame; it is a different name from HEEQ above.
        return new JAXBElement<IcrsType>(_HEE_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UCoordScalarIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordScalarInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordInterval")
    public JAXBElement<UCoordScalarIntervalType> createCoordScalarInterval(UCoordScalarIntervalType value) {
        // CoordScalarInterval joins CoordInterval with UCoordScalarIntervalType.
        // PixelCoordScalarInterval uses CoordScalarIntervalType.
        return new JAXBElement<UCoordScalarIntervalType>(_CoordScalarInterval_QNAME, UCoordScalarIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BoxType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Box2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<BoxType> createBox2(BoxType value) {
        // Box2 → Region2 → PositionInterval; the value type is the same BoxType as Box.
        return new JAXBElement<BoxType>(_Box2_QNAME, BoxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StcMetadataType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "STCmetadata")
    public JAXBElement<StcMetadataType> createSTCmetadata(StcMetadataType value) {
        // STCmetadata has no head. It heads ObsDataLocation, SearchLocation, CatalogEntryLocation,
        // STCResourceProfile and STCDescription.
        return new JAXBElement<StcMetadataType>(_STCmetadata_QNAME, StcMetadataType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroSTCDescriptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CatalogEntryLocation", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createCatalogEntryLocation(AstroSTCDescriptionType value) {
        // CatalogEntryLocation wraps AstroSTCDescriptionType under STCmetadata, exactly like
        // SearchLocation apart from the name.
        return new JAXBElement<AstroSTCDescriptionType>(_CatalogEntryLocation_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosVector1CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Position1D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Position")
    public JAXBElement<PosVector1CoordinateType> createPosition1D(PosVector1CoordinateType value) {
        // Position1D → Position, carrying PosVector1CoordinateType.
        return new JAXBElement<PosVector1CoordinateType>(_Position1D_QNAME, PosVector1CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeodType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "GEO_D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<GeodType> createGEOD(GeodType value) {
        // GEO_D is the SpaceRefFrame member that takes GeodType rather than IcrsType. Code that
        // handles the frames generically should expect this class as well.
        return new JAXBElement<GeodType>(_GEOD_QNAME, GeodType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "GSE", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGSE(IcrsType value) {
        // GSE wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_GSE_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "TimeFrame")
    public JAXBElement<TimeFrameType> createTimeFrame(TimeFrameType value) {
        // TimeFrame has no substitution head and wraps TimeFrameType.
        return new JAXBElement<TimeFrameType>(_TimeFrame_QNAME, TimeFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Union2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<UnionType> createUnion2(UnionType value) {
        // Union2 joins Region2. Union wraps the same UnionType under Region.
        return new JAXBElement<UnionType>(_Union2_QNAME, UnionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "GEO_C", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGEOC(IcrsType value) {
        // GEO_C wraps IcrsType, even though GEO_D nearby uses GeodType.
        return new JAXBElement<IcrsType>(_GEOC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Region2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<RegionType> createRegion2(RegionType value) {
        // Region2 is itself a member of PositionInterval and heads Box2, Circle2, Polygon2 and the
        // other "2" regions. For example, Box2 reaches PositionInterval through Region2.
        return new JAXBElement<RegionType>(_Region2_QNAME, RegionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "TOPOCENTER", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createTOPOCENTER(StdRefPosType value) {
        // TOPOCENTER is a ReferencePosition member with StdRefPosType.
        return new JAXBElement<StdRefPosType>(_TOPOCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IntersectionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Intersection2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<IntersectionType> createIntersection2(IntersectionType value) {
        // Intersection2 joins Region2; Intersection joins Region with the same IntersectionType.
        return new JAXBElement<IntersectionType>(_Intersection2_QNAME, IntersectionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SectorType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Sector2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<SectorType> createSector2(SectorType value) {
        // Sector2 joins Region2; Sector joins Region with the same SectorType.
        return new JAXBElement<SectorType>(_Sector2_QNAME, SectorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "GSM", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGSM(IcrsType value) {
        // GSM wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_GSM_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SkyIndexType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SkyIndex", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<SkyIndexType> createSkyIndex(SkyIndexType value) {
        // SkyIndex joins Region with SkyIndexType. SkyIndex2 joins Region2 with the same type.
        return new JAXBElement<SkyIndexType>(_SkyIndex_QNAME, SkyIndexType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CSize2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize")
    public JAXBElement<Object> createCSize2(Object value) {
        // The declared type is Object, so any value compiles and getDeclaredType() reports
        // Object.class; the marshaller must know the value's runtime class. CSize2 joins CSize and
        // heads Size2, Size2Matrix and Size2Radius.
        return new JAXBElement<Object>(_CSize2_QNAME, Object.class, null, value);
    }

    /**
     * Intersection joins Region. The partner Intersection2 uses the same IntersectionType under
     * Region2.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Intersection", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<IntersectionType> createIntersection(IntersectionType value) {
        return new JAXBElement<IntersectionType>(_Intersection_QNAME, IntersectionType.class, null, value);
    }

    /**
     * CSize3 is Object-typed, a member of CSize, and heads Size3 (Size3Type), Size3Matrix
     * (Double9Type) and Size3Radius (Double1Type). Object is the declared type that covers all
     * three.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CSize3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize")
    public JAXBElement<Object> createCSize3(Object value) {
        return new JAXBElement<Object>(_CSize3_QNAME, Object.class, null, value);
    }

    /**
     * Sphere joins PositionInterval directly, not through Region or Region2.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Sphere", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<SphereType> createSphere(SphereType value) {
        return new JAXBElement<SphereType>(_Sphere_QNAME, SphereType.class, null, value);
    }

    /**
     * CoordValue is a global head typed Object. Value (Double1Type), CValue2 and CValue3
     * substitute for it, so getValue() on an unmarshalled CoordValue needs a cast.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordValue")
    public JAXBElement<Object> createCoordValue(Object value) {
        return new JAXBElement<Object>(_CoordValue_QNAME, Object.class, null, value);
    }

    /**
     * Size joins CSize with Double1Type, at the same level as CSize2 and CSize3.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Size", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize")
    public JAXBElement<Double1Type> createSize(Double1Type value) {
        return new JAXBElement<Double1Type>(_Size_QNAME, Double1Type.class, null, value);
    }

    /**
     * Resolution3Matrix joins CResolution3 with Double9Type. That type is also used by
     * Error3Matrix, PixSize3Matrix, Size3Matrix and Transform3Matrix.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Resolution3Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution3")
    public JAXBElement<Double9Type> createResolution3Matrix(Double9Type value) {
        return new JAXBElement<Double9Type>(_Resolution3Matrix_QNAME, Double9Type.class, null, value);
    }

    /**
     * HPC is an IcrsType frame name.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HPC", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHPC(IcrsType value) {
        return new JAXBElement<IcrsType>(_HPC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Pixel2D → Pixel → Coordinate with PixelVector2CoordinateType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Pixel2D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Pixel")
    public JAXBElement<PixelVector2CoordinateType> createPixel2D(PixelVector2CoordinateType value) {
        return new JAXBElement<PixelVector2CoordinateType>(_Pixel2D_QNAME, PixelVector2CoordinateType.class, null, value);
    }

    /**
     * ECLIPTIC wraps FkType, as FK4 and FK5 do, rather than IcrsType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ECLIPTIC", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<FkType> createECLIPTIC(FkType value) {
        return new JAXBElement<FkType>(_ECLIPTIC_QNAME, FkType.class, null, value);
    }

    /**
     * Negation2 joins Region2 with the same NegationType as Negation.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Negation2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<NegationType> createNegation2(NegationType value) {
        return new JAXBElement<NegationType>(_Negation2_QNAME, NegationType.class, null, value);
    }

    /**
     * BARYCENTER is a ReferencePosition member with StdRefPosType. EMBARYCENTER is a different
     * name.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "BARYCENTER", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createBARYCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_BARYCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * ReferencePosition has no head and is typed ReferencePositionType. Its members wrap
     * StdRefPosType, or CustomRefPosType for CoordRefPos.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ReferencePosition")
    public JAXBElement<ReferencePositionType> createReferencePosition(ReferencePositionType value) {
        return new JAXBElement<ReferencePositionType>(_ReferencePosition_QNAME, ReferencePositionType.class, null, value);
    }

    /**
     * PixelCoordArea joins CoordArea, alongside AstroCoordArea.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordArea", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordArea")
    public JAXBElement<PixelCoordAreaType> createPixelCoordArea(PixelCoordAreaType value) {
        return new JAXBElement<PixelCoordAreaType>(_PixelCoordArea_QNAME, PixelCoordAreaType.class, null, value);
    }

    /**
     * Sector joins Region.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Sector", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<SectorType> createSector(SectorType value) {
        return new JAXBElement<SectorType>(_Sector_QNAME, SectorType.class, null, value);
    }

    /**
     * SphericalRefFrame joins CoordRefFrame. SphericalSpaceRefFrame reuses SphericalRefFrameType
     * under CustomSpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SphericalRefFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<SphericalRefFrameType> createSphericalRefFrame(SphericalRefFrameType value) {
        return new JAXBElement<SphericalRefFrameType>(_SphericalRefFrame_QNAME, SphericalRefFrameType.class, null, value);
    }

    /**
     * GALACTIC_II and GALACTIC_I are separate IcrsType frame names; GALACTIC_CENTER is a
     * ReferencePosition name instead.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "GALACTIC_II", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGALACTICII(IcrsType value) {
        return new JAXBElement<IcrsType>(_GALACTICII_QNAME, IcrsType.class, null, value);
    }

    /**
     * LSR is a ReferencePosition member. LSRK and LSRD are distinct names with their own
     * constants.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LSR", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLSR(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_LSR_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Difference joins Region with DiffType. Difference2 uses the same type under Region2.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Difference", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<DiffType> createDifference(DiffType value) {
        return new JAXBElement<DiffType>(_Difference_QNAME, DiffType.class, null, value);
    }

    /**
     * PixelCoordSystem joins CoordSys, alongside AstroCoordSystem.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordSystem", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordSys")
    public JAXBElement<PixelCoordSystemType> createPixelCoordSystem(PixelCoordSystemType value) {
        return new JAXBElement<PixelCoordSystemType>(_PixelCoordSystem_QNAME, PixelCoordSystemType.class, null, value);
    }

    /**
     * CError3 is Object-typed and a member of CError. It heads Error3, Error3Matrix and
     * Error3Radius, which carry three different value types.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CError3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError")
    public JAXBElement<Object> createCError3(Object value) {
        return new JAXBElement<Object>(_CError3_QNAME, Object.class, null, value);
    }

    /**
     * Size3 → CSize3 → CSize, carrying Size3Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Size3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize3")
    public JAXBElement<Size3Type> createSize3(Size3Type value) {
        return new JAXBElement<Size3Type>(_Size3_QNAME, Size3Type.class, null, value);
    }

    /**
     * CError is the global head for Error, CError2 and CError3. Its declared type is Object, so
     * the wrapper gives no compile-time check on the value.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CError")
    public JAXBElement<Object> createCError(Object value) {
        return new JAXBElement<Object>(_CError_QNAME, Object.class, null, value);
    }

    /**
     * Size2 → CSize2 → CSize, carrying Size2Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Size2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize2")
    public JAXBElement<Size2Type> createSize2(Size2Type value) {
        return new JAXBElement<Size2Type>(_Size2_QNAME, Size2Type.class, null, value);
    }

    /**
     * CError2 is Object-typed, a member of CError, and heads Error2, Error2Matrix and
     * Error2Radius.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CError2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError")
    public JAXBElement<Object> createCError2(Object value) {
        return new JAXBElement<Object>(_CError2_QNAME, Object.class, null, value);
    }

    /**
     * LUNA_G wraps IcrsType; LUNA_C is its separate counterpart.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LUNA_G", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createLUNAG(IcrsType value) {
        return new JAXBElement<IcrsType>(_LUNAG_QNAME, IcrsType.class, null, value);
    }

    /**
     * JUPITER_C_III is an IcrsType frame, distinct from the ReferencePosition name JUPITER.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "JUPITER_C_III", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createJUPITERCIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_JUPITERCIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Size2Matrix joins CSize2 with Double4Type, also used by Resolution2Matrix, Error2Matrix,
     * Transform2Matrix and PixSize2Matrix.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Size2Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize2")
    public JAXBElement<Double4Type> createSize2Matrix(Double4Type value) {
        return new JAXBElement<Double4Type>(_Size2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * CoordArea has no head and heads PixelCoordArea and AstroCoordArea.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordArea")
    public JAXBElement<CoordAreaType> createCoordArea(CoordAreaType value) {
        return new JAXBElement<CoordAreaType>(_CoordArea_QNAME, CoordAreaType.class, null, value);
    }

    /**
     * LUNA_C wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LUNA_C", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createLUNAC(IcrsType value) {
        return new JAXBElement<IcrsType>(_LUNAC_QNAME, IcrsType.class, null, value);
    }

    /**
     * LSRK is a ReferencePosition member with StdRefPosType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LSRK", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLSRK(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_LSRK_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * AllSky joins Region; AllSky2 wraps the same AllSkyType for Region2.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "AllSky", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<AllSkyType> createAllSky(AllSkyType value) {
        return new JAXBElement<AllSkyType>(_AllSky_QNAME, AllSkyType.class, null, value);
    }

    /**
     * Velocity joins Coordinate with CoordinateType and heads Velocity1D, Velocity2D and
     * Velocity3D. Velocity1D, for example, may appear where Coordinate is allowed through
     * Velocity.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Velocity", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createVelocity(CoordinateType value) {
        return new JAXBElement<CoordinateType>(_Velocity_QNAME, CoordinateType.class, null, value);
    }

    /**
     * Velocity1D → Velocity → Coordinate, carrying VelVector1CoordinateType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Velocity1D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Velocity")
    public JAXBElement<VelVector1CoordinateType> createVelocity1D(VelVector1CoordinateType value) {
        return new JAXBElement<VelVector1CoordinateType>(_Velocity1D_QNAME, VelVector1CoordinateType.class, null, value);
    }

    /**
     * CoordSys has no head and heads PixelCoordSystem and AstroCoordSystem.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordSys")
    public JAXBElement<CoordSysType> createCoordSys(CoordSysType value) {
        return new JAXBElement<CoordSysType>(_CoordSys_QNAME, CoordSysType.class, null, value);
    }

    /**
     * VelocityScalarInterval joins VelocityInterval. Its HiLimit and LoLimit children are built by
     * the factories scoped to VelScalarIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "VelocityScalarInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<VelScalarIntervalType> createVelocityScalarInterval(VelScalarIntervalType value) {
        return new JAXBElement<VelScalarIntervalType>(_VelocityScalarInterval_QNAME, VelScalarIntervalType.class, null, value);
    }

    /**
     * ISOTime joins AbsoluteTime with IsoTimeType, whose class body is empty in the code shown.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ISOTime", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<IsoTimeType> createISOTime(IsoTimeType value) {
        return new JAXBElement<IsoTimeType>(_ISOTime_QNAME, IsoTimeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosScalarIntervalType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PositionScalarInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<PosScalarIntervalType> createPositionScalarInterval(PosScalarIntervalType value) {
        // PositionScalarInterval joins PositionInterval. Its HiLimit and LoLimit children use the
        // factories scoped to PosScalarIntervalType.
        return new JAXBElement<PosScalarIntervalType>(_PositionScalarInterval_QNAME, PosScalarIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeCoordinateType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Time")
    public JAXBElement<TimeCoordinateType> createTime(TimeCoordinateType value) {
        // Time has no substitution head; it wraps TimeCoordinateType.
        return new JAXBElement<TimeCoordinateType>(_Time_QNAME, TimeCoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HRTN", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHRTN(IcrsType value) {
        // HRTN wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_HRTN_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Resolution2Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution2")
    public JAXBElement<Double4Type> createResolution2Matrix(Double4Type value) {
        // Resolution2Matrix joins CResolution2 with Double4Type.
        return new JAXBElement<Double4Type>(_Resolution2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CSize")
    public JAXBElement<Object> createCSize(Object value) {
        // CSize is the top of the size chain and is typed Object. Size, CSize2 and CSize3
        // substitute for it, so unmarshalled values must be checked by class before use.
        return new JAXBElement<Object>(_CSize_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenVector3CoordinateType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Vector3DCoordinate", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<GenVector3CoordinateType> createVector3DCoordinate(GenVector3CoordinateType value) {
        // Vector3DCoordinate → GenCoordinate → Coordinate, carrying GenVector3CoordinateType.
        return new JAXBElement<GenVector3CoordinateType>(_Vector3DCoordinate_QNAME, GenVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CARTESIAN", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createCARTESIAN(CoordFlavorType value) {
        // CARTESIAN is a CoordFlavor member sharing CoordFlavorType with the other flavor names.
        return new JAXBElement<CoordFlavorType>(_CARTESIAN_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CTransform2")
    public JAXBElement<Object> createCTransform2(Object value) {
        // CTransform2 is a global head typed Object. Its members are Transform2 with Size2Type and
        // Transform2Matrix with Double4Type, and Object is the declared type that covers both.
        return new JAXBElement<Object>(_CTransform2_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CTransform3")
    public JAXBElement<Object> createCTransform3(Object value) {
        // CTransform3 mirrors CTransform2: members Transform3 (Size3Type) and Transform3Matrix
        // (Double9Type), declared type Object.
        return new JAXBElement<Object>(_CTransform3_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VelocitySphereType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "VelocitySphere", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<VelocitySphereType> createVelocitySphere(VelocitySphereType value) {
        // VelocitySphere joins VelocityInterval with VelocitySphereType.
        return new JAXBElement<VelocitySphereType>(_VelocitySphere_QNAME, VelocitySphereType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroCoordSystemType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "AstroCoordSystem", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordSys")
    public JAXBElement<AstroCoordSystemType> createAstroCoordSystem(AstroCoordSystemType value) {
        // AstroCoordSystem joins CoordSys.
        return new JAXBElement<AstroCoordSystemType>(_AstroCoordSystem_QNAME, AstroCoordSystemType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "BODY", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createBODY(IcrsType value) {
        // BODY wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_BODY_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "POLAR", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createPOLAR(CoordFlavorType value) {
        // POLAR is a CoordFlavor member with CoordFlavorType.
        return new JAXBElement<CoordFlavorType>(_POLAR_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LOCAL_GROUP_CENTER", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLOCALGROUPCENTER(StdRefPosType value) {
        // The local part "LOCAL_GROUP_CENTER" keeps its underscores, although the method name
        // drops them.
        return new JAXBElement<StdRefPosType>(_LOCALGROUPCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double9Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Error3Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError3")
    public JAXBElement<Double9Type> createError3Matrix(Double9Type value) {
        // Error3Matrix joins CError3 with Double9Type.
        return new JAXBElement<Double9Type>(_Error3Matrix_QNAME, Double9Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DiffType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Difference2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<DiffType> createDifference2(DiffType value) {
        // Difference2 joins Region2 with DiffType.
        return new JAXBElement<DiffType>(_Difference2_QNAME, DiffType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Error2Radius", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError2")
    public JAXBElement<Double1Type> createError2Radius(Double1Type value) {
        // Error2Radius joins CError2 with the single-value Double1Type, unlike Error2 and
        // Error2Matrix.
        return new JAXBElement<Double1Type>(_Error2Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FkType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "FK4", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<FkType> createFK4(FkType value) {
        // FK4 wraps FkType under SpaceRefFrame.
        return new JAXBElement<FkType>(_FK4_QNAME, FkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double9Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixSize3Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize3")
    public JAXBElement<Double9Type> createPixSize3Matrix(Double9Type value) {
        // PixSize3Matrix joins CPixSize3 with Double9Type.
        return new JAXBElement<Double9Type>(_PixSize3Matrix_QNAME, Double9Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "NEPTUNE", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createNEPTUNE(StdRefPosType value) {
        // NEPTUNE is a ReferencePosition name with StdRefPosType. NEPTUNE_C_III and NEPTUNE_G_III
        // are IcrsType frames in another group.
        return new JAXBElement<StdRefPosType>(_NEPTUNE_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SPHERICAL", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createSPHERICAL(CoordFlavorType value) {
        // SPHERICAL is a CoordFlavor member; it is unrelated to the SphericalRefFrame elements.
        return new JAXBElement<CoordFlavorType>(_SPHERICAL_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Transform2Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform2")
    public JAXBElement<Double4Type> createTransform2Matrix(Double4Type value) {
        // Transform2Matrix joins CTransform2 with Double4Type.
        return new JAXBElement<Double4Type>(_Transform2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Error2Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError2")
    public JAXBElement<Double4Type> createError2Matrix(Double4Type value) {
        // Error2Matrix joins CError2 with Double4Type.
        return new JAXBElement<Double4Type>(_Error2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FkType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "FK5", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<FkType> createFK5(FkType value) {
        // FK5 wraps FkType, as FK4 and ECLIPTIC do.
        return new JAXBElement<FkType>(_FK5_QNAME, FkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "URANUS", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createURANUS(StdRefPosType value) {
        // URANUS is a ReferencePosition name with StdRefPosType.
        return new JAXBElement<StdRefPosType>(_URANUS_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordIntervalType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "VelocityInterval")
    public JAXBElement<CoordIntervalType> createVelocityInterval(CoordIntervalType value) {
        // VelocityInterval has no head and is typed CoordIntervalType. It heads
        // Velocity2VecInterval, VelocityScalarInterval, VelocitySphere and Velocity3VecInterval.
        return new JAXBElement<CoordIntervalType>(_VelocityInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "URANUS_G_III", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createURANUSGIII(IcrsType value) {
        // URANUS_G_III wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_URANUSGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart1DRefFrameType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ScalarRefFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<Cart1DRefFrameType> createScalarRefFrame(Cart1DRefFrameType value) {
        // ScalarRefFrame joins CoordRefFrame with Cart1DRefFrameType, the type Cart1DSpaceRefFrame
        // also uses.
        return new JAXBElement<Cart1DRefFrameType>(_ScalarRefFrame_QNAME, Cart1DRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "EMBARYCENTER", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createEMBARYCENTER(StdRefPosType value) {
        // EMBARYCENTER is a ReferencePosition member with StdRefPosType.
        return new JAXBElement<StdRefPosType>(_EMBARYCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpaceFrameType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SpaceFrame")
    public JAXBElement<SpaceFrameType> createSpaceFrame(SpaceFrameType value) {
        // SpaceFrame has no substitution head.
        return new JAXBElement<SpaceFrameType>(_SpaceFrame_QNAME, SpaceFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SATURN", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createSATURN(StdRefPosType value) {
        // SATURN is a ReferencePosition name; SATURN_C_III and SATURN_G_III are frames.
        return new JAXBElement<StdRefPosType>(_SATURN_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RelocatableOriginType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "TimeOrigin", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<RelocatableOriginType> createTimeOrigin(RelocatableOriginType value) {
        // TimeOrigin joins AbsoluteTime with RelocatableOriginType, a different type from the
        // other AbsoluteTime members.
        return new JAXBElement<RelocatableOriginType>(_TimeOrigin_QNAME, RelocatableOriginType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "GALACTIC_I", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGALACTICI(IcrsType value) {
        // GALACTIC_I wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_GALACTICI_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordScalarIntervalType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordScalarInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PixelCoordInterval")
    public JAXBElement<CoordScalarIntervalType> createPixelCoordScalarInterval(CoordScalarIntervalType value) {
        // PixelCoordScalarInterval joins PixelCoordInterval with CoordScalarIntervalType.
        return new JAXBElement<CoordScalarIntervalType>(_PixelCoordScalarInterval_QNAME, CoordScalarIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Coords")
    public JAXBElement<CoordsType> createCoords(CoordsType value) {
        // Coords has no head and heads PixelCoords and AstroCoords.
        return new JAXBElement<CoordsType>(_Coords_QNAME, CoordsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RedshiftCoordinateType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Redshift", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<RedshiftCoordinateType> createRedshift(RedshiftCoordinateType value) {
        // Redshift joins Coordinate with RedshiftCoordinateType.
        return new JAXBElement<RedshiftCoordinateType>(_Redshift_QNAME, RedshiftCoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a bare "TimeOffset" tag. @param value - XML document value of type
     * TimeOffsetType
     * @return JAXBElement - the JAXB Element for type TimeOffsetType value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "TimeOffset")
    public JAXBElement<TimeOffsetType> createTimeOffset(TimeOffsetType value) {
        // Having no substitution head, TimeOffset cannot stand in for any other element.
        return new JAXBElement<TimeOffsetType>(_TimeOffset_QNAME, TimeOffsetType.class, null, value);
    }

    /**
     * Create a JAXBElement for a bare "STCResourceProfile" tag. @param value - XML document value
     * of type AstroSTCDescriptionType
     * @return JAXBElement - the JAXB Element for type AstroSTCDescriptionType value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "STCResourceProfile", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createSTCResourceProfile(AstroSTCDescriptionType value) {
        // STCResourceProfile is one of the AstroSTCDescriptionType members of STCmetadata.
        return new JAXBElement<AstroSTCDescriptionType>(_STCResourceProfile_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Position3VecInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<Pos3VecIntervalType> createPosition3VecInterval(Pos3VecIntervalType value) {
        // Position3VecInterval joins PositionInterval. Its HiLimit3Vec and LoLimit3Vec children
        // use the factories scoped to Pos3VecIntervalType.
        return new JAXBElement<Pos3VecIntervalType>(_Position3VecInterval_QNAME, Pos3VecIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Size3Radius", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize3")
    public JAXBElement<Double1Type> createSize3Radius(Double1Type value) {
        // Size3Radius joins CSize3 with the single-value Double1Type.
        return new JAXBElement<Double1Type>(_Size3Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Position2VecInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<Pos2VecIntervalType> createPosition2VecInterval(Pos2VecIntervalType value) {
        // Position2VecInterval joins PositionInterval. Its children use the LoLimit2Vec and
        // HiLimit2Vec factories scoped to Pos2VecIntervalType.
        return new JAXBElement<Pos2VecIntervalType>(_Position2VecInterval_QNAME, Pos2VecIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "STRING", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createSTRING(CoordFlavorType value) {
        // STRING is only the local part of a CoordFlavor member; the value is a CoordFlavorType,
        // not a java.lang.String.
        return new JAXBElement<CoordFlavorType>(_STRING_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Position", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createPosition(CoordinateType value) {
        // Position joins Coordinate with CoordinateType and heads Position1D, Position2D and
        // Position3D.
        return new JAXBElement<CoordinateType>(_Position_QNAME, CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Velocity2D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Velocity")
    public JAXBElement<VelVector2CoordinateType> createVelocity2D(VelVector2CoordinateType value) {
        // Velocity2D → Velocity → Coordinate, carrying VelVector2CoordinateType.
        return new JAXBElement<VelVector2CoordinateType>(_Velocity2D_QNAME, VelVector2CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Convex", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<ConvexType> createConvex(ConvexType value) {
        // Convex joins Region; Convex2 wraps the same ConvexType for Region2.
        return new JAXBElement<ConvexType>(_Convex_QNAME, ConvexType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Cart3DSpaceRefFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<Cart3DRefFrameType> createCart3DSpaceRefFrame(Cart3DRefFrameType value) {
        // Cart3DSpaceRefFrame joins CustomSpaceRefFrame. Cart3DRefFrame uses the same type under
        // CoordRefFrame.
        return new JAXBElement<Cart3DRefFrameType>(_Cart3DSpaceRefFrame_QNAME, Cart3DRefFrameType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Resolution", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution")
    public JAXBElement<Double1Type> createResolution(Double1Type value) {
        // Resolution joins CResolution with Double1Type.
        return new JAXBElement<Double1Type>(_Resolution_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "URANUS_C_III", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createURANUSCIII(IcrsType value) {
        // URANUS_C_III wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_URANUSCIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Error", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError")
    public JAXBElement<Double1Type> createError(Double1Type value) {
        // Error joins CError with Double1Type, next to CError2 and CError3.
        return new JAXBElement<Double1Type>(_Error_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SM", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSM(IcrsType value) {
        // SM wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_SM_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "VENUS_C", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createVENUSC(IcrsType value) {
        // VENUS_C wraps IcrsType; VENUS_G and the ReferencePosition name VENUS are separate.
        return new JAXBElement<IcrsType>(_VENUSC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "NEPTUNE_G_III", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createNEPTUNEGIII(IcrsType value) {
        // NEPTUNE_G_III wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_NEPTUNEGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Region", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<RegionType> createRegion(RegionType value) {
        // Region joins PositionInterval and heads Box, Circle, Polygon and the other single-suffix
        // regions. Region2 also joins PositionInterval, so the two are siblings rather than one
        // chain.
        return new JAXBElement<RegionType>(_Region_QNAME, RegionType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "VENUS_G", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createVENUSG(IcrsType value) {
        // VENUS_G wraps IcrsType under SpaceRefFrame.
        return new JAXBElement<IcrsType>(_VENUSG_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Transform3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform3")
    public JAXBElement<Size3Type> createTransform3(Size3Type value) {
        // Transform3 joins CTransform3 and carries Size3Type.
        return new JAXBElement<Size3Type>(_Transform3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordInterval")
    public JAXBElement<CoordIntervalType> createCoordInterval(CoordIntervalType value) {
        // CoordInterval has no head and heads Coord2VecInterval, CoordScalarInterval and
        // Coord3VecInterval.
        return new JAXBElement<CoordIntervalType>(_CoordInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Transform2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform2")
    public JAXBElement<Size2Type> createTransform2(Size2Type value) {
        // Transform2 joins CTransform2 and carries Size2Type.
        return new JAXBElement<Size2Type>(_Transform2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Resolution3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution3")
    public JAXBElement<Size3Type> createResolution3(Size3Type value) {
        // Resolution3 joins CResolution3 with Size3Type.
        return new JAXBElement<Size3Type>(_Resolution3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "MARS", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createMARS(StdRefPosType value) {
        // MARS is a ReferencePosition name with StdRefPosType, while MARS_C and MARS_G are
        // IcrsType frames.
        return new JAXBElement<StdRefPosType>(_MARS_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Resolution2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution2")
    public JAXBElement<Size2Type> createResolution2(Size2Type value) {
        // Resolution2 joins CResolution2 with Size2Type.
        return new JAXBElement<Size2Type>(_Resolution2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Velocity3D", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Velocity")
    public JAXBElement<VelVector3CoordinateType> createVelocity3D(VelVector3CoordinateType value) {
        // Velocity3D → Velocity → Coordinate, carrying VelVector3CoordinateType.
        return new JAXBElement<VelVector3CoordinateType>(_Velocity3D_QNAME, VelVector3CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Vector2DCoordinate", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<GenVector2CoordinateType> createVector2DCoordinate(GenVector2CoordinateType value) {
        // Vector2DCoordinate → GenCoordinate → Coordinate.
        return new JAXBElement<GenVector2CoordinateType>(_Vector2DCoordinate_QNAME, GenVector2CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixelCoord2VecInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PixelCoordInterval")
    public JAXBElement<Coord2VecIntervalType> createPixelCoord2VecInterval(Coord2VecIntervalType value) {
        // PixelCoord2VecInterval joins PixelCoordInterval with Coord2VecIntervalType. Its children
        // use the LoLimit2Vec and HiLimit2Vec factories scoped to that class near the top.
        return new JAXBElement<Coord2VecIntervalType>(_PixelCoord2VecInterval_QNAME, Coord2VecIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordInterval")
    public JAXBElement<CoordIntervalType> createPixelCoordInterval(CoordIntervalType value) {
        // PixelCoordInterval has no head and heads PixelCoord3VecInterval, PixelCoord2VecInterval
        // and PixelCoordScalarInterval.
        return new JAXBElement<CoordIntervalType>(_PixelCoordInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SkyIndex2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<SkyIndexType> createSkyIndex2(SkyIndexType value) {
        // SkyIndex2 joins Region2 with SkyIndexType.
        return new JAXBElement<SkyIndexType>(_SkyIndex2_QNAME, SkyIndexType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Resolution3Radius", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution3")
    public JAXBElement<Double1Type> createResolution3Radius(Double1Type value) {
        // Resolution3Radius joins CResolution3 with Double1Type.
        return new JAXBElement<Double1Type>(_Resolution3Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Convex2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<ConvexType> createConvex2(ConvexType value) {
        // Convex2 joins Region2.
        return new JAXBElement<ConvexType>(_Convex2_QNAME, ConvexType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Coordinate")
    public JAXBElement<CoordinateType> createCoordinate(CoordinateType value) {
        // Coordinate has no head and heads Spectral, Velocity, Position, Redshift, Pixel and
        // GenCoordinate. For example, Vector3DCoordinate reaches it through GenCoordinate.
        return new JAXBElement<CoordinateType>(_Coordinate_QNAME, CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a bare "Error3Radius" tag. @param value - XML document value of
     * type Double1Type
     * @return JAXBElement - the JAXB Element for type Double1Type value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Error3Radius", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError3")
    public JAXBElement<Double1Type> createError3Radius(Double1Type value) {
        // Error3Radius joins CError3 with Double1Type.
        return new JAXBElement<Double1Type>(_Error3Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a bare "Polygon2" tag. @param value - XML document value of type
     * PolygonType
     * @return JAXBElement - the JAXB Element for type PolygonType value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Polygon2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<PolygonType> createPolygon2(PolygonType value) {
        // Polygon2 joins Region2; Polygon uses the same PolygonType under Region.
        return new JAXBElement<PolygonType>(_Polygon2_QNAME, PolygonType.class, null, value);
    }

    /**
     * Create a JAXBElement for a bare "SpectralFrame" tag. @param value - XML document value of
     * type SpectralFrameType
     * @return JAXBElement - the JAXB Element for type SpectralFrameType value
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SpectralFrame")
    public JAXBElement<SpectralFrameType> createSpectralFrame(SpectralFrameType value) {
        // SpectralFrame has no substitution head.
        return new JAXBElement<SpectralFrameType>(_SpectralFrame_QNAME, SpectralFrameType.class, null, value);
    }

    /**
     * PixSize2Matrix joins CPixSize2 with Double4Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixSize2Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize2")
    public JAXBElement<Double4Type> createPixSize2Matrix(Double4Type value) {
        return new JAXBElement<Double4Type>(_PixSize2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * LSRD is a ReferencePosition member with StdRefPosType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LSRD", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLSRD(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_LSRD_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Value joins CoordValue with Double1Type. Its two- and three-part forms go one level deeper,
     * for example Value2 → CValue2 → CoordValue.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Value", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordValue")
    public JAXBElement<Double1Type> createValue(Double1Type value) {
        return new JAXBElement<Double1Type>(_Value_QNAME, Double1Type.class, null, value);
    }

    /**
     * CoordRefFrame is a member of SpaceRefFrame and heads Cart2DRefFrame, Cart3DRefFrame,
     * SphericalRefFrame and ScalarRefFrame. Cart2DRefFrame, for example, reaches SpaceRefFrame
     * through it.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordRefFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<CoordRefFrameType> createCoordRefFrame(CoordRefFrameType value) {
        return new JAXBElement<CoordRefFrameType>(_CoordRefFrame_QNAME, CoordRefFrameType.class, null, value);
    }

    /**
     * CoordFrame has no head and wraps GenericCoordFrameType, whose class body is empty.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordFrame")
    public JAXBElement<GenericCoordFrameType> createCoordFrame(GenericCoordFrameType value) {
        return new JAXBElement<GenericCoordFrameType>(_CoordFrame_QNAME, GenericCoordFrameType.class, null, value);
    }

    /**
     * Size2Radius joins CSize2 with Double1Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Size2Radius", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize2")
    public JAXBElement<Double1Type> createSize2Radius(Double1Type value) {
        return new JAXBElement<Double1Type>(_Size2Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * CYLINDRICAL is a CoordFlavor member with CoordFlavorType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CYLINDRICAL", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createCYLINDRICAL(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_CYLINDRICAL_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Circle joins Region; Circle2 wraps the same CircleType for Region2.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Circle", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<CircleType> createCircle(CircleType value) {
        return new JAXBElement<CircleType>(_Circle_QNAME, CircleType.class, null, value);
    }

    /**
     * HEALPIX joins CoordFlavor but carries HealpixType, unlike the other flavor names.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HEALPIX", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<HealpixType> createHEALPIX(HealpixType value) {
        return new JAXBElement<HealpixType>(_HEALPIX_QNAME, HealpixType.class, null, value);
    }

    /**
     * Cart2DSpaceRefFrame joins CustomSpaceRefFrame with Cart2DRefFrameType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Cart2DSpaceRefFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<Cart2DRefFrameType> createCart2DSpaceRefFrame(Cart2DRefFrameType value) {
        return new JAXBElement<Cart2DRefFrameType>(_Cart2DSpaceRefFrame_QNAME, Cart2DRefFrameType.class, null, value);
    }

    /**
     * SphericalSpaceRefFrame joins CustomSpaceRefFrame with SphericalRefFrameType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SphericalSpaceRefFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<SphericalRefFrameType> createSphericalSpaceRefFrame(SphericalRefFrameType value) {
        return new JAXBElement<SphericalRefFrameType>(_SphericalSpaceRefFrame_QNAME, SphericalRefFrameType.class, null, value);
    }

    /**
     * CValue3 is Object-typed, a member of CoordValue, and heads Value3 (Double3Type) and Curve3
     * (Curve3Type).
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CValue3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordValue")
    public JAXBElement<Object> createCValue3(Object value) {
        return new JAXBElement<Object>(_CValue3_QNAME, Object.class, null, value);
    }

    /**
     * Circle2 joins Region2 with CircleType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Circle2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<CircleType> createCircle2(CircleType value) {
        return new JAXBElement<CircleType>(_Circle2_QNAME, CircleType.class, null, value);
    }

    /**
     * CValue2 is Object-typed, a member of CoordValue, and heads Value2 (Double2Type) and Curve2
     * (Curve2Type).
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CValue2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordValue")
    public JAXBElement<Object> createCValue2(Object value) {
        return new JAXBElement<Object>(_CValue2_QNAME, Object.class, null, value);
    }

    /**
     * StringCoordinate joins GenCoordinate with StringCoordinateType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "StringCoordinate", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<StringCoordinateType> createStringCoordinate(StringCoordinateType value) {
        return new JAXBElement<StringCoordinateType>(_StringCoordinate_QNAME, StringCoordinateType.class, null, value);
    }

    /**
     * CoordFlavor has no head and heads UNITSPHERE, CARTESIAN, POLAR, SPHERICAL, CYLINDRICAL,
     * STRING and HEALPIX.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createCoordFlavor(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_CoordFlavor_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * MERCURY_C wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "MERCURY_C", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMERCURYC(IcrsType value) {
        return new JAXBElement<IcrsType>(_MERCURYC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Polygon joins Region.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Polygon", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<PolygonType> createPolygon(PolygonType value) {
        return new JAXBElement<PolygonType>(_Polygon_QNAME, PolygonType.class, null, value);
    }

    /**
     * RegionFile joins PositionInterval directly, like Sphere, rather than through Region.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "RegionFile", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<RegionFileType> createRegionFile(RegionFileType value) {
        return new JAXBElement<RegionFileType>(_RegionFile_QNAME, RegionFileType.class, null, value);
    }

    /**
     * MERCURY_G wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "MERCURY_G", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMERCURYG(IcrsType value) {
        return new JAXBElement<IcrsType>(_MERCURYG_QNAME, IcrsType.class, null, value);
    }

    /**
     * MARS_C wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "MARS_C", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMARSC(IcrsType value) {
        return new JAXBElement<IcrsType>(_MARSC_QNAME, IcrsType.class, null, value);
    }

    /**
     * SATURN_C_III wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SATURN_C_III", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSATURNCIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_SATURNCIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * HGS wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HGS", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHGS(IcrsType value) {
        return new JAXBElement<IcrsType>(_HGS_QNAME, IcrsType.class, null, value);
    }

    /**
     * MARS_G wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "MARS_G", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMARSG(IcrsType value) {
        return new JAXBElement<IcrsType>(_MARSG_QNAME, IcrsType.class, null, value);
    }

    /**
     * Value3 joins CValue3 with Double3Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Value3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue3")
    public JAXBElement<Double3Type> createValue3(Double3Type value) {
        return new JAXBElement<Double3Type>(_Value3_QNAME, Double3Type.class, null, value);
    }

    /**
     * Transform3Matrix joins CTransform3 with Double9Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Transform3Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform3")
    public JAXBElement<Double9Type> createTransform3Matrix(Double9Type value) {
        return new JAXBElement<Double9Type>(_Transform3Matrix_QNAME, Double9Type.class, null, value);
    }

    /**
     * ConvexHull joins Region with ConvexHullType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ConvexHull", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<ConvexHullType> createConvexHull(ConvexHullType value) {
        return new JAXBElement<ConvexHullType>(_ConvexHull_QNAME, ConvexHullType.class, null, value);
    }

    /**
     * HGI wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HGI", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHGI(IcrsType value) {
        return new JAXBElement<IcrsType>(_HGI_QNAME, IcrsType.class, null, value);
    }

    /**
     * Ellipse2 joins Region2; Ellipse uses the same EllipseType under Region.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Ellipse2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<EllipseType> createEllipse2(EllipseType value) {
        return new JAXBElement<EllipseType>(_Ellipse2_QNAME, EllipseType.class, null, value);
    }

    /**
     * Value2 joins CValue2 with Double2Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Value2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue2")
    public JAXBElement<Double2Type> createValue2(Double2Type value) {
        return new JAXBElement<Double2Type>(_Value2_QNAME, Double2Type.class, null, value);
    }

    /**
     * The local part is "SUPER_GALACTIC" with an underscore; the frame wraps IcrsType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SUPER_GALACTIC", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSUPERGALACTIC(IcrsType value) {
        return new JAXBElement<IcrsType>(_SUPERGALACTIC_QNAME, IcrsType.class, null, value);
    }

    /**
     * AstroCoordArea joins CoordArea.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "AstroCoordArea", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordArea")
    public JAXBElement<AstroCoordAreaType> createAstroCoordArea(AstroCoordAreaType value) {
        return new JAXBElement<AstroCoordAreaType>(_AstroCoordArea_QNAME, AstroCoordAreaType.class, null, value);
    }

    /**
     * Curve3 joins CValue3 with Curve3Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Curve3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue3")
    public JAXBElement<Curve3Type> createCurve3(Curve3Type value) {
        return new JAXBElement<Curve3Type>(_Curve3_QNAME, Curve3Type.class, null, value);
    }

    /**
     * HGC wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HGC", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHGC(IcrsType value) {
        return new JAXBElement<IcrsType>(_HGC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Curve2 joins CValue2 with Curve2Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Curve2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue2")
    public JAXBElement<Curve2Type> createCurve2(Curve2Type value) {
        return new JAXBElement<Curve2Type>(_Curve2_QNAME, Curve2Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "VENUS", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createVENUS(StdRefPosType value) {
        // VENUS is a ReferencePosition name with StdRefPosType.
        return new JAXBElement<StdRefPosType>(_VENUS_QNAME, StdRefPosType.class, null, value);
    }
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordRefFrameType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CustomSpaceRefFrame")
    public JAXBElement<CoordRefFrameType> createCustomSpaceRefFrame(CoordRefFrameType value) {
        // CustomSpaceRefFrame has no head, is typed CoordRefFrameType, and heads
        // Cart1DSpaceRefFrame, Cart2DSpaceRefFrame, Cart3DSpaceRefFrame and
        // SphericalSpaceRefFrame.
        return new JAXBElement<CoordRefFrameType>(_CustomSpaceRefFrame_QNAME, CoordRefFrameType.class, null, value);
    }

    /**
     * STCDescription joins STCmetadata with AstroSTCDescriptionType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "STCDescription", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createSTCDescription(AstroSTCDescriptionType value) {
        return new JAXBElement<AstroSTCDescriptionType>(_STCDescription_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    /**
     * HELIOCENTER is a ReferencePosition member with StdRefPosType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HELIOCENTER", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createHELIOCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_HELIOCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * CPixSize2 is Object-typed, a member of CPixSize, and heads PixSize2 and PixSize2Matrix.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CPixSize2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize")
    public JAXBElement<Object> createCPixSize2(Object value) {
        return new JAXBElement<Object>(_CPixSize2_QNAME, Object.class, null, value);
    }

    /**
     * CPixSize has no head and is typed Object. It heads PixSize, CPixSize2 and CPixSize3.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CPixSize")
    public JAXBElement<Object> createCPixSize(Object value) {
        return new JAXBElement<Object>(_CPixSize_QNAME, Object.class, null, value);
    }

    /**
     * Ellipse joins Region.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Ellipse", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<EllipseType> createEllipse(EllipseType value) {
        return new JAXBElement<EllipseType>(_Ellipse_QNAME, EllipseType.class, null, value);
    }

    /**
     * CPixSize3 is Object-typed, a member of CPixSize, and heads PixSize3 and PixSize3Matrix.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CPixSize3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize")
    public JAXBElement<Object> createCPixSize3(Object value) {
        return new JAXBElement<Object>(_CPixSize3_QNAME, Object.class, null, value);
    }

    /**
     * Velocity3VecInterval joins VelocityInterval. Its HiLimit3Vec and LoLimit3Vec children use
     * the factories scoped to Vel3VecIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Velocity3VecInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<Vel3VecIntervalType> createVelocity3VecInterval(Vel3VecIntervalType value) {
        return new JAXBElement<Vel3VecIntervalType>(_Velocity3VecInterval_QNAME, Vel3VecIntervalType.class, null, value);
    }

    /**
     * RedshiftFrame has no substitution head.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "RedshiftFrame")
    public JAXBElement<RedshiftFrameType> createRedshiftFrame(RedshiftFrameType value) {
        return new JAXBElement<RedshiftFrameType>(_RedshiftFrame_QNAME, RedshiftFrameType.class, null, value);
    }

    /**
     * PLUTO_G wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PLUTO_G", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createPLUTOG(IcrsType value) {
        return new JAXBElement<IcrsType>(_PLUTOG_QNAME, IcrsType.class, null, value);
    }

    /**
     * JDTime joins AbsoluteTime with JdTimeType, the same type MJDTime uses.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "JDTime", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<JdTimeType> createJDTime(JdTimeType value) {
        return new JAXBElement<JdTimeType>(_JDTime_QNAME, JdTimeType.class, null, value);
    }

    /**
     * Coord3VecInterval joins CoordInterval with UCoord3VecIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Coord3VecInterval", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordInterval")
    public JAXBElement<UCoord3VecIntervalType> createCoord3VecInterval(UCoord3VecIntervalType value) {
        return new JAXBElement<UCoord3VecIntervalType>(_Coord3VecInterval_QNAME, UCoord3VecIntervalType.class, null, value);
    }

    /**
     * AllSky2 joins Region2 with AllSkyType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "AllSky2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<AllSkyType> createAllSky2(AllSkyType value) {
        return new JAXBElement<AllSkyType>(_AllSky2_QNAME, AllSkyType.class, null, value);
    }

    /**
     * PLUTO_C wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PLUTO_C", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createPLUTOC(IcrsType value) {
        return new JAXBElement<IcrsType>(_PLUTOC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Pixel joins Coordinate with CoordinateType and heads Pixel1D, Pixel2D and Pixel3D.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Pixel", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createPixel(CoordinateType value) {
        return new JAXBElement<CoordinateType>(_Pixel_QNAME, CoordinateType.class, null, value);
    }

    /**
     * PLUTO is a ReferencePosition name; PLUTO_C and PLUTO_G are frames.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PLUTO", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createPLUTO(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_PLUTO_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * GALACTIC_CENTER is a ReferencePosition member with StdRefPosType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "GALACTIC_CENTER", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createGALACTICCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_GALACTICCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Size3Matrix joins CSize3 with Double9Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Size3Matrix", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize3")
    public JAXBElement<Double9Type> createSize3Matrix(Double9Type value) {
        return new JAXBElement<Double9Type>(_Size3Matrix_QNAME, Double9Type.class, null, value);
    }

    /**
     * RELOCATABLE is a ReferencePosition member with StdRefPosType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "RELOCATABLE", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createRELOCATABLE(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_RELOCATABLE_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * MOON is a ReferencePosition member with StdRefPosType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "MOON", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createMOON(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_MOON_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "JUPITER", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createJUPITER(StdRefPosType value) {
        // JUPITER is a ReferencePosition name, distinct from the IcrsType frames JUPITER_C_III and
        // JUPITER_G_III.
        return new JAXBElement<StdRefPosType>(_JUPITER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * MERCURY is a ReferencePosition name with StdRefPosType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "MERCURY", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createMERCURY(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_MERCURY_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Union joins Region with UnionType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Union", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<UnionType> createUnion(UnionType value) {
        return new JAXBElement<UnionType>(_Union_QNAME, UnionType.class, null, value);
    }

    /**
     * CResolution3 is Object-typed, a member of CResolution, and heads Resolution3,
     * Resolution3Matrix and Resolution3Radius.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CResolution3", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution")
    public JAXBElement<Object> createCResolution3(Object value) {
        return new JAXBElement<Object>(_CResolution3_QNAME, Object.class, null, value);
    }

    /**
     * ScalarCoordinate joins GenCoordinate with ScalarCoordinateType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ScalarCoordinate", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<ScalarCoordinateType> createScalarCoordinate(ScalarCoordinateType value) {
        return new JAXBElement<ScalarCoordinateType>(_ScalarCoordinate_QNAME, ScalarCoordinateType.class, null, value);
    }

    /**
     * MJDTime wraps JdTimeType just like JDTime, so the name is the only record of which one was
     * used.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "MJDTime", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<JdTimeType> createMJDTime(JdTimeType value) {
        return new JAXBElement<JdTimeType>(_MJDTime_QNAME, JdTimeType.class, null, value);
    }

    /**
     * CResolution2 is Object-typed, a member of CResolution, and heads Resolution2,
     * Resolution2Matrix and Resolution2Radius.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CResolution2", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution")
    public JAXBElement<Object> createCResolution2(Object value) {
        return new JAXBElement<Object>(_CResolution2_QNAME, Object.class, null, value);
    }

    /**
     * CResolution has no head and is typed Object. It heads Resolution, CResolution2 and
     * CResolution3.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CResolution")
    public JAXBElement<Object> createCResolution(Object value) {
        return new JAXBElement<Object>(_CResolution_QNAME, Object.class, null, value);
    }

    /**
     * AbsoluteTime has no head and is typed Object. Its members use IsoTimeType, JdTimeType or
     * RelocatableOriginType, so getValue() on an unmarshalled element must be checked by class.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "AbsoluteTime")
    public JAXBElement<Object> createAbsoluteTime(Object value) {
        return new JAXBElement<Object>(_AbsoluteTime_QNAME, Object.class, null, value);
    }

    /**
     * GenCoordinate is both a member of Coordinate and the head of Vector2DCoordinate,
     * Vector3DCoordinate, StringCoordinate and ScalarCoordinate.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "GenCoordinate", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createGenCoordinate(CoordinateType value) {
        return new JAXBElement<CoordinateType>(_GenCoordinate_QNAME, CoordinateType.class, null, value);
    }

    /**
     * CoordRefPos joins ReferencePosition with CustomRefPosType, not the StdRefPosType used by the
     * other members.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordRefPos", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<CustomRefPosType> createCoordRefPos(CustomRefPosType value) {
        return new JAXBElement<CustomRefPosType>(_CoordRefPos_QNAME, CustomRefPosType.class, null, value);
    }

    /**
     * UNKNOWNFrame wraps IcrsType under SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "UNKNOWNFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createUNKNOWNFrame(IcrsType value) {
        return new JAXBElement<IcrsType>(_UNKNOWNFrame_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "AZ_EL", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createAZEL(IcrsType value) {
        return new JAXBElement<IcrsType>(_AZEL_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart3DRefFrameType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Cart3DRefFrame", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<Cart3DRefFrameType> createCart3DRefFrame(Cart3DRefFrameType value) {
        // Cart3DRefFrame joins CoordRefFrame with Cart3DRefFrameType.
        return new JAXBElement<Cart3DRefFrameType>(_Cart3DRefFrame_QNAME, Cart3DRefFrameType.class, null, value);
    }


    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Resolution2Radius", substitutionHeadNamespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution2")
    public JAXBElement<Double1Type> createResolution2Radius(Double1Type value) {
        // Resolution2Radius joins CResolution2 with Double1Type.
        return new JAXBElement<Double1Type>(_Resolution2Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Scoped to Size2Type: the scope passed as the third constructor argument limits this PosAngle
     * declaration to that type's content.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PosAngle", scope = Size2Type.class)
    public JAXBElement<PosAngleType> createSize2TypePosAngle(PosAngleType value) {
        return new JAXBElement<PosAngleType>(_Size2TypePosAngle_QNAME, PosAngleType.class, Size2Type.class, value);
    }

    /**
     * Orbit is declared only inside AstroCoordsType and carries OrbitType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Orbit", scope = AstroCoordsType.class)
    public JAXBElement<OrbitType> createAstroCoordsTypeOrbit(OrbitType value) {
        return new JAXBElement<OrbitType>(_AstroCoordsTypeOrbit_QNAME, OrbitType.class, AstroCoordsType.class, value);
    }

    /**
     * CoordFile is declared only inside AstroCoordsType and carries AstroCoordsFileType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "CoordFile", scope = AstroCoordsType.class)
    public JAXBElement<AstroCoordsFileType> createAstroCoordsTypeCoordFile(AstroCoordsFileType value) {
        return new JAXBElement<AstroCoordsFileType>(_AstroCoordsTypeCoordFile_QNAME, AstroCoordsFileType.class, AstroCoordsType.class, value);
    }

    /**
     * ReferencePixel is declared only inside PixelFrameType and carries PixelType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "ReferencePixel", scope = PixelFrameType.class)
    public JAXBElement<PixelType> createPixelFrameTypeReferencePixel(PixelType value) {
        return new JAXBElement<PixelType>(_PixelFrameTypeReferencePixel_QNAME, PixelType.class, PixelFrameType.class, value);
    }

    /**
     * PosAngle1 is scoped to Size3Type and carries PosAngleType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PosAngle1", scope = Size3Type.class)
    public JAXBElement<PosAngleType> createSize3TypePosAngle1(PosAngleType value) {
        return new JAXBElement<PosAngleType>(_Size3TypePosAngle1_QNAME, PosAngleType.class, Size3Type.class, value);
    }

    /**
     * PosAngle2 is scoped to Size3Type, the partner of PosAngle1.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PosAngle2", scope = Size3Type.class)
    public JAXBElement<PosAngleType> createSize3TypePosAngle2(PosAngleType value) {
        return new JAXBElement<PosAngleType>(_Size3TypePosAngle2_QNAME, PosAngleType.class, Size3Type.class, value);
    }

    /**
     * HiLimit scoped to VelScalarIntervalType. The same QName serves three other scopes below,
     * each told apart by the scope class.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = VelScalarIntervalType.class)
    public JAXBElement<Double1Type> createVelScalarIntervalTypeHiLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, VelScalarIntervalType.class, value);
    }

    /**
     * LoLimit scoped to VelScalarIntervalType, built from the shared LoLimit constant.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = VelScalarIntervalType.class)
    public JAXBElement<Double1Type> createVelScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, VelScalarIntervalType.class, value);
    }

    /**
     * StopTime carries AstronTimeType within TimeIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "StopTime", scope = TimeIntervalType.class)
    public JAXBElement<AstronTimeType> createTimeIntervalTypeStopTime(AstronTimeType value) {
        return new JAXBElement<AstronTimeType>(_TimeIntervalTypeStopTime_QNAME, AstronTimeType.class, TimeIntervalType.class, value);
    }

    /**
     * StartTime carries AstronTimeType within TimeIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "StartTime", scope = TimeIntervalType.class)
    public JAXBElement<AstronTimeType> createTimeIntervalTypeStartTime(AstronTimeType value) {
        return new JAXBElement<AstronTimeType>(_TimeIntervalTypeStartTime_QNAME, AstronTimeType.class, TimeIntervalType.class, value);
    }

    /**
     * SmallCircle is declared only inside VertexType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "SmallCircle", scope = VertexType.class)
    public JAXBElement<SmallCircleType> createVertexTypeSmallCircle(SmallCircleType value) {
        return new JAXBElement<SmallCircleType>(_VertexTypeSmallCircle_QNAME, SmallCircleType.class, VertexType.class, value);
    }

    /**
     * PixelSpace is declared only inside ObsDataLocationType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PixelSpace", scope = ObsDataLocationType.class)
    public JAXBElement<PixelSpaceType> createObsDataLocationTypePixelSpace(PixelSpaceType value) {
        return new JAXBElement<PixelSpaceType>(_ObsDataLocationTypePixelSpace_QNAME, PixelSpaceType.class, ObsDataLocationType.class, value);
    }

    /**
     * Reuses the HiLimit constant named after VelScalarIntervalType; only the scope argument,
     * CoordScalarIntervalType, differs from the declaration above.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = CoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createCoordScalarIntervalTypeHiLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, CoordScalarIntervalType.class, value);
    }

    /**
     * LoLimit for CoordScalarIntervalType, sharing the LoLimit constant.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = CoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createCoordScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, CoordScalarIntervalType.class, value);
    }

    /**
     * LoLimit2Vec for UCoord2VecIntervalType, built with the constant named after
     * Coord2VecIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = UCoord2VecIntervalType.class)
    public JAXBElement<Double2Type> createUCoord2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, UCoord2VecIntervalType.class, value);
    }

    /**
     * HiLimit2Vec for UCoord2VecIntervalType, sharing the HiLimit2Vec constant.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = UCoord2VecIntervalType.class)
    public JAXBElement<Double2Type> createUCoord2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, UCoord2VecIntervalType.class, value);
    }

    /**
     * HiLimit for UCoordScalarIntervalType, the third scope to share this constant.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = UCoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createUCoordScalarIntervalTypeHiLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, UCoordScalarIntervalType.class, value);
    }

    /**
     * LoLimit for UCoordScalarIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = UCoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createUCoordScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, UCoordScalarIntervalType.class, value);
    }

    /**
     * Timescale is declared only inside AstronTimeType and carries TimeScaleType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Timescale", scope = AstronTimeType.class)
    public JAXBElement<TimeScaleType> createAstronTimeTypeTimescale(TimeScaleType value) {
        return new JAXBElement<TimeScaleType>(_AstronTimeTypeTimescale_QNAME, TimeScaleType.class, AstronTimeType.class, value);
    }

    /**
     * Overload of createOrbitTypeP: wraps the given OrbitType.P as element "P" scoped to
     * OrbitType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "P", scope = OrbitType.class)
    public JAXBElement<OrbitType.P> createOrbitTypeP(OrbitType.P value) {
        return new JAXBElement<OrbitType.P>(_OrbitTypeP_QNAME, OrbitType.P.class, OrbitType.class, value);
    }

    /**
     * Wraps OrbitType.Q under the lower-case local name "q" in OrbitType scope.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "q", scope = OrbitType.class)
    public JAXBElement<OrbitType.Q> createOrbitTypeQ(OrbitType.Q value) {
        return new JAXBElement<OrbitType.Q>(_OrbitTypeQ_QNAME, OrbitType.Q.class, OrbitType.class, value);
    }

    /**
     * Wraps OrbitType.A under the lower-case local name "a" in OrbitType scope.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "a", scope = OrbitType.class)
    public JAXBElement<OrbitType.A> createOrbitTypeA(OrbitType.A value) {
        return new JAXBElement<OrbitType.A>(_OrbitTypeA_QNAME, OrbitType.A.class, OrbitType.class, value);
    }

    /**
     * Wraps OrbitType.M under the local name "M" in OrbitType scope.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "M", scope = OrbitType.class)
    public JAXBElement<OrbitType.M> createOrbitTypeM(OrbitType.M value) {
        return new JAXBElement<OrbitType.M>(_OrbitTypeM_QNAME, OrbitType.M.class, OrbitType.class, value);
    }

    /**
     * HiLimit3Vec for Vel3VecIntervalType; three other scopes reuse the same constant.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = Vel3VecIntervalType.class)
    public JAXBElement<Double3Type> createVel3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, Vel3VecIntervalType.class, value);
    }

    /**
     * LoLimit3Vec for Vel3VecIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = Vel3VecIntervalType.class)
    public JAXBElement<Double3Type> createVel3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, Vel3VecIntervalType.class, value);
    }

    /**
     * HiLimit for PosScalarIntervalType, the fourth scope to share this constant.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = PosScalarIntervalType.class)
    public JAXBElement<Double1Type> createPosScalarIntervalTypeHiLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, PosScalarIntervalType.class, value);
    }

    /**
     * LoLimit for PosScalarIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = PosScalarIntervalType.class)
    public JAXBElement<Double1Type> createPosScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, PosScalarIntervalType.class, value);
    }

    /**
     * HiLimit3Vec for Coord3VecIntervalType, the type wrapped as PixelCoord3VecInterval.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = Coord3VecIntervalType.class)
    public JAXBElement<Double3Type> createCoord3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, Coord3VecIntervalType.class, value);
    }

    /**
     * LoLimit3Vec for Coord3VecIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = Coord3VecIntervalType.class)
    public JAXBElement<Double3Type> createCoord3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, Coord3VecIntervalType.class, value);
    }

    /**
     * HiLimit3Vec for Pos3VecIntervalType, the type wrapped as Position3VecInterval.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = Pos3VecIntervalType.class)
    public JAXBElement<Double3Type> createPos3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, Pos3VecIntervalType.class, value);
    }

    /**
     * LoLimit3Vec for Pos3VecIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = Pos3VecIntervalType.class)
    public JAXBElement<Double3Type> createPos3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, Pos3VecIntervalType.class, value);
    }

    /**
     * PlanetaryEphem carries PlanetaryEphemType within StdRefPosType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "PlanetaryEphem", scope = StdRefPosType.class)
    public JAXBElement<PlanetaryEphemType> createStdRefPosTypePlanetaryEphem(PlanetaryEphemType value) {
        return new JAXBElement<PlanetaryEphemType>(_StdRefPosTypePlanetaryEphem_QNAME, PlanetaryEphemType.class, StdRefPosType.class, value);
    }

    /**
     * LoLimit2Vec for Pos2VecIntervalType, the type wrapped as Position2VecInterval.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = Pos2VecIntervalType.class)
    public JAXBElement<Double2Type> createPos2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, Pos2VecIntervalType.class, value);
    }

    /**
     * HiLimit2Vec for Pos2VecIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = Pos2VecIntervalType.class)
    public JAXBElement<Double2Type> createPos2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, Pos2VecIntervalType.class, value);
    }

    /**
     * LoLimit2Vec for Vel2VecIntervalType, the type wrapped as Velocity2VecInterval.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = Vel2VecIntervalType.class)
    public JAXBElement<Double2Type> createVel2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, Vel2VecIntervalType.class, value);
    }

    /**
     * HiLimit2Vec for Vel2VecIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = Vel2VecIntervalType.class)
    public JAXBElement<Double2Type> createVel2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, Vel2VecIntervalType.class, value);
    }

    /**
     * HiLimit3Vec for UCoord3VecIntervalType, the type wrapped as Coord3VecInterval.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = UCoord3VecIntervalType.class)
    public JAXBElement<Double3Type> createUCoord3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, UCoord3VecIntervalType.class, value);
    }

    /**
     * LoLimit3Vec for UCoord3VecIntervalType.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = UCoord3VecIntervalType.class)
    public JAXBElement<Double3Type> createUCoord3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, UCoord3VecIntervalType.class, value);
    }

    /**
     * Pole is scoped to SmallCircleType and carries a Double2Type.
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/STC/stc-v1.30.xsd", name = "Pole", scope = SmallCircleType.class)
    public JAXBElement<Double2Type> createSmallCircleTypePole(Double2Type value) {
        return new JAXBElement<Double2Type>(_SmallCircleTypePole_QNAME, Double2Type.class, SmallCircleType.class, value);
    }

}
