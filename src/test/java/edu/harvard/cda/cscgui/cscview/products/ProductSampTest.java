/*
 * Registers a SAMP client that accepts table.load.fits and image.load.fits and records each call
 * it receives, then makes the running program send products from a browse through File > Send. The
 * browse lists three product types, and row() finds the JPEG, FITS table and FITS image rows by
 * their format column. Sending the JPEG must end with the sent status yet reach no client. Sending
 * the two FITS rows straight to this client must deliver exactly two messages, whose mtypes match
 * the formats and whose URLs serve the gzipped products. The client is kept for the whole class
 * and deactivated after all tests.
 */
package edu.harvard.cda.cscgui.cscview.products;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.astrogrid.samp.Message;
import org.astrogrid.samp.client.AbstractMessageHandler;
import org.astrogrid.samp.client.HubConnection;
import org.astrogrid.samp.client.HubConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * FITS products are sent over SAMP to a client on the hub; a JPEG product sends nothing.
 */
public class ProductSampTest
{
  private static final String NAME = "Product receiver";
  /**
   * The handler fills this list and the test thread reads it, so the list is synchronized.
   */
  private static final List<Message> received = Collections.synchronizedList(new ArrayList<Message>());
  private static HubConnector client;

  @BeforeAll
  public static void connect() throws Exception
  {
    AppDriver.start();
    client = AppDriver.sampClient(NAME, new AbstractMessageHandler(new String[] {"table.load.fits", "image.load.fits"})
    {
      @Override
      public Map<?, ?> processCall(HubConnection connection, String senderId, Message message)
      {
        received.add(message);
        return null;
      }
    });
  }

  @AfterAll
  public static void disconnect()
  {
    // Deactivating the connector takes the client off the hub.
    client.setActive(false);
  }

  @Test
  public void sendsFitsProductsAndNothingForAJpeg() throws Exception
  {
    JTable products = ProductsTest.browse(ProductsTest.results(), "Master aperture photometry", "Region image",
      "Region image preview");
    // Column 4 holds the product's format; row() gives -1 when no row shows it.
    int jpeg = row(products, "JPEG image");
    int table = row(products, "FITS table");
    int image = row(products, "FITS image");
    // The Send submenu lists clients by name, so the test waits until this client appears there
    // before sending.
    AppDriver.waitUntilListed(client, () -> AppDriver.findIn(AppDriver.menu("File", "Send"), JMenuItem.class).stream()
      .anyMatch(item -> NAME.equals(item.getText())));

    // A product that is not FITS has no message type and is skipped.
    AppDriver.edt(() -> ProductsTest.select(products, jpeg));
    // The JPEG has no SAMP message type, so the status line is the only sign of this send; the
    // later count of exactly two messages shows that nothing from it reached this client.
    JMenuItem all = sendItem("All");
    AppDriver.edt(() -> all.doClick());
    AppDriver.waitFor(() -> "Data product sent".equals(AppDriver.status()), "the JPEG send");

    AppDriver.edt(() -> {
      // Unticking the JPEG row leaves only the two FITS rows selected for the send to this client.
      products.setValueAt(Boolean.FALSE, jpeg, 0);
      ProductsTest.select(products, table, image);
    });
    JMenuItem one = sendItem(NAME);
    AppDriver.edt(() -> one.doClick());
    AppDriver.waitFor(() -> received.size() == 2, "two messages");
    // The pause gives any stray third message time to arrive before the count is checked again.
    Thread.sleep(500);
    assertEquals(2, received.size());
    for (int row : new int[] {table, image})
    {
      String name = AppDriver.edt(() -> (String) products.getValueAt(row, 1));
      long size = AppDriver.edt(() -> (Long) products.getValueAt(row, 2));
      // The message's name parameter starts with the product's file name, which is how each
      // message is matched to its row.
      Message message = received.stream().filter(m -> ((String) m.getParam("name")).startsWith(name)).findFirst()
        .get();
      // A FITS table must arrive as table.load.fits and a FITS image as image.load.fits.
      assertEquals(row == table ? "table.load.fits" : "image.load.fits", message.getMType());
      try (InputStream in = new GZIPInputStream(new URL((String) message.getParam("url")).openStream()))
      {
        byte[] data = in.readAllBytes();
        assertEquals(size, data.length);
        assertEquals("SIMPLE", new String(data, 0, 6, StandardCharsets.US_ASCII));
      }
    }
    // No dialog may be showing afterwards, so neither send reported a problem.
    assertTrue(AppDriver.dialogText().isEmpty());
  }

  private static int row(JTable products, String format) throws Exception
  {
    return AppDriver.edt(() -> {
      for (int row = 0; row < products.getRowCount(); row++)
      {
        if (format.equals(products.getValueAt(row, 4)))
        {
          return row;
        }
      }
      return -1;
    });
  }

  /** File > Send > the item of that text, or null. */
  private static JMenuItem sendItem(String text)
  {
    try
    {
      // Any Throwable from the lookup is turned into null.
      return AppDriver.edt(() -> AppDriver.menu("File", "Send", text));
    }
    catch (Throwable notThere)
    {
      return null;
    }
  }
}
