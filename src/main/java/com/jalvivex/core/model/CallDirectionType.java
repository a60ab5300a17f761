/*
 * Maps call directions to the integer codes used when call records are read and written, with code
 * 0 as the fallback.
 */
package com.jalvivex.core.model;

public enum CallDirectionType {
    CALL_DIR_INCOMING(1), CALL_DIR_OUTGOING(2), CALL_DIR_MISSED(3), CALL_DIR_UNKNOWN(0);

    private final int direction;

    CallDirectionType(int directionCode) {
        direction = directionCode;
    }

    public int toInt() {
        return direction;
    }

    /**
     * Scans every constant in declaration order; a code with no match, such as 5, yields
     * CALL_DIR_UNKNOWN rather than null.
     */
    public static CallDirectionType fromInt(int directionCode) {
        for (CallDirectionType type : CallDirectionType.values()) {
            if (type.toInt() == directionCode) {
                return type;
            }
        }
        return CallDirectionType.CALL_DIR_UNKNOWN;
    }
}
