/*
 * Holds one layout resource id, assigned in a static block, so other classes read it at runtime
 * rather than inlining it.
 */
package resources;

public abstract class LayoutResourceIds {

    public static final int firstId;

    static {
        firstId = 2130903946;
    }
}
