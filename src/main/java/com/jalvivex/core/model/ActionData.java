/*
 * Immutable pair of a string resource id and an ActionType, resolved to text on demand.
 */
package com.jalvivex.core.model;

import android.content.Context;

import com.jalvivex.core.gcm.ActionType;

public class ActionData {
    private final int stringId;
    private final ActionType actionType;

    public ActionData(final int stringId, final ActionType actionType) {
        this.stringId = stringId;
        this.actionType = actionType;
    }

    public int getStringId() {
        return stringId;
    }

    public ActionType getActionType() {
        return actionType;
    }

    /**
     * Id 0 means no text: returns null without using the Context; otherwise the id is resolved as
     * a string resource.
     */
    public String getString(final Context context) {
        if (stringId == 0) {
            return null;
        }

        return context.getString(stringId);
    }
}
