/*
 * Turns changes to this app's usage-stats access into event-bus notifications. The constructor
 * builds a listener that ignores which op and package changed and always fires
 * notificationAccessAppsUpdated. Nothing is watched until startWatching registers that listener
 * for the usage-stats op on the app's own package name.
 */
package com.jalvivex.core.android;

import android.app.AppOpsManager;
import android.content.Context;

import app.component.BroadcastActions;
import com.jalvivex.core.notification.NotificationService;

public class AppUsageWatcher {

    private final AppOpsManager appOpsManager;
    private final AppOpsManager.OnOpChangedListener opChangedListener;
    private final Context context;

    public AppUsageWatcher(Context context, NotificationService eventBus)
    {
        this.context = context;
        appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        opChangedListener = (op, packageName) -> {
            eventBus.fireNotification(BroadcastActions.notificationAccessAppsUpdated);
        };
    }

    public void startWatching() {
        appOpsManager.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, context.getPackageName(), opChangedListener);
    }
}
