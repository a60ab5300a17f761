/*
 * Holds three consecutive resource ids, assigned in a static block, so they are not compile-time
 * constants and are read at runtime.
 */
package resources;

public abstract class ResourceIds {

    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2131099821;
        secondId = 2131099822;
        thirdId = 2131099823;
    }
}
