/*
 * Pairs a device token with a new serial number and serializes both under "DeviceToken" and
 * "DeviceSerialNumber".
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class UpdateSerialModel implements ServiceModel {
    private final String deviceToken;
    private final String deviceSerialNumber;

    public UpdateSerialModel(String deviceToken, String deviceSerialNumber) {
        // Spring's Assert throws IllegalArgumentException here, so a null token fails at
        // construction. A null serial number is still accepted.
        Assert.notNull(deviceToken, "deviceToken parameter can't be null.");

        this.deviceToken = deviceToken;
        this.deviceSerialNumber = deviceSerialNumber;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("DeviceToken", deviceToken);
        json.put("DeviceSerialNumber", deviceSerialNumber);

        return json;
    }

    @Override
    public String toString() {
        // Only the device token is included; the serial number is not.
        return "UpdateStatusModel{" +
                "deviceToken='" + deviceToken + '\'' +
                '}';
    }
}
