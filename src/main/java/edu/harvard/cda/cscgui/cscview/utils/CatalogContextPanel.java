/*
 * Shows a bold, centered heading for the catalog passed to setCatalog. setCatalog fires a private
 * property change, and the panel's own listener turns the catalog type into the label text.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.CSCCatalog;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CatalogContextPanel extends JPanel {

  private static final String CATALOG_CHANGED_PROPERTY = "CATALOG_CHANGED_PROPERTY";

  private JLabel label = new JLabel();
  private CSCCatalog catalog;

  public CatalogContextPanel() {
    label.setFont(new Font("Dialog", Font.BOLD, 13));
    setOpaque(false);
    setLayout(new GridBagLayout());
    // All three columns end up with weightx 1, so spare width splits evenly and the label stays in
    // the middle cell between two empty fillers.
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2,2,2,2);
    c.gridy = 0;
    c.weightx = 1;
    add(new JLabel(""), c);
    c.gridx = 1;
    add(label, c);
    c.gridx = 2;
    c.weightx = 1;
    add(new JLabel(""), c);

    // Release catalogs show their release name, current and custom databases get fixed text, and
    // any other type clears the label.
    addPropertyChangeListener(CATALOG_CHANGED_PROPERTY, new PropertyChangeListener() {
      @Override
      public void propertyChange(PropertyChangeEvent evt) {
        CSCCatalog catalog = (CSCCatalog)evt.getNewValue();
        if( catalog.getCatalogType() == CSCCatalog.RELEASE) {
          label.setText("Chandra Source Catalog: Release "+catalog.getReleaseName());
        } else if( catalog.getCatalogType() == CSCCatalog.CURRENT_DATABASE ) {
          label.setText("Chandra Source Catalog: Current Database");
        } else if( catalog.getCatalogType() == CSCCatalog.CUSTOM_DATABASE ) {
          label.setText("Chandra Source Catalog: Custom Database");
        } else {
          label.setText("");
        }
      }
    });
  }

  public CSCCatalog getCatalog() {
    return catalog;
  }

  public void setCatalog(final CSCCatalog catalog) {
    CSCCatalog oldCatalog = this.catalog;
    this.catalog = catalog;
    // Component skips the event when the old and new catalogs are equal and non-null, which leaves
    // the label unchanged.
    firePropertyChange(CATALOG_CHANGED_PROPERTY, oldCatalog, this.catalog);
  }
}
