/*
 * Blocks an app as soon as it is reported as truly installed, but only when the last known
 * subscription state is subscribed and blocking of new apps is turned on in settings. Apps the
 * repository already reports as blocked by external policy are skipped.
 */
package com.torvador.veldatra.appblock;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.notification.NotificationListener;

import app.component.BroadcastActions;
import app.veldatra.settings.VeldaTraSettings;

public class BlockInstalledAppsListener implements NotificationListener {

    private final BlockedAppsRepository blockedAppsRepository;
    private final VeldaTraSettings settings;
    private final Logger logger;

    public BlockInstalledAppsListener(BlockedAppsRepository blockedAppsRepository, VeldaTraSettings settings, Logger logger) {
        this.blockedAppsRepository = blockedAppsRepository;
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public void onNotification(String message, Bundle data) {

        if (BroadcastActions.appTrulyInstalledAction.equals(message)
                && settings.isLastKnownSubscribed()
                && settings.isNewAppsBlocked()) {
            // A missing APP_NAME extra yields an empty string, which is passed on as is.
            String packageName = data.getString("APP_NAME", "");
            if (blockedAppsRepository.isPackageBlockedByExternalPolicy(packageName)) {
                return;
            }
            // addToBlocked stores the rule and then fires APP_ADDED_TO_BLOCKED.
            blockedAppsRepository.addToBlocked(packageName);
            logger.debug("[BlockInstalledAppsListener] blocking newly installed app: %s", packageName);
        }
    }
}
