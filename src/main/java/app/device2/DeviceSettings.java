/*
 * Declares the device settings contract: stored flags, the device id, the GCM registration id, the
 * OEM license state and the device state model. SharedPreferencesDeviceSettings implements it, and
 * DelegatingDeviceSettings wraps an implementation to add change notifications.
 */
package app.device2;

import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.FamilyProfileModel;

public interface DeviceSettings {
    WhiteLabel getWhiteLabel();
    void savePasswordInfo(FamilyProfileModel passwordInfo);
    boolean shouldPrefixManufacturer();
    boolean isPreventUninstall();
    void setPreventUninstall(boolean preventUninstall);
    void saveGcmRegistrationId(String regId);
    boolean isGcmSent();
    boolean isFullySetUp();
    void setGcmSent(boolean gcmSent);
    /**
     * In SharedPreferencesDeviceSettings this comes from the stored device state's status id, not
     * from a separate value.
     */
    int getStatus();
    void setBlockPowerSettings(boolean blockPowerSettings);
    boolean isBlockPowerSettings();
    boolean isAccessibilityEnabled();
    void setUseAccessibility(boolean useAccessibility);
    boolean isUserMode();
    void clearPreferences();
    void setFirephoenixDialogShowAgain(boolean isFirephoenixDialogShowAgain);
    /**
     * SharedPreferencesDeviceSettings stores the timestamp alongside the mode.
     */
    void setUserMode(boolean isUserMode, long timestamp);
    boolean isDriving();
    void setOemLicenseState(int oemLicenseState);
    String getDeviceId();
    void setDeviceAdmin(boolean deviceAdmin);
    String getGcmRegistrationId();
    int getOemLicenseState();
    void setFirephoenixDialogShown(boolean isFirephoenixDialogShown);
    boolean isFirephoenixDialogShowAgain();
    boolean isDeviceStateActive();
    DeviceStateModel getDeviceState();
    void saveDeviceState(DeviceStateModel deviceState);
    void setFullySetUp(boolean isFullySetUp);

    String getGroupName();

    boolean isAutomaticDateTime();

    void setAutomaticDateTime(boolean enabled);
}
