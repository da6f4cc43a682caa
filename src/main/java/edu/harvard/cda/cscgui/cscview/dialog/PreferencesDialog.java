/*
 * A modeless Swing dialog that edits the user's display and startup settings held in the
 * CSCPreferences object taken from CSCComponents. The constructor builds the labels and combo
 * boxes, lays them out in a two-column grid, then loads the current preference values into the
 * combos. Preferences hold lowercase tokens while the combos show title-case labels, and
 * readValuesFromPreferences and storeValuesToPreferences translate between the two. Apply writes
 * the selections back and flushes them; Cancel reloads from preferences so unsaved edits are
 * dropped. Both buttons only hide the dialog, so the same instance is reused.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.CSCPreferences;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

 /**
  * One instance is built and then hidden after each Apply or Cancel, so the combos keep their
  * state between showings; the public readValuesFromPreferences can be called to resync them.
  */
 public class PreferencesDialog extends JDialog
 {
   // user preferences
   CSCPreferences prefs;

   // master components
   CSCComponents comps;
   
   // button stuff for menupanel
   JButton cancelButton;
   /**
    * Labelled "Apply" in init.
    */
   JButton okButton;

   // labels for the preference rows
   JLabel nullAppearanceLabel;
   JLabel coordFormatLabel;
   JLabel floatFormatLabel;
   JLabel startingQueryLabel;
   JLabel sourcePreviewLaunchLabel;
   JLabel startingHelpLabel;
   JLabel toolbarAppearanceLabel;

   // models for the combo boxes
   DefaultComboBoxModel coordFormatComboModel;
   DefaultComboBoxModel nullAppearanceComboModel;
   DefaultComboBoxModel floatFormatComboModel;
   DefaultComboBoxModel startingQueryComboModel;
   DefaultComboBoxModel sourcePreviewLaunchComboModel;
   DefaultComboBoxModel startingHelpComboModel;
   DefaultComboBoxModel toolbarAppearanceComboModel;

   // combo boxes
   JComboBox coordFormatComboList;
   JComboBox nullAppearanceComboList;
   JComboBox floatFormatComboList;
   JComboBox startingQueryComboList;
   JComboBox sourcePreviewLaunchComboList;
   JComboBox startingHelpComboList;
   JComboBox toolbarAppearanceComboList;
   
   /**
    * Unlike the other choice lists, these entries are stored to preferences exactly as shown, and
    * the combo is editable so any other text can be entered.
    */
   String[] nullAppearanceSelection = 
     {"", "NULL", "-9999"};
   
   /**
    * These display strings must match the literals compared in readValuesFromPreferences and
    * storeValuesToPreferences; if one is renamed without the other, the value silently falls into
    * the else branch of those methods.
    */
   String[] coordFormatSelection = 
     {"Sexagesimal", "Decimal"};

   String[] floatFormatSelection = 
     {"Default", "Native"};

   String[] startingQuerySelection = 
     {"Default Query", "Empty Form"};

   String[] sourcePreviewLaunchSelection = 
     {"Opens in Same Window", "Opens in New Window"};

   String[] startingHelpSelection = 
     {"Getting Started", "None"};
   
   String[] toolbarAppearanceSelection =
     {"Icons and Text", "Icons Only", "Text Only"};

   public PreferencesDialog(CSCComponents comps) {
     // The last argument false makes the dialog modeless, and the owner frame comes from
     // DialogUtils.
     super(DialogUtils.getApplicationFrame(comps), "Preferences", false);
     
     this.comps = comps;
     prefs = comps.getCSCPreferences();

     setSize(400, 290);
     setLocationRelativeTo(DialogUtils.getApplicationFrame(comps));
     
     // The order matters: init creates the components that setupLayout adds and
     // readValuesFromPreferences selects, so running either earlier would hit null fields.
     init();
     setupLayout();
     readValuesFromPreferences();
     setVisible(false);
   }
   
   private void init() {
     okButton = new JButton("Apply");
     okButton.addActionListener(new ActionListener() {
	 public void actionPerformed(ActionEvent evt) {
	   // Store before hiding, so the status message and the hidden dialog both reflect saved
	   // values.
	   storeValuesToPreferences();
	   comps.getStatusBar().setStatus("Preferences set");
	   setVisible(false);
	 }
       });

     cancelButton = new JButton("Cancel");
     cancelButton.addActionListener(new ActionListener() {
	 public void actionPerformed(ActionEvent evt) {
	   comps.getStatusBar().setStatus("Preferences canceled");
	   // Because the combos persist across showings, reloading here discards whatever the user
	   // changed before cancelling.
	   readValuesFromPreferences();
	   setVisible(false);
	 }
       });
    
     // labels
     nullAppearanceLabel = new JLabel("Null Value Representation:");
     coordFormatLabel = new JLabel("Output Coordinate Format:");
     floatFormatLabel = new JLabel("Floating Point Format:");
     startingQueryLabel = new JLabel("Startup Query:");
     sourcePreviewLaunchLabel = new JLabel("Source Preview:");
     toolbarAppearanceLabel = new JLabel("Toolbar Appearance:");
     startingHelpLabel = new JLabel("Startup Help:");
     
     
     // combo box stuff
     nullAppearanceComboModel = new DefaultComboBoxModel(nullAppearanceSelection);
     nullAppearanceComboList = new JComboBox(nullAppearanceComboModel);
     nullAppearanceComboList.setOpaque(false);
     // An editable combo accepts setSelectedItem with a value not in the list and shows it, so a
     // custom stored null representation still appears.
     nullAppearanceComboList.setEditable(true);

     coordFormatComboModel = new DefaultComboBoxModel(coordFormatSelection);
     coordFormatComboList = new JComboBox(coordFormatComboModel);
     coordFormatComboList.setOpaque(false);
     
     floatFormatComboModel = new DefaultComboBoxModel(floatFormatSelection);
     floatFormatComboList = new JComboBox(floatFormatComboModel);
     floatFormatComboList.setOpaque(false);

     startingQueryComboModel = new DefaultComboBoxModel(startingQuerySelection);
     startingQueryComboList = new JComboBox(startingQueryComboModel);
     startingQueryComboList.setOpaque(false);

     sourcePreviewLaunchComboModel = new DefaultComboBoxModel(sourcePreviewLaunchSelection);
     sourcePreviewLaunchComboList = new JComboBox(sourcePreviewLaunchComboModel);
     sourcePreviewLaunchComboList.setOpaque(false);

     startingHelpComboModel = new DefaultComboBoxModel(startingHelpSelection);
     startingHelpComboList = new JComboBox(startingHelpComboModel);
     startingHelpComboList.setOpaque(false);
     
     toolbarAppearanceComboModel = new DefaultComboBoxModel(toolbarAppearanceSelection);
     toolbarAppearanceComboList = new JComboBox(toolbarAppearanceComboModel);
     toolbarAppearanceComboList.setOpaque(false);
     
   }
   
   /**
    * Labels go in column 0, right-aligned; combos go in column 1 and stretch. A shared row counter
    * assigns grid rows, and the one GridBagConstraints object is mutated and reused for every add.
    */
   private void setupLayout() {
    // On a JDialog, setLayout and add are forwarded to the content pane, so the later
    // add(menuPanel, c) lands in the same grid as contentPane.add.
    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    Insets insets = new Insets(2, 2, 2, 2);
    
    // panel for buttons
    JPanel menuPanel = new JPanel();
     
    Container contentPane = getContentPane();
    
    int row;
    
    // panel for menu
    menuPanel.add(okButton);
    menuPanel.add(cancelButton);

    // labels on left
    c.insets = insets;
    row = 0;
    c.gridy = row++;  // null label
    c.gridx = 0; c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.LINE_END;
    contentPane.add(nullAppearanceLabel, c);

    c.gridy = row++;  // format label
    contentPane.add(coordFormatLabel, c);
    
    c.gridy = row++; // float format label
    contentPane.add(floatFormatLabel, c);

    // Separators sit in column 0 only, at rows 3 and 7; column 1 is left empty on those rows.
    c.gridy = row++; // separator
    contentPane.add(new JSeparator(JSeparator.HORIZONTAL), c);

    c.gridy = row++;  // source preview label
    contentPane.add(sourcePreviewLaunchLabel, c);
    
    c.gridy = row++; // startup query label
    contentPane.add(startingQueryLabel, c);
    
    c.gridy = row++; // startup help label
    contentPane.add(startingHelpLabel, c);

    c.gridy = row++; // separator
    contentPane.add(new JSeparator(JSeparator.HORIZONTAL), c);

    c.gridy = row++; // toolbar appearance label
    contentPane.add(toolbarAppearanceLabel, c);
    
    // combos on right

    row = 0;
    c.gridy = row++; // null app box
    // weightx 1.0 gives column 1 all extra horizontal space, and with fill HORIZONTAL the combos
    // widen with the dialog.
    c.gridx = 1; c.weightx = 1.0; c.anchor = GridBagConstraints.LINE_START;
    c.fill = GridBagConstraints.HORIZONTAL;
    contentPane.add(nullAppearanceComboList, c);

    c.gridy = row++;  // coord format box
    contentPane.add(coordFormatComboList, c);

    c.gridy = row++; 
    contentPane.add(floatFormatComboList, c);
    
    c.gridy = row++;  // separator

    c.gridy = row++; // source preview
    contentPane.add(sourcePreviewLaunchComboList, c);
    
    c.gridy = row++; // startup query
    contentPane.add(startingQueryComboList, c);

    c.gridy = row++; // startup help
    contentPane.add(startingHelpComboList, c);
    
    c.gridy = row++;  // separator

    c.gridy = row++; // toolbar appearance
    contentPane.add(toolbarAppearanceComboList, c);
    
    // menu panel
    c.gridy = row++; c.gridx = 0; c.gridwidth = 2;
    c.weighty = 1.0;
    c.weightx = 1.0; c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.LAST_LINE_END;
    add(menuPanel, c);    
    
   }

   /**
    * Each stored token is matched against one or two known values and anything else falls to the
    * last choice, e.g. a coordinate format of "decimal" or any unknown text selects "Decimal".
    * equals is called on each getter's result, so those results must be non-null.
    */
   public void readValuesFromPreferences() {
     // Set directly with no mapping, since null appearance is stored as the shown text.
     nullAppearanceComboList.setSelectedItem(prefs.getNullAppearance());
     String sk = prefs.getCoordFormat();
     if(sk.equals("sexagesimal")) {
       coordFormatComboList.setSelectedItem("Sexagesimal");
     } else {
       coordFormatComboList.setSelectedItem("Decimal");
     }
     sk = prefs.getFloatFormat();
     if(sk.equals("native")) {
       floatFormatComboList.setSelectedItem("Native");
     } else {
       floatFormatComboList.setSelectedItem("Default");
     }
     sk = prefs.getStartingQuery();
     if(sk.equals("default")) {
       startingQueryComboList.setSelectedItem("Default Query");
     } else {
       startingQueryComboList.setSelectedItem("Empty Form");
     }
     sk = prefs.getSourcePreviewLaunch();
     if(sk.equals("same window")) {
       sourcePreviewLaunchComboList.setSelectedItem("Opens in Same Window");
     } else {
       sourcePreviewLaunchComboList.setSelectedItem("Opens in New Window");
     }
     sk = prefs.getStartingHelp();
     if(sk.equals("getting started")) {
       startingHelpComboList.setSelectedItem("Getting Started");
     } else {
       startingHelpComboList.setSelectedItem("None");
     }
     // Three-way mapping: "icons and text", then "icons", and any other token selects "Text Only".
     sk = prefs.getToolbarAppearance();
     if(sk.equals("icons and text")) {
       toolbarAppearanceComboList.setSelectedItem("Icons and Text");
     } else if(prefs.getToolbarAppearance().equals("icons")) {
       toolbarAppearanceComboList.setSelectedItem("Icons Only");
     } else {
       toolbarAppearanceComboList.setSelectedItem("Text Only");
     }
       
   }

   /**
    * This reverses the mapping in readValuesFromPreferences; the tokens written here must be the
    * ones that method tests for, or a saved choice reloads as the fallback option.
    */
   private void storeValuesToPreferences() {
     // For the editable combo this returns the committed typed text, which may be a value outside
     // nullAppearanceSelection.
     String nullSelection = (String)nullAppearanceComboList.getSelectedItem();
     String coordSelection = (String)coordFormatComboList.getSelectedItem();
     String floatSelection = (String)floatFormatComboList.getSelectedItem();
     String startQuerySelection = (String)startingQueryComboList.getSelectedItem();
     String sourcePreviewLaunchSelection = (String)sourcePreviewLaunchComboList.getSelectedItem();
     String startingHelpSelection = (String)startingHelpComboList.getSelectedItem();
     String toolbarAppearanceSelection = (String)toolbarAppearanceComboList.getSelectedItem();
     
     // store to preferences

     prefs.setNullAppearance(nullSelection);

     if(coordSelection.equals("Sexagesimal")) {
       prefs.setCoordFormat("sexagesimal");
     } else {
       prefs.setCoordFormat("decimal");
     }
     // Here the test is for "Default", while the read side tests for "native". With only two fixed
     // labels, both sides still map each label to the same token.
     if(floatSelection.equals("Default")) {
       prefs.setFloatFormat("default");
     } else {
       prefs.setFloatFormat("native");
     }

     if(startQuerySelection.equals("Default Query")) {
       prefs.setStartingQuery("default");
     } else {
       prefs.setStartingQuery("empty form");
     }
     // A suffix match: "Opens in Same Window" gives "same window", and the other label gives "new
     // window".
     if(sourcePreviewLaunchSelection.endsWith("Same Window")) {
       prefs.setSourcePreviewLaunch("same window");
     } else {
       prefs.setSourcePreviewLaunch("new window");
     }
     if(startingHelpSelection.equals("Getting Started")) {
       prefs.setStartingHelp("getting started");
     } else {
       prefs.setStartingHelp("none");
     }
     if(toolbarAppearanceSelection.equals("Icons and Text")) {
       prefs.setToolbarAppearance("icons and text");
     } else if(toolbarAppearanceSelection.equals("Icons Only")) {
       prefs.setToolbarAppearance("icons");
     } else {
       prefs.setToolbarAppearance("text");
     }

     
     
     // flush runs once, after all seven setters, so every value is pushed through CSCPreferences
     // together.
     prefs.flush();
     
   }

  
 }
