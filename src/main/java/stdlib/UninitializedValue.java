/*
 * Single sentinel object, compared by identity, that marks a lazy value not yet computed.
 */
package stdlib;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
