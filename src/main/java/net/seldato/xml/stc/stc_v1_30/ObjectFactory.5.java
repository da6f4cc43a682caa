package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap STC schema types in JAXBElement instances, each tied to its
 * qualified element name.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Intersection_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Intersection");
    private final static QName _CSize3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize3");
    private final static QName _Sphere_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Sphere");
    private final static QName _CoordValue_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordValue");
    private final static QName _Size_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size");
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

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Intersection", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<IntersectionType> createIntersection(IntersectionType value) {
        // The null scope argument makes this a global element declaration rather than one local to
        // a containing class. Because of substitutionHeadName, the element may appear anywhere the
        // Region head is allowed. On unmarshalling, it lands in properties typed for Region.
        return new JAXBElement<IntersectionType>(_Intersection_QNAME, IntersectionType.class, null, value);
    }

    /**
     * The declared type is Object, so the value's class is not fixed here. When the value's
     * runtime class differs from the declared type, JAXB writes an xsi:type attribute so the
     * element can be read back as the same class.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CSize3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize")
    public JAXBElement<Object> createCSize3(Object value) {
        return new JAXBElement<Object>(_CSize3_QNAME, Object.class, null, value);
    }

    /**
     * Sphere substitutes for PositionInterval, not Region. It can only appear where a position
     * interval is allowed.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Sphere", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<SphereType> createSphere(SphereType value) {
        return new JAXBElement<SphereType>(_Sphere_QNAME, SphereType.class, null, value);
    }

    /**
     * CoordValue is declared without a substitution head. It only appears where the schema names
     * CoordValue directly.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordValue")
    public JAXBElement<Object> createCoordValue(Object value) {
        return new JAXBElement<Object>(_CoordValue_QNAME, Object.class, null, value);
    }

    /**
     * Size substitutes directly for CSize and wraps a Double1Type.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize")
    public JAXBElement<Double1Type> createSize(Double1Type value) {
        return new JAXBElement<Double1Type>(_Size_QNAME, Double1Type.class, null, value);
    }

    /**
     * Resolution3Matrix substitutes for CResolution3 and wraps a Double9Type.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution3Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution3")
    public JAXBElement<Double9Type> createResolution3Matrix(Double9Type value) {
        return new JAXBElement<Double9Type>(_Resolution3Matrix_QNAME, Double9Type.class, null, value);
    }

    /**
     * HPC, GALACTIC_II, LUNA_G, JUPITER_C_III and LUNA_C all wrap the same IcrsType. Only the
     * element name tells the frames apart. Calling the wrong factory method changes the written
     * element even though the value is identical.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HPC", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHPC(IcrsType value) {
        return new JAXBElement<IcrsType>(_HPC_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pixel2D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Pixel")
    public JAXBElement<PixelVector2CoordinateType> createPixel2D(PixelVector2CoordinateType value) {
        return new JAXBElement<PixelVector2CoordinateType>(_Pixel2D_QNAME, PixelVector2CoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ECLIPTIC", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<FkType> createECLIPTIC(FkType value) {
        return new JAXBElement<FkType>(_ECLIPTIC_QNAME, FkType.class, null, value);
    }

    /**
     * Negation2 substitutes for Region2, a different head from the Region used by Intersection,
     * Sector, Difference and AllSky.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Negation2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<NegationType> createNegation2(NegationType value) {
        return new JAXBElement<NegationType>(_Negation2_QNAME, NegationType.class, null, value);
    }

    /**
     * BARYCENTER, LSR and LSRK share StdRefPosType. As with the frame elements, the chosen method
     * alone decides which position name appears in the document.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "BARYCENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createBARYCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_BARYCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * ReferencePosition has no substitution head of its own. It is the head that BARYCENTER, LSR
     * and LSRK substitute for.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ReferencePosition")
    public JAXBElement<ReferencePositionType> createReferencePosition(ReferencePositionType value) {
        return new JAXBElement<ReferencePositionType>(_ReferencePosition_QNAME, ReferencePositionType.class, null, value);
    }

    /**
     * Substitutes for CoordArea. Its value must be a PixelCoordAreaType rather than the head's
     * CoordAreaType.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordArea", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordArea")
    public JAXBElement<PixelCoordAreaType> createPixelCoordArea(PixelCoordAreaType value) {
        return new JAXBElement<PixelCoordAreaType>(_PixelCoordArea_QNAME, PixelCoordAreaType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Sector", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<SectorType> createSector(SectorType value) {
        return new JAXBElement<SectorType>(_Sector_QNAME, SectorType.class, null, value);
    }

    /**
     * SphericalRefFrame substitutes for CoordRefFrame, while the named frames such as ECLIPTIC
     * substitute for SpaceRefFrame.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SphericalRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<SphericalRefFrameType> createSphericalRefFrame(SphericalRefFrameType value) {
        return new JAXBElement<SphericalRefFrameType>(_SphericalRefFrame_QNAME, SphericalRefFrameType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GALACTIC_II", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGALACTICII(IcrsType value) {
        return new JAXBElement<IcrsType>(_GALACTICII_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LSR", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLSR(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_LSR_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Difference", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<DiffType> createDifference(DiffType value) {
        return new JAXBElement<DiffType>(_Difference_QNAME, DiffType.class, null, value);
    }

    /**
     * PixelCoordSystem substitutes for CoordSys, which is itself declared as a head element below.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordSystem", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordSys")
    public JAXBElement<PixelCoordSystemType> createPixelCoordSystem(PixelCoordSystemType value) {
        return new JAXBElement<PixelCoordSystemType>(_PixelCoordSystem_QNAME, PixelCoordSystemType.class, null, value);
    }

    /**
     * Substitutes for CError with an Object value, so the runtime class of the value decides how
     * its content is written.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CError3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError")
    public JAXBElement<Object> createCError3(Object value) {
        return new JAXBElement<Object>(_CError3_QNAME, Object.class, null, value);
    }

    /**
     * Size3 substitutes for CSize3, which in turn substitutes for CSize. A Size3 element is
     * therefore accepted wherever either head is allowed. Renaming either head breaks the chain.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize3")
    public JAXBElement<Size3Type> createSize3(Size3Type value) {
        return new JAXBElement<Size3Type>(_Size3_QNAME, Size3Type.class, null, value);
    }

    /**
     * CError is a head element with no head of its own. CError2 and CError3 substitute for it. All
     * three take Object, so any bound value type is accepted.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CError")
    public JAXBElement<Object> createCError(Object value) {
        return new JAXBElement<Object>(_CError_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize2")
    public JAXBElement<Size2Type> createSize2(Size2Type value) {
        return new JAXBElement<Size2Type>(_Size2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Substitutes for CError like CError3. The value class is left open in the same way.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CError2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError")
    public JAXBElement<Object> createCError2(Object value) {
        return new JAXBElement<Object>(_CError2_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LUNA_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createLUNAG(IcrsType value) {
        return new JAXBElement<IcrsType>(_LUNAG_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "JUPITER_C_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createJUPITERCIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_JUPITERCIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Size2Matrix and Size2 both substitute for CSize2 but wrap different types, Double4Type and
     * Size2Type. The method chosen must match the value's class.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size2Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize2")
    public JAXBElement<Double4Type> createSize2Matrix(Double4Type value) {
        return new JAXBElement<Double4Type>(_Size2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * CoordArea is a head element. PixelCoordArea substitutes for it, so both must stay declared
     * in the same namespace.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordArea")
    public JAXBElement<CoordAreaType> createCoordArea(CoordAreaType value) {
        return new JAXBElement<CoordAreaType>(_CoordArea_QNAME, CoordAreaType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LUNA_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createLUNAC(IcrsType value) {
        return new JAXBElement<IcrsType>(_LUNAC_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LSRK", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLSRK(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_LSRK_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AllSky", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<AllSkyType> createAllSky(AllSkyType value) {
        return new JAXBElement<AllSkyType>(_AllSky_QNAME, AllSkyType.class, null, value);
    }

    /**
     * Velocity wraps the general CoordinateType, while Velocity1D narrows the value to
     * VelVector1CoordinateType.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createVelocity(CoordinateType value) {
        return new JAXBElement<CoordinateType>(_Velocity_QNAME, CoordinateType.class, null, value);
    }

    /**
     * Velocity1D substitutes for Velocity, which in turn substitutes for Coordinate. The head
     * Velocity is also a factory element, so both names must keep matching declarations.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity1D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Velocity")
    public JAXBElement<VelVector1CoordinateType> createVelocity1D(VelVector1CoordinateType value) {
        return new JAXBElement<VelVector1CoordinateType>(_Velocity1D_QNAME, VelVector1CoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordSys")
    public JAXBElement<CoordSysType> createCoordSys(CoordSysType value) {
        return new JAXBElement<CoordSysType>(_CoordSys_QNAME, CoordSysType.class, null, value);
    }

    /**
     * VelocityScalarInterval substitutes for VelocityInterval.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VelocityScalarInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<VelScalarIntervalType> createVelocityScalarInterval(VelScalarIntervalType value) {
        return new JAXBElement<VelScalarIntervalType>(_VelocityScalarInterval_QNAME, VelScalarIntervalType.class, null, value);
    }

    /**
     * ISOTime substitutes for AbsoluteTime and wraps an IsoTimeType.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ISOTime", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<IsoTimeType> createISOTime(IsoTimeType value) {
        return new JAXBElement<IsoTimeType>(_ISOTime_QNAME, IsoTimeType.class, null, value);
    }
}
