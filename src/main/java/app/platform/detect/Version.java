/*
 * Four-part numeric version (major, minor, patch, build), compared field by field in that order.
 * Missing parts default to 0, so Version.of(2) equals Version.of(2, 0, 0, 0). equals and hashCode
 * both use all four fields, which keeps them consistent with compareWith; toString prints
 * major.minor.patch.
 */
package app.platform.detect;

import java.util.Arrays;
import java.util.List;

public class Version implements Comparable {
    private final int major;
    private final int minor;
    private final int patch;
    private final int build;

    Version(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    public static Version fromList(List<Integer> versionParts) {
        int major = getPart(versionParts, 0);
        int minor = getPart(versionParts, 1);
        int patch = getPart(versionParts, 2);
        int build = getPart(versionParts, 3);

        return new Version(major, minor, patch, build);
    }

    private static int getPart(List<Integer> parts, int index) {
        // Parts past the end of the list read as 0; entries beyond index 3 are never read.
        if (parts.size() > index) {
            return parts.get(index);
        }
        return 0;
    }

    public static Version of(Integer... parts) {
        List<Integer> list = Arrays.asList(parts);
        return Version.fromList(list);
    }

    public boolean isInRange(Version min, Version max) {
        // Half-open check, with min inclusive and max exclusive: 3.0 lies in [3, 4), and 4.0 does
        // not.
        return (this.compareWith(min) == 0 || this.compareWith(min) == 1) && this.compareWith(max) == -1;
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for an argument that is not a Version.
        return compareWith((Version) o);
    }

    /**
     * Returns only -1, 0 or 1, which isInRange relies on when it tests for 1 exactly. For example,
     * 2.1 against 2.0.9 is decided at minor and gives 1.
     */
    public int compareWith(Version other) {
        if (major > other.major) {
            return 1;
        } else if (major < other.major) {
            return -1;
        } else if (minor > other.minor) {
            return 1;
        } else if (minor < other.minor) {
            return -1;
        } else if (patch > other.patch) {
            return 1;
        } else if (patch < other.patch) {
            return -1;
        } else if (build > other.build) {
            return 1;
        } else if (build < other.build) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return compareWith((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + patch;
        result = 31 * result + build;
        return result;
    }

    public boolean isAtLeast(Version min) {
        return compareWith(min) >= 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(major).append(".").append(minor).append(".").append(patch);
        return builder.toString();
    }
}
