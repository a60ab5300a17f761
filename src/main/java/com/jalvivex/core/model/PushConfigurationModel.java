/*
 * Carries a device token, an API token and a configuration string and writes them as a three-key
 * JSON object through toJson. Lombok supplies a constructor that takes the three values in field
 * order, and equality over all three.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

@EqualsAndHashCode
@RequiredArgsConstructor
public class PushConfigurationModel implements ServiceModel {
    private static final String DEVICE_TOKEN = "DeviceToken";
    private static final String API_TOKEN = "ApiToken";
    private static final String CONFIGURATION = "Configuration";

    private final String deviceToken;
    private final String apiToken;
    private final String configuration;

    @Override
    public JSONObject toJson() throws JSONException {

        JSONObject json = new JSONObject();

        // org.json's put removes the key when the value is null, so a null field is left out of
        // the output rather than written as null.
        json.put(DEVICE_TOKEN, deviceToken);
        json.put(API_TOKEN, apiToken);
        json.put(CONFIGURATION, configuration);

        return json;
    }
}
