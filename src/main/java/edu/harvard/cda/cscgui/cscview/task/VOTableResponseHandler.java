package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

import uk.ac.starlink.votable.TableHandler;

/**
 * The <code>VOTableResponseHandler</code> class takes an http response from a request for 
 * a votable and parses it, passing the table data to a table handler.
 *
 */
public class VOTableResponseHandler implements ResponseHandler<Void>
{
    private TableHandler tableHandler;
    
    private List<String> stcGroups;
    
    /**
     * Class constructor 
     */
    public VOTableResponseHandler(TableHandler tableHandler, List<String> stcGroups)
    {
        this.tableHandler = tableHandler;
        this.stcGroups = stcGroups;
    }
    
    /**
     * handle response by parsing its VOTable content
     *
     * @param httpResponse HttpResponse to be processed
     * @return null
     * @throws IOException if the response cannot be read
     * @throws ClientProtocolException if there is an unrecoverable Http Protocol error
     */
    @Override
    public Void handleResponse(final HttpResponse httpResponse)
            throws ClientProtocolException, IOException
    {
        StatusLine statusLine = httpResponse.getStatusLine();
        // Any status of 400 or above throws before the body is parsed.
        if (400 <= statusLine.getStatusCode())
        {
            // Any status code indicating a client or server error
            Header firstHeader = httpResponse.getFirstHeader("Content-Type");
            // The body is used as the message only when Content-Type is exactly "text/plain". A
            // value with parameters, such as "text/plain; charset=UTF-8", falls through to the
            // reason phrase.
            if (null != firstHeader && "text/plain".equals(firstHeader.getValue()))
            {
                // Look for a message and throw Exception
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The whole error body is read into memory and decoded with the platform default
                // charset.
                httpResponse.getEntity().writeTo(out);
                throw new HttpResponseException(statusLine.getStatusCode(), out.toString());
            }
            // If we cannot find a message, throw a generic Exception based on the
            // status code and reason phrase
            throw new HttpResponseException(statusLine.getStatusCode(), statusLine.getReasonPhrase());
        }
        InputStream ins = httpResponse.getEntity().getContent();
        try
        {
            // A fresh content handler is used for each response. It appends one entry per FIELD to
            // the shared stcGroups list.
            VOTableContentHandler sch =
                new VOTableContentHandler(tableHandler, stcGroups);
            
            // Create VOTableReader
            XMLReader parser = XMLReaderFactory.createXMLReader();
            // Do not resolve external entities from the response
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setContentHandler(sch);
            // Table data reach tableHandler while parsing proceeds. A QUERY_STATUS error aborts
            // parsing with a SAXException.
            parser.parse(new InputSource(ins));
        }
        catch (SAXException e)
        {
            /* If a low-memory-related exception was the cause, handle it,
             * using its embedded exception. */
            Throwable cause = e.getCause();
            // Every other cause, including a QueryStatusException, becomes a
            // ClientProtocolException. The server's message stays on the wrapped SAXException.
            if (cause != null && cause instanceof LowMemoryException)
            {
                throw new IOException(
                    "low memory", (LowMemoryException) cause);
            }
            /* If not, assume it was some kind of data formatting problem. */
            else
            {
                throw new ClientProtocolException("error parsing response", e);
            }
        }
        finally
        {
            // The stream is closed whether parsing succeeds or fails.
            ins.close();
        }
        
        return null;
    }
}
