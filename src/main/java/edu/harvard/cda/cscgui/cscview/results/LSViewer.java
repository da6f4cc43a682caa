/*
 * Builds the panel that shows limiting sensitivity results in a non-editable JTable and routes
 * them to loading, saving and SAMP messaging. The constructor lays out a caption, a progress label
 * and a scrolling table over an LSTableModel whose formatters follow the user's display
 * preferences. A single preference listener rebuilds formatters and cell renderers when null
 * appearance, coordinate format or float format change. LoadLSTask and SaveLSTask receive the same
 * table and model the panel displays.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.task.LoadLSTask;
import edu.harvard.cda.cscgui.cscview.task.SaveLSTask;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.FileFormatChooser;
import edu.harvard.cda.cscgui.cscview.utils.TableAbbreviation;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;
import edu.harvard.cda.cscout.ValueFormatter;
import edu.harvard.cda.cscout.ValueFormatterFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import uk.ac.starlink.table.TableFormatException;

/**
 * A JPanel to view the results from the limiting sensitivity query.
 */
public class LSViewer extends JPanel {

    private CSCComponents comps;
    private JLabel progressLabel;
    private JTable table;
    /**
     * Shared by the table, the load and save tasks, the SAMP adapter and the preference listener,
     * so all of them see the same rows.
     */
    private LSTableModel tableModel;
    private String url;
    /**
     * Modified in place by the preference listener, so each change builds on the earlier ones
     * before a new factory is made from it.
     */
    private Properties displayProperties;
    
    public LSViewer(CSCComponents comps, String url) {

        setLayout(new GridBagLayout());
        setOpaque(false);

        JLabel label = new JLabel("Limiting Sensitivity:");

        progressLabel = new JLabel(" ");

        tableModel = new LSTableModel();

        displayProperties = comps.getCSCPreferences().getDisplayProperties();
        // Must be set before headers are painted, since the header renderer asks the model's
        // formatter for transformed units.
        tableModel.setValueFormatterFactory(new ValueFormatterFactory(displayProperties));
        table = new JTable(tableModel);

        HeaderRenderer headerRenderer = new HeaderRenderer();
        // Only the columns that exist at this point receive the custom header renderer.
        Enumeration cols = table.getColumnModel().getColumns();
        while (cols.hasMoreElements()) {
            ((TableColumn)cols.nextElement()).setHeaderRenderer(headerRenderer);
        }

        JScrollPane resultsScrollPane = new JScrollPane(table,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        // Widths are set before the preferred size is read, so the viewport is sized from the
        // adjusted widths.
        TableUtils.initColumnSizes(table);
        table.setPreferredScrollableViewportSize(table.getPreferredSize());
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // With auto-resize off, the 24 columns keep their widths and the horizontal scrollbar
        // scrolls them instead of squeezing them into the panel.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        GridBagConstraints c = new GridBagConstraints();

        // first row
        c.anchor = GridBagConstraints.LINE_START;
        c.insets = new Insets(2, 2, 2, 2);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0.0;
        add(label, c);

        c.anchor = GridBagConstraints.CENTER;
        c.insets = new Insets(2, 2, 2, 2);
        c.gridx = 1;
        c.gridy = 0;
        c.weightx = 1.0;
        // An empty label with weightx 1.0 takes the spare width, pushing the progress label to the
        // right edge while the caption stays at the left.
        add(new JLabel(""), c);

        c.anchor = GridBagConstraints.CENTER;
        c.insets = new Insets(2, 2, 2, 2);
        c.gridx = 2;
        c.gridy = 0;
        c.weightx = 0.0;
        add(progressLabel, c);

        // second row
        c.anchor = GridBagConstraints.CENTER;
        // The constraints object is reused, so fill, gridwidth and weighty are set only here,
        // after the first-row components were added with their default values.
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(2, 2, 2, 2);
        c.gridx = 0;
        // Grid row 1 holds nothing, and GridBagLayout gives empty rows no height, so the scroll
        // pane sits directly under the first row.
        c.gridy = 2;
        c.gridwidth = 3;
        c.weightx = 1.0;
        c.weighty = 1.0;
        add(resultsScrollPane, c);

        PropertyChangeListener listener = createPropertyChangeListener();
        comps.getCSCPreferences().addPropertyChangeListener("nullAppearance", listener);
        comps.getCSCPreferences().addPropertyChangeListener("coordFormat", listener);
        comps.getCSCPreferences().addPropertyChangeListener("floatFormat", listener);
        
        this.comps = comps;
        this.url = url;
    }	

    /**
     * Returns null when no upload resource is given, so callers must check before executing. The
     * task gets an empty ColumnInfo array and writes into this panel's table, model and progress
     * label.
     */
    public LoadLSTask createLoadLSTask(CrossMatchClientUploadResource res) {

        LoadLSTask task = null;

        if (res != null) {
            task = new LoadLSTask(url, res, new ColumnInfo[0], comps, table, tableModel, progressLabel);
            task.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent event) {
                    if ("state".equals(event.getPropertyName())) {
                        // On the STARTED transition the progress label and all rows are cleared,
                        // including the five blank rows a new model starts with, so rows from an
                        // earlier load never mix with the new ones.
                        if (SwingWorker.StateValue.STARTED == event.getNewValue()) {
                            progressLabel.setText(" ");
                            tableModel.setRowCount(0);
                        }
                    }
                }
            });
        }

        return task;
    }

    /**
     * Walks from the given container up through each parent, logging and revalidating each one,
     * and stops when the parent chain ends in null.
     */
    private void reval(Container c) {
        if (null != c) {
            System.err.println("reval " + c);
            c.revalidate();
            reval(c.getParent());
        }
    }

    public void save() {

        if (table.getColumnCount() == 0) {
            JOptionPane.showMessageDialog(null,
                "There are no limiting sensitivity results to save.",
                "No LimSen Results",
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        File f = null;
        String ffString = null;
        FileFormatChooser fc = new FileFormatChooser(comps);
        FileFormatChooser.FileFormat tsvFF = fc.new FileFormat("Tab Separated Values", ".tsv");
        FileFormatChooser.FileFormat votFF = fc.new FileFormat("VOTable TABLEDATA", ".vot");
        fc.setDialogTitle("Save LimSen Results");
        fc.addChoosableFileFormat(tsvFF);
        fc.addChoosableFileFormat(votFF);
        // Proposes the name csclimsen in the chooser's current directory, with TSV preselected.
        fc.setSelectedFile(new File(fc.getCurrentDirectory(),"csclimsen"));
        fc.setFileFormat(tsvFF);

        // Any return value other than APPROVE_OPTION leaves f null, which is handled below as a cancel.
        if (FileFormatChooser.APPROVE_OPTION == fc.showSaveDialog(null)) {
            f = fc.getSelectedFile();
            // The chosen format's toString value is what SaveLSTask receives as its format string.
            ffString = fc.getFileFormat().toString();
        }

        if (f == null) {
            comps.getStatusBar().setStatus("Save of limsen query canceled");
            return;
        }

        DownloadManagerItem downLoadItem = null;
        try {
            // Creating the download item can throw IOException; an error dialog is then shown and
            // no save task is created.
            downLoadItem = new DownloadManagerItem(f);
        }
        catch (IOException ioe) {
            JOptionPane.showMessageDialog(null, "I/O error writing to file.", "I/O error", JOptionPane.ERROR_MESSAGE);
            System.out.println(ioe.toString());
            return;
        }

        SaveLSTask task = new SaveLSTask(table, tableModel, f, ffString, downLoadItem, comps.getCSCPreferences().getDisplayProperties());
        // The item is registered with the download manager before the task runs, so it is listed
        // from the start of the save.
        comps.getDownloadManager().addItem(downLoadItem);
        task.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                System.err.println(event.getPropertyName() + ": " + event.getOldValue() + " -> " + event.getNewValue());
            }
        });
        task.execute();
    }
    
    public int getSelectedRowCount() {
    	return table.getSelectedRowCount();
    }
    
    public void addListSelectionListener(ListSelectionListener list) {
    	table.getSelectionModel().addListSelectionListener(list);
    }
    
    /**
     * A new adapter wraps the live model on each send, so the values sent are those in the table
     * at call time. A null clientId selects the overload without a recipient; otherwise only that
     * client is addressed. Formatting and I/O failures are printed to standard output and reported
     * in an error dialog.
     */
    public void sampSend(String clientId, String name) {
		try {
			if(clientId == null) comps.getSampClient().tableLoadVotable(new LSResultsAdapter(comps, tableModel), name, name);
			else comps.getSampClient().tableLoadVotable(clientId, new LSResultsAdapter(comps, tableModel), name, name);
		} catch (TableFormatException tfe){
			tfe.printStackTrace(System.out);
			JOptionPane.showMessageDialog(this, "Error formatting temporary file to send; send failed.", "Limiting sensitivity results not sent", JOptionPane.ERROR_MESSAGE);
		} catch (IOException ex) {
			ex.printStackTrace(System.out);
			JOptionPane.showMessageDialog(this, "Error sending message; send failed.", "Limiting sensitivity results not sent", JOptionPane.ERROR_MESSAGE);
		}
	}
    
    public void sampSendRows(String clientId, String name){
    	// The URL is looked up by the shared-resource name and identifies the table that the row
    	// indices refer to.
    	URL url = comps.getSampClient().getSharedResource(name);
		try{
			int[] rows = table.getSelectedRows();
			for (int i = 0; i < rows.length; i++) {
				// Selected indices are view indices, and each is replaced in place by its model
				// index so the list stays correct if the view is sorted. For example, if view row
				// 0 shows model row 3, then 3 is sent.
				int viewIdx = rows[i];
				rows[i] = table.convertRowIndexToModel(viewIdx);
			}
			if(clientId == null) comps.getSampClient().tableSelectRowList(name, url, rows);
			else comps.getSampClient().tableSelectRowList(clientId, name, url, rows);
		}catch (IOException ex) {
    		ex.printStackTrace(System.out);
    		JOptionPane.showMessageDialog(this, "Error sending message; send failed.", "Limiting sensitivity results not sent", JOptionPane.ERROR_MESSAGE);
    	}
    }
    
    public void sampSendCoords(String clientId){
    	try{
    		int[] rows = table.getSelectedRows();
    		for (int i = 0; i < rows.length; i++) {
				int viewIdx = rows[i];
				rows[i] = table.convertRowIndexToModel(viewIdx);
			}
	    	// Need index of columns ra, dec to exist and to be doubles
	        int ra_col = 1;
	        int dec_col = 2;
	        if (ra_col > -1 && dec_col > -1) {
	            // One point-at-sky message goes out per selected row; an IOException ends the
	            // loop, so the rows after it are not sent.
	            for (int i = 0; i < rows.length; i++) {
	                // Get the coordinates from current row and convert to doubles
	                Double ra = (Double) tableModel.getValueAt(rows[i], ra_col);
	                Double dec = (Double) tableModel.getValueAt(rows[i], dec_col);
	                if(clientId == null) comps.getSampClient().coordPointAtSky(ra.doubleValue(), dec.doubleValue());
	                else comps.getSampClient().coordPointAtSky(clientId, ra.doubleValue(), dec.doubleValue());
	            }
	        }
    	} catch (IOException ex) {
    		ex.printStackTrace(System.out);
    		JOptionPane.showMessageDialog(this, "Error sending message; send failed.", "Limiting sensitivity results not sent", JOptionPane.ERROR_MESSAGE);
    	}
    }
    
    /**
     * Writes the changed preference into the shared displayProperties and builds a new factory
     * from it. It then creates one formatter per model column and installs them as the Object
     * renderer, which every column uses. Firing a data change makes the table repaint with the new
     * formats. The new value is cast to String, so these preferences must carry string values.
     */
    private PropertyChangeListener createPropertyChangeListener() {
        return new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                int columnCount = tableModel.getColumnCount();
                // reset value formatter factory so table model formats values appropriately
                displayProperties.setProperty(event.getPropertyName(),
                    (String)event.getNewValue());
                tableModel.setValueFormatterFactory(new ValueFormatterFactory(displayProperties));
                // reset renderers so table formats values appropriately
                ValueFormatter[] dfs = new ValueFormatter[columnCount];
                for (int i = 0; i < columnCount; i++) {
                    dfs[i] = tableModel.getValueFormatter(i);
                }
                table.setDefaultRenderer(Object.class, new ValueFormatterTableCellRenderer(dfs));
                // fire data changed
                tableModel.fireTableDataChanged();
            }
        };
    }

    /**
     * Draws each header as two centred HTML lines: the column name, prefixed with its
     * table-of-origin abbreviation when one exists, and the formatter's units in parentheses. When
     * the units are null, a non-breaking space fills the second line so all headers keep the same
     * height. A single label instance is reused for every header cell.
     */
    class HeaderRenderer extends JLabel implements TableCellRenderer {
        public Component getTableCellRendererComponent(JTable jTable,
                Object obj, boolean isSelected, boolean hasFocus, int row, int columnIdx) {
            LSTableModel model = (LSTableModel)jTable.getModel();
            // The view index is converted first because columns can be dragged, and model lookups
            // need the model index.
            columnIdx = jTable.convertColumnIndexToModel(columnIdx);
            String name = model.getColumnName(columnIdx);
            ColumnInfo ci = model.getColumnInfo(columnIdx);
            String tableName = ci.getTableOfOrigin();
            if (null != tableName && TableAbbreviation.hasAbbreviation(tableName)) {
                name = TableAbbreviation.getTableAbbreviation(tableName) + "." + ci.getName();
            }
            
            String units = model.getValueFormatter(columnIdx).getTransformedUnits(ci.getUnitString());
            StringBuilder sb = null;
            if (null == units) {
                sb = new StringBuilder("<html><center>").append(name).append("</center>")
                        .append("<center>&nbsp;</center></html>");
            } else {
                sb = new StringBuilder("<html><center>").append(name).append("</center>")
                        .append("<center>(").append(units).append(")</center></html>");
            }
            setText(sb.toString());
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            JTableHeader th = jTable.getTableHeader();
            // Colours and font are copied from the table header when the table has one; otherwise
            // the label keeps its own.
            if (null != th) {
                setForeground(th.getForeground());
                setBackground(th.getBackground());
                setFont(th.getFont());
            }
            return this;
        }
    }
}
