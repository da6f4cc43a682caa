/*
 * Builds a Swing panel for choosing preview images from a set of data products: a source region or
 * field type from radio buttons, energy bands from checkboxes, a blocking factor, and an image
 * scale. Setting the products fires DATA_PRODUCTS_PROPERTY, whose listener rebuilds every widget
 * from the JPEG-image products. setFilenames then supplies the map from product to file names,
 * enables the types present in it and selects the first one. updateSelections enables the matching
 * bands and blocking factors, and updateFileNames collects the file names for the current choices
 * and fires "selectedFileNames". Most listeners share selectedFileTypeIndex, fileNameMap,
 * previousBandSelection and lastSelectedBlkf.
 */
package edu.harvard.cda.cscgui.cscview.results.preview;

import edu.harvard.cda.cscattributes.DataProduct;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import static java.util.logging.Level.FINER;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.SoftBevelBorder;

/**
 * Callers rebuild the panel through setDataProducts, then feed it file names through setFilenames;
 * the getters read the state those calls leave behind.
 */
public class SourcePreviewSelector extends JPanel {

    private static final Logger LOGGER = Logger.getLogger(SourcePreviewSelector.class.getCanonicalName());

    JPanel bandPanel;
    JPanel blkfPanel;
    JPanel productTypePanel;

    JLabel blkfLabel;
    JLabel scaleLabel;

    List<String> fileTypes = new ArrayList<>();
    List<String> fileTypeNames = new ArrayList<>();

    static int FIRST_FULL_FIELD = 3;
    // Index of the first full field entry in fileTypes.
    int firstFullField = 0;

    /**
     * Blocking factors are offered in this order, but only those with a product in fileNameMap for
     * the selected type are put in the combo box.
     */
    Integer blkfs[] = {12, 5, 4, 2, 1};
    DefaultComboBoxModel blkfComboBoxModel;
    JComboBox blkfComboBox;
    /**
     * bandInitials, bandNames, bandLabels, bandChoice and previousBandSelection are parallel:
     * index i in each refers to the same band, so their lengths must match.
     */
    String bandInitials[] = {"w", "b", "h", "m", "s", "u"};
    String bandNames[] = {
        "Wide",
        "Broad",
        "Hard",
        "Medium",
        "Soft",
        "Ultrasoft"
    };
    String bandLabels[] = {
        "wide [HRC]",
        "broad [ACIS]",
        "hard [ACIS]",
        "medium [ACIS]",
        "soft [ACIS]",
        "ultrasoft [ACIS]"
    };
    JRadioButton fileTypeButton[];
    JCheckBox bandChoice[];

    // Map of possible selections: to get selectedFileNames
    Map<DataProduct,Set<String>> fileNameMap;
    /**
     * Rebuilt from scratch by updateFileNames each time a type, band or blocking factor changes.
     */
    List<String> selectedFileNames;

    /**
     * Parallel to scaleValues: the chosen index picks the value, with fractions stored as the
     * negated denominator, so "1/3" at index 1 gives -3 and "2" gives 2.
     */
    String scaleOptions[] = {"1/4", "1/3", "1/2", "1", "2", "3", "4"};
    int scaleValues[] = {-4, -3, -2, 1, 2, 3, 4};
    String scaleDefault = "1";
    DefaultComboBoxModel scaleComboBoxModel;
    JComboBox scaleComboBox;
    /**
     * Remembers the scale string chosen for each file type, so switching back to a type restores
     * its scale.
     */
    Map<String,String> fileTypeScale;
    /**
     * Index into fileTypes and fileTypeButton of the chosen type, or -1 when none is chosen;
     * updateSelections and updateFileNames do nothing type-specific while it is -1.
     */
    int selectedFileTypeIndex;
    /**
     * Which bands the user last left checked, reapplied when the file type changes.
     */
    boolean previousBandSelection[];
    /**
     * Starts at 0, which is not in blkfs, so the first updateSelections falls back to the first
     * available factor; it becomes null when the combo box has no selection.
     */
    Integer lastSelectedBlkf;
    List<DataProduct> dataProducts = new ArrayList<>();
    DataProduct selectedProduct;    // key into fileNameMap

    /**
     * Constructor
     */
    public SourcePreviewSelector(DataProduct[] products) {
        super();
        init();
        initLayout();
        clear();
        // Registered before setDataProducts is called, so the event that call fires runs this
        // listener and builds the widgets from the new products.
        addPropertyChangeListener("DATA_PRODUCTS_PROPERTY", new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent pce) { // Rebuild the panel for the new products
                    // removeAll is needed because initLayout adds the freshly built components
                    // again; without it the old panels would stay on screen.
                    removeAll();
                    init();
                    initLayout();
                    clear();
                }
            });
        setDataProducts(products);
    }

    public void setDataProducts(DataProduct[] products) {
        // The old value is an array and the new value a list, which never compare equal, so the
        // property change fires on each call, even for the same products.
        DataProduct[] oldValue = dataProducts.toArray(new DataProduct[0]);
        dataProducts.clear();
        dataProducts.addAll(Arrays.asList(products));
        firePropertyChange("DATA_PRODUCTS_PROPERTY", oldValue, dataProducts);
    }

    private void init() {
        selectedFileNames = new ArrayList<>();
        selectedProduct = null;
        selectedFileTypeIndex = -1;
        // 0 is not a blocking factor offered in blkfs, so no stale factor can be kept on the first
        // type selection.
        lastSelectedBlkf = 0;

        // Create file type lists and file type button list

        // Assemble keys and names of small fields and full fields separately;
        // show small fields first then full fields.
        List<String> smallFieldTypes = new ArrayList<>();
        // Small fields and full fields are gathered apart so that all small fields come first in
        // fileTypes and the full fields after them.
        List<String> fullFieldTypes = new ArrayList<>();
        fileTypes.clear();
        List<String> fullFieldNames = new ArrayList<>();
        List<String> smallFieldNames = new ArrayList<>();
        fileTypeNames.clear();
        firstFullField = 0;
        ActionListener fileTypeListener;

        // Only "JPEG image" products become choices. Types are deduplicated and kept in first-seen
        // order, each named by the short description of its first product.
        for (DataProduct product : dataProducts) {
            if (LOGGER.isLoggable(FINER)) {
                LOGGER.log(FINER, product.getProductType()+"");
            }
            // Products in any other file format never become a choice, so they get no button.
            if ("JPEG image".equals(product.getFileFormat())) {
                String productType = product.getProductType();
                String shortDescription = product.getShortDescription();
                if (product.isFullField()) {
                    if (LOGGER.isLoggable(FINER)) {
                        LOGGER.log(FINER, "full field");
                    }
                    if (!fullFieldTypes.contains(productType)) {
                        fullFieldTypes.add(productType);
                        fullFieldNames.add(shortDescription);
                    }
                } else {
                    if (LOGGER.isLoggable(FINER)) {
                        LOGGER.log(FINER, "not full field");
                    }
                    if (!smallFieldTypes.contains(productType)) {
                        smallFieldTypes.add(productType);
                        // Counts distinct small-field types, so after the loop it is the index in
                        // fileTypes where full fields begin; for 2 small and 1 full type,
                        // fileTypes is [s1, s2, f1] and firstFullField is 2.
                        firstFullField++;
                        smallFieldNames.add(shortDescription);
                    }
                }
            }
        }
        fileTypes.addAll(smallFieldTypes);
        fileTypes.addAll(fullFieldTypes);
        fileTypeNames.addAll(smallFieldNames);
        fileTypeNames.addAll(fullFieldNames);

        // Create and initialize a listener for the file type buttons.
        fileTypeListener = new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae) {
                    // The ButtonGroup allows at most one selected button, so the loop stops at the
                    // first selected one it finds.
                    selectedFileTypeIndex = -1;
                    for (int i = 0; selectedFileTypeIndex < 0 && i < fileTypes.size(); i++) {
                        if (fileTypeButton[i].isSelected()) {
                            selectedFileTypeIndex = i;
                        }
                    }
                    // Bands and blocking factors must be refreshed for the new type before
                    // updateFileNames reads them, or names would be built from the previous type's
                    // choices.
                    updateSelections();
                    updateFileNames();
                }
            };
        
        // Rebuilt on every init, so its length always equals the size of fileTypes from the same
        // pass.
        fileTypeButton = new JRadioButton[fileTypes.size()];
        Font font = new Font("SansSerif", Font.PLAIN, 12);
        ButtonGroup buttonGroup = new ButtonGroup();
        for (int i = 0; i < fileTypes.size(); i++) {
            // Button i is labelled with fileTypeNames[i]. This lines up with fileTypes[i] because
            // one name is added with each new product type.
            fileTypeButton[i] = new JRadioButton(fileTypeNames.get(i));
            buttonGroup.add(fileTypeButton[i]);
            fileTypeButton[i].setOpaque(false);
            fileTypeButton[i].setFont(font);
            fileTypeButton[i].setBorder(null);
            fileTypeButton[i].addActionListener(fileTypeListener);
        }

        // ActionListener for band checkboxes: single listener for all
        ActionListener bandListener = new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae) {
                    // Verify that at least one checkbox is checked.
                    boolean any = false;
                    // Counts any selected checkbox, enabled or not, when deciding whether a band
                    // remains.
                    for (int i = 0; !any && i < bandInitials.length; i++) {
                        any = bandChoice[i].isSelected();
                    }
                    if (!any) {
                        JOptionPane.showMessageDialog(
                                null,
                                "At least one band needs to remain selected.",
                                "No bands selected",
                                JOptionPane.INFORMATION_MESSAGE
                        );
                        // Re-checking the box that was just cleared keeps at least one band
                        // selected, and no file names are recomputed in that case.
                        if (ae.getSource() instanceof JCheckBox) {
                            ((JCheckBox)ae.getSource()).setSelected(true);
                        }
                    } else {
                        // Save current band selection as previous.
                        for (int i = 0; i < bandInitials.length; i++) {
                            // Only the clicked box's entry is recorded; the other entries keep
                            // their earlier values.
                            if (bandChoice[i].equals(ae.getSource())) {
                                previousBandSelection[i] = bandChoice[i].isSelected();
                            }
                        }
                        updateFileNames();
                    }
                }
            };

        bandChoice = new JCheckBox[bandInitials.length];
        previousBandSelection = new boolean[bandInitials.length];
        for (int i = 0; i < bandInitials.length; i++) {
            bandChoice[i] = new JCheckBox(bandLabels[i]);
            bandChoice[i].setFont(font);
            bandChoice[i].setBorder(null);
            bandChoice[i].addActionListener(bandListener);
            bandChoice[i].setOpaque(false);
            // Starting all false makes the first updateSelections pick the first enabled band.
            previousBandSelection[i] = false;
        }

        // Create and initialize image scale choice.
        scaleComboBoxModel = new DefaultComboBoxModel<>(scaleOptions);
        // The scale list is fixed, unlike the blocking factors, and starts at scaleDefault.
        scaleComboBox = new JComboBox<>(scaleComboBoxModel);
        scaleComboBox.setOpaque(false);
        scaleComboBox.setSelectedItem(scaleDefault);
        scaleComboBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent arg0) {
                    // The old and new values differ, so listeners hear every scale change; the
                    // scale is stored for a type only while one is selected.
                    firePropertyChange("imageScale", false, true);
                    if (selectedFileTypeIndex > -1) {
                        String scale = (String) scaleComboBox.getSelectedItem();
                        String fileType = fileTypes.get(selectedFileTypeIndex);
                        fileTypeScale.put(fileType, scale);
                    }
                }
            });
        scaleLabel = new JLabel("Image Scale:");

        // Create and initialize blkf choice.
        blkfComboBoxModel = new DefaultComboBoxModel<>();
        // The model starts empty and is filled by updateSelections with the factors available for
        // the chosen type.
        blkfComboBox = new JComboBox<>(blkfComboBoxModel);
        blkfComboBox.setOpaque(false);
        blkfComboBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae) {
                    // getBlkf returns null while the combo box has no selection, for example after
                    // its model is emptied, and then no file names are rebuilt.
                    lastSelectedBlkf = getBlkf();
                    if (null != lastSelectedBlkf) {
                        updateFileNames();
                    }
                }
            });
        blkfLabel = new JLabel("Blocking Factor:");

        // Use a map from fileTypes to their selected scale option.
        fileTypeScale = new HashMap<>();
        // Every type starts at the default scale "1" until the user changes it while that type is
        // selected.
        for (int i = 0; i < fileTypes.size(); i++) {
            fileTypeScale.put(fileTypes.get(i), scaleDefault);
        }
    }

    /**
     * Initialize layout.
     */
    private void initLayout() {
        // Both sub-panels must exist before they are added to this panel's grid below.
        makeProductTypePanel();
        makeBandPanel();
        setLayout(new GridBagLayout());
        setOpaque(false);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 2, 8, 2);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 2;

        // Layout rows: 0 region panel and 1 band panel, each across two columns, 2 the blocking
        // factor label and combo box, 3 the scale label and combo box, 4 an empty filler.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.LINE_START;

        add(productTypePanel, gbc);

        gbc.gridy = 1;
        add(bandPanel, gbc);

        gbc.gridy = 2;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        add(blkfLabel, gbc);
        gbc.gridx = 1;
        add(blkfComboBox, gbc);

        gbc.gridy = 3;
        gbc.gridx = 0;
        add(scaleLabel, gbc);
        gbc.gridx = 1;
        add(scaleComboBox, gbc);

        gbc.gridy = 4;
        // The empty label in the last row takes all extra vertical space, keeping the controls at
        // the top.
        gbc.weighty = 1.0;
        add(new JLabel(""), gbc);
    }

    /**
     * Make the product type panel.
     */
    private void makeProductTypePanel() {
        // The buttons sit in one column under "Source Region:", with a "Full Field:" header
        // inserted before the first full-field type.
        productTypePanel = new JPanel();
        productTypePanel.setLayout(new GridBagLayout());
        productTypePanel.setOpaque(true);
        productTypePanel.setBackground(Color.white);
        productTypePanel.setBorder(
            new SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED)
        );

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 2, 2, 2);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 1;

        gbc.anchor = GridBagConstraints.LINE_START;
        productTypePanel.add(new JLabel("Source Region:"), gbc);
        gbc.gridy = 1;

        // Add file type (region/field) options panel.
        for (int i = 0; i < fileTypes.size(); i++) {

            // When this is the first full field button, add a header.
            if (i == firstFullField) {
                // With no full-field types firstFullField equals fileTypes.size(), so the loop
                // never reaches it and no header appears; with no small-field types it is 0 and
                // the header directly follows "Source Region:".
                gbc.insets = new Insets(5, 2, 2, 2);
                gbc.gridwidth = 3;
                gbc.gridx = 0;
                productTypePanel.add(new JLabel("Full Field:"), gbc);
                gbc.gridy++;
                gbc.insets = new Insets(0, 2, 2, 2);
            }

            // Regardless, add the button.
            gbc.gridwidth = 1;
            gbc.gridx = 0;
            productTypePanel.add(fileTypeButton[i], gbc);
            gbc.gridy++;
        }

        // An empty label with weightx 1 in column 3 takes the extra width so the buttons stay at
        // the left edge.
        gbc.gridy = 0;
        gbc.gridx = 3;
        gbc.weightx = 1.0;

        productTypePanel.add(new JLabel(""), gbc);
    }

    /**
     * Make bandpass panel.
     */
    private void makeBandPanel() {
        // A header row over one checkbox per band, in bandInitials order, with a filler label that
        // takes the extra width.
        bandPanel = new JPanel();
        bandPanel.setLayout(new GridBagLayout());
        bandPanel.setOpaque(false);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 2, 2, 2);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 3;

        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.LINE_START;
        bandPanel.add(new JLabel("Energy Band:"), gbc);

        gbc.gridy = 1;
        gbc.gridwidth = 1;
        // Add bandChoice checkboxes to panel
        for (int i = 0; i < bandInitials.length; i++) {
            // Each checkbox gets its own row in column 0, below the "Energy Band:" header.
            gbc.gridx = 0;
            bandPanel.add(bandChoice[i], gbc);
            gbc.gridy++;
        }

        gbc.gridy = 0;
        gbc.gridx = 2;
        gbc.weightx = 1.0;
        bandPanel.add(new JLabel(""), gbc);
    }

    /**
     * Clear the panel in preparation for new data.
     */
    public void clear() {

        // Dropping fileNameMap means no band or blocking factor can count as available until
        // setFilenames supplies a new map.
        selectedFileNames.clear();
        selectedProduct = null;
        fileNameMap = null;

        if (LOGGER.isLoggable(FINER)) {
            LOGGER.log(FINER, "clear");
        }
        for (int i = 0; i < fileTypes.size(); i++) {
            if (LOGGER.isLoggable(FINER)) {
                LOGGER.log(FINER, "clear: fileTypes["+i+"].setEnabled(false)");
            }
            fileTypeButton[i].setEnabled(false);
        }

        // Every control is disabled here; setFilenames and updateSelections re-enable only what
        // the new map supports.
        blkfComboBoxModel.removeAllElements();
        blkfLabel.setEnabled(false);
        blkfComboBox.setEnabled(false);
        scaleComboBox.setEnabled(false);
        scaleLabel.setEnabled(false);
        for (int i = 0; i < bandInitials.length; i++) {
            bandChoice[i].setEnabled(false);
        }

        // Listeners are told the selection is now empty; the old and new values differ, so the
        // event always fires.
        firePropertyChange("selectedFileNames", false, true);
    }

    /**
     * Get the list of selected filenames.
     * @return the selectedFileNames
     */
    public String[] getSelectedFileNames() {
        // A fresh array each call, so callers cannot change the panel's list through it.
        return selectedFileNames.toArray(new String[0]);
    }

    /**
     * @return the selectedProduct
     */
    public DataProduct getSelectedProduct() {
        return selectedProduct;
    }

    /**
     * Get a list of selected bands.
     * @return list of bands
     */
    public String[] getSelectedBands() {
        // Only enabled and selected bands count, since a checked box stays checked while a type
        // without that band is shown.
        List<String> selectedBands = new ArrayList<>();
        for (int i = 0; i < bandInitials.length; i++) {
            if (bandChoice[i].isEnabled() && bandChoice[i].isSelected()) {
                selectedBands.add(bandNames[i]);
            }
        }
        return selectedBands.toArray(new String[0]);
    }

    /**
     * Get the list of file types (regions/fields).
     * @return file types
     */
    public String[] getFileTypes() {
        // Small-field types come first, then full-field types, in the order of the buttons.
        return fileTypes.toArray(new String[fileTypes.size()]);
    }

    /**
     * Get the image scale: one of the values from the fixed list of choices.
     * @return image scale
     */
    public int getImageScale() {
        // The combo box is given scaleDefault in init, so in normal use the index points into
        // scaleValues.
        int index = scaleComboBox.getSelectedIndex();
        return scaleValues[index];
    }

    /**
     * On a change in file type, update the list of available bands and block factors.
     * Preserves band choice, if possible, and restores the stored scale.
     */
    private void updateSelections()  {

        // With no type selected nothing changes, so the previous band and blocking-factor state
        // stays on screen.
        if (selectedFileTypeIndex > -1) {
            String fileType = fileTypes.get(selectedFileTypeIndex);
            List<DataProduct> prods = dataProducts;
            // Update the availability of bandChoices.
            for (int i = 0; i < bandInitials.length; i++) {
                // A band is offered only when a product is found for this type and band and
                // fileNameMap has file names for it.
                DataProduct product = DataProduct.findProduct(fileType, bandInitials[i], null, prods);
                boolean enabled = (product != null) && (fileNameMap != null) && (fileNameMap.get(product) != null);
                bandChoice[i].setEnabled(enabled);
            }

            // Preload previous selection.
            boolean any = false;
            // Bands checked before are checked again; boxes not recorded keep whatever state they
            // had.
            for (int i = 0; i < bandInitials.length; i++) {
                if (previousBandSelection[i]) {
                    any = true;
                    bandChoice[i].setSelected(true);
                }
            }
            // Select the first choice if no previous selection is available.
            if (!any) {
                // With nothing remembered, the first enabled band is checked and recorded, so one
                // band is always chosen when any is available.
                for (int i = 0; i < bandInitials.length; i++) {
                    previousBandSelection[i] = false;
                }
                for (int i = 0; i < bandInitials.length; i++) {
                    if (bandChoice[i].isEnabled()) {
                        previousBandSelection[i] = true;
                        bandChoice[i].setSelected(true);
                        break;
                    }
                }
            }

            // Update available block factors to match the new type.
            Integer previousBlkf = lastSelectedBlkf;
            // The list is rebuilt in blkfs order with only the factors that have file names for
            // this type.
            blkfComboBoxModel.removeAllElements();
            for (int i = 0; i < blkfs.length; i++) {
                DataProduct product = DataProduct.findProduct(fileType, null, blkfs[i], prods);
                boolean available = (product != null) && (fileNameMap != null) && (fileNameMap.get(product) != null);
                if (available) {
                    blkfComboBoxModel.addElement(blkfs[i]);
                }
            }
            blkfComboBox.setEnabled(blkfComboBox.getItemCount() > 0);
            blkfLabel.setEnabled(blkfComboBox.getItemCount() > 0);

            // The previous factor is kept when the new type offers it; for a previous 5 with {12,
            // 4} available, 12 is selected instead.
            if (previousBlkf != null && blkfComboBoxModel.getIndexOf(previousBlkf) >= 0) {
                // Preserve blkf if possible.
                blkfComboBox.setSelectedItem(previousBlkf);
            } else {
                // Select the first choice if no previous blkf is available.
                if (blkfComboBox.getItemCount() > 0) {
                    blkfComboBox.setSelectedIndex(0);
                }
            }

            // Set the stored scale value.
            String scale = fileTypeScale.get(fileType);
            // Restores the scale last chosen for this type, "1" if it was never changed.
            scaleComboBox.setSelectedItem(scale);
        }
    }

    /**
     * Get filenames for the current selections of bands and block factor.
     */
    private void updateFileNames() {
        // Cleared first, so with no type selected the event below reports an empty list.
        selectedFileNames.clear();
        selectedProduct = null;

        // For each combination of band and block factor selected, add the corresponding filename.
        if (selectedFileTypeIndex >=0 ) {

            // Bands are gathered in bandInitials order, so the file names follow that order too.
            String fileType = fileTypes.get(selectedFileTypeIndex);
            List<String> bands = new ArrayList<>();
            for (int i = 0; i < bandInitials.length; i++) {
                // Add any selected bands that are enabled.
                if (bandChoice[i].isEnabled() && bandChoice[i].isSelected()) {
                    // Initials, not display names, are passed to findProduct here.
                    bands.add(bandInitials[i]);
                }
            }
            // May be null when no blocking factor is offered for the type.
            final Integer blkf = getBlkf();
            List<DataProduct> prods = dataProducts;
            // With no usable band the product is looked up without a band.
            if (0 == bands.size()) {
                selectedProduct = DataProduct.findProduct(fileType, null, blkf, dataProducts);
                selectedFileNames.addAll(fileNameMap.get(selectedProduct));
            } else {
                for (String band : bands) {
                    // Each band replaces selectedProduct, so it ends as the last band's product;
                    // with b and s checked it is the s product.
                    selectedProduct = DataProduct.findProduct(fileType, band, blkf, dataProducts);
                    selectedFileNames.addAll(fileNameMap.get(selectedProduct));
                }
            }
        }

        // The event fires after every rebuild, so listeners read getSelectedFileNames once the
        // list is complete.
        firePropertyChange("selectedFileNames", false, true);

        // Enable scale when there are filenames to go with it.
        scaleComboBox.setEnabled(selectedFileNames.size() > 0 );
        scaleLabel.setEnabled(selectedFileNames.size() > 0);
    }

    /**
     * Get the current blkf choice.
     * @return the selected blocking factor, or null if none is selected
     */
    private Integer getBlkf() {
        // Null while the combo box is empty or has no selection; otherwise the chosen factor from
        // blkfs.
        Integer blkf = null;
        if (blkfComboBox.getSelectedItem() != null) {
            blkf = (Integer) blkfComboBox.getSelectedItem();
        }
        return blkf;
    }

    /**
     * @param filenames the filenames to set
     */
    public void setFilenames(Map<DataProduct,Set<String>> filenames) {
        // clear resets every control before the new map is applied.
        clear();
        this.fileNameMap = filenames;
        if (this.fileNameMap != null) {

            // Create and apply a file type filter set to the available choices.
            Set<String> fileTypeFilter = new HashSet<>();
            // A type is enabled when any product in the map has it, whatever its band or blocking
            // factor.
            for (DataProduct product : this.fileNameMap.keySet()) {
                if (LOGGER.isLoggable(FINER)) {
                    LOGGER.log(FINER, "setFilenames: product.getProductType(): " + product.getProductType());
                }
                fileTypeFilter.add(product.getProductType());
            }

            for (int i = 0; i < fileTypes.size(); i++) {
                boolean enable = fileTypeFilter.contains(fileTypes.get(i));
                if (LOGGER.isLoggable(FINER)) {
                    LOGGER.log(FINER, "setFilenames: fileTypeButton["+i+"].setEnabled(" + enable + ")");
                }
                fileTypeButton[i].setEnabled(enable);
            }

            // The first enabled button is selected; with none enabled the index stays -1 and the
            // two updates below leave the names empty.
            selectedFileTypeIndex = -1;
            for (int i = 0; selectedFileTypeIndex == -1 && i < fileTypes.size(); i++) {
                if (fileTypeButton[i].isEnabled()) {
                    if (LOGGER.isLoggable(FINER)) {
                        LOGGER.log(FINER, "setFilenames: fileTypeButton["+i+"].setSelected(true)");
                    }
                    fileTypeButton[i].setSelected(true);
                    selectedFileTypeIndex = i;
                }
            }

            updateSelections();
            updateFileNames();
        }
    }

    /**
     * Returns the first band initial, in bandInitials order, that appears followed by "_" in the
     * name, e.g. "src_s_4_img" gives "s"; null when none appears.
     */
    public String findBand(String filenamefromFileList) {
        for (int i = 0; i < bandInitials.length; i++) {
            if (filenamefromFileList.contains(bandInitials[i] + "_")) {
                return bandInitials[i];
            }
        }
        return null;
    }

    /**
     * Looks for a factor between underscores in blkfs order, so "src_s_4_img" gives 4 and "_12_"
     * is never mistaken for "_1_"; null when none matches.
     */
    public Integer findBlkf(String filenamefromFileList) {
        for (int i = 0; i < blkfs.length; i++) {
            if (filenamefromFileList.contains("_" + blkfs[i] + "_")) {
                return blkfs[i];
            }
        }
        return null;
    }

}
