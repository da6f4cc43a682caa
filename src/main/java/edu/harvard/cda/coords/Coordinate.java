package edu.harvard.cda.coords;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

/**
 * <code>Coordinate</code> is an immutable container for all of the information
 * necessary to identify a point in space.  Coordinate is a
 * main supporting class for the CDA coords project.  This class stores the
 * longitude and latitude for the object, as well as its
 * <code>CoordSystem</code>.
 *
 * The longitude should be kept within 0 to 360 degrees, and only
 * latitude is allowed to be negative (for the Southern Celestial Hemisphere).
 *
 */
public class Coordinate implements Serializable {

  /*===========================================================================
   * Fields
   *==========================================================================*/
  private double lon = Double.NaN;
  /**
   * Both angles start as NaN, and every constructor either overwrites them or throws.
   */
  private double lat = Double.NaN;
  private CoordSystem coordSystem = null;

  /*===========================================================================
   * Constructors
   *==========================================================================*/

  /**
   * Default <code>Coordinate</code> constructor.  Sets all points to 0 degrees.
   * The default CoordSystem is the "normal" J2000.
   */
  public Coordinate() {
     this(0, 0);
  }

  /**
   * <code>Coordinate</code> constructor.  Uses the default <code>CoordSystem</code>.
   *
   * @param lon The longitude angle in degrees
   * @param lat The latitude angle in degrees
   *
   */
  public Coordinate(double lon, double lat) {
     // "J2000" parses to FK5 with epoch 2000.
     this(lon, lat, "J2000");
  }

  /**
   * <code>Coordinate</code> constructor.
   *
   * Throws an exception if system cannot be interpreted
   *
   * @see CoordSystem
   * @param lon The longitude angle in degrees
   * @param lat The latitude angle in degrees
   * @param system A string representing the spatial frame for the coordinates
   *
   */
  public Coordinate(double lon, double lat, String system) {
     this(lon, lat, new CoordSystem(system));
  }

  /**
   * <code>Coordinate</code> constructor.
   *
   * @see CoordSystem
   * @exception NullPointerException if system is null.
   * @param lon The longitude angle in degrees
   * @param lat The latitude angle in degrees
   * @param system A CoordSystem object representing the spatial frame for the coordinates
   *
   */
  public Coordinate(double lon, double lat, CoordSystem system) {
     if (system == null) {
        throw new NullPointerException("Null parameter passed in constructor");
     }

     this.setLon(lon);
     this.setLat(lat);
     this.setCoordSystem(system);
  }

  /**
   * <code>Coordinate</code> constructor for longitude and latitude in
   * either "D m s" or number format. Allows for the string to be
   * in the "D:m:s" format.
   */
  public Coordinate(String lon, String lat, String lonLatFrame) {
    this(lon, lat, new CoordSystem(lonLatFrame));
  }

  /**
   * <code>Coordinate</code> constructor for longitude and latitude in
   * either "D m s" or number format. Allows for the string to be
   * in the "D:m:s" format. User has option to pass in any coordinate
   * system for the two coordinates.
   */
  public Coordinate(String lonS, String latS, CoordSystem system) {
    if (lonS == null || latS == null || system == null) {
      throw new NullPointerException("Null parameter passed in constructor");
    }
    // This must come before any parsing, because isLongitudeInTimeMeasure reads coordSystem to
    // choose hours or degrees for the longitude.
    setCoordSystem(system);
    lonS = lonS.trim();
    latS = latS.trim();
    // Empty or blank input fails as NumberFormatException, the same type the sexagesimal parser
    // throws.
    if (lonS.length()==0 || latS.length()==0) {
      throw new NumberFormatException("Longitude or Latitude is empty");
    }
    // Plain numbers are decimal degrees in every frame, even FK4/FK5; only sexagesimal longitudes
    // there are hours. In FK5, "187.5" and "12 30 00" both give 187.5. isNumber checks characters
    // only, so "1.2.3" passes it and Double.valueOf then throws NumberFormatException.
    if (isNumber(lonS) && isNumber(latS)) {
      this.setLon(Double.valueOf(lonS).doubleValue());
      this.setLat(Double.valueOf(latS).doubleValue());
    } else {
      if (isLongitudeInTimeMeasure()) {
        setLon(getDegreesFromHMS(lonS));
      } else {
        setLon(getDegreesFromDMS(lonS));
      }
      // Latitude is always read as degrees, never hours.
      setLat(getDegreesFromDMS(latS));
    }
  }

  /*===========================================================================
   * Methods
   *==========================================================================*/
  /**
   * Clones this instance into a new <CODE>Coordinate</CODE> object.
   *
   * @return an <CODE>Object</CODE> of a <CODE>Coordinate</CODE> object
   */
  public Object clone() {
     // The CoordSystem instance is shared. It has no setters, so sharing cannot carry changes
     // between copies.
     return new Coordinate(lon, lat, coordSystem);
  }

  /**
   * Compares two coordinates for equality (including coordinate system)
   *
   * @return True if coordinates are identical
   */
  public boolean equals(Coordinate compareTo) {
     if (compareTo == null) return false;

     double comLon = compareTo.lon;
     double comLat = compareTo.lat;
     // Doubles are compared exactly, so values differing in the last bit are unequal.
     // compareTo.coordSystem is never null after construction.
     boolean retVal = (comLon == this.lon) &&
                      (comLat == this.lat) && compareTo.coordSystem.equals(coordSystem);
     return retVal;
  }

  /**
   * Compares this coordinate with any object for equality (including coordinate system)
   *
   * @return True if the object is a Coordinate with identical values
   */
  public boolean equals(Object compareTo) {
     return (compareTo instanceof Coordinate) && equals((Coordinate) compareTo);
  }

  /**
   * Returns a hash code consistent with equals. Adding 0.0 maps -0.0 to 0.0.
   *
   * @return Hash code
   */
  public int hashCode() {
     long bits = Double.doubleToLongBits(lon + 0.0) * 31 + Double.doubleToLongBits(lat + 0.0);
     return (int)(bits ^ (bits >>> 32));
  }

  /**
   * Returns the longitude for this Coordinates.
   *
   * @return Longitude
   */
  public double getLon() {
     return lon;
  }

  /**
   * Returns the latitude for this Coordinates
   *
   * @return Latitude
   */
  public double getLat() {
     return lat;
  }

  /**
   * Returns the system for this Coordinates.
   *
   * @return System
   */
  public CoordSystem getCoordSystem() {
     return coordSystem;
  }

  /*===========================================================================
   * Private Methods
   *==========================================================================*/
  /**
   * Sets the Longitude of the object.  If the Longitude is out of range 0-360,
   * an exception is thrown.
   *
   */
  private void setLon(double lon) {
    /** If outside the range of 0 to 360 */
    if ((lon < 0) || (lon > 360)) {
      throw new IllegalArgumentException("Longitude out of range: " + lon);
    }

    /** The longitude is 360 degrees, save it as 0 degrees */
    if (lon == 360) {
      // 360 is stored as 0, so both spellings of the same direction compare equal. Otherwise the
      // range is inclusive at both ends.
      lon = 0;
    }

    // NaN passes both range tests and is stored as given.
    this.lon = lon;
  }

  /**
   * Sets the Latitude of the object.  If the latitude is out of range -90 to 90,
   * an exception is thrown.
   */
  private void setLat(double lat) {
     // The bounds are inclusive, so -90 and 90 are accepted.
     if ((lat < -90) || (lat > 90)) {
	throw new IllegalArgumentException("Latitude out of range: " + lat);
     }

     this.lat = lat;
  }

  private void setCoordSystem(CoordSystem coordSystem) {
     this.coordSystem = coordSystem;
  }

  /*===========================================================================
   * Other Methods
   *==========================================================================*/

  public Coordinate transformTo(CoordSystem system) {
    return CoordTransformer.transform(this, system);
  }
  /**
   * Returns the string representation of the Coordinate object with
   * the longitude in sexigesimal form: "D m s"
   *
   * @return String representation
   */
  public String getSexagesimalLon() {
    String s = "";
    // FK4/FK5 longitudes print as hours; for example, 187.5 degrees gives "12 30 00.00".
    if(isLongitudeInTimeMeasure()) {
      s = getHMSFromDegrees(lon);
    } else {
      s = getDMSFromDegrees(lon);
    }
    return s;
  }

  /**
   * Returns the string representation of the Coordinate object with
   * the latitude in sexigesimal form: "D m s"
   *
   * @return String representation
   */
  public String getSexagesimalLat() {
    String sign = "";
    // Only positive latitudes get '+'. Zero gets no sign, and negatives get '-' from the
    // formatter.
    if(lat > 0) sign = "+";
    return sign+getDMSFromDegrees(lat);
  }

  /**
   * Converts the given degrees into a sexagesimal string "D m s" .
   */
  private String getDMSFromDegrees(double degrees) {
    return getSexagesimalFromDegrees(degrees, false);
  }
  /**
   * Converts the given degrees into a sexagesimal string "H m s" .
   */
  private String getHMSFromDegrees(double degrees) {
    // Converts degrees to hours at 15 degrees per hour.
    return getSexagesimalFromDegrees(degrees/15, true);
  }

  /**
   * Converts the given degrees into a sexagesimal string "D m s" .
   * If isTimeFrame is true, the upper limit wraps at 24 instead of 360.
   */
  private String getSexagesimalFromDegrees(double degrees,
                                             boolean isTimeFrame) {
    int upperLimit = 360;
    if (isTimeFrame) upperLimit = 24;

    DecimalFormat deg = new DecimalFormat("00");
    DecimalFormat min = new DecimalFormat("00");
    DecimalFormat sec = new DecimalFormat("00.00");

    StringBuffer dms = new StringBuffer();

    // The fields come from the absolute value, and the sign is added once at the end. So -0.5
    // prints as "-00 30 00.00" instead of losing its sign in a zero degree field.
    int d = (int)Math.abs(degrees);
    int m = (int)((Math.abs(degrees) - d)*60);
    double s = ((Math.abs(degrees) - d)*60 - m)*60;

    if (s >= 59.995) {  // 59.995 is really 60 when rounded to 59.99
      s = 0;
      m++;
    }
    // Carries cascade from seconds into minutes, from minutes into degrees, and then degrees wrap.
    // For example, 359.999999 degrees prints "00 00 00.00".
    if (m == 60) {
      m = 0;
      d++;
    }
    if (d == upperLimit) {
      d = 0;
    }

    if (degrees < 0) {
      dms.append('-');
    }

    dms.append(deg.format(d));
    dms.append(" ");
    dms.append(min.format(m));
    dms.append(" ");
    dms.append(sec.format(s));

    return dms.toString();
  }

  /**
   * Returns true if the longitude needs to be represented in time measure,
   * as the frame of reference uses this measure, such as in case of
   * the equatorial frames (FK4 and FK5).
   */
  private boolean isLongitudeInTimeMeasure() {
    boolean ret =
      (coordSystem.getFrame() == CoordSystem.EQUATORIAL_FK4) ||
      (coordSystem.getFrame() == CoordSystem.EQUATORIAL_FK5);
    return ret;
  }

  /**
   * Checks if the given string can be parsed into a double.
   * If any character other than number, '+', '-', '.' is
   * present, it returns false.
   */
  private boolean isNumber(String s) {
    boolean numFlag = true;
    // An empty string counts as a number here; the constructor rejects empty input before calling
    // this.
    char chArr[] = s.toCharArray();

    for (int i=0; numFlag && i < chArr.length; i++) {
      numFlag = Character.isDigit(chArr[i]) ||
                chArr[i] == '+' || chArr[i] == '-' || chArr[i] == '.';
    }
    return numFlag;
  }

  /* Converts sexagesimal string into decimal degress */
  public static double getDegreesFromDMS(String DMSString) {
    String degrees = "";  /* The substring containing the degrees */
    String minutes = "";  /* The substring containing the minutes */
    String seconds = "";  /* The substring containing the seconds */
    double outDegrees = 0.0; /* The converted double value of degrees */
    StringBuffer buf = new StringBuffer(DMSString);  /* Input stringbuffer*/

/* Replace all letters and separator characters with spaces. */
    int strLen = buf.length(); // gives number of chars
    for (int i=0; i<strLen; i++) {
      char tmpC = buf.charAt(i);
      // Letters and the separators : " ' become spaces, so "12:30:36", "12h30m36s" and 12d30'36"
      // all split into three fields.
      if (Character.isLetter(tmpC) || tmpC == ':' ||
                                      tmpC == '"'||
                                      tmpC == '\'') {
        buf.setCharAt(i, ' ');
      }
    }
/* Parse the substrings out of the seperated string */
    StringTokenizer st = new StringTokenizer(buf.toString());
    int numTokens = st.countTokens();

    // One to three whitespace-separated fields are allowed: degrees, then optional minutes and
    // seconds.
    if (numTokens == 0 | numTokens > 3) {
      throw new NumberFormatException("Not in sexagesimal format: "+DMSString);
    }

// Degrees
    String tok = st.nextToken();
    outDegrees = Double.parseDouble(tok);
    double conv = 1;
    // The sign comes from the text, not the parsed value, so "-0 30" yields -0.5. Minutes and
    // seconds take the sign of the degrees.
    if (tok.charAt(0) == '-') {
      conv = -1;
    }

//Minutes
    if (numTokens > 1) {
      double inMinutes = Double.parseDouble(st.nextToken());
      // Minutes and seconds must lie in [0, 60). Degrees are unbounded here and are range-checked
      // later by setLon or setLat.
      if (inMinutes < 0 || inMinutes >= 60) {
        throw new NumberFormatException("Minutes out of range: " + DMSString);
      }
      outDegrees += inMinutes / 60 * conv;
    }

// Seconds
    if (numTokens > 2) {
      double inSeconds = Double.parseDouble(st.nextToken());
      if (inSeconds < 0 || inSeconds >=60) {
        throw new NumberFormatException("Seconds out of range: " + DMSString);
      }
      // For example, "10:30:36" gives 10 + 30/60 + 36/3600 = 10.51.
      outDegrees += inSeconds/3600*conv;
    }

    return outDegrees;
  }

  /* Converts sexagesimal string (H:m:s) into decimal degrees-- 1h = 15deg */
  public static double getDegreesFromHMS(String HMSString) {
    double degrees = getDegreesFromDMS(HMSString);

    // For example, "12:30:00" gives 12.5 hours, which is 187.5 degrees.
    return degrees*15;
  }

}
