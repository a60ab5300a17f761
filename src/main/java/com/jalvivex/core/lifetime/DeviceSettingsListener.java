/*
 * Reapplies device security on every notification. It reads the uninstall flag from
 * PreventUninstallationFacade, passes it to DeviceSecurityManager, and then sets stopping
 * prevention.
 */
package com.jalvivex.core.lifetime;

import android.os.Bundle;

import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.notification.NotificationListener;

/**
 *  Applies the device security settings (uninstallation and stopping prevention)
 *  whenever it is notified.
 */
public class DeviceSettingsListener implements NotificationListener {

    private final PreventUninstallationFacade preventUninstallationFacade;
    private final DeviceSecurityManager deviceSecurityManager;

    public DeviceSettingsListener (PreventUninstallationFacade preventUninstallationFacade, DeviceSecurityManager deviceSecurityManager) {
        this.preventUninstallationFacade = preventUninstallationFacade;
        this.deviceSecurityManager = deviceSecurityManager;
    }

    @Override
    public void onNotification(String notification, Bundle parameters) {
        deviceSecurityManager.preventUninstallation(preventUninstallationFacade.isPreventUninstallation());
        deviceSecurityManager.preventStopping(true);
    }
}
