/*
 * Lists phase-2 authentication schemes with int codes and names, and resolves a code back to its
 * constant through a map filled once when the enum loads.
 */
package com.jalvivex.core.hardware.wifi;

import java.util.HashMap;
import java.util.Map;

public enum WifiPhase2Auth {
    NONE(5, "NONE"),
    PAP(0, "PAP"),
    MSCHAP(2, "MSCHAP"),
    MSCHAPV2(3, "MSCHAPV2"),
    GTC(4, "GTC");

    private static final Map<Integer, WifiPhase2Auth> CODES = new HashMap<>();

    static {
        for (WifiPhase2Auth auth : WifiPhase2Auth.values()) {
            CODES.put(auth.getCode(), auth);
        }
    }

    private final int code;
    private final String name;

    WifiPhase2Auth(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static WifiPhase2Auth byCode(int code) {
        if (code == 999) {
            return NONE;
        }
        // A code absent from the map, such as 1, yields null. Codes 5 and 999 both give NONE, and
        // 3 gives MSCHAPV2.
        return CODES.get(code);
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
