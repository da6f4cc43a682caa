/*
 * Describes one catalog release and offers static lookups over a caller-supplied list of releases.
 * List order matters: findByName, findByFullName and getInProgressRelease return the first match.
 * getMostRecentRelease keeps the earlier of two releases with equal dates. The string constants
 * are the version names that CSCCatalog uses when turning releases into request versions. Each
 * lookup logs whether it found a match.
 */
package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CSCRelease implements Serializable {

    private static final Logger LOGGER = Logger.getLogger(CSCRelease.class.getCanonicalName());

    /**
     * "cur" names the current database, and "rel" prefixes a release name in package request
     * versions.
     */
    public static final String CURRENT_VERSION = "cur";
    public static final String RELEASE_VERSION_PREFIX = "rel";
    public static final String RELEASE_VERSION_1_PREFIX = "rel1.";
    public static final String RELEASE_VERSION_2_0 = "rel2.0";
    public static final String RELEASE_VERSION_2_1 = "rel2.1";

    public static final String RELEASE_1_0_1 = "1.0.1";

    public static final String VERSION_1 = "1";
    public static final String VERSION_2 = "2";
    public static final String VERSION_2_1 = "2.1";

    public static final String QUERY_VERSION_1_0 = "1.0";
    public static final String QUERY_VERSION_1_1 = "1.1";
    public static final String QUERY_VERSION_1_1_0 = "1.1.0";
    public static final String QUERY_VERSION_1_1_1 = "1.1.1";
    public static final String QUERY_VERSION_1_2_0 = "1.2.0";

    private String name; // 1.1.0 
    private String fullName;
    private String description;
    private String version;
    private String databaseName;

    private Date publicReleaseDate;
    private boolean inProgress;

    /**
     * The full name comes before the short name in the argument order. All fields are set here and
     * have no setters.
     */
    public CSCRelease(String fullName, String name, String description, Date publicReleaseDate, String version, String databaseName, boolean inProgress) {
        this.fullName = fullName;
        this.name = name;
        this.description = description;
        this.version = version;
        this.databaseName = databaseName;
        this.publicReleaseDate = publicReleaseDate;
        this.inProgress = inProgress;
    }

    public String getFullName() {
        return fullName;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVersion() {
        return version;
    }

    /**
     * @return the databaseName
     */
    public String getDatabaseName() {
        return databaseName;
    }

    public Date getPublicReleaseDate() {
        return publicReleaseDate;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    @Override
    public String toString() {
        // Example: a release named "2.1" prints as "2.1", a space, the date's default form, a
        // colon and the description.
        return name + " " + publicReleaseDate + ":" + description;
    }

    public static CSCRelease findByName(String query, List<CSCRelease> cscReleaseList) {
        CSCRelease release = null;

        for (CSCRelease current : cscReleaseList) {
            // Exact, case-sensitive match; the first release in list order wins, and null is
            // returned when none matches.
            if (current.getName().equals(query)) {
                release = current;
                break;
            }
        }

        LOGGER.log(Level.INFO, "[findByName] Searching for release: {0}, match found: {1}", new Object[]{query, release != null});
        return release;
    }

    public static CSCRelease findByFullName(String query, List<CSCRelease> cscReleaseList) {
        CSCRelease release = null;

        for (CSCRelease current : cscReleaseList) {
            // Same as findByName, but compares the full name.
            if (current.getFullName().equals(query)) {
                release = current;
                break;
            }
        }

        LOGGER.log(Level.INFO, "[findByFullName] Searching for release: {0}, match found: {1}", new Object[]{query, release != null});
        return release;
    }

    /**
     * Builds a new list of releases that are not in progress, in input order. It is empty when
     * every release is in progress or the input is empty.
     */
    public static List<CSCRelease> getPublishedReleases(List<CSCRelease> cscReleaseList) {
        List<CSCRelease> releaseList = new ArrayList<CSCRelease>();

        for (CSCRelease release : cscReleaseList) {
            if (!release.isInProgress()) {
                releaseList.add(release);
            }
        }

        return releaseList;
    }

    public static CSCRelease getMostRecentRelease(List<CSCRelease> cscReleaseList) {
        Date date = null;
        CSCRelease mostRecent = null;

        for (CSCRelease release : cscReleaseList) {
            if (!release.isInProgress()) {
                Date publicReleaseDate = release.getPublicReleaseDate();
                // The first published release always seeds the choice. A later one replaces it
                // only when the stored date is null, or when its own date is non-null and strictly
                // after the stored one. Example: with releases dated t1 < t2 in that order, t2
                // wins, and with equal dates the first stays. The result is null if no release is
                // published.
                if (date == null || (publicReleaseDate != null && publicReleaseDate.after(date))) {
                    date = publicReleaseDate;
                    mostRecent = release;
                }
            }
        }

        LOGGER.log(Level.INFO, "[getMostRecentRelease] Match found: {0}, release: {1}", new Object[]{mostRecent != null, (mostRecent == null ? "N/A" : mostRecent.getName())});
        return mostRecent;
    }

    public static CSCRelease getInProgressRelease(List<CSCRelease> cscReleaseList) {
        CSCRelease inProgressRelease = null;

        for (CSCRelease release : cscReleaseList) {
            // Only the first in-progress release in list order is returned.
            if (release.isInProgress()) {
                inProgressRelease = release;
                break;
            }
        }

        LOGGER.log(Level.INFO, "[getInProgressRelease] Match found: {0}, release: {1}", new Object[]{inProgressRelease != null, (inProgressRelease == null ? "N/A" : inProgressRelease.getName())});
        return inProgressRelease;
    }
}
