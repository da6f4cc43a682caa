/*
 * Builds a modal dialog that reports one download item's destination path, start time, end state
 * and byte count, and shows it at once. init must run before setupLayout, because the layout adds
 * the button and text pane that init creates. Because the dialog is modal, setVisible(true) blocks
 * the caller until the OK button or the window's close control disposes it.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class displays information about the attributes of a download process.
 */

public class DownloadManagerItemInfoDialog extends JDialog
{
  JButton okButton;
  JScrollPane itemPane;
  DownloadManagerItem item;

  public DownloadManagerItemInfoDialog(DownloadManagerItem item, DownloadManager
                                  parent)
  {
    super(parent, "Download Manager File Info", true);
    this.item = item;
    setSize(400,200);
    init();
    setLocationRelativeTo(parent);
    setupLayout();
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setVisible(true);
  }

  private void init()
  {
    okButton = new JButton("OK");
    okButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ev)
        {
          dispose();
        }
      });
    StringBuilder sb = new StringBuilder();
    sb.append("Full path: " + item.getDestination().getAbsolutePath() + "\n");
    SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    sb.append("Started: " + d.format(item.getStartDate()) + "\n");
    // At most one end line is written, for the first true state among finished, stopped and error
    // in that order; an item in none of these states gets no end line.
    if(item.isFinished())
      sb.append("Completed: " + d.format(item.getEndDate()) + "\n");
    else if(item.isStopped())
      sb.append("Stopped: " + d.format(item.getEndDate()) + "\n");
    else if(item.isError())
      sb.append("Error occurred: " + d.format(item.getEndDate()) + "\n");
    // The byte count appears only while the item is active or after it finished, so a stopped or
    // failed item shows none.
    if(item.isFinished() || item.isActive())
    {
      // Groups digits by thousands, so 1234567 prints as 1,234,567, using the default locale's
      // separator.
      DecimalFormat df2a = new DecimalFormat("###,###,###,###,###");
      sb.append("Bytes downloaded: " + df2a.format(item.getDownloadedBytes()) + "\n");
    }
    JTextArea tx = new JTextArea(sb.toString());
    tx.setEditable(false);
    tx.setLineWrap(true);
    tx.setWrapStyleWord(true);
    itemPane = new JScrollPane(tx);
  }

  private void setupLayout()
  {
    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    Insets inset = new Insets(4,4,4,4);
    Container cp = getContentPane();
    c.insets = inset;

    c.gridy = 0;

    c.gridx = 0;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.LINE_START;
    cp.add(new JLabel("File Info:"),c);

    // The OK button goes in row 2 with fill NONE and zero weights, so it keeps its own size at the
    // bottom-right; the shared constraints change only afterwards, for the text pane in row 1.
    c.gridy = 2;
    c.anchor = GridBagConstraints.LAST_LINE_END;
    cp.add(okButton,c);

    c.gridy = 1;
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.LINE_START;
    cp.add(itemPane,c);
  }
}
