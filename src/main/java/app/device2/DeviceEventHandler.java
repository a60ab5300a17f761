package app.device2;

import android.os.Bundle;

import logging.Logger2;
import app.notification.BroadcastHandler;

public class DeviceEventHandler implements BroadcastHandler {
    private final DeviceSettings deviceSettings;
    private final Logger2 logger;

    public DeviceEventHandler(DeviceSettings deviceSettings, Logger2 logger) {
        this.deviceSettings = deviceSettings;
        this.logger = logger;
    }

    @Override
    public void onBroadcast(String action, Bundle extras) {
    }
}
