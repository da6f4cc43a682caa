/*
 * Tests of the results table after the default query's search. They check the 36 rows,
 * header-click sorting and row-click selection. They check Stop during a load held back after its
 * first row. They check File > Save to TSV and VOTable under the display preferences, which are
 * put back after.
 */
package edu.harvard.cda.cscgui.cscview.results;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.utils.CSCPreferences;

import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The results of a search in the results table, and saved to local files.
 */
public class ResultsTableTest
{
  /**
   * Static and shared by the class; each save writes to a file of its own name.
   */
  @TempDir
  static File dir;

  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  @Test
  public void searchFillsSortsAndSelectsTheTable() throws Exception
  {
    AppDriver.reset();
    ResultsViewer viewer = ResultsDriver.search().resultsViewer;
    ResultsTable table = viewer.resultsTable;
    assertEquals("Search completed", AppDriver.status());
    assertEquals("36 rows returned", AppDriver.edt(() -> viewer.progressLabel.getText()));
    // 36 is the row count of the default query on the stub data.
    assertEquals(36, (int) AppDriver.edt(() -> table.getRowCount()));
    // Sorted as the query asks (name), then by a header click on dec, and a second click reverses.
    assertEquals("J053503-052346", AppDriver.edt(() -> table.getValueAt(0, 0)));
    // Header 2 is dec: the first click sorts ascending, so the lowest dec, -29.058848, comes
    // first, and the second click reverses the order.
    AppDriver.edt(() -> ResultsDriver.click(table.getTableHeader(), table.getTableHeader().getHeaderRect(2)));
    assertEquals(-29.058848, AppDriver.edt(() -> table.getValueAt(0, 2)));
    AppDriver.edt(() -> ResultsDriver.click(table.getTableHeader(), table.getTableHeader().getHeaderRect(2)));
    assertEquals(58.854978, AppDriver.edt(() -> table.getValueAt(0, 2)));
    // A press and release on a column border, a resize without moving, sorts nothing.
    AppDriver.edt(() -> {
      Rectangle border = table.getTableHeader().getHeaderRect(2);
      // A 2-pixel area at the header's left edge puts the click at border.x + 2 / 2 = border.x +
      // 1, on the column border, where it counts as a resize and must not sort.
      ResultsDriver.click(table.getTableHeader(), new Rectangle(border.x, border.y, 2, border.height));
    });
    assertEquals(58.854978, AppDriver.edt(() -> table.getValueAt(0, 2)));
    // A click on a row selects it, a second one unselects it; "Select all" selects every row.
    AppDriver.edt(() -> ResultsDriver.click(table, table.getCellRect(3, 0, true)));
    // Column 0 of the selection table holds each row's tick: row 3 is ticked and its neighbour row
    // 2 is not.
    assertEquals(true, AppDriver.edt(() -> viewer.selectionTable.getValueAt(3, 0)));
    assertEquals(false, AppDriver.edt(() -> viewer.selectionTable.getValueAt(2, 0)));
    AppDriver.edt(() -> ResultsDriver.click(table, table.getCellRect(3, 0, true)));
    assertEquals(false, AppDriver.edt(() -> viewer.selectionTable.getValueAt(3, 0)));
    AppDriver.edt(() -> viewer.selectAllRowsCheckBox.doClick());
    assertEquals(36, (int) AppDriver.edt(() -> viewer.rowSelectionModel.getNumSelected()));
  }

  @Test
  public void stopEndsTheLoadWithTheRowsReadSoFar() throws Exception
  {
    AppDriver.reset();
    ResultsPanel panel = AppDriver.findIn(AppDriver.frame(), ResultsPanel.class).get(0);
    // The latch is never counted down, so the listener's wait ends only when it is interrupted or
    // after 30 seconds.
    CountDownLatch never = new CountDownLatch(1);
    AppDriver.fileNew("Default Query");
    AppDriver.edt(() -> {
      // The listener is added in the same call as the click, before the first row count change is
      // reported, so the wait starts at the first row.
      AppDriver.menu("File", "Search").doClick();
      // Holds the stream after its first row, as a slow server would, until Stop interrupts it.
      panel.resultsViewer.results.addPropertyChangeListener("numRows", e -> {
        try
        {
          never.await(30, TimeUnit.SECONDS);
        }
        catch (InterruptedException stopped)
        {
          // Sets the interrupt flag again, so the code that called the listener still sees the
          // stop.
          Thread.currentThread().interrupt();
        }
      });
    });
    // Stop must be enabled and exactly one row shown, so the click below falls in the middle of
    // the load.
    AppDriver.waitFor(() -> AppDriver.check(() -> AppDriver.menu("File", "Stop").isEnabled()
      && panel.resultsViewer.resultsTable.getRowCount() == 1), "the first row");
    AppDriver.edt(() -> AppDriver.menu("File", "Stop").doClick());
    // hasLoadedData is used here as the sign that the stopped load has ended.
    AppDriver.waitFor(() -> AppDriver.check(() -> panel.hasLoadedData()), "the stop");
    assertEquals("Search stopped", AppDriver.status());
    assertEquals("1 row returned, remaining rows canceled",
      AppDriver.edt(() -> panel.resultsViewer.progressLabel.getText()));
  }

  @Test
  public void saveWritesTsvAndVotableWithTheDisplayPreferences() throws Exception
  {
    AppDriver.reset();
    ResultsPanel panel = ResultsDriver.search();
    // The preferences are the application's own, so they are kept and restored in the finally
    // block; the save dialog also changes the working directory.
    CSCPreferences prefs = panel.comps.getCSCPreferences();
    String[] kept = {prefs.getCoordFormat(), prefs.getNullAppearance(), prefs.getCurrentWorkingDirectory()};
    try
    {
      AppDriver.edt(() -> {
        prefs.setCoordFormat(CSCPreferences.SEXAGESIMAL);
        prefs.setNullAppearance("NULL");
      });
      // In sexagesimal format ra and dec are written as "05 35 03.74" and "-05 23 46.63", and an
      // empty cell as the NULL text set above. The wait ends at the last name in name order.
      String tsv = save(0, new File(dir, "sexagesimal.tsv"), "J232335+584917");
      assertTrue(tsv.contains("\n  J053503-052346\t 05 35 03.74\t-05 23 46.63\t    0.98\t   29.21\t        NULL\t"),
        tsv);
      // Decimal coordinates, and the rows in the order of a header click on dec.
      AppDriver.edt(() -> {
        prefs.setCoordFormat(CSCPreferences.DECIMAL);
        ResultsDriver.click(panel.resultsViewer.resultsTable.getTableHeader(),
          panel.resultsViewer.resultsTable.getTableHeader().getHeaderRect(2));
      });
      // After a single click on dec the order is ascending, so the wait ends at the row with the
      // highest dec.
      tsv = save(0, new File(dir, "decimal.tsv"), "J232314+585117");
      String[] lines = tsv.split("\n");
      // split drops the trailing empty string, so the 46 lines are 10 lines before the rows plus
      // 36 rows, and lines[10] is the first row, the one with the lowest dec.
      assertEquals(46, lines.length);
      assertTrue(lines[10].startsWith("  J174542-290331\t  266.427363\t  -29.058848\t"), lines[10]);
      String vot = save(1, new File(dir, "results.vot"), "</VOTABLE>");
      assertEquals(37, vot.split("<TR>").length);
      // The VOTable cells hold decimal coordinates and keep the order of the dec sort.
      assertTrue(vot.contains("<TR>\n    <TD>J174542-290331</TD>\n    <TD>266.427363</TD>"), vot);
    }
    finally
    {
      AppDriver.edt(() -> {
        prefs.setCoordFormat(kept[0]);
        prefs.setNullAppearance(kept[1]);
        prefs.setCurrentWorkingDirectory(kept[2]);
      });
    }
  }

  /** File > Save in the format (0 TSV, 1 VOTable) to the file; waits for the text at its end. */
  private static String save(int format, File file, String end) throws Exception
  {
    // clickLater, because File > Save opens a dialog that the test thread must then fill in.
    AppDriver.clickLater(AppDriver.menu("File", "Save"));
    AppDriver.waitFor(() -> saveDialog() != null, "the save dialog");
    AppDriver.edt(() -> {
      AppDriver.findIn(saveDialog(), JComboBox.class).get(0).setSelectedIndex(format);
      AppDriver.findIn(saveDialog(), JTextField.class).stream().filter(f -> f.isEditable()).findFirst().get()
        .setText(file.getPath());
    });
    AppDriver.answer("Save");
    // Waits for the expected text and a final newline, since the file may be read while it is only
    // partly written.
    AppDriver.waitFor(() -> read(file).contains(end) && read(file).endsWith("\n"), "the file " + file);
    return read(file);
  }

  private static String read(File file)
  {
    try
    {
      // A file that does not exist yet reads as empty, so the wait keeps polling.
      return file.exists() ? Files.readString(file.toPath()) : "";
    }
    catch (IOException e)
    {
      // A read error fails the test at once instead of counting as a file not yet written.
      throw new AssertionError(e);
    }
  }

  private static Window saveDialog()
  {
    // The first showing dialog titled "Save Results", or null while there is none.
    return Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof Dialog
      && "Save Results".equals(((Dialog) w).getTitle())).findFirst().orElse(null);
  }
}
