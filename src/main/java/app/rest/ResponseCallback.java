/*
 * Receives a JSON request's outcome: a success body, a failure payload with its message, or an
 * error.
 */
package app.rest;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseCallback {

    void onSuccess(JSONObject response) throws JSONException;

    void onFailure(JSONObject payload, String message);

    void onError(Throwable t);
}
