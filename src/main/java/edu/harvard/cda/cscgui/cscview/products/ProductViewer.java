/*
 * Shows the data products found for a catalog search in a sortable table, lets the user mark rows,
 * and acts on the marked rows by downloading them, writing a download script, or sending them to
 * SAMP clients. browse replaces the table model and starts a background load, and its finish
 * callback turns the actions, selection edits and sorting back on. Row marks live in a
 * RowSelectionModel, not in the JTable's own selection. Each mark change fires a table data
 * change, and once browse has attached its listener, that change recomputes the select-all box,
 * the selected-size label and the send action. The SAMP send menu is rebuilt whenever the list of
 * clients that accept FITS tables or images changes. While a send runs, interaction is switched
 * off, and change listeners are told of the task when it starts and when it ends.
 */
package edu.harvard.cda.cscgui.cscview.products;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.task.DownloadPackageTask;
import edu.harvard.cda.cscgui.cscview.task.DownloadSingleFileTask;
import edu.harvard.cda.cscgui.cscview.task.GenerateScriptTask;
import edu.harvard.cda.cscgui.cscview.task.LoadProductsTask;
import edu.harvard.cda.cscgui.cscview.task.SendSampMessageTask;
import edu.harvard.cda.cscgui.cscview.task.WorkerFinishedEvent;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.SampAction;
import edu.harvard.cda.cscgui.cscview.utils.SortableTable;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * A JPanel with a select-all box and two status labels in a row above a scrolling product table.
 */
public class ProductViewer extends JPanel {

	/**
	 * Groups digits by thousands with no decimals, so 1234567 formats as "1,234,567"; it is used
	 * for the selected-size total.
	 */
	DecimalFormat byteFormat;

	// ProductTableModel fills a JTable with data about each data product. This
	// data is then displayed in the table view.
	ProductTableModel productTableModel = null;

	// SortableTable is the view for a listing of data products
	SortableTable productTable = null;

	// This label displays how many files were found
	JLabel progressLabel;

	// This label displays how many files are selected and their total size
	JLabel totalSizeLabel;

	// Handle scrolling within the table
	JScrollPane tableScrollPane;

	// LoadProductsTask gets the data for the product table
	LoadProductsTask loader = null;

	// Size in bytes of the total files that are selected in each search
	BigInteger totalSelectedFileSize;

	// Maximum size of single package download. Set to 30GB.
	static BigInteger MAX_FILESIZE = new BigInteger("30000000000");

	// Corral together all the functional components of C&SC DCentral
	CSCComponents comps;

	// Post-product load hook
	WorkerFinishedEvent finishEvent;

	// Appliction actions (like buttons), for downloading and creating scripts.
	AppAction downloadAction;
	AppAction generateScriptAction;

	// Row where the mouse was pressed and row it is currently dragged over;
	// used to highlight the pressed row before the selection is toggled.
	int pressingRow;
	int draggingRow;

	// This product viewer behaves differently according to the state of the C&SC
	// DCentral engine. For example, all the actions are disabled if a search is
	// not selected or in progress.
	boolean isActive;

	// Product table can have data products broadcast via SAMP.
	// When we're tracking a change in broadcast state, update the buttons here
	// accordingly.
	boolean hasProductsClients;
	/**
	 * sendAction pops up sendMenu. sendTask holds the latest send, so its finish callback can name
	 * it as the event source.
	 */
	AppAction sendAction;
	SendSampMessageTask sendTask;
	JMenu sendMenu;

	// SAMP clients accepting table.load.fits or image.load.fits
	ListModel productsListModel;

	// "select all" checkbox
	JCheckBox selectAllRows;

	// Separate listener list; change listeners are kept in the component's own list
	EventListenerList eventListenerList;

	// Tracks user row selection
	RowSelectionModel rowSelectionModel;

	// The table's default renderer for Boolean cells
	TableCellRenderer booleanRend;

	/**
	 * init runs after comps is set because the actions it builds read their resources from comps.
	 * A marker of -1 means no row is pressed.
	 */
	public ProductViewer(CSCComponents comps) {
		super();
		this.comps = comps;

		isActive = false;
		hasProductsClients = false;
		pressingRow = -1;
		draggingRow = -1;

		eventListenerList = new EventListenerList();

		init();
	}

	/**
	 * Here we initialize the product tabel and associated widgets.
	 */
	public void init() {
		// Marks are kept here because the JTable's own row selection is switched off below. Each
		// change repaints all rows through fireTableDataChanged, so mark colours and the
		// select-all box stay in step.
		rowSelectionModel = new RowSelectionModel();
		rowSelectionModel.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (productTableModel != null) {
					productTableModel.fireTableDataChanged();
				}
				updateSelectAllCheckbox();
			}
		});

		byteFormat = new DecimalFormat("###,###,###,###"); // file size

		productTable = new SortableTable();
		productTable.getTableHeader().setReorderingAllowed(false);

		productTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		productTable.setColumnSelectionAllowed(false);
		// With row and column selection off, clicks do not highlight rows through the JTable; the
		// mouse listeners below toggle marks in rowSelectionModel instead.
		productTable.setRowSelectionAllowed(false);
		productTable.setDefaultRenderer(Object.class,
				new ProductRenderer());

		// initSamp creates sendAction, which updateActions and updateSampActions dereference, so
		// it must run before either is called.
		initSamp();

		productTable.addMouseListener(new MouseInputAdapter() {
			public void mousePressed(MouseEvent e) {
				if (isActive) {
					int c = productTable.columnAtPoint(e.getPoint());
					// column 0 is the selection checkbox column
					if (c != 0) {
						// The pressed row is repainted so ProductRenderer draws it in the pressing
						// colour while pressingRow and draggingRow match.
						pressingRow = productTable.rowAtPoint(e.getPoint());
						draggingRow = pressingRow;
						productTableModel
								.fireTableRowsUpdated(pressingRow, pressingRow);
					}
				}
			}

			public void mouseReleased(MouseEvent e) {
				if (isActive) {
					// A mark toggles only when the button is released on the row it was pressed
					// on. Releasing elsewhere, or pressing on column 0 (which leaves pressingRow
					// at -1), changes no mark.
					if ((pressingRow > -1)
							&& (pressingRow == productTable.rowAtPoint(e
									.getPoint()))) {

						// rowSelectionModel is keyed by the index getUnsortedRowIndex returns, not
						// by the displayed row; every per-row lookup in this class uses the same
						// mapping.
						int index = productTableModel
								.getUnsortedRowIndex(pressingRow);
						Boolean selected = Boolean.valueOf(!rowSelectionModel
								.isSelected(index));
						if (selected.booleanValue()) {
							rowSelectionModel.select(index);
						} else {
							rowSelectionModel.unselect(index);
						}
						// Moving the JTable's anchor and lead to the clicked row keeps its focus
						// position in step with the last toggled row.
						ListSelectionModel listModel = productTable
								.getSelectionModel();
						listModel.setAnchorSelectionIndex(pressingRow);
						listModel.setLeadSelectionIndex(pressingRow);
					}
					// Both markers reset on every release, whether or not a mark was toggled.
					pressingRow = -1;
					draggingRow = -1;
				}
			}
		});

		productTable.addMouseMotionListener(new MouseInputAdapter() {
			public void mouseDragged(MouseEvent e) {
				// Only the pressed row is repainted because the pressing colour can appear only
				// there. Dragging off it makes draggingRow differ so the row shows its mark colour
				// again; dragging back restores the pressing colour.
				if (pressingRow > -1) {
					draggingRow = productTable.rowAtPoint(e.getPoint());
					productTableModel.fireTableRowsUpdated(pressingRow,
							pressingRow);
				}
			}
		});

		booleanRend = productTable.getDefaultRenderer(Boolean.class);

		// Wraps the table's stock Boolean renderer and passes false for selection and focus, so
		// the checkbox column never takes the JTable highlight; it also adds a tooltip.
		TableCellRenderer select_source_rend = new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				Component comp = booleanRend.getTableCellRendererComponent(
						table, value, false, false, row, column);

				if (comp instanceof JCheckBox) {
					JCheckBox checkbox = (JCheckBox) comp;
					checkbox.setToolTipText("Select source");
				}

				return comp;
			}
		};

		productTable.setDefaultRenderer(Boolean.class, select_source_rend);

		productTable.getSelectionModel();

		tableScrollPane = new JScrollPane(productTable);
		tableScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		selectAllRows = new JCheckBox("Select all", false);
		selectAllRows.setOpaque(false);
		selectAllRows.setBorder(null);
		selectAllRows.setFont(new Font("SansSerif", Font.PLAIN, 12));
		// Checking the box passes the current row count to selectAll, and unchecking clears every
		// mark; the resulting mark change re-syncs the box through updateSelectAllCheckbox.
		selectAllRows.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (selectAllRows.isSelected()) {
					rowSelectionModel.selectAll(productTableModel.getRowCount());
				} else {
					rowSelectionModel.unselectAll();
				}
			}
		});
		progressLabel = new JLabel("");
		totalSizeLabel = new JLabel("");
		totalSizeLabel.setHorizontalAlignment(JLabel.CENTER);
		// A single space rather than an empty string keeps the label one text line tall, so the
		// layout keeps its height before any size is shown.
		totalSizeLabel.setText(" ");

		downloadAction = new DownloadAction();
		generateScriptAction = new GenerateScriptAction();

		// Row 0 holds the select-all box on the left, the size label taking the spare width in the
		// middle, and the found count on the right. Row 1 spans all three columns with the table,
		// which takes all the extra height.
		setLayout(new GridBagLayout());
		GridBagConstraints con = new GridBagConstraints();
		con.insets = new Insets(2, 2, 2, 2);
		setLayout(new GridBagLayout());
		con.gridx = 0;
		con.gridy = 0;
		con.anchor = GridBagConstraints.LINE_START;
		add(selectAllRows, con);
		con.gridx = 1;
		con.gridy = 0;
		con.weightx = 1.0D;
		con.anchor = GridBagConstraints.CENTER;
		add(totalSizeLabel, con);
		con.gridx = 2;
		con.weightx = 0.0D;
		add(progressLabel, con);
		con.gridx = 0;
		con.gridy = 1;
		con.gridwidth = 3;
		con.weightx = 1.0D;
		con.weighty = 1.0D;
		con.fill = GridBagConstraints.BOTH;
		con.anchor = GridBagConstraints.CENTER;
		add(tableScrollPane, con);
		setOpaque(false);
	}

	/**
	 * Registers the three actions under fixed keys so other components can use the same action
	 * objects and their enabled states.
	 */
	public void addToActionMap(Map<String, AppAction> actionMap) {
		actionMap.put("download", downloadAction);
		actionMap.put("script", generateScriptAction);
		actionMap.put("send", sendAction);
	}

	/**
	 * Enables or disables user interaction with the products.
	 * 
	 * @param active
	 */
	public void setActive(boolean active) {
		// Only the flag changes here; callers follow with updateActions to refresh enabled states,
		// and the mouse handlers read the flag on each press and release.
		isActive = active;
	}

	/**
	 * Enables the actions when the viewer is active and has products.
	 */
	public void updateActions() {
		// Downloading and script generation need an active viewer and at least one row, though not
		// a marked one; the actions themselves report when nothing is marked.
		boolean can_download = (isActive) && (productTableModel != null)
				&& (productTableModel.getRowCount() > 0);
		downloadAction.setEnabled(can_download);
		generateScriptAction.setEnabled(can_download);

		updateSampActions();
	}

	/**
	 * Keep track of the product file size.
	 */
	public void updateFileSize() {
		// Sizes are summed as BigInteger, so large totals cannot wrap. Example: two marked rows of
		// 1,500 and 2,500 bytes give "2 files selected: 4,000 bytes" in black, while a total above
		// MAX_FILESIZE, such as 30,000,000,001, turns the label red.
		totalSelectedFileSize = BigInteger.ZERO;
		int num_rows = 0;
		int i;
		if (productTableModel != null) {
			Integer[] selected_rows = productTableModel.getSelectedRows();
			num_rows = selected_rows.length;
			for (i = 0; i < num_rows; i++) {
				int row_index = productTableModel
						.getUnsortedRowIndex(selected_rows[i].intValue());
				BigInteger file_size = BigInteger.valueOf(
						productTableModel.getFileSize(row_index));
				totalSelectedFileSize = totalSelectedFileSize.add(file_size);
			}
		}

		// With no marks, or before any model exists, the label shows a blank line in black.
		if (num_rows == 0) {
			totalSizeLabel.setText(" ");
			totalSizeLabel.setForeground(Color.BLACK);
		} else {
			String size = byteFormat.format(totalSelectedFileSize);
			String file_string = "file";
			if (num_rows != 1) {
				file_string = "files";
			}
			totalSizeLabel.setText(num_rows + " " + file_string
					+ " selected: " + size + " bytes");

			if (totalSelectedFileSize.compareTo(MAX_FILESIZE) > 0) {
				totalSizeLabel.setForeground(Color.RED);
			} else {
				totalSizeLabel.setForeground(Color.BLACK);
			}
		}
		// Tell the GUI we made a change
		totalSizeLabel.revalidate();
	}

	/**
	 * Shows the number of files found once loading has finished without error.
	 */
	public void setLabelText() {
		// A count is shown only after the loader has finished without error; during loading, after
		// an error, or before any browse, the label is blanked. Example: 1 row gives "1 file
		// found" and 0 rows gives "0 files found".
		if ((productTableModel != null) && (loader != null)
				&& (!loader.hadError()) && (loader.isDone())) {
			String file_string = "files";
			if (productTableModel.getRowCount() == 1) {
				file_string = "file";
			}
			String prod_label = productTableModel.getRowCount() + " "
					+ file_string + " found";
			progressLabel.setText(prod_label);
		} else {
			progressLabel.setText(" ");
		}

		progressLabel.revalidate();
	}

	/**
	 * Update the "all" checkbox.
	 */
	public void updateSelectAllCheckbox() {
		// The box is disabled without rows. It is checked only when the number of marks equals the
		// row count, so 3 of 3 marked checks it and 2 of 3 clears it.
		boolean has_products = (productTableModel != null)
				&& (productTableModel.getRowCount() > 0);

		selectAllRows.setEnabled(has_products);
		selectAllRows
				.setSelected((has_products)
						&& (rowSelectionModel.getNumSelected() == productTableModel
								.getRowCount()));
	}

	/**
	 * Loads the products for the given package requests.
	 */
	public SwingWorker browse(L3CatalogPackageRequest[] packageRequests,
			WorkerFinishedEvent finishEvent) {
		// Clearing marks and deactivating first stops clicks and actions from working on the old
		// rows while the new load runs.
		rowSelectionModel.unselectAll();
		setActive(false);
		updateActions();

		this.finishEvent = finishEvent;

		// Exit code 1 is treated as a good load; only then are the columns resized and the
		// actions, selection edits and sorting turned on. The caller's finishEvent runs for every
		// code.
		WorkerFinishedEvent load_finished = new WorkerFinishedEvent() {
			public void finish(int code) {
				setLabelText();
				if (code == 1) {
					productTableModel.fireTableDataChanged();
					TableUtils.initColumnSizes(productTable);
					setActive(true);
					updateActions();
					productTableModel.allowSelectionEdits(true);
					// Sorting is turned on only when there are at least two rows to order.
					if (productTableModel.getRowCount() > 1) {
						productTable.setListenForSorts(true);
					}
				}
				ProductViewer.this.finishEvent.finish(code);
			}
		};
		// Each search gets a fresh model. Its listener keeps the select-all box, size label and
		// send action in step with every table change, including mark changes relayed from
		// rowSelectionModel.
		productTableModel = new ProductTableModel(rowSelectionModel, comps);
		updateSelectAllCheckbox();
		updateFileSize();
		productTableModel
				.addTableModelListener(new TableModelListener() {
					public void tableChanged(TableModelEvent e) {
						updateSelectAllCheckbox();
						updateFileSize();
						updateSampActions();
					}
				});
		// The old model is detached before the new one is set. Columns are sized now for the empty
		// table and sized again once loading succeeds.
		productTable.unsetModel();
		productTable.setSortableModel(productTableModel);
		TableUtils.initColumnSizes(productTable);
		loader = new LoadProductsTask(packageRequests,
				productTableModel, load_finished, comps);
		// The loader is not done yet, so this blanks any found count left from a previous search.
		setLabelText();

		// The started worker is also returned to the caller.
		loader.execute();
		return loader;
	}

	// RENDERING

	public class ProductRenderer extends DefaultTableCellRenderer {
		/**
		 * The background colours come from a tree renderer, so marked rows use the look and feel's
		 * selection colours; pressingColor is a light grey.
		 */
		Color selectedColor;
		Color nonSelectedColor;
		Color pressingColor;
		DecimalFormat byteFormat = new DecimalFormat("###,###,###,###");

		public ProductRenderer() {
			DefaultTreeCellRenderer dtcr = new DefaultTreeCellRenderer();
			selectedColor = dtcr.getBackgroundSelectionColor();
			nonSelectedColor = dtcr.getBackgroundNonSelectionColor();
			pressingColor = new Color(238, 238, 238);
		}

		public Component getTableCellRendererComponent(
				JTable paramJTable, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {

			// Passing false for selection and focus keeps the JTable from colouring the cell; the
			// background is chosen below from the press markers and the marks.
			super.getTableCellRendererComponent(paramJTable, value, false,
					false, row, column);

			// The column's model index is compared, not its view position, so the checks match the
			// model's column constants.
			int col_index = productTable.getColumnModel().getColumn(column)
					.getModelIndex();

			if (col_index == productTableModel.FILESIZE_COL) {
				// File sizes are right aligned with thousands grouping, so 1234567 shows as
				// "1,234,567"; a null size shows empty.
				setText(value == null ? "" : byteFormat.format(value));
				setHorizontalAlignment(RIGHT);
			} else if (col_index == productTableModel.FILENAME_COL) {
				setHorizontalAlignment(LEFT);
			} else {
				setHorizontalAlignment(CENTER);
			}

			// The pressing colour shows only while the mouse is still over the pressed row;
			// otherwise the mark in rowSelectionModel decides the colour.
			if ((row == pressingRow) && (row == draggingRow)) {
				setBackground(pressingColor);
			} else {
				int unsortedIndex = productTableModel.getUnsortedRowIndex(row);
				if (rowSelectionModel.isSelected(unsortedIndex)) {
					setBackground(selectedColor);
				} else {
					setBackground(nonSelectedColor);
				}
			}

			return this;
		}
	}

	// SCRIPT GENERATION AND DOWNLOADING

	class GenerateScriptAction extends AppAction {
		public GenerateScriptAction() {
			super("script", comps.getActionResources());
		}

		public void actionPerformed(ActionEvent event) {
			// Each guard shows an error dialog and returns, checked in this order: loading not
			// finished, no rows, then no marked rows.
			if (!loader.isDone()) {
				JOptionPane
						.showMessageDialog(
								ProductViewer.this,
								"The products have not finished loading; generate script canceled.",
								"Products still loading", 0);
				return;
			}
			if (productTableModel.getRowCount() == 0) {
				JOptionPane
						.showMessageDialog(
								ProductViewer.this,
								"There are no products to use to generate script.",
								"No products for script", 0);
				return;
			}

			// Generate script and prompt user to specify the filename.
			Integer[] selected_rows = productTableModel.getSelectedRows();

			List<String> fileNames = new ArrayList<String>();
			List<String> productTypes = new ArrayList<String>();

			// The two lists stay parallel: entry i of each describes the same marked row, in the
			// order getSelectedRows returns them.
			for (int i = 0; i < selected_rows.length; i++) {
				int row_index = productTableModel
						.getUnsortedRowIndex(selected_rows[i].intValue());

				DataProduct dp = productTableModel.getDataProduct(row_index);

				String filename = productTableModel.getFileName(row_index);
				String product_type = dp.getProductType();

				fileNames.add(filename);
				productTypes.add(product_type);
			}
			if (fileNames.size() <= 0) {
				JOptionPane
						.showMessageDialog(
								ProductViewer.this,
								"There were no files selected to generate a script with.",
								"No files selected", 0);

				return;
			}
			// The save dialog suggests a cscdownload name with a .txt extension; a null file means
			// the dialog was cancelled, which is reported on the status bar.
			File file = comps.getFileManager().getSaveFile(
					"Create Download Script", "cscdownload", ".txt");
			if (file == null) {
				comps.getStatusBar().setStatus("Create script canceled");
				return;
			}

			// Unlike downloads, script generation applies no size limit to the marked files.
			new GenerateScriptTask(fileNames, productTypes, file, comps)
					.execute();
		}
	}

	class DownloadAction extends AppAction {
		public DownloadAction() {
			super("download", comps.getActionResources());
			putValue("ShortDescription", "Download products");
		}

		public void actionPerformed(ActionEvent event) {
			if (!loader.isDone()) {
				JOptionPane
						.showMessageDialog(
								ProductViewer.this,
								"The products have not finished loading; download canceled.",
								"Products not loaded", 0);
				return;
			}
			if (productTableModel.getRowCount() == 0) {
				JOptionPane.showMessageDialog(ProductViewer.this,
						"There are no products to download.",
						"No products to download", 0);
				return;
			}
			Integer[] selected_rows = productTableModel.getSelectedRows();
			if (selected_rows.length == 0) {
				JOptionPane
						.showMessageDialog(
								ProductViewer.this,
								"You must select at least one product to download.",
								"No products selected", 0);
				return;
			}

			// A single marked row skips package building and the size limit, and downloads that
			// file directly under its own name with the catalog's request version.
			if (selected_rows.length == 1) {
				int row_index = productTableModel
						.getUnsortedRowIndex(selected_rows[0].intValue());

				DataProduct dp = productTableModel.getDataProduct(row_index);

				String filename = productTableModel.getFileName(row_index);
				String product_type = dp.getProductType();
				String requestVersion = comps.getCurrentCatalog()
						.getPackageRequestVersion();
				downloadSingleFile(filename, product_type, requestVersion);

				return;
			}

			// Packages are built before the size check. The check uses totalSelectedFileSize from
			// updateFileSize; above 30,000,000,000 bytes the download stops and the user is
			// pointed to scripts.
			List<L3CatalogPackageRequest> packages = getSelectedPackages();

			if (totalSelectedFileSize.compareTo(MAX_FILESIZE) > 0) {
				JOptionPane
						.showMessageDialog(
								ProductViewer.this,
								"You have too many files selected for download. Please select fewer files or use Script to generate a download script.",
								"Too many products selected", 0);
				return;
			}

			// Several files are saved as one .tar; cancelling the dialog only sets a status
			// message.
			File file = comps.getFileManager().getSaveFile("Download Products",
					"cscpackage", ".tar");
			if (file == null) {
				comps.getStatusBar().setStatus("Download canceled");
				return;
			}

			new DownloadPackageTask(packages, file, comps).execute();
		}
	}

	/**
	 * Builds package requests for the selected rows, starting a new request
	 * whenever the accumulated size reaches the package size limit.
	 * 
	 * @return the package requests
	 */
	private List<L3CatalogPackageRequest> getSelectedPackages() {
		List<L3CatalogPackageRequest> packageList = new ArrayList<L3CatalogPackageRequest>();
		long totalPackageSize = 0L;

		// Example with this 2,000,000,000 byte limit and rows of 1,500,000,000, 800,000,000 and
		// 300,000,000 bytes. The first row goes into request one. The second raises the total to
		// 2,300,000,000, so a new request starts, the total resets to 800,000,000, and that row
		// goes in. The third brings the total to 1,100,000,000 and joins request two.
		long MAX_PACKAGE_SIZE = 2000000000L;

		CSCCatalog currentCatalog = comps.getCurrentCatalog();

		L3CatalogPackageRequest request = new L3CatalogPackageRequest();
		request.setVersion(currentCatalog.getPackageRequestVersion());

		// The first request is added before the loop, so the returned list always has at least one
		// entry.
		packageList.add(request);

		Integer[] selected_rows = productTableModel.getSelectedRows();
		for (int i = 0; i < selected_rows.length; i++) {
			int row_index = productTableModel
					.getUnsortedRowIndex(selected_rows[i].intValue());

			DataProduct prod = productTableModel.getDataProduct(row_index);
			String product_type = prod.getProductType();

			String specifier = productTableModel.getSpecifier(row_index);
			String id = productTableModel.getProductID(row_index);
			Long file_size = productTableModel.getFileSize(row_index);

			totalPackageSize += file_size.longValue();

			// A total exactly equal to the limit also starts a new request. The new running total
			// counts only the current file.
			if (totalPackageSize >= MAX_PACKAGE_SIZE) {
				totalPackageSize = file_size.longValue();
				request = new L3CatalogPackageRequest();
				request.setVersion(currentCatalog.getPackageRequestVersion());
				packageList.add(request);
			}

			// The three-argument add is used only when the row has a specifier.
			if (specifier != null)
				request.add(id, product_type, specifier);
			else {
				request.add(id, product_type);
			}

		}

		return packageList;
	}

	private void downloadSingleFile(String filename, String product_type,
			String requestVersion) {
		// The dialog suggests the product's own filename; cancelling sets a status message and
		// starts no task.
		File file = comps.getFileManager().getSaveFile("Download Product",
				filename);

		if (file == null) {
			comps.getStatusBar().setStatus("Download canceled");
			return;
		}
		new DownloadSingleFileTask(filename, product_type, requestVersion,
				file, comps).execute();
	}

	// SAMP -----------------------------------------------------------

	public void updateSampActions() {
		boolean has_products = hasProductsClients;
		// Send is enabled only when the viewer is active, rows exist, and at least one client
		// accepts products.
		boolean can_broadcast = (isActive)
				&& (productTableModel != null)
				&& (productTableModel.getRowCount() > 0);
		sendAction.setEnabled((can_broadcast) && (has_products));
	}

	private void initSamp() {
		hasProductsClients = false;

		// The list data listener installed last runs once right away. populateSendMenu returns
		// early at that point because no send menu is set yet.
		initSampActions();
		initSampMenus();
		initSampListModels();
		initSampListDataListeners();
	}

	private void initSampActions() {
		sendAction = new SendAction();
	}

	private void initSampMenus() {
		initSampSendMenu();
	}

	public void initSampSendMenu() {
	}

	public void setSendMenu(JMenu menu) {
		sendMenu = menu;
		populateSendMenu();
		updateSampActions();

		// The listener makes the menu show its popup to its own right when selected, and hides the
		// popup when deselected or cancelled.
		menu.addMenuListener(new MenuListener() {
			public void menuCanceled(MenuEvent arg0) {
				sendMenu.getPopupMenu().setVisible(false);
			}

			public void menuDeselected(MenuEvent arg0) {
				sendMenu.getPopupMenu().setVisible(false);
			}

			public void menuSelected(MenuEvent arg0) {
				sendMenu.getPopupMenu().show(sendMenu, sendMenu.getWidth(), 0);
			}
		});
	}

	private void initSampListModels() {
		// These are the SAMP message types for loading a FITS table and a FITS image; the list
		// model holds clients that accept either.
		String prodQuery = "table.load.fits";
		String imageQuery = "image.load.fits";

		String[] types = { prodQuery, imageQuery };
		productsListModel = this.comps.getSampClient()
				.getClientListModel(types);
	}

	/**
	 * Rebuilds the menu from scratch on each client change. Without a send menu it returns early,
	 * so hasProductsClients stays false until setSendMenu is called. The menu is shared with the
	 * Results tab, so it is left alone while this tab isn't showing.
	 */
	private void populateSendMenu() {
		if (sendMenu == null || !isShowing()) {
			return;
		}
		// The rebuilt menu has an "All" item, a separator, then one item per client in list order.
		// With no clients it stays empty.
		sendMenu.removeAll();

		int size_s = productsListModel.getSize();
		// hasProductsClients is recomputed only here, from the current size of the client list.
		hasProductsClients = size_s > 0;

		if (hasProductsClients) {
			JMenuItem broadcast = new JMenuItem("All");
			broadcast.setAction(new BroadcastProductsAction());
			sendMenu.add(broadcast);
			sendMenu.addSeparator();

			for (int i = 0; i < size_s; i++) {
				sendMenu.add(new JMenuItem(new SendProductsAction(
						productsListModel.getElementAt(i))));
			}
		}
	}

	private void initSampListDataListeners() {
		// Interval events are routed to contentsChanged, so any change to the client list rebuilds
		// the menu and refreshes the send action.
		ListDataListener list_data_listener = new ListDataListener() {
			public void contentsChanged(ListDataEvent paramListDataEvent) {
				populateSendMenu();
				updateSampActions();
			}

			public void intervalAdded(ListDataEvent paramListDataEvent) {
				contentsChanged(paramListDataEvent);
			}

			public void intervalRemoved(ListDataEvent paramListDataEvent) {
				contentsChanged(paramListDataEvent);
			}
		};

		// Called once with a null event before registering, so the menu and action reflect clients
		// already known; the event argument is never read.
		list_data_listener.contentsChanged(null);

		productsListModel.addListDataListener(list_data_listener);
	}

	public class SendAction extends AppAction {

		public SendAction() {
			super("send", ProductViewer.this.comps.getActionResources());
			putValue("ShortDescription",
					"Send single data product via SAMP");
		}

		public void actionPerformed(ActionEvent evt) {
			// The popup opens below a button or to the right of a menu; for any other source it
			// opens at the viewer's top-left.
			Object w_source = evt.getSource();
			Component c = ProductViewer.this;
			int xOffset = 0;
			int yOffset = 0;
			if (w_source instanceof JButton) {
				JButton btn = (JButton) w_source;
				yOffset = btn.getHeight();

				c = (Component) btn;
			} else if (w_source instanceof JMenu) {
				JMenu btn = (JMenu) w_source;

				xOffset = btn.getWidth();

				c = (Component) btn;
			}

			sendMenu.getPopupMenu().show(c, xOffset, yOffset);
		}
	}

	public class SendProductsAction extends SampAction {
		public SendProductsAction(Object client) {
			super(client, ProductViewer.this.comps.getActionResources());
			// The tooltip reuses the ShortDescription that SampAction set, or the word "client"
			// when none is set.
			String toolTipDesc = (String) getValue("ShortDescription");
			putValue("ShortDescription",
					"Send single FITS data product via SAMP to "
							+ (toolTipDesc == null ? "client" : toolTipDesc));
		}

		public void actionPerformed(ActionEvent paramActionEvent) {
			// The target client is the id stored under SAMP_CLIENT_ID on this action.
			sendProducts((String) getValue("SAMP_CLIENT_ID"));
		}
	}

	public class BroadcastProductsAction extends AppAction {
		public BroadcastProductsAction() {
			super("broadcast", ProductViewer.this.comps.getActionResources());
			putValue("ShortDescription",
					"Send single FITS data product via SAMP to all");
		}

		public void actionPerformed(ActionEvent evt) {
			// A null client id sends to all clients.
			sendProducts(null);
		}
	}

	/**
	 * Sends the selected products via SAMP to the given client, or to all
	 * clients when the id is null.
	 * 
	 * @param client_id
	 */
	public void sendProducts(String client_id) {
		// The guards run in order: loading not finished, no rows, no marked rows, then a marked
		// total above MAX_FILESIZE.
		if (!loader.isDone()) {
			JOptionPane
					.showMessageDialog(
							ProductViewer.this,
							"The products have not finished loading; broadcast canceled.",
							"Products not loaded", 0);
			return;
		}
		Integer[] selected_rows = productTableModel.getSelectedRows();
		if (productTableModel.getRowCount() == 0) {
			JOptionPane.showMessageDialog(ProductViewer.this,
					"There are no products to send.",
					"No products to send", 0);
			return;
		}
		if ((selected_rows.length == 0)) {
			JOptionPane.showMessageDialog(ProductViewer.this,
					"You must select one product to send.",
					"No products selected", 0);
			return;
		}

		/*
		 * * LIMIT SAMP PROD *
		 */
		if ((selected_rows.length >= 1)
				&& (this.totalSelectedFileSize.compareTo(MAX_FILESIZE) > 0)) {
			JOptionPane
					.showMessageDialog(
							ProductViewer.this,
							"You have too many files selected for send. Please select fewer files",
							"Too many products selected", 0);
			return;
		}
		// Actions, mark edits, sorting and the select-all box are all switched off during the
		// send; the finish callback switches each back on.
		setActive(false);
		updateActions();
		productTableModel.allowSelectionEdits(false);
		productTable.setListenForSorts(false);
		selectAllRows.setEnabled(false);

		WorkerFinishedEvent send_products_finished = new WorkerFinishedEvent() {
			public void finish(int exitStatus) {
				setActive(true);
				updateActions();
				productTableModel.allowSelectionEdits(true);
				productTable.setListenForSorts(true);
				selectAllRows.setEnabled(true);

				// Listeners get the task as the event source when the send starts and when it
				// ends; here the task is read through getSendTask when the callback runs.
				fireStateChanged(new ChangeEvent(getSendTask()));
			}
		};

		// The task receives the table model, the marked rows, and the callback that restores
		// interaction.
		sendTask = new SendSampMessageTask(client_id, productTableModel,
				selected_rows, send_products_finished, comps);

		fireStateChanged(new ChangeEvent(sendTask));

		sendTask.execute();
	}

	private SendSampMessageTask getSendTask() {
		return sendTask;
	}

	/**
	 * Change listeners are stored in the listenerList inherited from JComponent, next to any other
	 * listener types kept there.
	 */
	public void addChangeListener(ChangeListener paramChangeListener) {
		listenerList.add(ChangeListener.class, paramChangeListener);
	}

	public void removeChangeListener(ChangeListener paramChangeListener) {
		listenerList.remove(ChangeListener.class, paramChangeListener);
	}

	protected void fireStateChanged(ChangeEvent paramChangeEvent) {
		// The array is walked backwards from the end, so listeners added last are notified first;
		// entries of other listener types are skipped.
		Object[] listeners_arr = listenerList.getListenerList();

		// entries come in (class, listener) pairs
		for (int i = listeners_arr.length - 2; i >= 0; i -= 2)
			if (listeners_arr[i] == ChangeListener.class)
				((ChangeListener) listeners_arr[(i + 1)])
						.stateChanged(paramChangeEvent);
	}
}
