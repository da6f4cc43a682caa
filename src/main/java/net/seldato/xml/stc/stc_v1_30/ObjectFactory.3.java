package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * A JAXBContext built on this package reads this registry to learn the element declarations below.
 * Each method annotated with XmlElementDecl ties an element name to a Java type. Removing one
 * leaves that element unknown to both marshalling and unmarshalling.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName here uses the same namespace string as the XmlElementDecl it pairs with. If the
     * two differ, the name written on marshal no longer matches the declared element, and reading
     * it back does not map to this type.
     */
    private final static QName _Coord2VecIntervalTypeLoLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit2Vec");
    private final static QName _Coord2VecIntervalTypeHiLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit2Vec");
    private final static QName _ObsDataLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ObsDataLocation");
    private final static QName _Pixel3D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel3D");
    private final static QName _Spectral_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Spectral");
    private final static QName _ConvexHull2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ConvexHull2");
    /**
     * ICRS, JUPITER_G_III, MAG, HPR and SATURN_G_III all wrap IcrsType. The local part of these
     * QNames is the only thing that records which frame an element stands for.
     */
    private final static QName _ICRS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ICRS");
    private final static QName _JUPITERGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JUPITER_G_III");
    private final static QName _GEOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEOCENTER");
    /**
     * PixSize2 and Error2 share Size2Type, and PixSize3 and Error3 share Size3Type. The QName is
     * what separates a pixel size from an error of the same shape.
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

    /**
     * Create an instance of {@link Double4Type }
     * 
     */
    public Double4Type createDouble4Type() {
        // Each plain creator returns a new instance on every call. The factory holds no state
        // besides the constant QNames, so one factory object can be shared by any number of
        // callers.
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
        // OrbitType.A is created without an enclosing OrbitType instance. This compiles only while
        // the nested classes A, Q, I, Node, Aop, M and P stay static; turning any of them into an
        // inner class breaks its creator.
        return new OrbitType.A();
    }

    /**
     * Create an instance of {@link OrbitType.Q }
     * 
     */
    public OrbitType.Q createOrbitTypeQ() {
        return new OrbitType.Q();
    }

    /**
     * Create an instance of {@link OrbitType.I }
     * 
     */
    public OrbitType.I createOrbitTypeI() {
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
        return new OrbitType.M();
    }

    /**
     * Create an instance of {@link OrbitType.P }
     * 
     */
    public OrbitType.P createOrbitTypeP() {
        return new OrbitType.P();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = Coord2VecIntervalType.class)
    public JAXBElement<Double2Type> createCoord2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        // The third argument is the scope. LoLimit2Vec is recognized only as a child of
        // Coord2VecIntervalType, and outside that type the name has no declaration. Low and high
        // limits share Double2Type, so only the creator chosen decides which bound a value
        // becomes; swapping the two calls swaps the ends of the interval.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, Coord2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = Coord2VecIntervalType.class)
    public JAXBElement<Double2Type> createCoord2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        // This has the same scope and value type as the low limit. The QName alone marks this as
        // the upper end.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, Coord2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObsDataLocationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ObsDataLocation", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<ObsDataLocationType> createObsDataLocation(ObsDataLocationType value) {
        // A null scope makes ObsDataLocation a global element. Its substitution head STCmetadata
        // lets it appear wherever STCmetadata is allowed. A null value is accepted and gives a
        // JAXBElement whose isNil() is true.
        return new JAXBElement<ObsDataLocationType>(_ObsDataLocation_QNAME, ObsDataLocationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelVector3CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pixel3D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Pixel")
    public JAXBElement<PixelVector3CoordinateType> createPixel3D(PixelVector3CoordinateType value) {
        // Pixel3D stands in for Pixel. When read back, getName() tells this 3D pixel element apart
        // from any other member of the Pixel group.
        return new JAXBElement<PixelVector3CoordinateType>(_Pixel3D_QNAME, PixelVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectralCoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Spectral", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<SpectralCoordinateType> createSpectral(SpectralCoordinateType value) {
        // Spectral stands in for the Coordinate head. The JAXBElement wrapper is needed because
        // the name written must be Spectral, not the head name.
        return new JAXBElement<SpectralCoordinateType>(_Spectral_QNAME, SpectralCoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConvexHullType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ConvexHull2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<ConvexHullType> createConvexHull2(ConvexHullType value) {
        // ConvexHull2 substitutes for Region2, not Region, while Box below substitutes for Region.
        // Using the wrong creator places a shape in the other group.
        return new JAXBElement<ConvexHullType>(_ConvexHull2_QNAME, ConvexHullType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ICRS", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createICRS(IcrsType value) {
        // ICRS is one of five global SpaceRefFrame members that all carry IcrsType. After
        // unmarshalling, getValue() has the same class for every one of them, so compare getName()
        // against the QNames to learn which frame was read.
        return new JAXBElement<IcrsType>(_ICRS_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "JUPITER_G_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createJUPITERGIII(IcrsType value) {
        // The value type is the same as for ICRS. Calling this creator instead of createICRS is
        // what makes the written element say JUPITER_G_III.
        return new JAXBElement<IcrsType>(_JUPITERGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GEOCENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createGEOCENTER(StdRefPosType value) {
        // GEOCENTER substitutes for ReferencePosition and carries StdRefPosType. The element name,
        // not the value, says which standard position is meant.
        return new JAXBElement<StdRefPosType>(_GEOCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize2")
    public JAXBElement<Size2Type> createPixSize2(Size2Type value) {
        // PixSize2 belongs to the CPixSize2 substitution group and Error2 to CError2. Both carry
        // Size2Type, so the creator picked sets the meaning and the group the element may fill.
        return new JAXBElement<Size2Type>(_PixSize2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError2")
    public JAXBElement<Size2Type> createError2(Size2Type value) {
        // This is the error counterpart of createPixSize2: same value type, different name and
        // head. An error built with createPixSize2 would be written as a pixel size.
        return new JAXBElement<Size2Type>(_Error2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize3")
    public JAXBElement<Size3Type> createPixSize3(Size3Type value) {
        // This is the 3D counterpart of PixSize2, headed by CPixSize3. It is paired with Error3 on
        // Size3Type in the same way as the 2D case.
        return new JAXBElement<Size3Type>(_PixSize3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError3")
    public JAXBElement<Size3Type> createError3(Size3Type value) {
        // Error3 substitutes for CError3. It shares Size3Type with PixSize3, so only the element
        // name tells them apart.
        return new JAXBElement<Size3Type>(_Error3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MAG", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMAG(IcrsType value) {
        // MAG is another IcrsType member of SpaceRefFrame. As with ICRS, only the QName
        // distinguishes it after reading.
        return new JAXBElement<IcrsType>(_MAG_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosVector3CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position3D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Position")
    public JAXBElement<PosVector3CoordinateType> createPosition3D(PosVector3CoordinateType value) {
        // Position3D substitutes for Position and carries PosVector3CoordinateType.
        return new JAXBElement<PosVector3CoordinateType>(_Position3D_QNAME, PosVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HPR", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHPR(IcrsType value) {
        // HPR is also an IcrsType member of SpaceRefFrame, told apart from the others only by its
        // name.
        return new JAXBElement<IcrsType>(_HPR_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelCoordsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoords", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coords")
    public JAXBElement<PixelCoordsType> createPixelCoords(PixelCoordsType value) {
        // PixelCoords substitutes for Coords and carries PixelCoordsType.
        return new JAXBElement<PixelCoordsType>(_PixelCoords_QNAME, PixelCoordsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart2DRefFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart2DRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<Cart2DRefFrameType> createCart2DRefFrame(Cart2DRefFrameType value) {
        // Cart2DRefFrame substitutes for CoordRefFrame, which is a different head from
        // SpaceRefFrame. A Cart2DRefFrame element therefore cannot fill a SpaceRefFrame slot.
        return new JAXBElement<Cart2DRefFrameType>(_Cart2DRefFrame_QNAME, Cart2DRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BoxType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Box", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<BoxType> createBox(BoxType value) {
        // Box is a global member of the Region group and carries BoxType. This is a different head
        // from the one ConvexHull2 uses.
        return new JAXBElement<BoxType>(_Box_QNAME, BoxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SATURN_G_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSATURNGIII(IcrsType value) {
        // SATURN_G_III is the fifth IcrsType member of SpaceRefFrame. Its name is the only
        // distinction from JUPITER_G_III and the rest.
        return new JAXBElement<IcrsType>(_SATURNGIII_QNAME, IcrsType.class, null, value);
    }

}
