package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the net.seldato.xml.stc.stc_v1_30 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _PLUTO_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PLUTO");
    private final static QName _MOON_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MOON");
    private final static QName _Union_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Union");
    private final static QName _AbsoluteTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AbsoluteTime");
    private final static QName _HELIOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HELIOCENTER");
    private final static QName _VENUS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS");
    private final static QName _GenCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GenCoordinate");
    /**
     * PLUTO_C and PLUTO_G differ only in local name. Both carry IcrsType, so the name alone tells
     * them apart on the wire.
     */
    private final static QName _PLUTOC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PLUTO_C");
    private final static QName _PLUTOG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PLUTO_G");
    private final static QName _MERCURY_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MERCURY");
    private final static QName _GALACTICCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GALACTIC_CENTER");
    private final static QName _JDTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JDTime");
    private final static QName _MJDTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MJDTime");
    private final static QName _Pixel_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel");
    private final static QName _Ellipse_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Ellipse");
    private final static QName _AllSky2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AllSky2");
    private final static QName _Size3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size3Matrix");
    private final static QName _Coord3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coord3VecInterval");
    private final static QName _CPixSize3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CPixSize3");
    private final static QName _Velocity3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity3VecInterval");
    private final static QName _CustomSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CustomSpaceRefFrame");
    private final static QName _ScalarCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ScalarCoordinate");
    private final static QName _STCDescription_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCDescription");
    private final static QName _RedshiftFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "RedshiftFrame");
    private final static QName _RELOCATABLE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "RELOCATABLE");
    private final static QName _JUPITER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JUPITER");
    private final static QName _CPixSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CPixSize");
    private final static QName _CPixSize2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CPixSize2");
    private final static QName _CResolution_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CResolution");
    private final static QName _CResolution2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CResolution2");
    private final static QName _CResolution3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CResolution3");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VENUS", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createVENUS(StdRefPosType value) {
        // The null scope makes JAXBElement treat this as a global element. A null value gives an
        // element that reports itself as nil rather than an error.
        return new JAXBElement<StdRefPosType>(_VENUS_QNAME, StdRefPosType.class, null, value);
    }
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordRefFrameType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CustomSpaceRefFrame")
    public JAXBElement<CoordRefFrameType> createCustomSpaceRefFrame(CoordRefFrameType value) {
        // With no substitution head, CustomSpaceRefFrame can only appear where the schema names it
        // directly. It cannot stand in for another element.
        return new JAXBElement<CoordRefFrameType>(_CustomSpaceRefFrame_QNAME, CoordRefFrameType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "STCDescription", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createSTCDescription(AstroSTCDescriptionType value) {
        // STCDescription may appear wherever STCmetadata is allowed. Because it is declared as a
        // substitution, JAXB reads this element back as the head's member.
        return new JAXBElement<AstroSTCDescriptionType>(_STCDescription_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HELIOCENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createHELIOCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_HELIOCENTER_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CPixSize2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize")
    public JAXBElement<Object> createCPixSize2(Object value) {
        // CPixSize2 and CPixSize3 are typed Object and substitute for CPixSize. Any value
        // compiles, and marshalling depends on the value's class being bound in the context.
        return new JAXBElement<Object>(_CPixSize2_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CPixSize")
    public JAXBElement<Object> createCPixSize(Object value) {
        // CPixSize is the head of the CPixSize2 and CPixSize3 group, so a slot declared as
        // CPixSize can also hold those elements.
        return new JAXBElement<Object>(_CPixSize_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Ellipse", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<EllipseType> createEllipse(EllipseType value) {
        // Ellipse and Union both substitute for Region. The declared type of the value picks the
        // Java class, and the QName picks the XML element.
        return new JAXBElement<EllipseType>(_Ellipse_QNAME, EllipseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CPixSize3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize")
    public JAXBElement<Object> createCPixSize3(Object value) {
        return new JAXBElement<Object>(_CPixSize3_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity3VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<Vel3VecIntervalType> createVelocity3VecInterval(Vel3VecIntervalType value) {
        // Velocity3VecInterval stands in for VelocityInterval.
        return new JAXBElement<Vel3VecIntervalType>(_Velocity3VecInterval_QNAME, Vel3VecIntervalType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "RedshiftFrame")
    public JAXBElement<RedshiftFrameType> createRedshiftFrame(RedshiftFrameType value) {
        // RedshiftFrame declares no substitution head either, so it is only valid where the schema
        // names it directly.
        return new JAXBElement<RedshiftFrameType>(_RedshiftFrame_QNAME, RedshiftFrameType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PLUTO_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createPLUTOG(IcrsType value) {
        // PLUTO_G, PLUTO_C, UNKNOWNFrame and AZ_EL all wrap IcrsType under SpaceRefFrame. The
        // QName passed here decides which frame is written.
        return new JAXBElement<IcrsType>(_PLUTOG_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "JDTime", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<JdTimeType> createJDTime(JdTimeType value) {
        // JDTime and MJDTime share JdTimeType and the head AbsoluteTime. Only the QName separates
        // the two, so it must not be swapped between these methods.
        return new JAXBElement<JdTimeType>(_JDTime_QNAME, JdTimeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Coord3VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordInterval")
    public JAXBElement<UCoord3VecIntervalType> createCoord3VecInterval(UCoord3VecIntervalType value) {
        // Coord3VecInterval stands in for CoordInterval.
        return new JAXBElement<UCoord3VecIntervalType>(_Coord3VecInterval_QNAME, UCoord3VecIntervalType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AllSky2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<AllSkyType> createAllSky2(AllSkyType value) {
        // AllSky2 stands in for Region2, not Region, so it is only accepted where Region2 or its
        // group is allowed.
        return new JAXBElement<AllSkyType>(_AllSky2_QNAME, AllSkyType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PLUTO_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createPLUTOC(IcrsType value) {
        return new JAXBElement<IcrsType>(_PLUTOC_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pixel", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createPixel(CoordinateType value) {
        // Pixel and GenCoordinate both wrap CoordinateType under the head Coordinate, so the
        // element name alone picks the meaning.
        return new JAXBElement<CoordinateType>(_Pixel_QNAME, CoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PLUTO", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createPLUTO(StdRefPosType value) {
        // VENUS, HELIOCENTER, PLUTO, GALACTIC_CENTER, RELOCATABLE, MOON, JUPITER and MERCURY all
        // wrap StdRefPosType and all substitute for ReferencePosition. The value cannot say which
        // position is meant, so picking the wrong factory method silently changes the meaning.
        return new JAXBElement<StdRefPosType>(_PLUTO_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GALACTIC_CENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createGALACTICCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_GALACTICCENTER_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size3Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize3")
    public JAXBElement<Double9Type> createSize3Matrix(Double9Type value) {
        // Size3Matrix stands in for CSize3 and wraps Double9Type.
        return new JAXBElement<Double9Type>(_Size3Matrix_QNAME, Double9Type.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "RELOCATABLE", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createRELOCATABLE(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_RELOCATABLE_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MOON", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createMOON(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_MOON_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "JUPITER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createJUPITER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_JUPITER_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MERCURY", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createMERCURY(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_MERCURY_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Union", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<UnionType> createUnion(UnionType value) {
        return new JAXBElement<UnionType>(_Union_QNAME, UnionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CResolution3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution")
    public JAXBElement<Object> createCResolution3(Object value) {
        return new JAXBElement<Object>(_CResolution3_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ScalarCoordinate", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<ScalarCoordinateType> createScalarCoordinate(ScalarCoordinateType value) {
        // ScalarCoordinate substitutes for GenCoordinate, which substitutes for Coordinate, so it
        // is accepted wherever either head is allowed.
        return new JAXBElement<ScalarCoordinateType>(_ScalarCoordinate_QNAME, ScalarCoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MJDTime", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<JdTimeType> createMJDTime(JdTimeType value) {
        return new JAXBElement<JdTimeType>(_MJDTime_QNAME, JdTimeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CResolution2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution")
    public JAXBElement<Object> createCResolution2(Object value) {
        return new JAXBElement<Object>(_CResolution2_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CResolution")
    public JAXBElement<Object> createCResolution(Object value) {
        // CResolution heads CResolution2 and CResolution3, and CResolution2 in turn heads
        // Resolution2Radius. A CResolution slot can therefore end up holding a Resolution2Radius
        // element.
        return new JAXBElement<Object>(_CResolution_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AbsoluteTime")
    public JAXBElement<Object> createAbsoluteTime(Object value) {
        // AbsoluteTime is typed Object, so the compiler accepts any value. JAXB can only marshal
        // it if the value's class is known to the context.
        return new JAXBElement<Object>(_AbsoluteTime_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GenCoordinate", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createGenCoordinate(CoordinateType value) {
        return new JAXBElement<CoordinateType>(_GenCoordinate_QNAME, CoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordRefPos", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<CustomRefPosType> createCoordRefPos(CustomRefPosType value) {
        // CoordRefPos wraps CustomRefPosType yet shares the ReferencePosition head with the
        // StdRefPosType elements. A reader must check the type before casting.
        return new JAXBElement<CustomRefPosType>(_CoordRefPos_QNAME, CustomRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "UNKNOWNFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createUNKNOWNFrame(IcrsType value) {
        return new JAXBElement<IcrsType>(_UNKNOWNFrame_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AZ_EL", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createAZEL(IcrsType value) {
        return new JAXBElement<IcrsType>(_AZEL_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart3DRefFrameType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart3DRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<Cart3DRefFrameType> createCart3DRefFrame(Cart3DRefFrameType value) {
        // Cart3DRefFrame substitutes for CoordRefFrame, not SpaceRefFrame like the IcrsType
        // frames.
        return new JAXBElement<Cart3DRefFrameType>(_Cart3DRefFrame_QNAME, Cart3DRefFrameType.class, null, value);
    }


    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution2Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution2")
    public JAXBElement<Double1Type> createResolution2Radius(Double1Type value) {
        // Resolution2Radius substitutes for CResolution2, which itself substitutes for
        // CResolution. The element is thus accepted in either slot.
        return new JAXBElement<Double1Type>(_Resolution2Radius_QNAME, Double1Type.class, null, value);
    }

}
