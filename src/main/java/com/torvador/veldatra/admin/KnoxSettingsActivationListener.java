/*
 * Listens for a successful OEM license notification and then turns off multi-user, multi-window
 * and safe mode through KnoxTogglesFacade. Every other message is ignored.
 */
package com.torvador.veldatra.admin;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.providers.ProviderException;
import app.device2.BroadcastActions;

public class KnoxSettingsActivationListener implements NotificationListener {

    private final KnoxTogglesFacade knoxTogglesFacade;
    private final Logger logger;

    public KnoxSettingsActivationListener(KnoxTogglesFacade knoxTogglesFacade, Logger logger) {
        this.knoxTogglesFacade = knoxTogglesFacade;
        this.logger = logger;
    }

    @Override
    public void onNotification(String message, Bundle data) {
        if (!BroadcastActions.ACTION_OEM_LICENSE_SUCCEEDED.equals(message)) {
            return;
        }

        // The three calls run in order. A ProviderException skips the calls after the one that
        // threw, leaves the earlier changes in place, and is only logged.
        try {
            knoxTogglesFacade.setMultiUserAllowed(false);
            knoxTogglesFacade.setMultiWindowAllowed(false);
            knoxTogglesFacade.setSafeModeAllowed(false);
        } catch (ProviderException e) {
            logger.error("[KnoxSettingsActivationListener] cannot activate knox preferred features after license activation");
        }
    }
}
