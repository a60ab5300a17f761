/*
 * Sends partner-accountability requests through the base REST service and exposes them as RxJava
 * Completable or Single values. Each public method builds its request model when called, but the
 * post happens inside the create lambda, so nothing is sent until subscription and each
 * subscription sends a new request. Endpoints without a reply body report through a VoidObserver,
 * while the invitation-status and token-validation endpoints use callbacks that parse the JSON
 * reply with the package-visible Gson field. Bodies serialized through toJsonObject get the
 * device's API token and a device token added.
 */
package app.accountability;

import app.device2.DeviceSettings;
import logging.Logger2;
import app.policy.client.VoidObserver;
import app.rest.BaseRestService;
import app.rest.ResponseCallbacks;

import com.google.gson.Gson;
import com.torvador.veldatra.accountability.AskForTokenRequestModel;
import com.torvador.veldatra.accountability.GetExistingInvitationRequestModel;
import com.torvador.veldatra.accountability.InvitationStatusResponseModel;
import com.torvador.veldatra.accountability.SendInvitationRequestModel;
import com.torvador.veldatra.accountability.TokenValidationRequestModel;
import com.torvador.veldatra.accountability.TokenValidationResponseModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.web.client.RestTemplate;

public class PartnerApiClient extends BaseRestService {

    private final DeviceSettings session;
    /**
     * Package-visible so InvitationCallback and TokenValidationCallback can parse replies with it.
     */
    final Gson gson;

    public PartnerApiClient(String baseUrl,
                            Executor callbackExecutor,
                            RestTemplate restClient,
                            Logger2 logger, DeviceSettings session, Gson gson) {
        super(baseUrl, callbackExecutor, restClient, logger);
        this.session = session;
        this.gson = gson;
    }

    public Single<InvitationStatusResponseModel> requestPartnerInvitation(String userEmail, String deviceId, String partnerEmail) {
        GetExistingInvitationRequestModel model = new GetExistingInvitationRequestModel(userEmail, deviceId, partnerEmail);

        // The request model is built now; the call is made inside the create lambda.
        return Single.create(emitter -> fetchPartnerInvitation(model, emitter));
    }

    public Completable addToken(String userEmail, String deviceId) {
        AskForTokenRequestModel model = new AskForTokenRequestModel(userEmail, deviceId);

        return Completable.create(emitter -> {
            // buildUrl resolves the relative endpoint path against the base URL given to the
            // constructor.
            executeAsync(buildUrl("Token/Add"), model, ResponseCallbacks.voidCallback(new VoidObserver(emitter)));
        });
    }

    public Completable addPartnerInvitation(
        String userName, String userEmail, String deviceId, String note, String partnerEmail
    ) {
        // The model constructor takes the device id first, unlike this method's parameter order,
        // so both call sites must keep the same order.
        SendInvitationRequestModel model = new SendInvitationRequestModel(deviceId, userName, userEmail, partnerEmail, note);

        return Completable.create(emitter -> {
            executeAsync(buildUrl("PartnerInvitation/Add"), model, ResponseCallbacks.voidCallback(new VoidObserver(emitter)));
        });
    }

    public Single<TokenValidationResponseModel> validateToken(String token, String userEmail, String deviceId) {
        TokenValidationRequestModel model = new TokenValidationRequestModel(token, userEmail, deviceId);

        // On subscription posts to TokenIsValid/Validate; TokenValidationCallback completes the
        // Single with the parsed reply or an error.
        return Single.create(emitter -> sendTokenValidation(model, emitter));
    }

    private void fetchPartnerInvitation(GetExistingInvitationRequestModel model, SingleEmitter emitter) {
        executeAsync(buildUrl("PartnerInvitationGet/Get"), model, new InvitationCallback(this, emitter));
    }

    private void sendTokenValidation(TokenValidationRequestModel model, SingleEmitter emitter) {
        executeAsync(buildUrl("TokenIsValid/Validate"), model, new TokenValidationCallback(this, emitter));
    }

    @Override
    protected JSONObject toJsonObject(Object data) throws JSONException {
        JSONObject jo = super.toJsonObject(data);
        // Read when each body is serialized, so a request carries the API token current at send
        // time rather than at construction.
        jo.put("ApiToken", session.getDeviceState().getStatus().getApiToken());
        jo.put("DeviceToken", "");
        return jo;
    }
}
