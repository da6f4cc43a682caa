/*
 * Tests that Search with "Save results to file" ticked sends the server's answer to a file chosen
 * in the "Save Results" dialog. One test saves the default query as TSV and compares the first
 * column with the stub master_source rows. The other builds a cross-match with CrossMatchTest's
 * helpers, saves it as VOTable and reads it back with StarTableFactory. The tick is cleared after
 * every test.
 */
package edu.harvard.cda.cscgui.cscview.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import java.awt.Dialog;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;

/**
 * With "Save results to file" ticked, Search writes the server's TSV or VOTable to the chosen file.
 */
public class SaveResultsToFileTest
{
  /**
   * Static, so one directory serves both tests; they write files with different names.
   */
  @TempDir
  static File dir;

  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  @AfterEach
  public void untick() throws Exception
  {
    // setSelected changes the state without firing an ActionEvent, unlike doClick, so unticking
    // runs no save action.
    AppDriver.edt(() -> saveToFile().setSelected(false));
  }

  /** The default query, saved as TSV, lists every source of stubdata/2.1/master_source.tsv. */
  @Test
  public void queryToTsv() throws Exception
  {
    AppDriver.reset();
    AppDriver.tab("Query");
    // doClick ticks the box and fires its listeners, as a user's click would.
    AppDriver.edt(() -> saveToFile().doClick());
    // clickLater, so the test thread is free to fill in the save dialog that the search opens.
    AppDriver.clickLater(AppDriver.button("Search"));
    File file = new File(dir, "results.tsv");
    save("Save Results", file, 0);
    List<String> names;
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        getClass().getResourceAsStream("/stubdata/2.1/master_source.tsv"))))
    {
      // skip(1) drops the header line and field 0 is the name; the names are sorted because the
      // default query orders by name.
      names = in.lines().skip(1).map(line -> line.split("\t")[0]).sorted().collect(Collectors.toList());
    }
    // The saved file's first line that is not a comment is its header, whose first cell is "name".
    names.add(0, "name");
    // Polls until the file has as many lines as expected, since it may be read while it is still
    // being written.
    AppDriver.waitFor(() -> firstCells(file).size() == names.size(), "the saved file");
    assertEquals(names, firstCells(file));
  }

  /** A cross-match, saved as VOTable, uploads its table with the query. */
  @Test
  public void crossMatchToVotable() throws Exception
  {
    AppDriver.reset();
    CrossMatchChooser chooser = CrossMatchTest.crossMatch();
    AppDriver.edt(() -> saveToFile().doClick());
    CrossMatchTest.typeTable(chooser, CrossMatchTest.TYPED);
    CrossMatchTest.search(chooser, "1");
    File file = new File(dir, "results.vot");
    // Format 1 picks VOTable in the dialog's combo box.
    save("Save Results", file, 1);
    // VOTable lines contain no tabs, so firstCells returns each trimmed line, and "</VOTABLE>"
    // appears only once the whole document has been written.
    AppDriver.waitFor(() -> firstCells(file).contains("</VOTABLE>"), "the saved file");
    StarTable table = new StarTableFactory().makeStarTable(file.getPath());
    Map<String, Set<String>> matches = new TreeMap<String, Set<String>>();
    try (RowSequence rows = table.getRowSequence())
    {
      while (rows.next())
      {
        // Groups each row's column 3 value under its column 0 value in sorted maps and sets, so
        // neither row order nor duplicate rows change the result compared with EXACT.
        matches.computeIfAbsent(String.valueOf(rows.getCell(0)), k -> new TreeSet<String>())
            .add((String) rows.getCell(3));
      }
    }
    // The columns are read by position, so the positions of the upload id and the name are checked
    // as well.
    assertEquals(List.of("cross_match.usrid", "master_source.name"),
        List.of(table.getColumnInfo(0).getName(), table.getColumnInfo(3).getName()));
    assertEquals(CrossMatchTest.EXACT, matches);
  }

  private static AbstractButton saveToFile()
  {
    return AppDriver.button(AppDriver.find(QueryForm.class), "Save results to file");
  }

  /** Picks the format (0 TSV, 1 VOTable) and the file in the save dialog of that title, and saves. */
  static void save(String title, File file, int format) throws Exception
  {
    Dialog save = CrossMatchTest.dialog(title);
    AppDriver.edt(() -> {
      // The first combo box in the dialog is the format, indexed 0 for TSV and 1 for VOTable.
      AppDriver.findIn(save, JComboBox.class).get(0).setSelectedIndex(format);
      // The first editable text field takes the path of the file.
      AppDriver.findIn(save, JTextField.class).stream().filter(JTextField::isEditable).findFirst().get()
          .setText(file.getPath());
    });
    // clickLater, so the test thread does not wait on the save that the click starts.
    AppDriver.clickLater(AppDriver.button(save, "Save"));
  }

  /** The first cell of each line that is not a comment. */
  static List<String> firstCells(File file)
  {
    try
    {
      // Trimming before the split means a padded line such as "  J053503\t..." gives "J053503";
      // lines that start with "#" are skipped.
      return Files.readAllLines(file.toPath()).stream().filter(line -> !line.startsWith("#"))
          .map(line -> line.trim().split("\t")[0].trim()).collect(Collectors.toList());
    }
    catch (Exception e)
    {
      // Any failure, including a file that does not exist yet, gives an empty list, so the
      // callers' waits keep polling.
      return List.of();
    }
  }
}
