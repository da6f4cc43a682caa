package edu.harvard.cda.cscgui.cscview.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Download Manager's progress, Info, Stop, Clear and Close, on downloads driven as the
 * download tasks drive them (from a thread other than the event thread).
 */
public class DownloadManagerWindowTest
{
  private DownloadManager manager;
  private JTable table;

  @BeforeEach
  public void open() throws Exception
  {
    AppDriver.start();
    AppDriver.reset();
    AppDriver.edt(() -> AppDriver.menu("Tools", "Download Manager").doClick());
    manager = AppDriver.find(DownloadManager.class);
    table = AppDriver.findIn(manager, JTable.class).get(0);
  }

  @Test
  public void showsAndStopsARunningDownload(@TempDir File dir) throws Exception
  {
    File file = new File(dir, "running.fits");
    DownloadManagerItem item = new DownloadManagerItem(manager, file);
    OutputStream out = new DownloadManagerItemOutputStream(new FileOutputStream(file), item);
    out.write(new byte[1000]);
    Thread.sleep(600);
    out.write(new byte[234]);
    AppDriver.edt(() -> {
      assertEquals("running.fits", table.getValueAt(0, 0));
      assertEquals("Downloading...", table.getValueAt(0, 1));
      assertEquals("1,234", table.getValueAt(0, 2));
      // Progress writes keep the selection, so Stop and Info apply to the running row.
      assertEquals(0, table.getSelectedRow());
      assertTrue(button("Stop").isEnabled());
    });
    assertTrue(info().contains("Bytes downloaded: 1,234"));

    // Stop on a running download.
    AppDriver.edt(() -> button("Stop").doClick());
    assertThrows(IOException.class, () -> out.write(1));
    out.close();
    assertFalse(file.exists());
    // The stopped row and its Info still name the file.
    AppDriver.edt(() -> {
      assertEquals("running.fits", table.getValueAt(0, 0));
      assertEquals("Stopped", table.getValueAt(0, 1));
      assertEquals("0", table.getValueAt(0, 2));
      table.setRowSelectionInterval(0, 0);
    });
    String text = info();
    assertTrue(text.contains("Full path: " + file.getAbsolutePath()) && text.contains("Stopped: "), text);
  }

  @Test
  public void showsAFailedDownloadThenClearsAndCloses(@TempDir File dir) throws Exception
  {
    DownloadManagerItem done = new DownloadManagerItem(manager, new File(dir, "done.fits"));
    done.setDownloadedBytes(10);
    done.finish();
    File file = new File(dir, "failed.fits");
    new DownloadManagerItem(manager, file).error();
    DownloadManagerItem running = new DownloadManagerItem(manager, new File(dir, "running.fits"));
    // The failed row and its Info still name the file.
    AppDriver.edt(() -> {
      assertEquals("failed.fits", table.getValueAt(1, 0));
      assertEquals("Error", table.getValueAt(1, 1));
      assertEquals("Downloaded", table.getValueAt(2, 1));
      table.setRowSelectionInterval(1, 1);
    });
    String text = info();
    assertTrue(text.contains("Full path: " + file.getAbsolutePath()) && text.contains("Error occurred: "), text);

    // Clear removes the finished and failed rows of the selection and keeps the running one.
    AppDriver.edt(() -> {
      table.setRowSelectionInterval(0, 2);
      button("Clear").doClick();
      assertEquals(1, table.getRowCount());
      assertEquals("running.fits", table.getValueAt(0, 0));
    });
    running.stop();
    AppDriver.edt(() -> AppDriver.findIn(manager, JMenuItem.class).stream()
      .filter(item -> "Close".equals(item.getText())).findFirst().get().doClick());
    assertFalse(manager.isShowing());
  }

  private AbstractButton button(String text)
  {
    return AppDriver.findIn(manager, AbstractButton.class).stream()
      .filter(b -> !(b instanceof JMenuItem) && text.equals(b.getText())).findFirst().get();
  }

  /** Clicks Info, reads its dialog and closes it. */
  private String info() throws Exception
  {
    AppDriver.clickLater(button("Info"));
    AppDriver.waitFor(() -> AppDriver.dialogText().contains("Full path"), "the Info dialog");
    String text = AppDriver.dialogText();
    AppDriver.answer("OK");
    return text;
  }
}
