package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Factory methods that wrap values in JAXBElement instances, each tied to its XML
 * element name and scope class, along with the QName constants they use.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName uses the same namespace URI as the XmlElementDecl annotations below. A constant
     * and its annotation must name the same element, or the wrapper built here carries a name that
     * differs from the declared one.
     */
    private final static QName _Coord2VecIntervalTypeLoLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit2Vec");
    private final static QName _Coord2VecIntervalTypeHiLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit2Vec");
    private final static QName _Size2TypePosAngle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle");
    private final static QName _AstroCoordsTypeOrbit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Orbit");
    private final static QName _AstroCoordsTypeCoordFile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFile");
    private final static QName _PixelFrameTypeReferencePixel_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ReferencePixel");
    private final static QName _Size3TypePosAngle1_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle1");
    private final static QName _Size3TypePosAngle2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle2");
    private final static QName _VelScalarIntervalTypeHiLimit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit");
    private final static QName _VelScalarIntervalTypeLoLimit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit");
    private final static QName _TimeIntervalTypeStopTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StopTime");
    private final static QName _TimeIntervalTypeStartTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StartTime");
    private final static QName _VertexTypeSmallCircle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SmallCircle");
    private final static QName _ObsDataLocationTypePixelSpace_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelSpace");
    private final static QName _AstronTimeTypeTimescale_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Timescale");
    private final static QName _OrbitTypeP_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "P");
    /**
     * Local names are case sensitive, so "q" and "a" stay lower case while "P" and "M" stay upper
     * case. An element spelled with different case in a document will not match these
     * declarations.
     */
    private final static QName _OrbitTypeQ_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "q");
    private final static QName _OrbitTypeA_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "a");
    private final static QName _OrbitTypeM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "M");
    private final static QName _Vel3VecIntervalTypeHiLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit3Vec");
    private final static QName _Vel3VecIntervalTypeLoLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit3Vec");
    private final static QName _StdRefPosTypePlanetaryEphem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PlanetaryEphem");
    private final static QName _SmallCircleTypePole_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pole");

    /**
     * Scope limits this declaration to PosAngle children of Size2Type. The same local name under
     * another parent is not mapped by this method, which is why Size3Type gets its own PosAngle1
     * and PosAngle2 factories.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PosAngle", scope = Size2Type.class)
    public JAXBElement<PosAngleType> createSize2TypePosAngle(PosAngleType value) {
        // A null value is not checked here; it passes straight into the JAXBElement.
        return new JAXBElement<PosAngleType>(_Size2TypePosAngle_QNAME, PosAngleType.class, Size2Type.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Orbit", scope = AstroCoordsType.class)
    public JAXBElement<OrbitType> createAstroCoordsTypeOrbit(OrbitType value) {
        // Each call builds a new JAXBElement, so nothing is cached or shared between callers, and
        // the wrapper holds whatever value object it is given.
        return new JAXBElement<OrbitType>(_AstroCoordsTypeOrbit_QNAME, OrbitType.class, AstroCoordsType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordFile", scope = AstroCoordsType.class)
    public JAXBElement<AstroCoordsFileType> createAstroCoordsTypeCoordFile(AstroCoordsFileType value) {
        return new JAXBElement<AstroCoordsFileType>(_AstroCoordsTypeCoordFile_QNAME, AstroCoordsFileType.class, AstroCoordsType.class, value);
    }

    /**
     * ReferencePixel wraps PixelType and applies only inside PixelFrameType.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ReferencePixel", scope = PixelFrameType.class)
    public JAXBElement<PixelType> createPixelFrameTypeReferencePixel(PixelType value) {
        return new JAXBElement<PixelType>(_PixelFrameTypeReferencePixel_QNAME, PixelType.class, PixelFrameType.class, value);
    }

    /**
     * PosAngle1 and PosAngle2 both wrap PosAngleType under Size3Type and differ only by QName.
     * Swapping the two constants would exchange the angles in the output without any type error.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PosAngle1", scope = Size3Type.class)
    public JAXBElement<PosAngleType> createSize3TypePosAngle1(PosAngleType value) {
        return new JAXBElement<PosAngleType>(_Size3TypePosAngle1_QNAME, PosAngleType.class, Size3Type.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PosAngle2", scope = Size3Type.class)
    public JAXBElement<PosAngleType> createSize3TypePosAngle2(PosAngleType value) {
        return new JAXBElement<PosAngleType>(_Size3TypePosAngle2_QNAME, PosAngleType.class, Size3Type.class, value);
    }

    /**
     * HiLimit and LoLimit take the same Double1Type, so the compiler cannot catch a call to the
     * wrong one. Only the element name records which bound the value is.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = VelScalarIntervalType.class)
    public JAXBElement<Double1Type> createVelScalarIntervalTypeHiLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, VelScalarIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = VelScalarIntervalType.class)
    public JAXBElement<Double1Type> createVelScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, VelScalarIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "StopTime", scope = TimeIntervalType.class)
    public JAXBElement<AstronTimeType> createTimeIntervalTypeStopTime(AstronTimeType value) {
        return new JAXBElement<AstronTimeType>(_TimeIntervalTypeStopTime_QNAME, AstronTimeType.class, TimeIntervalType.class, value);
    }

    /**
     * StartTime and StopTime wrap the same AstronTimeType under TimeIntervalType. The QName alone
     * decides which end of the interval the value marks.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "StartTime", scope = TimeIntervalType.class)
    public JAXBElement<AstronTimeType> createTimeIntervalTypeStartTime(AstronTimeType value) {
        return new JAXBElement<AstronTimeType>(_TimeIntervalTypeStartTime_QNAME, AstronTimeType.class, TimeIntervalType.class, value);
    }

    /**
     * SmallCircle is scoped to VertexType, and its value type SmallCircleType is itself the scope
     * of the Pole factory below. That is how a vertex reaches its pole through two nested
     * elements.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SmallCircle", scope = VertexType.class)
    public JAXBElement<SmallCircleType> createVertexTypeSmallCircle(SmallCircleType value) {
        return new JAXBElement<SmallCircleType>(_VertexTypeSmallCircle_QNAME, SmallCircleType.class, VertexType.class, value);
    }

    /**
     * PixelSpace is declared only in the ObsDataLocationType scope. A PixelSpaceType element
     * elsewhere needs its own declaration.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelSpace", scope = ObsDataLocationType.class)
    public JAXBElement<PixelSpaceType> createObsDataLocationTypePixelSpace(PixelSpaceType value) {
        return new JAXBElement<PixelSpaceType>(_ObsDataLocationTypePixelSpace_QNAME, PixelSpaceType.class, ObsDataLocationType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = CoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createCoordScalarIntervalTypeHiLimit(Double1Type value) {
        // The constant is named after VelScalarIntervalType, but it only holds the namespace and
        // the local name "HiLimit", so every scalar interval scope shares it. Editing that one
        // constant renames the HiLimit element for the velocity, coordinate, unscaled coordinate
        // and position scopes together.
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, CoordScalarIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = CoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createCoordScalarIntervalTypeLoLimit(Double1Type value) {
        // This shares the "LoLimit" QName with the velocity, position and unscaled scalar interval
        // factories. Only the scope class passed here tells the declarations apart.
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, CoordScalarIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = UCoord2VecIntervalType.class)
    public JAXBElement<Double2Type> createUCoord2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        // The 2-vector limit QNames carry the Coord2VecIntervalType prefix, yet they serve the
        // UCoord2Vec, Pos2Vec and Vel2Vec scopes. Changing either constant affects all three
        // scopes at once.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, UCoord2VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = UCoord2VecIntervalType.class)
    public JAXBElement<Double2Type> createUCoord2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, UCoord2VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = UCoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createUCoordScalarIntervalTypeHiLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, UCoordScalarIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = UCoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createUCoordScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, UCoordScalarIntervalType.class, value);
    }

    /**
     * Timescale is scoped to AstronTimeType, the same type wrapped by StartTime and StopTime
     * above. A time value built there can carry this child element.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Timescale", scope = AstronTimeType.class)
    public JAXBElement<TimeScaleType> createAstronTimeTypeTimescale(TimeScaleType value) {
        return new JAXBElement<TimeScaleType>(_AstronTimeTypeTimescale_QNAME, TimeScaleType.class, AstronTimeType.class, value);
    }

    /**
     * The declared type is the nested class OrbitType.P, not a shared numeric type. The scope is
     * the enclosing OrbitType, so these four factories apply only to children of an orbit.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "P", scope = OrbitType.class)
    public JAXBElement<OrbitType.P> createOrbitTypeP(OrbitType.P value) {
        return new JAXBElement<OrbitType.P>(_OrbitTypeP_QNAME, OrbitType.P.class, OrbitType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "q", scope = OrbitType.class)
    public JAXBElement<OrbitType.Q> createOrbitTypeQ(OrbitType.Q value) {
        return new JAXBElement<OrbitType.Q>(_OrbitTypeQ_QNAME, OrbitType.Q.class, OrbitType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "a", scope = OrbitType.class)
    public JAXBElement<OrbitType.A> createOrbitTypeA(OrbitType.A value) {
        return new JAXBElement<OrbitType.A>(_OrbitTypeA_QNAME, OrbitType.A.class, OrbitType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "M", scope = OrbitType.class)
    public JAXBElement<OrbitType.M> createOrbitTypeM(OrbitType.M value) {
        return new JAXBElement<OrbitType.M>(_OrbitTypeM_QNAME, OrbitType.M.class, OrbitType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = Vel3VecIntervalType.class)
    public JAXBElement<Double3Type> createVel3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, Vel3VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = Vel3VecIntervalType.class)
    public JAXBElement<Double3Type> createVel3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, Vel3VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = PosScalarIntervalType.class)
    public JAXBElement<Double1Type> createPosScalarIntervalTypeHiLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, PosScalarIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = PosScalarIntervalType.class)
    public JAXBElement<Double1Type> createPosScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, PosScalarIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = Coord3VecIntervalType.class)
    public JAXBElement<Double3Type> createCoord3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        // The 3-vector limit QNames are named after Vel3VecIntervalType but are reused here and
        // for the Pos3Vec and UCoord3Vec scopes. The same rule holds: one edit renames the element
        // in every scope.
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, Coord3VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = Coord3VecIntervalType.class)
    public JAXBElement<Double3Type> createCoord3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, Coord3VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = Pos3VecIntervalType.class)
    public JAXBElement<Double3Type> createPos3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, Pos3VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = Pos3VecIntervalType.class)
    public JAXBElement<Double3Type> createPos3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, Pos3VecIntervalType.class, value);
    }

    /**
     * PlanetaryEphem applies only inside StdRefPosType. Its QName is used by no other factory
     * here.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PlanetaryEphem", scope = StdRefPosType.class)
    public JAXBElement<PlanetaryEphemType> createStdRefPosTypePlanetaryEphem(PlanetaryEphemType value) {
        return new JAXBElement<PlanetaryEphemType>(_StdRefPosTypePlanetaryEphem_QNAME, PlanetaryEphemType.class, StdRefPosType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = Pos2VecIntervalType.class)
    public JAXBElement<Double2Type> createPos2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, Pos2VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = Pos2VecIntervalType.class)
    public JAXBElement<Double2Type> createPos2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, Pos2VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = Vel2VecIntervalType.class)
    public JAXBElement<Double2Type> createVel2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, Vel2VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = Vel2VecIntervalType.class)
    public JAXBElement<Double2Type> createVel2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, Vel2VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = UCoord3VecIntervalType.class)
    public JAXBElement<Double3Type> createUCoord3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, UCoord3VecIntervalType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = UCoord3VecIntervalType.class)
    public JAXBElement<Double3Type> createUCoord3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, UCoord3VecIntervalType.class, value);
    }

    /**
     * Pole reuses Double2Type, the value type of the 2-vector interval limits. Its own QName and
     * the SmallCircleType scope keep it distinct from those limits.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pole", scope = SmallCircleType.class)
    public JAXBElement<Double2Type> createSmallCircleTypePole(Double2Type value) {
        return new JAXBElement<Double2Type>(_SmallCircleTypePole_QNAME, Double2Type.class, SmallCircleType.class, value);
    }

}
