/*
 * Sends the four server-backed sign-in requests (login, full login, login-or-register and enroll)
 * and turns each service callback into an AsyncResult. Every method follows the same pattern. A
 * success saves the returned device state in DeviceSettings and then forwards it. A server error
 * forwards its message unchanged. A fatal failure is logged and replaced by the cannot-connect
 * text from TextManager. Callers therefore only ever receive a DeviceStateModel or a String error.
 * The methods are package-private; in this package they are called from LoginManager and
 * DelayedLogin.
 */
package com.jalvivex.core.managers.login;

import android.content.Context;

import com.jalvivex.core.Logger;
import com.jalvivex.core.async.AsyncResult;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.EnrollModel;
import com.jalvivex.core.model.LoginModel;
import com.jalvivex.core.model.LoginWithPasswordModel;
import com.jalvivex.core.model.LoginWizardModel;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.service.MobileService;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.service.UserService;

import app.device2.DeviceSettings;
import lombok.NonNull;

public class LoginAction {

    private final Context context;
    private final UserService userService;
    private final Logger logger;
    private final DeviceSettings applicationSettings;
    private final TextManager textManager;
    private final MobileService mobileService;

    public LoginAction(Context context, UserService userService, DeviceSettings applicationSettings, Logger logger, MobileService mobileService, TextManager textManager) {
        this.context = context;
        this.userService = userService;
        this.applicationSettings = applicationSettings;
        this.logger = logger;
        this.mobileService = mobileService;
        this.textManager = textManager;
    }

    void login(@NonNull LoginModel loginModel, @NonNull final AsyncResult<DeviceStateModel, String> callback) {
        userService.login(loginModel, new ServiceCallback<DeviceStateModel, String>() {
            @Override
            public void onSuccess(DeviceStateModel result) {
                logger.debug("[LoginManager][onSuccess] result=%s", result);
                // The state is saved before the caller is notified, so code reacting to onSuccess
                // already reads the new state from the settings.
                applicationSettings.saveDeviceState(result);

                callback.onSuccess(result);
            }

            @Override
            public void onError(String error) {
                logger.debug("[LoginManager][onError] error=%s", error);

                // Nothing is saved on error, so whatever state the caller stored beforehand, such
                // as PENDING, remains until the caller changes it.
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable throwable) {
                logger.error("[LoginManager][onFatal] throwable=%s", throwable);

                // The throwable is not passed on; the caller gets the same fixed cannot-connect
                // text as for any other fatal failure.
                callback.onError(textManager.getCannotConnectToServerText());
            }
        });
    }

    /**
     * Same flow as login, but it sends the wizard model through UserService.loginFull.
     */
    void loginFull(@NonNull LoginWizardModel loginModel, @NonNull final AsyncResult<DeviceStateModel, String> callback) {
        userService.loginFull(loginModel, new ServiceCallback<DeviceStateModel, String>() {
            @Override
            public void onSuccess(DeviceStateModel result) {
                logger.debug("[LoginManager][onSuccess] result=%s", result);
                applicationSettings.saveDeviceState(result);

                callback.onSuccess(result);
            }

            @Override
            public void onError(String error) {
                logger.debug("[LoginManager][onError] error=%s", error);

                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable throwable) {
                logger.error("[LoginManager][onFatal] throwable=%s", throwable);

                callback.onError(textManager.getCannotConnectToServerText());
            }
        });
    }

    /**
     * Same flow, using UserService.loginOrRegister with the password model.
     */
    void loginOrRegister(@NonNull LoginWithPasswordModel loginModel, @NonNull final AsyncResult<DeviceStateModel, String> callback) {
        userService.loginOrRegister(loginModel, new ServiceCallback<DeviceStateModel, String>() {
            @Override
            public void onSuccess(DeviceStateModel result) {
                logger.debug("[LoginManager][onSuccess] result=%s", result);
                applicationSettings.saveDeviceState(result);

                callback.onSuccess(result);
            }

            @Override
            public void onError(String error) {
                logger.debug("[LoginManager][onError] error=%s", error);

                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable throwable) {
                logger.error("[LoginManager][onFatal] throwable=%s", throwable);

                callback.onError(textManager.getCannotConnectToServerText());
            }
        });
    }

    /**
     * Same flow, but the request goes to MobileService rather than UserService.
     */
    void enroll(@NonNull EnrollModel model, @NonNull final AsyncResult<DeviceStateModel, String> callback) {
        mobileService.enroll(model, new ServiceCallback<DeviceStateModel, String>() {
            @Override
            public void onSuccess(DeviceStateModel result) {
                logger.debug("[LoginManager][onSuccess] result=%s", result);
                applicationSettings.saveDeviceState(result);

                callback.onSuccess(result);
            }

            @Override
            public void onError(String error) {
                logger.debug("[LoginManager][onError] error=%s", error);

                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable throwable) {
                logger.error("[LoginManager][onFatal] throwable=%s", throwable);

                callback.onError(textManager.getCannotConnectToServerText());
            }
        });
    }
}
