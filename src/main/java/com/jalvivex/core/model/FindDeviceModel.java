/*
 * Request body naming the calling device and the device to be found; toJson writes both tokens
 * under DeviceToken and TargetDeviceToken.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class FindDeviceModel implements ServiceModel {

    private static final String DEVICE_TOKEN = "DeviceToken";
    private final String deviceToken;
    private static final String TARGET_DEVICE_TOKEN = "TargetDeviceToken";

    private final String targetDeviceToken;

    public FindDeviceModel(String deviceToken, String targetDeviceToken){

        this.deviceToken = deviceToken;
        this.targetDeviceToken = targetDeviceToken;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put(DEVICE_TOKEN, deviceToken);
        json.put(TARGET_DEVICE_TOKEN, targetDeviceToken);

        return json;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("FindDeviceModel")
                .append("{deviceToken='")
                .append(deviceToken)
                .append("'}")
                .toString();
    }
}
