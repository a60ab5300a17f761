/*
 * Maps dialog action kinds to fixed integer codes for transport.
 */
package com.jalvivex.core.gcm;

public enum ActionType {
    ACTION_MESSAGE(0), // Show message
    ACTION_RETRY(1), // retry
    EXEPTION(2), // exeption
    ACTION_MESSAGE_OK_CANCEL(3), // Ok, cancel
    ACTION_OK_COMPLAIN(4), // Complain/OK
    ACTION_OK_ASK_PARENT(5); // Ask parent/OK

    final int index;

    ActionType(int index)
    {
        this.index = index;
    }

    public int toInt()
    {
        return index;
    }

    /**
     * Scans all values linearly; an unknown code such as 9 falls back to ACTION_MESSAGE instead of
     * failing.
     */
    public static ActionType fromInt(int index)
    {
        for (ActionType value : ActionType.values())
            if (value.toInt() == index)
                return value;

        return ACTION_MESSAGE;
    }
}
