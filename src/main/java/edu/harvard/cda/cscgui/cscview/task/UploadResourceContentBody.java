/*
 * Supplies one part of a multipart HTTP request whose body is the upload resource's StarTable,
 * written as VOTable XML into the request stream only when writeTo is called, under the fixed file
 * name "table1".
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.content.AbstractContentBody;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.votable.VOTableWriter;

public class UploadResourceContentBody extends AbstractContentBody
{
    private CrossMatchClientUploadResource uploadResource;
    
    public UploadResourceContentBody(CrossMatchClientUploadResource uploadResource)
    {
        super(ContentType.TEXT_XML);
        this.uploadResource = uploadResource;
    }
    
    @Override
    public String getFilename()
    {
        return "table1";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException
    {
        StarTable starTable = uploadResource.getStarTable();
        VOTableWriter vwriter = new VOTableWriter();
        vwriter.writeStarTable(starTable, out);
    }

    @Override
    public String getCharset()
    {
        // The charset and transfer encoding are fixed values that go into the part's headers.
        return "us-ascii";
    }

    @Override
    public String getTransferEncoding()
    {
        return "7bit";
    }

    @Override
    public long getContentLength()
    {
        // Because the VOTable is generated while writing, its size is unknown beforehand, and -1
        // reports an unknown length.
        return -1;
    }
}
