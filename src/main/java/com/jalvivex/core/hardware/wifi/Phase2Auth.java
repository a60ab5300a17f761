/*
 * Lists phase-two authentication types with numeric codes, and looks them up by code through a
 * static map filled once from values().
 */
package com.jalvivex.core.hardware.wifi;

import java.util.HashMap;
import java.util.Map;

public enum Phase2Auth {
    NONE(5, "NONE"),
    PAP(0, "PAP"),
    MSCHAP(2, "MSCHAP"),
    MSCHAPV2(3, "MSCHAPV2"),
    GTC(4, "GTC");

    private static final Map<Integer, Phase2Auth> CODES = new HashMap<>();

    static {
        for (Phase2Auth verb : Phase2Auth.values()) {
            CODES.put(verb.getCode(), verb);
        }
    }

    private final int code;
    private final String name;

    Phase2Auth(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 999 maps to NONE even though NONE's own code is 5, and any code missing from the map yields
     * null. For example, byCode(3) returns MSCHAPV2, while byCode(1) returns null.
     */
    public static Phase2Auth byCode(int code) {
        if (code == 999) {
            return NONE;
        }
        return CODES.get(code);
    }

    public int getCode() {
        return this.code;
    }

    public String getName() {
        return name;
    }
}
