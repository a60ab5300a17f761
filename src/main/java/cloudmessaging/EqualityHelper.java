/*
 * Null-safe equality: true for the same reference, including two nulls, otherwise the result of
 * obj.equals(obj2).
 */
package cloudmessaging;

public abstract class EqualityHelper {
    public static boolean equal(Object obj, Object obj2){
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}
