/*
 * Runs cone searches in the running program and compares the result names with a list computed
 * here from the stub master_source rows. withinArcmin() filters those rows by the great-circle
 * distance that separation() works out from the fixed centre, and sorts them nearest first. Each
 * search must therefore return exactly those names in that order. The coordinate test enters the
 * same centre in three notations and then saves the results as TSV to check the separation
 * column's width. The name test resolves the centre by name and checks that an unknown name stops
 * the search; coneSearch() resets the program and puts the Query tab into Cone mode before each
 * test.
 */
package edu.harvard.cda.cscgui.cscview.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Cone search by coordinates and by object name, with the separation column.
 */
public class ConeSearchTest
{
  /** M87 (names.tsv), in degrees. */
  private static final double RA = 187.705930, DEC = 12.391123;

  /**
   * The field is static, so one directory serves the whole class.
   */
  @TempDir
  static File dir;

  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  @Test
  public void coneByCoordinates() throws Exception
  {
    ConeSearch cone = coneSearch();
    // Coordinate mode stays selected for all three entries in the loop.
    AppDriver.edt(() -> cone.searchByCoordinateButton.doClick());
    // Equatorial decimal, equatorial sexagesimal, galactic decimal: the same place, the same sources.
    for (String[] center : new String[][] {{"Equatorial", "187.705930", "12.391123"},
        {"Equatorial", "12:30:49.42", "+12:23:28.0"}, {"Galactic", "283.7777", "74.4912"}})
    {
      QueryTabDriver.queryTab();
      AppDriver.edt(() -> {
        cone.coordSystemComboList.setSelectedItem(center[0]);
        cone.lon.setText(center[1]);
        cone.lat.setText(center[2]);
        // The radius is in arcminutes, the same number that withinArcmin(2.5) uses.
        cone.radius.setText("2.5");
      });
      AppDriver.searchResults();
      // The centre string is the failure message, so a failure names the notation that went wrong.
      assertEquals(withinArcmin(2.5), QueryTabDriver.column("name"), center[1]);
      // Separations are in arcseconds: 2.5 arcmin is 150 arcsec, so no row may exceed 150.
      assertTrue(QueryTabDriver.column("separation").stream().allMatch(s -> Double.parseDouble(s) <= 150));
    }

    // Saved as TSV, each separation cell is as wide as the column's TFORM says.
    QueryTabDriver.queryTab();
    AbstractButton saveToFile = AppDriver.button(AppDriver.find(QueryForm.class), "Save results to file");
    AppDriver.edt(() -> saveToFile.setSelected(true));
    // The search opens the save dialog, so the click is made later and the dialog is answered
    // next.
    AppDriver.clickLater(AppDriver.button("Search"));
    File file = new File(dir, "cone.tsv");
    SaveResultsToFileTest.save("Save Results", file, 0);
    // One header line plus one line per expected source; for example, 4 sources give 5 lines.
    int rows = withinArcmin(2.5).size() + 1;
    AppDriver.waitFor(() -> SaveResultsToFileTest.firstCells(file).size() == rows, "the saved file");
    // Unticking puts the save option back to its earlier state.
    AppDriver.edt(() -> saveToFile.setSelected(false));
    List<String> lines = Files.readAllLines(file.toPath());
    // The comment block holds a line of #Column, separation and a format such as (E12.5; the
    // digits after E are the printed width, captured as group 1.
    Matcher tform = Pattern.compile("#Column\\tseparation\\t\\(E(\\d+)\\.").matcher(String.join("\n", lines));
    assertTrue(tform.find(), "the separation column's TFORM");
    // The lines that are not comments are the header row followed by the data rows, split on tabs.
    List<String[]> table = lines.stream().filter(line -> !line.startsWith("#")).map(line -> line.split("\t"))
        .collect(Collectors.toList());
    int column = List.of(table.get(0)).indexOf("separation");
    for (String[] row : table.subList(1, table.size()))
    {
      // Each separation cell must be exactly that many characters long, so padding is part of the
      // format.
      assertEquals(Integer.parseInt(tform.group(1)), row[column].length(), row[column]);
    }
  }

  @Test
  public void coneByName() throws Exception
  {
    ConeSearch cone = coneSearch();
    AppDriver.edt(() -> {
      // In name mode the resolver turns M87 into the same centre as RA and DEC, so the expected
      // list is the same.
      cone.searchByNameButton.doClick();
      cone.name.setText("M87");
      cone.radius.setText("2.5");
    });
    AppDriver.searchResults();
    assertEquals(withinArcmin(2.5), QueryTabDriver.column("name"));

    // A name the resolver doesn't know stops the search with the resolver's message.
    QueryTabDriver.queryTab();
    AppDriver.edt(() -> cone.name.setText("No such object"));
    AppDriver.clickLater(AppDriver.button("Search"));
    // A failed resolve shows a dialog, which must be answered before the status changes.
    AppDriver.waitFor(() -> QueryTabDriver.dialogMessages().contains(
        "Name resolver failed: no match found for name No such object."), "the resolver's error");
    AppDriver.answer("OK");
    AppDriver.waitFor(() -> "Query failed validation".equals(AppDriver.status()), "the status");
  }

  /** The Query tab from its start state with Cone chosen as the position search. */
  private static ConeSearch coneSearch() throws Exception
  {
    AppDriver.reset();
    QueryPanel panel = QueryTabDriver.queryTab();
    // Waits until the default query has filled the result set, so the form is in its start state
    // before Cone is chosen.
    AppDriver.waitFor(() -> AppDriver.check(() -> panel.queryForm.resultSet.getAllItems().length > 0),
        "the default query");
    return AppDriver.edt(() -> {
      QueryTabDriver.radio(panel, "Cone").doClick();
      return panel.queryForm.positionSearch.getConeSearch();
    });
  }

  /** Names of the master sources within the radius of M87, nearest first. */
  private static List<String> withinArcmin(double radius) throws Exception
  {
    // A row exactly at the radius counts as inside, because the filter uses <=.
    return QueryTabDriver.stubRows("master_source").stream()
        .filter(row -> separation(row) <= radius)
        .sorted(Comparator.comparing(ConeSearchTest::separation))
        .map(row -> row.get("name")).collect(Collectors.toList());
  }

  private static double separation(Map<String, String> row)
  {
    // Spherical law of cosines: cos d = sin δ1 sin δ2 + cos δ1 cos δ2 cos(α1 − α2), with the fixed
    // centre as the second point.
    double ra = Math.toRadians(Double.parseDouble(row.get("ra"))), dec = Math.toRadians(Double.parseDouble(row.get("dec")));
    double cos = Math.sin(dec) * Math.sin(Math.toRadians(DEC))
        + Math.cos(dec) * Math.cos(Math.toRadians(DEC)) * Math.cos(ra - Math.toRadians(RA));
    // Rounding can push cos just above 1 for a source at the centre, where acos would give NaN and
    // the row would fail every comparison; clamping gives 0. Degrees times 60 gives arcminutes,
    // e.g. 0.04° is 2.4 arcmin.
    return Math.toDegrees(Math.acos(Math.min(1, cos))) * 60;
  }
}
