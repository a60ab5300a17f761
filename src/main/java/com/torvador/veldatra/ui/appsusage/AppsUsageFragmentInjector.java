/*
 * Provides static setters that assign each injected dependency of AppsUsageFragment, one per field
 * marked @Inject. It sits in the fragment's package, so it can write those package-private fields
 * directly.
 */
package com.torvador.veldatra.ui.appsusage;

import com.torvador.veldatra.lifetime.VeldaTraContext;
import com.torvador.veldatra.subscription.SubscriptionManager;

import app.accessibility.AccessibilityManager;
import com.jalvivex.core.notification.NotificationService;
import logging.Logger2;
import app.veldatra.settings.VeldaTraSettings;

public abstract class AppsUsageFragmentInjector {
    public static void injectAccessibilityManager(AppsUsageFragment target, AccessibilityManager accessibilityManager) {
        target.accessibilityManager = accessibilityManager;
    }
    public static void injectSubscriptionManager(AppsUsageFragment target, SubscriptionManager subscriptionManager) {
        target.subscriptionManager = subscriptionManager;
    }
    public static void injectVeldaTraContext(AppsUsageFragment target, VeldaTraContext veldaTraContext) {
        target.veldaTraContext = veldaTraContext;
    }

    public static void injectNotificationService(AppsUsageFragment target, NotificationService notificationService) {
        target.notificationService = notificationService;
    }
    public static void injectSettings(AppsUsageFragment target, VeldaTraSettings settings) {
        target.settings = settings;
    }
    public static void injectLogger(AppsUsageFragment target, Logger2 logger) {
        target.logger = logger;
    }
    /**
     * The fragment uses this factory in onCreate, so it must be set before then.
     */
    public static void injectViewModelFactory(AppsUsageFragment target, AppsUsageViewModelFactory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
