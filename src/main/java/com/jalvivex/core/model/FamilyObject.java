/*
 * Immutable record of a family object with id, name, data, type and token. It is built either from
 * explicit values or from a service JSON object, and toJson writes the same five keys back, so a
 * parsed object survives a round trip.
 */
package com.jalvivex.core.model;

import lombok.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyObject implements ServiceModel {
    private final String name;
    private final String data;
    private final String id;
    private final int type;
    private final long token;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public long getToken() {
        return token;
    }

    public FamilyObject(String id, String name, String data, int type, long token) {
        this.id = id;
        this.name = name;
        this.data = data;
        this.type = type;
        this.token = token;
    }

    public FamilyObject(@NonNull JSONObject json) throws JSONException {
        this.id = json.has("Id") ? json.getString("Id") : "";
        this.name = json.has("Name") ? json.getString("Name") : "";
        this.data = json.has("Data") ? json.getString("Data") : "";
        this.type = json.has("Type") ? json.getInt("Type") : 0;
        this.token = json.has("Token") ? json.getLong("Token") : 0;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Id", id);
        json.put("Name", name);
        json.put("Data", data);
        json.put("Type", type);
        json.put("Token", token);
        return json;
    }
}
