/*
 * Wraps the Knox multi-user manager behind the app's multiple-user interface. The set and query
 * methods both go through an OEM license check on the device settings. Errors from the Knox call
 * are logged and swallowed. When the license is missing or the query fails, the getter falls back
 * to reporting multiple users as allowed.
 */
package com.jalvivex.mdm_samsung_mdm4;

import com.samsung.android.knox.multiuser.MultiUserManager;
import com.jalvivex.core.Logger;
import app.device4.MultipleUserManager;
import app.device2.DeviceSettings;

public class SamsungMdm4MultiUserManager implements MultipleUserManager {
    private final MultiUserManager multiUserManager;
    private final DeviceSettings applicationSettings;
    private final Logger logger;

    public SamsungMdm4MultiUserManager(MultiUserManager multiUserManager, DeviceSettings applicationSettings, Logger logger) {
        this.multiUserManager = multiUserManager;
        this.applicationSettings = applicationSettings;
        this.logger = logger;
    }

    @Override
    public void allowMultipleUsers(boolean allowMultipleUsers) {
        // Without an active license the request is dropped silently apart from the debug log; the
        // caller gets no signal that nothing changed.
        if (hasOemLicense()) {
            try {
                multiUserManager.allowMultipleUsers(allowMultipleUsers);
            } catch (Exception ex) {
                logger.error("Cannot set multiuser allowed: %s", ex);
            }
        }
    }

    @Override
    public boolean multipleUsersAllowed() {
        if (hasOemLicense()) {
            try {
                return multiUserManager.multipleUsersAllowed();
            } catch (Exception ex) {
                logger.error("Cannot get multiuser allowed: %s", ex);
            }
        }
        // Reached when unlicensed or when the query threw, so callers see "allowed" rather than an
        // error in both cases.
        return true;
    }

    @Override
    public boolean multipleUsersSupported() {
        // Not gated by the license and not wrapped in a try, so any exception from the Knox call
        // reaches the caller.
        return multiUserManager.multipleUsersSupported();
    }

    private boolean hasOemLicense() {
        boolean isOemPositive = applicationSettings.getOemLicenseState() == 2;
        if (!isOemPositive) {
            logger.debug("[SamsungMdm4MultiUserManager][hasOemLicense] OEM license is not active.");
        }
        return isOemPositive;
    }
}
