/*
 * Gson payload reporting, for one device token, whether an emergency is active and the
 * PositionModel attached to it; fields are fixed at construction.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class EmergencyModel {
    private static final String DEVICE_TOKEN = "DeviceToken";
    private static final String IS_ACTIVE = "IsActive";
    private static final String POSITION = "Position";

    @SerializedName(DEVICE_TOKEN)
    private final String deviceToken;
    @SerializedName(IS_ACTIVE)
    private final boolean isActive;
    /**
     * The Java field is spelled postionModel, but Gson writes it under "Position" from the
     * annotation, so renaming the field does not change the JSON.
     */
    @SerializedName(POSITION)
    private final PositionModel postionModel;

    public EmergencyModel(String deviceToken, boolean isActive, PositionModel positionModel) {
        this.deviceToken = deviceToken;
        this.isActive = isActive;
        this.postionModel = positionModel;
    }

    @Override
    public String toString() {
        return "EmergencyModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", isActive=" + isActive +
                ", postionModel=" + postionModel +
                '}';
    }
}
