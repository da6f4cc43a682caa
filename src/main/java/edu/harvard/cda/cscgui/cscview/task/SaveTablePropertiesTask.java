/*
 * Saves the results table, with columns and rows selected and ordered by the given index arrays,
 * to a file as tab-separated values or a VOTable. The constructor builds the two writers, named to
 * match the format choices. doInBackground creates a download manager item, wraps the results in a
 * ResultsStarTable, picks the writer whose name equals format and writes through a
 * DownloadManagerItemOutputStream. Failures are handled inside doInBackground: the item is marked
 * errored and a dialog is shown, unless an I/O error follows a user stop.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItemOutputStream;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.results.out.ResultsStarTable;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscout.TsvTableWriter;
import edu.harvard.cda.cscout.VotTableWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableOutput;
import uk.ac.starlink.table.StarTableWriter;

public class SaveTablePropertiesTask extends SwingWorker<Void, Void> {

    Results results;
    /**
     * Index arrays passed to ResultsStarTable to select and order the columns and rows written.
     */
    int[] columnOrder;
    int[] rowOrder;
    File outfile;
    String format;
    CSCComponents comps;
    /**
     * Built once per task: index 0 is the TSV writer, index 1 the VOTable writer.
     */
    StarTableWriter[] handlers;
    
    
    public SaveTablePropertiesTask(Results results,
            int[] columnOrder,
            int[] rowOrder,
            File outfile,
            String format,
            CSCComponents comps) {
        this.results = results;
        this.columnOrder = columnOrder;
        this.rowOrder = rowOrder;
        this.outfile = outfile;
        this.format = format;
        this.comps = comps;
        handlers = new StarTableWriter[2];
    
        // TSV writer
        handlers[0] = new TsvTableWriter(comps.getCSCPreferences().getDisplayProperties()) {
    
            public String getFormatName() {
                return "Tab Separated Values";
            }
        };
    
        // VOTable writer
        handlers[1] = new VotTableWriter() {
    
            public String getFormatName() {
                return "VOTable TABLEDATA";
            }
        };
    }

    @Override
    public Void doInBackground() {
        OutputStream dmios = null;

        DownloadManagerItem dmi;
        try {
            // A save that cannot get a download item stops here, before any table is built.
            dmi = new DownloadManagerItem(this.comps.getDownloadManager(), this.outfile);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null,
                    "I/O error writing to file.",
                    "I/O error",
                    JOptionPane.ERROR_MESSAGE);
            System.out.println(e.toString());
            return null;
        }
        
        try {
            StarTable table = new ResultsStarTable(this.results,
                    this.columnOrder, // filtering columns
                    this.rowOrder, // filtering rows
                    this.comps.getCSCPreferences().getDisplayProperties());

            StarTableOutput out = new StarTableOutput();
            out.setHandlers(handlers);

            StarTableWriter tw = out.getHandler(format);

            dmios = new DownloadManagerItemOutputStream(new FileOutputStream(this.outfile), dmi);

            out.writeStarTable(table, dmios, tw);

            // Closed before finish so the item is marked finished only once the file is complete;
            // the finally block closes it again.
            dmios.close();
            dmi.finish();

        } catch (IOException e) {
            // An I/O error after the user stopped the item is the expected result of that stop and
            // stays silent.
            if (dmi.isStopped()) {
                // quiet, user directed to stop
            } else {
                dmi.error();
                JOptionPane.showMessageDialog(null,
                        "I/O error writing to file "
                        + this.outfile,
                        "I/O",
                        JOptionPane.ERROR_MESSAGE);
                System.out.println(e.toString());
            }

        } catch (Exception e) {
            // Non-I/O failures, such as a runtime exception while building or writing the table,
            // get the generic message and a stack trace.
            dmi.error();
            JOptionPane.showMessageDialog(null,
                    "Unknown error writing to file " + this.outfile,
                    "Unknown error",
                    JOptionPane.ERROR_MESSAGE);
            System.out.println(e.toString());
            e.printStackTrace(System.out);

        } finally {
            if (dmios != null) {
                try {
                    dmios.close();
                } catch (IOException e) {
                }
            }
        }
        
        return null;

    }

    public void finished() {
    }
}
