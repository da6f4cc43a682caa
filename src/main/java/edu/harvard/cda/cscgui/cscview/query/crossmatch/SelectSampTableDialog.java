/*
 * Shows a modal dialog listing the tables received over SAMP and lets the user pick one. The list
 * is backed directly by the CrossMatchSamp table model, so tables that arrive or leave while the
 * dialog is open appear at once, and the label and OK button follow the count. Selecting an entry
 * copies its URL and name into this dialog. The constructor returns only once the dialog is
 * disposed; callers then read getTableUrl and getTableName, both null if Cancel was pressed.
 */
package edu.harvard.cda.cscgui.cscview.query.crossmatch;

import edu.harvard.cda.cscgui.cscview.dialog.DialogUtils;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Allow the user to select a table referenced by a URL.
 * 
 */
public class SelectSampTableDialog extends JDialog implements ActionListener {

    JButton okButton;
    JButton cancelButton;

    JLabel dialogLabel;
    ListModel sampChoiceListModel;
    JList sampChoiceList;
    JScrollPane sampChoicePane;

    /**
     * The chosen table, set by the selection listener and cleared by Cancel; null until something
     * is selected.
     */
    URL tableUrl;
    String name;

    /**
     * Constructor.
     *
     * @param samp a <code>CrossMatchSamp</code> value
     * @param components a <code>CSCComponents</code> value
     */
    public SelectSampTableDialog(final CrossMatchSamp samp,
                                 final CSCComponents components)
    {
        super(DialogUtils.getApplicationFrame(components), "Select Received Table", true);
        this.setSize(350, 300);

        // This is the shared model, not a copy, so the dialog reflects later changes made by
        // CrossMatchSamp.
        sampChoiceListModel = samp.getTableListModel();

        tableUrl = null;
        name = null;

        // init must run before initLayout, which adds the components that init creates.
        init();
        this.setLocationRelativeTo(DialogUtils.getApplicationFrame(components));

        initLayout();

        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Because the dialog is modal, this call blocks until dispose is called.
        this.setVisible(true);
    }

    /**
     * Initialize controls.
     */
    public void init() {
        sampChoiceList = new JList(sampChoiceListModel);
        sampChoiceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sampChoiceList.setVisibleRowCount(8);
        sampChoiceList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent listSelectionEvent) {
                // Skips intermediate events while a selection is still changing and acts only on
                // the final one.
                if (!listSelectionEvent.getValueIsAdjusting()) {
                    int idx = sampChoiceList.getSelectedIndex();

                    // Index -1 means nothing is selected, which clears both the URL and the name.
                    CrossMatchSamp.TableLoadItem item = idx >= 0
                        ? (CrossMatchSamp.TableLoadItem)sampChoiceListModel.getElementAt(idx)
                        : null;

                    setTableUrl(item != null ? item.getUrl() : null);
                    setTableName(item != null ? item.getName() : null);
                }
            }
        });
        sampChoicePane = new JScrollPane(sampChoiceList);

        okButton = new JButton("OK");
        okButton.addActionListener(this);
        cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(this);

        dialogLabel = new JLabel("Select from the following: ");

        // Update label and button when new tables are received
        sampChoiceListModel.addListDataListener(new ListDataListener() {
            // Runs whenever the shared model changes. With zero tables OK is disabled and the
            // label shows 0.
            public void contentsChanged(final ListDataEvent e) {
                int size = sampChoiceListModel.getSize();
                okButton.setEnabled(size > 0);

                dialogLabel.setText("Select from the following " +
                                    size + " tables received: ");
            }

            // Additions and removals refresh the label and button the same way.
            public void intervalAdded(final ListDataEvent e) {
                contentsChanged(e);
            }

            public void intervalRemoved(final ListDataEvent e) {
                contentsChanged(e);
            }
        });

        // Update dialogLabel with the number of tables
        int size = sampChoiceListModel.getSize();
        // Sets the initial state, since the listener fires only on later changes. Example: three
        // tables already received give "Select from the following 3 tables received: " with OK
        // enabled.
        okButton.setEnabled(size > 0);
        dialogLabel.setText("Select from the following " +
                            size + " tables received: ");
    }

    /**
     * Access the URL chosen to be loaded.
     *
     * @return a <code>URL</code> value
     */
    public URL getTableUrl() {
        return tableUrl;
    }

    /**
     * Mutator.
     *
     * @param url a <code>URL</code> value
     */
    protected void setTableUrl(final URL url) {
        this.tableUrl = url;
    }

    /**
     * Access the table name chosen to be loaded.
     *
     * @return a <code>String</code> value
     */
    public String getTableName() {
        return name;
    }

    /**
     * Mutator.
     *
     * @param name a <code>String</code> value
     */
    protected void setTableName(final String name) {
        this.name = name;
    }

    /**
     * Set up the layout of the dialog.
     */
    public void initLayout() {
        this.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        Insets insets = new Insets(4, 8, 4, 8);

        Container pane = this.getContentPane();

        JPanel buttonsPanel = new JPanel();
        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);

        // One insets object, 4 pixels top and bottom and 8 at the sides, is shared by all three
        // rows.
        c.insets = insets;
        c.gridy = 0;
        c.gridx = 0;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.LINE_START;

        pane.add(dialogLabel, c);

        // The list's scroll pane takes all extra width and height when the dialog is resized.
        c.gridy = 1;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;

        pane.add(sampChoicePane, c);

        c.gridy = 2;
        c.gridx = 0;
        // The button panel sits at the bottom right without stretching.
        c.anchor = GridBagConstraints.LAST_LINE_END;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        c.weighty = 0.0;

        pane.add(buttonsPanel, c);
    }

    /**
     * Respond to button clicks.
     * @param ae an <code>ActionEvent</code> value
     */
    public void actionPerformed(final ActionEvent ae) {
        // Cancel clears any selection made, so callers see null for both values.
        if (ae.getSource() == cancelButton) {
            setTableUrl(null);
            setTableName(null);
            dispose();
        } else if (ae.getSource() == okButton) {
            // OK closes the dialog only once a selection has supplied a name; otherwise an error
            // message is shown and the dialog stays open. Closing the window frame keeps whatever
            // was last selected.
            if (name == null) {
                JOptionPane.showMessageDialog(this,
                                              "Selection must not be empty.",
                                              "Selection error",
                                              JOptionPane.ERROR_MESSAGE);
            } else {
                dispose();
            }
        }
    }

}
