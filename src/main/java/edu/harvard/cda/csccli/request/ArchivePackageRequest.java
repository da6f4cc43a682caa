/*
 * Catalog package request that renders itself as newline-separated key=value text for the
 * archive's browse and retrieve operations. It is always a catalog request, fixed to the flight
 * dataset at level 3 and the cscat package.
 */
package edu.harvard.cda.csccli.request;

import edu.harvard.cda.cscattributes.ArchiveRequest;

import java.io.Serializable;

public class ArchivePackageRequest implements ArchiveRequest, Serializable {
	private static final long serialVersionUID = 43L;
	private String packageSet;
	private String version;

	public ArchivePackageRequest(String packageSet)
	{
		this(packageSet,null);
	}
	public ArchivePackageRequest(String packageSet,String version)
	{
		this.packageSet=packageSet;
		this.version=version;
	}

	@Override
	public boolean isCatalogRequest(){
		return true;
	}
	
	@Override
	public String getBrowseText() {
		StringBuilder sb = new StringBuilder();
		sb.append("operation=browse\n");
		sb.append("dataset=flight\n");
		sb.append("level=3\n");
		// The release line is written only when a version was given; the one-argument constructor
		// leaves version null, so no release key appears.
		if (version!=null) sb.append("release="+version+"\n");
		sb.append("package=cscat\n");
		sb.append("packageset="+packageSet+"\n");
		return sb.toString();
	}
	
	@Override
	public String getRetrieveText(String archiveClass,String delivery) {
		StringBuilder sb = new StringBuilder();
		sb.append("operation=retrieve\n");
		sb.append("dataset=flight\n");
		sb.append("level=3\n");
		if (version!=null) sb.append("release="+version+"\n");
		sb.append("package=cscat\n");
		// Retrieve text repeats the browse keys and adds the caller's archive class and delivery
		// lines before packageset.
		sb.append("archive="+archiveClass+"\n");
		sb.append("delivery="+delivery+"\n");
		sb.append("packageset="+packageSet+"\n");
		return sb.toString();
	}
	
	@Override
	public String getVersion()
	{
		return version;
	}
}
