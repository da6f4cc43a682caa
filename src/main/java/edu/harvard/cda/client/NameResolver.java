package edu.harvard.cda.client;

import edu.harvard.cda.coords.Coordinate;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Performs resolution of object names, such as "Orion Nebulae", to sky
 * coordinates by contacting a name resolver servlet over the Internet.
 */
public final class NameResolver {

  /** True if the last resolved name was ambiguous. */
  private boolean isIdentifierAmbiguous=false;

  /** Store URL of name resolver servlet. */
  private String resolverServletURL=null;

  /**
   * Create a NameResolver and initialize it with the URL for the 
   * name resolver servlet.
   */
  public NameResolver(String resolverServletURL) {
    this.resolverServletURL=resolverServletURL;
    if(this.resolverServletURL==null)
      throw new IllegalArgumentException
          ("ResolverProperties missing URL");
  }

  /**
   * Has the last name to be resolves been found to be ambiguous
   * by the name resolver servlet?
   *  
   * @return true if ambiguous
   */
  public boolean isIdentifierAmbiguous() {
    return isIdentifierAmbiguous;
  }

  /**
   * Resolve an object name such as "Orion Nebulae" to a sky position
   * in units of degrees in RA/DEC format.
   *
   * @param identifier object name to resolve
   * @param resolverList list of resolvers; must not be null or empty.
   * @return the sky position in degrees in J2000 RA/DEC.
   *         Returns null if name could not be resolved.
   * @throws IOException if connection to name resolver servlet failed
   */
  public Coordinate resolve(String identifier,String[] resolverList)
      throws IOException {
    if(identifier==null||resolverList==null)
      throw new NullPointerException
          ("Parameters to resolve must not be null");
    if(resolverList.length==0)
      throw new IllegalArgumentException
          ("ResolverList must not be zero length");
    StringBuffer sbuf=new StringBuffer();
    String encodedIdentifier=URLEncoder.encode(identifier,"UTF-8");
    sbuf.append("identifier="+encodedIdentifier);
    for(int i=0;i<resolverList.length;i++)
      sbuf.append("&resolver="+resolverList[i]);
    String urlString=resolverServletURL+"?"+sbuf.toString();
    InputStream istream=null;
    try {
      URL url=new URL(urlString);
      HttpURLConnection huc=
          (HttpURLConnection)url.openConnection();
      int responseCode=huc.getResponseCode();
      if(responseCode!=HttpURLConnection.HTTP_OK)
        throw new IOException
            ("Error in connection with name resolver servlet: "+
                responseCode+" "+huc.getResponseMessage());
      istream=huc.getInputStream();
    } catch(MalformedURLException ex) {
      throw new IOException("Name resolver URL is malformed: "+ex);
    } catch(FileNotFoundException ex) {
      throw new IOException("Error in name resolver servlet");
    } catch(IOException ex) {
      throw new IOException("Couldn't open name resolver URL: "+ex);
    }
    InputStreamReader ireader=new InputStreamReader(istream);
    BufferedReader breader=new BufferedReader(ireader);
    Coordinate position=null;
    isIdentifierAmbiguous=false;
    try {
    String line1=breader.readLine();
    if(line1==null)
      throw new IOException("Name resolver servlet returned an empty response.");
    line1=line1.trim();
    if(line1.toLowerCase().startsWith("ambiguous")) {
      isIdentifierAmbiguous=true;
    } else {
      int status=0;
      try {
        status=Integer.parseInt(line1);
      } catch(NumberFormatException ex) {
        throw new IOException
            ("First line of name resolver servlet not an integer: "+
                line1);
      }
      if(status>1) {
        isIdentifierAmbiguous=true;
      } else if(status<0) {
        throw new IOException
            ("First line of name resolver servlet not a non-negative integer: "
                +status);
      } else if(status==0) {
        position=null;
      } else {
        String line2=breader.readLine();
        if(line2==null)
          throw new IOException
              ("Name Resolver servlet promised a coordinate but didn't deliver one.");
        try {
          position=readPosition(line2.trim());
        } catch(NumberFormatException ex) {
          throw new IOException
              ("Coordinates from name resolver servlet in unexpected format: "+
                  ex);
        }
      }
    }
    } catch(IOException ex) {
      try {
        istream.close();
      } catch(IOException closeEx) {
        // ignore; the original error is reported
      }
      throw ex;
    }
    try {
      istream.close();
    } catch(IOException ex) {
      throw new IOException("Couldn't close URL input stream:"+ex);
    }
    return position;
  }

  /**
   * Create a coordinate from a text string containing
   * Right Ascension and Declination in J2000 ra/dec format.
   * @param stringPosition String containing ra/dec position
   * @return Coordinates
   * @throws NumberFormatException if string not in correct format.
   */
  private static Coordinate readPosition(String stringPosition)
      throws NumberFormatException {
    Coordinate coord;
    String ra;
    String dec;

    try {
      StringTokenizer st=new StringTokenizer(stringPosition);
      ra=st.nextToken();
      dec=st.nextToken();
      coord=new Coordinate(ra,dec,"J2000");
    } catch(NumberFormatException ex) {
      throw new NumberFormatException
          ("Couldn't convert "+stringPosition+" to RA/DEC format");
    } catch(NoSuchElementException ex) {
      throw new NumberFormatException
          ("Coordinate from servlet missing latitude: "+
              stringPosition);
    } catch(IllegalArgumentException ex) {
      throw new NumberFormatException
          ("Servlet coordinates out of bounds: "+
              stringPosition);
    }
    return coord;
  }
}
