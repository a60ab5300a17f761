/*
 * Serializes only the target device token, even though the device token is also handed to
 * DeviceTokenModel.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TargetDeviceTokenModel extends DeviceTokenModel {
    private final String targetDeviceToken;

    public TargetDeviceTokenModel(String deviceToken, String targetDeviceToken) {
        super(deviceToken);
        this.targetDeviceToken = targetDeviceToken;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Builds a fresh object instead of calling super.toJson(), so nothing DeviceTokenModel
        // writes ends up in this JSON.
        JSONObject json = new JSONObject();

        json.put("TargetDeviceToken", targetDeviceToken);

        return json;
    }
}
