/*
 * Request body carrying a single identifier, which toJson writes under the key Id.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentityModel implements ServiceModel {

    private final String id;

    public IdentityModel(String id) {
        this.id = id;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Id", id);
        return json;
    }
}
