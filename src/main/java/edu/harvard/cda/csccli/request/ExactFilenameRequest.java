/*
 * Archive request for one file identified by exact name, file type and level, rendered as
 * key=value lines for browse or retrieve; a level of "3" marks it as a catalog request.
 */
package edu.harvard.cda.csccli.request;

import edu.harvard.cda.cscattributes.ArchiveRequest;

import java.io.Serializable;

public class ExactFilenameRequest implements Serializable,ArchiveRequest
{
	String filename;
	String filetype;
	String level;
	/** CSC version */
	String version;

	public ExactFilenameRequest(String filename,String filetype,String level)
	{
		this(filename,filetype,level,null);
	}
	
	public ExactFilenameRequest(String filename,String filetype,String level,String version)
	{
		// All three identifying fields are required up front, so the text builders and the level
		// comparison never see null; only version may be null.
		if (filename==null || filetype==null || level==null) {
			throw new NullPointerException("Filename/filetype/level may not be empty");
		}
		this.filename=filename;
		this.filetype=filetype;
		this.level=level;
		this.version=version;
	}
	@Override
	public boolean isCatalogRequest(){
		// Exact string match: "3" counts as catalog, while "2" or " 3" do not.
		return level.equals("3");
	}
	@Override
	public String getBrowseText()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("operation=browse\n");
    	sb.append("dataset=flight\n");
    	sb.append("level="+level+"\n");
    	// The filename is wrapped in # characters, e.g. a.fits becomes filename=#a.fits#.
    	sb.append("filename=#"+filename+"#\n");
    	sb.append("filetype="+filetype+"\n");
    	if( version != null ){
    		sb.append("release="+version+"\n");
    	}
    	// This last line has no trailing newline, unlike every earlier line.
    	sb.append("version=all");
    	return sb.toString();
	}
	
	@Override
	public String getRetrieveText(String archiveClass,String delivery)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("operation=retrieve\n");
    	sb.append("dataset=flight\n");
    	sb.append("level="+level+"\n");
    	sb.append("filename=#"+filename+"#\n");
    	sb.append("filetype="+filetype+"\n");
    	sb.append("archive="+archiveClass+"\n");
    	sb.append("delivery="+delivery+"\n");
    	if( version != null ){
    		sb.append("release="+version+"\n");
    	}
    	sb.append("version=all");
    	return sb.toString();
	}
	@Override
	public String getVersion()
	{
		return version;
	}
}
