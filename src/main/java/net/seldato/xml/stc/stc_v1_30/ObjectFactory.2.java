package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * * element interface generated in the
 * net.seldato.xml.stc.stc_v1_30
 * package. <p>An ObjectFactory allows you to programatically construct new
 * instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every name below uses this same namespace URI, copied out in full on each line. QName
     * equality compares the namespace URI and the local part exactly and ignores any prefix, so
     * one changed character here stops that element from matching what a parser reports for the
     * schema's namespace. The constants are private, static and final, so only code inside this
     * class can refer to them. QName is immutable, so one shared instance per name is enough for
     * all callers and threads.
     */
    private final static QName _Error_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error");
    private final static QName _SM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SM");
    /**
     * Field names drop the underscores that the local parts keep. This field is VENUSC, but the
     * XML name is "VENUS_C". When matching against documents, go by the quoted string, not the
     * field name.
     */
    private final static QName _VENUSC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS_C");
    /**
     * "NEPTUNE_G_III" keeps both underscores in the XML name, while the field collapses them to
     * NEPTUNEGIII.
     */
    private final static QName _NEPTUNEGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE_G_III");
    private final static QName _Region_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Region");
    private final static QName _VENUSG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS_G");
    private final static QName _Transform3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform3");
    private final static QName _CoordInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordInterval");
    private final static QName _Transform2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform2");
    private final static QName _Resolution3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution3");
    private final static QName _MARS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS");
    private final static QName _Resolution2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution2");
    private final static QName _Velocity3D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity3D");
    private final static QName _Vector2DCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Vector2DCoordinate");
    private final static QName _PixelCoord2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoord2VecInterval");
    private final static QName _PixelCoordInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordInterval");
    private final static QName _SkyIndex2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SkyIndex2");
    private final static QName _Resolution3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution3Radius");
    private final static QName _Convex2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Convex2");
    private final static QName _Coordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coordinate");
    private final static QName _Error3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error3Radius");
    private final static QName _Polygon2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Polygon2");
    private final static QName _SpectralFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SpectralFrame");
    private final static QName _PixSize2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize2Matrix");
    private final static QName _LSRD_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LSRD");
    private final static QName _Value_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Value");
    private final static QName _CoordRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordRefFrame");
    private final static QName _CoordFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFrame");
    private final static QName _Size2Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size2Radius");
    private final static QName _CYLINDRICAL_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CYLINDRICAL");
    private final static QName _Circle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Circle");
    private final static QName _HEALPIX_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEALPIX");
    private final static QName _Cart2DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart2DSpaceRefFrame");
    private final static QName _SphericalSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SphericalSpaceRefFrame");
    private final static QName _CValue3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CValue3");
    private final static QName _Circle2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Circle2");
    private final static QName _CValue2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CValue2");
    private final static QName _StringCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StringCoordinate");
    private final static QName _CoordFlavor_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFlavor");
    private final static QName _MERCURYC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MERCURY_C");
    private final static QName _Polygon_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Polygon");
    private final static QName _RegionFile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "RegionFile");
    private final static QName _MERCURYG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MERCURY_G");
    private final static QName _MARSC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS_C");
    private final static QName _SATURNCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SATURN_C_III");
    private final static QName _HGS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HGS");
    private final static QName _MARSG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS_G");
    private final static QName _Value3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Value3");
    private final static QName _Transform3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform3Matrix");
    private final static QName _ConvexHull_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ConvexHull");
    private final static QName _HGI_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HGI");
    private final static QName _Ellipse2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Ellipse2");
    private final static QName _Value2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Value2");
    /**
     * The field reads SUPERGALACTIC, but the element name is "SUPER_GALACTIC". Writing the element
     * without the underscore produces a different QName that will not compare equal.
     */
    private final static QName _SUPERGALACTIC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SUPER_GALACTIC");
    private final static QName _AstroCoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoordArea");
    private final static QName _Curve3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Curve3");
    private final static QName _HGC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HGC");
    private final static QName _Curve2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Curve2");
    private final static QName _VENUS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS");
    private final static QName _CustomSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CustomSpaceRefFrame");
    private final static QName _STCDescription_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCDescription");
    private final static QName _HELIOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HELIOCENTER");
    private final static QName _CPixSize2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CPixSize2");
    private final static QName _CPixSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CPixSize");
    private final static QName _Ellipse_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Ellipse");
    private final static QName _CPixSize3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CPixSize3");
    private final static QName _Velocity3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity3VecInterval");
    private final static QName _RedshiftFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "RedshiftFrame");
    private final static QName _PLUTOG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PLUTO_G");
    private final static QName _JDTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JDTime");
    private final static QName _Coord3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coord3VecInterval");
    private final static QName _AllSky2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AllSky2");
    private final static QName _PLUTOC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PLUTO_C");
    private final static QName _Pixel_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel");
    private final static QName _PLUTO_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PLUTO");
    private final static QName _GALACTICCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GALACTIC_CENTER");
    private final static QName _Size3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size3Matrix");
    private final static QName _RELOCATABLE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "RELOCATABLE");
    private final static QName _MOON_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MOON");
    private final static QName _JUPITER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JUPITER");
    private final static QName _MERCURY_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MERCURY");
    private final static QName _Union_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Union");
    private final static QName _CResolution3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CResolution3");
    private final static QName _ScalarCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ScalarCoordinate");
    private final static QName _MJDTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MJDTime");
    private final static QName _CResolution2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CResolution2");
    private final static QName _CResolution_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CResolution");
    private final static QName _AbsoluteTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AbsoluteTime");
    private final static QName _GenCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GenCoordinate");
    private final static QName _CoordRefPos_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordRefPos");
    private final static QName _UNKNOWNFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNKNOWNFrame");
    /**
     * The field is AZEL, while the local part is "AZ_EL" with an underscore.
     */
    private final static QName _AZEL_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AZ_EL");
    private final static QName _Cart3DRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart3DRefFrame");
    private final static QName _Resolution2Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution2Radius");
    /**
     * From here on, each field name starts with the name of a type, Size2Type in this case, but
     * the local part is only the element name, "PosAngle". The QName records no enclosing type.
     * Any element with this namespace and local name compares equal to it, wherever it appears in
     * a document.
     */
    private final static QName _Size2TypePosAngle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle");
    private final static QName _AstroCoordsTypeOrbit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Orbit");
    private final static QName _AstroCoordsTypeCoordFile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFile");
    private final static QName _PixelFrameTypeReferencePixel_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ReferencePixel");
    /**
     * "PosAngle1" and "PosAngle2" are local names in their own right. They are not equal to the
     * "PosAngle" name above, even though all three fields share a similar prefix.
     */
    private final static QName _Size3TypePosAngle1_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle1");
    private final static QName _Size3TypePosAngle2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle2");
    /**
     * The field names tie HiLimit and LoLimit to VelScalarIntervalType, yet the QNames hold only
     * "HiLimit" and "LoLimit". They therefore equal any same-named element in this namespace,
     * whichever interval type contains it.
     */
    private final static QName _VelScalarIntervalTypeHiLimit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit");
    private final static QName _VelScalarIntervalTypeLoLimit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit");
    /**
     * The local parts here are "StopTime" and "StartTime", without the TimeIntervalType prefix
     * that the field names carry.
     */
    private final static QName _TimeIntervalTypeStopTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StopTime");
    private final static QName _TimeIntervalTypeStartTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StartTime");
    private final static QName _VertexTypeSmallCircle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SmallCircle");
    private final static QName _ObsDataLocationTypePixelSpace_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelSpace");
    private final static QName _AstronTimeTypeTimescale_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Timescale");
    /**
     * XML names are case-sensitive. "P" and "M" are upper case, while "q" and "a" below are lower
     * case, even though every field suffix here is written in capitals. Changing the case of the
     * quoted string changes which element matches.
     */
    private final static QName _OrbitTypeP_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "P");
    /**
     * The local part is lowercase "q", not the "Q" that the field name suggests.
     */
    private final static QName _OrbitTypeQ_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "q");
    /**
     * The local part is lowercase "a", not the "A" that the field name suggests.
     */
    private final static QName _OrbitTypeA_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "a");
    private final static QName _OrbitTypeM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "M");
    /**
     * "HiLimit3Vec" and "LoLimit3Vec" are separate names from the scalar "HiLimit" and "LoLimit"
     * above. A QName built from one never equals a QName built from the other.
     */
    private final static QName _Vel3VecIntervalTypeHiLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit3Vec");
    private final static QName _Vel3VecIntervalTypeLoLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit3Vec");
    /**
     * The local part is "PlanetaryEphem" alone. The StdRefPosType prefix exists only in the field
     * name.
     */
    private final static QName _StdRefPosTypePlanetaryEphem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PlanetaryEphem");
    /**
     * The local part is "Pole" alone. The SmallCircleType prefix exists only in the field name.
     */
    private final static QName _SmallCircleTypePole_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pole");

    /**
     * Create an instance of {@link OrbitType }
     * 
     */
    public OrbitType createOrbitType() {
        // Each create method builds a new object on every call and keeps no reference to it. The
        // caller owns the result and can change it without affecting objects returned by earlier
        // or later calls. None of these methods returns null.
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
        return new IcrsType();
    }

    /**
     * Create an instance of {@link CoordRefFrameType }
     * 
     */
    public CoordRefFrameType createCoordRefFrameType() {
        // This returns a plain CoordRefFrameType. Any more specific frame type needs its own
        // create method, such as the spherical, Cartesian or generic frame methods below.
        return new CoordRefFrameType();
    }

    /**
     * Create an instance of {@link CoordinateType }
     * 
     */
    public CoordinateType createCoordinateType() {
        // This returns a plain CoordinateType. For the scalar and string variants, use
        // createScalarCoordinateType and createStringCoordinateType.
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
        // This returns a plain RegionType. The specific shapes have their own create methods:
        // union, ellipse, polygon, circle, convex, convex hull and all-sky.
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
        // The CoordAreaType made here and the AstroCoordAreaType above are separate classes, each
        // with its own create method.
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
        return new GenericCoordFrameType();
    }

    /**
     * Create an instance of {@link ConvexType }
     * 
     */
    public ConvexType createConvexType() {
        return new ConvexType();
    }

}
