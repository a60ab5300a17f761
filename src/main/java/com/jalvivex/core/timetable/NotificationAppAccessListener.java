/*
 * Turns settings-change notifications into one NOTIFICATION_ACCESS_APPS_CHANGED event when the
 * changed setting is "enabled_notification_policy_access_packages".
 */
package com.jalvivex.core.timetable;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

public class NotificationAppAccessListener implements NotificationListener {
    private final Logger logger;
    private final NotificationService notificationService;

    public NotificationAppAccessListener(
            Logger logger,
            NotificationService notificationService) {
        this.logger = logger;
        this.notificationService = notificationService;
    }

    @Override
    public void onNotification(final String category, Bundle extras) {
        logger.debug("[NotificationAccessListener][onNotification]");
        if (Notifications.MONITORED_SETTING_CHANGED.equals(category)) {
            // A matching category that has no extras, or names a different setting, ends here
            // without firing.
            if (extras == null) return;

            String setting = extras.getString(Notifications.MONITORED_SETTING_CHANGED_EXTRA);
            if (!"enabled_notification_policy_access_packages".equals(setting)) return;
        } else {
            // Any other category is logged as an error and still reaches the fire call below,
            // because this branch does not return.
            logger.error("[NotificationAccessListener] Unexpected notification category");
        }
        notificationService.fireNotification(Notifications.NOTIFICATION_ACCESS_APPS_CHANGED);
    }
}
