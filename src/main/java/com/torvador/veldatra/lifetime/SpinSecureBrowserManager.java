/*
 * Secure browser manager that adds one rule to the base handling. When an app-installed
 * notification names the white-label package, it fires a forced policy update.
 */
package com.torvador.veldatra.lifetime;

import android.os.Bundle;

import com.jalvivex.core.applications.SecureBrowserManager;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.settings.ApplicationSettings;
import app.device2.WhiteLabelManager;

public class SpinSecureBrowserManager extends SecureBrowserManager {

    private final WhiteLabelManager whitelabelManager;
    private final NotificationService notificationService;

    public SpinSecureBrowserManager(
            WhiteLabelManager whitelabelManager,
            ApplicationSettings applicationSettings,
            ApplicationManager appManager,
            NotificationService notificationService) {
        super(whitelabelManager, applicationSettings, appManager);

        this.whitelabelManager = whitelabelManager;
        this.notificationService = notificationService;
    }

    @Override
    public void onNotification(String notification, Bundle data) {

        // Base handling runs first, so the extra notification comes after it.
        super.onNotification(notification, data);

        // On the installed action the bundle must carry an APP_NAME string. The value is matched
        // against the white-label package name, and any other app is ignored.
        if (notification.equals(com.jalvivex.core.lifetime.Notifications.ACTION_APP_INSTALLED) && data.getString("APP_NAME").equals(whitelabelManager.getPackageName())) {
            notificationService.fireNotification(com.jalvivex.core.lifetime.Notifications.FORCE_UPDATE_FIREPHOENIX_POLICY);
        }
    }
}
