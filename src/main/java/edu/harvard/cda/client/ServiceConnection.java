package edu.harvard.cda.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Provides communication between a client program and an HTTP server.
 * With it, a client program may send data to a server via HTTP POST/GET
 * and/or read text and image data from the server.
 */
public final class ServiceConnection {

  /** <code>true</code> to enable (very) verbose printouts */
  private static final boolean VERBOSE=false;
    
  /** Store the URL. */
  private String url=null;

  /** Store the parameters in a URL query string. */
  private String parameters=null;

  /** Store the username for user authentication. */
  private String username=null;

  /** Store the password for user authentication. */
  private String password=null;

  private String token = null;

  /** Holds the service code after the connection has been made. */
  private int serviceCode=0;

  /** Holds the content type after the connection has been made. */
  private String contentType="";

  /** Length of read image data. Will be negative for non-images. */
  private int contentLength=-1;

  /** Holds the error message from the service, if any. */
  private String errorText="";

  /** Set the timeout for the connection. */
  private int connectTimeout=0; 

  /** Set the timeout for read data. */
  private int readTimeout=0;

  /** Set the content type for the connection attempt. */
  private String connectContentType="application/x-www-form-urlencoded";

    /**
     * Disable SSL checking
     */
    private static void disableSslVerification() {
        try {
            // Create a trust manager that does not validate certificate chains
            TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
                @Override
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
                @Override
                public void checkClientTrusted(X509Certificate[] certs, String authType) {
                }
                @Override
                public void checkServerTrusted(X509Certificate[] certs, String authType) {
                }
            }
            };

            // Install the all-trusting trust manager
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            // Create all-trusting host name verifier
            HostnameVerifier allHostsValid = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            };

            // Install the all-trusting host verifier
            HttpsURLConnection.setDefaultHostnameVerifier(allHostsValid);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }


    /**
   * Create a ServiceConnection for the specified service.
   * @param url String containing the service URL.
   */
  public ServiceConnection(String url) {
      if (url == null)
          throw new NullPointerException("Parameters must not be null");
      this.url=url;
  }

  /**
   * Create a ServiceConnection for the specified service with 
   * the specified parameter string.
   * @param url String containing service URL.
   * @param parameters parameters to be passed to service using HTTP POST.
   *                 Should be in URL query string format.
   */
  public ServiceConnection(String url,String parameters) {
      if(url == null || parameters == null)
          throw new NullPointerException
              ("Parameters must not be null");
      this.url=url;
      this.parameters=parameters;
  }

  /**
   * Returns the HTTP status code received from the service
   * after the connection has been made. Returns zero if the connection
   * has not yet been made.
   *
   * @return the HTTP service code.
   */
  public int getServiceCode() {
    return serviceCode;
  }

  /**
   * Returns the Content-Type received from the service after the
   * connection has been made. Returns the empty string if the 
   * connection has not yet been made.
   *
   * @return the content's MIME type
   */
  public String getContentType() {
    return contentType;
  }

  /**
   * Returns the Content-Length of the data, in the case of image data.
   * The return value will be negative if the data is not image data.
   */
  public int getContentLength() {
    return contentLength;
  }

  /**
   * Returns the text of the error message received from the service,
   * if any. Returns empty string if no error.
   * @see #getServiceCode()
   */
  public String getErrorText() {
    return errorText;
  }

  /**
   * Set the connection timeout interval in milliseconds (ms).
   * The default is zero, which disables the timeout.
   * 
   * @param connectTimeout interval in milliseconds.
   */
  public void setConnectTimeout(int connectTimeout) {
    this.connectTimeout=connectTimeout;
  }

  /**
   * Set the read timeout interval in milliseconds.
   * This timeout is the time interval in which waiting for 
   * progress in reading data. The default is zero, which disables the
   * timeout.
   * 
   * @param readTimeout interval in milliseconds.
   */
  public void setReadTimeout(int readTimeout) {
    this.readTimeout=readTimeout;
  }

  /**
   * Get the connection timout interval in milliseconds.
   * 
   * @return interval in milliseconds.
   */
  public int getConnectTimeout() {
    return connectTimeout;
  }

  /**
   * Get the read timeout interval in milliseconds.
   * 
   * @return interval in milliseconds.
   */
  public int getReadTimeout() {
    return readTimeout;
  }

  /** 
   * Provide the username and password for authentication
   * at the service destination.
   *
   * @param username String containing username.
   * @param password String containing password.
   */
  public void addAuthentication(String username,String password) {
    this.username=username;
    this.password=password;
  }

  public void addToken(String token) { this.token = token; }

  /**
   * Set the content type for the connection attempt. Default is
   * 'application/x-www-form-urlencoded'.
   * 
   * @param contentType
   */
  public void setConnectContentType(String contentType) {
    connectContentType=contentType;
  }

  /**
   * Get the content type for the connection attempt.
   * 
   * @return the content type.
   */
  public String getConnectContentType() {
    return connectContentType;
  }

  /**
   * Make a connection to the service and read back the response as
   * <STRONG>text</STRONG> data. Throws
   * an exception if the service returns a non-text MIME type.
   *
   * @return String containing the returned data.
   * @throws ServiceUnavailableException if a server or I/O error occurs
   */
  public String readText() throws ServiceUnavailableException {
    HttpURLConnection huc=connect();
    InputStream istream=null;
    String textData=null;
    try {
      istream=huc.getInputStream();
      serviceCode=huc.getResponseCode();
      if (VERBOSE) System.out.println("ServiceCode="+serviceCode);
      contentType=huc.getContentType();
      if(VERBOSE) System.out.println("Content-Type="+contentType);
      if(checkServiceCode()) {
	textData=readText(istream);
      } else {
        errorText=readText(istream);
      }
    } catch(IOException ex) {
      throw new ServiceUnavailableException
          ("Couldn't read data from service",ex);
    } finally {
        if(istream!=null)
            try {
                istream.close();
            } catch(IOException ignore) {}
    }
    return textData;
  }

  /**
   * Make a connection to the service and read back the response in
   * the form of an <STRONG>image</STRONG>. Throws
   * an exception if the service returns a non-image MIME type.
   * Use <CODE>getContentLength()</CODE> to determine the length
   * of the data.
   *
   * @return byte[] containing the returned data
   * @throws ServiceUnavailableException if a server or I/O error occurs,
   *         or if the service fails to provide a Content-Length
   */
  public byte[] readImage() throws ServiceUnavailableException {
    HttpURLConnection huc=connect();
    InputStream istream=null;
    byte[] imageData=null;
    try {
      istream=huc.getInputStream();
      serviceCode=huc.getResponseCode();
      if (VERBOSE)
          System.out.println
              ("ServiceCode="+serviceCode);
      contentType=huc.getContentType();
      if(VERBOSE)
          System.out.println
              ("Content-Type="+contentType);
      contentLength=huc.getContentLength();
      if(VERBOSE)
          System.out.println
              ("Content-Length="+contentLength);
      if(contentLength<0)
        throw new ServiceUnavailableException
            ("Service did not provide length of image.");
      if(checkServiceCode()) {
        imageData=readImage(istream,contentLength);
      } else {
        errorText=readText(istream);
      }
    } catch(IOException ex) {
      throw new ServiceUnavailableException
          ("Couldn't read data from service:",ex);
    } finally {
      if (istream != null)
          try {
              istream.close();
          } catch(IOException ignore) {}
    }
    return imageData;
  }



  
  /**
   * Open the connection to the service.
   * @return HttpUrlConnection the connection
   */
  private HttpURLConnection connect() throws ServiceUnavailableException {
    HttpURLConnection huc=null;
    try {
      URL serviceURL=new URL(url);
      huc=(HttpURLConnection)serviceURL.openConnection();
    } catch(IOException ex) {
      throw new ServiceUnavailableException("Can't connect to service",ex);
    }
    if(username!=null && password!=null)
      sendAuthorization(huc);
    if (token!=null)
      sendToken(huc);      

    // set the timeouts
    huc.setConnectTimeout(connectTimeout);
    huc.setReadTimeout(readTimeout);
    if(parameters!=null) {
      byte[] parmData=parameters.getBytes();
      huc.setDoOutput(true);
      huc.setRequestProperty("Content-Type",connectContentType);
      OutputStream ostream=null;
      try {
	ostream=huc.getOutputStream();
        ostream.write(parmData);
      } catch(IOException ex) {
	throw new ServiceUnavailableException
	    ("Couldn't write to connection:",ex);
      } finally {
        if(ostream!=null)
          try {
            ostream.close();
          } catch(IOException ignore) {}
      }
    }
    return huc;
  }
  
  /**
   * Provide user authentication information to the service.
   *
   * @param huc the HTTP connection
   */
  private void sendAuthorization(HttpURLConnection huc) {
      String sauth=username+":"+password;
      String auth=Base64.getEncoder().encodeToString(sauth.getBytes());
      huc.setRequestProperty("Authorization","Basic "+auth);
  }

    private void sendToken(HttpURLConnection huc) {
        huc.setRequestProperty("Authorization", "Bearer " + token);
    }  

  /**
   * Check the service's return code for success (200),
   * null data (no error, but no data - code 204), or error. 
   */
  private boolean checkServiceCode() throws ServiceUnavailableException {
    if(serviceCode==HttpURLConnection.HTTP_OK)
      return true;
    else if(serviceCode==HttpURLConnection.HTTP_NO_CONTENT)
      return false;
    else 
      throw new ServiceUnavailableException
        ("Service returned unexpected code:"+serviceCode);
  }

  /** Read an ASCII stream from an InputStream. */
  private String readText(InputStream istream)
      throws ServiceUnavailableException {
    if(contentType==null && serviceCode==HttpURLConnection.HTTP_NO_CONTENT)
      return null;
    if(contentType==null || (!contentType.toLowerCase().startsWith("text/") && !contentType.toLowerCase().startsWith("application/json")))
      throw new ServiceUnavailableException
          ("Service returned unexpected (non-text) content type:"+
              contentType);
 
    InputStreamReader isreader=new InputStreamReader(istream);
    StringBuffer sbuf=new StringBuffer();
    int bufSize=2048;
    char[] cbuf=new char[bufSize];
    int nread=0;
    try {
      while((nread=isreader.read(cbuf,0,bufSize))>-1)
	sbuf.append(cbuf,0,nread);
    } catch(IOException ex) {
      throw new ServiceUnavailableException
	  ("Couldn't read data from service",ex);
    }
    return sbuf.toString();
  }

   /**
   * Read an image of up to <CODE>nbytes</CODE> bytes from an InputStream.
   */
  private byte[] readImage(InputStream istream,int nbytes)
      throws ServiceUnavailableException {
    if(nbytes<0)
      throw new IllegalArgumentException("Length must be non-negative.");
    if(!contentType.toLowerCase().startsWith("image/"))
      throw new ServiceUnavailableException
          ("Service returned unexpected (non-image) content type:"+
              contentType);
    byte[] imgBuf=new byte[nbytes];
    int nread=0;
    int ntot=0;
    try {
      while ((nread=istream.read(imgBuf,ntot,nbytes-ntot))>0) {
        ntot+=nread;
      }
    } catch(IOException ex) {
      throw new ServiceUnavailableException
          ("Couldn't read data from service",ex);
    }
    if(VERBOSE)
        System.out.println("Total bytes read="+ntot);
    return imgBuf;
  } 
}
