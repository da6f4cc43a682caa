package net.seldato.xml.stc.stc_v1_30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXBContext reads this registry to learn which global element names map to which types. A
 * factory method removed here means that element name can no longer be marshalled or unmarshalled
 * as a JAXBElement.
 */
@XmlRegistry
public class ObjectFactory {
	
	private final static QName _AstroCoords_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoords");
    private final static QName _PixelCoordFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordFrame");
    private final static QName _UNITSPHERE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNITSPHERE");
    private final static QName _PositionInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PositionInterval");
    private final static QName _Position2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position2D");
    private final static QName _Coord2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coord2VecInterval");
    private final static QName _SearchLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SearchLocation");
    private final static QName _Negation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Negation");
    private final static QName _UNKNOWNRefPos_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNKNOWNRefPos");
    private final static QName _Velocity2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity2VecInterval");
    private final static QName _Cart1DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart1DSpaceRefFrame");
    private final static QName _PixSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize");
    private final static QName _HEEQ_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEEQ");
    private final static QName _PixelCoord3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoord3VecInterval");
    private final static QName _SpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SpaceRefFrame");
    private final static QName _Pixel1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel1D");
    /**
     * Underscores in the element name are dropped from the Java field and method names, but the
     * QName keeps them. The element written is NEPTUNE_C_III, not NEPTUNECIII.
     */
    private final static QName _NEPTUNECIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE_C_III");
    private final static QName _HEE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEE");
    private final static QName _CoordScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordScalarInterval");
    private final static QName _Box2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Box2");
    private final static QName _STCmetadata_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCmetadata");
    private final static QName _CatalogEntryLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CatalogEntryLocation");
    private final static QName _Position1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position1D");
    /**
     * Same naming rule as above: the element is GEO_D, while the field and method read GEOD.
     */
    private final static QName _GEOD_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEO_D");
    private final static QName _GSE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GSE");
    private final static QName _TimeFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeFrame");
    private final static QName _Union2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Union2");
    private final static QName _GEOC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEO_C");
    private final static QName _Region2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Region2");
    private final static QName _TOPOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TOPOCENTER");
    /**
     * Intersection2, Union2 and Box2 all name Region2 as their head. Region2 in turn names
     * PositionInterval as its head, so under XML Schema substitution rules they can also stand
     * where PositionInterval is allowed.
     */
    private final static QName _Intersection2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Intersection2");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroCoordsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AstroCoords", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coords")
    public JAXBElement<AstroCoordsType> createAstroCoords(AstroCoordsType value) {
        // Passing null as the scope makes JAXBElement treat this as a global element. A null value
        // gives an element whose isNil() is true, which is marshalled as a nil element rather than
        // skipped.
        return new JAXBElement<AstroCoordsType>(_AstroCoords_QNAME, AstroCoordsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordFrame")
    public JAXBElement<PixelFrameType> createPixelCoordFrame(PixelFrameType value) {
        // PixelCoordFrame is declared with no substitution head. It can appear only where the
        // schema names it directly.
        return new JAXBElement<PixelFrameType>(_PixelCoordFrame_QNAME, PixelFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "UNITSPHERE", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createUNITSPHERE(CoordFlavorType value) {
        // UNITSPHERE substitutes for CoordFlavor. Where CoordFlavor is expected, the QName, not
        // the CoordFlavorType value, says which flavor was written.
        return new JAXBElement<CoordFlavorType>(_UNITSPHERE_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PositionInterval")
    public JAXBElement<CoordIntervalType> createPositionInterval(CoordIntervalType value) {
        // PositionInterval is declared with no head, and Region2 names it as its head. Any
        // property typed to accept a PositionInterval element may therefore unmarshal to a
        // Region2, Box2, Union2 or Intersection2 element instead.
        return new JAXBElement<CoordIntervalType>(_PositionInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosVector2CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position2D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Position")
    public JAXBElement<PosVector2CoordinateType> createPosition2D(PosVector2CoordinateType value) {
        return new JAXBElement<PosVector2CoordinateType>(_Position2D_QNAME, PosVector2CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UCoord2VecIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Coord2VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordInterval")
    public JAXBElement<UCoord2VecIntervalType> createCoord2VecInterval(UCoord2VecIntervalType value) {
        return new JAXBElement<UCoord2VecIntervalType>(_Coord2VecInterval_QNAME, UCoord2VecIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroSTCDescriptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SearchLocation", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createSearchLocation(AstroSTCDescriptionType value) {
        // SearchLocation and CatalogEntryLocation both wrap AstroSTCDescriptionType and both
        // substitute for STCmetadata. The type alone cannot tell them apart, so callers must pick
        // the factory method and, after unmarshalling, read getName().
        return new JAXBElement<AstroSTCDescriptionType>(_SearchLocation_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NegationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Negation", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<NegationType> createNegation(NegationType value) {
        return new JAXBElement<NegationType>(_Negation_QNAME, NegationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "UNKNOWNRefPos", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createUNKNOWNRefPos(StdRefPosType value) {
        // UNKNOWNRefPos and TOPOCENTER share StdRefPosType and the ReferencePosition head. The
        // reference position is carried only by the element name, so switching factory methods
        // changes meaning while leaving the value unchanged.
        return new JAXBElement<StdRefPosType>(_UNKNOWNRefPos_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Vel2VecIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity2VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<Vel2VecIntervalType> createVelocity2VecInterval(Vel2VecIntervalType value) {
        return new JAXBElement<Vel2VecIntervalType>(_Velocity2VecInterval_QNAME, Vel2VecIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart1DRefFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart1DSpaceRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<Cart1DRefFrameType> createCart1DSpaceRefFrame(Cart1DRefFrameType value) {
        return new JAXBElement<Cart1DRefFrameType>(_Cart1DSpaceRefFrame_QNAME, Cart1DRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize")
    public JAXBElement<Double1Type> createPixSize(Double1Type value) {
        // PixSize substitutes for CPixSize and carries a Double1Type. The wrapper name is what
        // places it in the CPixSize slot.
        return new JAXBElement<Double1Type>(_PixSize_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HEEQ", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHEEQ(IcrsType value) {
        // HEEQ, NEPTUNE_C_III, HEE, GSE, GEO_C and GSM all wrap IcrsType and substitute for
        // SpaceRefFrame. The chosen frame exists only in the element name. Code that switches on
        // frame kind must compare getName() against these QNAMEs, because instanceof cannot
        // separate them.
        return new JAXBElement<IcrsType>(_HEEQ_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Coord3VecIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoord3VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PixelCoordInterval")
    public JAXBElement<Coord3VecIntervalType> createPixelCoord3VecInterval(Coord3VecIntervalType value) {
        return new JAXBElement<Coord3VecIntervalType>(_PixelCoord3VecInterval_QNAME, Coord3VecIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordRefFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SpaceRefFrame")
    public JAXBElement<CoordRefFrameType> createSpaceRefFrame(CoordRefFrameType value) {
        // SpaceRefFrame is declared here with no head of its own, yet many declarations in this
        // class name it as their head. Its value type is CoordRefFrameType, which is wider than
        // the IcrsType or GeodType used by its substitutes.
        return new JAXBElement<CoordRefFrameType>(_SpaceRefFrame_QNAME, CoordRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelVector1CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pixel1D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Pixel")
    public JAXBElement<PixelVector1CoordinateType> createPixel1D(PixelVector1CoordinateType value) {
        return new JAXBElement<PixelVector1CoordinateType>(_Pixel1D_QNAME, PixelVector1CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "NEPTUNE_C_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createNEPTUNECIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_NEPTUNECIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HEE", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHEE(IcrsType value) {
        return new JAXBElement<IcrsType>(_HEE_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UCoordScalarIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordScalarInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordInterval")
    public JAXBElement<UCoordScalarIntervalType> createCoordScalarInterval(UCoordScalarIntervalType value) {
        // CoordScalarInterval and Coord2VecInterval both substitute for CoordInterval but carry
        // different value types. Consumers of a CoordInterval slot must handle both.
        return new JAXBElement<UCoordScalarIntervalType>(_CoordScalarInterval_QNAME, UCoordScalarIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BoxType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Box2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<BoxType> createBox2(BoxType value) {
        // Box2 is one of several Region2 substitutes. Each keeps its own value type, so a Region2
        // slot can yield BoxType, UnionType, IntersectionType or SectorType.
        return new JAXBElement<BoxType>(_Box2_QNAME, BoxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StcMetadataType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "STCmetadata")
    public JAXBElement<StcMetadataType> createSTCmetadata(StcMetadataType value) {
        // STCmetadata is declared with no head and is itself the head for SearchLocation and
        // CatalogEntryLocation.
        return new JAXBElement<StcMetadataType>(_STCmetadata_QNAME, StcMetadataType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroSTCDescriptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CatalogEntryLocation", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createCatalogEntryLocation(AstroSTCDescriptionType value) {
        return new JAXBElement<AstroSTCDescriptionType>(_CatalogEntryLocation_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosVector1CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position1D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Position")
    public JAXBElement<PosVector1CoordinateType> createPosition1D(PosVector1CoordinateType value) {
        return new JAXBElement<PosVector1CoordinateType>(_Position1D_QNAME, PosVector1CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeodType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GEO_D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<GeodType> createGEOD(GeodType value) {
        // GEO_D is the only SpaceRefFrame substitute in this class that uses GeodType instead of
        // IcrsType.
        return new JAXBElement<GeodType>(_GEOD_QNAME, GeodType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GSE", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGSE(IcrsType value) {
        return new JAXBElement<IcrsType>(_GSE_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "TimeFrame")
    public JAXBElement<TimeFrameType> createTimeFrame(TimeFrameType value) {
        // TimeFrame is declared with no substitution head.
        return new JAXBElement<TimeFrameType>(_TimeFrame_QNAME, TimeFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Union2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<UnionType> createUnion2(UnionType value) {
        return new JAXBElement<UnionType>(_Union2_QNAME, UnionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GEO_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGEOC(IcrsType value) {
        return new JAXBElement<IcrsType>(_GEOC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Region2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<RegionType> createRegion2(RegionType value) {
        // Region2 wraps RegionType and is both a substitute for PositionInterval and a head for
        // other regions. Changing either side of that link alters which elements a
        // PositionInterval slot accepts.
        return new JAXBElement<RegionType>(_Region2_QNAME, RegionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "TOPOCENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createTOPOCENTER(StdRefPosType value) {
        // Same StdRefPosType and ReferencePosition head as UNKNOWNRefPos. Only the QName differs.
        return new JAXBElement<StdRefPosType>(_TOPOCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IntersectionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Intersection2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<IntersectionType> createIntersection2(IntersectionType value) {
        return new JAXBElement<IntersectionType>(_Intersection2_QNAME, IntersectionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SectorType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Sector2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<SectorType> createSector2(SectorType value) {
        return new JAXBElement<SectorType>(_Sector2_QNAME, SectorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GSM", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGSM(IcrsType value) {
        return new JAXBElement<IcrsType>(_GSM_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SkyIndexType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SkyIndex", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<SkyIndexType> createSkyIndex(SkyIndexType value) {
        // SkyIndex substitutes for Region, as Negation does, and not for Region2. It therefore
        // cannot fill a Region2 or PositionInterval slot through these declarations.
        return new JAXBElement<SkyIndexType>(_SkyIndex_QNAME, SkyIndexType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CSize2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize")
    public JAXBElement<Object> createCSize2(Object value) {
        // The value is typed as Object, so the compiler accepts any payload here. Whatever is
        // passed must still be a type the JAXBContext knows, or marshalling fails at run time.
        return new JAXBElement<Object>(_CSize2_QNAME, Object.class, null, value);
    }

}
