/*
 * Carries a single Duration value for Gson, which the constructor fixes at 5.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class RingDeviceModel {
    @SerializedName("Duration")
    final int duration;

    public RingDeviceModel() {
        this.duration = 5;
    }
}
