/*
 * Holds settings that Gson fills from the JSON keys named by SerializedName. The package-private
 * constructor sets every field to false or 0 first, so any key missing from the JSON keeps that
 * value.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public class SettingsModel {
    /**
     * Lombok generates only a setter for this field; the hand-written isPreventUninstallation
     * below reads it.
     */
    @Setter
    @SerializedName("PreventUninstallation")
    private boolean preventUninstallation = false;
    @Getter
    @SerializedName("CheckInPeriod")
    private final int checkInPeriod;
    @Setter
    @SerializedName("AutomaticDateTime")
    private boolean automaticDateTime;
    @Getter
    @SerializedName("RunInForeground")
    private final boolean runInForeground;

    protected static final int DEFAULT_CHECKIN_TIMEOUT = 86400000;

    SettingsModel() {
        this.checkInPeriod = 0;
        this.automaticDateTime = false;
        this.runInForeground = false;
    }

    public boolean isAutomaticDateTime() {
        return automaticDateTime;
    }

    public boolean isPreventUninstallation() {
        return this.preventUninstallation;
    }
}
