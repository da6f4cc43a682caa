/*
 * Writes the rows of a limiting-sensitivity table model to a file as tab-separated values or a
 * VOTable. doInBackground wraps the model in LSTableModelStarTable, whose TableModelRowSequence
 * walks the model row by row. It then selects one of two writers by format name and writes through
 * a DownloadManagerItemOutputStream, so the download manager item tracks progress. done reports
 * any failure with a dialog.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItemOutputStream;
import edu.harvard.cda.cscgui.cscview.results.LSTableModel;
import edu.harvard.cda.cscout.CSCStarTable;
import edu.harvard.cda.cscout.TsvTableWriter;
import edu.harvard.cda.cscout.VotTableWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.TableModel;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableOutput;
import uk.ac.starlink.table.StarTableWriter;

public class SaveLSTask extends SwingWorker<Void, Void> {

    private JTable table;
    private LSTableModel tableModel;
    private File file;
    private String format;
    /**
     * Passed both to the star-table adapter and to the TSV writer.
     */
    private Properties displayProperties;

    private DownloadManagerItem downloadManagerItem;

    public SaveLSTask(
            JTable table, 
            LSTableModel tableModel, 
            File file, 
            String format,
            DownloadManagerItem downloadManagerItem,
            Properties displayProperties) {
        this.table = table;
        this.tableModel = tableModel;
        this.file = file;
        this.format = format;
        this.downloadManagerItem = downloadManagerItem;
        this.displayProperties = displayProperties;
    }

    @Override
    protected Void doInBackground() throws Exception {
        // Column and row counts are fixed when this adapter is built.
        StarTable starTable = new LSTableModelStarTable(this.tableModel, this.displayProperties);
        
        // TSV writer
        StarTableWriter tableWriter1 = new TsvTableWriter(this.displayProperties) {

            public String getFormatName() {
                return "Tab Separated Values";
            }
        };

        // VOTable writer
        StarTableWriter tableWriter2 = new VotTableWriter() {

            public String getFormatName() {
                return "VOTable TABLEDATA";
            }
        };

        // StarTableOutput looks handlers up by format name, so format is matched against the names
        // returned by getFormatName; "Tab Separated Values" selects the TSV writer.
        StarTableWriter[] handlers = {tableWriter1, tableWriter2};
        StarTableOutput starTableOutput = new StarTableOutput();
        starTableOutput.setHandlers(handlers);
        StarTableWriter starTableWriter = starTableOutput.getHandler(this.format);

        
        // with the downloadable item 
        OutputStream dos = null;
        
        // The stream is closed before finish, as in the other save tasks. A failure marks the item
        // as errored unless the user stopped it, then leaves doInBackground and is reported by done;
        // the stream is closed either way.
        try {
            dos = new DownloadManagerItemOutputStream(new FileOutputStream(this.file), this.downloadManagerItem);            
            starTableOutput.writeStarTable(starTable, dos, starTableWriter);
            dos.close();
            this.downloadManagerItem.finish();
        } catch (Exception e) {
            if (!this.downloadManagerItem.isStopped()) {
                this.downloadManagerItem.error();
            }
            // Rethrown so that get() in done sees the failure.
            throw e;
        } finally {
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    @Override
    protected void done() {
        // get() rethrows a background failure wrapped in ExecutionException; a cancelled task
        // makes get() throw CancellationException, which also leads to the dialog.
        try {
            get();
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "error saving limiting sensitivity table", "error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * StarTable adapter over the model. It fills the fields inherited from CSCStarTable with the
     * model's counts, a row sequence over the model, and one FormattedColumnInfo per column that
     * pairs the model's column info with its value formatter.
     */
    static class LSTableModelStarTable extends CSCStarTable {

        private LSTableModel tableModel;
        private Properties displayProperties;
        
        public LSTableModelStarTable(LSTableModel tableModel, Properties displayProperties) {
            this.tableModel = tableModel;
            this.displayProperties = displayProperties;
            this.rowSequence = new TableModelRowSequence(tableModel);
            this.columnCount = tableModel.getColumnCount();
            this.rowCount = tableModel.getRowCount();
            this.columnInfo = new ColumnInfo[this.columnCount];

            for (int i=0; i<this.columnCount; i++) {
                this.columnInfo[i] = new FormattedColumnInfo(
                        tableModel.getColumnInfo(i),
                        tableModel.getValueFormatter(i));
            }
            
        }
        
    }
    
    /**
     * Forward-only cursor over a Swing TableModel. rowIndex starts at -1, so the first next()
     * moves to row 0; with 3 rows, next() returns true three times and false on the fourth call.
     * getCell and getRow read the current row, so they only give a valid row after next() has
     * returned true. The row count is read on every call.
     */
    static class TableModelRowSequence implements RowSequence {

        private TableModel tableModel;
        private int rowIndex;

        public TableModelRowSequence(TableModel tableModel) {
            this.tableModel = tableModel;
            this.rowIndex = -1;
        }
        
        /**
         * Nothing to release; the model stays with its owner.
         */
        public void close() throws IOException {
        }

        public Object getCell(int i) throws IOException {
            return this.tableModel.getValueAt(this.rowIndex, i);
        }

        public Object[] getRow() throws IOException {
            Object[] row = new Object[this.tableModel.getColumnCount()];
            for (int i=0; i<this.tableModel.getColumnCount(); i++) {
                row[i] = getCell(i);
            }
            return row;
        }

        public boolean next() throws IOException {
            this.rowIndex++;
            return this.rowIndex < this.tableModel.getRowCount();
        }
        
    }
    
}
