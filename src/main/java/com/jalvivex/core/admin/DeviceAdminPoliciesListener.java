/*
 * Wipes policies through the policy processor when a notification reports that device admin is not
 * enabled, and does nothing when it is enabled. A wipe failure is logged as fatal and swallowed,
 * so the exception never reaches whoever dispatched the notification.
 */
package com.jalvivex.core.admin;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.policyprocessor.PolicyProcessor;
import com.jalvivex.core.providers.ProviderException;
import com.jalvivex.core.settings.ApplicationSettings;

public class DeviceAdminPoliciesListener implements NotificationListener {

    private final ApplicationSettings applicationSettings;
    private final Logger logger;
    private final PolicyProcessor policyProcessor;

    public DeviceAdminPoliciesListener(final ApplicationSettings applicationSettings,
                                       final Logger logger,
                                       final PolicyProcessor policyProcessor
    ) {
        this.applicationSettings = applicationSettings;
        this.logger = logger;
        this.policyProcessor = policyProcessor;
    }


    @Override
    public void onNotification(String name, Bundle extras) {
        logger.debug("[DeviceAdminPoliciesListener] notification: %s", name);
        // An absent flag reads as false, so a bundle without it also triggers the wipe.
        boolean isAdmin = extras.getBoolean(Notifications.ADMIN_IS_ENABLED);
        if (!isAdmin) {
            try {
                policyProcessor.wipe();
            } catch (ProviderException e) {
                logger.fatal("Couldn't wipe policies", e);
            }
        }
    }
}
