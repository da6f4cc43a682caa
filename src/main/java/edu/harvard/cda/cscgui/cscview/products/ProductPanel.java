/*
 * Switches a card-layout panel between a placeholder message and a product viewer, and forwards
 * work to the viewer. Every route to a card goes through viewCard, which records the current card,
 * shows it, and then refreshes the viewer's active state and actions. browse shows the viewer card
 * before it hands the request to the viewer. Listener and menu calls pass straight through to the
 * viewer.
 */
package edu.harvard.cda.cscgui.cscview.products;

import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.task.WorkerFinishedEvent;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ProductPanel extends AppPanel {

	CardLayout productsCards;
	ProductViewer productViewer;
	JPanel blankPanel;

	/**
	 * Card keys passed to both add and show; viewCard and isBlank compare card names against these
	 * same String instances with ==.
	 */
	public String BLANK_CARD = "blank";
	public String PRODUCTS_VIEWER_CARD = "products viewer";

	String currentCard, lastQuery;

	public ProductPanel(final CSCComponents comps) {
		super(comps);
		init();
	}

	/**
	 * Builds the centred placeholder label, adds both cards, registers the viewer's actions in the
	 * inherited actionMap, and starts on the blank card.
	 */
	public void init() {
		this.blankPanel = new JPanel();
		this.blankPanel.setLayout(new GridBagLayout());
		this.blankPanel.setOpaque(false);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.CENTER;
		final JLabel message = new JLabel("You must search for products while on the Results tab to view products.");
		message.setOpaque(false);
		this.blankPanel.add(message, gbc);

		this.productViewer = new ProductViewer(cscComponents);
		this.productViewer.setOpaque(false);

		this.productsCards = new CardLayout();
		setOpaque(false);
		setLayout(this.productsCards);
		add(this.blankPanel, this.BLANK_CARD);
		add(this.productViewer, this.PRODUCTS_VIEWER_CARD);

		this.productViewer.addToActionMap(this.actionMap);

		viewCard(this.BLANK_CARD);
	}

	public void reset() {
		viewCard(this.BLANK_CARD);
	}

	public void viewCard(final String cardName) {
		this.currentCard = cardName;
		this.productsCards.show(this, this.currentCard);
		this.productViewer.setActive(cardName == this.PRODUCTS_VIEWER_CARD);
		updateActions();
	}

	private void updateActions() {
		// The flag is true when the current card is anything other than the blank card, so the
		// viewer is active only while its own card is showing. This repeats the setActive call in
		// viewCard just before the viewer refreshes its actions.
		final boolean blankShowing = (this.currentCard != BLANK_CARD);
		this.productViewer.setActive(blankShowing);
		this.productViewer.updateActions();
	}

	public boolean isBlank() {
		return this.currentCard == BLANK_CARD;
	}

	public void showBlank() {
		viewCard(this.BLANK_CARD);
	}

	public SwingWorker browse(final L3CatalogPackageRequest[] lpr, final WorkerFinishedEvent wfe) {
		// The viewer card is shown and the viewer activated before the request is handed over, and
		// the viewer's worker is returned unchanged.
		viewCard(this.PRODUCTS_VIEWER_CARD);
		return this.productViewer.browse(lpr, wfe);
	}

	public void setSendMenu(final JMenu sendMenu) {
		this.productViewer.setSendMenu(sendMenu);
	}

	public void addChangeListener(final ChangeListener listener) {
		this.productViewer.addChangeListener(listener);
	}

	public void removeChangeListener(final ChangeListener listener) {
		this.productViewer.removeChangeListener(listener);
	}

	protected void fireChanged(final ChangeEvent evt) {
		this.productViewer.fireStateChanged(evt);
	}
}
