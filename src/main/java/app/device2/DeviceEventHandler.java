package app.device2;

import android.os.Bundle;

import logging.Logger2;
import com.jalvivex.core.notification.NotificationListener;

public class DeviceEventHandler implements NotificationListener {
    private final DeviceSettings deviceSettings;
    private final Logger2 logger;

    public DeviceEventHandler(DeviceSettings deviceSettings, Logger2 logger) {
        this.deviceSettings = deviceSettings;
        this.logger = logger;
    }

    @Override
    public void onNotification(String action, Bundle extras) {
    }
}
