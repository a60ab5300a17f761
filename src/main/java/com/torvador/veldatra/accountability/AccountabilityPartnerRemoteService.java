/*
 * Wraps the accountability partner web endpoints in RxJava types: sending an invitation, reading
 * an invitation's status, asking for an unlock token, and validating a token. Each method builds a
 * request model and, inside a Completable or Single create block, hands it to the inherited
 * process call with a relative endpoint path and a callback that feeds the emitter. Because the
 * work sits inside create, nothing is sent until the result is subscribed, and each subscription
 * sends again. Every request body passes through convertRequestToJson, which adds the API token
 * from the current device state.
 */
package com.torvador.veldatra.accountability;

import com.google.gson.Gson;
import com.jalvivex.core.Logger;
import com.jalvivex.core.providers.RxCallbackComplete;
import com.jalvivex.core.service.rest.BaseRestService;
import com.jalvivex.core.service.rest.RestServiceCallback;
import com.jalvivex.core.service.rest.RestServiceCallbacks;
import com.jalvivex.core.settings.ApplicationSettings;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.web.client.RestTemplate;

public class AccountabilityPartnerRemoteService extends BaseRestService {

    /**
     * Source of the API token added to each request body.
     */
    private final ApplicationSettings applicationSettings;
    /**
     * Turns the response JSON text back into the typed response models.
     */
    final Gson gson;

    public AccountabilityPartnerRemoteService(String serviceUrl,
                                              Executor executor,
                                              RestTemplate restTemplate,
                                              Logger logger,
                                              ApplicationSettings applicationSettings,
                                              Gson gson) {
        super(serviceUrl, executor, restTemplate, logger);
        this.applicationSettings = applicationSettings;
        this.gson = gson;
    }

    public Completable sendInvitation(String userName,
                                      String userEmail,
                                      String deviceId,
                                      String note,
                                      String partnerEmail) {
        SendInvitationRequestModel request = new SendInvitationRequestModel(
                deviceId,
                userName,
                userEmail,
                partnerEmail,
                note
        );
        // Only success or failure matters here, so the emitter goes through the no-result callback
        // adapter instead of a parsing callback.
        return Completable.create(emitter -> {
            process(
                    getServiceUrl("PartnerInvitation/Add"),
                    request,
                    RestServiceCallbacks.noResult(new RxCallbackComplete(emitter))
            );
        });
    }

    /**
     * Fetches the stored invitation's status for this user, device and partner, emitting the
     * parsed model or an error.
     */
    public Single<InvitationStatusResponseModel> loadExistingInvitation(String userEmail,
                                                                        String deviceId,
                                                                        String partnerEmail) {
        GetExistingInvitationRequestModel request = new GetExistingInvitationRequestModel(
                userEmail,
                deviceId,
                partnerEmail
        );
        return Single.create(emitter -> {
            process(
                    getServiceUrl("PartnerInvitationGet/Get"),
                    request,
                    new RestServiceCallback() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            // Round-trips through the JSON string so Gson maps the PascalCase keys
                            // onto the model by its SerializedName annotations.
                            InvitationStatusResponseModel response = gson.fromJson(
                                    jsonObject.toString(),
                                    InvitationStatusResponseModel.class
                            );
                            emitter.onSuccess(response);
                        }

                        @Override
                        public void onError(JSONObject jsonObject, String errorMessage) {
                            // A server-reported error becomes a RuntimeException carrying only the
                            // message; the error body is dropped.
                            emitter.onError(new RuntimeException(errorMessage));
                        }

                        @Override
                        public void onFatal(Throwable throwable) {
                            // Transport or other fatal failures pass through unchanged.
                            emitter.onError(throwable);
                        }
                    }
            );
        });
    }

    /**
     * Posts the user email and device id to the token endpoint; completes with no value, or fails
     * with the error.
     */
    public Completable requestUnlockTokenFromPartner(String userEmail, String deviceId) {
        AskForTokenRequestModel request = new AskForTokenRequestModel(userEmail, deviceId);
        return Completable.create(emitter -> {
            process(
                    getServiceUrl("Token/Add"),
                    request,
                    RestServiceCallbacks.noResult(new RxCallbackComplete(emitter))
            );
        });
    }

    public Single<TokenValidationResponseModel> validateToken(String token, String userEmail, String deviceId) {
        TokenValidationRequestModel request = new TokenValidationRequestModel(
                token, userEmail, deviceId
        );
        return Single.create(emitter -> {
            process(
                    getServiceUrl("TokenIsValid/Validate"),
                    request,
                    new RestServiceCallback() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            // Same parsing as in loadExistingInvitation, here with the lower-camel
                            // isValid and isExpired keys.
                            TokenValidationResponseModel response = gson.fromJson(
                                    jsonObject.toString(),
                                    TokenValidationResponseModel.class
                            );
                            emitter.onSuccess(response);
                        }

                        @Override
                        public void onError(JSONObject jsonObject, String errorMessage) {
                            emitter.onError(new RuntimeException(errorMessage));
                        }

                        @Override
                        public void onFatal(Throwable throwable) {
                            emitter.onError(throwable);
                        }
                    }
            );
        });
    }

    /**
     * Every request body gets the API token, read from the device state status each time a body is
     * built, plus a DeviceToken field; getDeviceState() and getStatus() must both be non-null when
     * a request is sent.
     */
    @Override
    protected JSONObject convertRequestToJson(Object request) throws JSONException {
        JSONObject json = super.convertRequestToJson(request);
        json.put("ApiToken", applicationSettings.getDeviceState().getStatus().getApiToken());
        json.put("DeviceToken", "");
        return json;
    }
}
