/*
 * Wraps a list of child devices and counts all of them or only the licensed ones.
 */
package com.jalvivex.core.model;

import java.util.List;

public class ChildDevicesModel {
    public final List<DeviceModel> childDevices;

    public ChildDevicesModel(List<DeviceModel> childDevices) {
        this.childDevices = childDevices;
    }

    public int count() {
        return childDevices.size();
    }

    /**
     * Counts only devices that are licensed and whose license has not expired, so count() minus
     * this gives the unlicensed or expired devices.
     */
    public int licensedDevicesCount() {
        int count = 0;

        for (final DeviceModel childDevice : childDevices) {
            if (childDevice.isLicensed() && !childDevice.isLicenseExpired()) {
                count++;
            }
        }

        return count;
    }

}
