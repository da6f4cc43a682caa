package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _PixSize2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize2Matrix");
    private static final QName _LSRD_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LSRD");
    private static final QName _Value_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Value");
    private static final QName _CoordRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordRefFrame");
    private static final QName _CoordFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFrame");
    private static final QName _Size2Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size2Radius");
    private static final QName _CYLINDRICAL_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CYLINDRICAL");
    private static final QName _Circle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Circle");
    private static final QName _HEALPIX_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEALPIX");
    private static final QName _Cart2DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart2DSpaceRefFrame");
    private static final QName _SphericalSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SphericalSpaceRefFrame");
    private static final QName _CValue3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CValue3");
    private static final QName _Circle2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Circle2");
    private static final QName _CValue2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CValue2");
    private static final QName _StringCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StringCoordinate");
    private static final QName _CoordFlavor_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFlavor");
    /**
     * The local part keeps the underscore ("MERCURY_C") even though the constant and method names
     * drop it. The XML name always comes from this string, never from the Java name.
     */
    private static final QName _MERCURYC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MERCURY_C");
    private static final QName _Polygon_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Polygon");
    private static final QName _RegionFile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "RegionFile");
    private static final QName _MERCURYG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MERCURY_G");
    private static final QName _MARSC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS_C");
    private static final QName _SATURNCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SATURN_C_III");
    private static final QName _HGS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HGS");
    private static final QName _MARSG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS_G");
    private static final QName _Value3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Value3");
    private static final QName _Transform3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform3Matrix");
    private static final QName _ConvexHull_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ConvexHull");
    private static final QName _HGI_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HGI");
    private static final QName _Ellipse2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Ellipse2");
    private static final QName _Value2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Value2");
    private static final QName _SUPERGALACTIC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SUPER_GALACTIC");
    private static final QName _AstroCoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoordArea");

    /**
     * PixSize2Matrix may appear wherever the CPixSize2 head element is allowed, as the
     * substitutionHead attributes declare.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize2Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize2")
    public JAXBElement<Double4Type> createPixSize2Matrix(Double4Type value) {
        // With a null scope, JAXBElement records the global scope, which matches these top-level
        // declarations. A null value is accepted, and isNil() then reports true.
        return new JAXBElement<Double4Type>(_PixSize2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * LSRD carries StdRefPosType and substitutes for ReferencePosition.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LSRD", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLSRD(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_LSRD_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Value and Size2Radius share Double1Type, so the QName alone decides whether CoordValue or
     * CSize2 is being substituted.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Value", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordValue")
    public JAXBElement<Double1Type> createValue(Double1Type value) {
        return new JAXBElement<Double1Type>(_Value_QNAME, Double1Type.class, null, value);
    }

    /**
     * CoordRefFrame substitutes for SpaceRefFrame, the same head as the named frames such as HGS
     * and MARS_C.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<CoordRefFrameType> createCoordRefFrame(CoordRefFrameType value) {
        return new JAXBElement<CoordRefFrameType>(_CoordRefFrame_QNAME, CoordRefFrameType.class, null, value);
    }

    /**
     * CoordFrame has no substitution head. It is emitted only where the schema names CoordFrame
     * itself.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordFrame")
    public JAXBElement<GenericCoordFrameType> createCoordFrame(GenericCoordFrameType value) {
        return new JAXBElement<GenericCoordFrameType>(_CoordFrame_QNAME, GenericCoordFrameType.class, null, value);
    }

    /**
     * Size2Radius carries a Double1Type, the same type as Value. Its head is CSize2, not
     * CoordValue.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size2Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize2")
    public JAXBElement<Double1Type> createSize2Radius(Double1Type value) {
        return new JAXBElement<Double1Type>(_Size2Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * CYLINDRICAL uses the same CoordFlavorType as its head, CoordFlavor. The two differ only by
     * QName.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CYLINDRICAL", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createCYLINDRICAL(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_CYLINDRICAL_QNAME, CoordFlavorType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Circle", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<CircleType> createCircle(CircleType value) {
        return new JAXBElement<CircleType>(_Circle_QNAME, CircleType.class, null, value);
    }

    /**
     * HEALPIX carries HealpixType, not CoordFlavorType, while still substituting for CoordFlavor.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HEALPIX", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<HealpixType> createHEALPIX(HealpixType value) {
        return new JAXBElement<HealpixType>(_HEALPIX_QNAME, HealpixType.class, null, value);
    }

    /**
     * Cart2DSpaceRefFrame and SphericalSpaceRefFrame both substitute for CustomSpaceRefFrame. Each
     * carries its own frame type.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart2DSpaceRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<Cart2DRefFrameType> createCart2DSpaceRefFrame(Cart2DRefFrameType value) {
        return new JAXBElement<Cart2DRefFrameType>(_Cart2DSpaceRefFrame_QNAME, Cart2DRefFrameType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SphericalSpaceRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<SphericalRefFrameType> createSphericalSpaceRefFrame(SphericalRefFrameType value) {
        return new JAXBElement<SphericalRefFrameType>(_SphericalSpaceRefFrame_QNAME, SphericalRefFrameType.class, null, value);
    }

    /**
     * The value is typed Object because CValue3 is itself a substitution head, for Value3
     * (Double3Type) and Curve3 (Curve3Type). It also substitutes for CoordValue, so Value3 may
     * stand where CoordValue is allowed through two levels.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CValue3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordValue")
    public JAXBElement<Object> createCValue3(Object value) {
        return new JAXBElement<Object>(_CValue3_QNAME, Object.class, null, value);
    }

    /**
     * Circle2 shares CircleType with Circle but substitutes for Region2 rather than Region. The
     * method chosen, not the value, fixes both the element name and the group it is valid in.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Circle2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<CircleType> createCircle2(CircleType value) {
        return new JAXBElement<CircleType>(_Circle2_QNAME, CircleType.class, null, value);
    }

    /**
     * CValue2 has the same two-level role as CValue3: it heads Value2 (Double2Type) and Curve2
     * (Curve2Type), and it substitutes for CoordValue. That is why its value type is Object.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CValue2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordValue")
    public JAXBElement<Object> createCValue2(Object value) {
        return new JAXBElement<Object>(_CValue2_QNAME, Object.class, null, value);
    }

    /**
     * StringCoordinate substitutes for GenCoordinate.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "StringCoordinate", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<StringCoordinateType> createStringCoordinate(StringCoordinateType value) {
        return new JAXBElement<StringCoordinateType>(_StringCoordinate_QNAME, StringCoordinateType.class, null, value);
    }

    /**
     * CoordFlavor has no head of its own, but CYLINDRICAL and HEALPIX below declare it as theirs.
     * Renaming it would detach both from the group.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createCoordFlavor(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_CoordFlavor_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * MERCURY_C, MERCURY_G, MARS_C, MARS_G, SATURN_C_III, HGS, HGI and SUPER_GALACTIC all carry
     * IcrsType. The value's class therefore cannot tell them apart, and only the QName passed to
     * the JAXBElement decides which element name is written.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MERCURY_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMERCURYC(IcrsType value) {
        return new JAXBElement<IcrsType>(_MERCURYC_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Polygon", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<PolygonType> createPolygon(PolygonType value) {
        return new JAXBElement<PolygonType>(_Polygon_QNAME, PolygonType.class, null, value);
    }

    /**
     * RegionFile substitutes for PositionInterval, not for Region like Circle, Polygon and
     * ConvexHull. It is valid only where a PositionInterval element is allowed.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "RegionFile", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<RegionFileType> createRegionFile(RegionFileType value) {
        return new JAXBElement<RegionFileType>(_RegionFile_QNAME, RegionFileType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MERCURY_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMERCURYG(IcrsType value) {
        return new JAXBElement<IcrsType>(_MERCURYG_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MARS_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMARSC(IcrsType value) {
        return new JAXBElement<IcrsType>(_MARSC_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SATURN_C_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSATURNCIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_SATURNCIII_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HGS", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHGS(IcrsType value) {
        return new JAXBElement<IcrsType>(_HGS_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MARS_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMARSG(IcrsType value) {
        return new JAXBElement<IcrsType>(_MARSG_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Value3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue3")
    public JAXBElement<Double3Type> createValue3(Double3Type value) {
        return new JAXBElement<Double3Type>(_Value3_QNAME, Double3Type.class, null, value);
    }

    /**
     * Transform3Matrix substitutes for CTransform3.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Transform3Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform3")
    public JAXBElement<Double9Type> createTransform3Matrix(Double9Type value) {
        return new JAXBElement<Double9Type>(_Transform3Matrix_QNAME, Double9Type.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ConvexHull", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<ConvexHullType> createConvexHull(ConvexHullType value) {
        return new JAXBElement<ConvexHullType>(_ConvexHull_QNAME, ConvexHullType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HGI", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHGI(IcrsType value) {
        return new JAXBElement<IcrsType>(_HGI_QNAME, IcrsType.class, null, value);
    }

    /**
     * Ellipse2 belongs to the Region2 substitution group. Its EllipseType value is wrapped under
     * the "Ellipse2" name.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Ellipse2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<EllipseType> createEllipse2(EllipseType value) {
        return new JAXBElement<EllipseType>(_Ellipse2_QNAME, EllipseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Value2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue2")
    public JAXBElement<Double2Type> createValue2(Double2Type value) {
        return new JAXBElement<Double2Type>(_Value2_QNAME, Double2Type.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SUPER_GALACTIC", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSUPERGALACTIC(IcrsType value) {
        return new JAXBElement<IcrsType>(_SUPERGALACTIC_QNAME, IcrsType.class, null, value);
    }

    /**
     * AstroCoordArea substitutes for CoordArea.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AstroCoordArea", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordArea")
    public JAXBElement<AstroCoordAreaType> createAstroCoordArea(AstroCoordAreaType value) {
        return new JAXBElement<AstroCoordAreaType>(_AstroCoordArea_QNAME, AstroCoordAreaType.class, null, value);
    }

    /**
     * Curve3 is the second member of the CValue3 group, next to Value3. Its value has a different
     * type from Value3's.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Curve3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue3")
    public JAXBElement<Curve3Type> createCurve3(Curve3Type value) {
        return new JAXBElement<Curve3Type>(_Curve3_QNAME, Curve3Type.class, null, value);
    }

    /**
     * HGC joins the SpaceRefFrame group with IcrsType, like the other named frames.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HGC", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHGC(IcrsType value) {
        return new JAXBElement<IcrsType>(_HGC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Curve2 is the second member of the CValue2 group, next to Value2.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Curve2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue2")
    public JAXBElement<Curve2Type> createCurve2(Curve2Type value) {
        return new JAXBElement<Curve2Type>(_Curve2_QNAME, Curve2Type.class, null, value);
    }
}
