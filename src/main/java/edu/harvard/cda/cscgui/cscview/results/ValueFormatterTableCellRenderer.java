/*
 * Renders each table cell as text produced by a per-column value formatter. The formatter array
 * can be swapped after construction, and each paint reads it again, so a new array applies from
 * the next repaint.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscout.ValueFormatter;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 *  <code>javax.swing.table.TableCellRenderer</code> that uses ValueFormatters
 *  to format text.
 *
 */

public class ValueFormatterTableCellRenderer
    extends DefaultTableCellRenderer {
    /**
     * One formatter per model column, indexed by model column index rather than by on-screen
     * position.
     */
    private ValueFormatter[] valueFormatters;

    public ValueFormatterTableCellRenderer( ValueFormatter[] vf ) {
        valueFormatters = vf;
    }

    /**
     * Replaces the whole array; earlier formatters are dropped at the next paint.
     */
    public void setValueFormatters( ValueFormatter[] vf ) {
        valueFormatters = vf;
    }

    /**
     * The formatted text, not the raw value, goes to the default renderer, so its selection and
     * focus colours still apply. For example, if model column 3 is dragged to view position 0,
     * column 0 converts to 3 and formatter 3 is used.
     */
    @Override
    public Component getTableCellRendererComponent( final JTable t,
                                                    final Object value,
                                                    final boolean isSelected,
                                                    final boolean hasFocus,
                                                    final int row, final int column ) {

        // JTable passes the view column index; the array is in model column order.
        return super.getTableCellRendererComponent( t,
                                                    valueFormatters[ t.convertColumnIndexToModel( column ) ].getFormattedText( value ),
                                                    isSelected, hasFocus,
                                                    row, column );
    }

}
