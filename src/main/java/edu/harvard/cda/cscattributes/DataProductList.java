/*
 * Downloads an XML document from a URL and parses it with SAX, using this object as both content
 * and error handler, so each "product" element becomes a DataProduct added to a list. The list is
 * rebuilt on every load: the constructor loads once, and loadProducts can be called again to
 * replace it. getProducts returns whatever the last load left. A failed load leaves the list null
 * and throws a CSCException, so callers of getProducts must allow for null.
 */
package edu.harvard.cda.cscattributes;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public final class DataProductList extends DefaultHandler 
{
   ////////////////////////////////////////////////////////////////////
   // Instance data
   
   private List<DataProduct> dataProductList = null; 

   ////////////////////////////////////////////////////////////////////
   // Constructor and instance methods

   // Constructor
   public DataProductList(URL dataProductListUrl) throws CSCException
   {
      loadProducts(dataProductListUrl);
   }

   public List<DataProduct> getProducts() 
   { 
        return dataProductList; 
   }

   public synchronized void loadProducts(URL dataProductListUrl) throws CSCException
   {
       // The list is replaced before parsing because startElement adds to it during parse, so a
       // reload never mixes old and new entries.
       dataProductList = new ArrayList<DataProduct>();
       InputStream stream = null;

       try {

         // The stream is closed in the finally block whether parsing succeeds or fails.
         stream = dataProductListUrl.openConnection().getInputStream();
         XMLReader xmlReader = XMLReaderFactory.createXMLReader();
         // do not resolve external entities from the downloaded document
         xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
         xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         xmlReader.setContentHandler(this);
         xmlReader.setErrorHandler(this);
         xmlReader.parse(new InputSource(stream));

       } catch (Exception ex) {

            System.out.println("Caught exception: " + ex);
            // Setting the list to null discards any products added before the error, so a partly
            // parsed document is never returned.
            dataProductList = null;
            throw new CSCException(ex);

       } finally {

        if (stream != null) {
            try { stream.close(); } catch (IOException ignored) {}
        }

       }
    }

    @Override
    public void startElement(String namespaceURI, String localName,
                         String qName, Attributes attributes)
    {
        // Only a qualified name of exactly "product" matches, so a prefixed element name would be
        // skipped.
        if (qName.equals("product")) {


            // A missing or non-numeric blockingFactor stays null; for example "4" gives 4, while
            // "x" is logged and gives null, and the product is still added.
            Integer blockingFactor = null;
            String bf = attributes.getValue("blockingFactor");
            if (bf != null) {
                try {
                    blockingFactor = Integer.parseInt(bf);
                } catch (NumberFormatException ex) {
                    System.out.println("Error in blocking factor: " + bf + " not an integer.");
                    }
            }

            boolean fullField = false;
            String ff = attributes.getValue("fullField");
            if (ff != null) {
                // Any value other than "true" in any case gives false; an absent attribute gives
                // false too.
                fullField = Boolean.parseBoolean(ff);
            }

            // Any other missing attribute is passed on as null.
            DataProduct dp = new DataProduct(
                attributes.getValue("productType"),
                attributes.getValue("band"),
                blockingFactor,
                attributes.getValue("shortDescription"),
                attributes.getValue("longDescription"),
                attributes.getValue("format"),
                fullField,
                attributes.getValue("source"));

            dataProductList.add(dp);
        }
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName)
    {
        // intentionally left blank
    }
}
