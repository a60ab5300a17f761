/*
 * Implements application management through the Knox application policy, adding it to the base
 * manager built from activity, package and device-info services. Install, remove, enable and
 * disable first check that the OEM license state in device settings equals 2. Wiping app data
 * skips that check, and backup and restore do nothing. Results are reported as booleans, and
 * enable and disable turn a RuntimeException into false.
 */
package com.jalvivex.mdm_samsung_mdm4.application;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.samsung.android.knox.application.ApplicationPolicy;
import com.jalvivex.core.Logger;
import device.info.DeviceBuildInfo;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.managers.BaseApplicationManager;
import com.jalvivex.core.model.ApplicationModel;
import app.device2.DeviceSettings;

import java.util.List;

public class ApplicationManagerMdm4 extends BaseApplicationManager implements ApplicationManager {

    private final ApplicationPolicy applicationPolicy;
    private final DeviceSettings applicationSettings;

    public ApplicationManagerMdm4(
            Logger logger,
            ActivityManager activityManager,
            Context context,
            ApplicationPolicy applicationPolicy,
            PackageManager packageManager,
            DeviceSettings applicationSettings,
            DeviceBuildInfo deviceIdentificationManager
    ) {
        super(logger, activityManager, context, packageManager, deviceIdentificationManager);
        this.applicationPolicy = applicationPolicy;
        this.applicationSettings = applicationSettings;
    }

    /**
     * Left empty, so callers get no error and no backup.
     */
    @Override
    public void backupAppData(List<String> bundleIDs) {
        // Not supported
    }

    @Override
    public void restoreAppData(List<String> bundleIDs) {
        // Not supported
    }

    @Override
    public void wipeApplications(List<String> bundleIDs) {
        // A null list is a no-op; each wipe result is ignored and no license check is made, so the
        // calls go to the policy even when unlicensed.
        if (bundleIDs != null) {
            for (String bundleId : bundleIDs) {
                applicationPolicy.wipeApplicationData(bundleId);
            }
        }
    }

    @Override
    public boolean installApplication(String bundleId, String fileName, String version) {
        getLogger().debug("[ApplicationManagerMdm4][installApplication]");
        if (hasOemLicense()) {
            // Returns the policy's own result; fileName and version do not reach this call.
            return applicationPolicy.installApplication(bundleId, false);
        }
        return false;
    }

    @Override
    public boolean removeApplications(List<ApplicationModel> packageIds) {
        getLogger().debug("[ApplicationManagerMdm4][removeApplications]");
        // Starts true, so an empty list or a missing license both report success.
        boolean success = true;
        if (hasOemLicense()) {
            // When licensed, a null list throws NullPointerException. For [a, b] where b fails:
            // true & true & false gives false, and &= does not short-circuit, so every package is
            // still attempted.
            for (ApplicationModel packageId : packageIds) {
                success &= applicationPolicy.uninstallApplication(packageId.getBundleId(), false);
            }
        }
        return success;
    }

    @Override
    public boolean enableApplication(String packageId) {
        if (hasOemLicense()) {
            try {
                // Enables the app, then re-allows its installation; the returned true only means
                // neither call threw.
                applicationPolicy.setEnableApplication(packageId);
                applicationPolicy.setApplicationInstallationEnabled(packageId);
                getLogger().debug("[ApplicationManagerMdm4][enableApplication] %s:", packageId);
                return true;
            } catch (RuntimeException ex) {
                getLogger().fatal("Cannot enable application", ex);
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean disableApplication(String packageId) {
        if (hasOemLicense()) {
            try {
                // Mirror of enable: disables the app, then blocks its installation. The first
                // call's effect stays if the second throws, and the method still returns false.
                applicationPolicy.setDisableApplication(packageId);
                applicationPolicy.setApplicationInstallationDisabled(packageId);
                getLogger().debug("[ApplicationManagerMdm4][disableApplication] %s:", packageId);
                return true;
            } catch (RuntimeException ex) {
                getLogger().fatal("Cannot disable application", ex);
                return false;
            }
        }
        return false;
    }

    private boolean hasOemLicense() {
        // Same rule as the other managers: only a state of exactly 2 counts as licensed.
        boolean isOemPositive = applicationSettings.getOemLicenseState() == 2;
        if (!isOemPositive) {
            getLogger().debug("[FeatureManagerMdm4][hasOemLicense] OEM license is not active.");
        }
        return isOemPositive;
    }
}
