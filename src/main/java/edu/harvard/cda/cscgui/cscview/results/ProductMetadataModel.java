/*
 * Supplies a four-column read-only table of data products, one row per DataProduct, reading the
 * fields of each product when a cell is requested. setContents replaces the whole array and
 * notifies listeners.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.DataProduct;

import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class ProductMetadataModel extends AbstractTableModel {
	private DataProduct[] products;

	private static final String[] colNames = { "Product Type", "Product Specifier", "Format", "Description" };
	
	/**
	 * Column 0, headed Product Type, returns the product's short description, and column 1, headed
	 * Product Specifier, returns its toString value.
	 */
	public static final int PRODUCT_COL = 0;
	public static final int TYPE_COL = 1;
	public static final int FORMAT_COL = 2;
	public static final int DESCRIPTION_COL = 3;
	
	public ProductMetadataModel() {
		this.products = new DataProduct[0];
	}
	
	/**
	 * Set the contents that are used for this model. If null is
	 * passed in, the contents will be an empty set.
	 */
	public void setContents(DataProduct[] products) {
		if (products == null) {
			this.products = new DataProduct[0];
		} else {
			this.products = products;
		}
		fireTableDataChanged();
	}
	
	public void clear() {
		setContents(null);
	}
	
	@Override
	public String getColumnName(int column) {
		return colNames[column];
	}
	
	@Override
	public int getColumnCount() {
		return colNames.length;
	}
	
	@Override
	public int getRowCount() {
		return products.length;
	}
	
	@Override
	public Object getValueAt(int row, int column) {
		// Rows past the end return null instead of throwing, and any column outside 0 to 3 also
		// returns null.
		if (row >= getRowCount()) {
			return null;
		}

		DataProduct product = products[row];

		if (column == TYPE_COL) {
			return product.toString();
		} else if (column == DESCRIPTION_COL) {
			return product.getLongDescription();
		} else if (column == PRODUCT_COL) {
			return product.getShortDescription();
		} else if (column == FORMAT_COL) {
			return product.getFileFormat();
		}

		return null;
	}
}
