package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreviewManager;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Row header table with the selection checkboxes and a view column for
 * opening source previews.
 */
public class SelectionTable extends JTable {

    // State
    int mouseRowPrev;
    /**
     * -1 means no hovered or pressed row. mouseColPrev holds the view column index, or -1 when
     * there is none.
     */
    int mousePressRowPrev;

    // Column # of this internal '_View_' column
    int mouseColPrev;

    // Action on clicking view cell
    Action viewAction;

    // Independent track of mouse position and clicks on table (for button
    // coloring, Action execution)
    TableRolloverListener ml;

    // Model and Renderers for this table
    SelectionTableModel selectorModel;

    // boolean renderer
    TableCellRenderer booleanRend;

    CSCComponents comps;

    SourcePreviewManager spManager;

    /**
     * Builds default selectionTable. The selectionTable uses separate model
     * than resultslist, but both of which are connected to the same
     * rowSelectionModel.
     * 
     * @param spManager
     * @param cscComps
     */
    public SelectionTable(final SourcePreviewManager spManager, CSCComponents cscComps) {

        super();

        this.comps = cscComps;
        this.spManager = spManager;

        this.mouseRowPrev = -1;
        this.mousePressRowPrev = -1;
        this.mouseColPrev = -1;
        this.selectorModel = null;

        init();
        initRenderers();
    }

    /**
     * Creates the rollover listener and fixes the header and selection
     * behaviour.
     */
    private void init() {
        // Add rollover listener
        this.ml = new TableRolloverListener();

        // The header cannot be reordered or resized, so it stays aligned as the corner of the
        // results scroll pane.
        super.getTableHeader().setReorderingAllowed(false);
        super.getTableHeader().setResizingAllowed(false);

        super.setRowSelectionAllowed(false);
        super.setColumnSelectionAllowed(false);
        // Auto-resize is off so the column widths fixed by ResultsViewer are kept.
        super.setAutoscrolls(false);

        // Column widths are not auto-resized
        super.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }

    /**
     * Tie selected modelColumn using standard boolean renderer + tooltip, and
     * otherwise usual object renderer.
     */
    private void initRenderers() {
        // Register boolean and default renderers
        this.booleanRend = this.getDefaultRenderer(Boolean.class);

        TableCellRenderer checkBoxRenderrer = new TableCellRenderer() {
            public Component getTableCellRendererComponent(final JTable table, final Object value, boolean isSelected, final boolean hasFocus, final int row, final int column) {
                // false is passed for isSelected and hasFocus, so checkbox cells never draw
                // selection or focus highlighting.
                Component comp = booleanRend.getTableCellRendererComponent(table, value, false, false, row, column);
                if (comp instanceof JCheckBox) {
                    ((JCheckBox) comp).setToolTipText("Select source");
                }
                return (comp);
            }
        };

        // Boolean columns get the checkbox renderer. All other columns, i.e. the view column, get
        // ViewSourceRenderer.
        super.setDefaultRenderer(Boolean.class, checkBoxRenderrer);

        super.setDefaultRenderer(Object.class, new ViewSourceRenderer());

    }

    /**
     * Sets the model and tracks the mouse if it has a view column.
     * 
     * @param selectorModel
     *            SelectionTableModel
     */
    public void setSelectorModel(final SelectionTableModel selectorModel) {

        this.setModel(selectorModel);
        this.selectorModel = selectorModel;

        // Save designated view 'Preview' column
        this.mouseColPrev = this.selectorModel.getViewColumn();

        // Mouse tracking is attached only when the model has a view column (index above -1).
        if (this.mouseColPrev > -1) {
            // Attach a listener to view rollover events
            this.addMouseListener(this.ml);
            this.addMouseMotionListener(this.ml);
        }
    }

    /**
     * Clears the model and stops tracking the mouse.
     */
    public void unsetModel() {
        // An empty model replaces the old one. The mouse listeners come off with it.
        this.setModel(new DefaultTableModel());
        this.removeMouseListener(this.ml);
        this.removeMouseMotionListener(this.ml);
    }

    /**
     * Sets the action fired on clicking a view cell.
     * 
     * @param vA
     *            view Action
     */
    public void setViewAction(final Action vA) {
        this.viewAction = vA;
    }

    /**
     * Mouse has moved over the given cell.
     * 
     * @param row
     *            row
     * @param col
     *            column
     * @param modifiers
     *            mouse event modifiers
     */
    private void setHoveringOver(final int row, final int col, final int modifiers) {
        // Don't always fire notice of irrelevant rollovers...
        if (row != this.mouseRowPrev || (this.mouseRowPrev > -1 && col != this.mouseColPrev)) {

            // Draw previous or most recent hover rectangle out of the way.
            if (this.mouseRowPrev > -1) {
                // Repaints happen only when the hovered row changes, or the column changes while
                // over a row. The old hover and press cells are repainted to clear their look.
                this.selectorModel.fireTableCellUpdated(this.mouseRowPrev, this.mouseColPrev);
            }

            // A pressed cell is repainted too, so its pressed look follows the mouse.
            if (this.mousePressRowPrev > -1) {
                this.selectorModel.fireTableCellUpdated(this.mousePressRowPrev, this.mouseColPrev);
            }

            // Over a valid cell in view column
            if (row >= 0 && col == this.mouseColPrev) {

                // Only a real row in the view column becomes the hover cell. Anything else,
                // including the -1 from mouseExited, clears it.
                this.selectorModel.fireTableCellUpdated(row, col);

                this.mouseRowPrev = row;
            }

            else {
                // Clear last rectangle
                this.mouseRowPrev = -1;
            }
        }
    }

    /**
     * @param row
     *            row
     * @param col
     *            column
     * @param modifiers
     *            mouse event modifiers
     */
    private void setPressing(final int row, final int col, final int modifiers) {

        // Presses outside the view column are ignored. The pressed cell repaints at once instead
        // of waiting for a mouse move.
        if (col == this.mouseColPrev) {

            // Don't have time to wait for mouse to move, display now
            this.mousePressRowPrev = row;
            this.selectorModel.fireTableCellUpdated(this.mousePressRowPrev, this.mouseColPrev);
        }
    }

    /**
     * Called on button release.
     * 
     * @param row
     *            row
     * @param col
     *            column
     * @param modifiers
     *            mouse event modifiers
     */
    private void setReleased(final int row, final int col, final int modifiers) {
        // Reset color and fire action if over same cell we pressed
        // at...
        if (col == this.mouseColPrev && row == this.mousePressRowPrev) {

            // The action fires only when release lands on the same view cell as the press.
            // Dragging off cancels it.
            if (this.viewAction != null) {
                ActionEvent ev;
                // The row goes in the event id and the modifiers pass through, so ViewAction can
                // read the row and the shift key.
                ev = new ActionEvent(this, row, "view", modifiers);

                // Launch the popup window...
                this.viewAction.actionPerformed(ev);

                // tell cell to update its color to indicate currently being
                // reviewed.
                this.selectorModel.fireTableDataChanged();

            }
        }
        // Reset button color
        else if (this.mousePressRowPrev > -1) {
            // A cancelled press repaints its cell back to the normal look.
            this.selectorModel.fireTableCellUpdated(this.mousePressRowPrev, this.mouseColPrev);
        }

        // The pressed row is always cleared on release.
        this.mousePressRowPrev = -1;
    }

    /**
     * @param row
     *            row
     * @param col
     *            column
     * @return boolean isHoveringOverCell
     */
    private boolean isHoveringOverCell(final int row, final int col) {
        return (row == this.mouseRowPrev && col == this.mouseColPrev);
    }

    /**
     * @param row
     *            row
     * @param col
     *            column
     * @return boolean if PressingCell
     */
    private boolean isPressingCell(final int row, final int col) {
        return (row == this.mousePressRowPrev && col == this.mouseColPrev);
    }

    /**
     * Independent column for moving over and clicking the view column.
     */
    class TableRolloverListener extends MouseInputAdapter {

        /**
         * Used to highlight the hovered view cell.
         * 
         * @param ev
         *            MouseEvent
         */
        public void mouseEntered(final MouseEvent ev) {
            trackMouse(ev);
        }

        /**
         * Used to highlight the hovered view cell.
         * 
         * @param ev
         *            MouseEvent
         */
        public void mouseMoved(final MouseEvent ev) {
            trackMouse(ev);
        }

        /**
         * @param ev
         *            MouseEvent
         */
        public void mouseDragged(final MouseEvent ev) {
            trackMouse(ev);
        }

        /**
         * Tell the ViewSourceRenderer to update the cell being hovered over.
         * 
         * @param ev
         *            MouseEvent
         */
        public void trackMouse(final MouseEvent ev) {
            // rowAtPoint and columnAtPoint return -1 outside the table cells.
            int row = rowAtPoint(ev.getPoint());
            int col = columnAtPoint(ev.getPoint());
            setHoveringOver(row, col, ev.getModifiers());
        }

        /** */
        public void mousePressed(final MouseEvent ev) {
            int row = rowAtPoint(ev.getPoint());
            int col = columnAtPoint(ev.getPoint());
            setPressing(row, col, ev.getModifiers());
        }

        /** */
        public void mouseReleased(final MouseEvent ev) {
            int row = rowAtPoint(ev.getPoint());
            int col = columnAtPoint(ev.getPoint());
            setReleased(row, col, ev.getModifiers());
        }

        /**
         * @param ev
         *            MouseEvent
         */
        public void mouseExited(final MouseEvent ev) {
            // Passing -1 for row and column clears the hover highlight when the mouse leaves.
            setHoveringOver(-1, -1, ev.getModifiers());
        }
    }

    /**
     * Responsible for making the view button. The big complication is that one
     * has to be able to trigger the component to update independent of what the
     * mouse is doing.
     */
    class ViewSourceRenderer extends JLabel implements TableCellRenderer {

        // Indicate can view the source
        ImageIcon ico = new ImageIcon(getClass().getResource("/images/View10.gif"));

        /** */
        public ViewSourceRenderer() {
            // need to be opaque to show background color.
            super();
            setOpaque(true);
            setIcon(this.ico);
            this.setToolTipText("View images in this source");
            this.setHorizontalAlignment(SwingConstants.CENTER);
        }

        /** Implements TableCellRenderer. */
        public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int col) {

            // One label instance paints every cell, so each branch must set both background and
            // border. Otherwise one cell's look would carry over to the next.
            if (isPressingCell(row, col)) {
                setBackground(Color.lightGray);
            } else {
                setBackground(Color.white);
            }

            // The lowered bevel shows on the hovered cell unless a different cell is being
            // pressed.
            if (!((SelectionTable.this.mousePressRowPrev >= 0) && !isPressingCell(row, col)) && isHoveringOverCell(row, col)) {
                setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
            } else {
                // Rows with a null dataset id, or not in the preview manager's list, get no
                // border.
                Object dsid = SelectionTable.this.selectorModel.getDatasetId(row);
                if ((dsid == null) || (!SelectionTable.this.spManager.isInList(dsid))) {
                    setBorder(null);
                } else {
                    // Make a thin gray border around the View column cell if that
                    // row's source is in the manager's list.
                    setBorder(new LineBorder(java.awt.Color.lightGray, 1));
                }
            }
            return this;
        }
    }
}
