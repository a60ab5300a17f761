/*
 * Wraps the system NotificationManager to read and switch the device interruption filter between
 * allow-all and priority-only, and to check or request notification policy access. Every method
 * first checks for API level 23 (M). On older devices the checks report true and the setters do
 * nothing.
 */
package com.jalvivex.core.timetable;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class DeviceNotificationsManager {

    private final NotificationManager notificationManager;

    public DeviceNotificationsManager(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    /**
     * Reports whether notification policy access is granted. Below M there is no such access to
     * grant, so true is returned.
     */
    public boolean hasPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return notificationManager.isNotificationPolicyAccessGranted();
        } else {
            return true;
        }
    }

    public void requestPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !activity.isFinishing()) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            activity.startActivity(intent);
        }
    }

    /**
     * True only when the filter is INTERRUPTION_FILTER_ALL. Priority-only, alarms-only and none
     * all count as disabled.
     */
    public boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int curFilter = notificationManager.getCurrentInterruptionFilter();
            return curFilter == NotificationManager.INTERRUPTION_FILTER_ALL;
        }
        return true;
    }

    public void enableNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        }
    }

    public void disableNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        }
    }
}
