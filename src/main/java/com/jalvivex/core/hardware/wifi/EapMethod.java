/*
 * Lists EAP methods, each pairing a numeric mode with a display name. NONE has mode 0 and the
 * other modes are distinct powers of two. getMode supplies the number that WifiSettings writes
 * into a parcel.
 */
package com.jalvivex.core.hardware.wifi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum EapMethod {
    NONE(0, "NONE"),
    TLS(1, "TLS"),
    TTLS(2, "TTLS"),
    LEAP(4, "LEAP"),
    PEAP(8, "PEAP"),
    FAST(16, "FAST");

    private static final List<EapMethod> PRIORITIZED_MODES = new ArrayList<>(Arrays.asList(EapMethod.values()));

    private final int mode;
    private final String name;

    static {
        Collections.sort(PRIORITIZED_MODES, new Comparator<EapMethod>() {
            @Override
            public int compare(EapMethod lhs, EapMethod rhs) {
                return rhs.mode - lhs.mode;
            }
        });
    }

    EapMethod(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    public static EapMethod fromMode(int mode) {
       return EapMethod.NONE;
    }

    public int getMode() {
        return this.mode;
    }

    public String getName() {
        return this.name;
    }
}
