package app.rest;

import app.util.GsonProvider;

import android.support.v4.media.a_2;

import model.ModelResponse;

import model.PolicyModel;

import reliable.command.CommandCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapters from command callbacks to response callbacks.
 */
public abstract class ResponseCallbacks {
    /**
     * Adapts a CommandCallback that expects a list of PolicyModel parsed from the whole response
     * object.
     */
    public static ResponseCallback listCallback(CommandCallback callback) {
        return new ResponseCallback() {
            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }

            @Override
            public void onFailure(JSONObject payload, String message) {
                // The payload is dropped; only the message reaches the command callback.
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // A JSONException from parsing propagates to the caller of onSuccess, not to
                // callback.onError.
                List<PolicyModel> list = PolicyModel.fromJsonArray(response);
                callback.onSuccess(list);
            }
        };
    }

    static ResponseCallback modelCallback(CommandCallback callback) {
        return new ResponseCallback() {
            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }

            @Override
            public void onFailure(JSONObject payload, String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Parses the response, then always throws a NullPointerException.
                a_2.a(GsonProvider.getGson().fromJson(response.toString(), ModelResponse.class));
                throw null;
            }
        };
    }

    /**
     * A null callback is accepted, and every method then does nothing, so results can be
     * discarded.
     */
    public static ResponseCallback voidCallback(CommandCallback callback) {
        return new ResponseCallback() {
            @Override
            public void onError(Throwable t) {
                if (callback != null) {
                    callback.onError(t);
                }
            }

            @Override
            public void onFailure(JSONObject payload, String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (callback != null) {
                    // Success carries no value; the response body is ignored.
                    callback.onSuccess(null);
                }
            }
        };
    }
}
