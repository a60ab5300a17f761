/*
 * Holds three tokens for a call aimed at another device: the caller's device token, an API token
 * and the target device token.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class TargetDeviceCallModel extends ServiceAutoModel {
    private static final String KEY_DEVICE_TOKEN = "DeviceToken";
    private static final String KEY_API_TOKEN = "ApiToken";
    private static final String KEY_TARGET_DEVICE_TOKEN = "TargetDeviceToken";

    /**
     * Gson writes and reads these fields under the names in the constants above rather than the
     * Java field names.
     */
    @SerializedName(KEY_DEVICE_TOKEN)
    final String deviceToken;

    @SerializedName(KEY_API_TOKEN)
    final String apiToken;

    @SerializedName(KEY_TARGET_DEVICE_TOKEN)
    final String targetDeviceToken;

    public TargetDeviceCallModel(String deviceToken, String apiToken, String targetDeviceToken) {
        this.deviceToken = deviceToken;
        this.apiToken = apiToken;
        this.targetDeviceToken = targetDeviceToken;
    }
}
