/*
 * Shows one of three property-selection trees at a time, each ordering the same catalog properties
 * differently, stacked in a CardLayout. Each PropertySelector is built from the XML hierarchy file
 * that FILEMAP gives for its name, and that same name keys selectorMap and the card. Catalog
 * changes, reset and listener registration go to every selector. Selection queries and clearing go
 * only to the selector of currentCard. The three inner actions switch cards by name.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.TreeSelectionListener;

public class PropertySelectionManager extends JPanel {
	/**
	 * The order sets which card is the default: NAMES[0] is shown after init and after reset.
	 * Every entry needs a FILEMAP file.
	 */
	private static final String[] NAMES = { "by group", "by band", "by name" };
	private static final HashMap<String, String> FILEMAP = new HashMap<String, String>();

	static {
		FILEMAP
				.put("by group", "cat_properties_hierarchy_requirements.xml");
		FILEMAP.put("by band", "cat_properties_hierarchy_band.xml");
		FILEMAP
				.put("by name", "cat_properties_hierarchy_alphabetical.xml");
	}

	/**
	 * Stays null until init calls viewCard; the selection methods dereference it.
	 */
	private String currentCard;

	private HashMap<String, PropertySelector> selectorMap;
	private CardLayout selectorCards;
	private JPanel selectorPanel;
	private CSCComponents comps;

	AppAction viewPropertiesByBandAction;
	AppAction viewPropertiesByGroupAction;
	AppAction viewPropertiesByNameAction;

	public PropertySelectionManager(CSCComponents comps) {
		this.comps = comps;
		init();
	}

	public void setCatalog(CSCCatalog cat, ColumnInfoParser infoParser) {
		// Hidden selectors get the catalog too, so switching cards shows the same catalog.
		for (PropertySelector ps : selectorMap.values()) {
			ps.setCatalog(cat, infoParser);
		}
	}

	public void init() {
		this.setOpaque(false);
		selectorMap = new HashMap<String, PropertySelector>();
		selectorCards = new CardLayout();
		selectorPanel = new JPanel();
		selectorPanel.setLayout(selectorCards);

		for (int i = 0; i < NAMES.length; i++) {
			// The selectors must exist before viewCard runs, because viewCard clears the selection
			// of the shown one.
			selectorMap.put(NAMES[i], new PropertySelector(FILEMAP.get(NAMES[i])));
			selectorPanel.add(selectorMap.get(NAMES[i]), NAMES[i]);
		}
		selectorPanel.setOpaque(false);

		setLayout(new GridBagLayout());
		this.setOpaque(false);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.anchor = GridBagConstraints.LINE_START;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		add(selectorPanel, gbc);
		
		// currentCard is still null here, so this call always shows the first card.
		viewCard(NAMES[0]);

		// The action constructors read comps, which the constructor assigns before calling init.
		viewPropertiesByBandAction = new ViewPropertiesByBandAction();
		viewPropertiesByGroupAction = new ViewPropertiesByGroupAction();
		viewPropertiesByNameAction = new ViewPropertiesByNameAction();
	}

	public List<String> getNames(){
		return Arrays.asList(NAMES);
	}
	/**
	 * Unselect all items in all trees.
	 */
	public void reset() {
		for (int i = 0; i < NAMES.length; i++) {
			selectorMap.get(NAMES[i]).reset();
		}
		
		viewCard(NAMES[0]);
	}
	
	public void viewCard(String name) {
		// Asking for the card already shown does nothing. A switch clears the selection of the
		// newly shown selector, because clearSelection reads the updated currentCard. An unknown
		// name is still stored, after which the selection methods return false or null.
		if(currentCard==null||!currentCard.equals(name)) {
			currentCard = name;
			selectorCards.show(selectorPanel, currentCard);
			clearSelection();
		}
	}
	
	public String getCard(){
		return currentCard;
	}

	public void addPropertySelectionListener(TreeSelectionListener list) {
		for (int i = 0; i < NAMES.length; i++) {
			selectorMap.get(NAMES[i]).addPropertySelectionListener(list);
		}
	}

	public boolean isPropertySelected() {
		for (int i = 0; i < NAMES.length; i++) {
			// Only the visible selector is consulted, and false is returned if currentCard matches
			// no name.
			if (currentCard.equals(NAMES[i]))
				return selectorMap.get(NAMES[i]).isPropertySelected();
		}
		return false;
	}

	public boolean isTree(Object object) {
		for (int i = 0; i < NAMES.length; i++) {
			if (currentCard.equals(NAMES[i]))
				return selectorMap.get(NAMES[i]).isTree(object);
		}
		return false;
	}

	public QueryItem[] getSelectedProperties() {
		for (int i = 0; i < NAMES.length; i++) {
			if (currentCard.equals(NAMES[i]))
				return selectorMap.get(NAMES[i]).getSelectedProperties();
		}
		// Reached only when currentCard matches no name.
		return null;
	}

	public void clearSelection() {
		for (int i = 0; i < NAMES.length; i++) {
			if (currentCard.equals(NAMES[i])) {
				selectorMap.get(NAMES[i]).clearSelection();
				return;
			}
		}
	}

	// actions
	// /////////////////////////////////////////////////////////////////////////////////

	public class ViewPropertiesByBandAction extends AppAction {
		public ViewPropertiesByBandAction() {
			super("view properties by band", comps.getActionResources());
		}

		public void actionPerformed(ActionEvent e) {	
			// The literal must match a NAMES entry; choosing the card already shown leaves its
			// selection intact.
			viewCard("by band");
		}
	}

	public class ViewPropertiesByGroupAction extends AppAction {
		public ViewPropertiesByGroupAction() {
			super("view properties by group", comps.getActionResources());
		}

		public void actionPerformed(ActionEvent e) {
			
			viewCard("by group");
		}
	}
	
	public class ViewPropertiesByNameAction extends AppAction {
		public ViewPropertiesByNameAction() {
			super("view properties by name", comps.getActionResources());
		}

		public void actionPerformed(ActionEvent e) {
			
			viewCard("by name");
		}
	}
}
