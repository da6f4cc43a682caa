/*
 * Swing panel that collects a cone search, either an object name sent to a name resolver or typed
 * longitude and latitude in equatorial or galactic coordinates, plus a radius with units, and
 * turns it into ADQL. The search center is cached in the center field. Any edit of the name or
 * coordinate fields, and any change of resolver, mode or coordinate system, resets it to null.
 * validate then recomputes it through findCenter, but only when no errors have been recorded.
 * getAdqlString, getSeparationString and getUploadResource read that cached center, so validate
 * has to run before them. The constraint joins a coarse RA/Dec box, with pole and 0/360 wrap
 * handling, to an exact cone_distance test, and save and load round-trip the form through
 * Properties keys under the pos.cone. prefix.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.client.NameResolver;
import edu.harvard.cda.coords.CoordSystem;
import edu.harvard.cda.coords.Coordinate;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.RowListStarTable;

public class ConeSearch extends JPanel implements Serializable {
    /**
     * Compared against the radius after conversion to arcminutes in validate, and written back by
     * applyLimSenMaximums together with the arcmin unit at index 1.
     */
    private static final double MAX_LIMSEN_RADIUS = 60.0; // Arcmin

    // the prefix used to save properties associated with this
    static final String CONE_SEARCH_PREFIX = "pos.cone.";
    /**
     * Shared target systems: findCenter builds typed coordinates in fk5System or galSystem, and
     * getUploadResource converts the center into fk5System.
     */
    static CoordSystem fk5System = new CoordSystem(CoordSystem.EQUATORIAL_FK5);
    static CoordSystem galSystem = new CoordSystem(CoordSystem.GALACTIC);
    static final String HAS_SEARCH = "has Search";
    /**
     * Returned instead of an ADQL expression by getAdqlString and getSeparationString whenever
     * center is null.
     */
    static final String NO_CENTER = "Cone search center unavailable.";
    SortedSet<String> searchPropertyNames;
    
    JTextField radius,  name, lon, lat;
    JLabel nameLabel, serviceLabel, radiusLabel;
    JComboBox serviceComboList, unitsComboList;
    DefaultComboBoxModel serviceModel, unitsComboModel;
    JLabel lonLabel, latLabel;
    /**
     * Built by initProperties from the master_source ra, dec, gal_l and gal_b columns;
     * updateCoordSystem points lonCoord and latCoord at one of the two pairs.
     */
    QueryItem equatorialLon, equatorialLat, galacticLon, galacticLat;
    /**
     * The same instance is put into every list that getResultSetAdditions returns.
     */
    SeparationQueryItem separationItem;
    JPanel byPositionPanel, byNamePanel;

    /**
     * Both buttons belong to one ButtonGroup, so selecting one deselects the other.
     */
    JRadioButton searchByNameButton, searchByCoordinateButton;

    JComboBox coordSystemComboList;
    DefaultComboBoxModel coordSystemComboModel;

    static final String EQUATORIAL_CHOICE = "Equatorial";
    static final String GALACTIC_CHOICE = "Galactic";

    String[] coordSystemSelection = 
            {EQUATORIAL_CHOICE, GALACTIC_CHOICE};

    JLabel coneSearchLabel;
    JPanel formPanel;

    // depending on the radio buttons we can have different coordinate systems
    // center is the search center in the selected coordinate system
    Coordinate center;
    /**
     * In name mode both point at the equatorial pair; validate and findCenter use their names in
     * error messages, and getAdqlString uses their ADQL column expressions.
     */
    QueryItem lonCoord, latCoord; /* In order to support both Equatorial and Galactic nested coordinates. */

    /**
     * Order matters: clear and applyLimSenMaximums select index 1 ("arcmin"), and
     * convertRadiusToArcMin matches these exact strings.
     */
    String[] unitsSelection = {"arcsec", "arcmin", "deg"};
    /**
     * resolve maps each of these exact strings to a resolver order; clear selects index 0.
     */
    String[] serviceSelection = {"Simbad/NED", "NED/Simbad", "Simbad only","NED only"};
        
    /**
     * Marked transient, so Java serialization skips it and a deserialized panel has it null.
     */
    transient NameResolver nameResolver;

    /**
     * Builds nothing: components, query items and the resolver all stay null.
     */
    public ConeSearch() {
    }

    /**
     * Order matters: initProperties makes the query items that updateCoordSystem (called from
     * clear) binds, init creates the components that initLayout places and initListeners wires,
     * and clear runs last to set defaults and the first lonCoord/latCoord.
     */
    public ConeSearch(final CSCComponents comp) {
        ColumnInfoParser cip = comp.getColumnInfoParser(comp.getCurrentCatalog());
		// The resolver endpoint is read from the nameResolverServletURL application property.
		nameResolver = new NameResolver(comp.getAppProperties().getProperty("nameResolverServletURL"));
        initProperties(cip);
        init();
        initLayout();
        initListeners();
        clear();
    }

    /**
     * Creates components only; their placement, listeners and default values come from initLayout,
     * initListeners and clear.
     */
    public void init() {
        center = null;
        setOpaque(false);
        separationItem = new SeparationQueryItem();

        coneSearchLabel = new JLabel("Cone Search:");
        radius = new JTextField(3);
        name = new JTextField(8);
        lon = new JTextField(8);
        lat = new JTextField(8);

		// A 20-pixel minimum width keeps the text fields from collapsing when GridBagLayout has
		// less than their preferred width.
		Dimension min = new Dimension(20, 0);
		radius.setMinimumSize(min);
		name.setMinimumSize(min);
		lon.setMinimumSize(min);
		lat.setMinimumSize(min);

        lonLabel = new JLabel("Ra:");
		latLabel = new JLabel("Dec:");
		nameLabel = new JLabel("Name:");
		serviceLabel = new JLabel("Resolver:");
		radiusLabel = new JLabel("Radius:");

		serviceModel = new DefaultComboBoxModel(serviceSelection);
        unitsComboModel = new DefaultComboBoxModel(unitsSelection);
        serviceComboList = new JComboBox(serviceModel);
		serviceComboList.setOpaque(false);
        unitsComboList = new JComboBox(unitsComboModel);
		unitsComboList.setOpaque(false);

		searchByNameButton = new JRadioButton("By Name");
		searchByCoordinateButton = new JRadioButton("By Coordinates");
		searchByNameButton.setOpaque(false);
		searchByCoordinateButton.setOpaque(false);

        // Grouping the buttons makes the two search modes mutually exclusive.
        ButtonGroup bgroup = new ButtonGroup();
        bgroup.add(searchByNameButton);
        bgroup.add(searchByCoordinateButton);

        coordSystemComboModel = new DefaultComboBoxModel(coordSystemSelection);
        coordSystemComboList = new JComboBox(coordSystemComboModel);
		coordSystemComboList.setOpaque(false);
	}


    /**
	 * Set up the Layout
	 */
    public void initLayout() {
        // One GridBagConstraints is reused for both grids, so every field set for an earlier cell
        // carries over unless it is reset; the top bar's insets and vertical fill are overwritten
        // before the form row.
        GridBagConstraints c = new GridBagConstraints();
        JPanel typeSelectPanel = new JPanel();
        // This panel has the selection switches
        typeSelectPanel.setLayout(new GridBagLayout());
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0;
        c.anchor = GridBagConstraints.LINE_START;
        c.fill = GridBagConstraints.VERTICAL;
        c.insets = new Insets(2, 2, 8, 6);
        typeSelectPanel.add(searchByNameButton, c);
        c.gridx = 1;
        c.insets = new Insets(2, 2, 8, 2);
        typeSelectPanel.add(searchByCoordinateButton, c);
        
        c.gridx = 2;
        typeSelectPanel.add(coordSystemComboList, c);
        c.gridx = 3;
        c.weightx = 1;
        // An empty label with weightx 1 takes the spare width, so the switches stay at the left
        // edge.
        typeSelectPanel.add(new JLabel(""), c);

        setLayout(new GridBagLayout());

        // Put type select bar in top panel
        c.weightx = 0;
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        // Spans form columns 0 to 6, so the switch bar sits above the whole form row.
        c.gridwidth = 7;
        add(typeSelectPanel, c);

        // The bottom has the by Name /by Coordinate form
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridx = 0;

        c.insets = new Insets(2,2,2,0);
        // Name-mode and coordinate-mode components share cells: nameLabel and lonLabel in column
        // 0, name and lon in 1, serviceLabel and latLabel in 2, serviceComboList and lat in 3;
        // updateForm shows only one of each pair.
        add(nameLabel, c);

        add(lonLabel, c);
        c.gridx = 1;
        c.insets = new Insets(2, 2, 2, 3);
        add(name, c);

        add(lon, c);
        c.gridx = 2;
        c.insets = new Insets(2, 2, 2, 0);
        add(serviceLabel, c);

        add(latLabel, c);
        c.gridx = 3;
        c.insets = new Insets(2, 2, 2, 3);
        add(serviceComboList, c);

        add(lat, c);

        // The radius controls occupy columns 4 to 6 in both modes.
        c.gridx = 4;
        c.insets = new Insets(2,2,2,0);
        add(radiusLabel, c);

        c.gridx = 5;
        add(radius, c);
        c.gridx = 6;
        add(unitsComboList, c);

        // A trailing filler with weightx 1 absorbs extra width, so the form stays packed to the
        // left.
        c.gridx = 7;
        c.weightx = 1;
        c.fill = GridBagConstraints.BOTH;
        add(new JLabel(""), c);
    }

    /**
     * Every listener resets center, so any input change makes validate look the center up again
     * instead of reusing an outdated one.
     */
    private void initListeners() {
        
        serviceComboList.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                center = null;
            }
        });

        // Runs on each keystroke in lon, lat or name, and also on programmatic setText calls such
        // as those in clear and load.
        DocumentListener listener = new DocumentListener() {

            public void changedUpdate(DocumentEvent e) {
                changed();
            }

            public void insertUpdate(DocumentEvent e) {
                changed();
            }

            public void removeUpdate(DocumentEvent e) {
                changed();
            }

            private void changed() {
                center = null;
            }
        };
        lon.getDocument().addDocumentListener(listener);
        lat.getDocument().addDocumentListener(listener);
        name.getDocument().addDocumentListener(listener);

        // Mode and coordinate-system changes also re-show the matching fields and rebind
        // lonCoord/latCoord.
        ActionListener actionListener = new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    center = null;
                    updateForm();
                    updateCoordSystem();
                }
            };
        
        coordSystemComboList.addActionListener(actionListener);
        searchByCoordinateButton.addActionListener(actionListener);
        searchByNameButton.addActionListener(actionListener);
    }

    private void updateForm() 
    {
        // Both buttons are read separately; if neither is selected, both flags are false and every
        // mode-specific component is hidden.
        boolean nameMode = searchByNameButton.isSelected();
        boolean coordMode = searchByCoordinateButton.isSelected();

        // whether we are doing a name search determines which parts of the panel are visible
        // The enabled-ness of the coord system list depends on the coordMode button
        nameLabel.setVisible(nameMode);
        name.setVisible(nameMode);
        serviceComboList.setVisible(nameMode);
        serviceLabel.setVisible(nameMode);
        
        lon.setVisible(coordMode);
        lat.setVisible(coordMode);
        
        lonLabel.setVisible(coordMode);
        latLabel.setVisible(coordMode);
        coordSystemComboList.setEnabled(coordMode);
    }

    /** Updates the lon/lat labels and query items for the selected search mode and coordinate system. */
    private void updateCoordSystem() {
            String cs = (String)coordSystemComboList.getSelectedItem();
            boolean eqToCS = cs.equals(EQUATORIAL_CHOICE); // "Equatorial"
            boolean gToCS = cs.equals(GALACTIC_CHOICE); // "Galactic"
            
            // In name mode the coordinate-system choice is ignored and the equatorial columns are
            // bound, with the labels left as they are since they are hidden; if the selected item
            // matches neither choice, nothing changes.
            if (searchByNameButton.isSelected()) {
                lonCoord = equatorialLon;
                latCoord = equatorialLat;
            } else if (eqToCS) {
                lonLabel.setText("Ra:");
                latLabel.setText("Dec:");
                lonCoord = equatorialLon;
                latCoord = equatorialLat;
            } else if (gToCS) {
                lonLabel.setText("Gal_l:");
                latLabel.setText("Gal_b:");
                lonCoord = galacticLon;
                latCoord = galacticLat;
            }

        }


	/**
	 * Resets to name mode with the first resolver ("Simbad/NED"), a radius of 1.0 arcmin, the
	 * equatorial system, and an empty name and empty coordinates.
	 */
	public void clear() {
        center = null;
		serviceComboList.setSelectedIndex(0);
        unitsComboList.setSelectedIndex(1);
		name.setText("");
		lon.setText("");
		lat.setText("");
		radius.setText("1.0");
        coordSystemComboList.setSelectedItem(EQUATORIAL_CHOICE);
        // setSelected on a radio button fires no action event, so updateForm and updateCoordSystem
        // are called directly below.
        searchByNameButton.setSelected(true);
		updateForm();
		updateCoordSystem();
	}
	/**
	 * initial properties dependent on the current configuration
	* @param cip column info parser
	*/
    public void initProperties(ColumnInfoParser cip) {
    // A NullPointerException stops the sequence, leaving that item and every later one null, and
    // is only reported on standard output.
    try {
			equatorialLon = new ColumnQueryItem(cip.get("master_source.ra"));
			equatorialLat = new ColumnQueryItem(cip.get("master_source.dec"));
			galacticLon = new ColumnQueryItem(cip.get("master_source.gal_l"));
			galacticLat = new ColumnQueryItem(cip.get("master_source.gal_b"));
		} catch (NullPointerException e) {
			System.out.println("Couldn't find starting coordinates.");
		}
	}

    /**
     * Return the ADQL <code>where</code> constraint for a cone search.
     *
     * @return the constraint, {@link #NO_CENTER} if no center is known, or null if the radius is invalid.
     */
    public String getAdqlString() {
        // The radius is checked first, so an unparseable radius gives null even when a center is
        // known.
        Double rad = convertRadiusToArcMin();
        if (rad == null) return null;
			
        if( center == null ) {
			return NO_CENTER;
		}

        // the box width in degrees is twice the radius in arcmin divided by 60
        String sqlBox = buildBoxSearchString(
				lonCoord.convertToADQL(), latCoord.convertToADQL(),
				center.getLon(), center.getLat(),
				rad.doubleValue() / 30.0, rad.doubleValue() / 30.0 );
        if (sqlBox == null) {
            return null;
        }
        // The box prefilter is ANDed with the exact distance test, whose bound is the radius in
        // arcminutes; e.g. center (150, 2) with 3 arcmin gives a 0.1-degree box AND
        // dbo.cone_distance(<lon>,<lat>,150.0,2.0)<=3.0.
        return "(" + sqlBox + " AND "
			+ "dbo.cone_distance("
                + lonCoord.convertToADQL() + "," + latCoord.convertToADQL() + ","
                + center.getLon() + "," + center.getLat() + ")" + "<=" + rad.toString() + ")";
    }

	/**
	 * Sorting uses the same single separation item that is added to the result set.
	 */
	public List<QueryItem> getSortOrderAdditions() {
		return getResultSetAdditions();
	}
	/**
	 * @return an additional set of query items to be added to the returned result set.
	 */
	public List<QueryItem> getResultSetAdditions() {
		// A new list is built on each call, holding the shared separationItem.
		List<QueryItem> aft = new ArrayList<QueryItem>();
		aft.add(separationItem);
		return aft;
	}

	/**
	 * Radius problems go to errors, except the limiting-sensitivity cap, which goes to sensErrors;
	 * e.g. "2" in deg converts to 120 arcmin, which is over 60, so with limSen true sensErrors
	 * gets the cap message.
	 */
	public void validate(QueryErrors errors, QueryErrors sensErrors, boolean limSen) {
		if (radius.getText().trim().length() == 0) {
			errors.addError("Cone search needs non-empty radius.");
		}
        else {
            // Unparseable text leaves b at 0, so it gets the same "positive number" error as zero
            // or a negative value.
            double b = 0;
            try {
                Double converted = convertRadiusToArcMin();
                if (converted != null) b = converted;
            }
            catch(NumberFormatException nfe) {}
            if (b <= 0) errors.addError("Cone search needs a radius which is a positive number.");
            
			// This goes into sensErrors, not errors, so it does not block the center lookup below.
			if (limSen && b > MAX_LIMSEN_RADIUS) {
				sensErrors.addError("Cone search radius restricted to " + MAX_LIMSEN_RADIUS + " arcmin when limiting sensitivity is enabled."); 
			}
		}
		if (searchByNameButton.isSelected()) {
			if (name.getText().trim().length() == 0) {
				errors.addError("Cone search needs non-empty name.");
			}
		}
		else {
			// The field names come from lonCoord and latCoord, so the message names the columns of
			// the selected system.
			if (lon.getText().trim().length() == 0) {
				errors.addError("Cone search needs non-empty " + lonCoord.getName() + ".");
			}
			if (lat.getText().trim().length() == 0) {
				errors.addError("Cone search needs non-empty " + latCoord.getName() + ".");
			}
		}
        // only attempt to find the center if no other errors found yet
        if (!errors.hasErrors() && center == null) {
            findCenter(errors);            
        }
	}
	/**
	 * Sets 60.0 with index 1 ("arcmin"), matching the unit of MAX_LIMSEN_RADIUS.
	 */
	public void applyLimSenMaximums() {
		radius.setText(Double.toString(MAX_LIMSEN_RADIUS));
		unitsComboList.setSelectedIndex(1);
	}
	
    /**
     * Returns the search radius units string. The choices of units are: {"arcsec", "arcmin", "deg"}.
     *
     * @return The current cone search radius unit.
     */
    private String getUnitString() {
        return (String) unitsComboList.getSelectedItem();
    }

    /**
     * Convert the radius value in the GUI into arcminutes.
     */
    private Double convertRadiusToArcMin() {
        // An unknown unit string leaves scaleFactor at 0, so the result is 0 arcmin, which
        // validate rejects as not positive; e.g. "30" in arcsec gives 0.5, and "1.5" in deg gives
        // 90.
        String radiusUnitType = getUnitString();
        double scaleFactor = 0;

        if (radiusUnitType.equals("arcmin")) {
            scaleFactor = 1;
        } else if (radiusUnitType.equals("arcsec")) {
            scaleFactor = 1.0 / 60.0;
        } else if (radiusUnitType.equals("deg")) {
            scaleFactor = 60;
        } else {
            System.out.println("Unexpected units: " + radiusUnitType);
        }

        // null means the text is not a number, and empty text also gives null.
        try {
            double radius0 = Double.parseDouble(radius.getText());
            return new Double(radius0 * scaleFactor);
        } catch (NumberFormatException e) {
			return null;
        }
    }
    /**
     * Returns a new set holding only lonCoord's table of origin.
     */
    public SortedSet<String> getItemTablesOfOrigin() {
        SortedSet<String> s = new TreeSet<String>();
        s.add(lonCoord.getTableOfOrigin());
        return s;
    }

    /**
     * Only the active mode's fields are written: name mode omits coordSystem, lon and lat, and
     * coordinate mode omits name and service.
     */
    public void save(Properties props) {
        if (searchByNameButton.isSelected()) {
            props.setProperty(CONE_SEARCH_PREFIX + "mode", "name");
            props.setProperty(CONE_SEARCH_PREFIX + "name", name.getText());
            props.setProperty(CONE_SEARCH_PREFIX + "service", (String)serviceComboList.getSelectedItem());
        }
        else {
            props.setProperty(CONE_SEARCH_PREFIX + "coordSystem",(String)coordSystemComboList.getSelectedItem());
            props.setProperty(CONE_SEARCH_PREFIX + "mode", "coordinates");
            props.setProperty(CONE_SEARCH_PREFIX + "lon", lon.getText());
            props.setProperty(CONE_SEARCH_PREFIX + "lat", lat.getText());
        }
        props.setProperty(CONE_SEARCH_PREFIX + "radius", radius.getText());
        props.setProperty(CONE_SEARCH_PREFIX + "units", (String)unitsComboList.getSelectedItem());
    }

    /**
     * mode is required and must be "name" or "coordinates"; coordSystem and units are optional and
     * keep the current selection when absent.
     */
    public void load(Properties props) throws LoadQueryException {
        String mode = props.getProperty(CONE_SEARCH_PREFIX + "mode");
        if (mode == null) {
            throw new LoadQueryException("Cone search missing mode");
        }
        if (mode.equals("name")) {
            searchByNameButton.setSelected(true);
			name.setText(props.getProperty(CONE_SEARCH_PREFIX + "name"));
            serviceComboList.setSelectedItem(props.getProperty(CONE_SEARCH_PREFIX + "service"));
        }
        else if (mode.equals("coordinates")) {
            searchByCoordinateButton.setSelected(true);
            if (props.getProperty(CONE_SEARCH_PREFIX + "coordSystem") != null)
                coordSystemComboList.setSelectedItem(props.getProperty(CONE_SEARCH_PREFIX + "coordSystem"));
            lon.setText(props.getProperty(CONE_SEARCH_PREFIX + "lon"));
            lat.setText(props.getProperty(CONE_SEARCH_PREFIX + "lat"));
        }
        else {
            throw new LoadQueryException("Cone search unknown mode: " + mode);
        }
        // The radius is restored in both modes; a missing key passes null to setText, which
        // empties the field.
        radius.setText(props.getProperty(CONE_SEARCH_PREFIX + "radius"));
        if (props.getProperty(CONE_SEARCH_PREFIX + "units") != null)
            unitsComboList.setSelectedItem(props.getProperty(CONE_SEARCH_PREFIX + "units"));
    }

    /**
     * Builds the ADQL box constraint around the search center, handling boxes that cross one of the poles.
     *
     * @param ra0 column name of the right ascensions.
     * @param dec0 column name of the declinations.
     * @param cRa The RA of the center of the query region.
     * @param cDec The Dec of the center of the query region.
     * @param wRa The full width of the search box in the RA direction, measured in degrees.
     * @param wDec The full width of the search box in the Dec direction, measured in degrees.
     */
    private String buildBoxSearchString(String ra0, String dec0, double cRa, double cDec, double wRa, double wDec) {
        StringBuffer coordBoxCondition = new StringBuffer();

        // Holds the Dec at the boundary when the box extends over a pole
        double leftDecCritical = 0, rightDecCritical = 0,
            leftDec, rightDec;
        double dec0max, dec0min;
        // wDec is the full width, so the box reaches halfDec to each side of cDec; e.g. a 60
        // arcmin radius gives wDec 2 and halfDec 1.
        double halfDec = wDec / 2;

        dec0min = cDec - halfDec;
        dec0max = cDec + halfDec;

        // The RA-limited branch is taken unless the center is within 0.1 degree of a pole, or the
        // RA half-width stretched by 1/cos(cDec) reaches 180; in those cases every RA is inside
        // the box and only the Dec band below is used. E.g. cDec 89.5 with wRa 2 gives
        // 1/cos(89.5°) ≈ 114.6, below 180, so the RA branch is used.
        if (!(cDec >= 89.9 || cDec <= -89.9 || ((wRa / 2 / Math.cos(Math.toRadians(cDec)) >= 180) )) ) {
            leftDec = cDec - halfDec;
            rightDec = cDec + halfDec;
            // The box reaches past +90: e.g. cDec 89.5 and halfDec 1 give rightDec 90.5; the first
            // term keeps Dec > 88.5 inside the normal RA range, and the second keeps Dec > 180 −
            // 89.5 − 1 = 89.5 inside the RA range turned 180 degrees across the pole.
            if (rightDec > 90) {
                leftDecCritical = 180 - cDec - halfDec;
                coordBoxCondition.append("( ");
                coordBoxCondition.append("( (" + dec0 + " > " +  (leftDec) + ") AND ");
                coordBoxCondition.append("( " + getBoxRAString(cRa, cDec, wRa, ra0) + " ) )");

                coordBoxCondition.append(" OR ");

                coordBoxCondition.append( "( (" + dec0 + " > " + (leftDecCritical)  + ") AND ");
                // Turns the center RA by 180 and keeps it in [0, 360): e.g. 300 becomes 120, and
                // 10 becomes 190.
                double cRaPlus180 = (cRa + 180 >= 360) ? cRa - 180 : cRa + 180;
                coordBoxCondition.append( "( " + getBoxRAString(cRaPlus180, cDec, wRa, ra0) + " ) )");

                coordBoxCondition.append(" )");
            } else if (leftDec < -90) {
                rightDecCritical = -180 - cDec + halfDec;
                coordBoxCondition.append("( ");
                coordBoxCondition.append("( (" + dec0 + " < " + (rightDec) + ") AND ");
                coordBoxCondition.append("( " + getBoxRAString(cRa, cDec, wRa, ra0) + " ) )");

                coordBoxCondition.append(" OR ");

                coordBoxCondition.append( "( (" + dec0 + " < " + (rightDecCritical)  + ") AND ");
                double cRaPlus180 = (cRa + 180 >= 360) ? cRa - 180 : cRa + 180;
                coordBoxCondition.append( "( " + getBoxRAString(cRaPlus180, cDec, wRa, ra0) + " ) )");

                coordBoxCondition.append(" )");
            } else {
                // The box lies wholly between the poles, so a plain Dec BETWEEN is combined with
                // the RA test.
                coordBoxCondition.append("( ");
                coordBoxCondition.append("( " + dec0 + " BETWEEN " +  leftDec + " AND " + rightDec  + " )");
                coordBoxCondition.append(" AND ");
                coordBoxCondition.append("( " + getBoxRAString(cRa, cDec, wRa, ra0) + " )");
                coordBoxCondition.append(" )");
            }
            return new String(coordBoxCondition);
        } else {
                // There is no RA term here: every RA passes and only the Dec band filters.
                coordBoxCondition.append("( " + dec0 + " BETWEEN " + dec0min + " AND " + dec0max  + " )");
                return new String(coordBoxCondition);
        }
    }

    /**
     * This method generates the ADQL condition string related to the right ascension
     * parameter, taking into account boxes that wrap over 0/360 degrees.
     *
     * @param cRa the RA of the box center
     * @param cDec the Dec of the box center
     * @param widthRa the full width of the box in the RA direction, in degrees
     * @param ra0 column name of the right ascensions
     */
    private String getBoxRAString(double cRa, double cDec, double widthRa, String ra0) {
        String raBoxString = new String();
        double ralRA, rarRA, aRa;

        // The RA half-width grows as 1/cos(Dec) because circles of constant Dec shrink toward the
        // poles; e.g. widthRa 0.1 at Dec 60 gives aRa 0.1. buildBoxSearchString only calls this
        // with aRa below 180, so at most one wrap occurs.
        aRa = widthRa / 2 / Math.cos(Math.toRadians(cDec));
        ralRA = cRa - aRa;
        rarRA = cRa + aRa;

        // E.g. cRa 359.95 with aRa 0.1 gives "(ra > 359.85) OR (ra < 0.05)".
        if (rarRA >= 360) {
            // i.e. the box wraps over 0 (hence here, we have
            // ralRA -----0------ rarRA )
            raBoxString += "(" + ra0 + " > " + (ralRA) + ")" + " OR "
                + "(" + ra0 + " < " + (cRa + aRa - 360) +")"   ;
        } else if (ralRA < 0) {
            // i.e. the box wraps over 360
            // ( hence here, we have
            // 0 -----ralRA...360....rarRA )
            raBoxString += "(" + ra0 + " < " + (rarRA) + ")" + " OR "
                + "(" + ra0 + " > " + (cRa + 360 - aRa) +")"   ;
        } else {
            // The box lies inside [0, 360), so a single BETWEEN is enough.
            raBoxString += ra0 + " BETWEEN " + ralRA + " AND " + rarRA ;
        }

        return raBoxString;
    }

    /**
     * Builds the same center-to-column expression as the cone test in getAdqlString, but with
     * dbo.separation and no radius bound.
     */
    public String getSeparationString() {
        if (center == null) {
            return NO_CENTER;
        }
            
        return "dbo.separation(" + lonCoord.convertToADQL() + "," + latCoord.convertToADQL() + ","
            + center.getLon() + "," + center.getLat() + ")";
    }

    public Coordinate resolve (QueryErrors qe) {
    	// This local variable shadows the center field; findCenter stores the returned value in
    	// the field.
    	Coordinate center = null;
		String[] resolverOrder;
        String resolverChoice = (String) serviceComboList.getSelectedItem();
		// Each choice string becomes the order in which resolver services are tried; an
		// unrecognised choice gives an empty order.
		if (resolverChoice.equals("Simbad only"))
			resolverOrder = new String[]{"simbad"};
		else if (resolverChoice.equals("NED only")) {
			resolverOrder = new String[]{"ned"};
		}
		else if (resolverChoice.equals("NED/Simbad"))
			resolverOrder = new String[]{"ned", "simbad"};
		else if (resolverChoice.equals("Simbad/NED"))
			resolverOrder = new String[]{"simbad", "ned"};
		else {
			System.out.println("Didn't recognize resolver choice: " + resolverChoice);
			resolverOrder = new String[]{};
		}
		// The name is trimmed so that spaces around it are not sent to the resolver.
		String itemName = name.getText().trim();
		try {
			center = nameResolver.resolve(itemName,resolverOrder);
		} catch (IOException e) {
			System.out.println("Error using name resolver" + e);
			JOptionPane.showMessageDialog(this, "Internal error accessing name resolver; please try again.", "Name Resolver Failed",JOptionPane.ERROR_MESSAGE);
			qe.addError("The name resolver is currently unavailable and your name could not be resolved.");
			return null;
		}
		if (center == null) {
			// A null result is split into "ambiguous" and "not found" by asking the resolver after
			// the call.
			if (nameResolver.isIdentifierAmbiguous()) {
				qe.addError("Name resolver failed: too many matches found for name " + itemName + ".");
			}
			else {
				qe.addError("Name resolver failed: no match found for name " + itemName + ".");
			}
		}
		return center;
	}

    /**
     * Needs center to have been found by validate or findCenter; the center is converted to FK5,
     * so a galactic center is uploaded as RA/Dec, and the radius is in arcminutes.
     */
    public CrossMatchClientUploadResource getUploadResource() {
        Coordinate fk5Coords = center.transformTo(fk5System);
        Double rad = convertRadiusToArcMin();
        // One-row table with columns ra, dec and radius, matching the column names passed to the
        // resource below.
        RowListStarTable table = new RowListStarTable(new ColumnInfo[] {
                new ColumnInfo("ra",Double.class,"right ascension"),
                new ColumnInfo("dec",Double.class,"declination"),
                new ColumnInfo("radius",Double.class,"search radius"),
            });
        table.addRow(new Object[] {
                fk5Coords.getLon(),
                fk5Coords.getLat(),
                rad
            });
        return new CrossMatchClientUploadResource(null,"ra","dec",
                null,"radius",null,
                null,"arcmin","arcsec",
                table);
    }

    /**
     * Coordinate mode validates both fields and then parses them; name mode hands over to resolve,
     * which can leave center null after adding an error.
     */
    public void findCenter(QueryErrors errors) {
        if (searchByCoordinateButton.isSelected()) {
            String cs = (String)coordSystemComboList.getSelectedItem();
            boolean eqToFk5 = cs.equals(EQUATORIAL_CHOICE);
            // Counting first means only errors added by these validateValue calls block the parse,
            // even if the list already held others.
            int preErrors = errors.getErrors().size();
            // NumberFormatException extends IllegalArgumentException, so its catch must come
            // first; format errors and range errors get separate messages.
            try {
                if (eqToFk5) {
                    equatorialLon.validateValue(lon.getText(),errors);
                    equatorialLat.validateValue(lat.getText(),errors);
                    if (errors.getErrors().size() == preErrors) {
                        // only get coordinate if no new errors
                        center = new Coordinate(lon.getText(),lat.getText(), fk5System);
                    }

                }
                else {
                    // This branch handles any selection other than Equatorial.
                    galacticLon.validateValue(lon.getText(),errors);
                    galacticLat.validateValue(lat.getText(),errors);
                    if (errors.getErrors().size() == preErrors) {
                        center = new Coordinate(lon.getText(),lat.getText(), galSystem);
                    }
                }
            }
            catch(NumberFormatException nfe) {
                errors.addError(lonCoord.getName() + " or " + latCoord.getName() + " needs to be either a floating point value or in sexageximal notation.");
            }
            catch(IllegalArgumentException e) {
                errors.addError("The property " + lonCoord.getName() + " or " + latCoord.getName() + " is out of range.");
            }
        }
        else {
            center = resolve(errors);
        }
    }
}
