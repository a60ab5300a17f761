/*
 * Builds the JSON body of a position request for one device, naming the requesting device and
 * whether a fresh update is forced.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents request position model.
 */
public class PositionRequestModel implements ServiceModel {
    private final String deviceToken;
    private final String requestorDeviceToken;
    private final boolean forceUpdate;

    public PositionRequestModel(String deviceToken, String requestorDeviceToken, boolean forceUpdate) {
        this.deviceToken = deviceToken;
        this.requestorDeviceToken = requestorDeviceToken;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("DeviceToken", deviceToken);
        // The same deviceToken fills both DeviceToken and TargetDeviceToken, so the request always
        // targets the device it names; this class has no separate target field.
        json.put("TargetDeviceToken", deviceToken);
        json.put("RequestorDeviceToken", requestorDeviceToken);
        json.put("ForceUpdate", forceUpdate);
        return json;
    }

    @Override
    public String toString() {
        return "PositionRequestModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", requestorDeviceToken='" + requestorDeviceToken + '\'' +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
