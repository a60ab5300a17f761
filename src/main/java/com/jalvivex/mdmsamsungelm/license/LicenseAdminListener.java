/*
 * Decides, on each admin, startup, device-state or user-present notification, whether to start ELM
 * license activation. Admin state comes from the bundle for ADMIN_STATE_CHANGED and from
 * DeviceSecurityManager otherwise. If the admin is active, the license state is not 2 and the
 * current what's-new has been seen, activation runs at once for an admin change and after a
 * one-second delay otherwise. If the admin is inactive, the stored state is reset to 0. The method
 * is synchronized, so overlapping notifications are handled one at a time.
 */
package com.jalvivex.mdmsamsungelm.license;

import android.os.Bundle;
import android.os.Handler;

import com.jalvivex.core.Logger;
import com.jalvivex.core.admin.LicenseManager;
import com.jalvivex.core.admin.Notifications;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.ui.whatsnew.WhatsNewProvider;

public class LicenseAdminListener implements NotificationListener {
    private final Logger logger;
    private final LicenseManager licenseManager;
    private final ApplicationSettings applicationSettings;
    private final DeviceSecurityManager deviceSecurityManager;
    private WhatsNewProvider whatsNewProvider;
    private final Handler handler;

    public LicenseAdminListener(Logger logger, LicenseManager licenseManager,
            ApplicationSettings applicationSettings,
            DeviceSecurityManager deviceSecurityManager,
            WhatsNewProvider whatsNewProvider, Handler handler) {
        this.logger = logger;
        this.licenseManager = licenseManager;
        this.applicationSettings = applicationSettings;
        this.deviceSecurityManager = deviceSecurityManager;
        this.whatsNewProvider = whatsNewProvider;
        this.handler = handler;
    }

    @Override
    public synchronized void onNotification(String name, Bundle data) {
        logger.debug("[LicenseAdminListener] notification: %s", name);

        // Bundle.getBoolean returns false when ADMIN_IS_ENABLED is absent, which counts as
        // inactive and resets the state to 0.
        final boolean isActive = name.equals(Notifications.ADMIN_STATE_CHANGED)
                ? data.getBoolean("ADMIN_IS_ENABLED")
                : deviceSecurityManager.isAdminActive();

        if (isActive) {
            // OEM license state 2 means the license is already active
            if ((applicationSettings.getOemLicenseState() != 2)
                    && whatsNewProvider.isCurrentWhatsNewAlreadySeen()) {
                try {
                    if (Notifications.ADMIN_STATE_CHANGED.equals(name)) {
                        licenseManager.activateLicense();
                    } else {
                        // The delayed call runs on the handler's thread after this method returns,
                        // so the catch below covers only posting, not the activation itself.
                        handler.postDelayed(licenseManager::activateLicense, 1000);
                    }
                } catch (Exception e) {
                    logger.fatal("Cannot initialize ELM license", e);
                }
            }
        } else {
            applicationSettings.setOemLicenseState(0);
        }
    }
}
