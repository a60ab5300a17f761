/*
 * Follows the same pattern as ResponseModel but with capitalized keys: it reads IsSuccessful and
 * Message from a reply and writes only Message back.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;

public class ServiceResponseModel implements ServiceModel {
    private static final String MESSAGE = "Message";

    @Getter
    private final String message;

    public ServiceResponseModel(String message) {
        this.message = message;
    }

    public ServiceResponseModel(JSONObject json) throws JSONException {
        // A missing key or a false flag throws JSONException, and on failure the Message text goes
        // into the exception message.
        boolean isSuccessful = json.getBoolean("IsSuccessful");
        if (isSuccessful) {
            this.message = json.getString(MESSAGE);
        } else {
            throw new JSONException("Response is not successful: " + json.getString(MESSAGE));
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(MESSAGE, message);
        return json;
    }
}
