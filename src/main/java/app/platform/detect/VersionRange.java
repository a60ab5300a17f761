/*
 * Pairs a minimum and a maximum Version and tests membership through isInRange. atLeast uses
 * Version.of(Integer.MAX_VALUE) as its exclusive upper bound.
 */
package app.platform.detect;

public final class VersionRange {
    private final Version min;
    private final Version max;

    private VersionRange(Version min, Version max) {
        this.min = min;
        this.max = max;
    }

    public static VersionRange of(Version min, Version max) {
        return new VersionRange(min, max);
    }

    public static VersionRange atLeast(Version min) {
        return new VersionRange(min, Version.of(Integer.MAX_VALUE));
    }

    public boolean contains(Version version) {
        return version.isInRange(min, max);
    }
}
