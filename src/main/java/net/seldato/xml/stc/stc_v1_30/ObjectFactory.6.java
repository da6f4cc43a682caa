package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap STC elements in JAXBElement instances, along with the QName
 * constants those methods use.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All constants share one namespace string. Being static and final, each QName is built once,
     * when the class loads, and is shared by every element the factory creates.
     */
    private final static QName _PositionScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PositionScalarInterval");
    private final static QName _Time_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Time");
    private final static QName _HRTN_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HRTN");
    private final static QName _Resolution2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution2Matrix");
    private final static QName _CSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize");
    private final static QName _Vector3DCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Vector3DCoordinate");
    /**
     * CARTESIAN, POLAR and SPHERICAL are separate element names over the same CoordFlavorType. The
     * element name records which flavor was chosen; the shared class does not do so by itself.
     */
    private final static QName _CARTESIAN_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CARTESIAN");
    private final static QName _CTransform2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CTransform2");
    private final static QName _CTransform3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CTransform3");
    private final static QName _VelocitySphere_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VelocitySphere");
    private final static QName _AstroCoordSystem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoordSystem");
    private final static QName _BODY_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "BODY");
    private final static QName _POLAR_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "POLAR");
    /**
     * LOCAL_GROUP_CENTER, NEPTUNE, URANUS, EMBARYCENTER and SATURN are all StdRefPosType members
     * of the ReferencePosition group. The constant used is what identifies the reference position
     * in the output.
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

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosScalarIntervalType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PositionScalarInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<PosScalarIntervalType> createPositionScalarInterval(PosScalarIntervalType value) {
        // The null third argument is the scope. JAXBElement replaces a null scope with its
        // GlobalScope marker, so every element built here counts as a top-level declaration rather
        // than one local to an enclosing class. The same holds for every factory method in this
        // class.
        return new JAXBElement<PosScalarIntervalType>(_PositionScalarInterval_QNAME, PosScalarIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeCoordinateType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Time")
    public JAXBElement<TimeCoordinateType> createTime(TimeCoordinateType value) {
        // A null value is accepted. The returned element then reports isNil() as true and marshals
        // as an element marked xsi:nil instead of being left out. The same applies to every
        // factory method here.
        return new JAXBElement<TimeCoordinateType>(_Time_QNAME, TimeCoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HRTN", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHRTN(IcrsType value) {
        // HRTN, BODY and URANUS_G_III all wrap IcrsType, so the Java value alone cannot tell them
        // apart. The QName passed here decides which element name is written on marshalling, and
        // calling the wrong one of these methods still compiles but emits a different element.
        return new JAXBElement<IcrsType>(_HRTN_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution2Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution2")
    public JAXBElement<Double4Type> createResolution2Matrix(Double4Type value) {
        return new JAXBElement<Double4Type>(_Resolution2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CSize")
    public JAXBElement<Object> createCSize(Object value) {
        // CSize is declared with Object as its type, so any value passes at compile time. Whether
        // JAXB can actually marshal that value under this name is only found out when marshalling,
        // not here.
        return new JAXBElement<Object>(_CSize_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenVector3CoordinateType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Vector3DCoordinate", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<GenVector3CoordinateType> createVector3DCoordinate(GenVector3CoordinateType value) {
        return new JAXBElement<GenVector3CoordinateType>(_Vector3DCoordinate_QNAME, GenVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CARTESIAN", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createCARTESIAN(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_CARTESIAN_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CTransform2")
    public JAXBElement<Object> createCTransform2(Object value) {
        // CTransform2 is typed Object and is also the substitution head for Transform2Matrix. A
        // Double4Type wrapped by this method is written as CTransform2, not as Transform2Matrix,
        // so the method chosen fixes the element name.
        return new JAXBElement<Object>(_CTransform2_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CTransform3")
    public JAXBElement<Object> createCTransform3(Object value) {
        return new JAXBElement<Object>(_CTransform3_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VelocitySphereType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VelocitySphere", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<VelocitySphereType> createVelocitySphere(VelocitySphereType value) {
        // Because of that substitution group, a property declared for VelocityInterval may receive
        // this element when unmarshalling, so code reading such a property must also handle a
        // VelocitySphereType value.
        return new JAXBElement<VelocitySphereType>(_VelocitySphere_QNAME, VelocitySphereType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroCoordSystemType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AstroCoordSystem", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordSys")
    public JAXBElement<AstroCoordSystemType> createAstroCoordSystem(AstroCoordSystemType value) {
        // AstroCoordSystem is a member of the CoordSys group. Wrapping the value with this method
        // lets it fill a CoordSys slot while still being written under the AstroCoordSystem name.
        return new JAXBElement<AstroCoordSystemType>(_AstroCoordSystem_QNAME, AstroCoordSystemType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "BODY", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createBODY(IcrsType value) {
        return new JAXBElement<IcrsType>(_BODY_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "POLAR", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createPOLAR(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_POLAR_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LOCAL_GROUP_CENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLOCALGROUPCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_LOCALGROUPCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double9Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error3Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError3")
    public JAXBElement<Double9Type> createError3Matrix(Double9Type value) {
        // Error3Matrix and PixSize3Matrix both wrap Double9Type under different heads, CError3 and
        // CPixSize3. The value alone does not show which one it came from.
        return new JAXBElement<Double9Type>(_Error3Matrix_QNAME, Double9Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DiffType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Difference2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<DiffType> createDifference2(DiffType value) {
        return new JAXBElement<DiffType>(_Difference2_QNAME, DiffType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error2Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError2")
    public JAXBElement<Double1Type> createError2Radius(Double1Type value) {
        // Error2Radius and Error2Matrix are both members of the CError2 group but carry different
        // types, Double1Type here and Double4Type below. A property filled through CError2 can
        // therefore hold either shape, and a reader has to check the element name or the value's
        // class.
        return new JAXBElement<Double1Type>(_Error2Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FkType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "FK4", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<FkType> createFK4(FkType value) {
        // FK4 and FK5 share FkType and the SpaceRefFrame head. The element name, not the value's
        // class, separates the two frames in the XML.
        return new JAXBElement<FkType>(_FK4_QNAME, FkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double9Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize3Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize3")
    public JAXBElement<Double9Type> createPixSize3Matrix(Double9Type value) {
        return new JAXBElement<Double9Type>(_PixSize3Matrix_QNAME, Double9Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "NEPTUNE", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createNEPTUNE(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_NEPTUNE_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SPHERICAL", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createSPHERICAL(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_SPHERICAL_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Transform2Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform2")
    public JAXBElement<Double4Type> createTransform2Matrix(Double4Type value) {
        // Transform2Matrix may stand wherever CTransform2 is expected because it names CTransform2
        // as its head. Resolution2Matrix and Error2Matrix wrap the same Double4Type, so only the
        // QName separates the three on output.
        return new JAXBElement<Double4Type>(_Transform2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error2Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError2")
    public JAXBElement<Double4Type> createError2Matrix(Double4Type value) {
        return new JAXBElement<Double4Type>(_Error2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FkType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "FK5", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<FkType> createFK5(FkType value) {
        return new JAXBElement<FkType>(_FK5_QNAME, FkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "URANUS", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createURANUS(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_URANUS_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordIntervalType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VelocityInterval")
    public JAXBElement<CoordIntervalType> createVelocityInterval(CoordIntervalType value) {
        // VelocityInterval has no head of its own but is the head that VelocitySphere substitutes
        // for. XML Schema requires a member's type to be derived from its head's type, here
        // VelocitySphereType from CoordIntervalType.
        return new JAXBElement<CoordIntervalType>(_VelocityInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "URANUS_G_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createURANUSGIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_URANUSGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart1DRefFrameType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ScalarRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<Cart1DRefFrameType> createScalarRefFrame(Cart1DRefFrameType value) {
        // ScalarRefFrame substitutes for CoordRefFrame, so it is accepted wherever a CoordRefFrame
        // element is, but it is always written under its own name.
        return new JAXBElement<Cart1DRefFrameType>(_ScalarRefFrame_QNAME, Cart1DRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "EMBARYCENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createEMBARYCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_EMBARYCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpaceFrameType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SpaceFrame")
    public JAXBElement<SpaceFrameType> createSpaceFrame(SpaceFrameType value) {
        return new JAXBElement<SpaceFrameType>(_SpaceFrame_QNAME, SpaceFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SATURN", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createSATURN(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_SATURN_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RelocatableOriginType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "TimeOrigin", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<RelocatableOriginType> createTimeOrigin(RelocatableOriginType value) {
        // TimeOrigin substitutes for AbsoluteTime with RelocatableOriginType, so a value built
        // here can fill an AbsoluteTime slot.
        return new JAXBElement<RelocatableOriginType>(_TimeOrigin_QNAME, RelocatableOriginType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GALACTIC_I", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGALACTICI(IcrsType value) {
        return new JAXBElement<IcrsType>(_GALACTICI_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordScalarIntervalType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordScalarInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PixelCoordInterval")
    public JAXBElement<CoordScalarIntervalType> createPixelCoordScalarInterval(CoordScalarIntervalType value) {
        // PixelCoordScalarInterval is a member of the PixelCoordInterval group and wraps
        // CoordScalarIntervalType.
        return new JAXBElement<CoordScalarIntervalType>(_PixelCoordScalarInterval_QNAME, CoordScalarIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Coords")
    public JAXBElement<CoordsType> createCoords(CoordsType value) {
        // Coords names no substitution head, so it is used only where Coords itself is expected.
        return new JAXBElement<CoordsType>(_Coords_QNAME, CoordsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RedshiftCoordinateType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Redshift", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<RedshiftCoordinateType> createRedshift(RedshiftCoordinateType value) {
        // Redshift substitutes for Coordinate, so it can stand in any Coordinate slot under its
        // own name.
        return new JAXBElement<RedshiftCoordinateType>(_Redshift_QNAME, RedshiftCoordinateType.class, null, value);
    }
}
