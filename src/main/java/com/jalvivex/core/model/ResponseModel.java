/*
 * Wraps a content string that is either given directly or read from a JSON reply carrying an
 * isSuccessful flag, and writes it back as a one-key JSON object.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;
import lombok.NonNull;

public class ResponseModel implements ServiceModel {
    private static final String CONTENT = "content";

    @Getter
    private final String content;

    public ResponseModel(String content) {
        this.content = content;
    }

    public ResponseModel(JSONObject json) throws JSONException {
        // A missing key or a false flag throws JSONException, and on failure the reply's content
        // goes into the exception message, so no object is built for a failed reply.
        boolean isSuccessful = json.getBoolean("isSuccessful");
        if (isSuccessful) {
            this.content = json.getString(CONTENT);
        } else {
            throw new JSONException("Response is not successful: " + json.getString(CONTENT));
        }
    }

    @NonNull
    public static ResponseModel fromJson(@NonNull JSONObject json) throws JSONException {
        return new ResponseModel(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(CONTENT, content);
        return json;
    }
}
