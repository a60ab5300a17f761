/*
 * Maps the two automatic-time setting names onto the Knox DateTimePolicy, but only while the
 * stored OEM license state allows it. Any other name, or a call without the license, makes writes
 * return false and reads return 0 without touching the policy. Runtime failures from the policy
 * are rethrown as ManagerException.
 */
package com.jalvivex.mdm_samsung_mdm4.device;

import android.provider.Settings;

import com.samsung.android.knox.datetime.DateTimePolicy;
import com.jalvivex.core.android.AndroidSettingsManager;
import com.jalvivex.core.managers.ManagerException;
import app.device2.DeviceSettings;

public class AndroidSettingsManagerMdm4 implements AndroidSettingsManager {
    private final DateTimePolicy dateTimePolicy;
    private final DeviceSettings applicationSettings;

    public AndroidSettingsManagerMdm4(DateTimePolicy dateTimePolicy, DeviceSettings applicationSettings) {
        this.dateTimePolicy = dateTimePolicy;
        this.applicationSettings = applicationSettings;
    }

    @Override
    public boolean putInt(String name, int value) throws ManagerException {
        if (!hasOemLicense()) {
            return false;
        }

        try {
            if (name.equals(Settings.Global.AUTO_TIME) ||
                    name.equals(Settings.Global.AUTO_TIME_ZONE)) {
                // The non-short-circuit & makes both policy calls run even when the first one
                // returns false. A value of 1 turns automatic time on and blocks manual changes;
                // any other value, such as 0 or 5, does the reverse.
                return dateTimePolicy.setAutomaticTime(value == 1)
                        & dateTimePolicy.setDateTimeChangeEnabled(value != 1);
            }
        } catch (RuntimeException e) {
            throw new ManagerException("putInt failed", e);
        }

        return false;
    }

    @Override
    public int getInt(String name) throws ManagerException {
        if (!hasOemLicense()) {
            return 0;
        }

        try {
            if (name.equals(Settings.Global.AUTO_TIME) ||
                    name.equals(Settings.Global.AUTO_TIME_ZONE)) {
                // Both names read the same automatic-time flag, so they always report the same
                // value.
                return dateTimePolicy.getAutomaticTime() ? 1 : 0;
            }
        } catch (RuntimeException e) {
            throw new ManagerException("getInt failed", e);
        }

        return 0;
    }

    /**
     * True only when the state stored in DeviceSettings is exactly 2.
     */
    private boolean hasOemLicense() {
        return applicationSettings.getOemLicenseState() == 2;
    }
}
