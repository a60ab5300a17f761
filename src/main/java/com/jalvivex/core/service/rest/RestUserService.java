/*
 * Sends account requests (several kinds of login, several kinds of registration, and setting a
 * license) to named endpoints and turns each JSON reply into a model for the caller. Every public
 * method follows one path. It rejects null arguments, builds the endpoint address with the
 * inherited getServiceUrl, and hands the request model with an anonymous RestServiceCallback to
 * the inherited process method. Each adapter parses a success body with the matching model's
 * fromJson, passes on only the error text on error, and forwards a fatal Throwable unchanged. The
 * class adds no fields of its own beyond constant endpoint paths.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.LicenseModel;
import com.jalvivex.core.model.LoginDriveSafeModel;
import com.jalvivex.core.model.LoginModel;
import com.jalvivex.core.model.LoginResponseModel;
import com.jalvivex.core.model.LoginWithLicenseModel;
import com.jalvivex.core.model.LoginWithPasswordModel;
import com.jalvivex.core.model.LoginWizardModel;
import com.jalvivex.core.model.RegistrationModel;
import com.jalvivex.core.model.RegistrationWithLicenseModel;
import com.jalvivex.core.model.ResponseModel;
import app.policy.client.ServerAddressResolver;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.service.UserService;

import java.util.concurrent.Executor;

import lombok.NonNull;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;
import org.springframework.web.client.RestTemplate;

public class RestUserService extends BaseRestService implements
        UserService {
    /**
     * Endpoint paths given to getServiceUrl to form each request address; each of the ten public
     * methods below uses exactly one of these ten paths, and none is shared.
     */
    private static final String LOGIN_URL_PART = "AccountService.svc/Login";
    private static final String LOGIN_FULL_URL_PART = "AccountService.svc/LoginFull";
    private static final String LOGIN_DRIVE_SAFE_URL_PART = "AccountService.svc/LoginDriveSafe";
    private static final String REGISTER_URL_PART = "AccountService.svc/Register";
    private static final String REGISTER_PENDING_URL_PART = "AccountService.svc/RegisterPending";
    private static final String SET_LICENSE_DRIVE_SAFE_URL_PART = "AccountService.svc/SetLicenseDriveSafe";
    private static final String REGISTER_DRIVE_SAFE_URL_PART = "AccountService.svc/RegisterDriveSafe";
    private static final String LOGIN_WITN_LICENSE_URL_PART = "AccountService.svc/LoginWithLicense";
    private static final String LOGIN_OR_REGISTER_URL_PART = "AccountService.svc/LoginOrRegister";
    private static final String REGISTER_WITN_LICENSE_URL_PART = "AccountService.svc/RegisterWithLicense";

    public RestUserService(ServerAddressResolver urlProvider,
                           Executor executor,
                           RestTemplate restTemplate,
                           Logger logger) {
        // The resolver is queried once, here, and only the URL it returns is passed to the base
        // class; the resolver itself is not kept by this class.
        super(urlProvider.getServicesUrl(), executor, restTemplate, logger);
    }

    @Override
    public void login(@NonNull LoginModel loginModel,
                      @NonNull final ServiceCallback<DeviceStateModel, String> callback) {
        // Each call creates a new anonymous adapter that captures the callback parameter, which is
        // why that parameter is declared final.
        process(getServiceUrl(LOGIN_URL_PART), loginModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // fromJson may throw JSONException; it is declared rather than caught, so it
                // leaves onSuccess toward process and callback.onSuccess is not reached for that
                // reply.
                DeviceStateModel model = DeviceStateModel.fromJson(response);
                callback.onSuccess(model);
            }

            @Override
            public void onError(JSONObject response, String error) {
                // Only the error text reaches the caller; the JSON that came with the error is
                // dropped, here and in every other method of this class.
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable e) {
                // Fatal failures pass through as the original Throwable, so the caller can inspect
                // its real type.
                callback.onFatal(e);
            }
        });
    }

    /**
     * Same flow as login, but a LoginWizardModel goes to the LoginFull endpoint; the reply is
     * still read as a DeviceStateModel.
     */
    @Override
    public void loginFull(@NonNull LoginWizardModel loginModel,
                          @NonNull final ServiceCallback<DeviceStateModel, String> callback) {
        process(getServiceUrl(LOGIN_FULL_URL_PART), loginModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                DeviceStateModel model = DeviceStateModel.fromJson(response);
                callback.onSuccess(model);
            }

            @Override
            public void onError(JSONObject response, String error) {
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable e) {
                callback.onFatal(e);
            }
        });
    }

    @Override
    public void loginDriveSafe(LoginDriveSafeModel loginModel,
                               final ServiceCallback<DeviceStateModel, String> callback) {
        // Both checks run before the URL is built, so a null argument throws
        // IllegalArgumentException and process is never called.
        Assert.notNull(loginModel, "loginModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(LOGIN_DRIVE_SAFE_URL_PART), loginModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                DeviceStateModel model = DeviceStateModel.fromJson(response);
                callback.onSuccess(model);
            }

            @Override
            public void onError(JSONObject response, String error) {
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable e) {
                callback.onFatal(e);
            }
        });
    }

    /**
     * Unlike the device-state calls, the reply is parsed as a plain ResponseModel, so setting a
     * license gives the caller no DeviceStateModel.
     */
    @Override
    public void setLicenseDriveSafe(LicenseModel licenseModel,
                                    final ServiceCallback<ResponseModel, String> callback) {
        Assert.notNull(licenseModel, "licenseModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(SET_LICENSE_DRIVE_SAFE_URL_PART), licenseModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                ResponseModel model = ResponseModel.fromJson(response);
                callback.onSuccess(model);
            }

            @Override
            public void onError(JSONObject response, String error) {
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable e) {
                callback.onFatal(e);
            }
        });
    }

    /**
     * Takes the same RegistrationWithLicenseModel as registerWithLicense, with identical parsing;
     * only the endpoint differs, so choosing the wrong method sends the same data to a different
     * server action.
     */
    @Override
    public void registerDriveSafe(RegistrationWithLicenseModel registrationModel,
                                  final ServiceCallback<DeviceStateModel, String> callback) {
        Assert.notNull(registrationModel, "registrationModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        String url = getServiceUrl(REGISTER_DRIVE_SAFE_URL_PART);
        process(url, registrationModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                DeviceStateModel model = DeviceStateModel.fromJson(response);
                callback.onSuccess(model);
            }

            @Override
            public void onError(JSONObject response, String error) {
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable e) {
                callback.onFatal(e);
            }
        });
    }

    /**
     * register and registerPending share the model type, parsing and callbacks and differ only in
     * endpoint path, Register versus RegisterPending.
     */
    @Override
    public void register(RegistrationModel registrationModel,
                                  final ServiceCallback<DeviceStateModel, String> callback) {
        Assert.notNull(registrationModel, "registrationModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        String url = getServiceUrl(REGISTER_URL_PART);
        process(url, registrationModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                DeviceStateModel model = DeviceStateModel.fromJson(response);
                callback.onSuccess(model);
            }

            @Override
            public void onError(JSONObject response, String error) {
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable e) {
                callback.onFatal(e);
            }
        });
    }

    @Override
    public void registerPending(RegistrationModel registrationModel,
                                  final ServiceCallback<DeviceStateModel, String> callback) {
        Assert.notNull(registrationModel, "registrationModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        String url = getServiceUrl(REGISTER_PENDING_URL_PART);
        process(url, registrationModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                DeviceStateModel model = DeviceStateModel.fromJson(response);
                callback.onSuccess(model);
            }

            @Override
            public void onError(JSONObject response, String error) {
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable e) {
                callback.onFatal(e);
            }
        });
    }

    /**
     * The only login whose success result is a LoginResponseModel rather than a DeviceStateModel,
     * so its callback type differs from the other four logins.
     */
    @Override
    public void loginWithLicense(LoginWithLicenseModel loginModel,
                      final ServiceCallback<LoginResponseModel, String> callback) {
        Assert.notNull(loginModel, "loginModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(LOGIN_WITN_LICENSE_URL_PART), loginModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                LoginResponseModel model = LoginResponseModel.fromJson(response);
                callback.onSuccess(model);
            }

            @Override
            public void onError(JSONObject response, String error) {
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable e) {
                callback.onFatal(e);
            }
        });
    }

    /**
     * Sends a LoginWithPasswordModel to LoginOrRegister and parses the reply as a DeviceStateModel
     * like a plain login, so the callback type does not show whether an account was created.
     */
    @Override
    public void loginOrRegister(LoginWithPasswordModel loginModel,
                                 final ServiceCallback<DeviceStateModel, String> callback) {
        Assert.notNull(loginModel, "loginModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(LOGIN_OR_REGISTER_URL_PART), loginModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                DeviceStateModel model = DeviceStateModel.fromJson(response);
                callback.onSuccess(model);
            }

            @Override
            public void onError(JSONObject response, String error) {
                callback.onError(error);
            }

            @Override
            public void onFatal(Throwable e) {
                callback.onFatal(e);
            }
        });
    }

   @Override
   public void registerWithLicense(RegistrationWithLicenseModel registrationModel,
                                   final ServiceCallback<DeviceStateModel, String> callback) {
      Assert.notNull(registrationModel, "registrationModel parameter can't be null.");
      Assert.notNull(callback, "callback parameter can't be null.");

      String url = getServiceUrl(REGISTER_WITN_LICENSE_URL_PART);
      process(url, registrationModel, new RestServiceCallback() {
         @Override
         public void onSuccess(JSONObject response) throws JSONException {
            DeviceStateModel model = DeviceStateModel.fromJson(response);
            callback.onSuccess(model);
         }

         @Override
         public void onError(JSONObject response, String error) {
            callback.onError(error);
         }

         @Override
         public void onFatal(Throwable e) {
            callback.onFatal(e);
         }
      });
   }
}
