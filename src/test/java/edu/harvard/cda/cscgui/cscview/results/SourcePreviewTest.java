/*
 * Drives the running application through AppDriver to check the source preview of a results row
 * and the product selector under the Results tab. The first test runs the stack-detections query
 * and clicks a row. It then waits for the preview's images, checks their names, adds a band, and
 * saves every image into a JUnit temporary directory, restoring the working-directory preference
 * afterwards. The second test toggles product check boxes and reads the Product Specifier column
 * of the product metadata table. The application is started once for the class, and each test
 * begins with AppDriver.reset.
 */
package edu.harvard.cda.cscgui.cscview.results;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.query.PartialQuerySelector;
import edu.harvard.cda.cscgui.cscview.query.ResultSet;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreview;
import edu.harvard.cda.cscgui.cscview.utils.CSCPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The source preview of a row of the results, and the product selection.
 */
public class SourcePreviewTest
{
  /**
   * Static, so all tests of the class share one folder. Only the first test writes into it, which
   * is why it can expect exactly 6 files there.
   */
  @TempDir
  static File dir;

  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  @Test
  public void viewCellPreviewsAndSavesTheImagesOfTheSource() throws Exception
  {
    AppDriver.reset();
    ResultsPanel panel = searchStackDetections();
    ResultsViewer viewer = panel.resultsViewer;
    // With detect_stack_id dragged before name, the source is still found by its master source
    // name, whose products include those of its HRC stack and observation.
    AppDriver.edt(() -> {
      viewer.resultsTable.getColumnModel().moveColumn(1, 0);
      // getCellRect with includeSpacing true covers the whole cell, so the click lands on row 2,
      // column 1 of the selection table, which opens the preview.
      ResultsDriver.click(viewer.selectionTable, viewer.selectionTable.getCellRect(2, 1, true));
    });
    // find gives null until the preview component exists, so this polls until it appears.
    AppDriver.waitFor(() -> AppDriver.find(SourcePreview.class) != null, "the preview");
    SourcePreview preview = AppDriver.find(SourcePreview.class);
    // Images arrive asynchronously; without this wait the name list could hold only some of the
    // three.
    waitForImages(preview);
    assertEquals(Arrays.asList("O07311N000R0003_w_regimg3.jpg", "O07312N000R0003_w_regimg3.jpg",
      "O08420N000R0003_w_regimg3.jpg"), AppDriver.edt(() -> images(preview)));
    // The preview holds its own ResultsTable, and its first row, column 1, carries the master
    // source name.
    assertEquals("J053507-052534",
      AppDriver.edt(() -> AppDriver.findIn(preview, ResultsTable.class).get(0).getValueAt(0, 1)));

    // The broad band adds the ACIS images, all on one page.
    AppDriver.edt(() -> AppDriver.button(preview, "broad [ACIS]").doClick());
    waitForImages(preview);
    // The 3 wide HRC images plus 3 broad ACIS images make 6. With Next and Prev both disabled,
    // they all sit on one page.
    assertEquals(6, (int) AppDriver.edt(() -> images(preview).size()));
    assertFalse(AppDriver.edt(() -> AppDriver.button(preview, "Next").isEnabled()
      || AppDriver.button(preview, "Prev").isEnabled()));

    CSCPreferences prefs = panel.comps.getCSCPreferences();
    // The save goes through a file chooser, so the working-directory preference is kept here and
    // put back in finally, even if the save times out.
    String cwd = prefs.getCurrentWorkingDirectory();
    try
    {
      // Only the folder of the chosen file is used for the output: the files keep the images' own
      // names, as the check of O08420N000R0003_b_regimg3.jpg below shows.
      AppDriver.chooseFile(AppDriver.button(preview, "Save"), new File(dir, "preview.jpg"));
      AppDriver.waitFor(() -> "6 images saved".equals(AppDriver.status()), "the save");
    }
    finally
    {
      AppDriver.edt(() -> prefs.setCurrentWorkingDirectory(cwd));
      // Closed in finally so that no preview window is left open for the next test.
      AppDriver.edt(() -> AppDriver.button(preview, "Close").doClick());
    }
    assertEquals(6, dir.list().length);
    // ImageIO.read gives null when no reader recognises the file, so a non-null result means a
    // readable JPEG was written for the broad band.
    assertNotNull(ImageIO.read(new File(dir, "O08420N000R0003_b_regimg3.jpg")));
  }

  @Test
  public void productCheckBoxesFillTheMetadataTable() throws Exception
  {
    AppDriver.reset();
    ResultsPanel panel = ResultsDriver.search();
    AppDriver.edt(() -> AppDriver.button(panel.productSelector, "PSF").doClick());
    // One PSF product per band: psf_b for broad and psf_w for wide.
    assertEquals(Arrays.asList("psf_b", "psf_w"), AppDriver.edt(() -> products(panel)));
    AppDriver.edt(() -> {
      AppDriver.button(panel.productSelector, "wide [HRC]").doClick();
      AppDriver.button(panel.productSelector, "Master:").doClick();
    });
    // Clearing wide [HRC] drops psf_w, and Master: adds srcaperphot_b, which the table lists ahead
    // of the PSF.
    assertEquals(Arrays.asList("srcaperphot_b", "psf_b"), AppDriver.edt(() -> products(panel)));
    AppDriver.edt(() -> {
      AppDriver.button(panel.productSelector, "PSF").doClick();
      AppDriver.button(panel.productSelector, "Master:").doClick();
    });
    // With both PSF and Master: unchecked again, the table is left with no rows.
    assertEquals(Arrays.asList(), AppDriver.edt(() -> products(panel)));
  }

  /** The Product Specifier column of the product metadata table under the Results tab. */
  private static List<Object> products(ResultsPanel panel)
  {
    List<Object> products = new ArrayList<Object>();
    for (int row = 0; row < panel.productMetadataTable.getRowCount(); row++)
    {
      products.add(panel.productMetadataTable.getValueAt(row, 1));
    }
    return products;
  }

  /** The file names under the images shown in the preview. */
  private static List<String> images(SourcePreview preview)
  {
    List<String> names = new ArrayList<String>();
    for (JTextComponent text : AppDriver.findIn(preview, JTextComponent.class))
    {
      // Only text ending in .jpg counts as an image name; the other text components of the preview
      // are skipped. Names keep the order in which findIn returns them.
      if (text.getText().endsWith(".jpg"))
      {
        names.add(text.getText());
      }
    }
    return names;
  }

  /** Waits until the preview shows as many images as its page label counts. */
  private static void waitForImages(SourcePreview preview)
  {
    // This passes only when the label reads "Images 1 through N of N", with N the number of names
    // now shown. With 3 images loaded, that is "Images 1 through 3 of 3", so a partly loaded page
    // or a second page does not match.
    AppDriver.waitFor(() -> AppDriver.check(() -> AppDriver.findIn(preview, JLabel.class).stream().anyMatch(
      l -> l.getText().equals("Images 1 through " + images(preview).size() + " of " + images(preview).size()))),
      "the images");
  }

  /** Runs the standard query "Stack detections of master sources" on an empty form. */
  private static ResultsPanel searchStackDetections() throws Exception
  {
    AppDriver.fileNew("Empty Form");
    JTree tree = AppDriver.findIn(AppDriver.find(PartialQuerySelector.class), JTree.class).get(0);
    AppDriver.edt(() -> {
      // Walks the whole query tree depth first. If several nodes carried this title, the last one
      // met would stay selected; if none does, nothing is selected.
      Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration();
      while (nodes.hasMoreElements())
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
        if ("Stack detections of master sources".equals(node.getUserObject()))
        {
          tree.setSelectionPath(new TreePath(node.getPath()));
        }
      }
      // findFirst().get() throws NoSuchElementException if no button has this tooltip, which fails
      // the test at once.
      AppDriver.findIn(AppDriver.find(ResultSet.class), AbstractButton.class).stream()
        .filter(b -> "Add selected query or properties".equals(b.getToolTipText())).findFirst().get().doClick();
    });
    return AppDriver.searchResults();
  }
}
