package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * ExpandableComboBox is a combo box that reports a width wide enough for its
 * largest item when the contents become too large.
 */
public class ExpandableComboBox extends JComboBox {
  public ExpandableComboBox() {
    super();
  }

  public ExpandableComboBox(ComboBoxModel dataModel) {
    super(dataModel);
  }

  public ExpandableComboBox(Object[] contents) {
    super(contents);
  }

  public ExpandableComboBox(Vector<? extends Object> items) {
    super(items);
  }

  /**
   * The layingOut variable gets tripped + untripped in doLayout. The
   * important part is, the component can then check to see if we're inside
   * the doLayout call for setting its size during the layout.
   */
  private boolean layingOut = false;

  /**
   * The flag is cleared in finally, so an exception thrown during layout cannot leave getSize
   * reporting the real width.
   */
  @Override
  public void doLayout() {
    try {
      layingOut = true;
      super.doLayout();
    }
    finally {
      layingOut = false;
    }
  }

  /**
   * Outside of doLayout, reports a width at least as wide as the widest item.
   * During doLayout the real size is returned, so the layout is not messed up.
   */
  @Override
  public Dimension getSize() {
    Dimension curSize = super.getSize();
    if (!layingOut) {
      // Example: real width 80, longest item label 130 + 20 = 150, so callers outside layout see
      // 150.
      curSize.width = Math.max(curSize.width, getPreferredWidth());
    }
    return curSize;
  }

  /**
   * Extra pixels added to each label's text width.
   */
  private static int fudgefactor = 20;

  private int getPreferredWidth() {
    // Starts from the real width, so the result is never below it. Null items are skipped.
    Dimension curSize = super.getSize();
    int maxWidth = curSize.width;
    JLabel fakeLab = new JLabel();
    for (int i = 0; i < super.getItemCount(); i++) {
      Object iObj = this.getItemAt(i);
      if (iObj != null) {
        fakeLab.setText(iObj.toString());
        maxWidth = Math.max(fakeLab.getPreferredSize().width + fudgefactor, maxWidth);
      }
    }
    return maxWidth;
  }
} // ExpandableComboBox
