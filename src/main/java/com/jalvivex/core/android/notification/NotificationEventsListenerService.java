/*
 * Watches system status-bar notifications and snoozes every one the allowance checker rejects,
 * until the instant the checker names as its next allowed time. Each posted notification becomes a
 * NotificationDetails and goes through handleNotification. When the event bus delivers
 * foregroundAppCheck, all currently active notifications are re-checked along the same path.
 * onCreate must inject the dependencies before it registers this service on the bus. onDestroy
 * unregisters it, and connecting or disconnecting the listener is announced on the bus.
 */
package com.jalvivex.core.android.notification;

import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.jalvivex.core.lifetime.BaseApplication;

import app.component.BroadcastActions;

import logging.Logger2;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

import java.time.Clock;
import java.time.Instant;

import javax.inject.Inject;

public class NotificationEventsListenerService extends NotificationListenerService implements NotificationListener {
    @Inject
    Logger2 logger;

    @Inject
    Clock clock;

    @Inject
    NotificationsAllowanceChecker notificationsAllowanceChecker;

    @Inject
    NotificationService notificationService;

    /**
     * Turns the epoch-millisecond post time into an Instant, so the checker sees key, package and
     * time in one value.
     */
    private NotificationDetails toNotificationDetails(StatusBarNotification sbn) {
        return new NotificationDetails(sbn.getKey(), sbn.getPackageName(), Instant.ofEpochMilli(sbn.getPostTime()));
    }

    private void processActiveNotifications() {
        StatusBarNotification[] activeNotifications = getActiveNotifications();
        // A null array means there is nothing to re-check, so the method returns without touching
        // any notification.
        if (activeNotifications == null) {
            return;
        }
        for (StatusBarNotification sbn : activeNotifications) {
            handleNotification(toNotificationDetails(sbn));
        }
    }

    private void handleNotification(NotificationDetails notificationDetails) {
        // Allowed notifications are left alone; only rejected ones are logged and snoozed.
        if (!notificationsAllowanceChecker.isNotificationAllowed(notificationDetails)) {
            logger.info("[NotificationEventsListenerService] Notification from %s will be blocked", notificationDetails.appPackageName);
            Instant until = notificationsAllowanceChecker.getNextAllowedTimeForNotification(notificationDetails);
            snoozeNotificationUntil(notificationDetails.key, until);
        }
    }

    private void snoozeNotificationUntil(String key, Instant until) {
        // The snooze length is the target minus the injected clock's now. For example, until
        // 10:05:00 and now 10:00:00 gives 300000 ms.
        long limitedPeriodMs = until.toEpochMilli() - Instant.now(clock).toEpochMilli();
        snoozeNotification(key, limitedPeriodMs);
    }

    @Override
    public void onNotification(String action, Bundle extras) {
        logger.debug("[NotificationEventsListenerService] onNotification called with category: %s", action);
        // Only foregroundAppCheck triggers a rescan; the other two registered actions are logged
        // and do nothing more here.
        if (BroadcastActions.foregroundAppCheck.equals(action)) {
            processActiveNotifications();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every injected field is null until this line runs, so nothing below may move above it.
        BaseApplication.getInstance().getCoreComponent().inject(this);

        logger.debug("[NotificationEventsListenerService] onCreate called");
        // A registration failure is logged, not rethrown. The service then keeps running but
        // receives no bus actions.
        try {
            notificationService.addListener(BroadcastActions.foregroundAppCheck, this);
            notificationService.addListener(BroadcastActions.foregroundAppScheduleTimedOut, this);
            notificationService.addListener(BroadcastActions.screenTimeUpdated, this);
            logger.debug("[NotificationEventsListenerService] Listeners added successfully");
        } catch (Exception ex) {
            logger.severe("[NotificationEventsListenerService] Failed to add listeners: %s", ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        logger.debug("[NotificationEventsListenerService] onDestroy called");
        try {
            // Failures here are logged and swallowed, so onDestroy always completes.
            notificationService.removeListener(this);
            logger.debug("[NotificationEventsListenerService] Listeners removed successfully");
        } catch (Exception ex) {
            logger.severe("[NotificationEventsListenerService] Failed to remove listeners: %s", ex);
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();

        logger.debug("[NotificationEventsListenerService] onListenerConnected called");
        // Lets other bus listeners know that notification listening is now live.
        notificationService.fireNotification(BroadcastActions.notificationListeningServiceStarted);
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();

        logger.debug("[NotificationEventsListenerService] onListenerDisconnected called");
        notificationService.fireNotification(BroadcastActions.notificationListeningServiceStopped);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        logger.debug("[NotificationEventsListenerService] onNotificationPosted called for: %s", sbn.getPackageName());
        // New notifications get the same check and snooze as the rescan of active notifications.
        handleNotification(toNotificationDetails(sbn));
    }
}
