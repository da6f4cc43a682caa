/*
 * Models a catalog as either an ad hoc data set identified by a date or a catalog tied to a
 * CSCRelease. The type is fixed at construction from the release's in-progress flag. Most
 * accessors branch on isRelease(), that is on whether a release is held, and return either the
 * release's fields or fallback text built from the custom date. The version helpers map a release
 * name onto the strings used for archive, URL and package requests. parse turns a user-supplied
 * catalog name into a catalog: it tries a release pattern first, then a current-database pattern,
 * and looks the release up in a caller-supplied list. It returns null when nothing matches.
 */
package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CSCCatalog represents a particular instance of an xml table catalog. It
 * encapsulates information on the release of the database whose catalog it is,
 * as well as details of its source.
 */
public class CSCCatalog implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Logger LOGGER = Logger.getLogger(CSCCatalog.class.getCanonicalName());

    /**
     * Type codes. customDate is set only for CUSTOM_DATABASE and cscRelease only for the other
     * two, so isRelease() is true for both CURRENT_DATABASE and RELEASE.
     */
    public static final int CURRENT_DATABASE = 0;
    public static final int CUSTOM_DATABASE = 1;
    public static final int RELEASE = 2;

    public int catalogType;
    public Date customDate = null;
    public CSCRelease cscRelease = null;

    public CSCCatalog(Date customDate) {
        this.catalogType = CUSTOM_DATABASE;
        this.customDate = customDate;
    }

    public CSCCatalog(CSCRelease release) {
        // An in-progress release gives CURRENT_DATABASE and a published one gives RELEASE; the
        // release object is kept in both cases.
        this.catalogType = release.isInProgress() ? CURRENT_DATABASE : RELEASE;
        this.cscRelease = release;
    }

    public int getCatalogType() {
        return catalogType;
    }

    public Date getCustomDate() {
        return customDate;
    }

    public String getReleaseName() {
        return isRelease() ? cscRelease.getName() : null;
    }

    /**
     * For a custom catalog the text embeds the date's default Date.toString() form.
     */
    public String getReleaseVersion() {
        return isRelease() ? cscRelease.getVersion()
                : "Custom database at " + customDate;
    }

    public String getReleaseDescription() {
        return isRelease() ? cscRelease.getDescription() : "Adhoc data-set: " + customDate;
    }

    public Date getPublicReleaseDate() {
        return isRelease() ? cscRelease.getPublicReleaseDate() : null;
    }

    /**
     * @return the catalogDatabaseName
     */
    public String getDatabaseName() {
        return isRelease() ? cscRelease.getDatabaseName() : "NotAvailable";
    }

    // simple helpers
    public boolean isRelease() {
        return cscRelease != null;
    }

    public boolean isVersion1() {
        // True for any release whose name starts with "1", e.g. "1.0.1" or "1.2.0".
        return isRelease() ? cscRelease.getName().startsWith(CSCRelease.VERSION_1) : false;
    }

    public boolean isVersion2_0() {
        // Strips the "rel" prefix from "rel2.0", so only a release named "2.0" (in any case)
        // matches.
        return isRelease() ? cscRelease.getName().equalsIgnoreCase(CSCRelease.RELEASE_VERSION_2_0.substring(CSCRelease.RELEASE_VERSION_PREFIX.length())) : false;
    }

    public boolean isVersion2_1() {
        return isRelease() ? cscRelease.getName().equalsIgnoreCase(CSCRelease.VERSION_2_1) : false;
    }

    // Archive maintains different names for the release versions.
    // Published releases other than 2.0 and 2.1 get no version (null).
    public String getArchivePackageRequestVersion() {
        // The 2.0 and 2.1 checks run first. Any catalog that is custom or tied to an in-progress
        // release then gets "cur". Example: release "2.0" gives "2", release "2.1" gives "2.1",
        // and a custom catalog gives "cur".
        String archiveVersion = null;
        if (isVersion2_0()) {
            archiveVersion = CSCRelease.VERSION_2;
        } else if (isVersion2_1()) {
            archiveVersion = CSCRelease.VERSION_2_1;
        } else if (!isRelease() || cscRelease.isInProgress()) {
            archiveVersion = CSCRelease.CURRENT_VERSION;
        }
        return archiveVersion;
    }

    /**
     * Same mapping as getArchivePackageRequestVersion; for example, a catalog of release "2.1"
     * yields "2.1".
     */
    public String getExactFilenameRequestVersion() {
        String archiveVersion = null;
        if (isVersion2_0()) {
            archiveVersion = CSCRelease.VERSION_2;
        } else if (isVersion2_1()) {
            archiveVersion = CSCRelease.VERSION_2_1;
        } else if (!isRelease() || cscRelease.isInProgress()) {
            archiveVersion = CSCRelease.CURRENT_VERSION;
        }
        return archiveVersion;
    }

    public String getURLPathRelease() {
        // Custom catalogs use "cur" as the path segment. Release catalogs, in-progress ones
        // included, use the release name.
        return isRelease() ? cscRelease.getName() : CSCRelease.CURRENT_VERSION;
    }

    public String getPackageRequestVersion() {
        // Example: a published release "1.1.0" gives "rel1.1.0", while a custom catalog gives
        // "cur".
        return catalogType == RELEASE // NOTE: "in progress" catalogs will fail to match this condition.
                ? CSCRelease.RELEASE_VERSION_PREFIX + cscRelease.getName()
                : CSCRelease.CURRENT_VERSION;
    }

    @Override
    public String toString() {
        // Delegates to getReleaseVersion, so a release catalog prints its release's version field
        // and a custom catalog prints the date text.
        return getReleaseVersion();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CSCCatalog)) {
            return false;
        }
        CSCCatalog ctlg = (CSCCatalog) o;
        // Uses the same three fields as hashCode, so equal catalogs hash alike; each field counts
        // as equal when it matches or is null on both sides.
        return catalogType == ctlg.catalogType
                && ((customDate == null && ctlg.customDate == null) || customDate.equals(ctlg.customDate))
                && ((cscRelease == null && ctlg.cscRelease == null) || cscRelease.equals(ctlg.cscRelease));
    }

    @Override
    public int hashCode() {
        return Objects.hash(catalogType, customDate, cscRelease);
    }

    /**
     * Returns null for a blank name, for a release-shaped name with no matching release, and for a
     * name that matches neither pattern.
     */
    public static CSCCatalog parse(String name, List<CSCRelease> cscReleaseList) {
        // Trimming comes first, so "  rel1.1.0 " is parsed as "rel1.1.0".
        name = (name == null) ? null : name.trim();

        if (name == null || name.isEmpty()) {
            LOGGER.log(Level.INFO, "[parse] The catalog name being parsed was empty");
            return null;
        }

        LOGGER.log(Level.INFO, "[parse] The catalog name being parsed: {0}", name);

        // evaluate for releases first
        Pattern releaseCatalogRegexPattern = Pattern.compile("^[rR][a-zA-Z]*([0-9_.]+)$"); // rel1.0.0 .. rel1.2.0
        // The pattern needs a leading r or R, then letters, then only digits, dots and underscores
        // up to the end. For example, "rel1_1_0" captures "1_1_0".
        Matcher releaseCatalogRegexMatcher = releaseCatalogRegexPattern.matcher(name);
        if (releaseCatalogRegexMatcher.find()) {
            // Underscores become dots, so "rel1_1_0" looks up release "1.1.0". A release-shaped
            // name is never retried against the current pattern.
            String cscReleaseName = releaseCatalogRegexMatcher.group(1).replace('_', '.');
            LOGGER.log(Level.INFO, "[parse] Extracted release name: {0}", cscReleaseName);
            CSCRelease release = CSCRelease.findByName(cscReleaseName, cscReleaseList);
            return release == null ? null : new CSCCatalog(release);
        }

        // evaluate for current database
        Pattern currentDatabaseCatalogRegexPattern = Pattern.compile("^[cC][uU][rR].*"); // current, cur, cursomething, CURSOMETHING,...
        // Any name starting with "cur" in any case counts, e.g. "Current" or "CURx".
        Matcher currentDatabaseCatalogRegexMatcher = currentDatabaseCatalogRegexPattern.matcher(name);
        if (currentDatabaseCatalogRegexMatcher.find()) {
            LOGGER.log(Level.INFO, "[parse] The catalog name matched the current-database regular expression");
            // Prefers the in-progress release. Without one, the published release with the latest
            // public date is used, and the result is then a RELEASE catalog rather than
            // CURRENT_DATABASE.
            CSCRelease catalogRelease = CSCRelease.getInProgressRelease(cscReleaseList);
            if (catalogRelease == null) {
                catalogRelease = CSCRelease.getMostRecentRelease(cscReleaseList);
            }
            if (catalogRelease == null) {
                LOGGER.log(Level.INFO, "[parse] No in-progress or most-recent release found.");
                LOGGER.log(Level.INFO, "[parse] No catalog available for the current database.");
            }
            return catalogRelease == null ? null : new CSCCatalog(catalogRelease);
        }

        LOGGER.log(Level.INFO, "[parse] The catalog name did not match either regular expression");
        return null;
    }

}
