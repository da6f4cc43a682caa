package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.ivoa.xml.vodataservice.v1 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: net.ivoa.xml.vodataservice.v1
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link TableSet }
     * 
     */
    public TableSet createTableSet()
    {
        // Each creator returns a new, empty instance. List properties start null until their
        // getters run, and defaulted getters report their defaults until a value is set.
        return new TableSet();
    }

    /**
     * Create an instance of {@link Format }
     * 
     */
    public Format createFormat()
    {
        return new Format();
    }

    /**
     * Create an instance of {@link DataType }
     * 
     */
    public DataType createDataType()
    {
        return new DataType();
    }

    /**
     * Create an instance of {@link Table }
     * 
     */
    public Table createTable()
    {
        return new Table();
    }

    /**
     * Create an instance of {@link BaseParam }
     * 
     */
    public BaseParam createBaseParam()
    {
        // BaseParam is concrete and can be created directly, besides through InputParam.
        return new BaseParam();
    }

    /**
     * Create an instance of {@link TAPType }
     * 
     */
    public TAPType createTAPType()
    {
        return new TAPType();
    }

    /**
     * Create an instance of {@link Coverage }
     * 
     */
    public Coverage createCoverage()
    {
        return new Coverage();
    }

    /**
     * Create an instance of {@link SimpleDataType }
     * 
     */
    public SimpleDataType createSimpleDataType()
    {
        return new SimpleDataType();
    }

    /**
     * Create an instance of {@link FKColumn }
     * 
     */
    public FKColumn createFKColumn()
    {
        return new FKColumn();
    }

    /**
     * Create an instance of {@link InputParam }
     * 
     */
    public InputParam createInputParam()
    {
        // A new InputParam reports use OPTIONAL and std true until set.
        return new InputParam();
    }

    /**
     * Create an instance of {@link StandardSTC }
     * 
     */
    public StandardSTC createStandardSTC()
    {
        return new StandardSTC();
    }

    /**
     * Create an instance of {@link TableParam }
     * 
     */
    public TableParam createTableParam()
    {
        return new TableParam();
    }

    /**
     * Create an instance of {@link VOTableType }
     * 
     */
    public VOTableType createVOTableType()
    {
        return new VOTableType();
    }

    /**
     * Create an instance of {@link CatalogService }
     * 
     */
    public CatalogService createCatalogService()
    {
        // A JAXBContext built from this package learns the package's classes through these
        // methods. A new class reachable only through xsi:type needs a creator here or an
        // XmlSeeAlso entry.
        return new CatalogService();
    }

    /**
     * Create an instance of {@link ParamHTTP }
     * 
     */
    public ParamHTTP createParamHTTP()
    {
        return new ParamHTTP();
    }

    /**
     * Create an instance of {@link TableSchema }
     * 
     */
    public TableSchema createTableSchema()
    {
        return new TableSchema();
    }

    /**
     * Create an instance of {@link ServiceReference }
     * 
     */
    public ServiceReference createServiceReference()
    {
        return new ServiceReference();
    }

    /**
     * Create an instance of {@link ForeignKey }
     * 
     */
    public ForeignKey createForeignKey()
    {
        return new ForeignKey();
    }

    /**
     * Create an instance of {@link DataCollection }
     * 
     */
    public DataCollection createDataCollection()
    {
        return new DataCollection();
    }

    /**
     * Create an instance of {@link DataService }
     * 
     */
    public DataService createDataService()
    {
        // DataService is concrete, so it can be created and written without the CatalogService
        // subclass.
        return new DataService();
    }

}
