package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * MiniButton is a small button with a fixed size: the preferred, minimum and
 * maximum sizes are all set to buttonSize.
 */
@SuppressWarnings("serial")
public class MiniButton extends JButton {

  /**
   * Fixed at 20 wide by 15 high. It is used as preferred, minimum and maximum, so layouts can
   * neither stretch nor shrink the button.
   */
  public static java.awt.Dimension buttonSize = new java.awt.Dimension(20,15);
  
  public MiniButton(ImageIcon icon, java.lang.String tipString) {
    super(icon);
    
    // A null or empty tip leaves the button without a tooltip.
    if (tipString != null && tipString.length() > 0)
      setToolTipText(tipString);
    
    // Clicking does not take focus. Non-opaque, so the parent background shows through.
    setRequestFocusEnabled(false);
    setPreferredSize(MiniButton.buttonSize);
    setMaximumSize(MiniButton.buttonSize);
    setMinimumSize(MiniButton.buttonSize);
    setOpaque(false);
  }
}
