/*
 * Shows a modal dialog in which the user types or pastes a tab-separated source list, then reports
 * how it was closed. The constructor builds the controls, wires the buttons, lays them out and
 * then shows the dialog. Because the dialog is modal, setVisible blocks until a button or the
 * window close disposes it, so callers read getStatus and getTable after the constructor returns.
 * The status starts as ERROR_OPTION and only the OK and Cancel handlers change it.
 */
package edu.harvard.cda.cscgui.cscview.query.crossmatch;

import edu.harvard.cda.cscgui.cscview.dialog.DialogUtils;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A dialog to edit a source list that the user wants to cross-match.
 * 
 */
public class CreateSourceTableDialog extends JDialog {

    /**
     * Status codes returned by getStatus. Closing the window by its frame leaves ERROR_OPTION in
     * place, because no button handler runs.
     */
    public static final int APPROVE_OPTION = 0;
    public static final int CANCEL_OPTION = 1;
    public static final int ERROR_OPTION = -1;
    private int returnValue;

    JButton okButton;
    JButton cancelButton;
    JButton clearButton;

    JTextArea table;
    JTextArea instructions;

    JScrollPane tablePane;

    /**
     * Constructor
     */
    public CreateSourceTableDialog(final String table, final CSCComponents components) {
        // Passing true makes the dialog modal, owned by the application frame found from the
        // components.
        super(DialogUtils.getApplicationFrame(components), "Create New Table", true);
        this.setSize(350, 400);

        this.setLocationRelativeTo(DialogUtils.getApplicationFrame(components));

        // The order matters: initListeners and initLayout use the buttons, text area and scroll
        // pane that init creates.
        init(table);
        initListeners();
        initLayout();

        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Because the dialog is modal, this call blocks until dispose is called.
        this.setVisible(true);
    }

    /**
     * Initialize all the controls we need.
     */
    private void init(final String tableArg) {
        // Reset so that a dialog closed without pressing OK or Cancel reports an error status.
        returnValue = ERROR_OPTION;

        clearButton = new JButton("Clear");
        okButton = new JButton("OK");
        cancelButton = new JButton("Cancel");

        table = new JTextArea("");
        // With line wrap off, each typed row stays on one visual line, with its tab-separated
        // columns together.
        table.setLineWrap(false);
        table.setText(tableArg);
        tablePane = new JScrollPane(table);

        instructions = new JTextArea();
        instructions.setLineWrap(true);
        instructions.setWrapStyleWord(true);
        instructions.setEditable(false);
        Font font = new Font("SansSerif", Font.ITALIC, 11);
        instructions.setFont(font);
        instructions.setOpaque(false);

        instructions.setText("Each column must be separated by a tab.");

        // Once the dialog is shown, focus moves to the text area so the user can type or paste at
        // once.
        this.addComponentListener(new ComponentAdapter() {
            public void componentShown(final ComponentEvent ce) {
                table.requestFocusInWindow();
            }
        });
    }

    /**
     * Get the exit status of the dialog.
     *
     * @return an <code>int</code> value
     */
    public int getStatus() {
        return returnValue;
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getTable() {
        // Returns the raw text, tabs and line breaks included, without parsing it.
        if (table != null) {
            return table.getText();
        }
        return null;
    }

    /**
     * Always reports that the text has no header row.
     */
    public boolean hasHeader() {

        return false;
    }

    /**
     * Initialize the dialog layout.
     */
    private void initLayout() {
        this.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        Container pane = this.getContentPane();

        JPanel awtButtonPanel = new JPanel();

        awtButtonPanel.add(okButton);
        awtButtonPanel.add(cancelButton);

        // Row 0: the instructions fill column 0 and take any extra width, while the Clear button
        // sits at the bottom right of column 1.
        c.insets = new Insets(11, 12, 0, 11);
        c.gridy = 0;
        c.gridx = 0;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.LINE_START;
        c.weightx = 1.0;
        c.weighty = 0.0;
        pane.add(instructions, c);

        c.insets = new Insets(5, 0, 0, 12);
        c.gridx = 1;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.LAST_LINE_END;
        pane.add(clearButton, c);

        c.insets = new Insets(5, 12, 0, 11);
        // Row 1: the text area spans both columns and, with weighty 1, takes all extra height when
        // the dialog is resized.
        c.gridy = 1;
        c.gridx = 0;
        c.gridwidth = 2;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.LINE_START;
        pane.add(tablePane, c);

        c.insets = new Insets(12, 12, 7, 7);
        // Row 2 keeps the gridwidth of 2 set above, so the OK and Cancel panel spans both columns
        // and sits at the bottom right.
        c.gridy = 2;
        c.anchor = GridBagConstraints.LAST_LINE_END;
        c.fill = GridBagConstraints.VERTICAL;
        c.weightx = 0.0;
        c.weighty = 0.0;
        pane.add(awtButtonPanel, c);
    }

    /**
     * Define the listeners.
     */
    private void initListeners() {
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                table.setText("");
            }
        });

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // A failed check keeps the dialog open with status CANCEL_OPTION. A later valid OK
                // changes the status to APPROVE_OPTION and closes the dialog.
                if (validateTable()) {
                    returnValue = APPROVE_OPTION;
                    dispose();
                } else {
                    returnValue = CANCEL_OPTION;
                }
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                returnValue = CANCEL_OPTION;
                dispose();
            }
        });

    }

    /**
     * Verify that the table is non empty.
     * @return a <code>true</code> value if the table has data, <code>false</code> otherwise.
     */
    private boolean validateTable() {
        // Only completely empty text is rejected; text made only of spaces or line breaks passes.
        if (table != null && table.getText().length() == 0) {
            JOptionPane.showMessageDialog(CreateSourceTableDialog.this,
                    "Table must not be empty.", "Validation error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }
}
