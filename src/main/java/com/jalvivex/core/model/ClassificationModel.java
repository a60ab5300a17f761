/*
 * Builds the request body for a domain classification call: the domain, the API key under "key"
 * and a version field v fixed at 1.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationModel implements ServiceModel {

    private final String apiKey;
    private final String domainName;

    public ClassificationModel(String apiKey, String domainName) {
        this.apiKey = apiKey;
        this.domainName = domainName;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("domainName", domainName);
        jsonObject.put("key", apiKey);
        jsonObject.put("v", 1);

        return jsonObject;
    }
}
