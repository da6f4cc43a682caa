package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap STC types in JAXBElement instances, each tied to a qualified name
 * constant.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _TimeOffset_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeOffset");
    private static final QName _STCResourceProfile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "STCResourceProfile");
    private static final QName _Position3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "Position3VecInterval");
    private static final QName _Size3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "Size3Radius");
    private static final QName _Position2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "Position2VecInterval");
    private static final QName _STRING_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STRING");
    private static final QName _Position_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position");
    private static final QName _Velocity2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity2D");
    private static final QName _Convex_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Convex");
    private static final QName _Cart3DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "Cart3DSpaceRefFrame");
    private static final QName _Resolution_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution");
    private static final QName _URANUSCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "URANUS_C_III");
    private static final QName _Error_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error");
    private static final QName _SM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SM");
    private static final QName _VENUSC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS_C");
    private static final QName _NEPTUNEGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "NEPTUNE_G_III");
    private static final QName _Region_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Region");
    private static final QName _VENUSG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS_G");
    private static final QName _Transform3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform3");
    private static final QName _CoordInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "CoordInterval");
    private static final QName _Transform2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform2");
    private static final QName _Resolution3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "Resolution3");
    private static final QName _MARS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS");
    private static final QName _Resolution2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "Resolution2");
    private static final QName _Velocity3D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity3D");
    private static final QName _Vector2DCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "Vector2DCoordinate");
    private static final QName _PixelCoord2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "PixelCoord2VecInterval");
    private static final QName _PixelCoordInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "PixelCoordInterval");
    private static final QName _SkyIndex2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SkyIndex2");
    private static final QName _Resolution3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd",
            "Resolution3Radius");
    private static final QName _Convex2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Convex2");
    private static final QName _Coordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coordinate");

    /**
     * Create a JAXBElement for a bare "TimeOffset" tag. @param value - XML document value of type
     * TimeOffsetType
     * @return JAXBElement - the JAXB Element for type TimeOffsetType value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "TimeOffset")
    public JAXBElement<TimeOffsetType> createTimeOffset(TimeOffsetType value) {
        // A null scope makes the JAXBElement use JAXBElement.GlobalScope, which marks a top-level
        // schema element rather than one local to a class. On writing, the declared class given
        // here is compared with the runtime class of the value; a subclass value gets an xsi:type
        // attribute. A null value is accepted, and isNil() then returns true.
        return new JAXBElement<TimeOffsetType>(_TimeOffset_QNAME, TimeOffsetType.class, null, value);
    }

    /**
     * Create a JAXBElement for a bare "STCResourceProfile" tag. @param value - XML document value
     * of type AstroSTCDescriptionType
     * @return JAXBElement - the JAXB Element for type AstroSTCDescriptionType value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "STCResourceProfile", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createSTCResourceProfile(AstroSTCDescriptionType value) {
        // With a substitution head, this element may appear wherever the schema allows
        // STCmetadata. On reading, such a position yields a JAXBElement whose name tells which
        // member was found.
        return new JAXBElement<AstroSTCDescriptionType>(_STCResourceProfile_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position3VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<Pos3VecIntervalType> createPosition3VecInterval(Pos3VecIntervalType value) {
        // Position3VecInterval and Position2VecInterval both substitute for PositionInterval, as
        // does Region. A reader of that slot may receive any of the three value types and must
        // check the element name.
        return new JAXBElement<Pos3VecIntervalType>(_Position3VecInterval_QNAME, Pos3VecIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size3Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize3")
    public JAXBElement<Double1Type> createSize3Radius(Double1Type value) {
        // Size3Radius, Resolution, Error, Resolution3Radius and Error3Radius all wrap Double1Type,
        // so the value alone does not decide the tag. The factory method chosen fixes the element
        // name. Code reading a document must check getName() on the JAXBElement, not the value's
        // class, to tell these apart.
        return new JAXBElement<Double1Type>(_Size3Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position2VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<Pos2VecIntervalType> createPosition2VecInterval(Pos2VecIntervalType value) {
        return new JAXBElement<Pos2VecIntervalType>(_Position2VecInterval_QNAME, Pos2VecIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "STRING", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createSTRING(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_STRING_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createPosition(CoordinateType value) {
        // Position and Coordinate both wrap CoordinateType. Position substitutes for Coordinate,
        // and Coordinate has no head of its own, so it appears only where it is named directly.
        return new JAXBElement<CoordinateType>(_Position_QNAME, CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity2D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Velocity")
    public JAXBElement<VelVector2CoordinateType> createVelocity2D(VelVector2CoordinateType value) {
        // Velocity2D and Velocity3D share the Velocity head with different vector types. A
        // Velocity slot may therefore hold either a VelVector2CoordinateType or a
        // VelVector3CoordinateType.
        return new JAXBElement<VelVector2CoordinateType>(_Velocity2D_QNAME, VelVector2CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Convex", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<ConvexType> createConvex(ConvexType value) {
        // Convex and Convex2 take the same ConvexType but have different heads, Region and
        // Region2. Picking the wrong method places the element where a validating reader may
        // reject it. Polygon2 and SkyIndex2 share the Region2 head with Convex2.
        return new JAXBElement<ConvexType>(_Convex_QNAME, ConvexType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart3DSpaceRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<Cart3DRefFrameType> createCart3DSpaceRefFrame(Cart3DRefFrameType value) {
        return new JAXBElement<Cart3DRefFrameType>(_Cart3DSpaceRefFrame_QNAME, Cart3DRefFrameType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution")
    public JAXBElement<Double1Type> createResolution(Double1Type value) {
        return new JAXBElement<Double1Type>(_Resolution_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "URANUS_C_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createURANUSCIII(IcrsType value) {
        // URANUS_C_III, SM, VENUS_C, NEPTUNE_G_III and VENUS_G all wrap IcrsType and share the
        // SpaceRefFrame head. Only the method called decides which of these tags is written.
        return new JAXBElement<IcrsType>(_URANUSCIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError")
    public JAXBElement<Double1Type> createError(Double1Type value) {
        return new JAXBElement<Double1Type>(_Error_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SM", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSM(IcrsType value) {
        return new JAXBElement<IcrsType>(_SM_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VENUS_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createVENUSC(IcrsType value) {
        return new JAXBElement<IcrsType>(_VENUSC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "NEPTUNE_G_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createNEPTUNEGIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_NEPTUNEGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Region", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<RegionType> createRegion(RegionType value) {
        return new JAXBElement<RegionType>(_Region_QNAME, RegionType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VENUS_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createVENUSG(IcrsType value) {
        return new JAXBElement<IcrsType>(_VENUSG_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Transform3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform3")
    public JAXBElement<Size3Type> createTransform3(Size3Type value) {
        // Transform3 and Resolution3 both wrap Size3Type, and Transform2 and Resolution2 both wrap
        // Size2Type. Their heads differ (CTransform3 against CResolution3, CTransform2 against
        // CResolution2), so the method picks both the tag and the slot it may fill.
        return new JAXBElement<Size3Type>(_Transform3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordInterval")
    public JAXBElement<CoordIntervalType> createCoordInterval(CoordIntervalType value) {
        // CoordInterval has no substitution head and appears only where referenced directly.
        // PixelCoordInterval also wraps CoordIntervalType, but the two are distinct elements with
        // different names.
        return new JAXBElement<CoordIntervalType>(_CoordInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Transform2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform2")
    public JAXBElement<Size2Type> createTransform2(Size2Type value) {
        return new JAXBElement<Size2Type>(_Transform2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution3")
    public JAXBElement<Size3Type> createResolution3(Size3Type value) {
        return new JAXBElement<Size3Type>(_Resolution3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MARS", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createMARS(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_MARS_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution2")
    public JAXBElement<Size2Type> createResolution2(Size2Type value) {
        return new JAXBElement<Size2Type>(_Resolution2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity3D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Velocity")
    public JAXBElement<VelVector3CoordinateType> createVelocity3D(VelVector3CoordinateType value) {
        return new JAXBElement<VelVector3CoordinateType>(_Velocity3D_QNAME, VelVector3CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Vector2DCoordinate", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<GenVector2CoordinateType> createVector2DCoordinate(GenVector2CoordinateType value) {
        return new JAXBElement<GenVector2CoordinateType>(_Vector2DCoordinate_QNAME, GenVector2CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoord2VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PixelCoordInterval")
    public JAXBElement<Coord2VecIntervalType> createPixelCoord2VecInterval(Coord2VecIntervalType value) {
        return new JAXBElement<Coord2VecIntervalType>(_PixelCoord2VecInterval_QNAME, Coord2VecIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordInterval")
    public JAXBElement<CoordIntervalType> createPixelCoordInterval(CoordIntervalType value) {
        // PixelCoordInterval is itself the head named by PixelCoord2VecInterval. Values wrapped by
        // createPixelCoord2VecInterval may therefore stand where this element is allowed, even
        // though their type is Coord2VecIntervalType rather than CoordIntervalType.
        return new JAXBElement<CoordIntervalType>(_PixelCoordInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SkyIndex2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<SkyIndexType> createSkyIndex2(SkyIndexType value) {
        return new JAXBElement<SkyIndexType>(_SkyIndex2_QNAME, SkyIndexType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution3Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution3")
    public JAXBElement<Double1Type> createResolution3Radius(Double1Type value) {
        // Resolution3Radius shares the CResolution3 head with Resolution3 but holds a single
        // Double1Type instead of a Size3Type. Either form can fill that slot, so readers of the
        // slot must handle both value types.
        return new JAXBElement<Double1Type>(_Resolution3Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Convex2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<ConvexType> createConvex2(ConvexType value) {
        return new JAXBElement<ConvexType>(_Convex2_QNAME, ConvexType.class, null, value);
    }

    /**
     * Create a JAXBElement for a tag in the stc-v1.30.xsd namespace.
     * @param value of some type
     * @return JAXBElement for the type of value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Coordinate")
    public JAXBElement<CoordinateType> createCoordinate(CoordinateType value) {
        return new JAXBElement<CoordinateType>(_Coordinate_QNAME, CoordinateType.class, null, value);
    }

    /**
     * Create a JAXBElement for a bare "Error3Radius" tag. @param value - XML document value of
     * type Double1Type
     * @return JAXBElement - the JAXB Element for type Double1Type value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error3Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError3")
    public JAXBElement<Double1Type> createError3Radius(Double1Type value) {
        return new JAXBElement<Double1Type>(_Error3Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create a JAXBElement for a bare "Polygon2" tag. @param value - XML document value of type
     * PolygonType
     * @return JAXBElement - the JAXB Element for type PolygonType value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Polygon2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<PolygonType> createPolygon2(PolygonType value) {
        return new JAXBElement<PolygonType>(_Polygon2_QNAME, PolygonType.class, null, value);
    }

    /**
     * Create a JAXBElement for a bare "SpectralFrame" tag. @param value - XML document value of
     * type SpectralFrameType
     * @return JAXBElement - the JAXB Element for type SpectralFrameType value
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SpectralFrame")
    public JAXBElement<SpectralFrameType> createSpectralFrame(SpectralFrameType value) {
        // SpectralFrame has no substitution head, so it is written only where the schema names it
        // directly.
        return new JAXBElement<SpectralFrameType>(_SpectralFrame_QNAME, SpectralFrameType.class, null, value);
    }

}
