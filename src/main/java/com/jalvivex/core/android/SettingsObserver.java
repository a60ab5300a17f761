/*
 * Forwards content changes for one tracked setting as an asynchronous monitored-setting-changed
 * notification whose extras name that setting.
 */
package com.jalvivex.core.android;

import android.database.ContentObserver;
import android.os.Bundle;

import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationService;

public class SettingsObserver extends ContentObserver {

    private final SettingsTracker preferenceFeature;
    private final NotificationService notificationService;

    protected SettingsObserver(final SettingsTracker preferenceFeature,
                               final NotificationService notificationService) {
        super(null);
        this.preferenceFeature = preferenceFeature;
        this.notificationService = notificationService;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Changes flagged as self changes are dropped, so only changes reported as coming from
        // elsewhere are announced.
        if (!selfChange) {
            // The bundle holds only the tracker's name, read at change time, under
            // MONITORED_SETTING_CHANGED_EXTRA.
            Bundle extras = new Bundle(1);
            extras.putString(Notifications.MONITORED_SETTING_CHANGED_EXTRA, preferenceFeature.getName());
            notificationService.fireNotificationAsync(Notifications.MONITORED_SETTING_CHANGED, extras);
        }
    }
}
