/*
 * Drives the running program's File menu to fetch products from a browse of master aperture
 * photometry, then checks the bytes that end up on disk or come back from the script's URLs. Each
 * test browses afresh through ProductsTest, ticks rows and picks the output file in the chooser.
 * It then waits in downloaded() until the Download Manager shows every expected row finished, and
 * only then reads the file. The first test downloads one row as a FITS file and then two rows as a
 * tar; the second saves a wget script and fetches each URL itself.
 */
package edu.harvard.cda.cscgui.cscview.products;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File > Download of one product and of a package into the chosen folder, shown
 * in the Download Manager, and File > Script, whose URLs fetch the products.
 */
public class ProductDownloadTest
{
  /**
   * AppDriver.start runs once for the class, so both tests share the one running program.
   */
  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  @Test
  public void downloadsOneFileAndAPackage(@TempDir File dir) throws Exception
  {
    JTable products = ProductsTest.browse(ProductsTest.results(), "Master aperture photometry");
    // Column 1 holds the product's file name and column 2 its size in bytes; the file on disk is
    // checked against these values.
    String name = AppDriver.edt(() -> (String) products.getValueAt(0, 1));
    long size = AppDriver.edt(() -> (Long) products.getValueAt(0, 2));
    AppDriver.edt(() -> ProductsTest.select(products, 0));
    File file = new File(dir, name);
    AppDriver.chooseFile(AppDriver.menu("File", "Download"), file);
    // The manager table is kept because it is read again after the second download, when it has
    // two rows.
    JTable manager = downloaded(1);
    assertEquals(size, file.length());
    // A FITS file begins with the SIMPLE keyword, so this shows the download holds the product
    // itself.
    assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).startsWith("SIMPLE"));

    String other = AppDriver.edt(() -> (String) products.getValueAt(1, 1));
    AppDriver.edt(() -> ProductsTest.select(products, 1));
    File tar = new File(dir, "products.tar");
    // Row 0 was never unticked, so rows 0 and 1 are both ticked and the download is written as a
    // tar archive to the chosen file.
    AppDriver.chooseFile(AppDriver.menu("File", "Download"), tar);
    downloaded(2);
    String text = new String(Files.readAllBytes(tar.toPath()), StandardCharsets.US_ASCII);
    // A tar entry is a 512-byte header followed by its data padded to whole 512-byte blocks, and
    // the header starts with the entry name; for a 1,000-byte first file the second header starts
    // at 512 + 2 * 512 = 1,536.
    int second = 512 + (int) (size + 511) / 512 * 512;
    assertEquals(name, text.substring(0, name.length()));
    assertEquals(other, text.substring(second, second + other.length()));
    AppDriver.edt(() -> {
      // The newest download is row 0, and sizes show with grouping separators, e.g. 1,536 for 1536
      // bytes.
      assertEquals("products.tar", manager.getValueAt(0, 0));
      assertEquals(String.format("%,d", tar.length()), manager.getValueAt(0, 2));
      assertEquals(name, manager.getValueAt(1, 0));
      assertEquals(String.format("%,d", size), manager.getValueAt(1, 2));
    });
  }

  @Test
  public void scriptFetchesTheGzippedProducts(@TempDir File dir) throws Exception
  {
    JTable products = ProductsTest.browse(ProductsTest.results(), "Master aperture photometry");
    AppDriver.edt(() -> ProductsTest.select(products, 0, 1));
    File script = new File(dir, "download.txt");
    AppDriver.chooseFile(AppDriver.menu("File", "Script"), script);
    downloaded(1);
    // Only the wget lines are kept; there must be one per ticked row, in the table's row order.
    List<String> wgets = Files.readAllLines(script.toPath()).stream().filter(l -> l.startsWith("wget")).toList();
    assertEquals(2, wgets.size());
    for (int row = 0; row < 2; row++)
    {
      int r = row;
      String name = AppDriver.edt(() -> (String) products.getValueAt(r, 1));
      long size = AppDriver.edt(() -> (Long) products.getValueAt(r, 2));
      String line = wgets.get(row);
      // Each line names its output after the product with a .gz suffix and quotes the URL, so the
      // URL is taken from between the first and last single quote.
      assertTrue(line.startsWith("wget -O " + name + ".gz '"), line);
      URL url = new URL(line.substring(line.indexOf('\'') + 1, line.lastIndexOf('\'')));
      // The URL serves the product gzipped; the decompressed bytes must match the table's size and
      // start with SIMPLE.
      try (InputStream in = new GZIPInputStream(url.openStream()))
      {
        byte[] data = in.readAllBytes();
        assertEquals(size, data.length);
        assertEquals("SIMPLE", new String(data, 0, 6, StandardCharsets.US_ASCII));
      }
    }
  }

  /** Waits until the Download Manager shows the count of rows, all downloaded; its table. */
  private static JTable downloaded(int count)
  {
    // The manager can open some time after the chooser closes, so it is looked up only once it
    // exists.
    AppDriver.waitFor(() -> AppDriver.find(DownloadManager.class) != null, "the Download Manager");
    JTable table = AppDriver.findIn(AppDriver.find(DownloadManager.class), JTable.class).get(0);
    // Only the first and last rows are checked for Downloaded; with one or two rows that covers
    // every row.
    AppDriver.waitFor(() -> table.getRowCount() == count && "Downloaded".equals(table.getValueAt(0, 1))
      && "Downloaded".equals(table.getValueAt(count - 1, 1)), "the download");
    return table;
  }
}
