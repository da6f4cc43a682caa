package edu.harvard.cda.cscout;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.TableFormatException;
import uk.ac.starlink.table.formats.RowEvaluator;
import uk.ac.starlink.table.formats.StreamStarTable;
import uk.ac.starlink.util.DataSource;

/**
 * Reads a tab-separated table. Leading lines starting with '#' are skipped. The first line that is
 * not a comment is either a heading or the first data row; obtainMetadata decides which.
 */
public class TsvStarTable   extends StreamStarTable {

    private static final char SEPARATOR = '\t';
    private static final Pattern COMMENT_REGEX = 
        Pattern.compile("^\\s*#.*");
    private static final Pattern PARAM_REGEX = 
        Pattern.compile("^\\s*#Column\\t(\\w*)\t\\(([^\\)]*)\\)\\t([^\\)]*)" +
                "\\t\\(([\\.]*).([^\\)]*)\\)\\t\\[([^\\]]*)\\]\\t" +
                "\\[([^\\]]*)\\]$");

    /**
     * Set only by obtainMetadata. While it is false, getInputStream pushes the first non-comment
     * line back so that it is read as data.
     */
    private boolean hasHeading_;

    public TsvStarTable(DataSource datsrc)
            throws TableFormatException, IOException {
        init(datsrc);
    }

    @Override
    protected PushbackInputStream getInputStream() throws IOException {
        PushbackInputStream pin = super.getInputStream();
        List<String> commentList = readCommentLines(pin);
        if (!hasHeading_) {
            // the first non-comment line is data, so push it back
            String line = commentList.remove(commentList.size() - 1);
            // The buffer holds exactly the line plus its newline. readCommentLine turns each byte
            // into one char in 0..255, so ISO-8859-1 gives back the same bytes, one per char.
            pin = new PushbackInputStream(pin, line.length() + 1);
            pin.unread((line + '\n').getBytes(StandardCharsets.ISO_8859_1));
        }
        return pin;
    }

    @Override
    protected RowEvaluator.Metadata obtainMetadata()
            throws TableFormatException, IOException {
        PushbackInputStream pin = super.getInputStream();
        List<String> commentList = readCommentLines(pin);
        // The first non-comment line counts as line 1, so error line numbers do not include the
        // comment lines.
        long rowCount = 0;

        // Initial run over data just to count rows and evaluate columns.
        List<String> declaredNames = 
            split(commentList.remove(commentList.size() -1), SEPARATOR);
        final String[] rowCells = 
            declaredNames.toArray(new String[0]);
        rowCount++;
        RowEvaluator reval = new RowEvaluator();
        try {
            // readRow skips blank lines and returns null only at end of stream.
            for (List<String> row; (row = readRow(pin)) != null; rowCount++) {
                reval.submitRow(row);
            }
        }
        catch (TableFormatException e) {
            throw new TableFormatException(e.getMessage() + " at line "
                    + (rowCount + 1), e);
        }
        finally {
            pin.close();
        }
        RowEvaluator.Metadata eval_meta = null;
        try {
            // we use the evaluated metadata as the basis for the final
            // metadata since we didn't get anything from the comment lines;
            // but we likely got the column names wrong
            eval_meta = reval.getMetadata();
        } catch (NegativeArraySizeException e) {
            // this happens if there were no data rows;
            // in that case, the decoded values aren't going to come out. 
            // Try to submit the header row as data, and then see
            // what we get back for column purposes. If this produces
            // a similar additional NegativeArraySizeException then
            // we actually have a header without a body, and we can't
            // really process the file.
            try {
                reval.submitRow(Arrays.asList(rowCells));
                rowCount++;
            } catch (TableFormatException e2) {
                throw new TableFormatException(e2.getMessage() + " at line "
                        + (rowCount + 1), e2);
            }
            // if we fall to here, work with what we got metadata-wise
            eval_meta = reval.getMetadata();
            // With no data rows, only the header line was evaluated. hasHeading_ stays false, so
            // the stream hands that line back as the single row.
            return new RowEvaluator.Metadata(eval_meta.colInfos_,
                    eval_meta.decoders_, eval_meta.nrow_);
        }

        // Analyse the metadata for decoders and such, and possibly re-jigger
        // it slightly to take account of the nature of our header row before
        // finalising answer.
        ColumnInfo[] colInfos = eval_meta.colInfos_;
        RowEvaluator.Decoder[] decoders = eval_meta.decoders_;
        int ncol = eval_meta.ncol_;
        long nrow = eval_meta.nrow_;
        // The header is checked only when its cell count matches the evaluated column count.
        if (rowCells.length == ncol) {
            boolean headerIsData;
            try {
                RowEvaluator hreval = new RowEvaluator();
                hreval.submitRow(Arrays.asList(rowCells));
                RowEvaluator.Metadata hmeta = hreval.getMetadata();
                boolean hasHmsCol = false;
                boolean hasHmsNotHeading = false;
                for (int ic = 0; ic < ncol; ic++) {
                    // If a data column's decoder cannot decode the header cell, this throws, and
                    // the catch below treats the line as a heading.
                    decoders[ic].decode(rowCells[ic]);
                    // With only one data row, a Boolean guess rests on a single value, so the
                    // header cell's type is used when it is not Boolean.
                    if (nrow == 1 && 
                        colInfos[ic].getContentClass() == Boolean.class &&
                        hmeta.colInfos_[ic].getContentClass() != Boolean.class) {
                        colInfos[ic] = hmeta.colInfos_[ic];
                        decoders[ic] = hmeta.decoders_[ic];
                    }
                    // check for HMS columns and note for later checks
                    String uval = colInfos[ic].getUnitString();
                    if ((uval != null) && (uval.matches("[dDhH][mM][sS]"))) {
                        hasHmsCol = true;
                        String hval = hmeta.colInfos_[ic].getUnitString();
                        if ((hval != null) && (hval.matches("[dDhH][mM][sS]"))) {
                            hasHmsNotHeading = true;
                        }

                    }
                }
                // if the hms columns don't match the heading...
                if (hasHmsCol == (!hasHmsNotHeading)) {
                    headerIsData = false;
                }
                else {
                    headerIsData = true;
                }
            }
            catch (Exception e) {
                headerIsData = false;
            }
            if (headerIsData) {
                // The header line becomes an extra data row and is re-read through the pushback in
                // getInputStream.
                nrow++;
            }
            else {
                assert !headerIsData;
                hasHeading_ = true;

                // that worked too, so there could be a header row
                for (int ic = 0; ic < ncol; ic++) {
                    String name = rowCells[ic];
                    // Blank or whitespace-only header cells keep the evaluated column name.
                    if (name != null && name.trim().length() > 0) {
                        colInfos[ic].setName(name);
                    }
                }
            }
            
            return new RowEvaluator.Metadata(colInfos, decoders, nrow);
        }
        else {
            throw new TableFormatException("Wrong number of columns"
                    + " at row 1" + " (expecting " + ncol + ", found "
                    + rowCells.length + ")");
        }
    }

    /**
     * this version allows empty lines in the data, but only returns null at the
     * end of the stream
     * 
     */
    @Override
    protected List readRow(PushbackInputStream pin) throws IOException {
        List<String> row = new ArrayList<String>();
        StringBuffer word = new StringBuffer();
        boolean seenQuote = false;
        boolean eof = false;
        // A line that yields no cells is skipped. This covers an empty line and also a line with
        // no tab and no quote, whose text is dropped when the line ends.
        while (row.size() == 0 && !eof) {

            boolean eor = false;
            while (!eor) {
                // read() returns -1 at end of stream, which casts to 65535. Bytes are only 0..255,
                // so 65535 can only mean end of stream.
                char c = (char) pin.read();
                switch (c) {
                case SEPARATOR:
                // The quoted cell was already added, so the tab after it ends that cell without
                // adding an empty one.
                if (seenQuote){
                    seenQuote = false; // just toss a separator right there
                }
                else row.add(word.toString().trim());
                    word.setLength(0);
                    break;
                case '"':
                    
                    // A quote after unquoted non-blank text in the same cell is rejected.
                    if (word.toString().trim().length() > 0) {
                        throw new TableFormatException(
                                "Mixed quoted/unquoted cell '" + word + "'");
                    }
                    row.add(readString(pin));
                    seenQuote = true;
                    break;
                
                // '\r' and '\n' each end a record, so "\r\n" leaves an empty line between them,
                // which the outer loop skips.
                case '\n':
                case '\r':
                case 65535:
                    if (c == 65535) {
                        eof = true;
                    }
                    if (seenQuote){
                        seenQuote = false; // just toss a separator right there 
                    }
                    else if (row.size() > 0){
                        row.add(word.toString().trim());
                    }
                    
                        word.setLength(0);
                        eor = true;
                    
                    break;    
                case ' ':
                   
                    // Spaces after a closing quote are dropped. Elsewhere they are kept and later
                    // trimmed from the cell.
                    if (!seenQuote){
                        word.append(c);
                    }
                    break;
                default:
                    // Any other character between a closing quote and the next tab or line end is
                    // rejected.
                    if (seenQuote) {
                        throw new TableFormatException(
                                "Mixed quoted/unquoted cell '" + c + "'");
                    } else {
                        word.append(c);
                    }
                }
            }
           
        }
        if (row.size() == 0) {
            return null;
        } else {
            return row;
        }
    }

    private String readString(PushbackInputStream pin) throws IOException {
        StringBuffer sbuf = new StringBuffer();
        for (;;) {
            char c = (char) pin.read();
            switch (c) {
            case '"':
                // next character should either be a separator or a quote
                char c2 = (char) pin.read();
                // A doubled quote inside a quoted cell stands for one literal quote: "a""b" reads
                // as a"b.
                if (c2 == '"') {
                    sbuf.append(c2);
                } else {
                    if (c2 != 65535) {
                        // The character after the closing quote is pushed back so readRow sees the
                        // tab or line end.
                        pin.unread(c2);
                    }
                    return sbuf.toString();
                }
                break;
            case 65535:
                throw new TableFormatException(
                        "End of file within a string literal");
            default:
                sbuf.append(c);
            }
        }
    }

    private static List readCommentLines(InputStream pin)
            throws TableFormatException, IOException {
        List<String> clines = new ArrayList<String>();
        // At most 10000 lines are read. The list ends with the first line that does not match
        // COMMENT_REGEX, and an empty line counts as such.
        while (clines.size() < 10000) {
            String line = readCommentLine(pin);
            clines.add(line);
            if (COMMENT_REGEX.matcher(line).matches())
                continue;
            else
                return clines;
        }
        throw new TableFormatException("Header looks too long for TSV");
    }

    private static String readCommentLine(InputStream pin)
            throws TableFormatException, IOException {
        final int TSV_LINE_MAX = 1024 * 1024; // max length of one line in a TSV
                                              // file, a megabyte.
        StringBuffer sbuf = new StringBuffer();
        while (sbuf.length() < TSV_LINE_MAX) {
            char c = (char) pin.read();
            switch (c) {
            case 65535:
                // End of stream with no pending text throws. With text pending, that text is
                // returned as the last line.
                if (sbuf.length() == 0) {
                    throw new TableFormatException("No TSV rows");
                }
                // fall thru to not add 65535 to the string and terminate
            case '\n':
            case '\r':
                return sbuf.toString();
            default:
                sbuf.append(c);
                continue;
            }
        }
        throw new TableFormatException("Too long for a line in a TSV table");
    }

    /**
     * Empty fields are kept and nothing is trimmed. For example, "a\t\tb\t" gives ["a", "", "b",
     * ""].
     */
    private static List split(String line, char sepchar) {
        List<String> words = new ArrayList<String>();
        int ichar0 = 0;
        while (ichar0 >= 0) {
            int ichar = line.indexOf(sepchar, ichar0);
            if (ichar < 0) {
                words.add(line.substring(ichar0));
                break;
            } else {
                words.add(line.substring(ichar0, ichar));
            }
            ichar0 = ichar + 1;
        }
        return words;
    }

}
