/*
 * Shorthand that builds a Pair2 from two values in order.
 */
package stdlib;

public abstract class TuplesKt {
    public static final Pair2 to(Object obj, Object obj2) {
        return new Pair2(obj, obj2);
    }
}
