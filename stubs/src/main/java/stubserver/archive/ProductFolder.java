// Stands in for the archive's store of catalog data products: small placeholder files made at
// start-up, from the stub catalog's data, in a temporary folder.
package stubserver.archive;

import com.google.gson.GsonBuilder;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCCatalogInfo;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.DataProductList;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscgui.cscview.products.ProductTableModel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The product files of every release of stubdata/releases.json, one folder per release. Each
 * catalog entry (master source, stack source, stack, observation source, observation) gets one
 * file per data product of its level in the release's data_products.xml, named
 * <code>prefix[_band][_blockingfactor]ending</code> so that the program's file-name rules read
 * back the product type, band and blocking factor.
 */
final class ProductFolder
{
  private static final int MASTER = 0;
  private static final int STACK_SOURCE = 1;
  private static final int STACK = 2;
  private static final int OBS_SOURCE = 3;
  private static final int OBSERVATION = 4;

  /**
   * Longest chain of associations followed from a requested entry, e.g. master source, stack
   * source, observation source, observation.
   */
  private static final int MAX_LINK_DEPTH = 3;

  private static ProductFolder instance;

  private final List<CSCRelease> releases;
  private final Map<CSCRelease, Release> contents = new HashMap<CSCRelease, Release>();

  /**
   * One catalog entry that products belong to; the id is the posid that asks for it.
   */
  private static final class Entry
  {
    final String id;
    final int kind;
    final String prefix;
    final Set<Entry> links = new LinkedHashSet<Entry>();

    Entry(String id, int kind, String prefix)
    {
      this.id = id;
      this.kind = kind;
      this.prefix = prefix;
    }
  }

  /**
   * One product file of one entry.
   */
  static final class ProductFile
  {
    final File file;
    final DataProduct product;
    final String productId;
    final Date timestamp;
    final Date publicDate;

    ProductFile(File file, DataProduct product, String productId, Date timestamp, Date publicDate)
    {
      this.file = file;
      this.product = product;
      this.productId = productId;
      this.timestamp = timestamp;
      this.publicDate = publicDate;
    }

    String getName()
    {
      return file.getName();
    }
  }

  /**
   * The entries and files of one release.
   */
  private static final class Release
  {
    final Map<String, Entry> entries = new HashMap<String, Entry>();
    final List<DataProduct> products;
    final Map<String, ProductFile> filesByName = new HashMap<String, ProductFile>();
    /** Keyed by entry id + "/" + product type. */
    final Map<String, List<ProductFile>> filesByEntry = new HashMap<String, List<ProductFile>>();

    Release(List<DataProduct> products)
    {
      this.products = products;
    }
  }

  /**
   * Makes the product files on first use.
   */
  static synchronized ProductFolder getInstance()
  {
    if (instance == null) {
      try {
        instance = new ProductFolder();
      } catch (IOException | CSCException | ReflectiveOperationException | ParserConfigurationException
        | SAXException e) {
        throw new IllegalStateException("Can't make the archive's product files", e);
      }
    }
    return instance;
  }

  private ProductFolder()
    throws IOException, CSCException, ReflectiveOperationException, ParserConfigurationException, SAXException
  {
    try (InputStream in = resource("/stubdata/releases.json")) {
      releases = Arrays.asList(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
        .fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), CSCRelease[].class));
    }
    // The program's own table of file endings, so that its product table reads the names back.
    Field field = ProductTableModel.class.getDeclaredField("FILENAME_ENDING_MAP");
    field.setAccessible(true);
    @SuppressWarnings("unchecked")
    Map<String, String> endings = (Map<String, String>) field.get(null);

    File root = Files.createTempDirectory("cscarchive").toFile();
    root.deleteOnExit();
    byte[] jpeg = blankJpeg();
    byte[] fitsImage = fitsImage();
    byte[] fitsTable = fitsTable();
    Date timestamp = new Date(System.currentTimeMillis() / 1000 * 1000);

    for (CSCRelease cscRelease : releases) {
      CSCCatalog catalog = new CSCCatalog(cscRelease);
      String path = "/properties/" + catalog.getURLPathRelease() + "/";
      Release release = new Release(
        new DataProductList(ProductFolder.class.getResource(path + "data_products.xml")).getProducts());
      loadEntries(release, cscRelease,
        new CSCCatalogInfo(ProductFolder.class.getResource(path + "cat_properties.xml"), catalog).getTableInfo());

      File folder = new File(root, cscRelease.getName());
      folder.mkdir();
      folder.deleteOnExit();
      for (DataProduct product : release.products) {
        String ending = endings.get(product.getProductType());
        if (ending == null) {
          ending = "_" + product.getProductType().replace("_jpg", "").replace("_", "")
            + ("JPEG image".equals(product.getFileFormat()) ? ".jpg" : ".fits");
        }
        StringBuilder spec = new StringBuilder();
        if (product.getBand() != null && product.getBand().length() > 0) {
          spec.append("_").append(product.getBand());
        }
        if (product.getBlockingFactor() != null) {
          spec.append("_").append(product.getBlockingFactor());
        }
        byte[] content = ending.endsWith(".jpg") ? jpeg
          : "FITS table".equals(product.getFileFormat()) ? fitsTable : fitsImage;
        int kind = kind(product);

        for (Entry entry : release.entries.values()) {
          if (entry.kind != kind) {
            continue;
          }
          File file = new File(folder, entry.prefix + spec + ending);
          if (release.filesByName.containsKey(file.getName())) {
            System.err.println("Archive: skipping duplicate product file " + file.getName());
            continue;
          }
          Files.write(file.toPath(), content);
          file.deleteOnExit();
          ProductFile productFile = new ProductFile(file, product, entry.id, timestamp,
            cscRelease.getPublicReleaseDate());
          release.filesByName.put(file.getName(), productFile);
          release.filesByEntry.computeIfAbsent(entry.id + "/" + product.getProductType(),
            k -> new ArrayList<ProductFile>()).add(productFile);
        }
      }
      contents.put(cscRelease, release);
      System.err.println("Archive: " + release.filesByName.size() + " product files of release "
        + cscRelease.getName() + " in " + folder);
    }
  }

  List<CSCRelease> getReleases()
  {
    return releases;
  }

  /**
   * The release whose archive version (CSCCatalog.getArchivePackageRequestVersion) is the given
   * one; with no version, the most recent published release. Null if none.
   */
  CSCRelease findRelease(String archiveVersion)
  {
    for (CSCRelease release : releases) {
      if (Objects.equals(new CSCCatalog(release).getArchivePackageRequestVersion(), archiveVersion)) {
        return release;
      }
    }
    return archiveVersion == null ? CSCRelease.getMostRecentRelease(releases) : null;
  }

  /**
   * Files of a package set: comma-separated <code>posid/filetype[/spec]</code> items, spec being a
   * band or a blocking factor. A posid names an entry of any level; a product of another level
   * gives the files of the entries associated with it.
   */
  List<ProductFile> findPackageFiles(CSCRelease cscRelease, String packageSet)
  {
    Set<ProductFile> found = new LinkedHashSet<ProductFile>();
    Release release = contents.get(cscRelease);
    if (release == null) {
      return new ArrayList<ProductFile>();
    }
    for (String item : packageSet.split(",")) {
      int slash = item.indexOf('/');
      if (slash <= 0) {
        continue;
      }
      String[] typeSpec = item.substring(slash + 1).split("/");
      String spec = typeSpec.length > 1 ? typeSpec[1] : null;
      Entry entry = findPosid(release, item.substring(0, slash).trim());
      if (entry == null) {
        continue;
      }
      Set<Integer> kinds = new HashSet<Integer>();
      for (DataProduct product : release.products) {
        if (product.getProductType().equals(typeSpec[0])) {
          kinds.add(kind(product));
        }
      }
      for (int kind : kinds) {
        for (Entry target : associated(entry, kind)) {
          List<ProductFile> files = release.filesByEntry.get(target.id + "/" + typeSpec[0]);
          if (files == null) {
            continue;
          }
          for (ProductFile file : files) {
            DataProduct product = file.product;
            if (spec == null || spec.equals(product.getBand())
              || (product.getBlockingFactor() != null && spec.equals(product.getBlockingFactor().toString()))) {
              found.add(file);
            }
          }
        }
      }
    }
    return new ArrayList<ProductFile>(found);
  }

  /**
   * The file of the given name and product type, or null.
   */
  ProductFile findFile(CSCRelease cscRelease, String filename, String filetype)
  {
    Release release = contents.get(cscRelease);
    ProductFile file = release == null ? null : release.filesByName.get(filename);
    return (file != null && file.product.getProductType().equals(filetype)) ? file : null;
  }

  private static int kind(DataProduct product)
  {
    if ("master".equals(product.getSource())) {
      return MASTER;
    } else if ("stack".equals(product.getSource())) {
      return product.isFullField() ? STACK : STACK_SOURCE;
    }
    return product.isFullField() ? OBSERVATION : OBS_SOURCE;
  }

  /**
   * The entries of the given kind nearest to the start through associations: the start itself,
   * else those one link away, else two, up to MAX_LINK_DEPTH.
   */
  private static Set<Entry> associated(Entry start, int kind)
  {
    Set<Entry> found = new LinkedHashSet<Entry>();
    Set<Entry> seen = new HashSet<Entry>();
    List<Entry> ring = new ArrayList<Entry>();
    ring.add(start);
    seen.add(start);
    for (int depth = 0; found.isEmpty() && !ring.isEmpty() && depth <= MAX_LINK_DEPTH; depth++) {
      List<Entry> next = new ArrayList<Entry>();
      for (Entry entry : ring) {
        if (entry.kind == kind) {
          found.add(entry);
        }
        for (Entry link : entry.links) {
          if (seen.add(link)) {
            next.add(link);
          }
        }
      }
      ring = next;
    }
    return found;
  }

  /**
   * The entry a posid names: its identifier values joined with ".", as the program builds it.
   */
  private static Entry findPosid(Release release, String posid)
  {
    Entry entry = release.entries.get(posid);
    return entry != null ? entry : release.entries.get(id(posid.split("\\.")));
  }

  /**
   * Reads the rows of every catalog table that has a stubdata file: master_source, stack_source
   * and observation_source rows make the entries (a stack source also names its stack, an
   * observation source its observation), and each row with foreign keys to those tables (in
   * tableset.xml) links the entries it names, e.g. an association row its master and stack source.
   */
  private static void loadEntries(Release release, CSCRelease cscRelease, List<TableInfo> tables)
    throws IOException, ParserConfigurationException, SAXException
  {
    Map<String, List<Map<String, String>>> rows = new HashMap<String, List<Map<String, String>>>();
    for (TableInfo table : tables) {
      URL url = ProductFolder.class.getResource("/stubdata/" + cscRelease.getName() + "/" + table.getName() + ".tsv");
      if (url != null) {
        rows.put(table.getName(), readTsv(url));
      }
    }
    for (Map<String, String> row : rows.getOrDefault("master_source", new ArrayList<Map<String, String>>())) {
      String name = row.get("name");
      release.entries.put(name, new Entry(name, MASTER, "M" + fileText(name)));
    }
    for (Map<String, String> row : rows.getOrDefault("stack_source", new ArrayList<Map<String, String>>())) {
      String stack = row.get("detect_stack_id");
      String region = row.get("region_id");
      release.entries.putIfAbsent(id(stack), new Entry(id(stack), STACK, "S" + fileText(stack)));
      Entry source = new Entry(id(stack, region), STACK_SOURCE, "S" + fileText(stack) + "R" + number(region, 4));
      release.entries.put(source.id, source);
      link(Arrays.asList(source, release.entries.get(id(stack))));
    }
    for (Map<String, String> row : rows.getOrDefault("observation_source", new ArrayList<Map<String, String>>())) {
      String obsid = row.get("obsid");
      String obi = row.get("obi");
      String prefix = "O" + number(obsid, 5) + "N" + number(obi, 3);
      release.entries.putIfAbsent(id(obsid, obi), new Entry(id(obsid, obi), OBSERVATION, prefix));
      Entry source = new Entry(id(obsid, obi, row.get("region_id")), OBS_SOURCE,
        prefix + "R" + number(row.get("region_id"), 4));
      release.entries.put(source.id, source);
      link(Arrays.asList(source, release.entries.get(id(obsid, obi))));
    }

    Map<String, List<ForeignKey>> foreignKeys = readForeignKeys(cscRelease.getDatabaseName());
    for (Map.Entry<String, List<Map<String, String>>> table : rows.entrySet()) {
      List<ForeignKey> keys = foreignKeys.getOrDefault(table.getKey(), new ArrayList<ForeignKey>());
      for (Map<String, String> row : table.getValue()) {
        List<Entry> named = new ArrayList<Entry>();
        named.add(findEntry(release, table.getKey(), row));
        for (ForeignKey key : keys) {
          Map<String, String> target = new HashMap<String, String>();
          for (Map.Entry<String, String> column : key.columns.entrySet()) {
            target.put(column.getKey(), row.get(column.getValue()));
          }
          named.add(findEntry(release, key.targetTable, target));
        }
        link(named);
      }
    }
  }

  /**
   * The entry that a row of master_source, stack_source or observation_source (or the target
   * columns of a foreign key to one) names, or null.
   */
  private static Entry findEntry(Release release, String table, Map<String, String> row)
  {
    String id = null;
    if ("master_source".equals(table)) {
      id = row.get("name");
    } else if ("stack_source".equals(table)) {
      id = id(row.get("detect_stack_id"), row.get("region_id"));
    } else if ("observation_source".equals(table)) {
      id = id(row.get("obsid"), row.get("obi"), row.get("region_id"));
    }
    return id == null ? null : release.entries.get(id);
  }

  private static void link(List<Entry> entries)
  {
    for (Entry a : entries) {
      for (Entry b : entries) {
        if (a != null && b != null && a != b) {
          a.links.add(b);
        }
      }
    }
  }

  /**
   * A foreign key of tableset.xml: the target table and its columns, each mapped to the column
   * of the referring table.
   */
  private static final class ForeignKey
  {
    final String targetTable;
    final Map<String, String> columns = new HashMap<String, String>();

    ForeignKey(String targetTable)
    {
      this.targetTable = targetTable;
    }
  }

  /**
   * The foreign keys of the tables of one schema of /properties/tableset.xml, by table name.
   */
  private static Map<String, List<ForeignKey>> readForeignKeys(String schemaName)
    throws IOException, ParserConfigurationException, SAXException
  {
    Map<String, List<ForeignKey>> keys = new HashMap<String, List<ForeignKey>>();
    Document document;
    try (InputStream in = resource("/properties/tableset.xml")) {
      document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }
    for (Element schema : children(document.getDocumentElement(), "schema")) {
      if (!schemaName.equals(childText(schema, "name"))) {
        continue;
      }
      for (Element table : children(schema, "table")) {
        for (Element foreignKey : children(table, "foreignKey")) {
          ForeignKey key = new ForeignKey(childText(foreignKey, "targetTable"));
          for (Element column : children(foreignKey, "fkColumn")) {
            key.columns.put(childText(column, "targetColumn"), childText(column, "fromColumn"));
          }
          keys.computeIfAbsent(childText(table, "name"), k -> new ArrayList<ForeignKey>()).add(key);
        }
      }
    }
    return keys;
  }

  private static List<Element> children(Element parent, String tag)
  {
    List<Element> children = new ArrayList<Element>();
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element && tag.equals(((Element) node).getTagName())) {
        children.add((Element) node);
      }
    }
    return children;
  }

  private static String childText(Element parent, String tag)
  {
    List<Element> children = children(parent, tag);
    return children.isEmpty() ? null : children.get(0).getTextContent().trim();
  }

  /**
   * Rows of a stubdata table file: a header line of column names, then TAB-separated values; an
   * empty value is left out of the row.
   */
  private static List<Map<String, String>> readTsv(URL url) throws IOException
  {
    List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
      String line = reader.readLine();
      if (line == null) {
        return rows;
      }
      String[] header = line.split("\t", -1);
      while ((line = reader.readLine()) != null) {
        if (line.isEmpty()) {
          continue;
        }
        String[] values = line.split("\t", -1);
        Map<String, String> row = new HashMap<String, String>();
        for (int i = 0; i < header.length && i < values.length; i++) {
          if (!values[i].isEmpty()) {
            row.put(header[i].trim(), values[i].trim());
          }
        }
        rows.add(row);
      }
    }
    return rows;
  }

  /**
   * The posid of an entry: its identifier values joined with "."; numbers without leading zeros,
   * as the program writes them from the catalog's numeric columns. Null if a value is missing.
   */
  private static String id(String... parts)
  {
    StringBuilder sb = new StringBuilder();
    for (String part : parts) {
      if (part == null) {
        return null;
      }
      if (sb.length() > 0) {
        sb.append('.');
      }
      sb.append(part.matches("\\d+") ? String.valueOf(Long.parseLong(part)) : part);
    }
    return sb.toString();
  }

  /**
   * An identifier as file-name text: upper case letters, digits and dots only (no lower case band
   * initial and no underscore that the program's band and blocking factor rules could take), with
   * + and - written as P and M.
   */
  private static String fileText(String value)
  {
    return value.toUpperCase().replace('+', 'P').replace('-', 'M').replaceAll("[^A-Z0-9.]", "");
  }

  private static String number(String value, int digits)
  {
    return value.matches("\\d+") ? String.format("%0" + digits + "d", Long.parseLong(value)) : fileText(value);
  }

  private static InputStream resource(String path) throws IOException
  {
    InputStream in = ProductFolder.class.getResourceAsStream(path);
    if (in == null) {
      throw new IOException("Missing classpath resource " + path);
    }
    return in;
  }

  private static byte[] blankJpeg() throws IOException
  {
    BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.DARK_GRAY);
    g.fillRect(0, 0, 100, 100);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", out);
    return out.toByteArray();
  }

  /**
   * A FITS file holding a blank 16 x 16 byte image in its primary HDU.
   */
  private static byte[] fitsImage()
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeHeader(out, card("SIMPLE", "T"), card("BITPIX", "8"), card("NAXIS", "2"), card("NAXIS1", "16"),
      card("NAXIS2", "16"));
    writeData(out, new byte[256]);
    return out.toByteArray();
  }

  /**
   * A FITS file with an empty primary HDU and a one-row binary table of one float column.
   */
  private static byte[] fitsTable()
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeHeader(out, card("SIMPLE", "T"), card("BITPIX", "8"), card("NAXIS", "0"), card("EXTEND", "T"));
    writeHeader(out, card("XTENSION", "'BINTABLE'"), card("BITPIX", "8"), card("NAXIS", "2"),
      card("NAXIS1", "4"), card("NAXIS2", "1"), card("PCOUNT", "0"), card("GCOUNT", "1"),
      card("TFIELDS", "1"), card("TTYPE1", "'VALUE   '"), card("TFORM1", "'1E      '"));
    writeData(out, new byte[4]);
    return out.toByteArray();
  }

  /**
   * An 80-character header card; quoted strings start in column 11, other values end in column 30.
   */
  private static String card(String keyword, String value)
  {
    return String.format(value.startsWith("'") ? "%-8s= %-70s" : "%-8s= %20s%50s", keyword, value, "");
  }

  private static void writeHeader(ByteArrayOutputStream out, String... cards)
  {
    StringBuilder sb = new StringBuilder();
    for (String card : cards) {
      sb.append(card);
    }
    sb.append(String.format("%-80s", "END"));
    while (sb.length() % 2880 != 0) {
      sb.append(' ');
    }
    out.write(sb.toString().getBytes(StandardCharsets.US_ASCII), 0, sb.length());
  }

  private static void writeData(ByteArrayOutputStream out, byte[] data)
  {
    out.write(data, 0, data.length);
    out.write(new byte[(2880 - data.length % 2880) % 2880], 0, (2880 - data.length % 2880) % 2880);
  }
}
