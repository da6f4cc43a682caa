package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a table header cell as a button: pressed while its column is being clicked, and with an
 * arrow pointing up (ascending) or down (descending) when the table is sorted on its column.
 */
@SuppressWarnings("serial")
public class SortButtonRenderer extends JButton implements TableCellRenderer
{
  /** Model index of the pressed column, or -1 for none. */
  private int pressedColumn = -1;

  private Icon ascendingIcon = new ArrowIcon(true);
  private Icon descendingIcon = new ArrowIcon(false);

  public SortButtonRenderer()
  {
    setMargin(new Insets(0, 0, 0, 0));
    setHorizontalTextPosition(SwingConstants.LEFT);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus,
                                                 int row, int column)
  {
    setText(value == null ? "" : value.toString());
    setIcon(null);
    int modelColumn = column;
    if (table != null)
    {
      modelColumn = table.convertColumnIndexToModel(column);
      JTableHeader header = table.getTableHeader();
      if (header != null)
      {
        setFont(header.getFont());
        setForeground(header.getForeground());
      }
      if (table.getModel() instanceof SortableTableModel)
      {
        SortableTableModel model = (SortableTableModel) table.getModel();
        if (model.isSorting() && model.getCurrentSortColumnIndex().intValue() == modelColumn)
        {
          setIcon(model.isAscending() ? ascendingIcon : descendingIcon);
        }
      }
    }

    boolean pressed = modelColumn == pressedColumn;
    getModel().setArmed(pressed);
    getModel().setPressed(pressed);
    return this;
  }

  /**
   * Sets the column drawn pressed.
   *
   * @param column the model index of the column, or -1 for none
   */
  public void setPressedColumn(int column)
  {
    pressedColumn = column;
  }

  /**
   * A small filled triangle pointing up or down.
   */
  private static class ArrowIcon implements Icon
  {
    private static final int SIZE = 8;
    private boolean up;

    ArrowIcon(boolean up)
    {
      this.up = up;
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
      Color color = c == null ? Color.GRAY : c.getForeground();
      g.setColor(color);
      int top = y + 1;
      int bottom = y + SIZE - 1;
      int[] xs = {x, x + SIZE, x + SIZE / 2};
      int[] ys = up ? new int[] {bottom, bottom, top} : new int[] {top, top, bottom};
      g.fillPolygon(xs, ys, 3);
    }

    public int getIconWidth()
    {
      return SIZE;
    }

    public int getIconHeight()
    {
      return SIZE;
    }
  }
}
