/*
 * Provides a panel where the user picks a cross-match source table from three places: a local
 * file, a typed tab-separated table, or a table received over SAMP. Each choice loads the data
 * into a StarTable through loadTable, which fills the lon, lat, object-ID, sigma and radius combo
 * boxes with the table's columns. loadTable then restores earlier picks by column name, or guesses
 * new ones by scoring column names and UCDs. The chosen setup can be written to a Properties
 * object and read back under the "pos.cm." prefix, checked by validate, and packaged by
 * getUploadResource. Listeners are told about ID column and object-ID type changes through one
 * shared PropertyChangeSupport.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CreateSourceTableDialog;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchSamp;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.SelectSampTableDialog;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;
import edu.harvard.cda.cscgui.cscview.utils.ExpandableComboBox;
import edu.harvard.cda.cscgui.cscview.utils.MiniButton;
import edu.harvard.cda.cscout.TsvTableBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.table.StoragePolicy;
import uk.ac.starlink.table.TableBuilder;
import uk.ac.starlink.util.ByteArrayDataSource;
import uk.ac.starlink.util.DataSource;
import uk.ac.starlink.util.FileDataSource;
import uk.ac.starlink.util.URLDataSource;
import uk.ac.starlink.votable.VOTableBuilder;

/**
 * UI for choosing cross match source table.
 */

public class CrossMatchChooser extends JPanel
{
    /** Property for change in idColumnInfo */
    public static final String ID_COLUMN_INFO_PROPERTY = "ID_COLUMN_INFO_PROPERTY";

    /**
     * Prefix for every key that save writes and load reads; for example, the source kind is stored
     * under "pos.cm.type".
     */
    static final String CROSS_MATCH_PREFIX = "pos.cm.";
    /**
     * Fixed name for typed tables, used as the upload box text and the ByteArrayDataSource name;
     * loadTable also uses it as the table of origin for every uploaded column, whatever the
     * source.
     */
    static final String NEW_TABLE_NAME = "user_table";

    /**
     * Allowed values of sourceType; each is also the NAME of an AddAction, which picks its handler
     * by comparing against them, and save writes it to "pos.cm.type".
     */
    static final String FILE_TYPE = "file";
    static final String NEW_TYPE = "new";
    static final String SAMP_TYPE = "samp";

    /**
     * Property fired by the object-ID listener when the chosen column has an integer or string
     * content class; setObjIdListener registers listeners for just this name.
     */
    public static final String OBJID_CLASS = "objidClass";

    // CSC reference to cross_match SAMP target table.
    CrossMatchSamp crossMatchSamp;

    /**
     * Catalog coordinate columns looked up in initProperties; getItemTablesOfOrigin reads the
     * table of origin from cscLonInfo.
     */
    ColumnInfo cscLonInfo;
    ColumnInfo cscLatInfo;

    JPopupMenu selectPopupMenu;

    /**
     * Labels beside the column choices; enableComponents greys all of them except selectText.
     */
    JLabel radiusText, lonText, latText, objIdText, sigmaText, selectText;

    /**
     * Placeholder object-ID choice meaning "use the row index". clearUploadColumnModels puts it
     * first in objIdModel, and getUploadResource sends a null id when it is selected, compared by
     * identity. Its Integer content class lets it pass validate's ID check.
     */
    static final ColumnInfo ID_DEFAULT = new ColumnInfo() {
	    public String getName() {
		return "rowindex";
	    }
	    public String getTableOfOrigin() {
		return null;
	    }
	    public String getDescription() {
		return "Row index";
	    }
	    public String getUnitString() {
		return null;
	    }
	    public String getUcd() {
		return null;
	    }
	    public String getPrecision() {
		return null;
	    }
	    public Integer getWidth() {
		return null;
	    }
	    public Class getContentClass() {
		return Integer.class;
	    }
	    public String getUtype() { return null; }
	    public String getStcGroup() { return null; }
	    public String toString() {
		return getName();
	    }
	};
    /**
     * Seeds for the editable radius and sigma lists. SIGMA_NONE is the empty "no sigma" entry,
     * which getUploadResource turns into a null sigma.
     */
    static final String RADIUS_DEFAULT = "2.0";
    static final String SIGMA_NONE = "";
    static final String SIGMA_VALUE = "1.0";

    /**
     * Radius limits in arcminutes: MAX_RADIUS is one degree, and MAX_LIMSEN_RADIUS equals one
     * arcsecond, enforced only when validate is asked about limiting sensitivity.
     */
    static final double MAX_RADIUS = 60.0;
    static final double MAX_LIMSEN_RADIUS = (1 / 60.0);



    /**
     * Created in init and backing the overridden add/removePropertyChangeListener methods, so
     * setIdColumnInfo and the object-ID listener reach the same listeners.
     */
    private PropertyChangeSupport support;

    JTextField upload;
    JButton addButton;
    /**
     * Table from the most recent successful loadTable; clear sets it to null, and
     * getUploadResource returns null while it is null.
     */
    StarTable table;
    JMenuItem localFilePopupItem, newTablePopupItem, sampTablePopupItem;

    /**
     * The five column models are filled by addChoosableColumn and rebuilt by
     * clearUploadColumnModels; the two units models hold the fixed lists below.
     */
    DefaultComboBoxModel lonModel, latModel, objIdModel, sigmaModel, radiusModel,  radiusUnitsComboModel, sigmaUnitsComboModel;
    /**
     * Index 1 of each list (arcmin, arcsec) is the default that clearUploadColumnModels selects.
     * convertToArcmin and convertToArcSec test these exact strings, so any renamed entry would be
     * treated as arcseconds.
     */
    String[] radiusUnitsSelection = {"arcsec", "arcmin" }, sigmaUnitsSelection = {"mas", "arcsec"};
    CSCComponents comps;
    QueryItem probabilityItem, separationItem;
    ObjIdQueryItem objIdItem;

    /**
     * Records which of FILE_TYPE, NEW_TYPE or SAMP_TYPE produced table; save uses it to choose
     * among sourceFile, newTableContents and sampTableURL, and only the matching one is stored.
     */
    String sourceType;
    String newTableContents;
    File sourceFile;
    URL sampTableURL;

    ExpandableComboBox radiusUnitsComboList, sigmaUnitsComboList, lon, lat, objId, sigma, radius;
    private String raName;
    private String decName;
    private String idName;
    private ColumnInfo idColumnInfo;
    private String radiusName;
    private String sigmaName;

    /**
     * The calls must run in this order. init builds the components and support; initProperties
     * creates objIdItem; initLayout places the components; initListeners attaches listeners that
     * use objIdItem and support. clear then seeds the models and disables the column choices.
     */
    public CrossMatchChooser(CSCComponents comps) {
	this.comps = comps;
	ColumnInfoParser cip = comps.getColumnInfoParser(comps.getCurrentCatalog());

	init();
	initProperties(cip);
	initLayout();
	initListeners();

        clear();
    }

    public ColumnInfo getIdColumnInfo() {
        return idColumnInfo;
    }

    /** Setter fires property change PropertyChangeListener events */
    public void setIdColumnInfo(ColumnInfo idColumnInfo) {
        // The old value is passed so PropertyChangeSupport can skip firing when the old and new
        // values are equal and non-null.
        ColumnInfo oldIdColumInfo = this.idColumnInfo;
        this.idColumnInfo = idColumnInfo;
        support.firePropertyChange(ID_COLUMN_INFO_PROPERTY, oldIdColumInfo, this.idColumnInfo);
    }

    public void init() {
        crossMatchSamp = new CrossMatchSamp(comps.getSampClient(), comps.getStatusBar());
        support = new PropertyChangeSupport(this);
        /*
         * Pop-up choices
         */
        localFilePopupItem = new JMenuItem("Local file...");
        // The action's name is a type constant that AddAction uses only to choose a handler; the
        // menu text is set separately.
        localFilePopupItem.addActionListener(new AddAction(FILE_TYPE));

        newTablePopupItem = new JMenuItem("New table...");
        newTablePopupItem.addActionListener(new AddAction(NEW_TYPE));

        sampTablePopupItem = new JMenuItem("Received table...");
        sampTablePopupItem.addActionListener(new AddAction(SAMP_TYPE));

        /*
         * Pop-up menu to select button-onclick
         */
        selectPopupMenu = new JPopupMenu();
        selectPopupMenu.add(localFilePopupItem);
        selectPopupMenu.add(newTablePopupItem);
        selectPopupMenu.add(sampTablePopupItem);

        ImageIcon plusIcon = new ImageIcon
            (getClass().getResource("/images/OpenMenu12.png"));

        /* Add button - on click the pop-up menu appears
         and the individual items need action listeners. */
        addButton = new MiniButton(plusIcon, "Choose or create user table");

        addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // The source menu opens directly below the button, at its left edge.
                    selectPopupMenu.show(addButton, 0, addButton.getHeight());
                }
            });

        new ImageIcon
            (getClass().getResource("/images/View10.gif"));

	//only used to format the crossmatch table. would be nice if it weren't.
	selectText = new JLabel("User Table: ");
	radiusText = new JLabel("Radius:");
  	radiusText.setHorizontalAlignment(JLabel.TRAILING);
	lonText = new JLabel("Ra:");
  	lonText.setHorizontalAlignment(JLabel.TRAILING);
	latText = new JLabel("Dec:");
  	latText.setHorizontalAlignment(JLabel.TRAILING);
	sigmaText = new JLabel("Sigma:");
  	sigmaText.setHorizontalAlignment(JLabel.TRAILING);
        objIdText = new JLabel("Object ID:");

        upload = new JTextField(20);
        upload.setEditable(false);

        //Combo boxes for fields
        lonModel = new DefaultComboBoxModel();
        lon = new ExpandableComboBox(lonModel);

        latModel = new DefaultComboBoxModel();
        lat = new ExpandableComboBox(latModel);

        objIdModel = new DefaultComboBoxModel();
        objId = new ExpandableComboBox(objIdModel);


        // The separator under index 0 sets the row-index default apart from the table's columns.
        // Sigma uses index 1 because it has two seeded entries before the columns.
        objId.setRenderer(new ComboSeparatorsRenderer(objId.getRenderer(),0));

	sigmaModel = new DefaultComboBoxModel();
        sigma = new ExpandableComboBox(sigmaModel);
	sigma.setRenderer(new ComboSeparatorsRenderer(sigma.getRenderer(),1));
	// Both combos are editable so a constant sigma or radius can be typed instead of choosing a
	// column; other methods read the typed text through getEditor().getItem().
	sigma.setEditable(true);

	radiusModel = new DefaultComboBoxModel();
        radius = new ExpandableComboBox(radiusModel);
        radius.setRenderer(new ComboSeparatorsRenderer(radius.getRenderer(),0));
	radius.setEditable(true);

	radiusUnitsComboModel = new DefaultComboBoxModel(radiusUnitsSelection);
        radiusUnitsComboList = new ExpandableComboBox(radiusUnitsComboModel);
        radiusUnitsComboList.setOpaque(false);
	sigmaUnitsComboModel = new DefaultComboBoxModel(sigmaUnitsSelection);
        sigmaUnitsComboList = new ExpandableComboBox(sigmaUnitsComboModel);
        sigmaUnitsComboList.setOpaque(false);

	//size the combo boxes so that labels fit to the left
	Dimension d = new Dimension(80,25);
	lon.setMinimumSize(d);
	lon.setPreferredSize(d);

	lat.setMinimumSize(d);
	lat.setPreferredSize(d);

	objId.setMinimumSize(d);
	objId.setPreferredSize(d);

	radius.setMinimumSize(d);
	radius.setPreferredSize(d);

	sigma.setMinimumSize(d);
	sigma.setPreferredSize(d);
    }

    // UI remembers the previous selection so re-clicking crossmatch tab
    // shows the same setup.
    public void copy(CrossMatchChooser src) {
	// First, clear out any old models and replace them with copies from
	// the old example.
        clearUploadColumnModels();
        // Models are refilled before selections are restored because a non-editable JComboBox
        // ignores setSelectedItem for items missing from its model. The ColumnInfo objects are
        // shared with src, not duplicated.
        copyModel(src.lonModel, this.lonModel);
        copyModel(src.latModel, this.latModel);
        copyModel(src.objIdModel, this.objIdModel);
        copyModel(src.sigmaModel, this.sigmaModel);
        copyModel(src.radiusModel, this.radiusModel);

        this.sourceType = src.sourceType;
        this.newTableContents = src.newTableContents;
        this.sampTableURL = src.sampTableURL;
        this.sourceFile = src.sourceFile;

	// Then set the text in the "upload" box and restore the various
	// combo boxes to their state when last used.
	this.upload.setText(src.upload.getText());
        this.radiusUnitsComboList.setSelectedItem(src.radiusUnitsComboList.getSelectedItem());
        this.sigmaUnitsComboList.setSelectedItem(src.sigmaUnitsComboList.getSelectedItem());
	this.lon.setSelectedItem(src.lon.getSelectedItem());
	this.lat.setSelectedItem(src.lat.getSelectedItem());
	// Sigma and radius are read from the editor, so a typed value not yet in the list is carried
	// over; the editable combos accept it even though it is absent from the model.
	this.sigma.setSelectedItem(src.sigma.getEditor().getItem());
	this.objId.setSelectedItem(src.objId.getSelectedItem());	
	this.radius.setSelectedItem(src.radius.getEditor().getItem());
	this.upload.setText(src.upload.getText());
	// The loaded StarTable is shared with src, not reloaded.
	this.table = src.table;
    }

    /**
     * Copy the item list from one model to the other
     */
    private void copyModel(DefaultComboBoxModel src, DefaultComboBoxModel dest) {

        // Clear out the old model
        dest.removeAllElements();

        // Copy in all the elements
        for (int i = 0; i < src.getSize(); i++) {
            // Clearing first and then appending in order leaves dest with src's exact sequence, so
            // the selection indexes that save records mean the same thing in both.
            dest.addElement(src.getElementAt(i));
        }
    }

    private void initListeners() {
        //Listener enables selections only when a table is chosen
	upload.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {
                    changed();
                }

                public void insertUpdate(DocumentEvent e) {
                    changed();
                }

                public void removeUpdate(DocumentEvent e) {
                    changed();
                }

                // Any text in the upload box enables the column choices. clear and the failure
                // paths of the three loaders empty the box, which disables them again.
                private void changed() {
                    String text = upload.getText();
                    enableComponents(text.length() > 0);
                }
            });

        // Keeps objIdItem pointed at the selected column. The cast holds because objIdModel only
        // receives ID_DEFAULT and ColumnInfo columns.
        objId.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    JComboBox objIdsBox = (JComboBox)e.getSource();
                    ColumnInfo ci = (ColumnInfo)objIdsBox.getSelectedItem();

                    objIdItem.setColumnInfo(ci);
                }
            });


        /*
         * Listener to ensure that table choice for objid affects content class of
         * objid column.
         */
	objId.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {

                    // The selection is null while the models are being cleared.
                    if (objId.getSelectedItem() != null) {
                        ColumnInfo ci = (ColumnInfo) objId.getSelectedItem();
                        Class contentClass = ci.getContentClass();

                        // Only integer-like or string ID columns change the catalog column's class
                        // and notify listeners; other classes are left for validate to report.
                        if (contentClass == Integer.class || contentClass == Short.class
                            || contentClass == Long.class || contentClass == String.class) {

                            ColumnInfoParser cip = comps.getColumnInfoParser
                                (comps.getCurrentCatalog());

                            // Changes the catalog's shared cross_match.usrid column info so that
                            // the result column takes the type of the user's ID; load sets the
                            // same class after restoring a saved selection.
                            ColumnInfoParser.MutableContentClassColumnInfo objidColumnInfo =
                                (ColumnInfoParser.MutableContentClassColumnInfo) cip.get
                                ("cross_match.usrid");
                            objidColumnInfo.setContentClass(contentClass);

                            // The old value is passed as null so the event is always fired, even
                            // when the class has not changed.
                            support.firePropertyChange(OBJID_CLASS, null, contentClass);
                        }
                    }
                }
            });
    }

    /**
     * Builds three grids: selectPanel holds the source row, crossmatchPanel holds two rows of
     * column choices, and the outer panel stacks the two. Each trailing empty label has weightx 1
     * and absorbs spare width, which keeps the controls packed at the left.
     */
    public void initLayout() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2,2,2,2);
        gbc.fill = GridBagConstraints.BOTH;

        JPanel selectPanel = new JPanel();
        selectPanel.setLayout(new GridBagLayout());
        gbc.gridx = 0;
        gbc.gridy = 0;
        selectPanel.add(selectText, gbc);
        gbc.gridx = 1;
        selectPanel.add(addButton, gbc);
        gbc.gridx = 2;
        selectPanel.add(upload, gbc);
        gbc.gridx = 3;
	// One constraints object is reused for everything, so weightx and insets must be reset before
	// the next panel is filled.
	gbc.weightx = 1.;
        selectPanel.add(new JLabel(""),gbc);

        JPanel crossmatchPanel = new JPanel();
        crossmatchPanel.setLayout(new GridBagLayout());
	gbc.weightx = 0.;
        gbc.gridx = 0;
        gbc.insets = new Insets(2,0,2,1);
        crossmatchPanel.add(lonText, gbc);
        gbc.gridx = 1;
        gbc.insets = new Insets(2,0,2,5);
        crossmatchPanel.add(lon, gbc);
        gbc.gridx = 2;
        gbc.insets = new Insets(2,0,2,1);
        crossmatchPanel.add(radiusText, gbc);
        gbc.gridx = 3;
        crossmatchPanel.add(radius, gbc);
        gbc.gridx = 4;
        gbc.insets = new Insets(2,0,2,5);
        crossmatchPanel.add(radiusUnitsComboList, gbc);

        gbc.gridx = 5;
        gbc.insets = new Insets(2,0,2,1);
        crossmatchPanel.add(objIdText, gbc);
        gbc.gridx = 6;
        crossmatchPanel.add(objId, gbc);
        // Row 0 holds Ra, radius with its units, and object ID; row 1 holds Dec and sigma with its
        // units. gridy stays 1 for the filler below.
        gbc.gridy = 1;

        gbc.gridx = 0;
        gbc.insets = new Insets(2,0,2,1);
        crossmatchPanel.add(latText, gbc);
        gbc.gridx = 1;
        gbc.insets = new Insets(2,0,2,5);
        crossmatchPanel.add(lat, gbc);
        gbc.gridx = 2;
        gbc.insets = new Insets(2,0,2,1);
	crossmatchPanel.add(sigmaText, gbc);
        gbc.gridx = 3;
        crossmatchPanel.add(sigma, gbc);
	gbc.gridx = 4;
        gbc.insets = new Insets(2,0,2,5);
        crossmatchPanel.add(sigmaUnitsComboList, gbc);
        // Column 7 lies past the object-ID columns, so this filler takes the remaining width on
        // the right.
        gbc.gridx = 7;
	gbc.weightx = 1.;
        crossmatchPanel.add(new JLabel(""),gbc);

        setLayout(new GridBagLayout());
        // The outer panel is laid out with the same constraints object, so every field it uses is
        // set again here.
        gbc.insets = new Insets(2,2,2,2);
	gbc.gridx = 0;
        gbc.gridy = 0;
	gbc.weightx = 0.;
	gbc.weighty = 0.;
	gbc.anchor = GridBagConstraints.LINE_START;
	gbc.fill = GridBagConstraints.BOTH;
        add(selectPanel, gbc);
        gbc.gridy = 1;
        add(crossmatchPanel, gbc);
        gbc.gridx = 1;
	gbc.weightx = 1.;
        add(new JLabel(""), gbc);
    }

  public int getResourceCode() {
		// Gives a fingerprint of the current setup by hashing what save would write, so identical
		// setups give equal codes. With no table chosen the Properties stays empty and its hash is
		// 0.
		Properties p = new Properties();
		this.save(p);
    return p.hashCode();
  }

    /**
     * Returns null until a table has loaded. Otherwise it bundles the chosen column names, the
     * typed or chosen radius and sigma, and their units, together with the StarTable itself.
     */
    public CrossMatchClientUploadResource getUploadResource() {
        String name = "user_table";
	if (this.table == null)
	    return null;
        String lon = getLonInfo().getName();
        String lat = getLatInfo().getName();
	ColumnInfo idInfo = getIdInfo();
        // The identity check against ID_DEFAULT turns the row-index choice into a null id.
        String id = ID_DEFAULT == idInfo ? null : idInfo.getName();
        // Reads the editor rather than the selection, so typed text counts; a chosen column
        // contributes its name through toString.
        String radius =  this.radius.getEditor().getItem().toString();
	String sigma = this.sigma.getEditor().getItem().toString();
	if ("".equals(sigma))
	    sigma = null;
	String coords = getCoordSysString();

	String units = getRadiusUnitsString();
	String sigUnits = getSigmaUnitsString();

        return new CrossMatchClientUploadResource(name, lon, lat, id, radius, sigma, coords, units, sigUnits, this.table);
    }

    /**
     * Adds messages to errors, or to limSenErrors for the radius cap under limiting sensitivity,
     * and returns nothing. An empty upload box gives a single error, and all other checks are
     * skipped.
     */
    public void validate(QueryErrors errors,
                         QueryErrors limSenErrors, boolean limitsensitivity)
    {
        if (upload.getText().length() == 0) {
            errors.addError("Crossmatch needs a User Table.");
        } else {
            // A numeric column is taken as degrees and a String column as sexagesimal; any other
            // content class is rejected.
            Class contentClass = getLonInfo().getContentClass();

	    if (! (isNumeric(contentClass) || contentClass == String.class)) {
                errors.addError("The chosen crossmatch ra column must be "
                                + "in degrees or in sexagesimal.");
	    }

            contentClass = getLatInfo().getContentClass();
            if (! (isNumeric(contentClass) || contentClass == String.class)) {
                errors.addError("The chosen crossmatch dec column must "
                                +"be in degrees or in sexagesimal.");
            }

            // The radius editor holds either typed text or a chosen ColumnInfo, and the two are
            // checked differently.
            Object o =  radius.getEditor().getItem();
            if (o instanceof String) {
                String r = o.toString();
		if (r.trim().length() == 0)
		    errors.addError("Crossmatch radius must not be empty.");
		else {
		    try {
			Double v = Double.parseDouble(r);
			// Example with arcsec units: 90 becomes 1.5 arcmin and passes, 3700 becomes about 61.7
			// and is rejected, and 0 is rejected. With limiting sensitivity on, 2 arcsec becomes
			// about 0.033 arcmin, which exceeds 1/60 and goes to limSenErrors.
			double radiusArcmin = convertToArcmin(v, getRadiusUnitsString());

                        if (radiusArcmin > MAX_RADIUS)
                            errors.addError("Crossmatch radius can not be "
                                            + "larger than "
                                            + MAX_RADIUS + " arcminutes.");
			else if (radiusArcmin <= 0.0)
			    errors.addError("Crossmatch radius must be a positive value.");
			else if (limitsensitivity && MAX_LIMSEN_RADIUS < radiusArcmin)
			    limSenErrors.addError("Crossmatch radius restricted to " 
						  + (MAX_LIMSEN_RADIUS * 60.0) 
						  + " arcsec when limiting sensitivity is enabled.");
		    } catch (NumberFormatException ne) {
			//let something else hit the error.
		    }
		}
            } else if (o instanceof ColumnInfo) {
                contentClass = ((ColumnInfo) o).getContentClass();
                if (! isNumeric(contentClass))
                    errors.addError("The chosen crossmatch radius column"
                                     +" must be numeric.");
            }

	    // The seeded empty sigma fails to parse and falls into the catch, so choosing "no sigma"
	    // raises no error. Example: 500 mas gives 0.5 arcsec, which passes.
	    o = sigma.getEditor().getItem();
            
	    if (o instanceof String) {
		String s = o.toString();
		try {
		    Double v = Double.parseDouble(s);
		    double sigmaArcsec = convertToArcSec(v, getSigmaUnitsString());

		    if (sigmaArcsec <= 0.0)
			errors.addError("Crossmatch sigma must be a positive value.");
		} catch (NumberFormatException ne) {
		    //let something else hit the error.
		}
	    } else if (o instanceof ColumnInfo) {
                contentClass = ((ColumnInfo) o).getContentClass();
	        if (! isNumeric(contentClass))
	            errors.addError("The chosen crossmatch sigma "
                                    + "column must be numeric.");
	    }

            // Accepts the same four classes as the object-ID listener; ID_DEFAULT reports Integer
            // and so always passes.
            contentClass = getIdInfo().getContentClass();
            if (!(String.class == contentClass || Integer.class == contentClass
		  || Short.class == contentClass || Long.class == contentClass))
                errors.addError("The chosen crossmatch object ID"
                                + " column must be either be a string or"
                                + " an integer.");
        }
    }

    public void applyLimSenMaximums() {
	// The value is one arcsecond written in arcminutes, so index 1 (arcmin) must be selected to
	// match it.
	radius.getEditor().setItem(Double.toString(MAX_LIMSEN_RADIUS));
	radiusUnitsComboList.setSelectedIndex(1);  //switch to arcmin
    }

    private boolean isNumeric(Class contentClass) {
        // Compares content classes by identity against the boxed wrapper types only, so a
        // primitive class such as int.class counts as non-numeric.
        return Short.class == contentClass || Integer.class == contentClass
            || Long.class == contentClass || Double.class == contentClass
            || Byte.class == contentClass || Float.class == contentClass;
    }

    private double convertToArcmin(double value, String units) {
	// Any unit other than "arcmin" is treated as arcseconds; for example, 30 arcsec becomes 0.5
	// arcmin.
	if (units.equals("arcmin"))
	    return value;
	else 
	    return value / 60.0;
    }

    private double convertToArcSec(double value, String units) {
	// Any unit other than "mas" is treated as arcseconds; for example, 250 mas becomes 0.25
	// arcsec.
	if (units.equals("mas"))
	    return value / 1000.0;
	else
	    return value;
    }

    public void clear() {
	// Emptying the box may fire no document event if it was already empty, so
	// enableComponents(false) is also called explicitly at the end.
	upload.setText("");
	table = null;
        clearUploadColumnModels();
	// Forgetting the typed contents makes the next "New table" dialog start blank.
	newTableContents = "";
        enableComponents(false);
    }

    /**
     * selectText, addButton and upload are never disabled here, so a table can always be chosen.
     */
    private void enableComponents(boolean enable) {
	lon.setEnabled(enable);
	lat.setEnabled(enable);
	objId.setEnabled(enable);
	radius.setEnabled(enable);
	sigma.setEnabled(enable);

	sigmaText.setEnabled(enable);
	lonText.setEnabled(enable);
	latText.setEnabled(enable);
	objIdText.setEnabled(enable);
	radiusText.setEnabled(enable);

	radiusUnitsComboList.setEnabled(enable);
	sigmaUnitsComboList.setEnabled(enable);
    }

    private void clearUploadColumnModels() {

        // Clears, then seeds the defaults, then selects, in that order, so index 0 of objId, sigma
        // and radius is always a seeded default; sigma's index 0 is the empty "no sigma" entry.
        lonModel.removeAllElements();
        latModel.removeAllElements();
        objIdModel.removeAllElements();
	sigmaModel.removeAllElements();
	radiusModel.removeAllElements();

        objIdModel.addElement(ID_DEFAULT);
	radiusModel.addElement(RADIUS_DEFAULT);
	sigmaModel.addElement(SIGMA_NONE); //default no sigma
	sigmaModel.addElement(SIGMA_VALUE); //default sigma 1.
        // Ra and Dec have no default entry, so they stay unselected until loadTable restores or
        // suggests a column.
        lonModel.setSelectedItem(null);
        latModel.setSelectedItem(null);
        objId.setSelectedIndex(0);
	sigma.setSelectedIndex(0);
	radius.setSelectedIndex(0);
	radiusUnitsComboList.setSelectedIndex(1);  // arcmin
	sigmaUnitsComboList.setSelectedIndex(1);  // arcsec
    }


    public String getRadiusUnitsString() {
	return (String) radiusUnitsComboList.getSelectedItem();
    }

    public String getSigmaUnitsString() {
	return (String) sigmaUnitsComboList.getSelectedItem();
    }


    public String getCoordSysString() {
        // Always returns null, and getUploadResource passes it on as the coordinate system.
        return null;
    }

    public ColumnInfo getLonInfo() {
        // Returns null when no column is selected, as after clearUploadColumnModels.
        return (ColumnInfo) lonModel.getSelectedItem();
    }

    public ColumnInfo getLatInfo() {
        return (ColumnInfo) latModel.getSelectedItem();
    }

    public ColumnInfo getIdInfo() {
        return (ColumnInfo) objIdModel.getSelectedItem();
    }

    public void setObjIdListener(PropertyChangeListener listener) {
        this.addPropertyChangeListener(OBJID_CLASS, listener);
    }


    class AddAction extends AbstractAction {

        public AddAction(String actionName) {
            super(actionName);
        }

        /**
         * Dispatches on the name given at construction; a name matching none of the three types
         * does nothing.
         */
        public void actionPerformed(ActionEvent actionEvent) {
            String name = (String) getValue(NAME);
	    if (name.equals(FILE_TYPE)) {
		uploadFile();
	    } else if (name.equals(NEW_TYPE)) {
		createSourceTable();
	    } else if (name.equals(SAMP_TYPE)) {
		selectSampTable();
	    }
        }
    }

    private void uploadFile() {
	 // A null file means the dialog was cancelled; only the status bar changes.
	 File file = comps.getFileManager().getLoadFile("Open File for Crossmatch");
	 if (file == null) {
	     comps.getStatusBar().setStatus("Open file for crossmatch canceled");
	     return;
	 }

	 try {
	     TableBuilder[] builders = 
		 {new VOTableBuilder(), new TsvTableBuilder()};
	     DataSource source = new FileDataSource(file);
	     loadTable(source, builders);

	     // The name is shown before the column check so that the document listener enables the
	     // choices; a failure clears it again.
	     upload.setText(file.getName());

	     // The check comes after loadTable, so on failure the column lists already hold the
	     // rejected table's columns, and only the emptied upload box disables them.
	     if (table.getColumnCount() < 2) {
		 throw new IOException("Table must contain at least two columns. Be sure the file is either a VOTable or in TSV format.");
	     } else {
		 this.sourceType = FILE_TYPE;
		 this.sourceFile = file;
		 comps.getStatusBar().setStatus("Open file for crossmatch succeeded");
	     }
	 } catch (IOException e) {
	     e.printStackTrace(System.out);
	     upload.setText("");
	     comps.getStatusBar().setStatus("Open file for crossmatch failed");

	     JOptionPane.showMessageDialog(this, "Error reading file for crossmatch: " + e.getMessage());
	 }
    }


    private void createSourceTable() {
	CreateSourceTableDialog tableDialog =
	    new CreateSourceTableDialog(newTableContents, comps);

	// A status other than APPROVE_OPTION or CANCEL_OPTION leaves the chooser unchanged.
	int status = tableDialog.getStatus();

	if (status == CreateSourceTableDialog.CANCEL_OPTION) {
	    comps.getStatusBar().setStatus("New table for crossmatch canceled");
	    return;
	}

	if (status == CreateSourceTableDialog.APPROVE_OPTION) {
	    // The contents are kept even if parsing fails below, so the dialog reopens with the text
	    // the user can correct.
	    newTableContents = tableDialog.getTable();
	    // Turn string of tab-separated values into StarTable and
	    // load it here...
	    try {
		TableBuilder[] builders =
		    {new TsvTableBuilder()};
		// The text is turned into bytes with the platform's default charset before the TSV builder
		// reads it.
		DataSource source = new ByteArrayDataSource(NEW_TABLE_NAME,
							    newTableContents.getBytes());

		loadTable(source, builders);
		if (table.getColumnCount() < 2)
		    throw new IOException("Table must contain at least two columns. Be sure you use tabs to separate your columns.");

		upload.setText(NEW_TABLE_NAME);
                this.sourceType = NEW_TYPE;
		comps.getStatusBar().setStatus("New table for crossmatch succeeded");
	    } catch (IOException e) {
		e.printStackTrace(System.out);
		upload.setText("");
		comps.getStatusBar().setStatus("New table for crossmatch failed");

		JOptionPane.showMessageDialog(this, "Error reading new table for crossmatch: " + e.getMessage());
	    }
	}
    }

    private void selectSampTable() {
        SelectSampTableDialog tableDialog =
            new SelectSampTableDialog(crossMatchSamp, comps);

        // A null URL means the user chose nothing, which only updates the status bar.
        URL result = tableDialog.getTableUrl();

        if (result != null) {
	    try {
		TableBuilder[] builders =
		    {new VOTableBuilder()};
		// Received tables are read from their URL as VOTable only.
		DataSource source = new URLDataSource(result);

		loadTable(source, builders);

		if (table.getColumnCount() < 2)
		    throw new IOException("Table must contain at least two columns.");

                upload.setText(tableDialog.getTableName());
                this.sourceType = SAMP_TYPE;
		this.sampTableURL = result;
		comps.getStatusBar().setStatus("Select received table for crossmatch succeeded");
	    } catch (IOException e) {
		e.printStackTrace(System.out);
		upload.setText("");
		comps.getStatusBar().setStatus("Select received table for crossmatch failed");

		JOptionPane.showMessageDialog(this, "Error reading received table for crossmatch: " + e.getMessage());
	    }

        } else {
            comps.getStatusBar().setStatus("Select received table for crossmatch canceled");
        }
    }



    private void loadTable(DataSource source, TableBuilder[] builders) throws IOException {

	// Current selections are captured before anything changes, and parsing happens before the
	// models are touched. If makeStarTable throws, the old columns and selections stay in place.
	ColumnInfo lonOld = getLonInfo();
	ColumnInfo latOld = getLatInfo();
	ColumnInfo idOld = getIdInfo();
	Object sigmaOld = sigma.getEditor().getItem();
	Object radiusOld = radius.getEditor().getItem();
	String oldRadiusUnits = getRadiusUnitsString();
	String oldSigmaUnits = getSigmaUnitsString();

	if (builders.length == 1) {
	    // A single builder is called directly, with no format detection, asking for a
	    // random-access table held in memory where possible.
	    table = builders[0].makeStarTable(source, true,
					      StoragePolicy.PREFER_MEMORY);
	} else {
	    StarTableFactory factory = new StarTableFactory();
	    // The builders are set as both default and known builders, so only these formats are
	    // tried.
	    factory.setDefaultBuilders(builders);
	    factory.setKnownBuilders(builders);
	    table = factory.makeStarTable(source);
	}

	clearUploadColumnModels();
        // Every column is wrapped with NEW_TABLE_NAME as its origin and added to all five models,
        // so each combo lists its seeded defaults followed by the columns in table order.
        ColumnInfo[] cis = new ColumnInfo[table.getColumnCount()];
        for (int i = 0; i < table.getColumnCount(); i++) {
	    table.getColumnInfo(i);
	    cis[i] = new UploadColumnInfo(table.getColumnInfo(i), NEW_TABLE_NAME);
            addChoosableColumn(cis[i]);
        }


	//restore the user's previous selections where possible
	if (! setPrevious(lonModel, lonOld))
	    lonModel.setSelectedItem(suggestLonColumn(cis));
	if (! setPrevious(latModel, latOld))
	    latModel.setSelectedItem(suggestLatColumn(cis));
	if (! setPrevious(objIdModel, idOld))
            objIdModel.setSelectedItem(suggestIDColumn(cis));

	// Sigma and radius get no guesses. If the old value is restored, its units are restored too;
	// otherwise the defaults from clearUploadColumnModels (first entry, arcsec and arcmin) stay.
	if (setPrevious(sigmaModel, sigmaOld))
	    sigmaUnitsComboList.setSelectedItem(oldSigmaUnits);

	if (setPrevious(radiusModel, radiusOld))
	    radiusUnitsComboList.setSelectedItem(oldRadiusUnits);

    }

    //select the old value again; columns are matched by name.
    //returns true if an old value was set.
    private boolean setPrevious(DefaultComboBoxModel model, Object o)
    {
	// ColumnInfo values are matched by name against model entries that are ColumnInfo, and the
	// first match wins. A saved "rowindex" pick therefore finds ID_DEFAULT at index 0 before any
	// table column with that name. Other values, such as typed text, are set directly;
	// DefaultComboBoxModel keeps any object given, so this branch returns true for any non-null
	// value.
	if (o == null)
	    return false;

	if (o instanceof ColumnInfo) {
	    ColumnInfo u = (ColumnInfo) o;
	    Object p;
	    for (int i= 0; i < model.getSize(); i++) {
		p = model.getElementAt(i);
		if (p instanceof ColumnInfo) {
		    if (((ColumnInfo) p).getName().equals(u.getName())) {
			model.setSelectedItem(p);
			return true;
		    }
		}
	    }

		return false;
	} else {
	    model.setSelectedItem(o);
	    if (model.getSelectedItem().equals(o))
		return true;
	    else
		return false;
	}
    }


    private ColumnInfo suggestLonColumn(ColumnInfo[] columns) {
        // Name "ra", "r.a" or "r.a." scores strongly, and any name starting with "ra" scores
        // weakly. A UCD word pos.eq.ra scores, with a bonus for meta.main. Column 0 is the
        // fallback.
        return suggestColumn(
            columns,
            "^r\\.?a\\.?$",
            "^r\\.?a\\.?",
            "^pos\\.eq\\.ra$",
            "^meta\\.main$",
            0
        );
    }

    private ColumnInfo suggestLatColumn(ColumnInfo[] columns) {
        // Name "dec" or "dec." scores strongly, and any name starting with "dec" scores weakly. A
        // UCD word pos.eq.dec scores, with a bonus for meta.main. Column 1 is the fallback.
        return suggestColumn(
            columns,
            "^dec\\.?$",
            "^dec\\.?",
            "^pos\\.eq\\.dec$",
            "^meta\\.main$",
            1
        );
    }

    private ColumnInfo suggestIDColumn(ColumnInfo[] columns) {
        // Names are ignored and only the meta.id UCD counts. The -1 fallback matches no index, so
        // with no such UCD the result is null and ID_DEFAULT is used.
        ColumnInfo col = suggestColumn(
            columns,
            null,
            null,
            "^meta.id$",
            "^meta\\.main$",
            -1
        );
        return null == col ? ID_DEFAULT : col;
    }

    private ColumnInfo suggestColumn(ColumnInfo[] columns, String strongName, String weakName, String strongUcd, String weakUcd, int lastChance)
    {
        // Scores are keys in a TreeMap, so lastEntry returns the highest-scoring column; returns
        // null if no column scored.
        TreeMap map = new TreeMap();
        ColumnInfo choice = null;

        // find all potential suggestions
        for (int i = 0; i < columns.length; i++) {
            double score = 0;

            String name = columns[i].getName();
            if (null != name) {
                name = name.toLowerCase();
                // A name scores 1.0 for a strong match or 0.5 for a weak one, never both; names
                // are lowercased first.
                if (strongName != null && name.matches(strongName)) {
                    score += 1.0;
                } else if (weakName != null && name.matches(weakName)) {
                    score += 0.5;
                }
            }

            String ucd = columns[i].getUcd();
            if (null != ucd) {
                boolean strongMatch = false;
                boolean weakMatch = false;
                // The UCD is split on ';' and each word is tested; because of the else-if, one
                // word counts toward the strong or the weak pattern but not both.
                for (String str : ucd.split(";")) {
                    str = str.toLowerCase();
                    if (strongUcd != null && str.matches(strongUcd)) {
                        strongMatch = true;
                    } else if(weakUcd != null && str.matches(weakUcd)) {
                        weakMatch = true;
                    }
                }

                // A weak UCD only adds when a strong UCD also matched. Example:
                // "pos.eq.ra;meta.main" adds 2.0, while "meta.main" alone adds nothing.
                if (strongMatch) {
                    score += 1.0;
                    if (weakMatch) {
                        score += 1.0;
                    }
                }
            }

            // The fallback column gets 0.1 only if nothing else scored. Example: with names "id",
            // "x" and "y" and no UCDs, the lon guess is column 0 and the lat guess is column 1.
            if (score == 0 && i == lastChance) {
                score += 0.1;
            }

            if (score > 0) {
                // Equal scores share one key, so a later column replaces an earlier one; among
                // ties, the last column wins.
                map.put(new Double(score), columns[i]);
            }
        }

        if (!map.isEmpty()) {
            choice = (ColumnInfo) map.lastEntry().getValue();
        }

        return choice;
    }

    public void addChoosableColumn(ColumnInfo column) {
        // Each column is appended to all five models in the same order, which keeps the indexes
        // that save records consistent across the combos.
        lonModel.addElement(column);
        latModel.addElement(column);
        objIdModel.addElement(column);
	sigmaModel.addElement(column);
	radiusModel.addElement(column);
    }

    public void removeChoosableColumn(ColumnInfo column) {
        // Removal uses equals; UploadColumnInfo does not override it, so only the same object is
        // removed.
        lonModel.removeElement(column);
        latModel.removeElement(column);
        objIdModel.removeElement(column);
	sigmaModel.removeElement(column);
	radiusModel.removeElement(column);
    }


    public void save(Properties props) {
	// Writes nothing when no table is chosen. For ColumnInfo picks it stores both the display name
	// and the index, which load uses to reselect and then verify. Typed sigma and radius values
	// are stored as plain "sigma" and "radius" keys.
	if (upload.getText().length() > 0) {
	    props.setProperty(CROSS_MATCH_PREFIX + "type", this.sourceType);

	    if (lon.getSelectedItem() != null) {
		props.setProperty(CROSS_MATCH_PREFIX + "lon.name", lon.getSelectedItem().toString());
		props.setProperty(CROSS_MATCH_PREFIX + "lon.id", new Integer(lon.getSelectedIndex()).toString());
	    }
	    if (lat.getSelectedItem() != null) {
		props.setProperty(CROSS_MATCH_PREFIX + "lat.name", lat.getSelectedItem().toString());
		props.setProperty(CROSS_MATCH_PREFIX + "lat.id", new Integer(lat.getSelectedIndex()).toString());
	    }
	    if (objId.getSelectedItem() != null) {
		props.setProperty(CROSS_MATCH_PREFIX + "objid.name", objId.getSelectedItem().toString());
		props.setProperty(CROSS_MATCH_PREFIX + "objid.id", new Integer(objId.getSelectedIndex()).toString());
	    }

	    if (sigma.getEditor().getItem() != null) {
		// The editor item decides the form: a chosen column is saved as name and index, and typed
		// text as its value.
		if (sigma.getEditor().getItem() instanceof ColumnInfo) {
		    props.setProperty(CROSS_MATCH_PREFIX + "sigma.name", sigma.getSelectedItem().toString());
		    props.setProperty(CROSS_MATCH_PREFIX + "sigma.id", new Integer(sigma.getSelectedIndex()).toString());
		} else {
		    props.setProperty(CROSS_MATCH_PREFIX + "sigma", sigma.getEditor().getItem().toString());
		}
	    }
	    if (radius.getEditor().getItem() != null) {
		if (radius.getEditor().getItem() instanceof ColumnInfo) {
		    props.setProperty(CROSS_MATCH_PREFIX + "radius.name", radius.getSelectedItem().toString());
		    props.setProperty(CROSS_MATCH_PREFIX + "radius.id", new Integer(radius.getSelectedIndex()).toString());
		} else {
		    props.setProperty(CROSS_MATCH_PREFIX + "radius", radius.getEditor().getItem().toString());
		}
	    }
	    props.setProperty(CROSS_MATCH_PREFIX + "units", radiusUnitsComboList.getSelectedItem().toString());
	    props.setProperty(CROSS_MATCH_PREFIX + "sigmaUnits", sigmaUnitsComboList.getSelectedItem().toString());

	    if (FILE_TYPE.equals(sourceType)) {
		try {
		    // The canonical path resolves links and relative parts; if that fails, the absolute
		    // path is saved instead.
		    props.setProperty(CROSS_MATCH_PREFIX + "file", this.sourceFile.getCanonicalPath());
		} catch (IOException e) {
		    System.out.println("IOException getting canonical path: " + e);
		    props.setProperty(CROSS_MATCH_PREFIX + "file", this.sourceFile.getAbsolutePath());
		}
	    } else if (SAMP_TYPE.equals(sourceType)) {
		props.setProperty(CROSS_MATCH_PREFIX + "url", this.sampTableURL.toString());
	    } else if (NEW_TYPE.equals(sourceType)) {
		// The whole typed table is stored, so load can rebuild it without any external source.
		props.setProperty(CROSS_MATCH_PREFIX + "table", this.newTableContents);
	    }
	}
    }

    public void load(Properties props) throws LoadCrossMatchException {
	// Reverses save. With no type key nothing happens. Otherwise the table is reloaded through
	// loadTable, and read errors become LoadCrossMatchException with the upload box emptied.
	// Selections are then restored from the saved indexes, replacing loadTable's guesses.
	this.sourceType = props.getProperty(CROSS_MATCH_PREFIX + "type");

	if (this.sourceType == null) {
	    //not set up, so no more needed
	    return;
	} else if (NEW_TYPE.equals(sourceType)) {
	    this.newTableContents = props.getProperty(CROSS_MATCH_PREFIX + "table");
	    if (newTableContents == null) {
		throw new LoadCrossMatchException("Save file is missing contents of user table");
	    }

	    try {
		TableBuilder[] builders =
		    {new TsvTableBuilder()};
		DataSource source = new ByteArrayDataSource(NEW_TABLE_NAME,
							    newTableContents.getBytes());

		loadTable(source, builders);

		// For a typed table the name is shown only after a successful load; the file and SAMP
		// branches show it first and clear it on failure.
		upload.setText(NEW_TABLE_NAME);
	    } catch (IOException e) {
		this.newTableContents = "";
		upload.setText("");
		throw new LoadCrossMatchException("Syntax error in saved user table");
	    }
	} else if (FILE_TYPE.equals(sourceType)) {
	    String filename = props.getProperty(CROSS_MATCH_PREFIX + "file");
	    if (filename == null || filename.length() == 0) {
		throw new LoadCrossMatchException("Save file is missing name of file");
	    }

	    try {
		TableBuilder[] builders =
		    {new VOTableBuilder(), new TsvTableBuilder()};

		this.sourceFile = new File(filename);
		upload.setText(this.sourceFile.getName());
		DataSource source = new FileDataSource(this.sourceFile);

		loadTable(source, builders);
	    } catch (IOException e) {
		this.sourceFile = null;
		upload.setText("");
		throw new LoadCrossMatchException("Unable to load file " + filename);
	    }
	} else if (SAMP_TYPE.equals(sourceType)) {
	    String url = props.getProperty(CROSS_MATCH_PREFIX + "url");
	    if (url == null || url.length() == 0) {
		throw new LoadCrossMatchException("Save file is missing url of received table");
	    }

	    try {
		TableBuilder[] builders =
		    {new VOTableBuilder()};

		this.sampTableURL = new URL(url);
		// URL.getFile gives the path and query part of the URL, which is shown as the table name.
		upload.setText(this.sampTableURL.getFile());
		DataSource source = new URLDataSource(this.sampTableURL);

		loadTable(source, builders);
	    } catch (IOException e) {
		this.sampTableURL = null;
		upload.setText("");
		throw new LoadCrossMatchException("Unable to load received table " + url);
	    }
	} else {
	    throw new LoadCrossMatchException("Save file had an unexpected Source Type");
	}

	// This must follow the reload because the saved indexes refer to the rebuilt models: seeded
	// defaults first, then the columns in order.
	loadComboBoxValue(lon, props, "lon");
	loadComboBoxValue(lat, props, "lat");
	loadComboBoxValue(objId, props, "objid");

	ColumnInfoParser cip = comps.getColumnInfoParser(comps.getCurrentCatalog());
	ColumnInfoParser.MutableContentClassColumnInfo objidColumnInfo =  (ColumnInfoParser.MutableContentClassColumnInfo) cip.get("cross_match.usrid");

	// Sets the catalog's cross_match.usrid class from the restored pick, whatever its class,
	// without the class filter that the object-ID listener applies.
	objidColumnInfo.setContentClass(((ColumnInfo) objId.getSelectedItem()).getContentClass());


	String sigmaString = props.getProperty(CROSS_MATCH_PREFIX + "sigma");
	if (sigmaString != null)
	    //new saves will write the actual value so will be numeric, so set it directly
	    this.sigma.setSelectedItem(sigmaString);
	else
	    //old saves wrote out column info.
	    loadComboBoxValue(sigma, props, "sigma");

	// The variable is reused for radius with the same new-save and old-save handling as sigma.
	sigmaString = props.getProperty(CROSS_MATCH_PREFIX + "radius");
	if (sigmaString != null)
	    this.radius.setSelectedItem(sigmaString);
	else
	    loadComboBoxValue(radius, props, "radius");

	// Units are restored last, so they replace any units that loadTable restored.
	radiusUnitsComboList.setSelectedItem(props.getProperty(CROSS_MATCH_PREFIX + "units"));
	sigmaUnitsComboList.setSelectedItem(props.getProperty(CROSS_MATCH_PREFIX + "sigmaUnits"));
    }
    

    private void loadComboBoxValue(JComboBox box, Properties props, String name) throws LoadCrossMatchException {
	// Reselects by the saved index, then checks that the entry's display name matches the saved
	// name. Example: lon.id=3 with lon.name "RA" fails if item 3 is now "DEC". An index past the
	// end gives a null item and also fails.
	String id = props.getProperty(CROSS_MATCH_PREFIX + name + ".id");
	String value = props.getProperty(CROSS_MATCH_PREFIX + name + ".name");

	if (id == null) {
	    throw new LoadCrossMatchException("Save file missing property " + name + ".id");
	}
	if (value == null) {
	    throw new LoadCrossMatchException("Crossmatch missing property " + name + ".name");
	}

	int valueId;
	try {
	    valueId = Integer.parseInt(id);
	} catch (NumberFormatException e) {
	    throw new LoadCrossMatchException("Crossmatch property " + name + ".id should be an integer but isn't");
	}

	ColumnInfo val = (ColumnInfo) box.getItemAt(valueId);
	// Clearing first means the selection afterwards comes only from the saved index, so the name
	// check tests that entry.
	box.setSelectedIndex(-1);
	box.setSelectedItem(val);
	Object selected = box.getSelectedItem();

	if (selected == null || !selected.toString().equals(value)) {
	    throw new LoadCrossMatchException("The crossmatch file has changed: found property named " + selected + " when expecting to find a property called " + value);
	}
    }


    /** @return sorted set of table of origin Strings */
    public SortedSet<String> getItemTablesOfOrigin() {
        // The TreeSet keeps the names sorted and merges duplicates: the table of origin of the
        // catalog's master-source ra column, plus "cross_match".
        SortedSet<String> tableOfOrigins = new TreeSet<String>();
        tableOfOrigins.add(cscLonInfo.getTableOfOrigin());
        tableOfOrigins.add("cross_match");
        return tableOfOrigins;
    }

    /**
     * Implementation of ColumnInfo interface which contains extra information--the
     * table of origin--to distinguish between uploaded tables with
     * the same column name.
     */
    public class UploadColumnInfo implements ColumnInfo {
        /**
         * Wrapped STIL column metadata. Name, description, units, UCD and content class are read
         * from it on each call, and precision, width, utype and STC group are always null.
         */
        private uk.ac.starlink.table.ColumnInfo stil;
        private String tableOfOrigin;

        public UploadColumnInfo(uk.ac.starlink.table.ColumnInfo stil, String tableOfOrigin) {
            this.stil = stil;
            this.tableOfOrigin = tableOfOrigin;
        }

        // implements ColumnInfo
        public String getName() {
            return stil.getName();
        }
        public String getTableOfOrigin() {
            return tableOfOrigin;
        }
        public String getDescription() {
            return stil.getDescription();
        }
        public String getUnitString() {
            return stil.getUnitString();
        }
        public String getUcd() {
            return stil.getUCD();
        }
        public String getPrecision() {
            return null;
        }
        public Integer getWidth() {
            return null;
        }
        public Class getContentClass() {
            return stil.getContentClass();
        }
        public String getUtype() { return null; }
        public String getStcGroup() { return null; }
        public String toString() {
            // Combos display this name, and save stores it as the ".name" value that
            // loadComboBoxValue compares against.
            return getName();
        }
    }


    public void initProperties(ColumnInfoParser cip) {

        //FIXME: may want to handle possible missing columns gracefully.
        try {
            // The lookups run in order; any NullPointerException is caught and logged, and fields
            // after the failing step keep their earlier values.
            separationItem = new ColumnQueryItem
                (cip.get("cross_match.separation"));

            probabilityItem = new ColumnQueryItem
                (cip.get("cross_match.probability"));

            objIdItem = new ObjIdQueryItem
                (cip.get("cross_match.usrid"));

            if (objIdItem == null) {
                System.out.println("Couldn't find objid.");
            }

            if (separationItem == null) {
                System.out.println("Couldn't find separation.");
            }

            // The catalog's ra and dec columns; a missing one is only reported on standard output.
            cscLonInfo = cip.get("master_source.ra");
            cscLatInfo = cip.get("master_source.dec");

            if (cscLonInfo == null || cscLatInfo == null) {
                System.out.println("Couldn't find CSC coordinates.");
            }

        } catch (NullPointerException npe) {
            System.out.println("Couldn't find EXTRAs.");
        }
    }

    /** List of query items to add to the table sort order */
    public List<QueryItem> getSortOrderAdditions () {
        // Sorting adds object ID, then separation; result columns add probability after those two.
        List<QueryItem> list = new ArrayList<QueryItem> ();
        list.add(objIdItem);
        list.add(separationItem);
        return list;
    }

   /** List of query results columns to add to the table results */
    public List<QueryItem> getResultSetAdditions () {
        List<QueryItem> list = new ArrayList<QueryItem>();
        list.add(objIdItem);
        list.add(separationItem);
        list.add(probabilityItem);
        return list;
    }

    /**
     * A custom ListRenderer which draws a possible separator below
     * a certain row index.
     */
    public class ComboSeparatorsRenderer implements ListCellRenderer {
	private ListCellRenderer delegate;
	/**
	 * One panel and separator are reused for every cell, so removeAll runs before each use to
	 * leave only the current component in it.
	 */
	private JPanel separatorPanel = new JPanel(new BorderLayout());
	private JSeparator separator = new JSeparator();
	private int separatorLocation;

	public ComboSeparatorsRenderer(ListCellRenderer delegate, int index) {
	    this.delegate = delegate;
	    this.separatorLocation = index;
	}

	public Component getListCellRendererComponent(JList list,
						      Object value,
						      int index,
						      boolean isSelected,
						      boolean cellHasFocus)
	{
	    Component component =
		delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	    // JComboBox renders the closed box with index -1, which never equals the 0 or 1 used here,
	    // so the separator only appears in the open list.
	    if (separatorLocation == index) {
		separatorPanel.removeAll();
		separatorPanel.add(component, BorderLayout.CENTER);
		separatorPanel.add(separator, BorderLayout.SOUTH);

		return separatorPanel;
	    } else
		return component;
	}

    }



    /**
     * PropertyChangeListener methods that delegate
     * to PropertyChangeSupport object.
     */
    public void addPropertyChangeListener(String property, PropertyChangeListener l)
    {
        // These override the JComponent versions and send listeners to support, the same object
        // used by setIdColumnInfo and the object-ID listener.
        support.addPropertyChangeListener(property, l);
    }

    public void addPropertyChangeListener(PropertyChangeListener l){
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(String property, PropertyChangeListener l)
    {
        support.removePropertyChangeListener(property, l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        support.removePropertyChangeListener(l);
    }

}
