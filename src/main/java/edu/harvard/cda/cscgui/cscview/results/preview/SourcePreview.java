/*
 * Shows a window that previews one catalog source: its properties in a table, a selector of data
 * products and image files, and a paged two-column grid of preview images that can be saved to
 * disk. Setting a source fills the properties table and builds a dataset key from the dataset
 * columns of the first result row. It then resets the selector and starts a background
 * LoadImagesTask that fills the selector with the source's products. A change to the selector's
 * file selection resets paging and calls updateDisplay. updateDisplay cancels any earlier
 * retrieval and starts a RetrievePreviewImagesTask for the current page. Images come back through
 * addSourcePreviewDisplay, which caches them in the shared loaded-image map that saveFiles reads;
 * the status bar tracks both tasks.
 */
package edu.harvard.cda.cscgui.cscview.results.preview;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.results.ResultsTable;
import edu.harvard.cda.cscgui.cscview.results.ResultsTableModel;
import edu.harvard.cda.cscgui.cscview.task.LoadImagesTask;
import edu.harvard.cda.cscgui.cscview.task.RetrievePreviewImagesTask;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.CatalogContextPanel;
import edu.harvard.cda.cscgui.cscview.utils.StatusBar;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Frame for one source at a time; setSource can later point the same window at another source, and
 * closing it disposes the frame.
 */
public class SourcePreview extends JFrame {
    private static final String CLASSNAME 
        = edu.harvard.cda.cscgui.cscview.results.preview.SourcePreview.class
        .getCanonicalName();
    private static final Logger LOGGER
        = Logger.getLogger(CLASSNAME);

    ResultsTableModel sourceResultsTableModel;
    ResultsTable propertiesTable;
    CSCCatalog catalog;

    /**
     * Holds the joined key as a String, and setSourceInternal compares it to tell whether a new
     * call names the same source.
     */
    Object sourceDatasetId; // dataset id values of the source joined with "."
    /**
     * Cached selector scale, applied to every display panel created later in
     * addSourcePreviewDisplay.
     */
    int currentImageScale;
    CSCComponents comps = null;

    // Individual components
    SourcePreviewSelector selector;
    /**
     * Display panels of the page now shown; updateDisplay clears this list and the image-scale
     * listener walks it.
     */
    List<SourcePreviewDisplay> displays;
    JPanel displayPanel;
    JScrollPane displayScrollPane;    
    JButton nextPageButton;
    JButton previousPageButton;
    JLabel pageLabel;
    int selectedFilenamesOffset; // used in calculating the next page of images displayed
    int selectedFilenamesLength; // the number of images displayed on each page.
    JScrollPane propertiesScrollPane;
    DataProduct[] dataProducts;
    CatalogContextPanel catalogPanel;
	AbstractAction closeAction;
	AbstractAction saveAction;
	JMenuItem saveMenuItem;
    StatusBar statusBar;
    /**
     * Kept so that setting a new source can cancel the product search still running for the
     * previous one.
     */
    LoadImagesTask browseImagesTask;
    /**
     * Kept so that a new page or selection can cancel the retrieval still running for the previous
     * one.
     */
    RetrievePreviewImagesTask retrievePreviewImagesTask;

	public SourcePreview(CSCComponents comps, CSCCatalog catalog,
		Results results,
		DataProduct[] dataProducts) {
        super("Source Preview - CSCview");
        this.comps = comps;
        this.catalog = catalog;
        this.dataProducts = dataProducts;

        Color tabColor =
            (Color) UIManager.get("TabbedPane.contentAreaColor");
        if (tabColor != null) {
            getContentPane().setBackground(tabColor);
        }

        URL iconUrl = getClass().getResource("/images/cscicon.gif");
        ImageIcon image = new ImageIcon(iconUrl);
        setIconImage(image.getImage());
        setSize(600,600);
        setLocationByPlatform(true);
        
        // The order matters: createActions must precede createMenu, which attaches the actions to
        // the menu items, and setSourceInternal runs last because it calls updateDisplay, which
        // needs saveMenuItem and the components built in init.
        init();
        createActions();
        createMenu();
        initLayout();
        setSourceInternal(catalog, results, dataProducts);
        setVisible(true);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        // Paging starts at the first file, with pages of ten images used by the paging buttons and
        // by updateDisplay.
        selectedFilenamesOffset = 0;
        selectedFilenamesLength = 10;
    }

    private void init() {
        selector = new SourcePreviewSelector(dataProducts);
        // The scale is copied now so that displays added before any scale change still get the
        // selector's starting value.
        currentImageScale = selector.getImageScale();
        displays = new ArrayList<SourcePreviewDisplay>();

        displayPanel = new JPanel();
        displayPanel.setOpaque(false);
        // Zero rows with two columns lets the grid grow by as many rows as the page needs.
        displayPanel.setLayout(new GridLayout(0, 2));
        displayScrollPane = new JScrollPane(displayPanel);

        // Add the previous page button
        URL loadURL
            = getClass().getResource("/javax/help/plaf/basic/images/Back.gif");
        if (null == loadURL) {
            previousPageButton = new JButton("Prev");
        } else {
            previousPageButton = new JButton("Prev", new ImageIcon(loadURL, "Back"));
        }
        previousPageButton.setEnabled(false);

        // Add the next page button
        loadURL
            = getClass().getResource("/javax/help/plaf/basic/images/Forward.gif");
        if (null == loadURL) {
            nextPageButton = new JButton("Next");
        } else {
            nextPageButton = new JButton("Next", new ImageIcon(loadURL, "Forward"));
            }
        nextPageButton.setEnabled(false);

        pageLabel = new JLabel("");

        // Add paging controls to the top of the scroll pane using column header.
        // The controls are horizontally centered by putting them in a JPanel, 
        // which bigger than needed for the prev and next controls, plus the
        // label indicating current page info.
        JPanel topControlsPanel = new JPanel();
        topControlsPanel.add(previousPageButton);
        topControlsPanel.add(pageLabel);
        topControlsPanel.add(nextPageButton);
        // As the column header of the scroll pane, the paging controls stay fixed above the images
        // while the grid scrolls vertically.
        JViewport viewPort = new JViewport();
        viewPort.add(topControlsPanel);
        displayScrollPane.setColumnHeader(viewPort);

        propertiesTable = new ResultsTable(comps, null);
        propertiesTable.setOpaque(false);
        // Keep the column widths as they are; the table scrolls horizontally
        // instead of squeezing the columns to fit.
        propertiesTable.setAutoResizeMode(propertiesTable.AUTO_RESIZE_OFF);
        propertiesScrollPane = new JScrollPane(propertiesTable);
        // Setting both minimum and preferred height to 70 keeps the properties row small, since in
        // initLayout only the image row takes extra vertical space.
        propertiesScrollPane.setMinimumSize(new Dimension(70, 70));
        propertiesScrollPane.setPreferredSize(new Dimension(70, 70));

        catalogPanel = new CatalogContextPanel();

        statusBar = new StatusBar();

        nextPageButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Moves forward one page. For example, with 23 files and a page size of 10,
                    // going from offset 10 to 20 enables Prev (0 < 20) and disables Next (20 + 10
                    // is not below 23).
                    selectedFilenamesOffset += selectedFilenamesLength;
                    previousPageButton.setEnabled(
                        0 < selectedFilenamesOffset);
                    nextPageButton.setEnabled(
                        selectedFilenamesOffset + selectedFilenamesLength < selector.getSelectedFileNames().length);
                    updateDisplay();
                }
            });
        previousPageButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Mirror of the Next handler. Going back to offset 0 disables Prev, and Next
                    // is enabled whenever a later file exists.
                    selectedFilenamesOffset -= selectedFilenamesLength;
                    previousPageButton.setEnabled(
                        0 < selectedFilenamesOffset);
                    nextPageButton.setEnabled(
                        selectedFilenamesOffset + selectedFilenamesLength < selector.getSelectedFileNames().length);
                    updateDisplay();
                }
            });

        selector.addPropertyChangeListener("selectedFileNames",
                       new PropertyChangeListener() {
                       public void propertyChange(PropertyChangeEvent evt) {
                           // If image selection has changed then return
                           // the page offset to the start.
                           selectedFilenamesOffset = 0;
                           previousPageButton.setEnabled(false);
                           nextPageButton.setEnabled(false);
                           updateDisplay();
                       }
                   });
        selector.addPropertyChangeListener("imageScale",
                       new PropertyChangeListener() {
                       public void propertyChange(PropertyChangeEvent evt) {
                           // Only the panels already shown are rescaled here; panels added later
                           // pick up the new value through currentImageScale.
                           currentImageScale = selector.getImageScale();
                           for (SourcePreviewDisplay display : displays) {
                               display.setImageScale(currentImageScale);
                           }
                       }
                   });
    }

    /**
     * Rebuilds the image grid for the current page of the selector's files. It empties the grid,
     * cancels any retrieval in progress and starts a new one for the slice from
     * selectedFilenamesOffset to the page end. The images are then added one by one through
     * addSourcePreviewDisplay.
     */
    public void updateDisplay() {
        String[] selectedFileNames = selector.getSelectedFileNames();
        DataProduct selectedProduct = selector.getSelectedProduct();
        // Get the catalog product version
        String productSetVersion = catalog.getPackageRequestVersion();

        // If there is an odd number of images, and there are more than 2,
        // count one extra slot for the grid.
        int numSelectedImages = selectedFileNames.length;
        // For example, 5 files count as 6 slots, while 1 or 2 files stay as they are; the count
        // only decides whether the grid is left empty.
        int selectedImagesToDisplay = (numSelectedImages > 2 && numSelectedImages % 2 == 1) ? numSelectedImages + 1 : numSelectedImages;

        // Clearing both the list and the panel before the new retrieval starts means that only the
        // images for the new page are shown and rescaled.
        displays.clear();
        displayPanel.removeAll();
        // With no selected files, a blank label keeps the panel non-empty and no retrieval is
        // started.
        if (0 == selectedImagesToDisplay) {
            // Add a JLabel with no text
            displayPanel.add(new JLabel(""));
        } else {
            // Cancel any existing image retrieval
            if (null != retrievePreviewImagesTask) {
                // Passing false marks the old worker cancelled without interrupting a running
                // thread; the status bar is reset so its messages do not carry over to the new
                // task.
                retrievePreviewImagesTask.cancel(false);
                statusBar.clearStatus();
                statusBar.stopProgress();
            }
            // Retrieve the selected images
            retrievePreviewImagesTask =
                new RetrievePreviewImagesTask(comps.getAppProperties()
                    .getProperty("serverURLBase")
                    + "/csccli/retrieveFile",
                    Arrays.copyOfRange(selectedFileNames, selectedFilenamesOffset, calculatePageMaximum(selectedFileNames.length, selectedFilenamesOffset, selectedFilenamesLength)),
                    selectedProduct, productSetVersion, this);
            // Turns the worker's state changes into status and paging updates. The label uses the
            // file array captured at this call, while the Next test reads the selector's current
            // selection.
            retrievePreviewImagesTask.addPropertyChangeListener(new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        if ("state".equals(evt.getPropertyName())) {
                            if (SwingWorker.StateValue.DONE == evt.getNewValue()) {
                                statusBar.clearStatus();
                                statusBar.stopProgress();
                                previousPageButton.setEnabled(
                                    0 < selectedFilenamesOffset);
                                nextPageButton.setEnabled(
                                    selectedFilenamesOffset + selectedFilenamesLength < selector.getSelectedFileNames().length);
                                // For offset 20 of 23 files with pages of 10, this shows "Images
                                // 21 through 23 of 23".
                                pageLabel.setText("Images " + (selectedFilenamesOffset + 1) + " through " + calculatePageMaximum(selectedFileNames.length, selectedFilenamesOffset, selectedFilenamesLength) + " of " + selectedFileNames.length);
                            } else if (SwingWorker.StateValue.STARTED == evt.getNewValue()) {
                                pageLabel.setText("Images " + (selectedFilenamesOffset + 1) + " through " + calculatePageMaximum(selectedFileNames.length, selectedFilenamesOffset, selectedFilenamesLength) + " of " + selectedFileNames.length);
                                statusBar.setStatus("Retrieving images " + (selectedFilenamesOffset+1) + " through " + calculatePageMaximum(selectedFileNames.length, selectedFilenamesOffset, selectedFilenamesLength) + " of " + selectedFileNames.length);
                                statusBar.startProgress();
                            }
                        }
                    }
                });
            // Temporarily disable paging buttons; they will be
            // re-enabled at end of image retrieval.
            previousPageButton.setEnabled(false);
            // Disabling paging during a retrieval stops the offset from moving while a page is
            // loading; the DONE branch above turns the buttons back on.
            nextPageButton.setEnabled(false);
            retrievePreviewImagesTask.execute();
        }
        displayPanel.revalidate();

        // Saving covers every selected file, not just the current page, so it is enabled whenever
        // at least one file is selected.
        saveMenuItem.setEnabled((selectedFileNames.length > 0));
    }

    /**
     * Shared actions for the File menu; the close action disposes this frame only.
     */
    private void createActions() {
		closeAction = new AbstractAction("Close") {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			};
		saveAction = new AbstractAction("Save File") {
				public void actionPerformed(ActionEvent e) {
					saveFiles();
				}
			};
	}

    private void createMenu() {
		JMenuItem closeItem = new JMenuItem("Close");
		closeItem.addActionListener(closeAction);
		// The platform's menu shortcut modifier is used, so Close is W and Save is S with that
		// modifier.
		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_W,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
		closeItem.setAccelerator(ks);

		saveMenuItem = new JMenuItem("Save");
		saveMenuItem.addActionListener(saveAction);
		// Save stays off until updateDisplay finds at least one selected file.
		saveMenuItem.setEnabled(false);
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_S,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
		saveMenuItem.setAccelerator(ks);
 
		JMenu fileMenu = new JMenu("File");
		fileMenu.add(saveMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(closeItem);
 
		JMenuBar bar = new JMenuBar();
		bar.add(fileMenu);
		setJMenuBar(bar);
	}
    
	/**
	 * Lays out four rows: the catalog panel, the properties table, then the selector, a vertical
	 * separator and the image grid, and finally the status bar. Only the image grid has both
	 * weights set to 1, so it takes the extra width and height when the window is resized.
	 */
	private void initLayout() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        getContentPane().setLayout(new GridBagLayout());

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 0.;
        gbc.gridwidth = 3;
        gbc.fill = GridBagConstraints.BOTH;
        getContentPane().add(catalogPanel, gbc);

        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.;
        gbc.gridwidth = 3;
        getContentPane().add(propertiesScrollPane, gbc);

        gbc.gridy = 2;
        gbc.weightx = 0.;
        gbc.weighty = 1.0;
        gbc.gridwidth = 1;
        // The selector column has no horizontal weight, so it keeps its preferred width while the
        // row still grows vertically.
        getContentPane().add(selector, gbc);

        gbc.gridx = 1;
        getContentPane().add(new JSeparator(JSeparator.VERTICAL), gbc);
        gbc.gridx = 2;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        getContentPane().add(displayScrollPane, gbc);

        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 3;
        getContentPane().add(statusBar, gbc);
    }

    /**
     * Returns the dotted dataset key of the source now shown, or null until a source with dataset
     * columns has been set.
     */
    public Object getDatasetId() {
        return this.sourceDatasetId;
    }

    /**
     * Stores the given catalog and products in the fields. It then loads the source using the
     * current catalog and data product list from comps, which can differ from the arguments.
     */
    public void setSource(CSCCatalog newCatalog, Results newSourceResults, DataProduct[] newDataProducts) {
        this.comps = this.comps;
        this.catalog = newCatalog;
        this.dataProducts = newDataProducts;
        setSourceInternal(this.comps.getCurrentCatalog(), newSourceResults, this.comps.getDataProductList().toArray(new DataProduct[0]));
    }

    /**
     * Loads a source into the window: it resets the properties table and, unless the dataset key
     * matches the source already shown, resets the selector and starts the product search. It
     * returns early, with the selector cleared and Save off, when the results have no dataset
     * column.
     */
    private void setSourceInternal(CSCCatalog newCatalog, Results newSourceResults, DataProduct[] newDataProducts) {
        // Any product search for the previous source is cancelled first, so its late results do
        // not reach the selector that is about to be reset.
        if (null != this.browseImagesTask) {
            this.browseImagesTask.cancel(false);
            this.statusBar.clearStatus();
            this.statusBar.stopProgress();
        }
        this.catalogPanel.setCatalog(newCatalog);
		Results results = null;
		if (newSourceResults != null) {
			results = newSourceResults;
		}
		// The table is rebuilt even when the source turns out to be the same one, so its
		// properties always reflect the latest results.
		this.sourceResultsTableModel = new ResultsTableModel(results, null, false);
        this.propertiesTable.setSortableModel(this.sourceResultsTableModel);
		TableUtils.initColumnSizes(this.propertiesTable);
        if (this.sourceResultsTableModel.getDatasetColumn() < 0) {
            JOptionPane.showMessageDialog(null, "There are no products associated with this source.", "No products for source", JOptionPane.ERROR_MESSAGE);
            this.selector.clear();
            this.saveMenuItem.setEnabled(false);
            return;
        }
        
		int[] obsColumns =
			(sourceResultsTableModel == null)
			? new int[0] : sourceResultsTableModel.getDatasetColumns();

		Object[] datasetId = null;
		if (obsColumns.length > 0) {
			// Take the id from the first row of the results; the table
			// holds a single source.
            datasetId = new Object[obsColumns.length];
            // Each dataset column is read from row 0 only.
            for (int i = 0; i < obsColumns.length; i++) {
                datasetId[i] = results.getValueAt(0, obsColumns[i]);
            }
		}

		// There isn't anything we can do if we don't have an obsId.
		if (datasetId == null) {
            JOptionPane.showMessageDialog(null, "There are no products associated with this source. If you are using 'Current Database', try rerunning your query.", "No products for source", JOptionPane.ERROR_MESSAGE);
            selector.clear();
            this.saveMenuItem.setEnabled(false);
			return;
        }

        // Joins the non-null ids with dots; for example, values 1234, null and 5 give the key
        // "1234.5".
        StringBuilder sb = new StringBuilder();
        for (Object obj : datasetId) {
            if (obj != null) {
                if (sb.length() > 0) {
                    sb.append(".");
                }
                sb.append(obj.toString());
            }
        }
        String datasetKey = sb.toString();

        // If it's the same source, we don't need to do anything else.
		if (datasetKey.equals(this.sourceDatasetId)) {
			return;
		}

		// Set the sourceDatasetId and update the selector.
		this.sourceDatasetId = datasetKey;

		// Clear the selector and reset the products
        selector.clear();
		this.selector.setDataProducts(newDataProducts);
        // Called right after the selector is cleared, so the image grid empties until the new
        // products are loaded and a selection is made.
        updateDisplay();

		// Request the preview images of this dataset
        CSCCatalog datasetCatalog = newCatalog;
        Object firstDataset = datasetKey;
        // Asks for four preview image types for the dataset; catalogs other than version 1 get
        // three more stacked types, seven in all.
        L3CatalogPackageRequest pkgRequest = new L3CatalogPackageRequest();
        // Set the product version
        pkgRequest.setVersion(newCatalog.getPackageRequestVersion());
		pkgRequest.add(firstDataset.toString(),  "ecorrimg_jpg");
		pkgRequest.add(firstDataset.toString(),  "psf_jpg");
		pkgRequest.add(firstDataset.toString(),  "regimg_jpg");
		pkgRequest.add(firstDataset.toString(), "reg3img_jpg");
        // If this is not a version 1 catalog
        if (!newCatalog.isVersion1()) {
            pkgRequest.add(firstDataset.toString(), "stkecorrimg_jpg");
            pkgRequest.add(firstDataset.toString(), "stkregimg_jpg");
            pkgRequest.add(firstDataset.toString(), "stkregimg3_jpg");
		}

        // Now that the data products have been loaded, load
        // the images for each package request.
        this.browseImagesTask =
            new LoadImagesTask(this.comps.getAppProperties()
                .getProperty("serverURLBase"),
                new L3CatalogPackageRequest[] {pkgRequest},
                Arrays.asList(newDataProducts),
                this.selector);
        // Only reports progress in the status bar; the loaded products go to the selector passed
        // to the task.
        this.browseImagesTask.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    if ("state".equals(evt.getPropertyName())) {
                        if (SwingWorker.StateValue.DONE == evt.getNewValue()) {
                            statusBar.clearStatus();
                            statusBar.stopProgress();
                        } else if (SwingWorker.StateValue.STARTED == evt.getNewValue()) {
                            statusBar.setStatus("Searching...");
                            statusBar.startProgress();
                        }
                    }
                }
            });
        this.browseImagesTask.execute();
    }

    /**
     * Writes every selected image to disk as JPEG, taking each image from the shared cache that
     * addSourcePreviewDisplay fills. The save dialog is offered the first file name, but only the
     * folder of the chosen file is used; each image is written there under its own name.
     */
    private void saveFiles() {
        String[] selectedFileNames = selector.getSelectedFileNames();
        if (selectedFileNames.length == 0) return; // shouldn't happen
        String title = (selectedFileNames.length == 1)
            ? "Save Image"
            : "Save " + selectedFileNames.length + " Images";
        ConcurrentHashMap loadedImages = comps.getLoadedImages();
        File dest = this.comps.getFileManager().getSaveFile(title,
            selectedFileNames[0]);
        if (dest == null) {
            comps.getStatusBar().setStatus("Save canceled");
            // this isn't a real error, so no pop-up.
            return;
        }
        File dir = dest.getParentFile();
        int saved = 0;
        for (int i = 0; i < selectedFileNames.length; i++) {
            // Images never retrieved into the cache, for example those on pages not yet viewed,
            // are reported one by one and skipped.
            BufferedImage image = (BufferedImage) loadedImages.get(selectedFileNames[i]);
            if (image == null) {
                JOptionPane.showMessageDialog(null,
                    "Unable to save file " + selectedFileNames[i] +".",
                    "Save error",
                    JOptionPane.ERROR_MESSAGE);
                continue;
            }
            File outFile = new File(dir, selectedFileNames[i]);
            // Only files after the first are checked for overwrite here; cancelling stops the
            // loop, and files already written stay saved.
            if ((i > 0) && (outFile.exists())) {
                int rc = JOptionPane.showConfirmDialog(null,
                    "The file " + selectedFileNames[i] +" exists and will be"
                        + " overwritten.",
                    "File exists",
                    JOptionPane.OK_CANCEL_OPTION);
                if (rc != JOptionPane.OK_OPTION) {
                    // When some files were already written, the summary status after the loop
                    // reports them instead.
                    if (saved == 0) {
                        comps.getStatusBar().setStatus("Save canceled");
                        // no pop-up because a cancel isn't a real error
                    } // else the main message will say how many were saved
                    break;
                }
            }
            try {
                // A failed write shows a dialog and the loop goes on with the next file, so one
                // bad file does not stop the rest.
                ImageIO.write(image, "jpeg", outFile);
                ++saved;               
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null,
                    "Error trying to save image.",
                    "Save error",
                    JOptionPane.ERROR_MESSAGE);
                System.out.println(e);
            }
        }
        // The status shows how many images were written, for example "3 images saved"; nothing is
        // shown when none were written.
        if (saved > 0) {
            String statusText = (saved == 1)
                ? "Image saved"
                : saved + " images saved";
            comps.getStatusBar().setStatus(statusText);
        }
    }
	                    
	/**
	 * Header renderer that draws each header as a centred label styled like the properties table
	 * header. It reads propertiesTable when built, so it must be created after init.
	 */
	public class SPHeaderRenderer implements TableCellRenderer {
		private Border border;
		private JLabel label;
        
		public SPHeaderRenderer() {
			border = UIManager.getBorder("TableHeader.cellBorder");
			label = new JLabel();
			label.setHorizontalAlignment(SwingConstants.CENTER);
			JTableHeader tableHeader = propertiesTable.getTableHeader();
			label.setForeground(tableHeader.getForeground());
			label.setBackground(tableHeader.getBackground());
			label.setFont(tableHeader.getFont());
			label.setBorder(border);
		}
 
		public Component getTableCellRendererComponent(final JTable table,
				final Object value, final boolean isSelected, final boolean hasFocus,
				final int row, final int column) {
			// One label is reused for every header cell, so the text is reset on each call and
			// null shows as empty.
			label.setText((value == null) ? "" : value.toString());
			return label;
		}
	}
    /**
     * Adds one image panel to the grid at the current scale and stores a non-null image in the
     * shared cache under its name, so saveFiles can write it later. A null image still gets a
     * panel.
     */
    public void addSourcePreviewDisplay(BufferedImage bImage,
                                        String name,
                                        DataProduct dataProduct) {
        SourcePreviewDisplay display = new SourcePreviewDisplay();
        if (null != bImage) {
            comps.getLoadedImages().put(name, bImage);
        }
        display.setBufferedImage(bImage, name, dataProduct);
        display.setImageScale(currentImageScale);
        display.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        displays.add(display);
        displayPanel.add(display);
        // Revalidating after each addition lays out the grid again so each image appears as it
        // arrives.
        displayPanel.revalidate();
    }
    /**
     * Returns the exclusive end index of a page, never past the array: with length 23, offset 20
     * and page size 10 it gives 23, and with offset 10 it gives 20.
     */
    private static int calculatePageMaximum(int length, int offset, int pageSize) {
        return (length < offset + pageSize ? length : offset + pageSize);
    }
}
