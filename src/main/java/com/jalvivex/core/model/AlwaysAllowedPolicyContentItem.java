/*
 * Immutable always-allowed entry whose fields Gson maps to the Title, Action, Payload and Limit
 * JSON keys.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class AlwaysAllowedPolicyContentItem {
    private static final String JSON_TAG_TITLE = "Title";
    private static final String JSON_TAG_ACTION = "Action";
    private static final String JSON_TAG_PAYLOAD = "Payload";
    private static final String JSON_TAG_LIMIT = "Limit";

    @SerializedName(JSON_TAG_TITLE)
    public final String title;

    @SerializedName(JSON_TAG_ACTION)
    public final int action;

    @SerializedName(JSON_TAG_PAYLOAD)
    public final String payload;

    @SerializedName(JSON_TAG_LIMIT)
    public final boolean limit;

    public AlwaysAllowedPolicyContentItem(String title, int action, String payload, boolean limit) {
        this.title = title;
        this.action = action;
        this.payload = payload;
        this.limit = limit;
    }

    /**
     * Equality and hash use only the payload, so two items with different titles, actions or
     * limits but the same payload count as one set element; payload must be non-null for equals
     * and hashCode to work.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlwaysAllowedPolicyContentItem that = (AlwaysAllowedPolicyContentItem) o;

        return payload.equals(that.payload);
    }

    @Override
    public int hashCode() {
        return payload.hashCode();
    }
}
