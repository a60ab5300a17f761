/*
 * Lazily supplies the props of timetable policy 10120 as an Optional and caches the result. Any
 * bus notification clears the cache, so the next get() reads device settings again.
 */
package com.jalvivex.core.appmgmt;

import android.os.Bundle;

import app.device2.DeviceSettings;
import com.google.gson.JsonObject;
import com.jalvivex.core.model.PolicyModel;
import logging.Logger2;
import java.util.Optional;
import com.jalvivex.core.notification.NotificationListener;
import javax.inject.Provider;

public class TimeTableProvider implements Provider<Optional>, NotificationListener {
    private final Logger2 logger;
    private final DeviceSettings applicationSettings;
    private Optional cachedTimeTable;

    public TimeTableProvider(Logger2 logger, DeviceSettings applicationSettings) {

        this.logger = logger;
        this.applicationSettings = applicationSettings;
    }

    @Override
    public void onNotification(String action, Bundle extras) {
        // Every action, whatever its type, invalidates the cache.
        clearCache();
    }

    @Override
    public Optional get() {
        // Null means not loaded yet. A cached empty Optional means the policy is absent, and it is
        // not re-queried until cleared.
        if (cachedTimeTable == null) {
            PolicyModel timeTablePolicy = applicationSettings.getDeviceState().getStatus().getPolicy(10120);
            if (timeTablePolicy != null) {
                cachedTimeTable = Optional.ofNullable(timeTablePolicy.getProps(JsonObject.class));
            } else {
                logger.debug("TimeTable policy is not set");
                cachedTimeTable = Optional.empty();
            }
        }
        return cachedTimeTable;
    }

    public void clearCache() {
        this.cachedTimeTable = null;
    }
}
