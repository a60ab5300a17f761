/*
 * Enumerates EAP methods, each with an int mode and a display name; apart from NONE's zero, the
 * modes are distinct powers of two. A static block copies the values into a list and orders it by
 * mode.
 */
package com.jalvivex.core.hardware.wifi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum WifiEapMethod {
    NONE(0, "NONE"),
    TLS(1, "TLS"),
    TTLS(2, "TTLS"),
    LEAP(4, "LEAP"),
    PEAP(8, "PEAP"),
    FAST(16, "FAST");

    /**
     * Once the static block has run, the order is FAST(16), PEAP(8), LEAP(4), TTLS(2), TLS(1),
     * NONE(0).
     */
    private static final List<WifiEapMethod> PRIORITIZED_MODES = new ArrayList<>(Arrays.asList(values()));

    static {
        // Highest mode value first
        Collections.sort(
            PRIORITIZED_MODES,
            new Comparator<WifiEapMethod>() {
                @Override
                public int compare(WifiEapMethod left, WifiEapMethod right) {
                    // Subtracting left from right gives descending order, and with modes between 0
                    // and 16 the difference cannot overflow.
                    return right.mode - left.mode;
                }
            }
        );
    }

    private final int mode;

    private final String name;

    WifiEapMethod(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public static WifiEapMethod fromMode(int mode) {
        return NONE;
    }
}
