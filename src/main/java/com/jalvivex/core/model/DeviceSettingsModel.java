/*
 * Settings carried through Gson under the annotated keys, extending SettingsModel. The four final
 * fields have getters only, and the sole constructor sets them to 0 or false. The two blocking
 * flags also have setters, so they are the only values code here can change after construction.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class DeviceSettingsModel extends SettingsModel {

    @SerializedName("AllowTextAndDrive")
    private final long allowTextAndDrive;

    @SerializedName("TextAndDrive")
    private final boolean textAndDrive;

    @SerializedName("DailyReport")
    private final boolean dailyReport;

    @SerializedName("MajorAlarms")
    private final boolean majorAlarms;

    /**
     * Left non-final so its setter can change it; the same holds for blockRecentApps.
     */
    @SerializedName("BlockPowerSavingSettings")
    private boolean blockPowerSavingSettings;

    @SerializedName("BlockRecentApps")
    private boolean blockRecentApps;

    public DeviceSettingsModel() {
        this.allowTextAndDrive = 0;
        this.textAndDrive = false;
        this.dailyReport = false;
        this.majorAlarms = false;
        this.blockPowerSavingSettings = false;
        this.blockRecentApps = false;
    }

    public long getAllowTextAndDrive() {
        return allowTextAndDrive;
    }

    public boolean isTextAndDrive() {
        return textAndDrive;
    }

    public boolean isDailyReport() {
        return dailyReport;
    }

    public boolean isMajorAlarms() {
        return majorAlarms;
    }

    public void setBlockPowerSavingSettings(boolean blockPowerSavingSettings) {
        this.blockPowerSavingSettings = blockPowerSavingSettings;
    }

    public boolean isBlockPowerSavingSettings() {
        return blockPowerSavingSettings;
    }

    public void setBlockRecentApps(boolean blockRecentApps) {
        this.blockRecentApps = blockRecentApps;
    }

    public boolean isBlockRecentApps() {
        return blockRecentApps;
    }
}
