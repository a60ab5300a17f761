package app.accountability;

import android.support.v4.media.a_2;

import app.async.SingleEmitter;
import app.rest.ResponseCallback;

import org.json.JSONObject;

class TokenValidationCallback implements ResponseCallback {
    final PartnerApiClient partnerApiClient;
    final SingleEmitter emitter;

    TokenValidationCallback(PartnerApiClient partnerApiClient, SingleEmitter emitter) {
        this.partnerApiClient = partnerApiClient;
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable throwable) {
        emitter.onError(throwable);
    }

    @Override
    public void onFailure(JSONObject jsonObject, String s) {
        // A server failure becomes a RuntimeException carrying the message.
        emitter.onError(new RuntimeException(s));
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // The parsed response goes only to a_2.a. The emitter always receives null.
        a_2.a(partnerApiClient.gson.fromJson(jsonObject.toString(), TokenValidateResponse.class));
        emitter.onSuccess(null);
    }
}
