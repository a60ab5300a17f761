/*
 * Converts between application flavour constants, their names and their integer codes. VANILLA is
 * the fallback for any name or code that matches nothing.
 */
package app.device2;

public enum ApplicationFlavour {
    VANILLA(0),
    FOR_PARENTS(10);

    private final int index;

    ApplicationFlavour(int index) {
        this.index = index;
    }

    public static ApplicationFlavour fromString(String str) {
        for(ApplicationFlavour applicationFlavour: ApplicationFlavour.values())
        {
            // The constant name is matched ignoring case, so "for_parents" yields FOR_PARENTS. A
            // null str never matches and falls through to VANILLA.
            if(applicationFlavour.toString().equalsIgnoreCase(str))
                return applicationFlavour;
        }
        // if not found - set default
        return VANILLA;
    }

    public static ApplicationFlavour fromInt(int index) {
        for(ApplicationFlavour applicationFlavourl: ApplicationFlavour.values())
        {
            // Compares the stored code, not ordinal(): fromInt(10) gives FOR_PARENTS, while
            // fromInt(1) gives VANILLA.
            if(applicationFlavourl.toInt() == index)
                return applicationFlavourl;
        }
        // if not found - set default
        return VANILLA;
    }

    public int toInt() {
        return this.index;
    }
}
