package edu.harvard.cda.coords;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The cone search reads its centre through <code>Coordinate</code>: sexagesimal FK5 longitudes
 * are hours, plain numbers are degrees, and malformed text is a NumberFormatException.
 */
public class CoordinateTest
{
  @Test
  public void readsSexagesimalAndDecimalPositions()
  {
    CoordSystem fk5 = new CoordSystem(CoordSystem.EQUATORIAL_FK5, 2000);
    Coordinate sexagesimal = new Coordinate("12:30:00", "-00 30 00", fk5);
    assertEquals(187.5, sexagesimal.getLon(), 1e-9);
    assertEquals(-0.5, sexagesimal.getLat(), 1e-9);
    assertEquals("12 30 00.00", sexagesimal.getSexagesimalLon());

    Coordinate decimal = new Coordinate("187.5", "-0.5", fk5);
    assertEquals(187.5, decimal.getLon(), 1e-9);
    assertEquals(-0.5, decimal.getLat(), 1e-9);

    assertThrows(NumberFormatException.class, () -> new Coordinate("12:75:00", "10", fk5));
  }
}
