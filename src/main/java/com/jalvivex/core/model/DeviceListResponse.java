/*
 * Gson shape of a device-list reply: a success flag, a boolean content field and the list of
 * DeviceModel entries.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListResponse {
    @SerializedName("isSuccessful")
    public boolean isSuccessful;

    @SerializedName("content")
    public boolean content;

    @SerializedName("Devices")
    public List<DeviceModel> devices;
}
