/*
 * Extends the starlink table handler so that each SAX event still reaches the superclass for table
 * parsing while extra VOTable markup is tracked. FIELDref elements inside a GROUP fill
 * fieldGroups, mapping each referenced id to its groups. Each FIELD then appends the first group
 * of its ID to the caller's stcGroups list, so a group must appear before the FIELD it refers to.
 * An INFO with QUERY_STATUS ERROR stops parsing with a SAXException that carries the INFO text.
 */
package edu.harvard.cda.cscgui.cscview.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import uk.ac.starlink.votable.TableContentHandler;
import uk.ac.starlink.votable.TableHandler;

public class VOTableContentHandler extends TableContentHandler
{
    private String groupId = null;
    
    /**
     * Keyed by FIELDref ref value; each list holds group ids in document order and keeps
     * duplicates.
     */
    private Map<String, List<String>> fieldGroups = new HashMap<>();
    
    private List<String> stcGroups;
    
    private boolean isQueryStatusError;
    
    private StringBuilder queryStatusError;
    
    public VOTableContentHandler(TableHandler th, List<String> stcGroups)
    {
        super(true);
        this.stcGroups = stcGroups;
        isQueryStatusError = false;
        queryStatusError = new StringBuilder();
        setTableHandler(th);
    }
    
    @Override
    public void characters(char[] ch,
                           int start,
                           int length) throws SAXException
    {
        // Text always goes to the superclass first; it is also collected while inside an error
        // INFO element.
        super.characters(ch, start, length);
        if (isQueryStatusError)
        {
            queryStatusError.append(ch, start, length);
        }
    }
    
    @Override
    public void endElement(String namespaceURI, String localName, String rawName)
        throws SAXException
    {
        super.endElement(namespaceURI, localName, rawName);
        // Both checks let elements match with or without a namespace, via the local name or a raw
        // name ending in "}GROUP".
        if ("GROUP".equals(localName) || rawName.endsWith("}GROUP"))
        {
            groupId = null;
        }
        else if ("INFO".equals(localName) || rawName.endsWith("}INFO"))
        {
            if (isQueryStatusError)
            {
                // The INFO's accumulated text becomes the message, and a QueryStatusException is
                // the cause so callers can tell a service error from malformed XML.
                throw new SAXException(queryStatusError.toString(),
                                       new QueryStatusException(queryStatusError.toString()));
            }
        }
    }
    
    @Override
    public void startElement(String namespaceURI, String localName,
                             String rawName, Attributes atts) throws SAXException
    {
        super.startElement(namespaceURI, localName, rawName, atts);
        if ("GROUP".equals(localName) || rawName.endsWith("}GROUP"))
        {
            boolean found = false;
            // If several attributes are named ID, the last one wins.
            for (int i=0; i<atts.getLength(); i++)
            {
                if ("ID".equals(atts.getLocalName(i)))
                {
                    groupId = atts.getValue(i);
                    found = true;
                }
            }
            if (!found)
            {
                // groups do not have to have an ID
                groupId = "";
            }
        }
        else if ("FIELDref".equals(localName) || rawName.endsWith("}FIELDref"))
        {
            for (int i=0; i<atts.getLength(); i++)
            {
                if ("ref".equals(atts.getLocalName(i)))
                {
                    String ref = atts.getValue(i);
                    
                    List<String> groups = fieldGroups.get(ref);
                    if (groups == null)
                    {
                        groups = new ArrayList<String>();
                        fieldGroups.put(ref, groups);
                    }
                    // groupId is null for a FIELDref outside any GROUP; the null is still recorded
                    // after the warning.
                    if (groupId == null)
                    {
                        System.err.println("cannot find group id");
                    }
                    groups.add(groupId);
                }
            }   
        }
        else if ("FIELD".equals(localName) || rawName.endsWith("}FIELD"))
        {
            // Exactly one entry is appended per FIELD, so stcGroups indices follow FIELD order.
            // For example, GROUP ID="g1" with FIELDref ref="ra", followed by FIELD ID="ra",
            // appends "g1", while a FIELD ID="dec" with no reference appends null.
            String group = null;
            for (int i=0; i<atts.getLength(); i++)
            {
                if ("ID".equals(atts.getLocalName(i)))
                {
                    String id = atts.getValue(i);

                    List<String> groups = fieldGroups.get(id);
                    if ((groups == null) || groups.isEmpty())
                    {
                        group = null;
                    }
                    else
                    {
                        // Only the first group recorded for the field is used.
                        group = groups.get(0);
                    }
                }
            }
            stcGroups.add(group);
        }
        else if ("INFO".equals(localName) || rawName.endsWith("}INFO"))
        {
            // Attributes are looked up by qualified name; both must match exactly for the error
            // flag to be set.
            if ("QUERY_STATUS".equals(atts.getValue("name")) && "ERROR".equals(atts.getValue("value")))
            {
                isQueryStatusError = true;
            }
        }
    }
    
    /**
     * Returns the live map, which keeps changing while parsing continues.
     */
    public Map<String, List<String>> getFieldGroups()
    {
        return fieldGroups;
    }

    static class QueryStatusException extends Exception
    {
        public QueryStatusException(String message)
        {
            super(message);
        }
    }
}
