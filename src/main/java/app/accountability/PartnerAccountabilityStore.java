package app.accountability;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.async.BackgroundTask;
import app.async.Single;
import app.device2.DeviceSettings;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torvador.veldatra.preventremoval.PinCheckResult;

public class PartnerAccountabilityStore {

    private final PartnerApiClient api;
    private final DeviceSettings deviceIdSource;
    private final Gson gson;
    private SharedPreferences preferences;

    public PartnerAccountabilityStore(Context context, PartnerApiClient api, DeviceSettings deviceIdSource, Gson gson) {
        // Keys used: partner_info and latest_invitation, both JSON.
        this.preferences = context.getSharedPreferences("partner_accountability", Context.MODE_PRIVATE);
        this.api = api;
        this.deviceIdSource = deviceIdSource;
        this.gson = gson;
    }

    // Always throws a NullPointerException.
    public static PartnerInfo toPartnerInfo(PartnerInvitationResponse model) {
        throw null;
    }

    // Always throws a NullPointerException.
    public static PinCheckResult toValidationResult(TokenValidateResponse model) {
        throw null;
    }

    public PartnerInfo getPartnerInfo() {
        // An empty or unparsable value gives null, which makes AccountabilityPolicy fall back to
        // SELF_MANAGED.
        String pii = preferences.getString("partner_info", "");
        if (TextUtils.isEmpty(pii)) {
            return null;
        } else {
            try {
                return gson.fromJson(pii, PartnerInfo.class);
            } catch (JsonParseException e) {
                return null;
            }
        }
    }

    public Single fetchPartnerInfo() {
        // Requests with the stored partnerName, this device's id and partnerPhone. A mapped result
        // is saved as partner info.
        PartnerInvitationRequest pir = readLatestInvitation();
        return pir == null
            ? Single.error(new RuntimeException("No invitation stored"))
            : api.requestPartnerInvitation(pir.partnerName, deviceIdSource.getDeviceId(), pir.partnerPhone)
                .map(new PartnerInfoMapper())
                .doOnSuccess(this::savePartnerInfo);
    }

    public BackgroundTask checkInvitation() {
        String ls = preferences.getString("latest_invitation", "");
        // With no stored invitation, or one that does not parse, it completes without sending
        // anything. Otherwise the stored invitation is sent again.
        if (TextUtils.isEmpty(ls)) {
            return BackgroundTask.complete();
        } else {
            try {
                PartnerInvitationRequest pir = readLatestInvitation();
                return pir == null
                    ? BackgroundTask.complete()
                    : acceptInvitation(pir);
            } catch (JsonParseException e) {
                return BackgroundTask.complete();
            }
        }
    }

    private PartnerInvitationRequest readLatestInvitation() {
        String li = preferences.getString("latest_invitation", "");
        if (TextUtils.isEmpty(li)) {
            return null;
        } else {
            try {
                return gson.fromJson(li, PartnerInvitationRequest.class);
            } catch (JsonParseException e) {
                return null;
            }
        }
    }

    public BackgroundTask createInvitation(String partnerEmail, String partnerName, String inviteCode, String partnerPhone) {
        PartnerInvitationRequest pir = new PartnerInvitationRequest(deviceIdSource.getDeviceId(), partnerEmail, partnerName, partnerPhone, inviteCode);
        // Saved before sending, so if the request fails, checkInvitation can resend it later.
        saveLatestInvitation(pir);
        return acceptInvitation(pir);
    }

    private void saveLatestInvitation(PartnerInvitationRequest pir) {
        preferences.edit()
            .putString("latest_invitation", gson.toJson(pir))
            .apply();
    }

    private void savePartnerInfo(PartnerInfo partnerInfo) {
        preferences.edit()
            .putString("partner_info", gson.toJson(partnerInfo))
            .apply();
    }

    /**
     * Passes the stored partnerName and deviceId as the client's token and partnerEmail arguments.
     */
    public BackgroundTask addToken() {

        PartnerInvitationRequest pir = readLatestInvitation();
        return pir == null
            ? BackgroundTask.error(new RuntimeException("No invitation stored"))
            : api.addToken(pir.partnerName, pir.deviceId);

    }

    public Single validateToken(String token) {
        PartnerInvitationRequest pir = readLatestInvitation();
        return pir == null
            ? Single.error(new RuntimeException("No invitation stored"))
            : api.validateToken(token, pir.partnerName, pir.deviceId)
                .map(new ValidationResultMapper());
    }

    public void clear() {
        // apply() writes asynchronously; reads through this preferences object see the removal at
        // once.
        preferences.edit()
            .remove("partner_info")
            .remove("latest_invitation")
            .apply();
    }

    private BackgroundTask acceptInvitation(PartnerInvitationRequest pir) {
        // Partner info is saved only after the add call completes, with name set from partnerPhone
        // and accepted false.
        return api.addPartnerInvitation(pir.partnerEmail, pir.partnerName, pir.deviceId, pir.inviteCode, pir.partnerPhone)
            .andThen(() -> savePartnerInfo(new PartnerInfo(pir.partnerPhone, false)));
    }
}
