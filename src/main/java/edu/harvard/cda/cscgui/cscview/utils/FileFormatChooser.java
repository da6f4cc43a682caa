/*
 * Shows a small modal save dialog with a name field, a read-only directory field, a format list
 * and a browse checkbox, backed by a JFileChooser that holds the real current directory and
 * selected file. showSaveDialog starts in the working directory stored in the shared preferences
 * and picks a name that no file there already starts with. It then appends the selected format's
 * suffix, builds a fresh dialog and blocks until that dialog closes. actionPerformed handles every
 * control and sets the option field that showSaveDialog finally returns. Formats should be added
 * through addChoosableFileFormat before the dialog is shown.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscgui.cscview.dialog.DialogUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class FileFormatChooser extends JComponent implements ActionListener {

  /** Returned by showSaveDialog when Save was chosen. */
  public static final int APPROVE_OPTION = JFileChooser.APPROVE_OPTION;
  /** Returned by showSaveDialog when Cancel was chosen. */
  public static final int CANCEL_OPTION = JFileChooser.CANCEL_OPTION;
  /** Returned by showSaveDialog when the window was closed any other way. */
  public static final int ERROR_OPTION = JFileChooser.ERROR_OPTION;

  private JLabel nameLabel;
  private JLabel directoryLabel;
  private JLabel formatLabel;
  private JTextField nameField;
  private JTextField directoryField;
  private JComboBox formatBox;
  /**
   * A checkbox used as a button: actionPerformed clears its selection after each browse, so it
   * never stays checked.
   */
  private JCheckBox browseButton;
  private JButton saveButton;
  private JButton cancelButton;
  private JPanel buttonPanel;

  private String dialogTitle;
  /**
   * Holds the real directory and selected file; the name and directory fields only mirror it
   * through initSelectedFile, and it is also the dialog shown when browsing.
   */
  private JFileChooser fileChooser;
  /**
   * Rebuilt by each showSaveDialog call; disposing it in actionPerformed ends the blocking
   * setVisible call.
   */
  private JDialog dialog;
  private CSCComponents comps;
  /**
   * Read by showSaveDialog after the modal dialog closes; only the Save and Cancel handlers change
   * it, so closing the window leaves ERROR_OPTION.
   */
  private int option;

  public FileFormatChooser(CSCComponents comps) {
    this.comps = comps;

    fileChooser = new JFileChooser();

    nameLabel = new JLabel("Name:");
    nameField = new JTextField(30);
    nameLabel.setLabelFor(nameField);

    directoryLabel = new JLabel("Save In:");
    directoryField = new JTextField(30);
    directoryField.setEditable(false);
    directoryLabel.setLabelFor(directoryField);

    formatLabel = new JLabel("Format:");
    formatBox = new JComboBox();
    // A format chosen by the user or through setFileFormat reaches actionPerformed, which rewrites
    // the suffix of the name field.
    formatBox.addActionListener(this);
    formatLabel.setLabelFor(formatBox);

    browseButton = new JCheckBox("Browse for other directories");
    browseButton.addActionListener(this);

    saveButton = new JButton("Save");
    saveButton.addActionListener(this);
    cancelButton = new JButton("Cancel");
    cancelButton.addActionListener(this);

    buttonPanel = new JPanel();
    buttonPanel.add(saveButton);
    buttonPanel.add(cancelButton);

    option = JFileChooser.ERROR_OPTION;
  }

  public void addChoosableFileFormat(FileFormat format) {
    formatBox.addItem(format);
  }

  /**
   * Labels go in column 0 and fields in column 1 for rows 0 to 2. The browse checkbox sits under
   * the fields in row 3, and the buttons span both columns in row 4, anchored bottom-right. The
   * parent is used only for placement, falling back to the application frame when it is null.
   */
  protected JDialog createDialog(Component parent) {
    // employ the GridBagLayout to manage the components
    JDialog dialog = new JDialog();
    Container contentPane = dialog.getContentPane();
    contentPane.setLayout(new GridBagLayout());
    Insets noInsets = new Insets(2, 2, 2, 2);
    GridBagConstraints c = new GridBagConstraints();

    c.fill = GridBagConstraints.NONE;
    c.weightx = 0.5;
    c.gridx = 0;
    c.gridy = 0;
    c.insets = noInsets;
    contentPane.add(directoryLabel, c);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 0.5;
    c.gridx = 1;
    c.gridy = 0;
    c.insets = noInsets;
    contentPane.add(directoryField, c);

    c.fill = GridBagConstraints.NONE;
    c.weightx = 0.5;
    c.gridx = 0;
    c.gridy = 1;
    c.insets = noInsets;
    contentPane.add(nameLabel, c);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 0.5;
    c.gridx = 1;
    c.gridy = 1;
    c.insets = noInsets;
    contentPane.add(nameField, c);

    c.fill = GridBagConstraints.NONE;
    c.weightx = 0.5;
    c.gridx = 0;
    c.gridy = 2;
    c.insets = noInsets;
    contentPane.add(formatLabel, c);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 0.5;
    c.gridx = 1;
    c.gridy = 2;
    c.insets = noInsets;
    contentPane.add(formatBox, c);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 0.5;
    c.gridx = 1;
    c.gridy = 3;
    c.insets = noInsets;
    contentPane.add(browseButton, c);

    c.fill = GridBagConstraints.NONE;
    c.weightx = 0.5;
    c.gridx = 0;
    c.gridy = 4;
    c.insets = noInsets;
    // gridwidth is set only here, before the last add, so every earlier cell takes a single
    // column.
    c.gridwidth = 2;
    c.anchor = GridBagConstraints.LAST_LINE_END;
    contentPane.add(buttonPanel, c);

    // A fixed size is set rather than pack(), so very long paths are clipped by the fields instead
    // of widening the window.
    dialog.setSize(400, 190);
    dialog.setLocationRelativeTo(parent != null ? parent : DialogUtils.getApplicationFrame(comps));

    return dialog;
  }

  public File getCurrentDirectory() {
    return fileChooser.getCurrentDirectory();
  }

  public FileFormat getFileFormat() {
    return (FileFormat)formatBox.getSelectedItem();
  }

  public File getSelectedFile() {
    return fileChooser.getSelectedFile();
  }

  public void setCurrentDirectory(File directory) {
    fileChooser.setCurrentDirectory(directory);
  }

  public void setDialogTitle(String title) {
    this.dialogTitle = title;
  }

  public void setFileFormat(FileFormat format) {
    formatBox.setSelectedItem(format);
  }

  /**
   * Keeps the chooser and the two text fields in step; the directory field can only be changed
   * this way or by browsing.
   */
  public void setSelectedFile(File file) {
    fileChooser.setSelectedFile(file);
    initSelectedFile(file);
  }

  /**
   * For example, /data/out.fits shows "out.fits" as the name and "/data" as the directory.
   */
  private void initSelectedFile(File file) {
    nameField.setText(file.getName());
    directoryField.setText(file.getParent());
  }

  public int showSaveDialog(Component parent) {
    String cwd = comps.getCSCPreferences().getCurrentWorkingDirectory();
    if (cwd != null) {
      fileChooser.setCurrentDirectory(new File(cwd));
    }

    // Starts at 1 so the first alternative name gets ".2". For example, with base name "table", an
    // existing "table.fits" leads to "table.2", and if "table.2.fits" also exists, to "table.3".
    int numConflicts = 1;
    File selectedFile = fileChooser.getSelectedFile();
    File dir = fileChooser.getCurrentDirectory();
    File[] files = dir.listFiles();
    String baseName = selectedFile != null ? selectedFile.getName() : null;
    String filename = baseName;
    while (FileManager.fileExists(files, filename)) {
      numConflicts++;
      filename = baseName + "." + numConflicts;
    }
    // The suffix comes from whichever format is selected now, so choose it with setFileFormat
    // before calling this.
    FileFormat format = getFileFormat();
    String suffix = format != null ? format.getSuffix() : null;
    setSelectedFile(new File(dir, filename + suffix));

    // Reset on each showing, so a result left from an earlier call is never returned.
    option = JFileChooser.ERROR_OPTION;
    dialog = createDialog(parent);
    if (dialogTitle != null) {
      dialog.setTitle(dialogTitle);
    }
    // Being modal, setVisible blocks here until Save, Cancel or closing the window disposes the
    // dialog.
    dialog.setModal(true);
    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    dialog.setVisible(true);

    return option;
  }

  public void actionPerformed(ActionEvent e) {
    // Puts the typed directory and name into the chooser before showing it, and updates the fields
    // only if the user accepts.
    if (e.getSource() == browseButton) {
      fileChooser.setCurrentDirectory(new File(directoryField.getText()));
      fileChooser.setSelectedFile(new File(nameField.getText()));

      // This local variable shadows the field, so browsing never ends the save dialog or changes
      // its result.
      int option = fileChooser.showDialog(dialog, "Accept");
      if (option == JFileChooser.APPROVE_OPTION) {
        initSelectedFile(fileChooser.getSelectedFile());
      }
      browseButton.setSelected(false);
    }
    else if (e.getSource() == saveButton) {
      // new File never returns null. An absolute name is selected directly. A relative name is
      // resolved against the chooser's directory and applied only if its parent exists, otherwise
      // the dialog stays open.
      File desiredFile = new File(nameField.getText());
      if (desiredFile != null) {
        if (desiredFile.isAbsolute()) {
          // nameField contains an absolutely qualified pathname
          fileChooser.setSelectedFile(desiredFile.getAbsoluteFile());
        }
        else {
          // nameField may contain a relative pathname
          desiredFile = new File(fileChooser.getCurrentDirectory(), nameField
              .getText());
          if (desiredFile != null && desiredFile.getParentFile().exists()) {
            fileChooser.setCurrentDirectory(desiredFile.getParentFile()
                .getAbsoluteFile());
            fileChooser.setSelectedFile(desiredFile.getAbsoluteFile());
          }
          else {
            return;
          }
        }
        // Both accepted paths reach this point. The chooser's directory is stored as the working
        // directory so the next dialog opens there.
        option = JFileChooser.APPROVE_OPTION;
        comps.getCSCPreferences().setCurrentWorkingDirectory(
            fileChooser.getCurrentDirectory().getPath());
        dialog.dispose();
      }
    }
    else if (e.getSource() == cancelButton) {
      option = JFileChooser.CANCEL_OPTION;
      dialog.dispose();
    }
    else if (e.getSource() == formatBox) {
      // Cuts the name at its last dot and appends the new suffix. Because the cut drops the dot
      // itself, each suffix must carry its own leading dot: "table.2.fits" becomes "table.2.txt"
      // for ".txt", and "table" becomes "table.txt".
      String suffix = null;
      FileFormat selectedFormat = (FileFormat)formatBox.getSelectedItem();
      String selectedName = nameField.getText();
      int index = selectedName.lastIndexOf('.');
      if (index == -1) {
        suffix = selectedFormat.getSuffix();
        nameField.setText(selectedName + suffix);
      }
      else {
        suffix = selectedFormat.getSuffix();
        nameField.setText(selectedName.substring(0, index) + suffix);
      }
    }
  }

  /**
   * The description is what the format list shows through toString, and the suffix is what gets
   * appended to names. As an inner class, each instance needs an enclosing chooser, created with
   * chooser.new FileFormat(...).
   */
  public class FileFormat {
    private String description;
    private String suffix;

    public FileFormat(String description, String suffix) {
      this.description = description;
      this.suffix = suffix;
    }

    public String getDescription() {
      return description;
    }

    public String getSuffix() {
      return suffix;
    }

    public String toString() {
      return description;
    }
  }
}
