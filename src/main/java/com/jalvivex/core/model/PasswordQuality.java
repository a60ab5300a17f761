package com.jalvivex.core.model;

import android.app.admin.DevicePolicyManager;

/**
 * Available password quality modes.
 */
public enum PasswordQuality {

    /**
     * There is no password.
     */
    UNSPECIFIED(0, DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED),

    /**
     * Must be something.
     */
    PATTERN(1, DevicePolicyManager.PASSWORD_QUALITY_SOMETHING),

    /**
     * Must be numeric.
     */
    NUMERIC(2, DevicePolicyManager.PASSWORD_QUALITY_NUMERIC),

    /**
     * Must be atleast an alphabetic character.
     */
    ALPHABETIC(3, DevicePolicyManager.PASSWORD_QUALITY_ALPHABETIC),

    /**
     * Must be atleast an alphanumeric string.
     */
    ALPHANUMERIC(4, DevicePolicyManager.PASSWORD_QUALITY_ALPHANUMERIC),

    /**
     * Must be atleast an alphabetic, numeric, and symbolic string.
     */
    COMLEX(5, DevicePolicyManager.PASSWORD_QUALITY_COMPLEX);

    /**
     * Each constant holds two codes: settingsQuality (0 to 5) and the matching DevicePolicyManager
     * constant. The settings codes must stay unique, otherwise getBySettingsQuality silently
     * returns the first match.
     */
    private final int settingsQuality;
    private final int systemQuality;

    private PasswordQuality(int settingsQuality, int systemQuality) {
        this.settingsQuality = settingsQuality;
        this.systemQuality = systemQuality;
    }

    /**
     * Gets the correlating value in the system settings.
     *
     * @return the correlating value in the system settings
     */
    public int getSettingsQuality() {
        return settingsQuality;
    }

    /**
     * Gets the correlating value in the device policy manager.
     *
     * @return the correlating value in the device policy manager
     */
    public int getSystemQuality() {
        return systemQuality;
    }

    /**
     * Gets a password quality by a value of the correlating setting.
     *
     * @param settingsQuality value of the correlating setting
     * @return password quality
     */
    public static PasswordQuality getBySettingsQuality(int settingsQuality) {
        // The scan returns the first constant with the given code. Any code outside 0 to 5, for
        // example 6 or -1, returns null, so callers must handle null.
        for (PasswordQuality pq : PasswordQuality.values())
            if (pq.getSettingsQuality() == settingsQuality)
                return pq;

        return null;
    }
}
