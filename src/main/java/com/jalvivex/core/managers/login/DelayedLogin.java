/*
 * Retries a login that was put off for lack of connectivity. LoginManager registers one instance
 * per offline login for network-state notifications, and each notification carrying a connected
 * flag starts the pending login again. On success the listener removes itself and fires the
 * completion notification. On failure it marks the device state unknown and stays registered, so
 * the next connected notification tries again.
 */
package com.jalvivex.core.managers.login;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.async.AsyncResult;
import com.jalvivex.core.device.Notifications;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.LoginModel;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

import org.springframework.util.Assert;

import app.device2.DeviceSettings;

class DelayedLogin implements NotificationListener {
    private final LoginModel pendingLogin;
    private final LoginAction loginAction;
    private final NotificationService notificationService;
    private final DeviceSettings applicationSettings;
    private final Logger logger;

    /**
     * Every dependency is required; a null fails here rather than later inside the callback.
     */
    DelayedLogin(LoginModel pendingLogin, LoginAction loginAction, NotificationService notificationService, DeviceSettings applicationSettings, Logger logger) {
        Assert.notNull(pendingLogin, "pendingLogin parameter can't be null.");
        Assert.notNull(loginAction, "loginAction parameter can't be null.");
        Assert.notNull(notificationService, "notificationService parameter can't be null.");
        Assert.notNull(applicationSettings, "applicationSettings parameter can't be null.");
        Assert.notNull(logger, "logger parameter can't be null.");

        this.pendingLogin = pendingLogin;
        this.loginAction = loginAction;
        this.notificationService = notificationService;
        this.applicationSettings = applicationSettings;
        this.logger = logger;
    }

    @Override
    public void onNotification(String notification, Bundle data) {
        logger.debug("[DelayedLogin][onNotification] - begin - category=%s, pendingLogin=%s", notification, pendingLogin);

        // The category is not checked; connectivity comes from this boolean extra, which Bundle
        // reports as false when absent, so such a notification is ignored.
        boolean connected = data.getBoolean("NETWORK_STATE_EXTRAS");
        if (connected) {
            logger.debug("[DelayedLogin][onNotification] - delayed login - attempting to login", notification);

            loginAction.login(pendingLogin, new AsyncResult<DeviceStateModel, String>() {
                @Override
                public void onSuccess(DeviceStateModel result) {
                    logger.debug("[DelayedLogin][onSuccess] result=%s", result);

                    // The listener is removed only here, so a failed attempt is retried on every
                    // later connected notification.
                    notificationService.removeListener(DelayedLogin.this);
                    notificationService.fireNotification(Notifications.AUTHENTICATION_COMPLETED);
                }

                @Override
                public void onError(String error) {
                    logger.debug("[DelayedLogin][onError] error=%s", error);

                    // Replaces the PENDING state that LoginManager stored before putting the login
                    // off.
                    applicationSettings.saveDeviceState(DeviceStateModel.UNKNOWN);
                }
            });
        }

        logger.debug("[DelayedLogin][onNotification] - end");
    }
}
