/*
 * Static setters that assign the two injected fields of MissingPermissionsNaggingService directly.
 * They write package-private fields, which works only from this package.
 */
package com.torvador.veldatra.lifetime;

import app.control.AppStatsHelper;

import com.jalvivex.core.android.OverlayPermissionManager;

public abstract class MissingPermissionsNaggingServiceInjector {

    public static void setAppStatsHelper(
            MissingPermissionsNaggingService target, AppStatsHelper appStatsHelper) {
        target.appStatsHelper = appStatsHelper;
    }

    public static void setOverlayManager(
            MissingPermissionsNaggingService target, OverlayPermissionManager overlayManager) {
        target.overlayManager = overlayManager;
    }
}
