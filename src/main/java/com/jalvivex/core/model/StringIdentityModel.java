/*
 * Extends the JSON built by IdentityModel: whatever fields the parent's toJson writes, plus the
 * string given at construction under "Value".
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class StringIdentityModel extends IdentityModel {
    private final String value;

    public StringIdentityModel(String deviceToken, String value) {
        super(deviceToken);
        this.value = value;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject obj = super.toJson();

        obj.put("Value", value);

        return obj;
    }
}
