/*
 * Decides from each notification whether device admin is enabled. If it is, license activation may
 * start; if not, the OEM license state is reset to 0. For ADMIN_STATE_CHANGED the flag comes from
 * the ADMIN_IS_ENABLED extra and activation runs at once. For any other notification the flag
 * comes from ProtectionController and activation is posted to the handler one second later. The
 * method is synchronized, so overlapping calls on this listener don't interleave their reads and
 * writes of the license state.
 */
package license;

import com.jalvivex.core.admin.LicenseManager;
import com.jalvivex.core.admin.Notifications;

import android.os.Bundle;
import android.os.Handler;

import app.device2.DeviceSettings;
import app.device4.ProtectionController;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.Logger;
import onboarding.NetworkChecker;

/**
 * Event listener for Android Framework events on Device Administrator enabling and disabling.
 */
public class LicenseAdminListener implements NotificationListener {

    private final Logger logger;
    private final LicenseManager licenseManager;
    private final DeviceSettings licenseState;
    private final ProtectionController adminChecker;
    private final NetworkChecker networkChecker;
    private final Handler handler;

    public LicenseAdminListener(Logger logger,
                                LicenseManager licenseManager,
                                DeviceSettings licenseState,
                                ProtectionController adminChecker,
                                NetworkChecker networkChecker,
                                Handler handler) {
        this.logger = logger;
        this.licenseManager = licenseManager;
        this.licenseState = licenseState;
        this.adminChecker = adminChecker;
        this.networkChecker = networkChecker;
        this.handler = handler;
    }

    @Override
    public synchronized void onNotification(String notificationName, Bundle extras) {
        logger.debug("[LicenseAdminListener] notification: %s", notificationName);
        // getBoolean returns false when ADMIN_IS_ENABLED is missing, so an admin-change
        // notification without the extra clears the state.
        boolean adminEnabled = notificationName.equals(Notifications.ADMIN_STATE_CHANGED)
                ? extras.getBoolean("ADMIN_IS_ENABLED")
                : adminChecker.isProtectionEnabled();

        if (adminEnabled) {
            // A state of 2 skips activation, so repeated notifications don't start activation
            // again.
            if (licenseState.getOemLicenseState() != 2) {
                // With no network nothing happens, and nothing here retries later.
                if (networkChecker.isNetworkAvailable()) {
                    // activate license
                    try {
                        if (Notifications.ADMIN_STATE_CHANGED.equals(notificationName)) {
                            licenseManager.activateLicense();
                        }
                        else {
                            // The delay is 1000 ms. The surrounding catch covers only the posting,
                            // not the activation when it later runs on the handler.
                            handler.postDelayed(licenseManager::activateLicense,1000);
                        }
                    } catch (Exception e) {
                        logger.error("Cannot initialize ELM license", e);
                    }
                }
            }
        } else {
            // The reset to 0 happens whatever the network state is.
            licenseState.setOemLicenseState(0);
        }
    }
}
