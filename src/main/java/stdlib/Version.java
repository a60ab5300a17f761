/*
 * Major.minor.patch version with each part in 0..255. The parts are packed into one int as (major
 * << 16) + (minor << 8) + patch, and comparison, equality and hashing all use that single number.
 * DEFAULT comes from VersionFactory.
 */
package stdlib;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;

public final class Version implements Comparable<Version> {

    public static final Companion Companion = new Companion(null);

    public static final Version DEFAULT = VersionFactory.defaultVersion();

    private final int major;
    private final int minor;
    private final int patch;
    private final int packed;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Packing validates the parts, so the constructor throws IllegalArgumentException when any
        // part lies outside 0..255.
        this.packed = pack(major, minor, patch);
    }

    private int pack(int major, int minor, int patch) {
        if (!new IntRange(0, 255).contains(major) || !new IntRange(0, 255).contains(minor) || !new IntRange(0, 255).contains(patch)) {
            String message = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(message.toString());
        }
        // Example: 1.8.22 packs to 65536 + 2048 + 22 = 67606.
        return (major << 16) + (minor << 8) + patch;
    }

    public int compareVersion(Version version) {
        Intrinsics.checkNotNullParameter(version, "other");
        // Packed values lie in 0..16777215, so the subtraction cannot overflow. For example, 1.9.0
        // (67840) minus 1.8.22 (67606) gives 234, which is positive.
        return packed - version.packed;
    }

    @Override
    public int compareTo(Version other) {
        return compareVersion(other);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        Version version = object instanceof Version ? (Version) object : null;
        if (version == null) return false;
        // Equal packed values imply equal parts, because each part fits in 8 bits.
        return packed == version.packed;
    }

    @Override
    public int hashCode() {
        return packed;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
