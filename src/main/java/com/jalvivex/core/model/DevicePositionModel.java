/*
 * Gson payload pairing a device token with one PositionModel under "DeviceToken" and "Position";
 * the constructor requires both, and the getters return them as stored.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

import org.springframework.util.Assert;

public class DevicePositionModel {
    private static final String DEVICE_TOKEN = "DeviceToken";
    private static final String POSITION = "Position";

    /**
     * The key constants feed the annotations, so the JSON names are defined in one place.
     */
    @SerializedName(DEVICE_TOKEN)
    private final String deviceToken;

    @SerializedName(POSITION)
    private final PositionModel positionModel;

    public DevicePositionModel(String deviceToken, PositionModel positionModel) {
        Assert.notNull(deviceToken, "deviceToken parameter can't be null.");
        Assert.notNull(positionModel, "positionModels parameter can't be null.");
        this.deviceToken = deviceToken;
        this.positionModel = positionModel;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public PositionModel getPositionModel() {
        return positionModel;
    }

    /**
     * Prints both fields for logging; this is not the JSON form.
     */
    @Override
    public String toString() {
        return "DeviceTrackModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", positionModel=" + positionModel +
                '}';
    }
}
