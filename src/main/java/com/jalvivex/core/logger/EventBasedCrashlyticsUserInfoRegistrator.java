/*
 * On every notification, whatever its name or data, copies the device token and group name from
 * ApplicationSettings into Crashlytics user fields. Because settings are read again each time,
 * values set after earlier notifications reach later reports.
 */
package com.jalvivex.core.logger;

import android.os.Bundle;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.jalvivex.core.Logger;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.settings.ApplicationSettings;

public class EventBasedCrashlyticsUserInfoRegistrator implements NotificationListener {
    private final ApplicationSettings settings;
    private final Logger logger;

    public EventBasedCrashlyticsUserInfoRegistrator(ApplicationSettings settings, Logger logger) {
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public void onNotification(String name, Bundle data) {
        // The device token becomes the Crashlytics user identifier only when settings report that
        // one exists.
        if (settings.getDeviceState().hasDeviceToken()) {
            String deviceId = settings.getDeviceState().getDeviceToken();
            Crashlytics.setUserIdentifier(deviceId);
            logger.info("[EventBasedCrashlyticsUserInfoRegistrator] Crashlytics got device id: %1$s", deviceId);
        }

        String groupName = settings.getGroupName();
        // The group name is stored in the user email field; null or empty names are skipped.
        if (!TextUtils.isEmpty(groupName)) {
            Crashlytics.setUserEmail(groupName);
            logger.info("[EventBasedCrashlyticsUserInfoRegistrator] Crashlytics got group email: %1$s", groupName);
        }
    }
}
