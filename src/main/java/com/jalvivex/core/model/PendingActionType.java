/*
 * Maps each pending action kind to a numeric code and a priority; PendingAction orders actions by
 * that priority.
 */
package com.jalvivex.core.model;

/**
 * An enumeration of pending action types.
 */
public enum PendingActionType {
    ELM_ACTIVATE_LICENSE(11, 1),
    ELM_INVALID_LICENSE(12, 1);

    private final int type;
    private final int priority;

    private PendingActionType(int type, int priority) {
        this.type = type;
        this.priority = priority;
    }

    /**
     * Scans the constants in turn and returns null for an unknown code, so 13 yields null and
     * callers must check for it.
     */
    public static PendingActionType fromInt(int type) {
        for (PendingActionType pendingActionType : values()) {
            if (pendingActionType.type == type) {
                return pendingActionType;
            }
        }

        return null;
    }

    public int toInt() {
        return type;
    }

    public int getPriority() {
        return priority;
    }
}
