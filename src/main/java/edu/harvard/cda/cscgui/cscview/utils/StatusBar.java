package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * One line of status text with a progress bar beside it that runs, without a measure of how far
 * it has got, between startProgress and stopProgress. Every method may be called from any thread;
 * the change is made on the event dispatch thread.
 */
@SuppressWarnings("serial")
public class StatusBar extends JPanel
{
  /** Keeps the line's height when there is no text. */
  private static final String EMPTY = " ";

  private JLabel statusLabel;
  private JProgressBar progressBar;

  public StatusBar()
  {
    super(new BorderLayout(4, 0));
    setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
    statusLabel = new JLabel(EMPTY);
    progressBar = new JProgressBar();
    add(statusLabel, BorderLayout.CENTER);
    add(progressBar, BorderLayout.EAST);
  }

  /**
   * Shows the text in place of the current one.
   */
  public void setStatus(final String status)
  {
    onEventThread(new Runnable()
    {
      public void run()
      {
        statusLabel.setText(status == null || status.isEmpty() ? EMPTY : status);
      }
    });
  }

  public void clearStatus()
  {
    setStatus(null);
  }

  public void startProgress()
  {
    onEventThread(new Runnable()
    {
      public void run()
      {
        progressBar.setIndeterminate(true);
      }
    });
  }

  public void stopProgress()
  {
    onEventThread(new Runnable()
    {
      public void run()
      {
        progressBar.setIndeterminate(false);
      }
    });
  }

  /**
   * Runs the change at once on the event dispatch thread, or queues it there from any other.
   */
  private static void onEventThread(Runnable change)
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      change.run();
    }
    else
    {
      SwingUtilities.invokeLater(change);
    }
  }
}
