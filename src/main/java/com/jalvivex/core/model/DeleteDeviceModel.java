/*
 * Gson payload carrying a caller device token, a target device token and an API token under the
 * annotated keys; all three are fixed once the object is built.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class DeleteDeviceModel extends ServiceAutoModel {
    @SerializedName("ApiToken")
    final String apiToken;

    @SerializedName("DeviceToken")
    public final String deviceToken;

    @SerializedName("TargetDeviceToken")
    public final String targetDeviceToken;

    public DeleteDeviceModel(String deviceToken, String targetDeviceToken, String apiToken) {
        this.deviceToken = deviceToken;
        this.targetDeviceToken = targetDeviceToken;
        this.apiToken = apiToken;
    }
}
