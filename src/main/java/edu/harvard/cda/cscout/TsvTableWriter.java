/*
 * Writes a StarTable as tab-separated text to a stream. Each column first gets a "#Column"
 * metadata line from getComment; then comes one line of column names, then one line per row, with
 * cells formatted by their ColumnInfo. Cells are split by tabs, and the last cell of each line
 * ends with a newline instead.
 */
package edu.harvard.cda.cscout;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Properties;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StreamStarTableWriter;
import uk.ac.starlink.table.TableFormatException;

public class TsvTableWriter extends StreamStarTableWriter {
	
	protected static HashMap<Class, String> dataTypeMap = new HashMap<Class, String>();
	static{
		dataTypeMap.put(Boolean.class, "A");
		dataTypeMap.put(Short.class, "I");
		dataTypeMap.put(java.lang.Integer.class, "I");
		dataTypeMap.put(String.class, "A");
		dataTypeMap.put(Timestamp.class, "A");
		dataTypeMap.put(Double.class, "E");
		dataTypeMap.put(Float.class, "E");
	}
		
	private static String FORMAT = "tsv";
	private static String MIMETYPE = "text/tab-separated-values";
	private Properties displayProperties;
	
	
	public TsvTableWriter(Properties displayProperties){
		super();
		this.displayProperties = displayProperties;
	}
	
	@Override
    public String getFormatName() {
        return FORMAT;
    }

	@Override
	public String getMimeType(){
		return MIMETYPE;
	}
    @Override
    public boolean looksLikeFile(String filename) {
        return filename.endsWith("." + FORMAT.toLowerCase());
    }

    @SuppressWarnings("unchecked")
	@Override
    public void writeStarTable(StarTable starTable, OutputStream out) 
            throws TableFormatException, IOException {

        // The auto-flush flag only acts on println, and this method only uses print, so the
        // explicit flush in the finally block is what pushes the output out.
        PrintWriter printer = new PrintWriter(out, true);
        RowSequence rseq = null;
        long charCount = 0L;

        try {

            int ncol = starTable.getColumnCount();
            // write headers
            for (int ic = 0; ic < ncol; ic++) {
            	String thisComment = getComment(starTable.getColumnInfo(ic));
                printer.print(thisComment);
                charCount += thisComment.length();
            }
            int ic;
            // Stops one column short so that the last name can be written with a newline instead
            // of a tab. With ncol = 3, names 0 and 1 get a tab, and the loop exits with ic = 2 for
            // the final name.
            for (ic = 0; ic < ncol-1; ic++) {
            	String thisName = starTable.getColumnInfo(ic).getName() + "\t";
                printer.print(thisName);
                charCount += thisName.length();
            }
            // Guards the zero-column case, where ic stays 0 and nothing is written, so the header
            // line is omitted.
            if (ic < ncol){
            	String thisName = starTable.getColumnInfo(ic).getName() + "\n";
                printer.print(thisName);
                charCount += thisName.length();            	
            }

            // write data
            rseq = starTable.getRowSequence();
            while (rseq.next()) {
                Object row[] = rseq.getRow();
                for (ic = 0; ic < ncol - 1; ic++) {
                	// Integer.MAX_VALUE as the length limit keeps formatValue from shortening any
                	// value.
                	String formatted = starTable.getColumnInfo(ic).formatValue(
                			row[ic], Integer.MAX_VALUE) + "\t";
                	printer.print(formatted);
                	charCount += formatted.length();
                }
                if (ic < ncol){
                	String formatted = starTable.getColumnInfo(ic).formatValue(
                			row[ic], Integer.MAX_VALUE) + "\n";
                	printer.print(formatted);
                	charCount += formatted.length();
                }
            }
        } finally {
            // Runs even when formatting throws, so buffered text is flushed and the row sequence
            // is closed. The caller's OutputStream itself is left open.
            printer.flush();
            if (rseq != null) {
                rseq.close();
            }
        }
    }
    
    protected String getComment(ColumnInfo colinfo){
    	if (colinfo != null) {
    		Formatter fm = new Formatter();
			String name = colinfo.getName();
			if (name == null){
				name = "";
			}
			// The TFORM text comes from an auxiliary datum, and the cast requires that value to be
			// a String.
			DescribedValue datum = colinfo.getAuxDatum(CSCStarTable.CSC_TSV_TFORM_INFO);
			String tform = "";
			if (datum != null){
				tform = (String)datum.getValue();
			}
			String type = dataTypeMap.get(colinfo.getContentClass());
			if (type == null){
				type = "";
			}
			String descrip = colinfo.getDescription();
			if (descrip == null){
				descrip = "";
			}
			String ukey = null;
			String csc_column_key = null;
			String csc_table_key = null;
			datum = colinfo.getAuxDatum(CSCStarTable.TABLE_OF_ORIGIN_INFO);
			if (datum != null){
				ukey = (String)datum.getValue();
			}
			// The UCD and unit string are reused here. The unit is printed inside the quoted
			// brackets, and the UCD inside the final brackets.
			csc_column_key = colinfo.getUCD();
			csc_table_key = colinfo.getUnitString();
			
			if (ukey == null) ukey = "";
			// Produces "table.name" when the table of origin is known, and ".name" otherwise. For
			// example, origin "src" and name "ra" give "src.ra".
			ukey += "." + name;
			if (csc_table_key == null) csc_table_key = "";
			if (csc_column_key == null) csc_column_key = "";
			fm.format("#Column\t%s\t(%s)\t%s\t(%s)\t[\"%s\"]\t[%s]\n", 
					name, tform, descrip, ukey,csc_table_key, csc_column_key);
			return fm.toString();
    	}
    	return null;
    }
}
