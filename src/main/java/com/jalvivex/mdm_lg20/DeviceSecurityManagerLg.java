/*
 * Implements uninstall protection for the app's device-admin component through LG's MDM manager.
 * preventUninstallation writes the allow-remove-admin flag, and isAdminRemovable reads it back for
 * this app's package; the other base behaviour comes from BaseDeviceSecurityManager.
 */
package com.jalvivex.mdm_lg20;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.lge.mdm.LGMDMManager;
import com.jalvivex.core.Logger;
import com.jalvivex.core.device.BaseDeviceSecurityManager;

public class DeviceSecurityManagerLg extends BaseDeviceSecurityManager {

    private final LGMDMManager manager = LGMDMManager.getInstance();
    private final Context context;

    public DeviceSecurityManagerLg(Context context, Logger logger, ComponentName adminComponent, DevicePolicyManager devicePolicyManager) {
        super(logger, adminComponent, devicePolicyManager);
        this.context = context;
    }

    @Override
    public void preventUninstallation(boolean v) {
        ComponentName adminComponent = getAdminComponent();
        // Inverted on purpose: preventUninstallation(true) stores "allow remove" as false, and
        // preventUninstallation(false) stores it as true.
        manager.setAllowRemoveDeviceAdmin(adminComponent, !v);
    }

    @Override
    public boolean isAdminRemovable () {
        ComponentName adminComponent = getAdminComponent();
        // Reports the stored flag for the same admin component plus this app's package name, so it
        // returns false after preventUninstallation(true).
        return manager.getAllowRemoveDeviceAdmin(adminComponent, context.getPackageName());
    }

    @Override
    public void preventStopping(boolean v) {

    }
}
