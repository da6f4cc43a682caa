package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * MetadataTable is a JTable implementation to which we pump metadata
 * information. The goal here is to have a table which has an accessible,
 * line-wrapped, height-changing column. That's the varHeightColumnIndex,
 * which will display variable-size text.
 */
public class MetadataTable extends JTable {

  /**
   * This index is compared with the renderer's view column index. That only works because column
   * reordering is disabled below.
   */
  int varHeightColumnIndex;
  AbstractTableModel model;

  public MetadataTable(AbstractTableModel model, int varHeightColumnIndex) {
    super(model);
    this.model = model;
    this.varHeightColumnIndex = varHeightColumnIndex;
    
    // No selection or dragging. The renderer also passes false for selection and focus.
    setColumnSelectionAllowed(false);
    setRowSelectionAllowed(false);
    
    setDragEnabled(false);

    // only the last column absorbs width changes
    setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

    // Don't allow the user to move columns around
    getTableHeader().setReorderingAllowed(false);

    // Covers every column whose class is Object, which is the AbstractTableModel default.
    setDefaultRenderer(Object.class, new MetadataCellRenderer());

    // Creating a ColumnModelListener will allow us to know when
    // the TableColumnModel is changed.
    getColumnModel().addColumnModelListener(new TableColumnModelListener() {

      public void columnAdded(TableColumnModelEvent e) {
      }

      public void columnSelectionChanged(ListSelectionEvent e) {
      }

      public void columnRemoved(TableColumnModelEvent e) {
      }

      public void columnMoved(TableColumnModelEvent e) {
      }

      /*
       * column widths changed, so the wrapped text needs new row heights
       */
      public void columnMarginChanged(ChangeEvent e) {
        updateTableRowHeight();
      }

    });

  }

  /**
   * Very important for the case where the displayed value is highly variable
   * - we iterate through the rows to choose the "right" height.
   */
  public void updateTableRowHeight() {
    // An empty model changes nothing. The cast holds only while the renderer for this column
    // returns the text area.
    if (model.getRowCount() > 0) {
      TableColumn col = this.getColumnModel().getColumn(varHeightColumnIndex);
      /*
       * The table's getCellRenderer is used rather than col.getCellRenderer(),
       * so the table's default renderers are taken into account.
       */
      for (int i = 0; i < model.getRowCount(); i++) {
        JTextArea area = (JTextArea) this.prepareRenderer(this.getCellRenderer(
            i, varHeightColumnIndex), i, varHeightColumnIndex);
        // Width is fixed to the column and height is left unbounded, so the preferred height
        // counts the wrapped lines at that width.
        area.setSize(col.getWidth(), Short.MAX_VALUE);
        int int_rowHeight = area.getPreferredSize().height;
        // Per-row heights override the table's uniform row height.
        this.setRowHeight(i, int_rowHeight);
      }

  }

  }

  /**
   * A custom renderer for use with MetadataTable. For the varHeight column it
   * returns a wrapping JTextArea; everything else gets the default behavior.
   */
  public class MetadataCellRenderer extends DefaultTableCellRenderer {

    /**
     * One text area is shared by every cell in the wrapping column and refilled on each call.
     */
    JTextArea textRenderer;

    /**
     * initialize the textArea just once. In getTableCellRendererComponent its
     * text is set to the cell value, and it is the component returned by the
     * renderer for the varHeight column.
     */
    public MetadataCellRenderer() {
      super();
      textRenderer = new JTextArea();

      /* wrap lines on word boundaries */
      textRenderer.setLineWrap(true);
      textRenderer.setWrapStyleWord(true);
      // content cells are read-only
      textRenderer.setEditable(false);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {

      if (column == varHeightColumnIndex) {
        // A null value is shown as empty text.
        textRenderer.setText(value == null ? "" : value.toString());
        return textRenderer;
      }
      else {
        // Selection and focus are forced false, so cells never draw highlighted.
        super.getTableCellRendererComponent(table, value, false, false, row,
            column);
        return this;
      }
    }

  }

}
