/*
 * Gson payload whose StartTime is always 0 and whose Duration is given by the caller.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class ExtendTimeModel {
    @SerializedName("StartTime")
    final int startTime;

    @SerializedName("Duration")
    final int duration;

    public ExtendTimeModel(int duration) {
        this.startTime = 0;
        this.duration = duration;
    }
}
