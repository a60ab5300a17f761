/*
 * Value object for one event, action and payload entry. It is read with opt methods, so missing
 * keys become 0 or "" instead of throwing. Lombok derives equals and hashCode from all three
 * fields.
 */
package com.jalvivex.core.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import org.json.JSONException;
import org.json.JSONObject;

@EqualsAndHashCode
public class LocalEventHandler {
    @Getter
    private final int event;
    @Getter
    private final int action;
    @Getter
    private final String payload;

    public LocalEventHandler(JSONObject json) throws JSONException {

        event = json.optInt("Event");
        action = json.optInt("Action");
        payload = json.optString("Payload");
    }
}
