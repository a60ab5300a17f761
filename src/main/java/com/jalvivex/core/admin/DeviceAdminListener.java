/*
 * Reacts to an admin state notification by storing the new admin flag in device settings and
 * stamping the current time in settings storage. It then fires a schedule update and a services
 * update asynchronously so other listeners pick up the change. Both stores are written before
 * either notification is fired, so their handlers see the new state.
 */
package com.jalvivex.core.admin;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import app.device2.DeviceSettings;
import com.jalvivex.core.storage.SettingsStorage;

import java.util.Date;

public class DeviceAdminListener implements NotificationListener {
    private final DeviceSettings applicationSettings;
    private final SettingsStorage settingsStorage;
    private final Logger logger;
    private final NotificationService notificationService;

    public DeviceAdminListener(final DeviceSettings applicationSettings,
                               final SettingsStorage settingsStorage,
                               final Logger logger,
                               final NotificationService notificationService
    ) {
        this.applicationSettings = applicationSettings;
        this.settingsStorage = settingsStorage;
        this.logger = logger;
        this.notificationService = notificationService;
    }

    @Override
    public void onNotification(String name, Bundle extras) {
        logger.debug("[DeviceAdminListener] notification: %s", name);
        // A missing key reads as false, so a bundle without the flag is treated as admin disabled.
        // The extras bundle itself must be non-null, because it is read without a check.
        boolean isAdminActive = extras.getBoolean(Notifications.ADMIN_IS_ENABLED);
        applicationSettings.setDeviceAdmin(isAdminActive);
        settingsStorage.setLongValueByKey("ADMIN_ACTIVATED_TIME", new Date().getTime());
        notificationService.fireNotificationAsync(com.jalvivex.core.device.Notifications.SCHEDULE_UPDATE);
        notificationService.fireNotificationAsync(app.component.BroadcastActions.updateServices);
    }
}
