/*
 * Pairs an API token with a device token for Gson serialization through ServiceAutoModel.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class SecureDeviceTokenModel extends ServiceAutoModel {

    /**
     * These are compile-time constants, so they can serve as the SerializedName keys below.
     */
    private static final String API_TOKEN = "ApiToken";
    private static final String DEVICE_TOKEN = "DeviceToken";

    @SerializedName(API_TOKEN)
    private final String apiToken;

    @SerializedName(DEVICE_TOKEN)
    private final String deviceToken;

    public SecureDeviceTokenModel(String apiToken, String deviceToken) {
        this.apiToken = apiToken;
        this.deviceToken = deviceToken;
    }
}
