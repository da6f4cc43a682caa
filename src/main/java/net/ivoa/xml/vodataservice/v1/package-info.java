/**
 * Sets the default XML namespace JAXB uses for this package's mapped types.
 */
@XmlSchema(namespace = "http://www.ivoa.net/xml/VODataService/v1.1")
package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlSchema;
