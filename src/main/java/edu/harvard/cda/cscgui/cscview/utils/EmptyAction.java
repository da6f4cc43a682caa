package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * EmptyAction can be used in case you need a null-op action.
 */
public class EmptyAction extends AbstractAction {

  /**
   * No name or icon. actionPerformed ignores every event, so this can fill an Action slot with no
   * effect.
   */
  public EmptyAction() {
    super();
  }

  /**
   * Explicitly NO OP
   */
  public void actionPerformed(ActionEvent e) {
  }

} // EmptyAction class
