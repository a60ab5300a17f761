/*
 * Entry point for sign-in and enrollment. Each public method builds a request model from the
 * caller's data and the stored device id, marks the device PENDING, and then does one of two
 * things. If the network is up it hands the request to LoginAction; if not it reports onDelay.
 * Only plain login also queues a DelayedLogin for network-state notifications, so it is the one
 * path retried once connectivity returns; the other methods tell the caller and drop the request.
 * Every public method synchronizes on this instance, and the lock covers only the method body.
 */
package com.jalvivex.core.managers.login;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.EnrollModel;
import com.jalvivex.core.model.LoginModel;
import com.jalvivex.core.model.LoginWithPasswordModel;
import com.jalvivex.core.model.LoginWizardModel;
import com.jalvivex.core.network.Notifications;
import com.jalvivex.core.notification.NotificationService;

import org.springframework.util.Assert;

import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;
import network.NetworkState;

import lombok.NonNull;

public class LoginManager {

    private final LoginAction loginAction;
    private final NetworkState networkState;
    private final DeviceSettings applicationSettings;
    private final Logger logger;
    private final NotificationService notificationService;
    private final WhiteLabelManager whitelabelManager;

    public LoginManager(@NonNull LoginAction loginAction, @NonNull NotificationService notificationService, @NonNull NetworkState networkState, @NonNull DeviceSettings applicationSettings, @NonNull Logger logger, @NonNull WhiteLabelManager whitelabelManager) {
        this.loginAction = loginAction;
        this.notificationService = notificationService;
        this.networkState = networkState;
        this.applicationSettings = applicationSettings;
        this.logger = logger;
        this.whitelabelManager = whitelabelManager;
    }

    public synchronized void login(String username, String password, final LoginManagerCallback callback) {
        logger.debug("[%s][login] username=%s", getClass().getCanonicalName(), username);
        Assert.notNull(username, "username parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        String deviceSerial = applicationSettings.getDeviceId();
        final LoginModel loginModel = new LoginModel(username, deviceSerial, password);

        logger.debug("[LoginManager][login] loginModel=%s", loginModel);

        // PENDING is stored before the connectivity check, so a deferred attempt records it too; a
        // successful attempt later replaces it with the server's state.
        applicationSettings.saveDeviceState(DeviceStateModel.PENDING);

        if (networkState.isConnected()) {
            logger.debug("[LoginManager][login] - network is available - attempting to login");
            // LoginManagerCallback extends AsyncResult, so the caller's callback receives the
            // result directly.
            loginAction.login(loginModel, callback);
        } else {
            logger.debug("[LoginManager][login] - no connectivity - delaying login");

            // The caller's callback is not handed to DelayedLogin; a later retry reports through
            // the AUTHENTICATION_COMPLETED notification instead. Each offline call registers
            // another listener, so two offline logins mean two retries.
            notificationService.addListener(Notifications.NETWORK_STATE_CHANGED, new DelayedLogin(loginModel, loginAction, notificationService, applicationSettings, logger));
            // onDelay is called at once, before any retry, and is the only event this callback
            // gets for a deferred login.
            callback.onDelay();
        }

        logger.debug("[LoginManager][login] - end");
    }

    /**
     * Lombok rejects a null username, password, device model or callback with
     * NullPointerException; vendor is not checked.
     */
    public synchronized void loginFull(@NonNull String username, @NonNull String password, @NonNull String deviceModel,
                                       int language, String vendor, int durationDays, int connectionId,
                                       @NonNull final LoginManagerCallback callback) {
        logger.debug("[LoginManager][loginFull] username=%s", username);

        String deviceSerial = applicationSettings.getDeviceId();

        // The application flavour from WhiteLabelManager is stored in the model as its int code.
        final LoginWizardModel loginModel = new LoginWizardModel(username, password, deviceSerial, deviceModel, vendor, durationDays, language, whitelabelManager.getApplicationFlavour().toInt(), connectionId);

        logger.debug("[LoginManager][loginFull] loginModel=%s", loginModel);

        applicationSettings.saveDeviceState(DeviceStateModel.PENDING);

        if (networkState.isConnected()) {
            logger.debug("[LoginManager][loginFull] - network is available - attempting to login");
            loginAction.loginFull(loginModel, callback);
        } else {
            logger.debug("[LoginManager][login] - no connectivity - delaying login");
            // No listener is registered here, so an offline full login is not retried; the caller
            // must start it again.
            callback.onDelay();
        }

        logger.debug("[LoginManager][loginFull] - end");
    }

    public synchronized void loginOrRegister(String username, String password, String deviceModel, final LoginManagerCallback callback) {
        logger.debug("[LoginManager][loginWithPassword] username=%s", username);
        Assert.notNull(username, "username parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        String deviceSerial = applicationSettings.getDeviceId();
        final LoginWithPasswordModel loginModel = new LoginWithPasswordModel(username, password, deviceSerial, deviceModel);

        logger.debug("[LoginManager][login] loginModel=%s", loginModel);

        applicationSettings.saveDeviceState(DeviceStateModel.PENDING);

        if (networkState.isConnected()) {
            logger.debug("[LoginManager][loginWithPassword] - network is available - attempting to login");
            loginAction.loginOrRegister(loginModel, callback);
        } else {
            logger.debug("[LoginManager][loginWithPassword] - no connectivity - delaying login");
            // As with loginFull, nothing is queued for retry.
            callback.onDelay();
        }

        logger.debug("[LoginManager][loginWithPassword] - end");
    }

    /**
     * The caller supplies the whole EnrollModel, so no device id is read from settings here.
     */
    public synchronized void enroll(EnrollModel model, final LoginManagerCallback callback) {
        logger.debug("[LoginManager][enroll] enrollModel=%s", model);
        applicationSettings.saveDeviceState(DeviceStateModel.PENDING);

        if (networkState.isConnected()) {
            logger.debug("[LoginManager][enroll] - network is available - attempting to login");
            loginAction.enroll(model, callback);
        } else {
            logger.debug("[LoginManager][enroll] - no connectivity - delaying enroll");
            callback.onDelay();
        }

        logger.debug("[LoginManager][login] - end");
    }
}
