/*
 * Supplies the fixed version used as Version.DEFAULT, building a new Version on each call.
 */
package stdlib;

final class VersionFactory {

    public static final VersionFactory INSTANCE = new VersionFactory();

    private VersionFactory() {
    }

    public static final Version defaultVersion() {
        return new Version(1, 8, 22);
    }
}
