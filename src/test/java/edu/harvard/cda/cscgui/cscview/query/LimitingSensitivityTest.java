package edu.harvard.cda.cscgui.cscview.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManager;
import edu.harvard.cda.cscgui.cscview.results.LSViewer;

import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The limiting sensitivity at cross-matched positions, shown on the Results tab and saved,
 * its Download Manager row finished.
 */
public class LimitingSensitivityTest
{
  @TempDir
  static File dir;

  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  /** A radius over 1 arcsec is cut to 1 arcsec after a warning; flux_aper_b from master_source.tsv. */
  @Test
  public void limitingSensitivityShownAndSaved() throws Exception
  {
    AppDriver.reset();
    CrossMatchChooser chooser = CrossMatchTest.crossMatch();
    PositionSearch search = AppDriver.findIn((Container) AppDriver.tab("Query"), PositionSearch.class).get(0);
    AppDriver.edt(() -> AppDriver.button(search, "Search limiting sensitivity for position(s)").doClick());
    CrossMatchTest.typeTable(chooser, CrossMatchTest.TYPED);
    CrossMatchTest.search(chooser, "10");
    CrossMatchTest.dialog("Query Warnings");
    AppDriver.answer("OK");
    assertEquals(CrossMatchTest.EXACT, CrossMatchTest.matches());
    TableModel model = AppDriver.findIn(AppDriver.find(LSViewer.class), JTable.class).get(0).getModel();
    AppDriver.waitFor(() -> model.getRowCount() == 2, "the limiting sensitivity");
    // usrid, sr (deg) and flux_sens_b of each position.
    assertEquals(List.of(List.of(1, 1 / 3600.0, 3.03E-14), List.of(2, 1 / 3600.0, 9.3108E-15)),
        AppDriver.edt(() -> List.of(List.of(model.getValueAt(0, 0), model.getValueAt(0, 3), model.getValueAt(0, 4)),
            List.of(model.getValueAt(1, 0), model.getValueAt(1, 3), model.getValueAt(1, 4)))));

    File saved = new File(dir, "limsen.tsv");
    AppDriver.clickLater(AppDriver.menu("File", "Save"));
    AppDriver.clickLater(AppDriver.button(CrossMatchTest.dialog("Save Results"), "Cancel"));
    SaveResultsToFileTest.save("Save LimSen Results", saved, 0);
    AppDriver.waitFor(() -> rows(saved).size() == 3, "the saved file");
    assertEquals(List.of("usrid", "1", "2"), rows(saved).stream().map(row -> row.get(0)).collect(Collectors.toList()));
    assertEquals(List.of("flux_sens_b", "3.030000e-14", "9.310800e-15"),
        rows(saved).stream().map(row -> row.get(4)).collect(Collectors.toList()));
    AppDriver.waitFor(() -> AppDriver.find(DownloadManager.class) != null, "the Download Manager");
    JTable downloads = AppDriver.findIn(AppDriver.find(DownloadManager.class), JTable.class).get(0);
    AppDriver.waitFor(() -> "limsen.tsv".equals(downloads.getValueAt(0, 0)) && "Downloaded".equals(downloads.getValueAt(0, 1)),
        "the save's row to finish");

    // Each column keeps its format where the user drags it: sr (deg) to the front.
    JTable table = AppDriver.findIn(AppDriver.find(LSViewer.class), JTable.class).get(0);
    String sr = AppDriver.edt(() -> text(table, 0, 3));
    AppDriver.edt(() -> table.getColumnModel().moveColumn(3, 0));
    assertEquals(sr, AppDriver.edt(() -> text(table, 0, 0)));
  }

  /** The text that the table shows in the cell. */
  private static String text(JTable table, int row, int column)
  {
    return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
  }

  /** The trimmed cells of the lines of a TSV file that are not comments. */
  private static List<List<String>> rows(File file)
  {
    try
    {
      return Files.readAllLines(file.toPath()).stream().filter(line -> !line.startsWith("#"))
          .map(line -> Arrays.stream(line.split("\t")).map(String::trim).collect(Collectors.toList()))
          .collect(Collectors.toList());
    }
    catch (IOException e)
    {
      return List.of();
    }
  }
}
