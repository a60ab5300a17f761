/*
 * Logs an info message when the app-uninstalled notification names this app's own package. Other
 * notifications, and uninstall events without an APP_NAME extra, are ignored.
 */
package license;

import android.content.Context;
import android.os.Bundle;

import app.device2.DeviceSettings;
import app.component.BroadcastActions;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.Logger;

public class AppUninstallListener implements NotificationListener {

    private final DeviceSettings licenseState;
    private final Logger logger;
    private final Context context;

    public AppUninstallListener(DeviceSettings licenseState,
                                Logger logger,
                                Context context) {
        this.licenseState = licenseState;
        this.logger = logger;
        this.context = context;
    }

    @Override
    public void onNotification(String notificationName, Bundle extras) {
        // The action check runs first, so extras are read only for uninstall notifications, and it
        // must be non-null then because containsKey is called on it.
        if (notificationName.equals(BroadcastActions.appUninstalledAction)
                && extras.containsKey("APP_NAME")) {
            String appName = extras.getString("APP_NAME");
            // Matching against context.getPackageName() limits the log to this app's own removal;
            // uninstalls of other packages pass silently.
            if (appName.equals(context.getPackageName())) {
                logger.info("[ApplicationUninstallListener] %s is being uninstalled.", appName);
            }
        }
    }
}
