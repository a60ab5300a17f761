/*
 * Static setters that each write one injected field of NotificationEventsListenerService. They
 * reach package-private fields, so this class has to stay in the same package. Each method touches
 * only its own field, so the order of calls does not matter.
 */
package com.jalvivex.core.android.notification;

import java.time.Clock;

import logging.Logger2;
import com.jalvivex.core.notification.NotificationService;

/**
 * Abstract and made only of static methods, so it is never instantiated.
 */
public abstract class NotificationEventsListenerServiceMembersInjector {
    public static void injectClock(NotificationEventsListenerService notificationEventsListenerService, Clock clock) {
        notificationEventsListenerService.clock = clock;
    }

    public static void injectLogger(NotificationEventsListenerService notificationEventsListenerService, Logger2 logger2) {
        notificationEventsListenerService.logger = logger2;
    }

    public static void injectNotificationService(NotificationEventsListenerService notificationEventsListenerService, NotificationService notificationService) {
        notificationEventsListenerService.notificationService = notificationService;
    }

    public static void injectNotificationsAllowanceChecker(NotificationEventsListenerService notificationEventsListenerService, NotificationsAllowanceChecker notificationsAllowanceChecker) {
        notificationEventsListenerService.notificationsAllowanceChecker = notificationsAllowanceChecker;
    }
}
