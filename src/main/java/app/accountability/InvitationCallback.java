/*
 * Bridges a REST response callback to an RxJava Single: transport errors pass through unchanged,
 * server failures become a RuntimeException carrying the failure message, and a successful body is
 * parsed with the client's Gson into an InvitationStatusResponseModel.
 */
package app.accountability;

import app.rest.ResponseCallback;

import com.torvador.veldatra.accountability.InvitationStatusResponseModel;

import io.reactivex.SingleEmitter;

import org.json.JSONObject;

class InvitationCallback implements ResponseCallback {
    final PartnerApiClient partnerApiClient;
    final SingleEmitter emitter;

    InvitationCallback(PartnerApiClient partnerApiClient, SingleEmitter emitter) {
        this.partnerApiClient = partnerApiClient;
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable throwable) {
        emitter.onError(throwable);
    }

    @Override
    public void onFailure(JSONObject jsonObject, String s) {
        emitter.onError(new RuntimeException(s));
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        emitter.onSuccess(partnerApiClient.gson.fromJson(jsonObject.toString(), InvitationStatusResponseModel.class));
    }
}
