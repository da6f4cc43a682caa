/*
 * SAMP tests for the Results tab. A test client registered through AppDriver.sampClient records
 * each table-load, row-list and point-at message the application sends it, and receive takes these
 * back out by message type. The same client then notifies the application to select and highlight
 * rows, and the tests wait for the viewer's row selection to follow. The lists are static, so
 * messages from one test can remain for the next; every client is deactivated after the last test.
 */
package edu.harvard.cda.cscgui.cscview.results;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import java.awt.Component;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.astrogrid.samp.Message;
import org.astrogrid.samp.client.AbstractMessageHandler;
import org.astrogrid.samp.client.HubConnection;
import org.astrogrid.samp.client.HubConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Send menu of the Results tab sends the results over SAMP, and SAMP messages select rows;
 * the Send menu that the Results and Products tabs share.
 */
public class ResultsSampTest
{
  /**
   * Handler threads add to this list while the test thread streams over it and removes from it;
   * copy-on-write lets both happen without a ConcurrentModificationException.
   */
  private static final List<Message> received = new CopyOnWriteArrayList<Message>();
  /**
   * The handler appends each sender's id here; the tests read only the first entry, which comes
   * from the application's first message.
   */
  private static final List<String> senders = new CopyOnWriteArrayList<String>();
  /**
   * Index 0 is "Results receiver", connected at start; connect appends later clients at the end.
   * Only the test thread uses this list.
   */
  private static final List<HubConnector> clients = new ArrayList<HubConnector>();

  @BeforeAll
  public static void start() throws Exception
  {
    AppDriver.start();
    connect("Results receiver");
  }

  @AfterAll
  public static void stop()
  {
    for (HubConnector client : clients)
    {
      // setActive(false) unregisters each client from the hub.
      client.setActive(false);
    }
  }

  @Test
  public void sendMenuSendsTheTableRowsAndCoordinatesAndMessagesSelectRows() throws Exception
  {
    AppDriver.reset();
    ResultsViewer viewer = ResultsDriver.search().resultsViewer;
    // The client can be picked only once its name is listed in the Send > Table submenu, so the
    // test waits for that first.
    AppDriver.waitUntilListed(clients.get(0), () -> items(AppDriver.menu("File", "Send", "Table")).contains("Results receiver"));
    AppDriver.edt(() -> AppDriver.menu("File", "Send", "Table", "Results receiver").doClick());
    // The message carries a url from which the test reads the table.
    Message table = receive("table.load.votable");
    String votable;
    try (InputStream in = new URL((String) table.getParam("url")).openStream())
    {
      votable = new String(in.readAllBytes(), "UTF-8");
    }
    // Splitting on "<TR>" gives one piece more than there are rows, so 37 means the 36 rows of the
    // default query.
    assertEquals(37, votable.split("<TR>").length);

    AppDriver.edt(() -> {
      // Clicking a row toggles its selection, so these two clicks select rows 0 and 5.
      ResultsDriver.click(viewer.resultsTable, viewer.resultsTable.getCellRect(0, 0, true));
      ResultsDriver.click(viewer.resultsTable, viewer.resultsTable.getCellRect(5, 0, true));
      AppDriver.menu("File", "Send", "Row Selections", "As Highlights", "All").doClick();
      AppDriver.menu("File", "Send", "Row Selections", "As Coordinates", "Results receiver").doClick();
    });
    Message rows = receive("table.select.rowList");
    assertEquals(table.getParam("table-id"), rows.getParam("table-id"));
    // SAMP sends row indices as strings, so the row list is compared as strings.
    assertEquals(Arrays.asList("0", "5"), rows.getParam("row-list"));
    // One point-at message is sent for each selected row; receive removes each message it returns,
    // so the second call gets row 5's coordinates.
    Message coords = receive("coord.pointAt.sky");
    assertEquals(Arrays.asList("83.765574", "-5.396286"),
      Arrays.asList(coords.getParam("ra"), coords.getParam("dec")));
    coords = receive("coord.pointAt.sky");
    assertEquals(Arrays.asList("83.84471", "-5.388552"),
      Arrays.asList(coords.getParam("ra"), coords.getParam("dec")));

    // Another client selects rows, then highlights one, in the table it was sent.
    String program = senders.get(0);
    HubConnection connection = clients.get(0).getConnection();
    // The table-id and url are those the application itself sent, so that it finds the table the
    // rows belong to.
    connection.notify(program, new Message("table.select.rowList").addParam("table-id", table.getParam("table-id"))
      .addParam("url", table.getParam("url")).addParam("row-list", Arrays.asList("1", "2")));
    AppDriver.waitFor(() -> AppDriver.check(() -> Arrays.equals(new int[] {1, 2},
      viewer.rowSelectionModel.getSelectedRows())), "the selected rows");
    // A highlight replaces the selection with that single row, so rows 1 and 2 are no longer
    // selected.
    connection.notify(program, new Message("table.highlight.row").addParam("table-id", table.getParam("table-id"))
      .addParam("url", table.getParam("url")).addParam("row", "4"));
    AppDriver.waitFor(() -> AppDriver.check(() -> Arrays.equals(new int[] {4},
      viewer.rowSelectionModel.getSelectedRows())), "the highlighted row");
  }

  /**
   * The Products tab is shown and then the Results tab again, and the client connects after that
   * switch; the top-level Send menu must still list only the two results submenus.
   */
  @Test
  public void sendMenuOnTheResultsTabOffersTheResultsMessagesOnly() throws Exception
  {
    AppDriver.reset();
    ResultsDriver.search();
    AppDriver.tab("Products");
    AppDriver.tab("Results");
    // A late client's name may be listed at either menu level, so the wait accepts both; the
    // assertion after it shows that the name is not a top-level item.
    connect("Late receiver");
    // Either tab's Send menu lists the new client once the program has heard of it.
    AppDriver.waitUntilListed(clients.get(clients.size() - 1), () -> items(AppDriver.menu("File", "Send")).contains("Late receiver")
      || items(AppDriver.menu("File", "Send", "Table")).contains("Late receiver"));
    assertEquals(Arrays.asList("Table", "Row Selections"),
      AppDriver.edt(() -> items(AppDriver.menu("File", "Send"))));
  }

  /**
   * Separators are not menu items and are skipped; submenus are JMenuItems and are listed by their
   * text.
   */
  private static List<String> items(JMenuItem menu)
  {
    List<String> texts = new ArrayList<String>();
    for (Component item : ((JMenu) menu).getMenuComponents())
    {
      if (item instanceof JMenuItem)
      {
        texts.add(((JMenuItem) item).getText());
      }
    }
    return texts;
  }

  /** Waits for the next message of that type and takes it from the received list. */
  private static Message receive(String type)
  {
    // Waits for a message of that type, which may arrive from a handler thread after the call that
    // caused it.
    AppDriver.waitFor(() -> received.stream().anyMatch(m -> type.equals(m.getMType())), type);
    Message message = received.stream().filter(m -> type.equals(m.getMType())).findFirst().get();
    // Removing the message means the next receive of the same type returns the one after it.
    received.remove(message);
    return message;
  }

  /** Registers a SAMP client with the hub that records what it receives. */
  private static void connect(String name) throws Exception
  {
    // The client subscribes to these four types only, so the hub routes only these to it.
    clients.add(AppDriver.sampClient(name, new AbstractMessageHandler(new String[] {"table.load.votable",
      "table.load.fits", "table.select.rowList", "coord.pointAt.sky"})
    {
      public Map<?, ?> processCall(HubConnection connection, String senderId, Message message)
      {
        received.add(message);
        senders.add(senderId);
        return null;
      }
    }));
  }

}
