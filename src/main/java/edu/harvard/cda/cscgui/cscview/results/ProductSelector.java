/*
 * Builds a panel of checkboxes from which the user picks data products. The boxes are grouped into
 * a Region section and a Full Field section, each split by source (master, stack, observation),
 * with a grid of energy-band boxes below. Setting the product array fires
 * DATA_PRODUCTS_CHANGED_PROPERTY, and the panel's own listener for that property tears down and
 * rebuilds every child and band box from the array. Header boxes and their child boxes keep each
 * other in step through item listeners. Every child or band change recomputes the selected
 * products, which are published through SELECTED_DATA_PRODUCTS_CHANGED_PROPERTY. The box lists and
 * listener fields are shared by the build, the listeners and the selection recomputation.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.DataProduct;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class ProductSelector extends JPanel {
	/**
	 * Bound property fired by setDataProducts. The panel listens to it itself to rebuild its
	 * boxes, and outside listeners may register for it too.
	 */
	public static final String DATA_PRODUCTS_CHANGED_PROPERTY = "ProductSelector.DATA_PRODUCTS_CHANGED_PROPERTY";
	/**
	 * Fired by setSelectedDataProducts, which runs after each recomputation of the selection. The
	 * old and new values are the previous and current arrays.
	 */
	public static final String SELECTED_DATA_PRODUCTS_CHANGED_PROPERTY = "ProductSelector.SELECTED_DATA_PRODUCTS_CHANGED_PROPERTY";

	/**
	 * Maps one-letter band codes to the labels shown on the band boxes. A code with no entry is
	 * shown as the code itself, because every lookup passes the code as the default.
	 */
	private Properties bandNames;

	/**
	 * selectedDataProducts starts as an empty array rather than null, so getSelectedDataProducts
	 * returns an array before the first recomputation.
	 */
	private DataProduct[] dataProducts,selectedDataProducts;

	private Font mainFont,headerFont;
	private JLabel dataProductsLabel;
	private JScrollPane dataProductsScrollPane;
	private JPanel dataProductsPanel;
	private JCheckBox fullFieldCheckBox,fullFieldStackCheckBox,fullFieldObservationCheckBox;
	/**
	 * Child boxes, one per distinct short description for each section and source. They are
	 * cleared and refilled on every rebuild, and read by the header listeners and by
	 * initializeSelectedDataProducts.
	 */
	private List<JCheckBox> fullFieldStackCheckBoxes,fullFieldObservationCheckBoxes;
	private JCheckBox regionCheckBox,regionMasterCheckBox,regionStackCheckBox,regionObservationCheckBox;
	private List<JCheckBox> regionMasterCheckBoxes,regionStackCheckBoxes,regionObservationCheckBoxes;
	/**
	 * Holds the band label and boxes. bandCheckBoxes keeps the boxes for the selection pass, which
	 * reads their display text rather than band codes.
	 */
	private JPanel bandsPanel;
	private JLabel bandsLabel;
	private List<JCheckBox> bandCheckBoxes;

	private ItemListener fullFieldCheckBoxesItemListener;
	/**
	 * Each of these is created once in the constructor and attached to every box of its list on
	 * each rebuild, so rebuilding never creates new listeners.
	 */
	private ItemListener fullFieldStackCheckBoxesItemListener;
	private ItemListener fullFieldObservationCheckBoxesItemListener;
	private ItemListener regionMasterCheckBoxesItemListener;
	private ItemListener regionStackCheckBoxesItemListener;
	private ItemListener regionObservationCheckBoxesItemListener;
	private ItemListener bandCheckBoxesItemListener;

	/**
	 * Builds the fixed header boxes and wires them to their child lists, then hands the products
	 * to setDataProducts, whose property change builds the child boxes and computes the first
	 * selection.
	 */
	public ProductSelector(DataProduct[] dataProducts) {
		super();

		setLayout(new GridBagLayout());
		setOpaque(false);

		bandNames = new Properties();
		bandNames.setProperty("b","broad [ACIS]");
		bandNames.setProperty("h","hard [ACIS]");
		bandNames.setProperty("m","medium [ACIS]");
		bandNames.setProperty("s","soft [ACIS]");
		bandNames.setProperty("u","ultrasoft [ACIS]");
		bandNames.setProperty("w","wide [HRC]");

		selectedDataProducts = new DataProduct[0];

		mainFont = new Font("SansSerif",Font.PLAIN,12);
		headerFont = new Font("SansSerif",Font.BOLD,12);

		dataProductsLabel = new JLabel("Data Products:");
		dataProductsLabel.setOpaque(false);

		dataProductsPanel = new JPanel();
		dataProductsPanel.setLayout(new GridBagLayout());
		dataProductsPanel.setBackground(Color.WHITE);
		dataProductsPanel.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
		dataProductsPanel.setOpaque(true);

		fullFieldCheckBox = new JCheckBox("Full Field:");
		fullFieldCheckBox.setBorder(null);
		fullFieldCheckBox.setFont(headerFont);
		fullFieldCheckBox.setOpaque(false);
		fullFieldCheckBox.setSelected(false);

		fullFieldStackCheckBox = new JCheckBox("Stack:");
		fullFieldStackCheckBox.setBorder(null);
		fullFieldStackCheckBox.setFont(headerFont);
		fullFieldStackCheckBox.setOpaque(false);
		fullFieldStackCheckBox.setSelected(false);

		fullFieldObservationCheckBox = new JCheckBox("Observation:");
		fullFieldObservationCheckBox.setBorder(null);
		fullFieldObservationCheckBox.setFont(headerFont);
		fullFieldObservationCheckBox.setOpaque(false);
		fullFieldObservationCheckBox.setSelected(false);

		fullFieldStackCheckBoxes = new ArrayList<JCheckBox>();
		// Header-to-children sync for the full-field stack header. Ticking it ticks every unticked
		// child, and ticks Full Field when the observation header is also ticked. Unticking clears
		// the children only if all were ticked, because when a child listener unticks this header
		// after one child was unticked, the rest must keep their ticks. Example: with children A,
		// B, C ticked, unticking B unticks this header; the loop then finds B unticked, so A and C
		// stay ticked.
		fullFieldStackCheckBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e) {
					if (ItemEvent.SELECTED != e.getStateChange()) {
						boolean doUnselectAll = true;
						for (Iterator<JCheckBox> iter = fullFieldStackCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) {
								doUnselectAll = false;
								break;
							}
						}
						if (doUnselectAll) {
							for (Iterator<JCheckBox> iter = fullFieldStackCheckBoxes.iterator(); iter.hasNext();) {
								JCheckBox cb = iter.next();
								cb.setSelected(false);
							}
						}
						fullFieldCheckBox.setSelected(false);
					} else {
						for (Iterator<JCheckBox> iter = fullFieldStackCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) cb.setSelected(true);
						}
						if (fullFieldObservationCheckBox.isSelected())
							fullFieldCheckBox.setSelected(true);
					}
				}
			});
		fullFieldObservationCheckBoxes = new ArrayList<JCheckBox>();
		// Same scheme for the full-field observation header, with the stack header as the other
		// condition for ticking Full Field.
		fullFieldObservationCheckBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e) {
					if (ItemEvent.SELECTED != e.getStateChange()) {
						boolean doUnselectAll = true;
						for (Iterator<JCheckBox> iter = fullFieldObservationCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) {
								doUnselectAll = false;
								break;
							}
						}
						if (doUnselectAll) {
							for (Iterator<JCheckBox> iter = fullFieldObservationCheckBoxes.iterator(); iter.hasNext();) {
								JCheckBox cb = iter.next();
								cb.setSelected(false);
							}
						}
						fullFieldCheckBox.setSelected(false);
					} else {
						for (Iterator<JCheckBox> iter = fullFieldObservationCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) cb.setSelected(true);
						}
						if (fullFieldStackCheckBox.isSelected())
							fullFieldCheckBox.setSelected(true);
					}
				}
			});

		// Ticking Full Field ticks both sub-headers, which in turn tick all their children.
		// Unticking clears the sub-headers only when both are ticked. If one is already unticked,
		// the change came up from that sub-header, and the other sub-header's ticks are kept.
		fullFieldCheckBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e) {
					if (ItemEvent.SELECTED == e.getStateChange()) {
						if (!fullFieldStackCheckBox.isSelected())
							fullFieldStackCheckBox.setSelected(true);
						if (!fullFieldObservationCheckBox.isSelected())
							fullFieldObservationCheckBox.setSelected(true);
					} else {
						if (fullFieldStackCheckBox.isSelected() && fullFieldObservationCheckBox.isSelected()) {
							fullFieldStackCheckBox.setSelected(false);
							fullFieldObservationCheckBox.setSelected(false);
						}
					}
				}
			});

		regionCheckBox = new JCheckBox("Region:");
		regionCheckBox.setBorder(null);
		regionCheckBox.setFont(headerFont);
		regionCheckBox.setOpaque(false);
		regionCheckBox.setSelected(false);

		regionMasterCheckBox = new JCheckBox("Master:");
		regionMasterCheckBox.setBorder(null);
		regionMasterCheckBox.setFont(headerFont);
		regionMasterCheckBox.setOpaque(false);
		regionMasterCheckBox.setSelected(false);

		regionStackCheckBox = new JCheckBox("Stack:");
		regionStackCheckBox.setBorder(null);
		regionStackCheckBox.setFont(headerFont);
		regionStackCheckBox.setOpaque(false);
		regionStackCheckBox.setSelected(false);

		regionObservationCheckBox = new JCheckBox("Observation:");
		regionObservationCheckBox.setBorder(null);
		regionObservationCheckBox.setFont(headerFont);
		regionObservationCheckBox.setOpaque(false);
		regionObservationCheckBox.setSelected(false);

		regionMasterCheckBoxes = new ArrayList<JCheckBox>();
		regionMasterCheckBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e) {
					if (ItemEvent.SELECTED != e.getStateChange()) {
						boolean doUnselectAll = true;
						for (Iterator<JCheckBox> iter = regionMasterCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) {
								doUnselectAll = false;
								break;
							}
						}
						if (doUnselectAll) {
							for (Iterator<JCheckBox> iter = regionMasterCheckBoxes.iterator(); iter.hasNext();) {
								JCheckBox cb = iter.next();
								cb.setSelected(false);
							}
						}
						regionCheckBox.setSelected(false);
					} else {
						for (Iterator<JCheckBox> iter = regionMasterCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) cb.setSelected(true);
						}
						// Region has three sub-headers, so Region is ticked only once this one and
						// both others are ticked.
						if (regionStackCheckBox.isSelected() && regionObservationCheckBox.isSelected())
							regionCheckBox.setSelected(true);
					}
				}
			});
		regionStackCheckBoxes = new ArrayList<JCheckBox>();
		regionStackCheckBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e) {
					if (ItemEvent.SELECTED != e.getStateChange()) {
						boolean doUnselectAll = true;
						for (Iterator<JCheckBox> iter = regionStackCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) {
								doUnselectAll = false;
								break;
							}
						}
						if (doUnselectAll) {
							for (Iterator<JCheckBox> iter = regionStackCheckBoxes.iterator(); iter.hasNext();) {
								JCheckBox cb = iter.next();
								cb.setSelected(false);
							}
						}
						regionCheckBox.setSelected(false);
					} else {
						for (Iterator<JCheckBox> iter = regionStackCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) cb.setSelected(true);
						}
						if (regionMasterCheckBox.isSelected() && regionObservationCheckBox.isSelected())
							regionCheckBox.setSelected(true);
					}
				}
			});
		regionObservationCheckBoxes = new ArrayList<JCheckBox>();
		regionObservationCheckBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e) {
					if (ItemEvent.SELECTED != e.getStateChange()) {
						boolean doUnselectAll = true;
						for (Iterator<JCheckBox> iter = regionObservationCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) {
								doUnselectAll = false;
								break;
							}
						}
						if (doUnselectAll) {
							for (Iterator<JCheckBox> iter = regionObservationCheckBoxes.iterator(); iter.hasNext();) {
								JCheckBox cb = iter.next();
								cb.setSelected(false);
							}
						}
						regionCheckBox.setSelected(false);
					} else {
						for (Iterator<JCheckBox> iter = regionObservationCheckBoxes.iterator(); iter.hasNext();) {
							JCheckBox cb = iter.next();
							if (!cb.isSelected()) cb.setSelected(true);
						}
						if (regionMasterCheckBox.isSelected() && regionStackCheckBox.isSelected())
							regionCheckBox.setSelected(true);
					}
				}
			});
		// Same as Full Field across the three region sub-headers. On untick, all three must be
		// ticked before any of them is cleared.
		regionCheckBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e) {
					if (ItemEvent.SELECTED == e.getStateChange()) {
						if (!regionMasterCheckBox.isSelected())
							regionMasterCheckBox.setSelected(true);
						if (!regionStackCheckBox.isSelected())
							regionStackCheckBox.setSelected(true);
						if (!regionObservationCheckBox.isSelected())
							regionObservationCheckBox.setSelected(true);
					} else {
						if (regionMasterCheckBox.isSelected() && regionStackCheckBox.isSelected() && regionObservationCheckBox.isSelected()) {
							regionMasterCheckBox.setSelected(false);
							regionStackCheckBox.setSelected(false);
							regionObservationCheckBox.setSelected(false);
						}
					}
				}
			});

		bandsPanel = new JPanel(new GridBagLayout());
		bandsPanel.setOpaque(false);

		bandsLabel = new JLabel("Energy Bands:");
		bandCheckBoxes = new ArrayList<JCheckBox>();

		// These run while the dataProducts field is still null. The filters return empty arrays
		// for null, so only headers and the band label are laid out, and no child box needs the
		// listeners that are created only below.
		initDataProductsPanelLayout();
		initBandsPanelLayout();
		initLayout();

		// Registered before setDataProducts so that call triggers the first full rebuild and
		// selection.
		addPropertyChangeListener(DATA_PRODUCTS_CHANGED_PROPERTY,createDataProductsPropertyChangeListener());

		fullFieldStackCheckBoxesItemListener = createFullFieldStackCheckBoxesItemListener();
		fullFieldObservationCheckBoxesItemListener = createFullFieldObservationCheckBoxesItemListener();
		regionMasterCheckBoxesItemListener = createRegionMasterCheckBoxesItemListener();
		regionStackCheckBoxesItemListener = createRegionStackCheckBoxesItemListener();
		regionObservationCheckBoxesItemListener = createRegionObservationCheckBoxesItemListener();
		bandCheckBoxesItemListener = createBandCheckBoxesItemListener();

		setDataProducts(dataProducts);
	}

	public DataProduct[] getDataProducts() {
		return dataProducts;
	}

	/**
	 * Stores the array and fires the change, which rebuilds all boxes through the panel's own
	 * listener. The event is skipped when old and new values are equal and non-null; for arrays
	 * equality is identity, so passing the same array again does nothing. reset relies on this.
	 */
	public void setDataProducts(DataProduct[] dataProducts) {
		DataProduct[] oldDataProducts = this.dataProducts;
		this.dataProducts = dataProducts;
		firePropertyChange(DATA_PRODUCTS_CHANGED_PROPERTY,oldDataProducts,this.dataProducts);
	}

	public DataProduct[] getSelectedDataProducts() {
		return selectedDataProducts;
	}

	/**
	 * Replaces the selection and fires the change without touching any box. The next tick or
	 * rebuild recomputes the selection from the boxes and overwrites this value.
	 */
	public void setSelectedDataProducts(DataProduct[] selectedDataProducts) {
		DataProduct[] oldSelectedDataProducts = this.selectedDataProducts;
		this.selectedDataProducts = selectedDataProducts;
		firePropertyChange(SELECTED_DATA_PRODUCTS_CHANGED_PROPERTY,oldSelectedDataProducts,this.selectedDataProducts);
	}

	/**
	 * Rebuilds with the same products, leaving only the default band boxes ticked. Going through
	 * an empty array first makes both calls real changes, so two rebuilds run; setting the current
	 * array directly would be dropped as unchanged.
	 */
	public void reset() {
		DataProduct[] dataProducts = getDataProducts();
		setDataProducts(new DataProduct[0]);
		setDataProducts(dataProducts);
	}

	/**
	 * Recomputes the selection from the current ticks. A product is taken when its short
	 * description equals a ticked box's text and its band is ticked or null. Each box matches only
	 * products of its own section and source, so a product is added at most once.
	 */
	protected void initializeSelectedDataProducts() {
		List<DataProduct> dps = new ArrayList<DataProduct>();
		DataProduct[] cps;
		List<String> sbands = new ArrayList<String>();

		// Collects the display texts of the ticked band boxes, not their codes. Each product's
		// band code is therefore mapped through bandNames before the contains check. Example: a
		// product with band "h" matches only while the box labelled "hard [ACIS]" is ticked.
		for (Iterator<JCheckBox> iter = bandCheckBoxes.iterator(); iter.hasNext();) {
			JCheckBox cb = iter.next();
			if (cb.isSelected())
				sbands.add(cb.getText());
		}

		System.err.println("fullFieldStack");
		// For each ticked stack child, scans the full-field products for stack-sourced ones with
		// that short description. A product with a null band is kept whatever the band boxes say.
		for (Iterator<JCheckBox> iter = fullFieldStackCheckBoxes.iterator(); iter.hasNext();) {
			JCheckBox cb = iter.next();
			if (cb.isSelected()) {
				String option = cb.getText();
				for (DataProduct dp : filterDataProducts(dataProducts,true)) {
					if (isFromSource(dp,"stack") && option.equals(dp.getShortDescription()) && (null==dp.getBand() || sbands.contains(bandNames.getProperty(dp.getBand(),dp.getBand())))) {
						dps.add(dp);
					}
				}
			}
		}

		System.err.println("fullFieldObservation");
		// Same pass for the observation children; isFromSource also accepts products whose source
		// is null here.
		for (Iterator<JCheckBox> iter = fullFieldObservationCheckBoxes.iterator(); iter.hasNext();) {
			JCheckBox cb = iter.next();
			if (cb.isSelected()) {
				String option = cb.getText();
				for (DataProduct dp : filterDataProducts(dataProducts,true)) {
					if (isFromSource(dp,"observation") && option.equals(dp.getShortDescription()) && (null==dp.getBand() || sbands.contains(bandNames.getProperty(dp.getBand(),dp.getBand())))) {
						dps.add(dp);
					}
				}
			}
		}

		System.err.println("regionMaster");
		// The region passes use filterDataProducts with false, so they only see products whose
		// full-field flag is off. Master children exist only in this section.
		for (Iterator<JCheckBox> iter = regionMasterCheckBoxes.iterator(); iter.hasNext();) {
			JCheckBox cb = iter.next();
			if (cb.isSelected()) {
				String option = cb.getText();
				for (DataProduct dp : filterDataProducts(dataProducts,false)) {
					if (isFromSource(dp,"master") && option.equals(dp.getShortDescription()) && (null==dp.getBand() || sbands.contains(bandNames.getProperty(dp.getBand(),dp.getBand())))) {
						dps.add(dp);
					}
				}
			}
		}

		System.err.println("regionStack");
		for (Iterator<JCheckBox> iter = regionStackCheckBoxes.iterator(); iter.hasNext();) {
			JCheckBox cb = iter.next();
			if (cb.isSelected()) {
				String option = cb.getText();
				for (DataProduct dp : filterDataProducts(dataProducts,false)) {
					if (isFromSource(dp,"stack") && option.equals(dp.getShortDescription()) && (null==dp.getBand() || sbands.contains(bandNames.getProperty(dp.getBand(),dp.getBand())))) {
						dps.add(dp);
					}
				}
			}
		}

		System.err.println("regionObseration");
		for (Iterator<JCheckBox> iter = regionObservationCheckBoxes.iterator(); iter.hasNext();) {
			JCheckBox cb = iter.next();
			if (cb.isSelected()) {
				String option = cb.getText();
				for (DataProduct dp : filterDataProducts(dataProducts,false)) {
					if (isFromSource(dp,"observation") && option.equals(dp.getShortDescription()) && (null==dp.getBand() || sbands.contains(bandNames.getProperty(dp.getBand(),dp.getBand())))) {
						dps.add(dp);
					}
				}
			}
		}

		// The list follows box order and then product order. An empty result still yields an empty
		// array, never null.
		cps = dps.toArray(new DataProduct[0]);

		// Fires on every recomputation, even when the contents match the previous selection, since
		// each call builds a new array.
		setSelectedDataProducts(cps);
	}

	/**
	 * Rebuild handler for DATA_PRODUCTS_CHANGED_PROPERTY. The layout methods read the dataProducts
	 * field, which setDataProducts assigns before firing.
	 */
	private PropertyChangeListener createDataProductsPropertyChangeListener() {
		return new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e) {
				DataProduct[] dps = (DataProduct[])e.getNewValue();

				// Also removes this panel's own children, so initLayout can add a fresh scroll
				// pane without stacking it on the old one.
				dataProductsPanel.removeAll();
				bandsPanel.removeAll();
				removeAll();

				// The lists are cleared before the headers are unticked. The header listeners then
				// loop over empty lists, so unticking a header cannot reach the discarded boxes.
				fullFieldStackCheckBoxes.clear();
				fullFieldObservationCheckBoxes.clear();
				regionMasterCheckBoxes.clear();
				regionStackCheckBoxes.clear();
				regionObservationCheckBoxes.clear();
				bandCheckBoxes.clear();

				// Headers start unticked to match the new children, which are created unticked.
				fullFieldCheckBox.setSelected(false);
				fullFieldStackCheckBox.setSelected(false);
				fullFieldObservationCheckBox.setSelected(false);
				regionCheckBox.setSelected(false);
				regionMasterCheckBox.setSelected(false);
				regionStackCheckBox.setSelected(false);
				regionObservationCheckBox.setSelected(false);

				// Same order as in the constructor. The boxes must exist before initLayout places
				// the panels and before the selection is recomputed.
				initDataProductsPanelLayout();
				initBandsPanelLayout();
				initLayout();
				// The new boxes start unticked, so the selection is recomputed to match them.
				initializeSelectedDataProducts();

				// The added components need a layout pass, which revalidate requests.
				revalidate();
			}
		};
	}

	/**
	 * Returns the products whose full-field flag equals fullField, in input order. dps is read
	 * without a null check, so the array must be non-null.
	 */
	protected static DataProduct[] filterDataProducts(DataProduct[] dps, boolean fullField) {
		List<DataProduct> list = new ArrayList<DataProduct>();
		for (int i = 0; i < dps.length; i++)
			if (dps[i].isFullField() == fullField)
				list.add(dps[i]);
		System.err.println("filterDataProducts(DataProduct["+dps.length+"], "+fullField+"): "+(list.size()));
		return list.toArray(new DataProduct[0]);
	}

	/**
	 * Returns the distinct short descriptions of one section and source, in first-seen order. They
	 * become the child box texts, so products with the same description share one box. Example:
	 * descriptions a, b, a give {a, b}. A null array yields an empty result.
	 */
	protected static String[] filterShortDescriptions(DataProduct[] dps, boolean fullField, String source) {
		List<String> list = new ArrayList<String>();
		if (null != dps) for (int i = 0; i < dps.length; i++) {
			if (dps[i].isFullField() == fullField) {
				// Same source rule as isFromSource.
				if (source.equals(dps[i].getSource()) || "observation".equals(source) && null == dps[i].getSource()) {
					String shortdesc = dps[i].getShortDescription();
					if (!list.contains(shortdesc)) list.add(shortdesc);
				}
			}
		}
		return list.toArray(new String[0]);
	}

	/**
	 * Whether dp comes from source. A null source counts as "observation".
	 */
	private static boolean isFromSource(DataProduct dp, String source) {
		return source.equals(dp.getSource()) || "observation".equals(source) && null == dp.getSource();
	}

	/**
	 * Returns the distinct non-null band codes across all products, full-field or not, in
	 * first-seen order. A null array yields an empty result.
	 */
	protected static String[] filterBands(DataProduct[] dps) {
		List<String> list = new ArrayList<String>();
		if (null != dps) for (int i = 0; i < dps.length; i++) {
			String band = dps[i].getBand();
			if (null != band && !list.contains(band))
				list.add(band);
		}
		return list.toArray(new String[0]);
	}

	/**
	 * Child-to-header sync for the full-field stack children. A tick ticks the header once every
	 * sibling is ticked. An untick unticks the header, whose own listener then leaves the siblings
	 * alone because not all of them are ticked. When a header ticks several children at once, each
	 * child fires this listener, so the selection is recomputed once per changed box.
	 */
	private ItemListener createFullFieldStackCheckBoxesItemListener() {
		return new ItemListener()
		{
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					boolean doSelectAll = true;
					for (Iterator<JCheckBox> iter = fullFieldStackCheckBoxes.iterator(); iter.hasNext();) {
						JCheckBox cb = iter.next();
						if (!cb.isSelected()) {
							doSelectAll = false;
							break;
						}
					}
					if (doSelectAll && !fullFieldStackCheckBox.isSelected()) fullFieldStackCheckBox.setSelected(true);
				} else {
					if (fullFieldStackCheckBox.isSelected()) fullFieldStackCheckBox.setSelected(false);
				}
				initializeSelectedDataProducts();
			}
		};
	}

	/**
	 * Same child-to-header scheme for the full-field observation children.
	 */
	private ItemListener createFullFieldObservationCheckBoxesItemListener() {
		return new ItemListener()
		{
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					boolean doSelectAll = true;
					for (Iterator<JCheckBox> iter = fullFieldObservationCheckBoxes.iterator(); iter.hasNext();) {
						JCheckBox cb = iter.next();
						if (!cb.isSelected()) {
							doSelectAll = false;
							break;
						}
					}
					if (doSelectAll && !fullFieldObservationCheckBox.isSelected()) fullFieldObservationCheckBox.setSelected(true);
				} else {
					if (fullFieldObservationCheckBox.isSelected()) fullFieldObservationCheckBox.setSelected(false);
				}
				initializeSelectedDataProducts();
			}
		};
	}

	/**
	 * Same scheme for the region master children.
	 */
	private ItemListener createRegionMasterCheckBoxesItemListener() {
		return new ItemListener()
		{
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					boolean doSelectAll = true;
					for (Iterator<JCheckBox> iter = regionMasterCheckBoxes.iterator(); iter.hasNext();) {
						JCheckBox cb = iter.next();
						if (!cb.isSelected()) {
							doSelectAll = false;
							break;
						}
					}
					if (doSelectAll && !regionMasterCheckBox.isSelected()) regionMasterCheckBox.setSelected(true);
				} else {
					if (regionMasterCheckBox.isSelected()) regionMasterCheckBox.setSelected(false);
				}
				initializeSelectedDataProducts();
			}
		};
	}

	/**
	 * Same scheme for the region stack children.
	 */
	private ItemListener createRegionStackCheckBoxesItemListener() {
		return new ItemListener()
		{
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					boolean doSelectAll = true;
					for (Iterator<JCheckBox> iter = regionStackCheckBoxes.iterator(); iter.hasNext();) {
						JCheckBox cb = iter.next();
						if (!cb.isSelected()) {
							doSelectAll = false;
							break;
						}
					}
					if (doSelectAll && !regionStackCheckBox.isSelected()) regionStackCheckBox.setSelected(true);
				} else {
					if (regionStackCheckBox.isSelected()) regionStackCheckBox.setSelected(false);
				}
				initializeSelectedDataProducts();
			}
		};
	}

	/**
	 * Same scheme for the region observation children.
	 */
	private ItemListener createRegionObservationCheckBoxesItemListener() {
		return new ItemListener()
		{
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					boolean doSelectAll = true;
					for (Iterator<JCheckBox> iter = regionObservationCheckBoxes.iterator(); iter.hasNext();) {
						JCheckBox cb = iter.next();
						if (!cb.isSelected()) {
							doSelectAll = false;
							break;
						}
					}
					if (doSelectAll && !regionObservationCheckBox.isSelected()) regionObservationCheckBox.setSelected(true);
				} else {
					if (regionObservationCheckBox.isSelected()) regionObservationCheckBox.setSelected(false);
				}
				initializeSelectedDataProducts();
			}
		};
	}

	/**
	 * Band boxes only affect matching, so any change just recomputes the selection.
	 */
	private ItemListener createBandCheckBoxesItemListener() {
		return new ItemListener()
		{
			public void itemStateChanged(ItemEvent e) {
				initializeSelectedDataProducts();
			}
		};
	}

	/**
	 * Lays out three rows in this panel's GridBagLayout: the label, the scroll pane holding the
	 * products panel, and the bands panel.
	 */
	private void initLayout() {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(2,2,2,2);

		gbc.gridx = 0; gbc.gridy = 0;
		gbc.weightx = 0; gbc.weighty = 0;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		add(dataProductsLabel,gbc);

		gbc.gridy++;
		gbc.weightx = 1; gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// The scroll pane takes all spare space in both directions. A new one is made on each
		// rebuild, because removeAll discarded the previous one.
		add(new JScrollPane(dataProductsPanel),gbc);

		gbc.gridy++;
		gbc.weightx = 1; gbc.weighty = 0;
		// fill goes back to NONE so the bands panel keeps its preferred size instead of
		// stretching.
		gbc.fill = GridBagConstraints.NONE;
		add(bandsPanel,gbc);
	}

	/**
	 * Lays out the Region section, then the Full Field section. The two section header rows are
	 * always added. A source sub-header and its children are added only when that source has
	 * descriptions in the section. Indentation uses rigid areas the size of an empty checkbox: one
	 * for a sub-header, two for a child.
	 */
	private void initDataProductsPanelLayout() {
		String[] regionMasterTitles = this.filterShortDescriptions(dataProducts,false,"master");
		String[] regionStackTitles = this.filterShortDescriptions(dataProducts,false,"stack");
		String[] regionObservationTitles = this.filterShortDescriptions(dataProducts,false,"observation");
		String[] fullFieldStackTitles = this.filterShortDescriptions(dataProducts,true,"stack");
		String[] fullFieldObservationTitles = this.filterShortDescriptions(dataProducts,true,"observation");

		// Replaces the GridBagLayout set in the constructor with a vertical box layout, one row
		// panel per line.
		dataProductsPanel.setLayout(new BoxLayout(dataProductsPanel,BoxLayout.PAGE_AXIS));
		Dimension s = new JCheckBox().getMinimumSize();

		JPanel p;
		JCheckBox cb;

		// Each row is a horizontal panel; alignmentX 0 keeps the rows flush left in the vertical
		// box.
		p = new JPanel();
		p.setAlignmentX(0);
		p.setBorder(BorderFactory.createEmptyBorder());
		p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
		p.setOpaque(false);
		p.add(regionCheckBox);
		dataProductsPanel.add(p);

		if (regionMasterTitles.length > 0) {
			p = new JPanel();
			p.setAlignmentX(0);
			p.setBorder(BorderFactory.createEmptyBorder());
			p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
			p.setOpaque(false);
			p.add(Box.createRigidArea(s));
			p.add(regionMasterCheckBox);
			dataProductsPanel.add(p);

			for (int i = 0; i < regionMasterTitles.length; i++) {
				p = new JPanel();
				p.setAlignmentX(0);
				p.setBorder(BorderFactory.createEmptyBorder());
				p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
				p.setOpaque(false);

				// Each new child box is wired to the shared listener and recorded in its list,
				// where the header listeners and the selection pass find it.
				cb = new JCheckBox(regionMasterTitles[i]);
				cb.setFont(mainFont);
				cb.setOpaque(false);
				cb.addItemListener(regionMasterCheckBoxesItemListener);
				regionMasterCheckBoxes.add(cb);

				p.add(Box.createRigidArea(s));
				p.add(Box.createRigidArea(s));
				p.add(cb);
				dataProductsPanel.add(p);
			}
		}

		if (regionStackTitles.length > 0) {
			p = new JPanel();
			p.setAlignmentX(0);
			p.setBorder(BorderFactory.createEmptyBorder());
			p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
			p.setOpaque(false);
			p.add(Box.createRigidArea(s));
			p.add(regionStackCheckBox);
			dataProductsPanel.add(p);

			for (int i = 0; i < regionStackTitles.length; i++) {
				p = new JPanel();
				p.setAlignmentX(0);
				p.setBorder(BorderFactory.createEmptyBorder());
				p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
				p.setOpaque(false);

				cb = new JCheckBox(regionStackTitles[i]);
				cb.setFont(mainFont);
				cb.setOpaque(false);
				cb.addItemListener(regionStackCheckBoxesItemListener);
				regionStackCheckBoxes.add(cb);

				p.add(Box.createRigidArea(s));
				p.add(Box.createRigidArea(s));
				p.add(cb);
				dataProductsPanel.add(p);
			}
		}

		if (regionObservationTitles.length > 0) {
			p = new JPanel();
			p.setAlignmentX(0);
			p.setBorder(BorderFactory.createEmptyBorder());
			p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
			p.setOpaque(false);
			p.add(Box.createRigidArea(s));
			p.add(regionObservationCheckBox);
			dataProductsPanel.add(p);

			for (int i = 0; i < regionObservationTitles.length; i++) {
				p = new JPanel();
				p.setAlignmentX(0);
				p.setBorder(BorderFactory.createEmptyBorder());
				p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
				p.setOpaque(false);

				cb = new JCheckBox(regionObservationTitles[i]);
				cb.setFont(mainFont);
				cb.setOpaque(false);
				cb.addItemListener(regionObservationCheckBoxesItemListener);
				regionObservationCheckBoxes.add(cb);

				p.add(Box.createRigidArea(s));
				p.add(Box.createRigidArea(s));
				p.add(cb);
				dataProductsPanel.add(p);
			}
		}

		p = new JPanel();
		p.setAlignmentX(0);
		p.setBorder(BorderFactory.createEmptyBorder());
		p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
		p.setOpaque(false);
		p.add(fullFieldCheckBox);
		dataProductsPanel.add(p);

		if (fullFieldStackTitles.length > 0) {
			p = new JPanel();
			p.setAlignmentX(0);
			p.setBorder(BorderFactory.createEmptyBorder());
			p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
			p.setOpaque(false);
			p.add(Box.createRigidArea(s));
			p.add(fullFieldStackCheckBox);
			dataProductsPanel.add(p);

			for (int i = 0; i < fullFieldStackTitles.length; i++) {
				p = new JPanel();
				p.setAlignmentX(0);
				p.setBorder(BorderFactory.createEmptyBorder());
				p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
				p.setOpaque(false);

				cb = new JCheckBox(fullFieldStackTitles[i]);
				cb.setFont(mainFont);
				cb.setOpaque(false);
				cb.addItemListener(fullFieldStackCheckBoxesItemListener);
				fullFieldStackCheckBoxes.add(cb);

				p.add(Box.createRigidArea(s));
				p.add(Box.createRigidArea(s));
				p.add(cb);
				dataProductsPanel.add(p);
			}
		}

		if (fullFieldObservationTitles.length > 0) {
			p = new JPanel();
			p.setAlignmentX(0);
			p.setBorder(BorderFactory.createEmptyBorder());
			p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
			p.setOpaque(false);
			p.add(Box.createRigidArea(s));
			p.add(fullFieldObservationCheckBox);
			dataProductsPanel.add(p);

			for (int i = 0; i < fullFieldObservationTitles.length; i++) {
				p = new JPanel();
				p.setAlignmentX(0);
				p.setBorder(BorderFactory.createEmptyBorder());
				p.setLayout(new BoxLayout(p,BoxLayout.LINE_AXIS));
				p.setOpaque(false);

				cb = new JCheckBox(fullFieldObservationTitles[i]);
				cb.setFont(mainFont);
				cb.setOpaque(false);
				cb.addItemListener(fullFieldObservationCheckBoxesItemListener);
				fullFieldObservationCheckBoxes.add(cb);

				p.add(Box.createRigidArea(s));
				p.add(Box.createRigidArea(s));
				p.add(cb);
				dataProductsPanel.add(p);
			}
		}
	}

	/**
	 * Puts the label on row 0 spanning three columns, then the band boxes two per row from row 1.
	 * Example with five bands: indices 0 and 1 go to row 1, indices 2 and 3 to row 2, and index 4
	 * to row 3, column 0.
	 */
	protected void initBandsPanelLayout() {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(0,2,2,2);

		gbc.gridx = 0; gbc.gridy = 0;
		gbc.weightx = 0; gbc.weighty = 0;
		gbc.gridwidth = 3;
		gbc.anchor = GridBagConstraints.LINE_START;
		bandsPanel.add(bandsLabel,gbc);

		String[] bands = filterBands(dataProducts);
		JCheckBox cb;
		int columns = 2;

		gbc.gridwidth = 1;
		gbc.gridy++;
		for (int i = 0; i < bands.length; i++) {
			cb = new JCheckBox(bandNames.getProperty(bands[i],bands[i]));
			cb.setBorder(null); cb.setFont(mainFont); cb.setOpaque(false);
			// The broad and wide boxes start ticked. The listener is added afterward, so no event
			// fires here; the rebuild recomputes the selection once all boxes exist.
			if ("b".equals(bands[i]) || "w".equals(bands[i])) cb.setSelected(true);
			cb.addItemListener(bandCheckBoxesItemListener);
			gbc.gridx = i % columns;
			bandsPanel.add(cb,gbc);
			bandCheckBoxes.add(cb);
			// Moves to the next row after every second box.
			if ((i+1) % columns == 0) gbc.gridy++;
		}

		// An empty label in column 2 with weightx 1 takes the spare width, keeping the band boxes
		// at the left.
		gbc.gridx = 2; gbc.gridy = 0;
		gbc.weightx = 1;
		bandsPanel.add(new JLabel(""),gbc);
	}
}
