/*
 * Null-safe equality check: identical references, or both null, are equal; otherwise obj.equals
 * decides.
 */
package cloudmessaging;

public abstract class EqualityUtil {

    public static boolean equal(Object obj, Object obj2){
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}
