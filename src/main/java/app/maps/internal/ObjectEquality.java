/*
 * Null-tolerant equality: identical references, including two nulls, count as equal; otherwise the
 * first argument's equals decides.
 */
package app.maps.internal;

public abstract class ObjectEquality extends ObjectUtilsBase {
    public static boolean equal(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        } else {
            return true;
        }
    }
}
