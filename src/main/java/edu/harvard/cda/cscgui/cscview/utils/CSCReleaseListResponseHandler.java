/*
 * Turns the release-list HTTP response into CSCRelease objects. It rejects error statuses, then
 * streams the UTF-8 body through Gson's JsonReader, expecting a top-level array whose objects are
 * read one at a time by readCSCRelease.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import edu.harvard.cda.cscattributes.CSCRelease;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;

public class CSCReleaseListResponseHandler implements
    ResponseHandler<List<CSCRelease>> {

  /**
   * Prints the status line to standard error on every call; a status of 400 or above also echoes
   * the body there and throws HttpResponseException with the code and reason.
   */
  @Override
  public List<CSCRelease> handleResponse(HttpResponse response)
      throws ClientProtocolException, IOException {
    List<CSCRelease> releaseList = new ArrayList<CSCRelease>();
    StatusLine statusLine = response.getStatusLine();
    System.err.println(statusLine.toString());
    if(statusLine.getStatusCode()>=400){
      response.getEntity().writeTo(System.err);
      throw new HttpResponseException(statusLine.getStatusCode(),
          statusLine.getReasonPhrase());
    } 
    InputStream content = response.getEntity().getContent();
    try{
      // Decodes the body as UTF-8.
      JsonReader jsonReader = new JsonReader(new InputStreamReader(content, StandardCharsets.UTF_8));
      jsonReader.beginArray();
      while (jsonReader.hasNext()) {
        releaseList.add(readCSCRelease(jsonReader));
      }
      jsonReader.endArray();
    } finally{
      // The body stream is closed even when parsing fails.
      content.close();
    }
    return releaseList;
  }

  /**
   * Reads one object; unknown fields are skipped, missing ones stay null, and inProgress defaults
   * to false. publicReleaseDate may be JSON null; otherwise it must match the pattern with a
   * numeric offset such as +0000, or an IOException wraps the ParseException.
   */
  CSCRelease readCSCRelease(JsonReader jsonReader) throws IOException{
    String fullName = null;
    String name = null;
    String description = null;
    String version = null;
    String databaseName = null;
    Date publicReleaseDate = null;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    boolean inProgress = false;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String token = jsonReader.nextName();
      if (token.equals("fullName")) {
        fullName = jsonReader.nextString();
      } else if (token.equals("name")) {
        name = jsonReader.nextString();
      } else if (token.equals("description")) {
        description = jsonReader.nextString();
      } else if (token.equals("publicReleaseDate")) {
        if (jsonReader.peek() != JsonToken.NULL) {
          try {
            publicReleaseDate = df.parse(jsonReader.nextString());
          } catch (ParseException e) {
            throw new IOException("error parsing response stream", e);
          }
        } else {
          jsonReader.nextNull();
        }
      } else if (token.equals("version")) {
        version = jsonReader.nextString();
      } else if (token.equals("databaseName")) {
        databaseName = jsonReader.nextString();
      } else if (token.equals("inProgress")) {
        inProgress = jsonReader.nextBoolean();
      } else {
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    return new CSCRelease(fullName, name, description,
        publicReleaseDate, version, databaseName, inProgress);
  }
}
