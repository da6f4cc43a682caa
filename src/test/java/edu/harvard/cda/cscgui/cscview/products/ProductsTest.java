package edu.harvard.cda.cscgui.cscview.products;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.results.ResultsTable;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.MemoryManager;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Search on the Results tab browses the products of the selected rows into the products
 * table.
 */
public class ProductsTest
{
  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  @Test
  public void browseListsTheSelectedRowsProductsWithSizes() throws Exception
  {
    JTable products = browse(results(), "Master aperture photometry");
    ProductViewer viewer = AppDriver.find(ProductViewer.class);
    AppDriver.edt(() -> {
      assertEquals("2 files found", viewer.progressLabel.getText());
      assertTrue(((String) products.getValueAt(0, 1)).endsWith("_b_phot3.fits"));
      assertTrue(((String) products.getValueAt(1, 1)).endsWith("_w_phot3.fits"));
      select(products, 0, 1);
      long sum = (Long) products.getValueAt(0, 2) + (Long) products.getValueAt(1, 2);
      assertTrue((Long) products.getValueAt(0, 2) > 0 && (Long) products.getValueAt(1, 2) > 0);
      assertEquals(String.format("2 files selected: %,d bytes", sum), viewer.totalSizeLabel.getText());
    });
  }

  @Test
  public void browseNeedsAProductTypeAndASourceAfterReset() throws Exception
  {
    Container before = results();
    AppDriver.edt(() -> tick(before, "Master aperture photometry"));
    Container results = results();
    String noType = searchFails();
    assertTrue(noType.contains("You must select at least one data product"), noType);
    AppDriver.edt(() -> tick(results, "Master aperture photometry"));
    String noSource = searchFails();
    assertTrue(noSource.contains("You must select at least one source"), noSource);
  }

  @Test
  public void lowMemoryStopsTheBrowseWithOneDialog() throws Exception
  {
    Container results = results();
    // The heap counts as short for the browse: the program's memory manager is swapped for one
    // that always says so.
    CSCComponents comps = AppDriver.find(ProductViewer.class).comps;
    Field field = CSCComponents.class.getDeclaredField("memoryManager");
    field.setAccessible(true);
    Object memoryManager = field.get(comps);
    field.set(comps, new MemoryManager()
    {
      @Override
      public boolean hasMemory()
      {
        return false;
      }
    });
    try
    {
      AppDriver.edt(() -> startBrowse(results, "Master aperture photometry"));
      AppDriver.waitFor(() -> AppDriver.dialogText().contains("Insufficient memory"), "the low-memory dialog");
      AppDriver.answer("OK");
      // The second file of the browse shows no second dialog: the browse ends as an error.
      AppDriver.waitFor(() -> "Error during search".equals(AppDriver.status()), "the error status");
      assertEquals("", AppDriver.dialogText());
    }
    finally
    {
      field.set(comps, memoryManager);
    }
  }

  /** File > Reset, File > New > Default Query and Search on the Query tab; the Results tab. */
  static Container results() throws Exception
  {
    AppDriver.reset();
    AppDriver.fileNew("Default Query");
    return AppDriver.searchResults();
  }

  /** Clicks the third result row, ticks the product types and searches; the products table. */
  static JTable browse(Container results, String... productTypes) throws Exception
  {
    AppDriver.edt(() -> startBrowse(results, productTypes));
    AppDriver.waitFor(() -> AppDriver.find(ProductViewer.class) != null
      && AppDriver.find(ProductViewer.class).progressLabel.getText().endsWith("found"), "the product browse");
    return AppDriver.findIn(AppDriver.find(ProductViewer.class), JTable.class).get(0);
  }

  private static void startBrowse(Container results, String... productTypes)
  {
    ResultsTable table = AppDriver.findIn(results, ResultsTable.class).get(0);
    Rectangle cell = table.getCellRect(2, 1, true);
    for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
    {
      table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), 0, cell.x + 2, cell.y + 2, 1,
        false, MouseEvent.BUTTON1));
    }
    tick(results, productTypes);
    AppDriver.button("Search").doClick();
  }

  /** Clicks Search, answers the error dialog; its text. */
  private static String searchFails() throws Exception
  {
    AppDriver.clickLater(AppDriver.button("Search"));
    AppDriver.waitFor(() -> !AppDriver.dialogText().isEmpty(), "an error dialog");
    String text = AppDriver.dialogText();
    AppDriver.answer("OK");
    return text;
  }

  private static void tick(Container results, String... texts)
  {
    for (JCheckBox box : AppDriver.findIn(results, JCheckBox.class))
    {
      if (List.of(texts).contains(box.getText()))
      {
        box.doClick();
      }
    }
  }

  /** Ticks the rows' check boxes, as the table's check box editor does. */
  static void select(JTable products, int... rows)
  {
    for (int row : rows)
    {
      products.setValueAt(Boolean.TRUE, row, 0);
    }
  }
}
