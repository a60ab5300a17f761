/*
 * Static setters that fill the text manager, notification service and accessibility manager fields
 * of an AccessibilityPermissionMissingActivity that already exists; each one writes its field
 * directly and does no checks.
 */
package com.jalvivex.core.ui;

import app.accessibility.AccessibilityManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;

public abstract class AccessibilityPermissionMissingActivityInjector {
    public static void injectTextManager(AccessibilityPermissionMissingActivity target, TextManager instance) {
        target.textManager = instance;
    }

    public static void injectNotificationService(AccessibilityPermissionMissingActivity target, NotificationService instance) {
        target.notificationService = instance;
    }

    public static void injectAccessibilityManager(AccessibilityPermissionMissingActivity target, AccessibilityManager instance) {
        target.accessibilityManager = instance;
    }

}
