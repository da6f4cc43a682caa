package edu.harvard.cda.cscgui.cscview.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;
import edu.harvard.cda.cscgui.cscview.results.ResultsTable;
import edu.harvard.cda.cscgui.cscview.utils.StatusBar;

import java.awt.Container;
import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.table.TableModel;

import org.astrogrid.samp.Message;
import org.astrogrid.samp.client.DefaultClientProfile;
import org.astrogrid.samp.client.HubConnection;
import org.astrogrid.samp.client.HubConnector;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Cross-match a table of positions from a file, a typed table or a SAMP message.
 */
public class CrossMatchTest
{
  /** The positions of {@link #votable} without ids, as typed in the New table dialog. */
  static final String TYPED = "ra\tdec\n187.686576\t12.443340\n350.896367\t58.820709\n";
  /** The sources at those positions, within 1 arcsec, by user id. */
  static final Map<String, Set<String>> EXACT = Map.of("1", Set.of("J123044+122636"), "2", Set.of("J232335+584914"));

  @TempDir
  static File dir;

  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
  }

  /** A TSV file whose first line is data, with sexagesimal ra/dec after a name column. */
  @Test
  public void tsvFileWithChosenColumns() throws Exception
  {
    AppDriver.reset();
    File tsv = File.createTempFile("positions", ".tsv", dir);
    Files.writeString(tsv.toPath(), "m87\t12:30:44.78\t+12:26:36.0\ncasa\t23:23:35.13\t+58:49:14.6\n");
    CrossMatchChooser chooser = crossMatch();
    AppDriver.chooseFile(chooser.localFilePopupItem, tsv);
    AppDriver.edt(() -> {
      chooser.lon.setSelectedIndex(1);
      chooser.lat.setSelectedIndex(2);
      chooser.objId.setSelectedIndex(1);
      chooser.sigma.setSelectedItem("1.0");
    });
    search(chooser, "10");
    // Every master source within 10 arcsec of the positions in stubdata/2.1/master_source.tsv.
    assertEquals(Map.of("m87", Set.of("J123044+122636", "J123045+122638"),
        "casa", Set.of("J232335+584914", "J232335+584917")), matches());
  }

  /** A VOTable file, a typed table and a table received over SAMP; the ra/dec columns are suggested. */
  @Test
  public void votableTypedAndSampTables() throws Exception
  {
    AppDriver.reset();
    File vot = votable();
    CrossMatchChooser chooser = crossMatch();
    AppDriver.chooseFile(chooser.localFilePopupItem, vot);
    search(chooser, "1");
    assertEquals(EXACT, matches());

    typeTable(crossMatch(), TYPED);
    search(chooser, "1");
    // Without an ID column the row number is the user id.
    assertEquals(EXACT, matches());

    HubConnector samp = new HubConnector(DefaultClientProfile.getProfile());
    samp.setActive(true);
    HubConnection connection = samp.getConnection();
    for (String id : connection.getRegisteredClients())
    {
      if ("CSCview".equals(connection.getMetadata(id).getName()))
      {
        connection.notify(id, new Message("table.load.votable").addParam("url", vot.toURI().toString())
            .addParam("name", "sent positions"));
      }
    }
    AppDriver.clickLater(crossMatch().sampTablePopupItem);
    JList list = AppDriver.findIn(dialog("Select Received Table"), JList.class).get(0);
    AppDriver.waitFor(() -> list.getModel().getSize() > 0, "the received table");
    AppDriver.edt(() -> list.setSelectedIndex(list.getModel().getSize() - 1));
    AppDriver.answer("OK");
    samp.setActive(false);
    search(chooser, "1");
    assertEquals(EXACT, matches());
  }

  /** A file that is no table, named by a saved query or opened at once, gives a message. */
  @Test
  public void fileThatIsNoTable() throws Exception
  {
    AppDriver.reset();
    File file = new File(dir, "empty.vot");
    Files.writeString(file.toPath(), "");
    File query = new File(dir, "query.prop");
    Files.writeString(query.toPath(), "cscview_version=1.2.0\nqp.mode=form\nrs.properties=master_source.name\n"
        + "pos.type=crossmatch\npos.cm.type=file\npos.cm.file=" + file + "\n");
    AppDriver.tab("Query");
    AppDriver.chooseFile(AppDriver.menu("File", "Open"), query);
    AppDriver.waitFor(() -> AppDriver.dialogText().contains("Unable to load file " + file), "the load error");
    AppDriver.answer("OK");

    // One line of text reads as a table of one column.
    Files.writeString(file.toPath(), "no table here\n");
    CrossMatchChooser chooser = crossMatch();
    AppDriver.chooseFile(chooser.localFilePopupItem, file);
    AppDriver.waitFor(() -> AppDriver.dialogText().contains("at least two columns"), "the read error");
    AppDriver.answer("OK");
    assertEquals("Open file for crossmatch failed", AppDriver.status());
    assertEquals("", AppDriver.edt(() -> chooser.upload.getText()));
  }

  /** Ticks Crossmatch on the Query tab and returns its chooser. */
  static CrossMatchChooser crossMatch() throws Exception
  {
    PositionSearch search = AppDriver.findIn((Container) AppDriver.tab("Query"), PositionSearch.class).get(0);
    return AppDriver.edt(() -> {
      AppDriver.button(search, "Crossmatch").doClick();
      return search.getCrossMatchChooser();
    });
  }

  /** Types the table in the New table dialog. */
  static void typeTable(CrossMatchChooser chooser, String text) throws Exception
  {
    AppDriver.clickLater(chooser.newTablePopupItem);
    JTextArea area = AppDriver.findIn(dialog("Create New Table"), JTextArea.class).stream()
        .filter(JTextArea::isEditable).findFirst().get();
    AppDriver.edt(() -> area.setText(text));
    AppDriver.answer("OK");
  }

  /** Two positions at master sources, ids 1 and 2, ra/dec/id marked by their UCDs. */
  static File votable() throws Exception
  {
    File file = File.createTempFile("positions", ".vot", dir);
    Files.writeString(file.toPath(), """
        <VOTABLE version="1.3"><RESOURCE><TABLE>
        <FIELD name="id" datatype="int" ucd="meta.id"/>
        <FIELD name="ra" datatype="double" ucd="pos.eq.ra"/>
        <FIELD name="dec" datatype="double" ucd="pos.eq.dec"/>
        <DATA><TABLEDATA><TR><TD>1</TD><TD>187.686576</TD><TD>12.443340</TD></TR>
        <TR><TD>2</TD><TD>350.896367</TD><TD>58.820709</TD></TR></TABLEDATA></DATA>
        </TABLE></RESOURCE></VOTABLE>
        """);
    return file;
  }

  /** Waits for the showing dialog of that title. */
  static Dialog dialog(String title)
  {
    AppDriver.waitFor(() -> AppDriver.findAll(Dialog.class).stream().anyMatch(d -> title.equals(d.getTitle())), title);
    return AppDriver.findAll(Dialog.class).stream().filter(d -> title.equals(d.getTitle())).findFirst().get();
  }

  /** Sets the radius in arcsec and clicks Search (later: the search may open a dialog). */
  static void search(CrossMatchChooser chooser, String radius) throws Exception
  {
    AppDriver.waitFor(() -> chooser.upload.getText().length() > 0, "the table");
    AppDriver.edt(() -> {
      chooser.radius.setSelectedItem(radius);
      chooser.radiusUnitsComboList.setSelectedItem("arcsec");
      AppDriver.find(StatusBar.class).setStatus("");
    });
    AppDriver.clickLater(AppDriver.button("Search"));
  }

  /** After the search, the names (column 3) of the result rows by user id (column 0). */
  static Map<String, Set<String>> matches() throws Exception
  {
    AppDriver.waitFor(() -> "Search completed".equals(AppDriver.status()), "the search");
    TableModel model = AppDriver.findIn((Container) AppDriver.tab("Results"), ResultsTable.class).get(0).getModel();
    return AppDriver.edt(() -> {
      assertEquals("usrid separation name", model.getColumnName(0) + " " + model.getColumnName(1) + " "
          + model.getColumnName(3));
      Map<String, Set<String>> matches = new TreeMap<String, Set<String>>();
      for (int r = 0; r < model.getRowCount(); r++)
      {
        assertTrue((Double) model.getValueAt(r, 1) < 10);
        matches.computeIfAbsent(String.valueOf(model.getValueAt(r, 0)), k -> new TreeSet<String>())
            .add((String) model.getValueAt(r, 3));
      }
      return matches;
    });
  }
}
