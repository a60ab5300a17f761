/*
 * Declares the application-wide settings contract that other code reads and writes through: the
 * current ApplicationMode, the DeviceStateModel and family profile, device and group identity,
 * push registration ids, and many boolean flags, counters and long values. The interface defines
 * no behaviour of its own; how values are stored, defaulted or validated is left to
 * implementations. MobivementSettings extends it with timing, location, blocking and emergency
 * settings.
 */
package com.jalvivex.core.settings;

import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.FamilyProfileModel;

public interface ApplicationSettings {
    ApplicationMode getApplicationMode();

    boolean isParentHomeFirstLaunch();

    void setParentHomeFirstLaunch(boolean value);

    boolean isEnterpriseApplicationMode();

    boolean isRunInForeground();

    void setRunInForeground(boolean runInForeground);

    String getC2DmRegistrationId();

    void setC2DmRegistrationId(String value);

    boolean isGCMRegistrationSent();

    void setGCMRegistrationIdSent(boolean value);

    void setDeviceState(DeviceStateModel deviceStateModel);

    boolean isInChildMode();

    boolean isDeviceAdmin();

    void setDeviceAdmin(boolean value);

    boolean isPreventManagementAppUninstallation();

    boolean isBlockPowerSavingSettings();

    void setBlockPowerSavingSettings(boolean value);

    boolean isAutomaticDateTime();

    void setAutomaticDateTime(boolean automaticDateTime);

    String getDeviceSerialNumber();

    String getDeviceTitle();

    boolean isDriving();

    void setDriving(boolean value);

    long getSwitchBackTime();

    String getGroupName();

    void setGroupName(String value);

    long getEnableGooglePlayTill();

    void setEnableGooglePlayTill(long value);

    @Deprecated
    void setDeviceTitle(String value);

    long getDateNextRateMe();

    void setDateNextRateMe(long value);

    boolean isValidGroupPassword(String password);

    boolean getForceFirebaseSignIn();

    void setForceFirebaseSignIn(boolean value);

    int getAgentType();

    boolean isFirePhoenixDialogShown();

    void setFirePhoenixDialogShown(boolean value);

    boolean shouldFirePhoenixDialogBeShownAgain();

    void setShouldShowFirePhoenixDialogAgain(boolean value);

    int getTimeoutShowCount();

    int getExtendTimeShowCount();

    int increaseTimeoutShowCount();

    int increaseExtendTimeShowCount();

    /**
     * Upgrade actions are tracked by a string key. The setter records both that an action ran and
     * whether it succeeded, while the query takes only the key.
     */
    void setUpgradeActionAlreadyRun(String value, boolean success);

    boolean isUpgradeActionAlreadyRun(String value);

    void resetToDefaults();


    boolean isShareForbiddenFromExtend();

    boolean isShareForbiddenFromTimeout();

    void setShareForbiddenFromExtend(boolean value);

    void setShareForbiddenFromTimeout(boolean value);

    boolean isLockAppSettingsEnabled();

    void setLockAppSettingsEnabled(boolean value);

    void setOemLicenseState(int value);

    int getOemLicenseState();

    void setUseAccessibility(boolean value);

    boolean isUseAccessibility();

    boolean isProtectionEnabled();

    /**
     * Enabling and expiry are set in one call, and this interface offers no separate expiry
     * setter, so callers must supply the expiry together with the flag.
     */
    void setProtectionEnabled(boolean value, long expireTimeIfEnabling);

    void setAllConfigurationStepsCompleted(boolean value);

    boolean areAllConfigurationStepsCompleted();

    void setFamilyProfile(FamilyProfileModel familyProfile);

    boolean hasAdminPassword();

    void setMajorAlarms(boolean value);

    boolean isMajorAlarms();

    DeviceStateModel getDeviceState();
}
