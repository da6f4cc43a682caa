package edu.harvard.cda.cscgui.cscview.utils;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * CustomizableButton is a JButton to which we can programmatically turn off
 * the icon and the text, *without* loosing the current settings.
 */
@SuppressWarnings("serial")
public class CustomizableButton extends JButton {

  /**
   * The flags decide whether the stored icon and text reach JButton. The icon and text fields keep
   * the last value set even while hidden.
   */
  protected boolean iconIsVisible = true;
  protected boolean textIsVisible = true;
  protected Icon icon = null;
  protected String text = null;

  public CustomizableButton() {
    super();
  }

  public CustomizableButton(Action a) {
    super(a);
    // Set again after super(), because the setters ran there before the field initializers turned
    // the flags on, and the initializers then reset icon and text to null.
    configurePropertiesFromAction(a);
  }

  public CustomizableButton(Icon icon) {
    super(icon);
    // Set again after super(), for the same reason as above.
    setIcon(icon);
  }

  public CustomizableButton(String text) {
    super(text);
    setText(text);
  }

  public CustomizableButton(String text, Icon icon) {
    super(text, icon);
    setIcon(icon);
    setText(text);
  }

  /**
   * auto-preserve the state
   */
  public void setIcon(Icon icon) {
    // While the icon is hidden, a new icon is only remembered. It appears when
    // setIconVisible(true) is called.
    if (iconIsVisible)
      super.setIcon(icon);
    this.icon = icon;
  }

  /**
   * auto-preserve the system state
   */
  public void setText(String text) {
    if (textIsVisible)
      super.setText(text);
    this.text = text;
  }

  public void setIconVisible(boolean iVis) {
    iconIsVisible = iVis;
    if (iconIsVisible)
      super.setIcon(icon);
    else
      super.setIcon(null);
  }

  public void setTextVisible(boolean tVis) {
    textIsVisible = tVis;
    if (textIsVisible)
      super.setText(text);
    else
      super.setText(null);
  }

} // CustomizableButton
