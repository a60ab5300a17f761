/*
 * Static setters, one for each of the eight @Inject fields of VeldaTraApplication, each assigning
 * its field directly. They write package-private fields, so the class must stay in the same
 * package. Being abstract with only static members, it is never instantiated.
 */
package com.torvador.veldatra.lifetime;

import app.device2.DeviceSettings;
import app.device3.DeviceManager;

import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.jalvivex.core.android.ImplicitBroadcastRegistrationLifecycleObserver;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

import java.util.Set;

public abstract class VeldaTraApplicationInjector {

    public static void setApplicationSettings(
            VeldaTraApplication target, DeviceSettings applicationSettings) {
        target.applicationSettings = applicationSettings;
    }

    public static void setBillingClientWithLifecycle(
            VeldaTraApplication target, BillingManager billingClientWithLifecycle) {
        target.billingClientWithLifecycle = billingClientWithLifecycle;
    }

    /**
     * onCreate iterates this set, so it must be non-null by then.
     */
    public static void setBroadcastRegistrators(
            VeldaTraApplication target,
            Set<ImplicitBroadcastRegistrationLifecycleObserver> broadcastRegistrators) {
        target.broadcastRegistrators = broadcastRegistrators;
    }

    public static void setDeviceManager(
            VeldaTraApplication target, DeviceManager deviceManager) {
        target.deviceManager = deviceManager;
    }

    /**
     * onCreate logs right after injection, so the logger must be set by that point.
     */
    public static void setLogger(VeldaTraApplication target, Logger2 logger) {
        target.logger = logger;
    }

    public static void setNotificationService(
            VeldaTraApplication target, NotificationService notificationService) {
        target.notificationService = notificationService;
    }

    /**
     * getFeatureComponent and getVeldaTraContext both return the value set here.
     */
    public static void setVeldaTraContext(
            VeldaTraApplication target, VeldaTraContext veldaTraContext) {
        target.veldaTraContext = veldaTraContext;
    }

    public static void setSubscriptionManager(
            VeldaTraApplication target, SubscriptionManager subscriptionManager) {
        target.subscriptionManager = subscriptionManager;
    }
}
