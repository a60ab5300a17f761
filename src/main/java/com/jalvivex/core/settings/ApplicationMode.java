/*
 * Maps each mode to a fixed integer code, not in declaration order, and back by code or by name
 * ignoring case; unmatched input falls back to MOBIVEMENT, so fromInt(0) gives PARENTAL_BOARD but
 * fromInt(5) gives MOBIVEMENT.
 */
package com.jalvivex.core.settings;

public enum ApplicationMode {
    MOBIVEMENT(1),
    PARENTAL_BOARD(0),
    BOOMERANG(22),
    CHILDS_AREA(100),
    SPIN_MANAGEMENT(200);

    private final int index;

    ApplicationMode(int index) {
        this.index = index;
    }

    public int toInt() {
        return index;
    }

    public static ApplicationMode fromInt(final int index) {
        for (ApplicationMode value : ApplicationMode.values()) {
            if (value.toInt() == index)
                return value;
        }
        return MOBIVEMENT;
    }

    public static ApplicationMode fromString(final String indexString) {
        for (ApplicationMode value : ApplicationMode.values()) {
            if (value.toString().equalsIgnoreCase(indexString))
                return value;
        }

        return MOBIVEMENT;
    }
}
