/*
 * Implements both power interfaces over the platform PowerManager. Screen state comes from
 * isInteractive, and reboot passes a fixed reason string.
 */
package com.jalvivex.core.android;

import android.os.PowerManager;

import com.jalvivex.core.Logger;

public class BaseDevicePowerManager implements DevicePowerManager, PowerState {
    private final PowerManager powerManager;
    private final Logger logger;

    public BaseDevicePowerManager(final PowerManager powerManager,
                                  final Logger logger) {
        this.powerManager = powerManager;
        this.logger = logger;
    }

    @Override
    public boolean isScreenOn() {
        return powerManager.isInteractive();
    }

    @Override
    public void reboot() {
        // The platform reboot call requires the system REBOOT permission and throws
        // SecurityException without it.
        powerManager.reboot("admin");
    }
}
