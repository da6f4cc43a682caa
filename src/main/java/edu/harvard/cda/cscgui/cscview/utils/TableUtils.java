/*
 * Sets each JTable column's preferred width to fit its header and sampled cell contents, measured
 * from the components that the table's own renderers produce.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class TableUtils {

    static final int MAX_NUM_ROWS = 100;

    public static void initColumnSizes(JTable table) {
        TableModel m = table.getModel();
        TableColumn column = null;
        Component comp = null;
        int headerWidth = 0;
        int cellWidth = 0;
        // Every measured width is padded by 8 pixels. The two floors are equal, so an empty table
        // and a filled one both get a minimum width of 8.
        int additional = 8;
        int emptyTableAdditional = 8;

        int maxWidth = 0;
        if (m.getRowCount() <= 0)
            maxWidth = emptyTableAdditional;
        else
            maxWidth = additional;

        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            column = table.getColumnModel().getColumn(i);

            // Values are read from the model by model index, while the renderer is addressed by
            // view index i, so reordered columns still measure their own data.
            int column_index = column.getModelIndex();

            TableCellRenderer headerRenderer = column.getHeaderRenderer();
            if (headerRenderer == null)
                headerRenderer = table.getTableHeader().getDefaultRenderer();
            // The header renderer is called with row -1, the row index that JTable uses for header
            // cells.
            comp = headerRenderer.getTableCellRendererComponent(table, column.getHeaderValue(),
                    false, false, -1, i);
            headerWidth = comp.getPreferredSize().width + additional;
            cellWidth = 0;
            if (m.getRowCount() > 0) {
                // Only the first MAX_NUM_ROWS rows are measured.
                for (int row = 0; row < MAX_NUM_ROWS && row < m.getRowCount(); row++) {
                    Object val = m.getValueAt(row, column_index);
                    comp = table.getCellRenderer(row, i).getTableCellRendererComponent(table, val,
                            false, false, row, i);
                    cellWidth = Math.max(cellWidth, comp.getPreferredSize().width + additional);
                }
            }
            // Example: a header 60 wide plus 8 gives 68, the widest sampled cell 92 plus 8 gives
            // 100, and the floor is 8, so the preferred width is 100.
            column.setPreferredWidth(Math.max(Math.max(headerWidth, maxWidth), cellWidth));
        }
    }

}
