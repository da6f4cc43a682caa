/*
 * Writes a shell script of wget commands that fetch files from the archive file service named in
 * the application properties, one command per file with a known type. The script goes through a
 * DownloadManagerItemOutputStream, so the download manager tracks its creation like a download.
 * fileList and fileTypeList are parallel lists matched by position. isLoaded becomes true only
 * after the whole script has been written and closed.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItemOutputStream;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class GenerateScriptTask extends SwingWorker<Void,Void> {

	List<String> fileList ;
	/**
	 * Indexed by the same position as fileList; a null entry leaves that file out of the script.
	 */
	List<String> fileTypeList;
	File outfile;
	boolean isLoaded;
	CSCComponents comps;
	String archiveFileBaseString;

	public GenerateScriptTask(List<String> fileList, List<String> fileTypeList, 
							File outfile, CSCComponents comps) {
		this.fileList = fileList;
		this.fileTypeList = fileTypeList;
		this.outfile = outfile;
		this.comps = comps;
		 isLoaded = false;
		 
	 }

    @Override
    public Void doInBackground() {
    	
    	Writer writer = null;
		// The current catalog's version is concatenated as-is into every URL.
		String version = comps.getCurrentCatalog().getPackageRequestVersion();
		archiveFileBaseString = comps.getAppProperties().getProperty("archiveFileService");
		DownloadManagerItem downloadItem = null; 

		// If the download item cannot be created, the task shows an error and ends before the
		// output file is opened.
		try {
			downloadItem = new DownloadManagerItem(comps.getDownloadManager(), outfile);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "I/O error writing to file.", "I/O error",  JOptionPane.ERROR_MESSAGE);
			System.out.println(e.toString());
			return null;
		}
		 
		 try {
			 // OutputStreamWriter without a charset uses the platform default encoding.
			 writer = new OutputStreamWriter(new DownloadManagerItemOutputStream(new FileOutputStream(outfile), downloadItem));
			
			 writeHeader(writer);
			 int fileNum = 0;
			 for (String file : fileList) {
				 // If this list is shorter than fileList, get throws IndexOutOfBoundsException,
				 // which the generic handler below catches.
				 String filetype = fileTypeList.get(fileNum);
				 if (filetype != null) {
						 // Example: file "a", type "t" and version "v" give: wget -O a.gz
						 // 'BASE?filetype=t&filename=a&version=v'. The single quotes stop the
						 // shell from reading & as a background operator; values are not
						 // URL-encoded.
						 writer.write("wget -O " + file + ".gz " +
								 "'" + archiveFileBaseString 
								 + "?filetype=" + filetype 
								 + "&filename=" + file 
								 + "&version=" +version 
								 + "'\n");
				 }
				 fileNum++;
			 }
			 // Closing here flushes the writer before isLoaded and finish, so a flush failure is
			 // reported as an I/O error instead of success.
			 writer.close();
			 isLoaded = true;
			 downloadItem.finish();

		 } catch (IOException e) {
			 // An IOException after the user stopped the item is expected and not reported.
			 if (!downloadItem.isStopped()) {
				 downloadItem.error();
				 JOptionPane.showMessageDialog(null, "I/O error writing to file.", "I/O error",  JOptionPane.ERROR_MESSAGE);
				 System.out.println(e.toString());
			 }
		 } catch (Exception e) {
			 downloadItem.error();
			 JOptionPane.showMessageDialog(null, "Unknown error writing to file.", "Unknown error",  JOptionPane.ERROR_MESSAGE);
			 System.out.println(e.toString());
		 } finally {
			 if (writer != null) {
				 try {
					writer.close();
					writer = null;
				} catch (IOException e) {
					// Ignore
				}
			 }

		 }
         return null;
     }

     /**
      * Each header line starts with '#', so the shell treats it as a comment.
      */
     private void writeHeader(Writer writer) throws IOException {
    	 writer.write("# Batch script for downloading CSC files\n");
    	 writer.write("#\n");
    	 writer.write("# Note: the commands use the network utility wget, which is included\n");
    	 writer.write("# with most operating systems. If it is not present on your system,\n");
    	 writer.write("# download wget or get more information about it at the GNU website:\n");
    	 writer.write("# http://www.gnu.org/software/wget/wget.html\n");
    	 writer.write("#\n"); 
    	 
     }
    
}
