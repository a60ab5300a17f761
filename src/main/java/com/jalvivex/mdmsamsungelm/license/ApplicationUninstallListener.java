/*
 * Logs a warning when the app-uninstall notification names this application's own package; any
 * other notification or package is ignored.
 */
package com.jalvivex.mdmsamsungelm.license;

import android.content.Context;
import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.settings.ApplicationSettings;

public class ApplicationUninstallListener implements NotificationListener {
    private final ApplicationSettings applicationSettings;
    private final Logger logger;
    private final Context context;

    public ApplicationUninstallListener(ApplicationSettings applicationSettings,
            Logger logger, Context context) {
        this.applicationSettings = applicationSettings;
        this.logger = logger;
        this.context = context;
    }

    @Override
    public void onNotification(String name, Bundle data) {
        // The containsKey check skips notifications that carry no APP_NAME rather than comparing
        // against a missing value.
        if (name.equals(Notifications.ACTION_APP_UNINSTALLED)
                && data.containsKey("APP_NAME")) {
            String appName = data.getString("APP_NAME");

            // Matching against the context's package name limits the warning to removal of this
            // app, not of other packages.
            if (appName.equals(context.getPackageName())) {
                logger.warn("[ApplicationUninstallListener] %s is being uninstalled.", appName);
            }
        }
    }
}
