/*
 * Watches the usage-stats app-op for this package and fires APPS_USAGE_ACCESS_STATE_CHANGED
 * through NotificationService whenever the system reports a change. start and stop register and
 * remove the same listener instance.
 */
package com.jalvivex.core.android;

import android.app.AppOpsManager;
import android.content.Context;

import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationService;

public class UsageAccessSettingTracker {
    private final Context context;
    private final AppOpsManager appOpsManager;
    private final AppOpsManager.OnOpChangedListener onOpChangedListener;

    public UsageAccessSettingTracker(Context context, NotificationService notificationService) {
        this.context = context;
        this.appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // The op name and package passed to the listener are ignored, so every callback fires the
        // same notification.
        this.onOpChangedListener = (s, s1) -> notificationService.fireNotification(Notifications.APPS_USAGE_ACCESS_STATE_CHANGED);
    }

    public void start() {
        appOpsManager.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, context.getPackageName(), onOpChangedListener);
    }

    public void stop() {
        appOpsManager.stopWatchingMode(onOpChangedListener);
    }
}
