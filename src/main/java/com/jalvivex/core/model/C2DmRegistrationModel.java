/*
 * Registration body pairing a device token with a C2DM key, written to JSON under DeviceToken and
 * C2DMKey.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class C2DmRegistrationModel implements ServiceModel {
    private final String deviceToken;
    private final String c2DmKey;

    /**
     * Both arguments are required; Spring Assert throws IllegalArgumentException on null, so
     * toJson always writes both keys.
     */
    public C2DmRegistrationModel(String deviceToken, String c2DmKey) {
        Assert.notNull(deviceToken, "deviceToken parameter can't be null.");
        Assert.notNull(c2DmKey, "c2DmKey parameter can't be null.");

        this.deviceToken = deviceToken;
        this.c2DmKey = c2DmKey;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("DeviceToken", deviceToken);
        json.put("C2DMKey", c2DmKey);

        return json;
    }

    @Override
    public String toString() {
        // The label reads C2DmModel, not the class name.
        return "C2DmModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", c2DmKey='" + c2DmKey + '\'' +
                '}';
    }
}
