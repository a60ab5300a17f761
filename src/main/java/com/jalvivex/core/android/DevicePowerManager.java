/*
 * Contract for reading screen state and rebooting the device.
 */
package com.jalvivex.core.android;

public interface DevicePowerManager {
    boolean isScreenOn();

    void reboot();
}
