/*
 * Holds one usage record, made of a bundle id, a start time, an end time and a subtype number, all
 * set once in the constructor and read back through getters.
 */
package com.jalvivex.core.model;

import androidx.annotation.Keep;

/**
 *
 * An immutable representation of app usage activity.
 */
@Keep()
public class AppUsageModel {

    private final String bundleId;

    private final long startTime;

    private final long endTime;

    private final int subType;

    /**
     * Values are stored exactly as given; nothing checks that startTime comes before endTime or
     * that bundleId is non-null.
     */
    public AppUsageModel(String bundleId, long startTime, long endTime, int subType) {
        this.bundleId = bundleId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subType = subType;
    }

    public String getBundleId() {
        return bundleId;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSubType() {
        return subType;
    }
}
