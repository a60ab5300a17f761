/*
 * Maps each flavour to a fixed integer code and back; fromInt matches the code and fromString
 * matches the constant name ignoring case, and both return VANILLA when nothing matches, so
 * fromInt(5) and fromString(null) give VANILLA.
 */
package com.jalvivex.core.settings;

public enum ApplicationFlavour {
    VANILLA(0),
    FOR_PARENTS(10);

    private final int index;

    ApplicationFlavour(int index) {
        this.index = index;
    }

    public int toInt() {
        return index;
    }

    public static ApplicationFlavour fromInt(final int index) {
        for (ApplicationFlavour value : ApplicationFlavour.values()) {
            if (value.toInt() == index)
                return value;
        }

        return VANILLA;
    }

    public static ApplicationFlavour fromString(final String indexString) {
        for (ApplicationFlavour value : ApplicationFlavour.values()) {
            if (value.toString().equalsIgnoreCase(indexString))
                return value;
        }

        return VANILLA;
    }
}
