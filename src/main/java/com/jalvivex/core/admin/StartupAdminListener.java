/*
 * Asks the device admin manager to enable admin on every notification it receives, ignoring the
 * notification name and extras.
 */
package com.jalvivex.core.admin;

import android.os.Bundle;

import com.jalvivex.core.notification.NotificationListener;

public class StartupAdminListener implements NotificationListener {
    private final DeviceAdminManager deviceAdminManager;

    public StartupAdminListener(final DeviceAdminManager deviceAdminManager) {
        this.deviceAdminManager = deviceAdminManager;
    }

    @Override
    public void onNotification(String name, Bundle extras) {
        deviceAdminManager.enableAdmin();
    }
}
