/*
 * Extends ApplicationSettings with settings for periodic check-in and data reporting, and
 * last-read markers for SMS, call and URL logs. It also covers geofence and location-tracking
 * timing, block and allow windows, and the emergency feature. Several values are boxed Boolean or
 * Long, so their getters can legally return null, unlike the primitive ones, and unboxing them
 * without a check risks a NullPointerException.
 */
package com.jalvivex.core.settings;

import com.jalvivex.core.model.DeviceSettingsModel;
import com.jalvivex.core.model.GroupSettingsModel;

import java.util.Date;

public interface MobivementSettings extends ApplicationSettings {
    void updateDeviceSettings(DeviceSettingsModel deviceSettings);
    void updateGroupSettings(GroupSettingsModel groupSettings);

    Date getLastCheckinTime();

    void setLastCheckinTime(Date dateTime);

    Date getLastDataReportingTime();

    void setLastDataReportingTime(Date value);

    Boolean isLastRunFailed();

    void setLastRunFailed(Boolean isLaunchFailed);

    Boolean isAcceptedTnC();

    void setAcceptedTnC(Boolean isAcceptedTnC);

    Long getLastSmsLogsReadTime();

    void setLastSmsLogsReadTime(Long time);

    Long getLastCallLogsReadTime();

    void setLastCallLogsReadTime(Long time);

    Long getLastUrlsReadTime();

    void setLastUrlsReadTime(Long time);

    Boolean isInstalledPackagesChanged();

    void setInstalledPackagesChanged(Boolean isChanged);

    int getStaticInfoHashCode();

    void setStaticInfoHashCode(int hashCode);

    int getDataReportingPeriod();

    void setDataReportingPeriod(int seconds);

    int getCheckinPeriod();

    void setCheckinPeriod(int seconds);

    boolean isOutOfGeofence();

    void setIsOutOfGeofence(boolean isIt);

    /**
     * Blocked and allowed states are exposed as now-queries paired with until-setters; the blocked
     * deadline has a getter but the allowed one does not.
     */
    boolean isBlockedNow();
    boolean isAllowedNow();

    long getBlockedUntil();

    void setBlockedUntil(long time);

    void setAllowedUntil(long time);

    long getDateGroupCreated();

    void setDateGroupCreated(long time);

    boolean isShowLocationDialog();

    void setShowLocationDialog(boolean isIt);

    long getLocationFrequency();

    long getPreciseTrackingFrequency();

    int getLocationTimeout();

    long getPreciseTrackingTimeout();

    boolean hasEmergencyStarted();

    boolean isEmergencyFeatureEnabled();
    void setEmergencyFeatureEnabled(boolean value);

    boolean isEmergencyGestureEnabled();

    void setEmergencyStarted(boolean emergencyStatus);

    boolean didUserAlreadyDeniedPermission(String letter);

    void setUserAlreadyDeniedPermission(String letter, boolean isDenied);

    /**
     * Redeclared from ApplicationSettings with the same signature, so an implementer writes one
     * resetToDefaults that serves both interfaces.
     */
    @Override
    void resetToDefaults();
}
