/*
 * Reacts to every bus message the same way: onNotification ignores messageName and arguments and,
 * only while ApplicationSettings reports protection enabled, asks DeviceManager to update
 * background services. Both collaborators come in through the constructor.
 */
package com.jalvivex.core.lifetime;

import android.os.Bundle;

import app.device3.DeviceManager;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.settings.ApplicationSettings;

public class LifetimeListener implements NotificationListener {
    private final DeviceManager deviceManager;
    private final ApplicationSettings applicationSettings;

    public LifetimeListener(DeviceManager deviceManager, ApplicationSettings applicationSettings) {
        this.deviceManager = deviceManager;
        this.applicationSettings = applicationSettings;
    }

    @Override
    public void onNotification(String messageName, Bundle arguments) {
        if (applicationSettings.isProtectionEnabled()) {
            deviceManager.updateBackgroundServices();
        }
    }
}
