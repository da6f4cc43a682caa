/*
 * Serializes a StarTable as a VOTable 1.2 TABLEDATA document inside a single RESOURCE, adding STC
 * coordinate-system and coordinate GROUP elements ahead of the FIELD list. writeStarTable wraps
 * the input table so that column metadata is adjusted as it is read: missing IDs are filled in,
 * Timestamp columns are declared as strings and G-prefixed precisions become E-prefixed, and
 * timestamp cells are rewritten into ISO form as rows stream out. prepareGroupInfo then reads
 * every column's STC group aux datum, sets a REF on the column and files the column's ID into the
 * matching Group, and writeGroupInfo emits those groups in a fixed order. The Group subclasses
 * each write fixed opening and closing XML around their FIELDref lines. Two static helpers search
 * an exception's cause chain for an SQLException with error code 11001, which decides whether a
 * failed data write is closed off with an error INFO.
 */
package edu.harvard.cda.cscout;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StreamStarTableWriter;
import uk.ac.starlink.table.TableFormatException;
import uk.ac.starlink.table.WrapperRowSequence;
import uk.ac.starlink.table.WrapperStarTable;
import uk.ac.starlink.votable.DataFormat;
import uk.ac.starlink.votable.VOSerializer;
import uk.ac.starlink.votable.VOStarTable;

/**
 * VOTable writer based on the Starlink code but gives the ability
 * to label the groups and fields differently which conforms
 * a little more closely to the schema used by the CXC   
 */
public class VotTableWriter extends StreamStarTableWriter {
	
    
    /**
     * Format name, also used as the file extension checked by looksLikeFile.
     */
    private static String format = "vot";
    private static String mimeType = "text/xml";
    
    public String getFormatName() { return format; }
    public String getMimeType() { return mimeType; }
    
    /**
     * Accepts a location only by its suffix: "table.vot" matches, but "table.VOT" and "table.xml"
     * do not, since endsWith is case-sensitive.
     */
    public boolean looksLikeFile(String loc) {
    	return loc.endsWith("."+format);
    }
    
    /**
     * Writes the whole document in one pass: header, wrapped table, groups, fields, inline data
     * and closing tags. If the data write fails with an error code 11001 somewhere in its cause
     * chain, a closed, well-formed document with an error INFO is written before the exception is
     * rethrown. The stream is only flushed, never closed, so the caller keeps ownership of it.
     */
    public void writeStarTable(StarTable table, OutputStream strm)
        throws TableFormatException, IOException {

        /* Set up. */
        final BufferedWriter out =
            new BufferedWriter( new OutputStreamWriter( strm ) );
        // The outer try exists so that the finally flush pushes any buffered characters to strm
        // even when a write throws part-way.
        try {

        /* Write preliminary stuff. */
        out.write( "<?xml version=\"1.0\"?>\n" );
        out.write( "<VOTABLE version=\"1.2\"\n" );
        out.write( "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" );
        out.write( "  xmlns=\"http://www.ivoa.net/xml/VOTable/v1.2\"\n" );
        out.write( "  xsi:schemaLocation=\"http://www.ivoa.net/xml/VOTable/v1.2 " +
                   "http://www.ivoa.net/xml/VOTable/v1.2\"\n" );
        out.write( "  xmlns:stc=\"http://www.ivoa.net/xml/STC/v1.30\">\n" );
        out.write( "<RESOURCE name=\"CSC\">\n" );
        out.flush();

        /* Now dive into the data, actually a dummy WrapperStarTable that allows us to change
           the output and timestamps*/
        StarTable startable = new WrapperStarTable(table) {
        	// Stays null until getColumnInfo meets a Timestamp column; getRowSequence treats null
        	// as meaning there are no timestamp columns.
        	private Boolean hasTimestamp;
        	// Compiled lazily on the first Timestamp column and shared by both row accessors.
        	private Pattern pattern;
        	// Indexed by column; a non-null entry marks a column whose cells get rewritten. It is
        	// sized from getColumnCount on the first getColumnInfo call.
        	private Boolean[] isTimestamp;
        	
			// Returns the base column's metadata after editing it in place. A column with no ID
			// gets "col" plus its index (column 3 becomes "col3"), which prepareGroupInfo later
			// uses as the FIELDref target. A column whose content class is exactly Timestamp is
			// declared as String, so the serializer writes it as text matching the rewritten
			// cells.
			public ColumnInfo getColumnInfo(int icol) {
				ColumnInfo info = baseTable.getColumnInfo(icol);
				
				if (isTimestamp == null) {
					isTimestamp = new Boolean[getColumnCount()];
				}
				if (info.getAuxDatum(VOStarTable.ID_INFO)==null) {
					info.setAuxDatum(new DescribedValue(VOStarTable.ID_INFO, "col"+icol));
				}
				Class clazz = info.getContentClass();
				// The identity test matches only Timestamp itself, not subclasses.
				if (clazz==Timestamp.class) {
					info.setContentClass(String.class);
					hasTimestamp=new Boolean("true");
					isTimestamp[icol]=hasTimestamp;
					if (pattern==null) {
						// Captures a date of four, two and two digits and a time of two, two and
						// two digits separated by one space; the trailing .* lets fractional
						// seconds or anything else follow, and that part is dropped.
						pattern =Pattern.compile("([0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]) ([0-9][0-9]:[0-9][0-9]:[0-9][0-9]).*");						
					}
				}
				
				// A precision starting with G is rewritten with every G replaced by E, so "G6"
				// becomes "E6"; null, empty and blank precisions are left untouched.
				String precision = info.getAuxDatumValue(VOStarTable.PRECISION_INFO, String.class);
				if (precision!=null && precision.trim().length()>0) {
					if (precision.startsWith("G"))
						info.setAuxDatum(new DescribedValue(VOStarTable.PRECISION_INFO, precision.replace('G', 'E')));
				}
				return info;
			}
			// Rows are only rewritten if getColumnInfo has already flagged a timestamp column on
			// this wrapper, so column metadata must be read before rows are requested.
			// prepareGroupInfo reads every column before the serializer streams the data.
			public RowSequence getRowSequence() throws IOException {
				if (hasTimestamp!=null && hasTimestamp) {
					return new WrapperRowSequence(baseTable.getRowSequence()) {
						// Text shaped like yyyy-MM-dd HH:mm:ss.S becomes yyyy-MM-ddTHH:mm:ss, with
						// the space replaced by T and the fraction dropped. Null cells and strings
						// the pattern does not match pass through unchanged.
						public Object getCell(int icol) throws IOException {
							Object cell = baseSeq.getCell(icol);
							if (isTimestamp[icol] != null && cell != null) {
								String str = cell.toString();
								Matcher matcher = pattern.matcher(str);
								if (matcher.matches()) {
									cell = matcher.group(1)+"T"+matcher.group(2);
								}
							}
							return cell;
						}

						// Applies the same rewrite as getCell across the whole row, writing
						// replacements back into the array returned by the base sequence.
						public Object[] getRow() throws IOException {
							Object[] cells = baseSeq.getRow();
							for (int i=0; i<cells.length; i++) {
								if (isTimestamp[i] != null && cells[i] != null) {
									String str = cells[i].toString();
									Matcher matcher = pattern.matcher(str);
									if (matcher.matches()) {
										cells[i] = matcher.group(1)+"T"+matcher.group(2);
									}
								}
							}
							return cells;
						}

					};
				} else {
					// Without timestamp columns the base sequence is returned unwrapped, avoiding
					// per-cell matching.
					return baseTable.getRowSequence();
				}
			}	
        };        

        
        // Runs before the serializer is built and before fields are written, so every column
        // already carries its ID and any REF set here when the FIELD elements are produced.
        HashMap<String, Group> groups = prepareGroupInfo(startable);
        
        final VOSerializer serializer =
            VOSerializer.makeSerializer( DataFormat.TABLEDATA, startable );

        // String.valueOf turns a null table name into the text "null"; formatText escapes the name
        // for use inside the attribute.
        out.write("<TABLE name=\""+VOSerializer.formatText(String.valueOf(startable.getName()))+"\">\n");
        serializer.writeDescription( out );
        serializer.writeParams( out );
        // Groups go between the PARAMs and the FIELDs; their FIELDref entries point to the column
        // IDs that the FIELD elements will declare.
        writeGroupInfo(startable,out,groups);
        serializer.writeFields( out );
        // The inner try catches only failures from streaming the data rows.
        try {
        	serializer.writeInlineDataElement( out );
        }
        catch (IOException e) {
        	// The search starts at the exception's cause, not the exception itself. When some link
        	// in the chain is an SQLException with error code 11001, the open TABLEDATA and DATA
        	// elements are closed and a QUERY_STATUS INFO carrying that exception's message is
        	// added. RESOURCE and VOTABLE are then closed, so the reader gets well-formed XML
        	// containing the rows already written.
        	if (isRowLimited(e.getCause())) {
        		out.write("</TABLEDATA>\n");
        		out.write("</DATA>\n");
        		serializer.writePostDataXML( out );
        		out.write("<INFO name=\"QUERY_STATUS\" value=\"ERROR\">"+VOSerializer.formatText(String.valueOf(getRowLimitMessage(e.getCause())))+"</INFO>\n");
        		out.write("</RESOURCE>\n");
        		out.write("</VOTABLE>\n");
        		out.flush();
        	}
        	
        	// The exception is rethrown in every case, so callers still see the failure after the
        	// closing tags are written.
        	throw e;
        }
        serializer.writePostDataXML( out );
        
        /* Write concluding stuff. */
        out.write("</RESOURCE>\n");
        out.write("</VOTABLE>\n");
        out.flush();

        /* Clean up. */
        }
        finally {
            out.flush();
        }
    }
    
    /**
     * Builds the group map used by writeGroupInfo. The fourteen coordinate and band groups are
     * always present; the top-level ICRS and GAL system groups are added only when some column's
     * group name starts with that prefix. Each column with an STC group aux datum gets a REF to
     * that group name, and if the name is a key in the map, the column's ID is appended to that
     * group's field list in column order.
     */
    public HashMap<String,Group> prepareGroupInfo(StarTable startable) throws IOException {
        
        HashMap<String,Group> groups = new HashMap<String,Group>();
        
        groups.put("ICRScoords",  new ICRSCoordsGroup());
        groups.put("GALcoords",   new GalCoordsGroup());
        groups.put("ICRScoordsB",    new ICRSCatBroadGroup());
        groups.put("ICRScoordsW",     new ICRSCatWideGroup());
        groups.put("ICRScoordsH",     new ICRSCatHardGroup());
        groups.put("ICRScoordsM",   new ICRSCatMediumGroup());
        groups.put("ICRScoordsS",     new ICRSCatSoftGroup());
        groups.put("ICRScoordsU",new ICRSCatUltrasoftGroup());
        groups.put("GALcoordsB",     new GalCatBroadGroup());
        groups.put("GALcoordsW",      new GalCatWideGroup());
        groups.put("GALcoordsH",      new GalCatHardGroup());
        groups.put("GALcoordsM",    new GalCatMediumGroup());
        groups.put("GALcoordsS",      new GalCatSoftGroup());
        groups.put("GALcoordsU", new GalCatUltrasoftGroup());
        
        
        for (int i=0; i<startable.getColumnCount(); i++) {
        	ColumnInfo info = startable.getColumnInfo(i);
        	// On the wrapped table this ID is never null, because getColumnInfo fills in "col"
        	// plus the index when it is missing.
        	DescribedValue dv = info.getAuxDatum(VOStarTable.ID_INFO);
        	DescribedValue rdv = info.getAuxDatum(CSCStarTable.STC_GROUP_INFO);
        	if (rdv!=null) {
        		String groupName = (String)rdv.getValue();
        		
        		// if it's ICRS or GAL top-level groupings, create them in the map
        		if (groupName.startsWith("ICRS")) {
        			if (groups.get("ICRS")==null) {
        				groups.put("ICRS", new ICRSGroup());
        			}
        		} else if (groupName.startsWith("GAL")) {
        			if (groups.get("GAL")==null) {
        				groups.put("GAL", new GalGroup());
        			}
        		}
        		
        		// The REF is set even when the group name has no entry in the map; in that case no
        		// FIELDref lists the column.
        		info.setAuxDatum(new DescribedValue(VOStarTable.REF_INFO,rdv.getValue()));  					
        		Group group = groups.get(groupName);
        		if (group!=null) {
        			group.addField((String)dv.getValue());
        		}
        	}
        }
        
        return groups;
    }
    
    /**
     * Writes the ICRS and GAL system groups first when they are present. It then writes the
     * fourteen coordinate groups in a fixed order: plain ICRS, plain GAL, then bands B, W, U, S,
     * M, H for ICRS and again for GAL. It expects all fourteen keys in the map, as
     * prepareGroupInfo supplies; each of those groups writes nothing when it has no fields.
     */
    public void writeGroupInfo(StarTable startable, BufferedWriter out, HashMap<String,Group> groups) throws IOException {
    	
    	if (groups.get("ICRS") != null) {
    		groups.get("ICRS").writeGroupInfo(startable, out);
    	}    	
    	if (groups.get("GAL") != null) {
    		groups.get("GAL").writeGroupInfo(startable, out);
    	}
    	groups.get("ICRScoords").writeGroupInfo(startable, out);
    	groups.get("GALcoords").writeGroupInfo(startable, out);
    	groups.get("ICRScoordsB").writeGroupInfo(startable, out);
    	groups.get("ICRScoordsW").writeGroupInfo(startable, out);
    	groups.get("ICRScoordsU").writeGroupInfo(startable, out);
    	groups.get("ICRScoordsS").writeGroupInfo(startable, out);
    	groups.get("ICRScoordsM").writeGroupInfo(startable, out);
    	groups.get("ICRScoordsH").writeGroupInfo(startable, out);
    	groups.get("GALcoordsB").writeGroupInfo(startable, out);
    	groups.get("GALcoordsW").writeGroupInfo(startable, out);
    	groups.get("GALcoordsU").writeGroupInfo(startable, out);
    	groups.get("GALcoordsS").writeGroupInfo(startable, out);
    	groups.get("GALcoordsM").writeGroupInfo(startable, out);
    	groups.get("GALcoordsH").writeGroupInfo(startable, out);
    }
    
    /**
     * Base for a GROUP element that lists FIELDref entries. Subclasses supply the fixed XML
     * written before and after the references, and fieldRefs holds column IDs in the order
     * addField received them.
     */
    public abstract class Group {
    	protected ArrayList<String> fieldRefs;

    	public Group() {
    		this.fieldRefs = new ArrayList<String>();
    	}
    	
    	public void addField(String fieldName) { fieldRefs.add(fieldName); }
    	
    	public abstract void writePreGroupInfo(StarTable table, BufferedWriter out)throws IOException;
    	public abstract void writePostGroupInfo(StarTable table, BufferedWriter out)throws IOException;
    	 
        /**
         * Writes the opening XML, one FIELDref per stored column ID, then the closing XML. A group
         * with no fields produces no output at all, so empty groups never appear in the document.
         */
        public void writeGroupInfo(StarTable table, BufferedWriter out) throws IOException { 		
          	if (!fieldRefs.isEmpty()) {
          		this.writePreGroupInfo(table,out);
          		for (String fieldRef : fieldRefs) {
    	        out.write( "     <FIELDref ref=\"" + fieldRef + "\"/>\n" );
          		}
          		this.writePostGroupInfo(table, out);
          	} 
        }
    }
    
    /**
     * GROUP for catalog positions in the ICRS frame for one energy band. It nests a coordinates
     * group that holds the FIELDrefs and a spectral-interval group with the band's lower and upper
     * limits in keV. The three-argument constructor sets the detector text to ACIS.
     */
    public abstract class ICRSCatBandGroup extends VotTableWriter.Group {

        protected String band;
        protected String lolim;
        protected String hilim;
        protected String detector;
    	
		public ICRSCatBandGroup(String band, String lolim, String hilim) {
			super();
			this.band = band;
			this.lolim = lolim;
			this.hilim = hilim;
			this.detector = "ACIS";
		}

		public ICRSCatBandGroup(String band, String lolim, String hilim, String detector) {
			super();
			this.band = band;
			this.lolim = lolim;
			this.hilim = hilim;
			this.detector = detector;
		}
		
	   /** Opens the ICRS catalog entry group for this band. */
	    public void writePreGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write( " <GROUP ID=\"ICRSCat"+band+"\" utype=\"stc:CatalogEntryLocation\">\n" );
	        out.write( "   <DESCRIPTION>"+detector+" "+band.toLowerCase()+" band ICRS coordinates</DESCRIPTION>\n" );
	        // Uses the band's first letter, so "Hard" gives ICRScoordsH, the same map key that
	        // prepareGroupInfo files the columns under.
	        out.write( "   <GROUP ID=\"ICRScoords"+band.charAt(0)+"\" utype=\"stc:AstroCoords\">\n" );
	        out.write( "     <PARAM datatype=\"char\" arraysize=\"*\" ucd=\"pos.frame\" name=\"cooframe\"\n" );
	        out.write( "            utype=\"stc:AstroCoords.coord_system_id\" value=\"ICRS\"/>\n" );    	
	    }
	    /**
	     * Closes the inner coordinates group opened by writePreGroupInfo, then adds the band area
	     * with its limits; for Hard the ID is HBand and the limits are 2.0 and 7.0 keV.
	     */
	    public void writePostGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write( "   </GROUP>\n" );
	        out.write( "   <GROUP ID=\""+band.charAt(0)+"Band\" utype=\"stc:AstroCoordArea\">\n" );
	        out.write( "     <GROUP utype=\"stc:AstroCoordArea.SpectralInterval\">\n" );
	        out.write( "       <DESCRIPTION>There are no UCDs defined for these parameters</DESCRIPTION>\n" );
	        out.write( "       <PARAM name=\"SpectralLoLimit\" datatype=\"double\" ucd=\"\"\n" );
	        out.write( "             utype=\"stc:AstroCoordArea.SpectralInterval.LoLimit\"\n" );
	        out.write( "             value=\""+lolim+"\" unit=\"keV\"/>\n" );
	        out.write( "       <PARAM name=\"SpectralHiLimit\" datatype=\"double\" ucd=\"\"\n" );
	        out.write( "             utype=\"stc:AstroCoordArea.SpectralInterval.HiLimit\"\n" );
	        out.write( "             value=\""+hilim+"\" unit=\"keV\"/>\n" );
	        out.write( "     </GROUP>\n" );
	        out.write( "   </GROUP>\n" );
	        out.write( " </GROUP>\n" );	
	    }
    }
    
    /**
     * Hard band, with limits of 2.0 to 7.0 keV.
     */
    public class ICRSCatHardGroup extends VotTableWriter.ICRSCatBandGroup {

		public ICRSCatHardGroup() {
			super("Hard", "2.0", "7.0");
		}
    	
    }
    
    public class ICRSCatBroadGroup extends VotTableWriter.ICRSCatBandGroup {

		public ICRSCatBroadGroup() {
			super("Broad", "0.5", "7.0");
		}
    	
    }
    
    /**
     * The Wide band passes HRC as the detector in place of ACIS, with limits of 0.1 to 10.0 keV.
     */
    public class ICRSCatWideGroup extends VotTableWriter.ICRSCatBandGroup {

		public ICRSCatWideGroup() {
			super("Wide", "0.1", "10.0", "HRC");
		}
    	
    }   
    
    public class ICRSCatMediumGroup extends VotTableWriter.ICRSCatBandGroup {

		public ICRSCatMediumGroup() {
			super("Medium", "1.2", "2.0");
		}
    	
    }
    
    public class ICRSCatSoftGroup extends VotTableWriter.ICRSCatBandGroup {

		public ICRSCatSoftGroup() {
			super("Soft", "0.5", "1.2");
		}
    	
    }
    
    public class ICRSCatUltrasoftGroup extends VotTableWriter.ICRSCatBandGroup {

		public ICRSCatUltrasoftGroup() {
			super("Ultrasoft", "0.2", "0.5");
		}
    	
    }
    
    /**
     * Same structure as ICRSCatBandGroup, but the group IDs use GalCat and GALcoords and the
     * coordinate frame PARAM is GAL.
     */
    public abstract class GalCatBandGroup extends VotTableWriter.Group {

        protected String band;
        protected String lolim;
        protected String hilim;
        protected String detector;
    	
		public GalCatBandGroup(String band, String lolim, String hilim) {
			super();
			this.band = band;
			this.lolim = lolim;
			this.hilim = hilim;
			this.detector = "ACIS";
		}

		public GalCatBandGroup(String band, String lolim, String hilim, String detector) {
			super();
			this.band = band;
			this.lolim = lolim;
			this.hilim = hilim;
			this.detector = detector;
		}
		
	   /** Opens the Galactic catalog entry group for this band. */
	    public void writePreGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write( " <GROUP ID=\"GalCat"+band+"\" utype=\"stc:CatalogEntryLocation\">\n" );
	        out.write( "   <DESCRIPTION>"+detector+" "+band.toLowerCase()+" band Galactic coordinates</DESCRIPTION>\n" );
	        // For "Soft" this gives GALcoordsS, matching the map key used by prepareGroupInfo.
	        out.write( "   <GROUP ID=\"GALcoords"+band.charAt(0)+"\" utype=\"stc:AstroCoords\">\n" );
	        out.write( "     <PARAM datatype=\"char\" arraysize=\"*\" ucd=\"pos.frame\" name=\"cooframe\"\n" );
	        out.write( "            utype=\"stc:AstroCoords.coord_system_id\" value=\"GAL\"/>\n" );    	
	    }
	    public void writePostGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write( "   </GROUP>\n" );
	        out.write( "   <GROUP ID=\""+band.charAt(0)+"Band\" utype=\"stc:AstroCoordArea\">\n" );
	        out.write( "     <GROUP utype=\"stc:AstroCoordArea.SpectralInterval\">\n" );
	        out.write( "       <DESCRIPTION>There are no UCDs defined for these parameters</DESCRIPTION>\n" );
	        out.write( "       <PARAM name=\"SpectralLoLimit\" datatype=\"double\" ucd=\"\"\n" );
	        out.write( "             utype=\"stc:AstroCoordArea.SpectralInterval.LoLimit\"\n" );
	        out.write( "             value=\""+lolim+"\" unit=\"keV\"/>\n" );
	        out.write( "       <PARAM name=\"SpectralHiLimit\" datatype=\"double\" ucd=\"\"\n" );
	        out.write( "             utype=\"stc:AstroCoordArea.SpectralInterval.HiLimit\"\n" );
	        out.write( "             value=\""+hilim+"\" unit=\"keV\"/>\n" );
	        out.write( "     </GROUP>\n" );
	        out.write( "   </GROUP>\n" );
	        out.write( " </GROUP>\n" );	
	    }
    }
    
    public class GalCatHardGroup extends VotTableWriter.GalCatBandGroup {

		public GalCatHardGroup() {
			super("Hard", "2.0", "7.0");
		}
    	
    }
    
    public class GalCatBroadGroup extends VotTableWriter.GalCatBandGroup {

		public GalCatBroadGroup() {
			super("Broad", "0.5", "7.0");
		}
    	
    }
    
    public class GalCatWideGroup extends VotTableWriter.GalCatBandGroup {

		public GalCatWideGroup() {
			super("Wide", "0.1", "10.0","HRC");
		}
    	
    }   
    
    public class GalCatMediumGroup extends VotTableWriter.GalCatBandGroup {

		public GalCatMediumGroup() {
			super("Medium", "1.2", "2.0");
		}
    	
    }
    
    public class GalCatSoftGroup extends VotTableWriter.GalCatBandGroup {

		public GalCatSoftGroup() {
			super("Soft", "0.5", "1.2");
		}
    	
    }
    
    public class GalCatUltrasoftGroup extends VotTableWriter.GalCatBandGroup {

		public GalCatUltrasoftGroup() {
			super("Ultrasoft", "0.2", "0.5");
		}
    	
    }
    
    /**
     * Plain Galactic coordinates group under the key GALcoords, with a frame PARAM and no band
     * information.
     */
    public class GalCoordsGroup extends VotTableWriter.Group {
    		
    		public GalCoordsGroup() {
    			super();
    		}
    	
  	    public void writePreGroupInfo(StarTable table, BufferedWriter out) throws IOException {
  	        out.write( " <GROUP ID=\"GALcoords\" utype=\"stc:AstroCoords\">\n" );
  	        out.write( "   <DESCRIPTION>Galactic coordinates</DESCRIPTION>\n" );
  	        out.write( "   <PARAM datatype=\"char\" arraysize=\"*\" ucd=\"pos.frame\" name=\"cooframe\"\n" );
  	        out.write( "         utype=\"stc:AstroCoords.coord_system_id\" value=\"GAL\"/>\n" );
  	    }
  	    public void writePostGroupInfo(StarTable table, BufferedWriter out) throws IOException {
  	        out.write( " </GROUP>\n" );
  	    }    	
    }

    /**
     * Plain ICRS coordinates group under the key ICRScoords, with a frame PARAM and no band
     * information.
     */
    public class ICRSCoordsGroup extends VotTableWriter.Group {
    	
    	public ICRSCoordsGroup() {
    		super();
    	}
    	
	    public void writePreGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write(" <GROUP ID=\"ICRScoords\" utype=\"stc:AstroCoords\">\n" );
	        out.write( "   <DESCRIPTION>ICRS coordinates</DESCRIPTION>\n" );
	        out.write( "   <PARAM datatype=\"char\" arraysize=\"*\" ucd=\"pos.frame\" name=\"cooframe\"\n");
	        out.write( "         utype=\"stc:AstroCoords.coord_system_id\" value=\"ICRS\"/>\n" );
	    }
	    public void writePostGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write(" </GROUP>\n");
	    }
    }
    
    /**
     * Coordinate-system group with ID ICRS that states the time, space and spectral frames.
     * prepareGroupInfo adds it only when some column's group name starts with ICRS.
     */
    public class ICRSGroup extends VotTableWriter.Group {

    	public ICRSGroup() {
    		super();
    	}
    	
	    public void writePreGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write( " <GROUP utype=\"stc:AstroCoordSystem\" ID=\"ICRS\">\n" );
	        out.write( "   <DESCRIPTION>ICRS Coordinate System</DESCRIPTION>\n" );
	        out.write( "   <GROUP utype=\"stc:AstroCoordSystem.TimeFrame\">\n" );
	        out.write( "     <PARAM name=\"TimeScale\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.TimeFrame.TimeScale\" value=\"TT\"/>\n" );
	        out.write( "     <PARAM name=\"TimeRefPosition\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.TimeFrame.ReferencePosition\"\n" );
	        out.write( "           value=\"TOPOCENTER\"/>\n" );
	        out.write( "   </GROUP>\n" );
	        out.write( "   <GROUP utype=\"stc:AstroCoordSystem.SpaceFrame\">\n" );
	        out.write( "     <PARAM name=\"SpaceRefFrame\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.SpaceFrame.SpaceRefFrame\"\n" );
	        out.write( "           value=\"ICRS\"/>\n" );
	        out.write( "     <PARAM name=\"SpaceRefPosition\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.SpaceFrame.ReferencePosition\"\n" );
	        out.write( "           value=\"TOPOCENTER\"/>\n" );
	        out.write( "   </GROUP>\n" );
	        out.write( "   <GROUP utype=\"stc:AstroCoordSystem.SpectralFrame\">\n" );
	        out.write( "     <PARAM name=\"SpectralRefPosition\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.SpectralFrame.ReferencePosition\"\n" );
	        out.write( "           value=\"TOPOCENTER\"/>\n" );
	        out.write( "   </GROUP>\n" );
	    }
	    public void writePostGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write(" </GROUP>\n");
	    }
	    /**
	     * Overrides the base method so the system group is written without FIELDref entries, even
	     * though columns whose group name is exactly ICRS are added to its list.
	     */
	    public void writeGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	    	this.writePreGroupInfo(table, out);
	    	this.writePostGroupInfo(table, out);
	    }
    }
    
    /**
     * Galactic counterpart of ICRSGroup, with ID GAL and space frame GALACTIC.
     */
    public class GalGroup extends VotTableWriter.Group {

    	public GalGroup() {
    		super();
    	}
    	
	    public void writePreGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write( " <GROUP utype=\"stc:AstroCoordSystem\" ID=\"GAL\">\n" );
	        out.write( "   <DESCRIPTION>Galactic Coordinate System</DESCRIPTION>\n" );
	        out.write( "   <GROUP utype=\"stc:AstroCoordSystem.TimeFrame\">\n" );
	        out.write( "     <PARAM name=\"TimeScale\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.TimeFrame.TimeScale\" value=\"TT\"/>\n" );
	        out.write( "     <PARAM name=\"TimeRefPosition\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.TimeFrame.ReferencePosition\"\n" );
	        out.write( "           value=\"TOPOCENTER\"/>\n" );
	        out.write( "   </GROUP>\n" );
	        out.write( "   <GROUP utype=\"stc:AstroCoordSystem.SpaceFrame\">\n" );
	        out.write( "     <PARAM name=\"SpaceRefFrame\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.SpaceFrame.SpaceRefFrame\"\n" );
	        out.write( "           value=\"GALACTIC\"/>\n" );
	        out.write( "     <PARAM name=\"SpaceRefPosition\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.SpaceFrame.ReferencePosition\"\n" );
	        out.write( "           value=\"TOPOCENTER\"/>\n" );
	        out.write( "   </GROUP>\n" );
	        out.write( "   <GROUP utype=\"stc:AstroCoordSystem.SpectralFrame\">\n" );
	        out.write( "     <PARAM name=\"SpectralRefPosition\" datatype=\"char\" arraysize=\"*\"\n" );
	        out.write( "           utype=\"stc:AstroCoordSystem.SpectralFrame.ReferencePosition\"\n" );
	        out.write( "           value=\"TOPOCENTER\"/>\n" );
	        out.write( "   </GROUP>\n" );
	    }
	    public void writePostGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	        out.write(" </GROUP>\n");
	    }
	    /**
	     * Like ICRSGroup, always writes the fixed block and ignores any stored field references.
	     */
	    public void writeGroupInfo(StarTable table, BufferedWriter out) throws IOException {
	    	this.writePreGroupInfo(table, out);
	    	this.writePostGroupInfo(table, out);
	    }    	
    	
    }
    
    /**
     * Walks the cause chain recursively and returns true at the first SQLException whose error
     * code is 11001. An SQLException with another code does not stop the search, and a null link
     * ends it with false.
     */
    static boolean isRowLimited(Throwable e) {
    	if (null==e) { return false; }
    	if (e instanceof SQLException 
    			&& 11001==((SQLException)e).getErrorCode()) {
    		return true;
    	}
    	return isRowLimited(e.getCause());
    }
    
    /**
     * Follows the same chain as isRowLimited and returns the message of the first SQLException
     * with error code 11001, or null when there is none. writeStarTable only calls it after
     * isRowLimited has returned true for the same cause.
     */
    static String getRowLimitMessage(Throwable e) {
    	if (null==e) { return null; }
    	if (e instanceof SQLException) {
    		SQLException sqle = (SQLException)e;
    		if (11001==sqle.getErrorCode()) {
    			return sqle.getMessage();
    		}
    	} 
    	return getRowLimitMessage(e.getCause());
    	
    }
}
