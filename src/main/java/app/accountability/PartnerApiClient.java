package app.accountability;

import app.async.BackgroundTask;
import app.async.Single;
import app.async.SingleEmitter;
import app.device2.DeviceSettings;
import app.http.RestClient;
import logging.Logger2;
import app.policy.client.VoidObserver;
import app.rest.BaseRestService;
import app.rest.ResponseCallbacks;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class PartnerApiClient extends BaseRestService {

    private final DeviceSettings session;
    final Gson gson;

    public PartnerApiClient(String baseUrl,
                            Executor callbackExecutor,
                            RestClient restClient,
                            Logger2 logger, DeviceSettings session, Gson gson) {
        super(baseUrl, callbackExecutor, restClient, logger);
        this.session = session;
        this.gson = gson;
    }

    public Single requestPartnerInvitation(String partnerName, String partnerEmail, String inviteCode) {
        PartnerInvitationGetRequest model = new PartnerInvitationGetRequest(partnerName, partnerEmail, inviteCode);

        // The request model is built now; the call is made inside the create lambda. partnerName
        // fills the request's inviteId field.
        return Single.create(emitter -> fetchPartnerInvitation(model, emitter));
    }

    public BackgroundTask addToken(String token, String partnerEmail) {
        TokenAddRequest model = new TokenAddRequest(token, partnerEmail);

        return BackgroundTask.create(emitter -> {
            // Paths are resolved against the base URL by buildUrl.
            executeAsync(buildUrl("Token/Add"), model, ResponseCallbacks.voidCallback(new VoidObserver(emitter)));
        });
    }

    public BackgroundTask addPartnerInvitation(
        String partnerEmail, String partnerName, String deviceId, String inviteCode, String partnerPhone
    ) {
        PartnerInvitationRequest model = new PartnerInvitationRequest(deviceId, partnerEmail, partnerName, partnerPhone, inviteCode);

        return BackgroundTask.create(emitter -> {
            executeAsync(buildUrl("PartnerInvitation/Add"), model, ResponseCallbacks.voidCallback(new VoidObserver(emitter)));
        });
    }

    public Single validateToken(String token, String partnerName, String deviceId) {
        TokenValidateRequest model = new TokenValidateRequest(token, partnerName, deviceId);

        return Single.create(emitter -> sendTokenValidation(model, emitter));
    }

    private void fetchPartnerInvitation(PartnerInvitationGetRequest model, SingleEmitter emitter) {
        executeAsync(buildUrl("PartnerInvitationGet/Get"), model, new InvitationCallback(this, emitter));
    }

    private void sendTokenValidation(TokenValidateRequest model, SingleEmitter emitter) {
        executeAsync(buildUrl("TokenIsValid/Validate"), model, new TokenValidationCallback(this, emitter));
    }

    @Override
    protected JSONObject toJsonObject(Object data) throws JSONException {
        JSONObject jo = super.toJsonObject(data);
        jo.put("ApiToken", session.getDeviceState().getSession().getToken());
        jo.put("DeviceToken", "");
        return jo;
    }
}
