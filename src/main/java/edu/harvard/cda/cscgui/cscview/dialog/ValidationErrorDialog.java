package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.query.QueryErrors;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Modal dialogs listing the problems that validation found in a query.
 */
public class ValidationErrorDialog
{
  /** Rows of messages shown before the list scrolls. */
  private static final int VISIBLE_ROWS = 8;

  /**
   * Shows the errors that stop the query, and waits until the user closes the dialog.
   */
  public static void showErrorDialog(QueryErrors errors, CSCComponents comps)
  {
    JOptionPane.showMessageDialog(DialogUtils.getApplicationFrame(comps),
                                  new Object[] {"The query can't be run:", createList(errors)},
                                  "Query Errors", JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Shows the warnings and asks whether to go on with the query.
   *
   * @return JOptionPane.OK_OPTION to go on, JOptionPane.CANCEL_OPTION to stop; closing the
   *         dialog counts as cancel
   */
  public static int showWarningDialog(QueryErrors warnings, CSCComponents comps)
  {
    int choice = JOptionPane.showConfirmDialog(DialogUtils.getApplicationFrame(comps),
                                               new Object[] {"The query has warnings:",
                                                 createList(warnings), "Run it anyway?"},
                                               "Query Warnings", JOptionPane.OK_CANCEL_OPTION,
                                               JOptionPane.WARNING_MESSAGE);
    return choice == JOptionPane.CLOSED_OPTION ? JOptionPane.CANCEL_OPTION : choice;
  }

  /**
   * A scrolling list of the messages.
   */
  private static JScrollPane createList(QueryErrors errors)
  {
    JList<String> list = new JList<String>(errors.getErrors().toArray(new String[0]));
    list.setVisibleRowCount(Math.min(VISIBLE_ROWS, Math.max(1, errors.getErrors().size())));
    return new JScrollPane(list);
  }
}
