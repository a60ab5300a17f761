package com.jalvivex.core.android.notification;

import java.time.Instant;

public interface NotificationsAllowanceChecker {
    /**
     * @return next allowed instant for the given notification.
     */
    Instant getNextAllowedTimeForNotification(NotificationDetails notificationDetails);

    /**
     * Called first; the next allowed time is only asked for when this returns false.
     */
    boolean isNotificationAllowed(NotificationDetails notificationDetails);
}
