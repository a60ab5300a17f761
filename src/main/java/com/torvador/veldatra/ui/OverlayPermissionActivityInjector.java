/*
 * Sets the three dependencies of OverlayUsageAccessPermissionMissingActivity by writing its fields
 * directly.
 */
package com.torvador.veldatra.ui;

import app.control.AppStatsHelper;

import com.jalvivex.core.android.OverlayPermissionManager;

import com.jalvivex.core.notification.NotificationService;

/**
 * Static setters only; the activity's fields must stay visible to this package for these
 * assignments to compile.
 */
public abstract class OverlayPermissionActivityInjector {

    public static void setAppStatsHelper(OverlayUsageAccessPermissionMissingActivity instance, AppStatsHelper appStatsHelper) {
        instance.appStatsHelper = appStatsHelper;
    }

    public static void setNotificationService(OverlayUsageAccessPermissionMissingActivity instance, NotificationService notificationService) {
        instance.notificationService = notificationService;
    }

    public static void setOverlayManager(OverlayUsageAccessPermissionMissingActivity instance, OverlayPermissionManager overlayManager) {
        instance.overlayManager = overlayManager;
    }
}
