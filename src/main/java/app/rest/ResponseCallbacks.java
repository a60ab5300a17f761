/*
 * Factory methods that adapt a CommandCallback to a ResponseCallback. Each one turns a successful
 * JSON reply into a different result before passing it on. Errors are forwarded as they are, and
 * failures forward only the message, so the payload is dropped. Only voidCallback accepts a null
 * CommandCallback.
 */
package app.rest;

import app.util.GsonProvider;

import com.jalvivex.core.model.DeviceListResponse;

import com.jalvivex.core.model.PolicyModel;

import reliable.command.CommandCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapters from command callbacks to response callbacks.
 */
public abstract class ResponseCallbacks {
    /**
     * On success the reply is parsed as a list of PolicyModel. A JSONException from parsing
     * propagates out of onSuccess, and callback.onSuccess is then never reached.
     */
    public static ResponseCallback listCallback(CommandCallback callback) {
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
            public void onSuccess(JSONObject response) throws JSONException {
                List<PolicyModel> list = PolicyModel.listFromJson(response);
                callback.onSuccess(list);
            }
        };
    }

    /**
     * Package-private, unlike the other two factories. On success Gson deserializes the whole
     * reply, after rendering it back to a string, into DeviceListResponse.
     */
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
                // The family's devices, parsed from the response's Devices list.
                callback.onSuccess(GsonProvider.getGson().fromJson(response.toString(), DeviceListResponse.class).devices);
            }
        };
    }

    /**
     * Each method checks the callback for null first and does nothing when it is absent. On
     * success null is always forwarded and the reply body is discarded.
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
                    callback.onSuccess(null);
                }
            }
        };
    }
}
