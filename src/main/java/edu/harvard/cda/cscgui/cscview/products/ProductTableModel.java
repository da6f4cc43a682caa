/*
 * Table model that lists downloadable product files, each row with a selection checkbox. Rows are
 * held in five parallel lists (file name, size, product ID, data product, specifier) that share
 * one index, and addRow appends to all of them before it announces the insert. Selection state
 * lives in the shared RowSelectionModel, keyed by unsorted row index. The selection accessors
 * therefore translate view rows through getUnsortedRowIndex, while getUnsortedValueAt reads the
 * model directly. addRow derives a specifier from the file name through FILENAME_ENDING_MAP and
 * uses it to resolve the DataProduct.
 */
package edu.harvard.cda.cscgui.cscview.products;

import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.MemoryManager;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.SortableTableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductTableModel extends SortableTableModel {

	// Instance members
	String[] headers;
	java.util.List<String> fileNames;
	java.util.List<Long> fileSizes;
	java.util.List<String> productIDs;
	java.util.List<DataProduct> dataProducts;
	java.util.List<String> specifiers;
	int colCount;
	/**
	 * Gates isCellEditable; it starts false, so checkboxes stay read-only until
	 * allowSelectionEdits(true) is called.
	 */
	boolean selectionEditable;
	RowSelectionModel rowSelectionModel;

	// Static members
	private final static String[] colNames = {
		"Select", "Name", "Size", "Product", "Format"
	};
	/**
	 * Units shown as a second header line, indexed like colNames; only Size has a unit.
	 */
	private final static String[] colUnits = {
		null, null, "bytes", null, null
	};
	public final int SELECTION_COL = 0;
	public final int FILENAME_COL = 1;
	public final int FILESIZE_COL = 2;
	public final int PRODUCT_COL = 3;
	public final int FORMAT_COL = 4;
	private final int MAX_COL = 4;

	/**
	 * Maps a product suffix to the text that ends its file name. Several suffixes share an ending,
	 * e.g. ecorrimg and stkecorrimg both end in _img3.fits, so the suffix passed in, not the file
	 * name, picks the entry.
	 */
	static final HashMap<String, String> FILENAME_ENDING_MAP = new HashMap<>();
	static {
		FILENAME_ENDING_MAP.put("poly3", "_poly3.fits");
		FILENAME_ENDING_MAP.put("stkecorrimg", "_img3.fits");
		FILENAME_ENDING_MAP.put("stkecorrimg_jpg", "_img3.jpg");
		FILENAME_ENDING_MAP.put("ecorrimg", "_img3.fits");
		FILENAME_ENDING_MAP.put("ecorrimg_jpg", "_img3.jpg");
		FILENAME_ENDING_MAP.put("bkgimg", "_bkgimg3.fits");
		FILENAME_ENDING_MAP.put("stkbkgimg", "_bkgimg3.fits");
		FILENAME_ENDING_MAP.put("expmap", "_exp3.fits");
		FILENAME_ENDING_MAP.put("stkexpmap", "_exp3.fits");
		FILENAME_ENDING_MAP.put("sensity", "_sens3.fits");
		FILENAME_ENDING_MAP.put("lightcurve", "_lc3.fits");
		FILENAME_ENDING_MAP.put("draws", "_draws3.fits");
		FILENAME_ENDING_MAP.put("stkdraws", "_draws3.fits");
		FILENAME_ENDING_MAP.put("psf", "_psf3.fits");
		FILENAME_ENDING_MAP.put("psf_jpg", "_psf3.jpg");
		FILENAME_ENDING_MAP.put("regexpmap", "_regexp3.fits");
		FILENAME_ENDING_MAP.put("regimg", "_regimg3.fits");
		FILENAME_ENDING_MAP.put("regimg_jpg", "_regimg3.jpg");
		FILENAME_ENDING_MAP.put("stkregimg", "_regimg3.fits");
		FILENAME_ENDING_MAP.put("stkregimg_jpg", "_regimg3.jpg");
		FILENAME_ENDING_MAP.put("stkregexp", "_regexp3.fits");
		FILENAME_ENDING_MAP.put("aperphot", "_phot3.fits");
		FILENAME_ENDING_MAP.put("stkaperphot", "_phot3.fits");
		FILENAME_ENDING_MAP.put("srcaperphot", "_phot3.fits");
	}

	MemoryManager memManager;
	CSCComponents comps;

	public ProductTableModel(final RowSelectionModel rsm, final CSCComponents cscComps) {
		this.rowSelectionModel = rsm;
		this.comps = cscComps;
		init();
	}

	private void init() {
		this.selectionEditable = false;
		// MAX_COL is 4, so there are five columns, one per entry in colNames.
		this.colCount = MAX_COL + 1;
		this.fileNames = new ArrayList<>();
		this.fileSizes = new ArrayList<>();
		this.productIDs = new ArrayList<>();
		this.dataProducts = new ArrayList<>();
		this.specifiers = new ArrayList<>();
	}

	@Override
	public Class<?> getColumnClass(final int colIndex) {
		if (colIndex == SELECTION_COL)
			return Boolean.class;
		else
			return Object.class;
	}

	@Override
	public String getColumnName(final int colIndex) {
		// Both branches build a two-line header; when there is no unit, the second line is a
		// non-breaking space, so every header has the same height.
		if (colUnits[colIndex] == null)
			return "<html><center>" + colNames[colIndex] + "</center><center>&nbsp;</center></html>";
		else
			return "<html><center>" + colNames[colIndex] + "</center><center>(" + colUnits[colIndex] + ")</center></html>";
	}

	@Override
	public int getColumnCount() {
		return colCount;
	}

	@Override
	public int getRowCount() {
		return fileNames.size();
	}

	@Override
	public boolean isSortableColumn(int col) {
		return col != SELECTION_COL;
	}

	@Override
	public Object getUnsortedValueAt(final int rowIndex, final int colIndex) {
		// rowIndex is already unsorted here, so the selection model is read with it directly,
		// unlike in setValueAt and getSelectedRows.
		if (colIndex == SELECTION_COL)
			return rowSelectionModel.isSelected(rowIndex);
		else if (colIndex == FILENAME_COL)
			return fileNames.get(rowIndex);
		else if (colIndex == FILESIZE_COL) {
			return fileSizes.get(rowIndex);
		} else if (colIndex == PRODUCT_COL)
			return dataProducts.get(rowIndex).getShortDescription();
		else if (colIndex == FORMAT_COL)
			return dataProducts.get(rowIndex).getFileFormat();
		return null;
	}

	public void allowSelectionEdits(final boolean allow) {
		this.selectionEditable = allow;
	}

	/**
	 * Returns the view (sorted) row indices whose underlying unsorted row is selected, in view
	 * order; the array is empty when nothing is selected.
	 */
	public Integer[] getSelectedRows() {
		final List<Integer> result = new ArrayList<>();
		for (int r = 0; r < getRowCount(); r++) {
			int unsortedRow = getUnsortedRowIndex(r);
			if (rowSelectionModel.isSelected(unsortedRow))
				result.add(r);
		}
		return result.toArray(new Integer[0]);
	}

	public void setSelected(final Boolean isSelected, final int row) {
		setValueAt(isSelected, row, SELECTION_COL);
	}

	@Override
	public void setValueAt(final Object value, final int rowIndex, final int colIndex) {
		// Only the checkbox column is writable; values for other columns are ignored. The view row
		// is mapped to the unsorted row the selection model uses, and value must be a non-null
		// Boolean for the cast.
		if (colIndex == SELECTION_COL) {
			int unsortedRow = getUnsortedRowIndex(rowIndex);
			if ((Boolean) value)
				rowSelectionModel.select(unsortedRow);
			else
				rowSelectionModel.unselect(unsortedRow);
		}
	}

	@Override
	public boolean isCellEditable(final int rowIndex, final int colIndex) {
		return (this.selectionEditable && (colIndex == SELECTION_COL));
	}

	public String getFileName(final int rowIndex) {
		return fileNames.get(rowIndex);
	}

	public String getSpecifier(final int rowIndex) {
		return specifiers.get(rowIndex);
	}

	public DataProduct getDataProduct(final int rowIndex) {
		return dataProducts.get(rowIndex);
	}

	public Long getFileSize(final int rowIndex) {
		return fileSizes.get(rowIndex);
	}

	public String getProductID(final int rowIndex) {
		return productIDs.get(rowIndex);
	}

	/**
	 * Returns the same object as getDataProduct.
	 */
	public DataProduct getProducts(final int rowIndex) {
		return dataProducts.get(rowIndex);
	}

	/**
	 * Sums every file size in the model, selected or not.
	 */
	long getTotalFileSize() {
		long sum = 0;
		for (final Long i : fileSizes)
			sum += i;
		return sum;
	}

	public void addRow(final String fileName, final String productSuffix, final Long fileSize, final String productID)
			throws LowMemoryException {
		String tmpSpec = null;
		// A file name already in the model is skipped quietly, so duplicates never become rows.
		if (fileNames.contains(fileName))
			return;
		// Check for low memory.
		final MemoryManager memManager = this.comps.getMemoryManager();
		// When memory is low, the manager clears memory once and the check is retried before
		// LowMemoryException is thrown. This runs before the product is resolved, so a file with
		// an unknown product can still trigger clearing.
		if (!memManager.hasMemory()) {
			memManager.clearMemory();
			if (!memManager.hasMemory())
				throw new LowMemoryException();
		}

		if (FILENAME_ENDING_MAP.containsKey(productSuffix)) {
			final String fileEnding = FILENAME_ENDING_MAP.get(productSuffix);
			// The specifier is the text just before the ending. Example: suffix psf with name
			// ..._r0001b_psf3.fits finds _psf3.fits and takes "b".
			final int specPos = fileName.indexOf(fileEnding);
			if (specPos >= 0) {
				// For the two jpg image suffixes, the two characters before the ending form a
				// blocking factor. ..._16_img3.jpg gives "16", while ..._4_img3.jpg first gives
				// "_4", and the leading underscore drops it back to "4".
				if (!"ecorrimg_jpg".equals(productSuffix) && !"stkecorrimg_jpg".equals(productSuffix))
					tmpSpec = fileName.substring(specPos - 1, specPos);
				else {
					tmpSpec = fileName.substring(specPos - 2, specPos);
					if (tmpSpec.startsWith("_"))
						tmpSpec = fileName.substring(specPos - 1, specPos);
				}
			}
		}

		String spec = tmpSpec;
		// The jpg image suffixes are looked up with a null specifier and a blocking factor; every
		// other suffix uses the specifier and no blocking factor.
		if ((null != tmpSpec) && (!productSuffix.equals("ecorrimg_jpg")) && (!productSuffix.equals("stkecorrimg_jpg")))
			spec = tmpSpec;
		else
			spec = null;

		Integer bc = null;
		if ((null != tmpSpec) && (productSuffix.equals("ecorrimg_jpg") || productSuffix.equals("stkecorrimg_jpg")))
			try {
				// A non-numeric blocking factor is printed, and the lookup goes ahead with bc
				// still null.
				bc = Integer.parseInt(tmpSpec);
			} catch (final NumberFormatException nfe) {
				System.out.println("Error in blocking factor: " + tmpSpec + " not an integer.");
			}

		final DataProduct dataProduct = DataProduct.findProduct(productSuffix, spec, bc, this.comps.getDataProductList());
		// An unknown product is reported on the console and no row is added.
		if (dataProduct == null) {
			System.out.println("Unknown data product for file :" + fileName);
			return;
		}

		// All five lists are appended together so their indices stay aligned. specifiers keeps
		// tmpSpec even for jpg rows, where it holds the blocking-factor text.
		dataProducts.add(dataProduct);
		specifiers.add(tmpSpec);
		productIDs.add(productID);
		this.fileNames.add(fileName);
		this.fileSizes.add(fileSize);
		// Fired after fileNames has grown, so getRowCount() - 1 is the new row's index.
		fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
	}
}
