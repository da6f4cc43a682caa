/*
 * Builds and holds the application-wide state. At construction it fetches the release list from
 * the server and turns each published release, plus any in-progress release, into a catalog whose
 * table and column info come from classpath XML. It makes the most recent published release the
 * default and current catalog, then loads the data products for that catalog. It then creates the
 * shared UI helpers and managers and hands them out through getters. A listener registered at the
 * end of the constructor reloads catalog info and data products whenever setCurrentCatalog changes
 * the current catalog.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCCatalogInfo;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.DataProductList;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManager;
import edu.harvard.cda.cscgui.cscview.dialog.HelpFrame;
import edu.harvard.cda.cscgui.cscview.dialog.PreferencesDialog;

import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * Holds the components and catalog information shared across the
 * application.
 */
public class CSCComponents {

  /**
   * Notifies listeners of current-catalog changes; PropertyChangeSupport skips the event when the
   * old and new catalogs are equal and non-null, so setting the same catalog again triggers no
   * reload.
   */
  private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);
  public static final String CURRENT_CATALOG_CHANGED_PROPERTY = "CURRENT_CATALOG_CHANGED_PROPERTY";

  private Properties appProperties;

  /** The complete list of published releases defined for this server. */
  private List<CSCRelease> cscReleaseList;

  /**
   * Stays null when the server reports no in-progress release; loadCatalogInfo and
   * getCurrentDatabaseRelease both check for that.
   */
  private CSCRelease inProgressRelease = null;

  /** Properties used to identify Chandra Catalog info */
  private Map<String, List<TableInfo>> tableInfoListMap;

  /** A list of CSC Catalogs. */
  private List<CSCCatalog> catalogList;

  /**
   * One parser per release version, built from the columns of every table of that release;
   * replaced together with tableInfoListMap on each loadCatalogInfo call.
   */
  private Map<String, ColumnInfoParser> columnInfoParserMap;

  /** List of data product info. */
  private List<DataProduct> dataProductList;

  private StatusBar statusBar;

  private CSCPreferences prefs;
  private SampClient sampClient;
  private FileManager fileManager;
  private MemoryManager memoryManager;
  private DownloadManager downloadManager;
  private PreferencesDialog prefsDialog;
  private ActionResources actionResources;

  /** The catalog currently being searched against. */
  private CSCCatalog currentCatalog;
  /**
   * Rebuilt from the most recent published release on each loadCatalogInfo call; resetCatalog
   * returns to it.
   */
  private CSCCatalog defaultCatalog;
  private HelpFrame helpFrame;

  /**
   * This map stores images that have already been loaded. Use this to avoid
   * re-loading images that are used more than once in the application.
   */
  public ConcurrentHashMap<String, BufferedImage> loadedImages;

  /**
   * Sole constructor.
   */
  public CSCComponents(Properties appProperties) throws CSCException {

    this.appProperties = appProperties;

    loadedImages = new ConcurrentHashMap<String, BufferedImage>();
    // Must run first: loadCatalogInfo reads cscReleaseList and inProgressRelease, and throws when
    // no most recent release can be found.
    loadReleases();

    // Open the catalog information from the Chandra catalog.
    loadCatalogInfo();
    // No listener is registered yet, so this event reloads nothing; the current catalog must still
    // be set here because loadDataProducts builds its resource path from it.
    setCurrentCatalog(defaultCatalog);

    dataProductList = loadDataProducts();

    statusBar = new StatusBar();

    prefs = new CSCPreferences(appProperties);
    sampClient = new SampClient(appProperties);
    fileManager = new FileManager(prefs);
    memoryManager = new MemoryManager();
    downloadManager = new DownloadManager();
    prefsDialog = new PreferencesDialog(this);
    helpFrame = new HelpFrame(prefs);
    actionResources = new ActionResources();


    // cache management
    memoryManager.addClearable(new Clearable() {
      @Override
      public void clear() {
        loadedImages.clear();
      }
    });

    // Added last, so only later catalog changes reload data. Failures are printed and swallowed; a
    // failed data product load leaves the previous list in place because the assignment never
    // happens.
    addPropertyChangeListener(CURRENT_CATALOG_CHANGED_PROPERTY, new PropertyChangeListener () {
      @Override
      public void propertyChange(PropertyChangeEvent evt) {
        try {
          loadCatalogInfo();
        } catch (CSCException e) {
          e.printStackTrace();
        }
        try {
          dataProductList = loadDataProducts();
        } catch (CSCException e) {
          e.printStackTrace();
        }
      }
    });
  }

  public Properties getAppProperties() {
    return this.appProperties;
  }

  /**
   * Looks up by release version; returns null for a catalog whose version was not loaded by
   * loadCatalogInfo.
   */
  public List<TableInfo> getTableInfo(CSCCatalog catalog) {
    return tableInfoListMap.get(catalog.getReleaseVersion());
  }

  public List<CSCRelease> getReleaseList() {
    return cscReleaseList;
  }

  /**
   * Prefers the in-progress release and falls back to the most recent published one; each call
   * logs to standard output which case applied.
   */
  public CSCRelease getCurrentDatabaseRelease() {
    if ( inProgressRelease == null ) {
      System.out.println("INFO: [CSCComponent.getCurrentDatabaseRelease()] No in-progress release - using the most-recent release instead.");
    } else {
      System.out.println("INFO: [CSCComponent.getCurrentDatabaseRelease()] Current database release: " + inProgressRelease.getName());
    }
    return inProgressRelease != null
        ? inProgressRelease
        : CSCRelease.getMostRecentRelease(cscReleaseList);
  }

  public ColumnInfoParser getColumnInfoParser(CSCCatalog catalog) {
    return columnInfoParserMap.get(catalog.getReleaseVersion());
  }

  public List<DataProduct> getDataProductList() {
    return dataProductList; 
  }

  public StatusBar getStatusBar() {
    return statusBar;
  }

  public CSCPreferences getCSCPreferences() {
    return prefs;
  }

  public SampClient getSampClient() {
    return sampClient;
  }

  public FileManager getFileManager() {
    return fileManager;
  }

  public MemoryManager getMemoryManager() {
    return memoryManager;
  }

  public DownloadManager getDownloadManager() {
    return downloadManager;
  }

  public HelpFrame getHelpFrame() {
    return helpFrame;
  }

  public PreferencesDialog getPreferencesDialog() {
    return prefsDialog;
  }

  public ActionResources getActionResources() {
    return actionResources;
  }

  /**
   * Get map of loaded images.
   */
  public ConcurrentHashMap<String, BufferedImage> getLoadedImages() {
    return loadedImages;
  }

  /**
   * Fires a change event, so the listener reloads data unless the current catalog already equals
   * the default.
   */
  public void resetCatalog() {
    setCurrentCatalog(defaultCatalog);
  }

  /**
   * Get the catalog currently being searched against.
   */
  public CSCCatalog getCurrentCatalog() {
    return currentCatalog;
  }

  /**
   * Listeners receive the previous and the new catalog synchronously on the calling thread; with
   * the constructor's listener, a real change runs loadCatalogInfo and loadDataProducts before
   * this method returns.
   */
  public void setCurrentCatalog(CSCCatalog currentCatalog) {
    CSCCatalog oldCatalog = this.currentCatalog;
    this.currentCatalog = currentCatalog;
    pcs.firePropertyChange(CURRENT_CATALOG_CHANGED_PROPERTY, oldCatalog, this.currentCatalog);
  }

  /**
   * Open the catalog information properties and store the different table and column
   * info for each catalog.
   */
  private synchronized void loadCatalogInfo() throws CSCException {
    
    // Published releases only; the in-progress release is added to catalogList separately and
    // never becomes the default.
    CSCRelease mostRecentRelease = CSCRelease.getMostRecentRelease(cscReleaseList);
    if (mostRecentRelease == null) throw new CSCException("Could not find current release");
    defaultCatalog = new CSCCatalog(mostRecentRelease);
    System.out.println("loadCatalogInfo: defaultCatalog: " + defaultCatalog);
    catalogList = new ArrayList<CSCCatalog>();
    for (CSCRelease release : cscReleaseList) {
      catalogList.add(new CSCCatalog(release));
    }
    if (inProgressRelease != null) {
      catalogList.add(new CSCCatalog(inProgressRelease));
    }

    // Fresh maps replace the old ones on each call rather than being merged into them.
    tableInfoListMap = new HashMap<String, List<TableInfo>>();
    columnInfoParserMap = new HashMap<String, ColumnInfoParser>();
    try {
      // Each catalog needs /properties/<URL path release>/cat_properties.xml on the classpath; one
      // missing file aborts the whole load.
      for (CSCCatalog catalog : catalogList) {

        String path = "/properties/"+catalog.getURLPathRelease()+"/cat_properties.xml";
        URL propertiesURL = getClass().getResource(path);
        // Ensure URL is not null..
        if (propertiesURL == null) {
          throw new CSCException("Can't find properties at "+path);
        }
        // Create new CSCCatalogInfo instance
        CSCCatalogInfo catInfo = new CSCCatalogInfo(propertiesURL, catalog);
        // Return the list of TableInfo objects
        List<TableInfo> tableInfoList = catInfo.getTableInfo();
        tableInfoListMap.put(catalog.getReleaseVersion(), tableInfoList);

        // Flattens the columns of all tables into one list; for example, tables with 3 and 5
        // columns give a parser over 8 columns.
        List<ColumnInfo> columnInfoList = new ArrayList<ColumnInfo>();
        for (TableInfo table : tableInfoList) {
          ColumnInfo[] cols = table.getColumnInfo();
          for (ColumnInfo col : cols) {
            columnInfoList.add(col);
          }
        }

        ColumnInfoParser columnInfoParser = new ColumnInfoParser(columnInfoList);
        columnInfoParserMap.put(catalog.getReleaseVersion(), columnInfoParser);
      }
    }
    catch (Exception e) {
      // Any failure, including the missing-resource CSCException above, is logged to standard
      // error and replaced by one generic CSCException.
      System.err.println("Error loading catalog info: "+e);
      throw new CSCException("Unable to load find catalog info.");
    }
  }

  /**
   * Reads data_products.xml for the current catalog's release path; a null or empty product list
   * raises CSCException, so callers never receive an empty list.
   */
  private synchronized List<DataProduct> loadDataProducts() throws CSCException {

    String path = "/properties/"+getCurrentCatalog().getURLPathRelease()+"/data_products.xml";
    URL propertiesURL = getClass().getResource(path);
    // Create new DataProductsList instance
    DataProductList dpl = new DataProductList(propertiesURL);
    // Get list of the DataProduct objects
    List<DataProduct> dataProductList = dpl.getProducts();
    if (dataProductList == null || dataProductList.size()==0) {
      throw new CSCException("Unable to load products.");
    }

    return dataProductList;
  }

  /**
   * Sends a GET to serverURLBase + /csccli/releases and parses the JSON body with
   * CSCReleaseListResponseHandler. The result is split into the published list and the in-progress
   * release.
   */
  public void loadReleases() throws CSCException {
    CloseableHttpClient httpClient = HttpClients.createDefault();
    CloseableHttpResponse response = null;
    HttpGet get =
        new HttpGet(appProperties.get("serverURLBase")+"/csccli/releases");
    get.addHeader("User-Agent", "CSCview");
    try {
      response = httpClient.execute(get);
      CSCReleaseListResponseHandler handler = 
          new CSCReleaseListResponseHandler();
      List<CSCRelease> releases = handler.handleResponse(response);
      cscReleaseList = CSCRelease.getPublishedReleases(releases);
      inProgressRelease = CSCRelease.getInProgressRelease(releases);
    } catch (UnsupportedEncodingException e) {
      System.err.println(e.toString());
      throw new CSCException("Unable to load catalogs.");
    } catch (ClientProtocolException e) {
      System.err.println(e.toString());
      throw new CSCException("Unable to load catalogs.");
    } catch (IOException e) {
      System.err.println(e.toString());
      throw new CSCException("Unable to load catalogs.");
    }  catch (IllegalArgumentException e) {
      System.err.println(e.toString());
      throw new CSCException("Unable to load catalogs.");
    } finally {
      if (response != null) {
        try {
          response.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (httpClient != null) {
        try {
          httpClient.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    pcs.addPropertyChangeListener(listener);
  }

  /**
   * Listeners registered under CURRENT_CATALOG_CHANGED_PROPERTY receive only current-catalog
   * events.
   */
  public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    pcs.addPropertyChangeListener(propertyName, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    pcs.removePropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    pcs.removePropertyChangeListener(propertyName, listener);
  }
}
