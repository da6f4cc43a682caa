package edu.harvard.cda.coords;

import java.io.Serializable;
import java.util.HashMap;

/**
 * <code>CoordSystem</code> is a container for all of the information
 * required to specify a coordinate system and epoch necessary to completely
 * specify spatial coordinates.
 * 
 *
 */
public class CoordSystem implements Serializable {

  /*===========================================================================
   * Static Fields
   *==========================================================================*/

  /** Frame flag for equatorial FK4 coordinates (Epoch B1950). */
  public static final int EQUATORIAL_FK4 = 0;

  /** Frame flag for equatorial FK5 coordinates (Epoch J2000). */
  public static final int EQUATORIAL_FK5 = 1;

  /** Frame flag for ecliptic coordinates. */
  public static final int ECLIPTIC       = 2;

  /** Frame flag for galactic coordinates. */
  public static final int GALACTIC       = 3;

  /** Frame flag for supergalactic coordinates. */
  public static final int SUPERGALACTIC  = 4;

  /** The maximum valid value for the system spec */
  private static final int MAX_SYSTEM = 4;

  /*===========================================================================
   * Fields
   *==========================================================================*/
  private static final HashMap frameLookup = new HashMap();

  /**
   * Always one of the frame constants 0 to MAX_SYSTEM once a constructor returns; toString and
   * defaultEpoch use it as an array index.
   */
  private int frame;

  /**
   * The epoch is a whole year, and no constructor range-checks it.
   */
  private int epoch;

  /*===========================================================================
   * Static Initializer
   *==========================================================================*/
  static {
    // Keys must be upper case with no surrounding spaces, because findframeType upper-cases and
    // trims before the lookup. Several spellings may map to one frame.
    frameLookup.put(new String("B"),          new Integer(EQUATORIAL_FK4));
    frameLookup.put(new String("C"),          new Integer(EQUATORIAL_FK4));
    frameLookup.put(new String("FK4"),        new Integer(EQUATORIAL_FK4));
    frameLookup.put(new String("J"),          new Integer(EQUATORIAL_FK5));
    frameLookup.put(new String("FK5"),        new Integer(EQUATORIAL_FK5));
    frameLookup.put(new String("EC"),         new Integer(ECLIPTIC));
    frameLookup.put(new String("ECLIPTIC"),   new Integer(ECLIPTIC));
    frameLookup.put(new String("G"),          new Integer(GALACTIC));
    frameLookup.put(new String("GAL"),        new Integer(GALACTIC));
    frameLookup.put(new String("GALACTIC"),   new Integer(GALACTIC));
    frameLookup.put(new String("SG"),         new Integer(SUPERGALACTIC));
    frameLookup.put(new String("SUPERGALACTIC"), new Integer(SUPERGALACTIC));
  }

  /** Array of names for use in the <code>toString()</code> method.
   *  Indices must match sequentially. */
  private static final String [] frameInitials = {"B", "J", "EC", "G", "SG"};

  /** Map of default epochs to be used when <code>CoordSystem</code> is
   *  initialized with no other epoch.  Indices must match values and
   *  sequentially starting at 0.
   */
  private static final int [] defaultEpoch = { 1950, 2000, 1950, 1950, 1950 };

  /*===========================================================================
   * Constructors
   *==========================================================================*/

  /**
   * <code>CoordSystem</code> constructor.  The string argument must be 
   * in a format unambiguously specifying a coordinate frame and epoch in a 
   * single string.  If the epoch is omitted from the string, a default 
   * epoch (the standard for that frame) is assumed. 
   * <p>
   * This constructor should be used for input which may include an arbitrary 
   * coordinate system specification.
   *
   * @exception IllegalArgumentException if an unrecognized string is passed.  
   * @exception NullPointerException if a null String is passed.
   * 
   * @param system A string valid in <code>findframeType</code>
   *               followed optionally by an alphanumeric string
   *               representing the epoch.
   */
  public CoordSystem(String system) {
     
     if (system == null) {
        throw new NullPointerException("Null parameter passed in constructor");
     }

     // Strip off epoch number if present, use default
     boolean epochPresent = false;
     // After the scan this is the index of the first digit. Everything before it names the frame
     // and everything from it on is the epoch, so "B1950" gives FK4 with epoch 1950.
     int ix = 0;

     // If given exactly FK4 or FK5, don't bother looking for an epoch
     if (!system.equals("FK4") && !system.equals("FK5"))
     {
        // Without the FK4/FK5 skip above, the digit in those names would be read as the epoch, and
        // "FK" would then fail the lookup. Only those two exact upper-case strings skip the scan.
        for(ix = 0; ix < system.length(); ++ix) {
           char tc = system.charAt(ix);
           if (Character.isDigit(tc)) {
              epochPresent = true;
              break;
           }
        }
     }

     if (epochPresent == true) {
        // Found an epoch number
        frame = findframeType(system.substring(0, ix));

        try {
           // The rest of the string must be a plain integer. "J2000.5" or a trailing space ends
           // here as IllegalArgumentException, not NumberFormatException.
           epoch = (new Integer(system.substring(ix))).intValue();
        } catch (NumberFormatException nfEx) {
           throw new IllegalArgumentException("Invalid epoch: " +
                                              system.substring(ix));
        }
     }
     if (epochPresent == false) {

        // Assume you meant to use the default epoch.
        frame = findframeType(system);
        // findframeType only returns mapped constants 0 to 4, so this index is within
        // defaultEpoch.
        epoch = defaultEpoch[frame];
     }
  }

  /**
   * <code>CoordSystem</code> constructor.
   *
   * @exception IllegalArgumentException if an unrecognized string is passed.
   * @exception NullPointerException if a null String is passed.
   *
   * @param frame a string, case-insensitive, representing a coordinate frame.
   * @param epoch an integer for the epoch.
   */
  public CoordSystem(String frame, int epoch) {
     if (frame == null) {
        throw new NullPointerException("Null parameter passed in constructor");
     }

     // There is no epoch parsing here, so passing "J2000" as the frame throws. The epoch is taken
     // as given.
     this.frame = findframeType(frame);
     this.epoch = epoch;
  }

  /**
   * <code>CoordSystem</code> constructor.
   *
   * @param frame one of the constants representing a frame system.
   * @param epoch an integer for the epoch.
   */
  public CoordSystem(int frame, int epoch) {
     this.frame = frame;
     this.epoch = epoch;

     if (this.frame < 0 || this.frame > MAX_SYSTEM)
     {
        throw new IllegalArgumentException("Frame not recognized: "+ frame);
     }
  }

  /**
   * <code>CoordSystem</code> constructor.  Uses default epoch.
   *
   * @param frame one of the constants representing a frame system.
   */
  public CoordSystem(int frame) {
     this.frame = frame;

     if (this.frame < 0 || this.frame > MAX_SYSTEM)
     {
        throw new IllegalArgumentException("Frame not recognized: "+ frame);
     }

     // This must follow the range check, or a bad frame would surface as
     // ArrayIndexOutOfBoundsException from defaultEpoch.
     this.epoch = defaultEpoch[this.frame];
  }

  /*===========================================================================
   * Methods
   *==========================================================================*/
  /**
   * Returns the frame.
   *
   * @return Frame
   */
  public int getFrame() {
     return frame;
  }

  /**
   * Returns the epoch.
   *
   * @return Epoch
   */
  public int getEpoch() {
     return epoch;
  }

  /**
   * Returns a String representation of <CODE>CoordSystem</CODE>.
   *
   * @return a String representing the frame and epoch.
   */
  public String toString() {
     String ret;

     // Galactic and supergalactic print without an epoch, so parsing this string again gives them
     // epoch 1950 whatever epoch was held. "J2000" and "B1950" parse back to the same system.
     if (frame == GALACTIC || frame == SUPERGALACTIC) {
        ret = frameInitials[frame];
     } else {
        ret = frameInitials[frame] + epoch;
     }
     return ret;
  }


  /**
   * Checks for equivalence between two coordinate systems.
   *
   * @return True if systems have the same frame and epoch.
   */
  public boolean equals(CoordSystem compareTo) {
     // This takes a CoordSystem, not an Object, so it is chosen only when the argument's static
     // type is CoordSystem. equals(Object) and hashCode keep identity semantics.
     if (compareTo == null) return false;
     
     boolean retVal = (compareTo.frame == frame) &&
                      (compareTo.epoch == epoch);
     return retVal;
  }

  /*===========================================================================
   * Private Methods
   *==========================================================================*/
  /**
   * Determines the Integer value for a case-insensitive string, frame.
   *
   * @exception IllegalArgumentException if an unrecognized string is passed.
   * @exception NullPointerException if a null String is passed.
   */
  private int findframeType(String frame) {
     Integer value = null;
     // A null frame fails here with NullPointerException; the public constructors check for null
     // first. Trimming and upper-casing let " gal " match "GAL".
     String lcFrame = frame.toUpperCase();
     lcFrame = lcFrame.trim();

     if (frameLookup.containsKey(lcFrame) == false) {
	throw new IllegalArgumentException("Invalid system string:" +
                                                            frame);
     }
     value = (Integer)frameLookup.get(lcFrame);
     return value.intValue();
  }
}
