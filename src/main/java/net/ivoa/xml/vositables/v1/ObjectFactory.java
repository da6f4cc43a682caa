package net.ivoa.xml.vositables.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import net.ivoa.xml.vodataservice.v1.Table;
import net.ivoa.xml.vodataservice.v1.TableSet;

/**
 * JAXB object factory for the elements of the VOSITables v1.0 namespace.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Tableset_QNAME =
            new QName("http://www.ivoa.net/xml/VOSITables/v1.0",
            "tableset");
    private final static QName _Table_QNAME =
            new QName("http://www.ivoa.net/xml/VOSITables/v1.0",
            "table");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * net.ivoa.xml.vositables.v1
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement}{@code <}{@link TableSet}{@code >}
     *
     * @param value the table set to wrap
     * @return JAXBElement<TableSet>
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/VOSITables/v1.0", name = "tableset")
    public JAXBElement<TableSet> createTableset(TableSet value) {
        // A null scope declares a global element, valid at any position rather than only inside
        // one enclosing type.
        return new JAXBElement<TableSet>(_Tableset_QNAME, TableSet.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement}{@code <}{@link Table}{@code >}
     *
     * @param value the table to wrap
     * @return JAXBElement<Table>
     */
    @XmlElementDecl(namespace = "http://www.ivoa.net/xml/VOSITables/v1.0", name = "table")
    public JAXBElement<Table> createTable(Table value) {
        return new JAXBElement<Table>(_Table_QNAME, Table.class, null, value);
    }

}
