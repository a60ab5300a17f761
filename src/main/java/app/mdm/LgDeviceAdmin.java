/*
 * Device security manager that uses LGMDMManager to control whether the admin component supplied
 * to the base class may be removed.
 */
package app.mdm;

import com.jalvivex.core.device.BaseDeviceSecurityManager;
import logging.Logger2;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.lge.mdm.LGMDMManager;

public class LgDeviceAdmin extends BaseDeviceSecurityManager {

    private final Context context;
    private final LGMDMManager mdmManager;

    public LgDeviceAdmin(
            Context context,
            Logger2 logger,
            ComponentName adminComponent,
            DevicePolicyManager devicePolicyManager) {
        super(logger, adminComponent, devicePolicyManager);

        this.context = context;
        // The manager instance is fetched once at construction and reused by every later call.
        mdmManager = LGMDMManager.getInstance();
    }

    @Override
    public void setProtectionEnabled(boolean enabled) {
        ComponentName componentName = getAdminComponent();
        // The flag is inverted: enabling protection passes false, which disallows removal of the
        // admin, while disabling protection passes true.
        mdmManager.setAllowRemoveDeviceAdmin(componentName, !enabled);
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
    }
}
