/*
 * Drives the partner mode of accountability by keeping two JSON entries in a private preferences
 * file: the latest invitation request and the partner's info. Sending an invitation stores the
 * request first, then calls the remote service and, once it completes, saves the partner as
 * unconfirmed; refreshing the status overwrites that info with the server's confirmation state.
 * Token requests and token checks read the stored invitation for the sender email and device id,
 * so they fail until an invitation has been sent. Saved partner info is what makes the overall
 * mode count as partner.
 */
package com.torvador.veldatra.accountability;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torvador.veldatra.preventremoval.TokenValidationStatus;
import com.jalvivex.core.settings.ApplicationSettings;

import io.reactivex.Completable;
import io.reactivex.Single;

public class PartnerAccountabilityManager {

    private static final String STORAGE_NAME = "partner_accountability";
    private static final String KEY_PARTNER_INFO = "partner_info";
    private static final String KEY_LATEST_INVITATION = "latest_invitation";

    private final AccountabilityPartnerRemoteService accountabilityPartnerRemoteService;
    private final ApplicationSettings settings;
    private final Gson gson;

    /**
     * Holds both stored JSON entries; opened once in the constructor.
     */
    private SharedPreferences storage;

    public PartnerAccountabilityManager(Context context,
                                        AccountabilityPartnerRemoteService accountabilityPartnerRemoteService,
                                        ApplicationSettings settings,
                                        Gson gson) {
        storage = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
        this.accountabilityPartnerRemoteService = accountabilityPartnerRemoteService;
        this.settings = settings;
        this.gson = gson;
    }

    /**
     * The device serial number from settings becomes the invitation's device id. The request is
     * saved before sending, so it stays available for resending even if this send fails.
     */
    public Completable sendInvitation(String userName, String userEmail, String note, String partnerEmail) {
        SendInvitationRequestModel request = new SendInvitationRequestModel(
                settings.getDeviceSerialNumber(),
                userName,
                userEmail,
                partnerEmail,
                note
        );
        saveLatestInvitation(request);
        return sendInvitation(request);
    }

    /**
     * Resends the saved invitation unchanged; with none stored, or one that cannot be parsed, it
     * completes without calling the server.
     */
    public Completable resendLatestInvitationIfPresented() {
        String latestInvitationRequest = storage.getString(KEY_LATEST_INVITATION, "");
        if (TextUtils.isEmpty(latestInvitationRequest)) {
            return Completable.complete();
        }
        try {
            SendInvitationRequestModel request = getLatestInvitation();
            if (request == null) {
                return Completable.complete();
            }

            return sendInvitation(request);
        } catch (JsonParseException e) {
            return Completable.complete();
        }
    }

    /**
     * Maps the server's model to a partner and saves it on success, so a confirmed partner is
     * remembered for getSavedPartnerInfo; on failure the saved info stays as it was.
     */
    public Single<AccountabilityPartner> loadFreshStatus() {
        SendInvitationRequestModel latestInvitation = getLatestInvitation();
        if (latestInvitation == null) {
            return Single.error(new RuntimeException("No invitation stored"));
        }
        return accountabilityPartnerRemoteService.loadExistingInvitation(
                latestInvitation.senderEmail,
                settings.getDeviceSerialNumber(),
                latestInvitation.partnerEmail
        ).map(model -> new AccountabilityPartner(model.partnerEmail, model.isPartnerConfirmed()))
                .doOnSuccess(this::savePartnerInfo);
    }

    /**
     * Returns null when nothing is stored or the JSON cannot be parsed.
     */
    public AccountabilityPartner getSavedPartnerInfo() {
        String json = storage.getString(KEY_PARTNER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            return gson.fromJson(json, AccountabilityPartner.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public Completable sendTokenRequestToPartner() {
        SendInvitationRequestModel latestInvitation = getLatestInvitation();
        if (latestInvitation == null) {
            return Completable.error(new RuntimeException("No invitation stored"));
        }

        // Uses the device id stored with the invitation, not a fresh read from settings.
        return accountabilityPartnerRemoteService.requestUnlockTokenFromPartner(
                latestInvitation.senderEmail,
                latestInvitation.deviceId
        );
    }

    public Single<TokenValidationStatus> checkIfTokenValid(String token) {
        SendInvitationRequestModel latestInvitation = getLatestInvitation();
        if (latestInvitation == null) {
            return Single.error(new RuntimeException("No invitation stored"));
        }

        // Only the two flags are kept in the resulting status.
        return accountabilityPartnerRemoteService.validateToken(
                token,
                latestInvitation.senderEmail,
                latestInvitation.deviceId
        ).map(model -> new TokenValidationStatus(model.isValid, model.isExpired));
    }

    /**
     * The partner is saved as unconfirmed only after the server call completes; an error leaves
     * the saved info untouched.
     */
    private Completable sendInvitation(SendInvitationRequestModel request) {
        return accountabilityPartnerRemoteService.sendInvitation(
                request.senderName,
                request.senderEmail,
                request.deviceId,
                request.note,
                request.partnerEmail
        ).doOnComplete(() -> savePartnerInfo(new AccountabilityPartner(request.partnerEmail, false)));
    }

    private void saveLatestInvitation(SendInvitationRequestModel request) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        storage.edit().putString(KEY_LATEST_INVITATION, gson.toJson(request)).apply();
    }

    private SendInvitationRequestModel getLatestInvitation() {
        String json = storage.getString(KEY_LATEST_INVITATION, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, SendInvitationRequestModel.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private void savePartnerInfo(AccountabilityPartner partner) {
        storage.edit().putString(KEY_PARTNER_INFO, gson.toJson(partner)).apply();
    }

    /**
     * Removes both entries in one edit, after which getSavedPartnerInfo returns null and the token
     * methods fail until a new invitation is sent.
     */
    public void resetConfiguration() {
        storage.edit()
                .remove(KEY_PARTNER_INFO)
                .remove(KEY_LATEST_INVITATION)
                .apply();
    }
}
