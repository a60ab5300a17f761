/*
 * Manages applications on LG MDM 2.0 devices. It clears app cache and data through LGMDMManager
 * for the stored admin component, and it switches packages on or off through the standard
 * PackageManager. The shared plumbing — logger, package manager and device info — comes from
 * BaseApplicationManager.
 */
package com.jalvivex.mdm_lg20.application;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lge.mdm.LGMDMManager;
import com.jalvivex.core.Logger;
import device.info.DeviceBuildInfo;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.managers.BaseApplicationManager;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.model.ApplicationModel;

import java.util.List;

public class ApplicationManagerLg20 extends BaseApplicationManager implements ApplicationManager {
    private final ComponentName componentName;
    private final LGMDMManager manager = LGMDMManager.getInstance();
    private final DeviceSecurityManager deviceSecurityManager;

    public ApplicationManagerLg20(Logger logger, ActivityManager activityManager, Context context, PackageManager packageManager,
                                  ComponentName componentName, DeviceSecurityManager deviceSecurityManager, DeviceBuildInfo deviceIdentificationManager) {
        super(logger, activityManager, context, packageManager, deviceIdentificationManager);

        this.componentName = componentName;

        this.deviceSecurityManager = deviceSecurityManager;
    }

    @Override
    public boolean installApplication(String packageUrl, String packageName, String packageVersion) {
        return false;
    }

    @Override
    public void killApplication(String packageName) {

    }

    @Override
    public void wipeApplications(List<String> applicationPackageNames) {
        // With no active device admin this returns silently, so nothing is wiped and the caller
        // receives no signal that the request was skipped.
        if (!deviceSecurityManager.isAdminActive()) {
            return;
        }

        // For each package, the cache is wiped before the data. An empty list does nothing, and a
        // null list throws NullPointerException on iteration.
        for (String applicationPackageName : applicationPackageNames) {
            manager.wipeApplicationCache(componentName, applicationPackageName);
            manager.wipeApplicationData(componentName, applicationPackageName);
        }
    }

    @Override
    public boolean enableApplication(String packageName) {
        try {
            // Flags of 0 leave PackageManager.DONT_KILL_APP unset, so the platform may stop the
            // app when its state changes. A RuntimeException, such as a SecurityException or an
            // unknown package, is logged and turned into false; true means only that the call did
            // not throw.
            getPackageManager().setApplicationEnabledSetting(packageName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        }catch (RuntimeException e){
            getLogger().warn("Cannot enable %s. %s", packageName,  e.getMessage());
            return false;
        }
        return true;
    }

    @Override
    public boolean disableApplication(String packageName) {
        try {
            // Mirrors enableApplication with the disabled state: same zero flags, same exception
            // handling and same meaning for the boolean result.
            getPackageManager().setApplicationEnabledSetting(packageName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        }catch (RuntimeException e){
            getLogger().warn("Cannot disable %s. %s", packageName,  e.getMessage());
            return false;
        }
        return true;
    }

    @Override
    public boolean removeApplications(List<ApplicationModel> apps) {
        return false;
    }

    @Override
    public void backupAppData(List<String> packageNames) {

    }

    @Override
    public void restoreAppData(List<String> packageNames) {

    }

}
