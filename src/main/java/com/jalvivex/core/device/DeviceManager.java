package com.jalvivex.core.device;

import com.jalvivex.core.async.AsyncResult;

/**
 * Device-level operations: the background services that enforce the policies and the device's
 * standing with the server.
 */
public interface DeviceManager {
    void requestStatusUpdate();

    void wipeAppData();

    void resetDeviceStatus();

    void updateStaticInfo();

    void refreshPushNotificationToken();

    void startBackgroundServices();

    void stopBackgroundServices();

    void updateBackgroundServices();

    void importDeviceConfiguration(String data, AsyncResult<Void, String> result);
}
