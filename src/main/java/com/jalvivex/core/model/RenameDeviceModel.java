/*
 * Bundles the caller's device token and API token with the target device's token and its new
 * title. ServiceAutoModel serializes these with Gson, and the new title goes under the DeviceTitle
 * key.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class RenameDeviceModel extends ServiceAutoModel {

    @SerializedName("DeviceToken")
    public final String deviceToken;
    @SerializedName("TargetDeviceToken")
    public final String targetDeviceToken;
    @SerializedName("ApiToken")
    final String apiToken;
    @SerializedName("DeviceTitle")
    public final String newTitle;

    public RenameDeviceModel(String deviceToken, String targetDeviceToken,
                             String apiToken, String newTitle) {
        this.deviceToken = deviceToken;
        this.targetDeviceToken = targetDeviceToken;
        this.apiToken = apiToken;
        this.newTitle = newTitle;
    }
}
