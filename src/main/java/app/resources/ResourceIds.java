/*
 * Holds three static int constants with consecutive values and nothing else.
 */
package app.resources;

public abstract class ResourceIds {

    public static final int firstStringId = 2131821396;
    public static final int secondStringId = 2131821397;
    public static final int thirdStringId = 2131821398;
}
