/*
 * Keeps partner-accountability state in a private shared preferences file under two JSON entries,
 * the latest invitation and the partner info, and drives the partner API from them. Creating an
 * invitation saves it before sending it; once the add call completes, partner info is saved with
 * accepted false. Fetching partner info and adding or validating a token read the saved invitation
 * and emit an error when none can be read, while checkInvitation resends it and simply completes
 * when there is none. Unparsable JSON is treated as absent, and clear removes both entries.
 */
package app.accountability;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.device2.DeviceSettings;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torvador.veldatra.accountability.InvitationStatusResponseModel;
import com.torvador.veldatra.accountability.SendInvitationRequestModel;
import com.torvador.veldatra.accountability.TokenValidationResponseModel;
import com.torvador.veldatra.preventremoval.PinCheckResult;

import io.reactivex.Completable;
import io.reactivex.Single;

public class PartnerAccountabilityStore {

    private final PartnerApiClient api;
    private final DeviceSettings deviceIdSource;
    private final Gson gson;
    private SharedPreferences preferences;

    public PartnerAccountabilityStore(Context context, PartnerApiClient api, DeviceSettings deviceIdSource, Gson gson) {
        this.preferences = context.getSharedPreferences("partner_accountability", Context.MODE_PRIVATE);
        this.api = api;
        this.deviceIdSource = deviceIdSource;
        this.gson = gson;
    }

    /**
     * The partner counts as accepted once the server reports the e-mail as confirmed.
     */
    public static PartnerInfo toPartnerInfo(InvitationStatusResponseModel model) {
        return new PartnerInfo(model.partnerEmail, model.isPartnerConfirmed());
    }

    /**
     * An expired token is reported through persisted.
     */
    public static PinCheckResult toValidationResult(TokenValidationResponseModel model) {
        return new PinCheckResult(model.isValid, model.isExpired);
    }

    public PartnerInfo getPartnerInfo() {
        String pii = preferences.getString("partner_info", "");
        // The empty default covers both a missing key and a stored empty value.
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

    public Single<PartnerInfo> fetchPartnerInfo() {
        // Requests with the stored sender e-mail, this device's id and the partner e-mail. A mapped
        // result is saved as partner info.
        SendInvitationRequestModel pir = readLatestInvitation();
        // Without a readable invitation an error Single is returned and nothing is sent; a failed
        // request leaves the saved partner info unchanged.
        return pir == null
            ? Single.error(new RuntimeException("No invitation stored"))
            : api.requestPartnerInvitation(pir.senderEmail, deviceIdSource.getDeviceId(), pir.partnerEmail)
                .map(new PartnerInfoMapper())
                .doOnSuccess(this::savePartnerInfo);
    }

    public Completable checkInvitation() {
        String ls = preferences.getString("latest_invitation", "");
        // Completes at once without any request when no invitation is saved; otherwise the
        // invitation is resent, which on completion resets saved partner info to not accepted.
        if (TextUtils.isEmpty(ls)) {
            return Completable.complete();
        } else {
            try {
                SendInvitationRequestModel pir = readLatestInvitation();
                return pir == null
                    ? Completable.complete()
                    : acceptInvitation(pir);
            } catch (JsonParseException e) {
                return Completable.complete();
            }
        }
    }

    private SendInvitationRequestModel readLatestInvitation() {
        String li = preferences.getString("latest_invitation", "");
        if (TextUtils.isEmpty(li)) {
            return null;
        } else {
            try {
                return gson.fromJson(li, SendInvitationRequestModel.class);
            } catch (JsonParseException e) {
                return null;
            }
        }
    }

    public Completable createInvitation(String userName, String userEmail, String note, String partnerEmail) {
        SendInvitationRequestModel pir = new SendInvitationRequestModel(deviceIdSource.getDeviceId(), userName, userEmail, partnerEmail, note);
        // Saved immediately, before the returned Completable is subscribed, so later token and
        // check calls can read it even if the add request fails.
        saveLatestInvitation(pir);
        return acceptInvitation(pir);
    }

    private void saveLatestInvitation(SendInvitationRequestModel pir) {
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
     * Asks the partner for a token with the sender e-mail and device id stored with the invitation.
     */
    public Completable addToken() {

        SendInvitationRequestModel pir = readLatestInvitation();
        return pir == null
            ? Completable.error(new RuntimeException("No invitation stored"))
            : api.addToken(pir.senderEmail, pir.deviceId);

    }

    public Single<PinCheckResult> validateToken(String token) {
        SendInvitationRequestModel pir = readLatestInvitation();
        return pir == null
            ? Single.error(new RuntimeException("No invitation stored"))
            : api.validateToken(token, pir.senderEmail, pir.deviceId)
                .map(new ValidationResultMapper());
    }

    public void clear() {
        // Only partner data is removed here; AccountabilityPolicy.deactivate clears the related
        // settings alongside.
        preferences.edit()
            .remove("partner_info")
            .remove("latest_invitation")
            .apply();
    }

    private Completable acceptInvitation(SendInvitationRequestModel pir) {
        // Partner info is saved only after the add call completes, with name set from the partner
        // e-mail and accepted false.
        return api.addPartnerInvitation(pir.senderName, pir.senderEmail, pir.deviceId, pir.note, pir.partnerEmail)
            .doOnComplete(() -> savePartnerInfo(new PartnerInfo(pir.partnerEmail, false)));
    }
}
