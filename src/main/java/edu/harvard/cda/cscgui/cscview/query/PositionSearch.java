/*
 * Provides a Swing panel where the user picks a position search (none, cone or crossmatch) and
 * passes the query-building calls on to the chosen sub-panel. Three radio buttons call the show
 * methods, which swap the visible card in a CardLayout, record the mode in currentSearchMode and
 * fire a "currentCard" property change. The getters that supply ADQL, sort order, result columns,
 * tables and upload resource all branch on that mode. The mode and the limiting-sensitivity
 * checkbox are saved to and restored from a Properties object under keys starting with "pos.".
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

public class PositionSearch extends JPanel {
    /**
     * Prefix for every key this panel and its save/load logic writes, for example "pos.type" and
     * "pos.queryLimSen".
     */
    static final String POSITION_SEARCH_PREFIX = "pos.";

    private CSCComponents comps;
    
    private ConeSearch coneSearch;
    private CrossMatchChooser crossMatchChooser;
    private JPanel searchContents;
    private JPanel emptyContents;
    CardLayout searchCards;
    
    public static final String NONE_CARD = "none";
    public static final String CONE_CARD = "cone";
    public static final String CROSSMATCH_CARD = "crossmatch";
    public static final String CURRENT_CARD = "currentCard";
    /**
     * Holds one of the three card-name constants; the show methods assign the constant itself,
     * which is what the identity (==) comparisons elsewhere match against.
     */
    String currentSearchMode;
    
    private PropertyChangeSupport support;
    
    private JLabel searchLabel;
    private JRadioButton noSearchChoice;
    private JRadioButton coneSearchChoice;
    private JRadioButton crossMatchChooserChoice;
    private JCheckBox queryLimSen;
    
    
    /**
     * Order matters: init creates the components and the PropertyChangeSupport that the later
     * steps use, and showNone sets the starting mode before the radio listeners exist, so its
     * event reaches no one.
     */
    public PositionSearch(CSCComponents comps) {
        super();
        this.comps = comps;
        init();
        initLayout();
        showNone();
        initListeners();
    }
    
    
    private void init() {
        support = new PropertyChangeSupport(this);
        
        searchLabel = new JLabel("Position Search:");

        coneSearch = new ConeSearch(comps);
        coneSearch.setOpaque(true);
        
        crossMatchChooser = new CrossMatchChooser(comps);
        crossMatchChooser.setOpaque(true);
        
        emptyContents = new JPanel();
        
        searchCards = new CardLayout();
        searchContents = new JPanel();
        searchContents.setLayout(searchCards);
        searchContents.setOpaque(false);
        searchContents.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        searchContents.add(coneSearch, CONE_CARD);
        searchContents.add(crossMatchChooser, CROSSMATCH_CARD);
        // CardLayout shows the first card added (cone) by default, so the constructor's showNone
        // call is what makes the empty card visible at start.
        searchContents.add(emptyContents, NONE_CARD);
        
        noSearchChoice = new JRadioButton("None");
        noSearchChoice.setOpaque(false);
        coneSearchChoice = new JRadioButton("Cone");
        coneSearchChoice.setOpaque(false);
        crossMatchChooserChoice = new JRadioButton("Crossmatch");
        crossMatchChooserChoice.setOpaque(false);
        
        ButtonGroup searchChoices = new ButtonGroup();
        searchChoices.add(noSearchChoice);
        searchChoices.add(coneSearchChoice);
        searchChoices.add(crossMatchChooserChoice);
        // The ButtonGroup keeps exactly one mode button selected at a time.
        noSearchChoice.setSelected(true);
        
        queryLimSen = new JCheckBox("Search limiting sensitivity for position(s)");
        queryLimSen.setOpaque(false);
        // Disabled until a cone or crossmatch mode is chosen on a catalog that supports limiting
        // sensitivity.
        queryLimSen.setEnabled(false);
    }
    
    private void showNone() {
        currentSearchMode = NONE_CARD;
        searchCards.show(searchContents, currentSearchMode);
        // Leaving a search also clears the checkbox, so a later switch back to cone or crossmatch
        // starts unchecked.
        queryLimSen.setEnabled(false);
        queryLimSen.setSelected(false);
        // Old and new values always differ (0 vs 1), so PropertyChangeSupport never drops the
        // event as a no-change; listeners learn only that the card changed and read the mode from
        // the getters.
        support.firePropertyChange(CURRENT_CARD, 0, 1);
    }
    
    private boolean isLimitingSensitivityAvailable() {
        // Limiting sensitivity is offered for every catalog except version 1 ones.
        return (! comps.getCurrentCatalog().isVersion1());
    }
    
    private void showCone() {
        currentSearchMode = CONE_CARD;
        searchCards.show(searchContents, currentSearchMode);
        // Only the enabled state is updated here; any earlier selection is kept.
        queryLimSen.setEnabled(isLimitingSensitivityAvailable());
        support.firePropertyChange(CURRENT_CARD, 0, 1);
    }
    
    private void showCrossMatch() {
        currentSearchMode = CROSSMATCH_CARD;
        searchCards.show(searchContents, currentSearchMode);
        queryLimSen.setEnabled(isLimitingSensitivityAvailable());
        support.firePropertyChange(CURRENT_CARD, 0, 1);
    }
    
    
    /**
     * Grid: label in row 0, the three mode buttons in rows 1-3 and the checkbox in row 4, all in
     * column 0; the card panel sits in column 1 spanning rows 0-3 and takes all extra space.
     */
    private void initLayout() {
        setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        // Set search label
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.insets = new Insets(2, 2, 0, 2);
        add(searchLabel, gbc);
        
        // Set search mode choices
        gbc.insets = new Insets(0, 2, 0, 2);
        gbc.gridy++;
        add(noSearchChoice, gbc);
        gbc.gridy++;
        add(coneSearchChoice, gbc);
        gbc.gridy++;
        add(crossMatchChooserChoice, gbc);
        
        // Add limiting sensitivity checkbox
        gbc.gridx = 0;
        gbc.gridy++;
        // Constraints carry over between add calls, so gridwidth and fill set here are reset below
        // for the card panel.
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(queryLimSen, gbc);
        
        // Add cards panel
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = 1;
        gbc.gridheight = 4;
        gbc.fill = GridBagConstraints.BOTH;
        add(searchContents, gbc);
    }
    
    
    private void initListeners() {
        noSearchChoice.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        showNone();
                    }
                });
        coneSearchChoice.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        showCone();
                    }
                });
        crossMatchChooserChoice.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        showCrossMatch();
                    }
                });
    }
    
    
    public CrossMatchChooser getCrossMatchChooser()
    { return (currentSearchMode == CROSSMATCH_CARD) ? crossMatchChooser : null; }
    
    public ConeSearch getConeSearch()
    { return (currentSearchMode == CONE_CARD) ? coneSearch : null; }
    
    public boolean isEmpty()
    { return (currentSearchMode == NONE_CARD); }
    
    public boolean isQueryLimSen()
    { return (queryLimSen.isEnabled() && queryLimSen.isSelected()); }
    
    
    public void applyLimSenMaximums() {
        if (currentSearchMode == CONE_CARD) {
            coneSearch.applyLimSenMaximums();
        }
        else if (currentSearchMode == CROSSMATCH_CARD) {
            crossMatchChooser.applyLimSenMaximums();
        }
    }
    
    
    /**
     * Tables the active search draws on; an empty set with no search, and IllegalStateException if
     * the mode is not one of the constants.
     */
    public SortedSet<String> getItemTablesOfOrigin() {
        if (currentSearchMode == NONE_CARD)
            return new TreeSet<String>();
        else if (currentSearchMode == CONE_CARD)
            return coneSearch.getItemTablesOfOrigin();
        else if (currentSearchMode == CROSSMATCH_CARD)
            return crossMatchChooser.getItemTablesOfOrigin();
        else throw new IllegalStateException("No valid mode");
    }
    
    public String getAdqlString() {
        if (currentSearchMode == NONE_CARD)
            return "";
        else if (currentSearchMode == CONE_CARD)
            return coneSearch.getAdqlString();
        else if (currentSearchMode == CROSSMATCH_CARD)
            return "";  // No WHERE clause for crossmatch
        else throw new IllegalStateException("No valid mode");
    }

    public List<QueryItem> getSortOrderAdditions() {
        if (currentSearchMode == NONE_CARD)
            return new ArrayList<QueryItem>();
        else if (currentSearchMode == CONE_CARD)
            return coneSearch.getSortOrderAdditions();
        else if (currentSearchMode == CROSSMATCH_CARD)
            return crossMatchChooser.getSortOrderAdditions();
        else throw new IllegalStateException("No valid mode");
    }
    
    public List<QueryItem> getResultSetAdditions() {
        if (currentSearchMode == NONE_CARD)
            return new ArrayList<QueryItem>();
        else if (currentSearchMode == CONE_CARD)
            return coneSearch.getResultSetAdditions();
        else if (currentSearchMode == CROSSMATCH_CARD)
            return crossMatchChooser.getResultSetAdditions();
        else throw new IllegalStateException("No valid mode");
    }
    
    
    /**
     * Returns the result-set columns of the searches that are not active, for example the
     * crossmatch additions while in cone mode, and both panels' additions when no search is
     * selected.
     */
    public List<QueryItem> getRemovableItems() {
        if (currentSearchMode == NONE_CARD) {
            List<QueryItem> l = coneSearch.getResultSetAdditions();
            // Appends to the list returned by coneSearch and returns that same list.
            l.addAll(crossMatchChooser.getResultSetAdditions());
            return l;
        }
        else if (currentSearchMode == CONE_CARD)
            return crossMatchChooser.getResultSetAdditions();
        else if (currentSearchMode == CROSSMATCH_CARD)
            return coneSearch.getResultSetAdditions();
        else throw new IllegalStateException("No valid mode");
    }
    
    
    public boolean hasSearch() {
        return (currentSearchMode != NONE_CARD);
    }
    
    public boolean needsUploadTable() {
        return (currentSearchMode == CROSSMATCH_CARD);
    }
    
    
    public void setObjIdListener(PropertyChangeListener pcl) {
        // Forwarded whatever the current mode is, so the listener stays attached across mode
        // switches.
        crossMatchChooser.setObjIdListener(pcl);
    }
    
    public CrossMatchClientUploadResource getUploadResource() {
        // With no search selected there is no upload resource and null is returned.
        if (currentSearchMode == CROSSMATCH_CARD)
            return crossMatchChooser.getUploadResource();
        else if (currentSearchMode == CONE_CARD)
            return coneSearch.getUploadResource();
        else
            return null;
    }
    
    
    
    public void save(Properties properties){
    	// The mode is always written; each sub-panel saves its own settings only when it is
    	// active.
    	properties.setProperty(POSITION_SEARCH_PREFIX + "type", currentSearchMode);
        if (currentSearchMode == CONE_CARD)
            coneSearch.save(properties);
        else if (currentSearchMode == CROSSMATCH_CARD)
            crossMatchChooser.save(properties);
        // Stores the raw selection as "true" or "false", not the enabled state.
        properties.setProperty(POSITION_SEARCH_PREFIX + "queryLimSen", Boolean.toString(queryLimSen.isSelected()));
    }
    
    
    public void load(Properties properties) throws LoadQueryException, LoadCrossMatchException { 
       // An absent or unknown "pos.type" value reaches the exception below and leaves
       // currentSearchMode holding that value, which matches none of the constants.
       currentSearchMode = properties.getProperty(POSITION_SEARCH_PREFIX + "type");
       if (NONE_CARD.equals(currentSearchMode)) {
           // setSelected does not fire ActionEvents, so the matching show method is called
           // directly to switch the card and fire the property change.
           noSearchChoice.setSelected(true);
           showNone();
       }
       else if (CONE_CARD.equals(currentSearchMode)) {
           coneSearchChoice.setSelected(true);
           // The card is switched before the sub-panel restores its fields.
           showCone();
           coneSearch.load(properties);
       }
       else if (CROSSMATCH_CARD.equals(currentSearchMode)) {
           crossMatchChooserChoice.setSelected(true);
           showCrossMatch();
           crossMatchChooser.load(properties);
       }
       else {
           throw new LoadQueryException("Unexpected position search: " + currentSearchMode);
       }
       // Runs after the show method, which may have cleared the checkbox; Boolean.valueOf yields
       // false for a missing key or anything other than "true" ignoring case. In none mode the
       // checkbox stays disabled, so isQueryLimSen still returns false.
       queryLimSen.setSelected(Boolean.valueOf(properties.getProperty(POSITION_SEARCH_PREFIX + "queryLimSen")).booleanValue());
    }
    
   
    public void clear() {
        // Both sub-panels are reset, not only the active one, so a later mode switch shows empty
        // fields.
        coneSearch.clear();
        crossMatchChooser.clear();
        noSearchChoice.setSelected(true);
        showNone();
        queryLimSen.setSelected(false);
    }
    
    
    /**
     * Only the cone search has checks here, and it receives isQueryLimSen so it can apply the
     * limiting-sensitivity rules; none and crossmatch add no errors.
     */
    public void validate(QueryErrors whereBuilderErrors, QueryErrors errors) {
        if (currentSearchMode == NONE_CARD)
            ;
        else if (currentSearchMode == CONE_CARD)
            coneSearch.validate(whereBuilderErrors, errors, isQueryLimSen());
        else if (currentSearchMode == CROSSMATCH_CARD)
            ;
        else throw new IllegalStateException("No valid mode");
    }
    
    
    /**
     * Register for CURRENT_CARD to hear about each mode switch, including those made by load and
     * clear.
     */
    public void addPropertyChangeListener(String prop, PropertyChangeListener pcl)
    { support.addPropertyChangeListener(prop, pcl); }
    public void addPropertyChangeListener(PropertyChangeListener pcl)
    { support.addPropertyChangeListener(pcl); }
    public void removePropertyChangeListener(String prop, PropertyChangeListener pcl)
    { support.removePropertyChangeListener(prop, pcl); }
    public void removePropertyChangeListener(PropertyChangeListener pcl)
    { support.removePropertyChangeListener(pcl); }

}
