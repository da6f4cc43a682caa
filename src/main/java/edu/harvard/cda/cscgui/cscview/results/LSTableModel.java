/*
 * Defines the fixed-column, read-only table model for limiting sensitivity results, built on
 * DefaultTableModel with ColumnInfo objects as its column identifiers. Callers fetch each column's
 * metadata and a ValueFormatter for it. The formatter comes from a factory that a viewer can
 * replace when display preferences change, so getValueFormatter reflects whichever factory was set
 * last. Every column reports Object as its class, which lets one default Object renderer handle
 * all cells.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.MutableColumnInfo;
import edu.harvard.cda.cscout.ValueFormatter;
import edu.harvard.cda.cscout.ValueFormatterFactory;

import java.util.Properties;

import javax.swing.table.DefaultTableModel;

public class LSTableModel extends DefaultTableModel {

    /**
     * Built from empty properties so getValueFormatter works before setValueFormatterFactory is
     * called; LSViewer replaces it with a factory built from the user's display properties.
     */
    private ValueFormatterFactory valueFormatterFactory =
        new ValueFormatterFactory(new Properties());

    public LSTableModel() {
        // Twenty-four metadata objects become the column identifiers, in the order usrid, ra, dec,
        // sr, then four groups of five band columns; LSViewer relies on ra and dec being at
        // indices 1 and 2. The trailing 5 is the initial row count, so a new model holds five rows
        // of null cells until a load clears them.
        super (new MutableColumnInfo[] {
                new MutableColumnInfo("usrid", null,
                    "user identifier", null, "meta.id;meta.main", null, null,
                    Object.class, null, null),
                new MutableColumnInfo("ra", null,
                    "right ascension", "deg", "pos.eq.ra", "E5", 9,
                    Double.class, null, null),
                new MutableColumnInfo("dec", null,
                    "declination", "deg", "pos.eq.dec", "E5", 9,
                    Double.class, null, null),
                new MutableColumnInfo("sr", null,
                    "search radius", "deg", null, "E2", 7,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_b", null,
                    "acis broad band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_h", null,
                    "acis hard band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_m", null,
                    "acis medium band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_s", null,
                    "acis soft band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_w", null,
                    "hrc wide band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_b", null,
                    "acis broad band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_h", null,
                    "acis hard band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_m", null,
                    "acis medium band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_s", null,
                    "acis soft band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_w", null,
                    "hrc wide band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_true_b", null,
                    "acis broad band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_true_h", null,
                    "acis hard band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_true_m", null,
                    "acis medium band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_true_s", null,
                    "acis soft band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("flux_sens_true_w", null,
                    "hrc wide band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_true_b", null,
                    "acis broad band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_true_h", null,
                    "acis hard band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_true_m", null,
                    "acis medium band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_true_s", null,
                    "acis soft band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null),
                new MutableColumnInfo("photflux_sens_true_w", null,
                    "hrc wide band limiting sensitivity", "photons/s/cm^2",
                    null, "E3", 9,
                    Double.class, null, null)
            }, 5);
    }

    /**
     * Column 0 reports its metadata content class and every other column reports Object. The usrid
     * metadata also declares Object, so every column resolves to Object and JTable uses the
     * renderer registered for Object on all cells.
     */
    public Class<?> getColumnClass(int column) {
        return column == 0 ? getColumnInfo(column).getContentClass() : Object.class;
    }

    /**
     * Replaces the DefaultTableModel lookup, which would use the identifier's toString, with the
     * metadata name.
     */
    public String getColumnName(int column) {
        return getColumnInfo(column).getName();
    }

    /**
     * Results are for display only, so every cell refuses editing.
     */
    public boolean isCellEditable(int row, int col) {
    return false;
    }

    /**
     * Swapping the factory does not repaint anything; the caller must rebuild renderers and fire a
     * data change, as LSViewer's preference listener does.
     */
    public void setValueFormatterFactory(ValueFormatterFactory vff) {
        this.valueFormatterFactory = vff;
    }

    /**
     * Requires every column identifier to be a ColumnInfo; replacing the identifiers with plain
     * strings would make this cast throw ClassCastException, and an out-of-range column throws
     * ArrayIndexOutOfBoundsException from the Vector.
     */
    public ColumnInfo getColumnInfo(int col) {
        return (ColumnInfo)columnIdentifiers.elementAt(col);
    }

    /**
     * The formatter is looked up on each call rather than cached, so a factory set later takes
     * effect at once.
     */
    public ValueFormatter getValueFormatter(int col) {
        return valueFormatterFactory.getValueFormatter(getColumnInfo(col));
    }

}
