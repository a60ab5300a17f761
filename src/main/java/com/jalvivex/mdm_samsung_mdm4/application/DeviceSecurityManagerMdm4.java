/*
 * Adds Knox-based protection of this app's own device admin on top of the base security manager.
 * The setters and the removability query first require an active device admin and a valid license
 * from the license manager. Uninstall protection works through the Knox admin-removable flag, and
 * stop protection through the force-stop blacklist for this package only. Before the base class
 * removes the admin, removeAdmin makes it removable again.
 */
package com.jalvivex.mdm_samsung_mdm4.application;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.samsung.android.knox.EnterpriseDeviceManager;
import com.samsung.android.knox.application.ApplicationPolicy;
import com.jalvivex.core.Logger;
import com.jalvivex.core.admin.LicenseManager;
import com.jalvivex.core.device.BaseDeviceSecurityManager;

import java.util.Collections;
import java.util.List;

public class DeviceSecurityManagerMdm4 extends BaseDeviceSecurityManager {
    private final Context context;
    private final Logger logger;
    private final EnterpriseDeviceManager enterpriseDeviceManager;
    private final LicenseManager licenseManager;

    public DeviceSecurityManagerMdm4(
            Context context,
            Logger logger,
            ComponentName adminComponent,
            DevicePolicyManager devicePolicyManager,
            EnterpriseDeviceManager enterpriseDeviceManager,
            LicenseManager licenseManager
    ) {
        super(logger, adminComponent, devicePolicyManager);
        this.context = context;
        this.logger = logger;
        this.enterpriseDeviceManager = enterpriseDeviceManager;
        this.licenseManager = licenseManager;
    }

    @Override
    public void preventUninstallation(boolean preventUninstallation) {
        // Both conditions are checked on every call, so a license lost later turns this method
        // into a silent no-op.
        if (!isAdminActive() || !licenseManager.isLicensed()) {
            // we cannot configure anything that requires a device admin or a valid license
            return;
        }

        try {
            // Removable is the inverse of prevent; the value is read back so the log shows the
            // state Knox actually holds, not the requested one.
            enterpriseDeviceManager.setAdminRemovable(!preventUninstallation);
            boolean isRemovable = enterpriseDeviceManager.getAdminRemovable();
            logger.debug("[DeviceSecurityManagerMdm4] Admin is removable: %s", isRemovable);
        } catch (SecurityException e) {
            logger.fatal("[DeviceSecurityManagerMdm4] cannot set admin removable " + preventUninstallation, e);
        }
    }

    @Override
    public void preventStopping(boolean preventStopping) {
        if (!isAdminActive() || !licenseManager.isLicensed()) {
            // we cannot configure anything that requires a device admin or a valid license
            return;
        }

        try {
            ApplicationPolicy applicationPolicy = enterpriseDeviceManager.getApplicationPolicy();
            // we block force stop only for 'our' package name
            List<String> packageNames = Collections.singletonList(context.getPackageName());
            // true adds this package to the blacklist and false removes it, so the same call both
            // sets and clears the protection.
            boolean result = preventStopping ?
                    applicationPolicy.addPackagesToForceStopBlackList(packageNames) :
                    applicationPolicy.removePackagesFromForceStopBlackList(packageNames);
            if (result) {
                logger.debug("[DeviceSecurityManagerMdm4] blockAppForceStop %s", preventStopping);
            } else {
                logger.error("[DeviceSecurityManagerMdm4] blockAppForceStop %s failed", preventStopping);
            }
        } catch (RuntimeException ex) {
            logger.fatal("Failed API call", ex);
        }
    }

    @Override
    public boolean isAdminRemovable() {
        // When Knox cannot be queried the admin is reported as removable, the state it holds
        // without Knox protection.
        if (!isAdminActive() || !licenseManager.isLicensed()) {
            // we cannot configure anything that requires a device admin or a valid license
            return true;
        }

        return enterpriseDeviceManager.getAdminRemovable();
    }

    @Override
    public void removeAdmin() {
        // Runs without the admin or license check; a failure is only logged, and super.removeAdmin
        // still runs afterwards.
        try {
            enterpriseDeviceManager.setAdminRemovable(true);
        } catch (Exception ex) {
            logger.fatal("Could not remove device admin", ex);
        }

        super.removeAdmin();
    }
}
