/*
 * Throttles contact change callbacks into at most one asynchronous contact-changed notification
 * per five-minute window.
 */
package com.jalvivex.core.android;

import android.database.ContentObserver;

import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationService;

import java.util.Date;

public class ContactContentObserver extends ContentObserver {
    private static final long CONTACT_SYNC_GRACE_PERIOD_IN_MILLISECONDS = 300000L; //5 min
    private long lastTimeContactsSynced = 0L;
    private final NotificationService notificationService;

    public ContactContentObserver(NotificationService notificationService) {
        // With a null handler, onChange is called directly on the delivering thread rather than
        // posted; synchronizing onChange keeps the timestamp check and update atomic.
        super(null);
        this.notificationService = notificationService;
    }

    @Override
    public synchronized void onChange(boolean selfChange) {
        super.onChange(selfChange);
        long now = new Date().getTime();
        // On the first change, lastTimeContactsSynced is 0, so any real clock time passes. A
        // change 2 minutes after a fired one gives now - 300000 = last - 180000, which is not
        // greater than last, so it is dropped. The timestamp is left unchanged, so the window
        // always counts from the last notification that fired.
        if ((now - CONTACT_SYNC_GRACE_PERIOD_IN_MILLISECONDS) > lastTimeContactsSynced) {
            notificationService.fireNotificationAsync(Notifications.CONTACT_CHANGED);
            lastTimeContactsSynced = now;
        }
    }
}
