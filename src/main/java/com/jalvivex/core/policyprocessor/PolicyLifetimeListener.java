package com.jalvivex.core.policyprocessor;

import android.content.Context;
import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.device.DeviceManager;
import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.providers.ProviderException;
import app.device2.DeviceSettings;
import com.jalvivex.core.utils.StringUtils;

/**
 * Applies the wrapped processor on each notification. It does nothing unless protection is
 * enabled, device state exists and the device token is non-empty.
 */
public class PolicyLifetimeListener implements NotificationListener {
    private final PolicyProcessor policyProcessor;
    private final DeviceSettings applicationSettings;
    private final Context context;
    private final DeviceManager deviceManager;
    private final Logger logger;

    public PolicyLifetimeListener(PolicyProcessor policyProcessor,
                                  DeviceSettings applicationSettings,
                                  Context context,
                                  DeviceManager deviceManager,
                                  Logger logger) {
        this.policyProcessor = policyProcessor;
        this.applicationSettings = applicationSettings;
        this.context = context;
        this.deviceManager = deviceManager;
        this.logger = logger;
    }

    @Override
    public void onNotification(String tag, Bundle extras) {
        if (applicationSettings.isUserMode() && applicationSettings.getDeviceState() != null) {
            if (!StringUtils.isEmpty(applicationSettings.getDeviceState().getDeviceToken())) {
                boolean recheckRequested;
                // Startup tags force a recheck and start background services. Any other tag only
                // updates the services and lets the processor skip unchanged policies.
                if (tag.equals(LifecycleNotifications.APPLICATION_STARTUP) ||
                        tag.equals(LifecycleNotifications.APPLICATION_STARTUP_ASYNC)) {
                    recheckRequested = true;
                    deviceManager.startBackgroundServices();
                } else {
                    recheckRequested = false;
                    deviceManager.updateBackgroundServices();
                }

                // A ProviderException is logged and not rethrown, so it never propagates back to
                // whoever fired the notification.
                try {
                    policyProcessor.apply(recheckRequested);
                } catch (ProviderException e) {
                    logger.fatal("Failed to apply policies", e);
                }
            }
        }

    }
}
