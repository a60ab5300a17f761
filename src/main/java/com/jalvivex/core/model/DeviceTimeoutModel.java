/*
 * Builds the JSON request carrying a device token, a target device token and an integer timeout,
 * all fixed at construction.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTimeoutModel implements ServiceModel {
    private static final String DEVICE_TOKEN = "DeviceToken";
    private static final String TARGET_DEVICE_TOKEN = "TargetDeviceToken";
    private static final String TIMEOUT = "Timeout";

    private final String deviceToken;
    private final String targetDeviceToken;
    private final int timeout;

    public DeviceTimeoutModel(String deviceToken, String targetDeviceToken, int timeout) {
        this.deviceToken = deviceToken;
        this.targetDeviceToken = targetDeviceToken;
        this.timeout = timeout;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        // A null token makes org.json drop its key; timeout is always written because it is a
        // primitive.
        json.put(DEVICE_TOKEN, deviceToken);
        json.put(TARGET_DEVICE_TOKEN, targetDeviceToken);
        json.put(TIMEOUT, timeout);

        return json;
    }
    
    /**
     * Only deviceToken appears here; the target token and timeout are left out of the text.
     */
    @Override
   	public String toString() {
       final StringBuilder sb = new StringBuilder("FindDeviceModel");
       sb.append("{deviceToken='").append(deviceToken).append('\'');
       sb.append('}');
       return sb.toString();
   }


}
