package edu.harvard.cda.cscgui.cscview.utils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * FileManager is a class for...  managing files.
 */
public class FileManager {

  /**
   * Working directory read before each dialog and written after it, shared with other dialogs
   * using the same preferences.
   */
  CSCPreferences prefs;

  public FileManager(CSCPreferences prefs) {
    this.prefs = prefs;
  } // FileManager constructor

  /**
   * getLoadFile brings up a dialog box that takes the given title, and the
   * returns the selected file for user to open/import/etc.
   */
  public File getLoadFile(String title) {
    File selectedFile = null;
    String currentWorkingDirectory = prefs.getCurrentWorkingDirectory();
    
    // Create file chooser
    JFileChooser fileChooser = new JFileChooser();
    fileChooser.setDialogTitle(title);
    if (currentWorkingDirectory != null)
      fileChooser.setCurrentDirectory(new File(currentWorkingDirectory));

    // Display file chooser
    int returnValue = fileChooser.showOpenDialog(null);
    // preserve the user's last directory location as a preference
    prefs.setCurrentWorkingDirectory(fileChooser.getCurrentDirectory().getPath());
    // The directory was saved above even when the user cancels.
    if (returnValue == JFileChooser.APPROVE_OPTION)
      selectedFile = fileChooser.getSelectedFile();

    return selectedFile;

  } // getLoadFile

  /**
   * getSaveFile brings up a dialog box that allows the user to save the file
   * to a given location. We supply a default file name, which we hope will be
   * the best rec.
   */
  public File getSaveFile(String title, String defName) {
    // With no extensions the accept-all filter stays on and the default name has no extension.
    return getSaveFile(title, defName, new String[] {});
  } // getSaveFile
  
  public File getSaveFile(String title, String defName, String extension) {
    return getSaveFile(title, defName, new String[] {extension});
  } // getSaveFile

  /**
   * getSaveFile brings up a dialog box that allows the user to save the
   * filename to a given location.
   * @param title the title of the dialog
   * @param defName the default filename (without extension)
   * @param extensions the allowable extensions (including the dot)
   * @return the specified file
   */
  public File getSaveFile(String title, String defName, String[] extensions) {
    File selectedFile = null;
    String currentWorkingDirectory = null;

    // Create file chooser
    JFileChooser fileChooser = new JFileChooser();
    fileChooser.setDialogTitle(title);
    fileChooser.setAcceptAllFileFilterUsed(extensions.length == 0);
    FileFilter prevFilter = null;
    // Filters are added in reverse and the first extension is selected. Each filter accepts every
    // file. Its description is the extension itself, which the listener below reads back as the
    // suffix.
    for (int i = extensions.length-1; i >= 0; i--) {
      final String extension = extensions[i];
      FileFilter filter = new FileFilter() {
        private String description = extension;
        public boolean accept(File f) {
          return true;
        }
        public String getDescription() {
          return description;
        }
      };
      fileChooser.addChoosableFileFilter(filter);
      if (i == 0)
        fileChooser.setFileFilter(filter);
    }

    // Determine the adjusted default filename
    currentWorkingDirectory = prefs.getCurrentWorkingDirectory();
    if (currentWorkingDirectory != null)
      fileChooser.setCurrentDirectory(new File(currentWorkingDirectory));
    
    // The first retry is ".2". Example: "sources" with "sources.csv" present gives "sources.2",
    // then "sources.2.csv". If the directory cannot be listed, files is null and no check is made.
    int numConflicts = 0;
    int extNum = 1;
    File[] files = fileChooser.getCurrentDirectory().listFiles();
    String adjustedName = defName;
    if (files != null) {
      while (fileExists(files, adjustedName)) {
        extNum++;
        adjustedName = defName + "." + extNum;
      }
    }
    String extension = extensions.length > 0 ? extensions[0] : "";
    File defaultFile = new File(fileChooser.getCurrentDirectory(), adjustedName + extension);
    
    if (defaultFile != null)
      fileChooser.setSelectedFile(defaultFile);
    
    // Listen to file filter changes and apply the appropriate extension to the filename
    fileChooser.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        // The new File is built from the bare name only. "sources.2.csv" switching to ".txt"
        // becomes "sources.2.txt".
        if (evt.getPropertyName().equals("fileFilterChanged")) {
          JFileChooser jfc = (JFileChooser) evt.getSource();
          String selectedName = jfc.getSelectedFile().getName();
          String selectedExtension = ((FileFilter) evt.getNewValue()).getDescription();
          int index = selectedName.lastIndexOf('.');
          if (index == -1) {
            jfc.setSelectedFile(new File(selectedName + selectedExtension));
          } else {
            jfc.setSelectedFile(new File(selectedName.substring(0, index) + selectedExtension));
          }
        }
      }
    });
    
    // Display file chooser
    int returnValue = fileChooser.showSaveDialog(null);
    // preserve the user's last directory location as a preference
    prefs.setCurrentWorkingDirectory(fileChooser.getCurrentDirectory().getPath());
    if (returnValue == JFileChooser.APPROVE_OPTION) {
      selectedFile = fileChooser.getSelectedFile();
      // Any answer other than OK, including closing the prompt, returns null just like a cancel.
      if (selectedFile.exists()) {
        // prompt to confirm
        int confirmOption = JOptionPane.showConfirmDialog(
            null,
            "The file " + selectedFile + " exists and will be overwritten.",
            "File exists", JOptionPane.OK_CANCEL_OPTION );
        if (confirmOption != JOptionPane.OK_OPTION)
          selectedFile = null;
      }
    }
    return selectedFile;

  } // getSaveFile
  
  /**
   * Returns the text after the last dot, without the dot: "a.fits" gives "fits". A name with no
   * dot is returned whole.
   */
  public String getSuffix(File file) {
    if (file == null)
      return null;
    
    String filename = file.getName();
    return filename.substring(filename.lastIndexOf('.') + 1);
  }

  /**
   * Determine whether any of the files has a name starting with the given
   * name followed by a dot
   */
  public static boolean fileExists(File[] files, String filename) {
    // Matches only names that continue past a dot. "sources" matches "sources.csv" and
    // "sources.2.csv" but not "sources". files must not be null.
    String prefix = filename + ".";
    boolean prefixFound = false;
    int i = 0;
    while (!prefixFound && i < files.length) {
      prefixFound = files[i].getName().startsWith(prefix);
      i++;
    }
    return prefixFound;
  }

} // FileManager
