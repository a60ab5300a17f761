/*
 * Decides whether the secure browser, the package named by the white-label manager, is missing,
 * and caches the answer. On first use, an installed package means not missing. Otherwise the
 * browser is missing only if the device status carries policy 40, 47 or 1050. Install and
 * uninstall notifications for that package then set the cached value directly.
 */
package com.jalvivex.core.applications;

import android.os.Bundle;

import com.google.common.base.Optional;
import app.component.BroadcastActions;
import app.device4.ApplicationManager;
import com.jalvivex.core.model.DeviceStatusModel;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.notification.NotificationListener;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;

public class SecureBrowserManager implements NotificationListener {
    private final WhiteLabelManager whitelabelManager;
    private final DeviceSettings applicationSettings;
    private final ApplicationManager applicationManager;

    /**
     * Absent until the first computation that finds a policy, or until an install or uninstall
     * notification for the browser package.
     */
    private Optional<Boolean> missingBrowser = Optional.absent();

    public SecureBrowserManager(WhiteLabelManager whitelabelManager, DeviceSettings applicationSettings,
                                ApplicationManager applicationManager) {
        this.whitelabelManager = whitelabelManager;
        this.applicationSettings = applicationSettings;
        this.applicationManager = applicationManager;
    }

    public boolean missingSecureBrowser() {
        if (!missingBrowser.isPresent()) {
            if (applicationManager.isInstalled(whitelabelManager.getPackageName())) {
                missingBrowser = Optional.of(false);
            } else {
                DeviceStatusModel status = applicationSettings.getDeviceState().getStatus();

                PolicyModel browser = status.getPolicy(40);
                if (browser == null) {
                    browser = status.getPolicy(47);
                }
                if (browser == null) {
                    browser = status.getPolicy(1050);
                }

                // Nothing is cached in this case, so every later call checks the installation and
                // the status again.
                if (browser == null) {
                    return false;
                }
                // browser is non-null here, so this always caches true.
                missingBrowser = Optional.of(browser != null);
            }
        }
        return missingBrowser.get();
    }

    @Override
    public void onNotification(String notificationName, Bundle notificationData) {
        // Only the install and uninstall branches use packageName, so those notifications must
        // carry an APP_NAME value.
        String packageName = notificationData.getString("APP_NAME");
        if (notificationName.equals(BroadcastActions.appInstalledAction)) {
            // Installing the browser marks it present, and uninstalling it marks it missing
            // whatever the policies say, unlike the first computation.
            if (packageName.equals(whitelabelManager.getPackageName())) {
                missingBrowser = Optional.of(false);
            }
        } else if (notificationName.equals(BroadcastActions.appUninstalledAction) &&
                packageName.equals(whitelabelManager.getPackageName())) {
            missingBrowser = Optional.of(true);
        }
    }
}
