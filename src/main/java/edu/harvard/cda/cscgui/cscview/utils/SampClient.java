/*
 * Connects the application to a SAMP hub and sends table, image and sky-position messages to other
 * clients. The constructor starts an embedded HTTP server first, because both the XML-RPC endpoint
 * and the exported resources are served from it. It then declares metadata and subscriptions and
 * turns on autoconnect. Client list models are cached per mtype in clientListModel, and each
 * broadcast method walks one cached list and calls its per-client overload. Results are exported
 * lazily as VOTable resources, and their URLs stay cached in sharedResources until
 * clearSharedResources removes them. disconnect sets clientListModel to null, and every broadcast
 * method reads from it.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.results.out.ResultsStarTable;
import edu.harvard.cda.cscout.VotTableWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.ListModel;

import org.astrogrid.samp.Client;
import org.astrogrid.samp.Message;
import org.astrogrid.samp.Metadata;
import org.astrogrid.samp.Response;
import org.astrogrid.samp.client.MessageHandler;
import org.astrogrid.samp.client.ResultHandler;
import org.astrogrid.samp.gui.GuiHubConnector;
import org.astrogrid.samp.gui.SubscribedClientListModel;
import org.astrogrid.samp.httpd.HttpServer;
import org.astrogrid.samp.httpd.ResourceHandler;
import org.astrogrid.samp.httpd.ServerResource;
import org.astrogrid.samp.httpd.UtilServer;
import org.astrogrid.samp.xmlrpc.SampXmlRpcServer;
import org.astrogrid.samp.xmlrpc.StandardClientProfile;
import org.astrogrid.samp.xmlrpc.internal.InternalClientFactory;
import org.astrogrid.samp.xmlrpc.internal.InternalServer;
import org.astrogrid.samp.xmlrpc.internal.InternalServerFactory;

import uk.ac.starlink.table.StarTableOutput;

public class SampClient
{
    /* SAMP message types used by this client. */
    public static final String MTYPE_TABLE_LOAD_VOTABLE =
        "table.load.votable";
    public static final String MTYPE_TABLE_LOAD_FITS =
        "table.load.fits";
    public static final String MTYPE_TABLE_HIGHLIGHT_ROW =
        "table.highlight.row";
    public static final String MTYPE_TABLE_SELECT_ROWLIST =
        "table.select.rowList";
    public static final String MTYPE_IMAGE_LOAD_FITS =
        "image.load.fits";
    public static final String MTYPE_COORD_POINTAT_SKY =
        "coord.pointAt.sky";

    /**
     * Holds the hub connection; every message send and client lookup goes through it.
     */
    protected GuiHubConnector hubConnector;
    /**
     * Passed as the timeout to both call and callAndWait, in seconds.
     */
    protected static final int TIMEOUT = 60;
    /**
     * Read when building the hub metadata and again each time a ResultsResource writes its table.
     */
    protected Properties properties;

    /**
     * Stays null if construction or start throws; asMetadata then builds the icon URL from
     * properties instead.
     */
    protected HttpServer httpServer;
    protected UtilServer utilServer;
    /**
     * Serves the exported results under the "cscview/results" path; it is null if the server
     * failed to start.
     */
    protected ResourceHandler resourceHandler;
    /**
     * Maps a urlId to the URL its results were exported at, so a table is exported only once per
     * id.
     */
    protected HashMap<String,URL> sharedResources;

    /**
     * Keys are either a single mtype or the sorted concatenation of several mtypes, as built by
     * getClientListModel(String[]).
     */
    protected HashMap<String, ListModel> clientListModel;

    public SampClient (Properties properties)
    {
        this.properties = properties;

        // Create an HttpServer which can be used to export 
        // resources to other apps.
        try {
            httpServer = new HttpServer ();
            httpServer.start ();
            // UtilServer supplies the base path that the XML-RPC server is mounted on below.
            utilServer = new UtilServer (httpServer);
            resourceHandler = new ResourceHandler (httpServer, 
                                                   "cscview/results");
            httpServer.addHandler (resourceHandler);
        }
        catch (IOException e) {
            // A failure is printed and construction goes on, with the server fields left null.
            e.printStackTrace (System.out);
        }

        // Create a StandardClientProfile
        // Make our own xmlrpcServerFactory so that the XML-RPC server
        // runs on our existing httpServer.
        InternalClientFactory factory = new InternalClientFactory ();
        // The factory builds an InternalServer on the existing httpServer at a path from
        // utilServer, so hub callbacks arrive on the same port as the exported resources.
        InternalServerFactory xmlrpcServerFactory = 
          new InternalServerFactory () {
            public synchronized SampXmlRpcServer getServer ()
                throws IOException
            {
                return new InternalServer
                    (httpServer, utilServer.getBasePath ("/xmlrpc"));
            }};
        StandardClientProfile profile = 
          new StandardClientProfile (factory, xmlrpcServerFactory);

        // Create and start the GuiHubConnector
        hubConnector = new GuiHubConnector (profile);
        // This runs after the server setup so that asMetadata can serve the application icon from
        // httpServer.
        Metadata metadata = asMetadata (properties);
        hubConnector.declareMetadata (metadata);
        // Subscriptions come from the handlers registered so far; addMessageHandler recomputes
        // them when a handler is added later.
        hubConnector.declareSubscriptions (hubConnector.computeSubscriptions ());
        // The connector must be active before autoconnect can open a connection.
        hubConnector.setActive (true);
        // Arrange to autoconnect to a hub every ten seconds
        hubConnector.setAutoconnect (10);

        // Create lists (models) of clients that subscribe to
        // specific message types.
        clientListModel = new HashMap<String, ListModel> ();
        // The cache is filled for all six mtypes so the broadcast methods always find a model.
        // getClientListModel(mtype) already stores its model, so each put here stores the same
        // instance again.
        clientListModel.put 
          (MTYPE_TABLE_LOAD_VOTABLE,
           getClientListModel (MTYPE_TABLE_LOAD_VOTABLE));
        clientListModel.put 
          (MTYPE_TABLE_LOAD_FITS,
           getClientListModel (MTYPE_TABLE_LOAD_FITS));
        clientListModel.put 
          (MTYPE_TABLE_HIGHLIGHT_ROW,
           getClientListModel (MTYPE_TABLE_HIGHLIGHT_ROW));
        clientListModel.put 
          (MTYPE_TABLE_SELECT_ROWLIST,
           getClientListModel (MTYPE_TABLE_SELECT_ROWLIST));
        clientListModel.put 
          (MTYPE_IMAGE_LOAD_FITS,
           getClientListModel (MTYPE_IMAGE_LOAD_FITS));
        clientListModel.put 
          (MTYPE_COORD_POINTAT_SKY,
           getClientListModel (MTYPE_COORD_POINTAT_SKY));

        // A HashMap is used to store shared resources so that we don't
        // repeatedly export the same results to a samp client.
        sharedResources = new HashMap<String, URL> ();
    }

    public void addMessageHandler (MessageHandler handler)
    {
        // Adding a handler alone does not tell the hub; the declaration on the next line publishes
        // the new subscription set.
        hubConnector.addMessageHandler (handler);
        hubConnector.declareSubscriptions (hubConnector.computeSubscriptions ());
    }

    public ListModel getClientListModel ()
    {
        // Lists every client the connector knows, whatever it subscribes to.
        return hubConnector.getClientListModel ();
    }

    public ListModel getClientListModel (String mtype)
    {
        // Repeated calls with the same mtype return the same model instance.
        ListModel listModel = clientListModel.get (mtype);
        if (listModel == null) {
            listModel = new SubscribedClientListModel (hubConnector, mtype);
            clientListModel.put (mtype, listModel);
        }
        return listModel;
    }

    public ListModel getClientListModel (String[] mtypes)
    {
        // The cache key is the mtypes sorted and joined with no separator, so the order given does
        // not matter. For example, {"table.load.fits","image.load.fits"} becomes
        // "image.load.fitstable.load.fits". The caller's array is sorted in place.
        String aggregateMType = new String ();
        Arrays.sort (mtypes);
        for (String mtype : mtypes) {
            aggregateMType += mtype;
        }
        ListModel listModel = clientListModel.get (aggregateMType);
        if (listModel == null) {
            listModel = new SubscribedClientListModel (hubConnector, mtypes);
            clientListModel.put (aggregateMType, listModel);
        }
        return listModel;
    }

    public URL getSharedResource (String resourceId)
    {
        // Returns null for an id that has not been exported yet.
        return sharedResources.get (resourceId);
    }

    public void putSharedResource (String resourceId, URL value)
    {
        sharedResources.put (resourceId, value);
    }

    public void clearSharedResources ()
    {
        // Each URL is removed from the handler so the HTTP server stops serving it. The map is
        // then cleared so the next tableLoadVotable exports again.
        for (URL resourceUrl : sharedResources.values ()) {
            resourceHandler.removeResource (resourceUrl);
        }
        sharedResources.clear ();
    }

    /** 
     * Indicate if the hubConnector is connected
     */
    public boolean isConnected ()
    {
        // Returns false when the connector was never built or no hub is connected.
        return hubConnector != null && hubConnector.isConnected ();
    }

    public void connect () throws IOException
    {
        // getConnection is supposed to initiate a connection
        // and block until the connection has been established.
        hubConnector.getConnection ();
        // Autoconnect is turned back on at 10 seconds, since disconnect sets it to 0.
        hubConnector.setAutoconnect (10);
    }

    public void disconnect ()
    {
        // Clears the model cache, stops autoconnect, deactivates the connector and then stops the
        // HTTP server that carries both XML-RPC and the exported resources.
        clientListModel = null;
        hubConnector.setAutoconnect (0);
        hubConnector.setActive (false);
        if (httpServer != null) {
            httpServer.stop ();
        }
    }

    public void tableLoadVotable (Results results, String urlId, String tableName)
         throws IOException
    {
        // The first client in the list triggers the export of the results. Later clients reuse the
        // cached URL because they all share urlId.
        ListModel tableLoadVotableListModel =
            clientListModel.get (MTYPE_TABLE_LOAD_VOTABLE);
        for (int i=0; i<tableLoadVotableListModel.getSize (); i++) {
            String clientId = 
                ((Client)tableLoadVotableListModel.getElementAt (i)).getId ();
            tableLoadVotable (clientId, results, urlId, tableName);
        }
    }

    public void tableLoadVotable (String clientId, Results results, String urlId, 
                                  String tableName) throws IOException
    {
        // The results are exported on first use under urlId. Later calls with the same urlId reuse
        // that URL even if they pass different results, until clearSharedResources runs.
        URL sharedResourceUrl = getSharedResource (urlId);
        if (sharedResourceUrl == null) {
            ResultsResource resultsResource = new ResultsResource (results);
            sharedResourceUrl = resourceHandler.addResource (urlId, resultsResource);
            putSharedResource (urlId, sharedResourceUrl);
        }
        Message message = new Message (MTYPE_TABLE_LOAD_VOTABLE);
        message.addParam ("url", sharedResourceUrl.toString ());
        message.addParam ("table-id", urlId);
        message.addParam ("name", tableName);
        // The call is asynchronous, and the reply is discarded by the no-op handler.
        hubConnector.call (clientId, message, new NoOpResultHandler (message),
                           TIMEOUT);
    }

    public void tableLoadFits (URL inputUrl, String id, String str) 
        throws CSCException, IOException
    {
        // Sends to each client subscribed to table.load.fits. The first client that is not
        // subscribed, or the first call that fails, stops the loop by throwing.
        ListModel tableLoadFitsListModel = 
          clientListModel.get (MTYPE_TABLE_LOAD_FITS);
        for (int i=0; i<tableLoadFitsListModel.getSize (); i++) {
            String clientId = 
                ((Client)tableLoadFitsListModel.getElementAt (i)).getId ();
            tableLoadFits (clientId, inputUrl, id, str);
        }
    }

    public void tableLoadFits (String clientId, URL inputUrl, String id, String str)
        throws CSCException, IOException
    {
        // Throws CSCException before sending if the client does not subscribe to this mtype.
        throwIfNotSubscribed (clientId, MTYPE_TABLE_LOAD_FITS);
        Message message = new Message (MTYPE_TABLE_LOAD_FITS);
        message.addParam ("url", inputUrl.toString ());
        message.addParam ("table-id", id);
        message.addParam ("name", str);
        // Unlike call, callAndWait blocks for up to TIMEOUT seconds waiting for the client's
        // reply.
        hubConnector.callAndWait (clientId, message, TIMEOUT);
    }

    /*
     * Send the SAMP message table.highlight.row to all listeners
     */
    public void tableHighlightRow (String id, URL url, int row)
        throws IOException
    {
        ListModel tableHighlightRowListModel =
            clientListModel.get (MTYPE_TABLE_HIGHLIGHT_ROW);
        for (int i=0; i<tableHighlightRowListModel.getSize (); i++) {
            String clientId = 
                ((Client)tableHighlightRowListModel.getElementAt (i)).getId ();
            tableHighlightRow (clientId, id, url, row);
        }
    }

    /*
     * Send the message table.highlight.row, but only to the samp client
     * with the given clientId
     */
    public void tableHighlightRow (String clientId, String id, URL url, int row)
        throws IOException
    {
        Message message = new Message (MTYPE_TABLE_HIGHLIGHT_ROW);
        message.addParam ("table-id", id);
        message.addParam ("url", url.toString ());
        // The row goes out as an int, unlike the row list below, which is sent as strings.
        message.addParam ("row", row);
        hubConnector.call (clientId, message, new NoOpResultHandler (message),
                           TIMEOUT);
    }

    /*
     * Send the SAMP message table.select.rowList to all listeners
     */
    public void tableSelectRowList (String id, URL url, int[] rows)
        throws IOException
    {
        ListModel tableSelectRowListListModel =
            clientListModel.get (MTYPE_TABLE_SELECT_ROWLIST);
        for (int i=0; i<tableSelectRowListListModel.getSize (); i++) {
            String clientId = 
                ((Client)tableSelectRowListListModel.getElementAt (i)).getId ();
            tableSelectRowList (clientId, id, url, rows);
        }
    }

    /* Send the SAMP message table.select.rowList, but only send to the
     * samp client with the given clientId
     */
    public void tableSelectRowList (String clientId, String id, URL url, int[] rows)
        throws IOException
    {
        // Rows become decimal strings, so {3, 7} is sent as ["3","7"]; an empty array sends an
        // empty list.
        ArrayList rowStrs = new ArrayList ();
        for (int i : rows) {
            rowStrs.add (Integer.toString (i));
        }
        Message message = new Message (MTYPE_TABLE_SELECT_ROWLIST);
        message.addParam ("table-id", id);
        message.addParam ("url", url.toString ());
        message.addParam ("row-list", rowStrs);
        hubConnector.call (clientId, message, new NoOpResultHandler (message),
                           TIMEOUT);
    }

    public void imageLoadFits (URL url, String id, String str) 
        throws CSCException, IOException
    {
        ListModel imageLoadFitsListModel = 
            clientListModel.get (MTYPE_IMAGE_LOAD_FITS);
        // Sends to each client subscribed to image.load.fits; any exception stops the remaining
        // sends.
        for (int i=0; i<imageLoadFitsListModel.getSize (); i++) {
            String clientId = 
                ((Client)imageLoadFitsListModel.getElementAt (i)).getId ();
            imageLoadFits (clientId, url, id, str);
        }
    }

    public void imageLoadFits (String clientId, URL url, String id, String str)
        throws CSCException, IOException
    {
        // Throws CSCException naming the client and "FITS image" if it does not subscribe to image
        // loads.
        throwIfNotSubscribed (clientId, MTYPE_IMAGE_LOAD_FITS);
        Message message = new Message (MTYPE_IMAGE_LOAD_FITS);
        message.addParam ("url", url.toString ());
        message.addParam ("image-id", id);
        message.addParam ("name", str);
        hubConnector.callAndWait (clientId, message, TIMEOUT);
    }

    /*
     * Send the SAMP message coord.pointAt.sky to all listeners
     */
    public void coordPointAtSky (double ra, double dec)
        throws IOException
    {
        ListModel coordPointAtSkyListModel =
            clientListModel.get (MTYPE_COORD_POINTAT_SKY);
        for (int i=0; i<coordPointAtSkyListModel.getSize (); i++) {
            String clientId = 
                ((Client)coordPointAtSkyListModel.getElementAt (i)).getId ();
            coordPointAtSky (clientId, ra, dec);
        }
    }

    /* Send the coord.pointAt.sky message but only to the client with the
     * given clientId
     */
    public void coordPointAtSky (String clientId, double ra, double dec)
        throws IOException
    {
        Message message = new Message (MTYPE_COORD_POINTAT_SKY);
        // The coordinates are sent as strings from Double.toString, so 10.5 is sent as "10.5".
        message.addParam ("ra", Double.toString (ra));
        message.addParam ("dec", Double.toString (dec));
        hubConnector.call (clientId, message, new NoOpResultHandler (message),
                           TIMEOUT);
    }

    /**
     * Builds hub metadata from the application properties, and sets only the fields whose
     * properties are present.
     */
    private Metadata asMetadata (Properties properties)
    {
        Metadata metadata = new Metadata ();

        String appName = properties.getProperty ("applicationName");
        String appDescription = properties.getProperty ("appDescription");
        String appDocumentation = properties.getProperty ("cscviewHelpURL");
        String appDocumentationUrl = properties.getProperty ("cscURL");
        URL appIcon = null;

        // With a running server, the icon is read from the classpath and served through a second
        // handler under "cscview/images". Otherwise the icon URL is the applicationURLBase
        // property followed by "/images/cscicon48.png".
        if (httpServer != null) {
            URL appIconResourceUrl = getClass ().getResource ("/images/cscicon48.png");
            // No icon is advertised when the image is not on the classpath.
            if (appIconResourceUrl != null) {
                ResourceHandler resourceHandler = new ResourceHandler (httpServer, "cscview/images");
                appIcon = resourceHandler.addResource 
                    ("cscicon48.png", new JarResource (appIconResourceUrl, "image/png"));
                httpServer.addHandler (resourceHandler);
            }
        }
        else {
            try {
                appIcon = new URL (properties.getProperty("applicationURLBase") + "/images/cscicon48.png");
            }
            catch (MalformedURLException e) {
                // A malformed URL is printed, and the icon is left out of the metadata.
                e.printStackTrace (System.out);
            }
        }
        if (appName != null) {
            metadata.setName (appName);
        }
        if (appDescription != null) {
            metadata.setDescriptionText (appDescription);
        }
        if (appDocumentation != null) {
            metadata.setDescriptionHtml (appDocumentation);
        }
        if (appIcon != null) {
            metadata.setIconUrl (appIcon.toString ());
        }
        if (appDocumentationUrl != null) {
            metadata.setDocumentationUrl (appDocumentationUrl);
        }
        return metadata;
    }

    /**
     * Used with asynchronous calls whose replies are ignored; the message argument is not kept.
     */
    class NoOpResultHandler implements ResultHandler
    {
        NoOpResultHandler (Message message) {}
        public void done () {}
        public void result (Client client, Response response) {}
    }

    private void throwIfNotSubscribed (String clientId, String mtype)
        throws CSCException
    {
        // The client is looked up in the connector's current client map.
        Client client = (Client)hubConnector.getClientMap ().get (clientId);
        if (!client.getSubscriptions ().isSubscribed (mtype)) {
            Metadata metadata = client.getMetadata ();
            // Produces a message such as "Client X cannot receive FITS image files", using the
            // label from getFormatType.
            throw new CSCException 
                ("Client " + 
                 metadata.getName () + 
                 " cannot receive " + 
                 getFormatType (mtype) + 
                 " files");
        }
    }

    /**
     * Maps a UI format label to the mtype used to send it; any other label gives null.
     */
    public static String getMessageType (String formatDescription)
    {
        if (formatDescription.equals ("FITS image")) {
            return MTYPE_IMAGE_LOAD_FITS;
        }
        if (formatDescription.equals ("FITS table")) {
            return MTYPE_TABLE_LOAD_FITS;
        }
        return null;
    }

    /**
     * The inverse of getMessageType; any mtype other than the two FITS loads gives null.
     */
    public static String getFormatType (String messageType)
    {
        if (messageType.equals (MTYPE_IMAGE_LOAD_FITS)) {
            return "FITS image";
        }
        if (messageType.equals (MTYPE_TABLE_LOAD_FITS)) {
            return "FITS table";
        }
        return null;
    }

    public String getName (String clientId)
    {
        // Returns "client " plus the id when the client is unknown or has no metadata. It can
        // still return null if the metadata has no name.
        Client client = (Client)hubConnector.getClientMap ().get (clientId);
        if (client != null) {
            Metadata metadata = client.getMetadata ();
            if (metadata != null) {
                return metadata.getName ();
            }
        }
        return "client " + clientId;
    }

    // Create a ServerResource which exports a CSC Results object as
    // a VOTable resource.
    public class ResultsResource implements ServerResource
    {
        private String contentType;
        private long contentLength;
        private Results results;

        public ResultsResource (Results results)
        {
            this.results = results;
            // Advertised as a VOTable; the length of -1 means the size is not known ahead of time.
            this.contentType = "application/x-votable+xml";
            // The length is unknown until the results are written.
            this.contentLength = -1;
        }

        public String getContentType ()
        {
            return contentType;
        }

        public long getContentLength ()
        {
            return contentLength;
        }

        /**
         * The whole table is converted and written again on every request for the resource, using
         * the current properties.
         */
        public void writeBody (OutputStream out) throws IOException
        {
            ResultsStarTable rst =
                new ResultsStarTable (results, null, null, properties);
            StarTableOutput sto = new StarTableOutput ();
            sto.writeStarTable (rst, out, new VotTableWriter ());
        }
    }

    // Create a ServerResource which exports a resource contained 
    // in a Jar file.  URL is an URL to the resource in the jar
    // and contentType is the mimetype of the resource.
    public class JarResource implements ServerResource
    {
        private String contentType;
        private long contentLength;
        private URL jarURL;

        public JarResource (URL jarURL, String contentType)
        {
            this.jarURL = jarURL;
            this.contentType = contentType;
            // The length is reported as unknown (-1) because the jar resource is only streamed,
            // never measured.
            this.contentLength = -1;
        }

        public String getContentType ()
        {
            return contentType;
        }

        public long getContentLength ()
        {
            return contentLength;
        }

        public void writeBody (OutputStream out) throws IOException
        {
            // Opens a fresh stream to the jar entry for each request; copy closes both that stream
            // and the output.
            copy (jarURL.openConnection ().getInputStream (), out);
        }
    }

    // Copy everything from in to out, closing both streams afterwards.
    public static void copy (InputStream in, OutputStream out)
        throws IOException
    {
        // Reads in 1024-byte chunks until read returns -1. The finally block closes both streams
        // even when a read or write throws.
        byte[] buf = new byte[1024];
        try {
            while (true) {
                int leng;
                synchronized (buf) {
                    leng = in.read (buf);
                    if (leng == -1) {
                        return;
                    }
                    out.write (buf, 0, leng);
                }
            }
        } finally {
            if (in != null) {
                in.close ();
            }
            if (out != null) {
                out.close ();
            }
        }
    }
}
