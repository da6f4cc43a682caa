package edu.harvard.cda.cscout;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.io.InputStream;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StoragePolicy;
import uk.ac.starlink.table.TableBuilder;
import uk.ac.starlink.table.TableFormatException;
import uk.ac.starlink.table.TableSink;
import uk.ac.starlink.util.DataSource;

/**
 * Registers the TSV reader. Tables are built only from a DataSource, never by streaming.
 */
public class TsvTableBuilder  implements TableBuilder{

    private static final String FORMAT = "TSV";
    private static final String MIMETYPE = "text/tab-separated-values";

    @Override
    public boolean canImport(DataFlavor flavor) {
        // Accepts the flavour when its primary and sub MIME type match MIMETYPE, ignoring parameters.
        return flavor.isMimeTypeEqual(MIMETYPE);
    }

    @Override
    public String getFormatName() {
        return FORMAT;
    }

    @Override
    public boolean looksLikeFile(String location) {
        // Recognised by the file name's extension, the one the TSV writer gives its files.
        return location.endsWith("." + FORMAT.toLowerCase());
    }

    @Override
    public StarTable makeStarTable(DataSource datsrc, boolean wantRandom, StoragePolicy storage) 
    throws IOException {
        // wantRandom and storage are not used.
        return new TsvStarTable(datsrc);
    }

    @Override
    public void streamStarTable(InputStream inputStream, TableSink sink,
            String arg2) throws TableFormatException {
        // Always throws, because streaming is not supported.
        throw new TableFormatException("Can't stream TSV format tables");
    }

}
