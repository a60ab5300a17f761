/*
 * Asks a classification endpoint for a domain's category and hands the caller a CategoryResult. It
 * replaces the base reply check with its own: only resultCode is read, and any value of zero or
 * more counts as success.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import org.springframework.web.client.RestTemplate;

import logging.Logger2;

import model.CategoryResult;
import model.DomainKeyModel;

import reliable.command.CommandCallback;
import reliable.command.CommandRequestListener;

public class DomainRestService extends BaseRestService implements CommandRequestListener {

    public DomainRestService(ServerAddressResolver resolver, Executor executor, RestTemplate restClient, Logger2 logger) {
        super(resolver.getServicesUrl(), executor, restClient, logger);
    }

    @Override
    public void onCommandRequested(DomainKeyModel model, CommandCallback callback) {
        // The classifier answers under the resolver's services URL.
        executeAsync(
                buildUrl("examine/domain"),
                model,
                new ResponseCallback() {
                    // If building CategoryResult throws JSONException, the base sendRequest wraps
                    // it and the caller gets onError instead of onSuccess.
                    @Override
                    public void onSuccess(JSONObject responseJson) throws JSONException {
                        CategoryResult result = new CategoryResult(responseJson);
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(JSONObject responseJson, String error) {
                        callback.onFailure(error);
                    }

                    @Override
                    public void onError(Throwable error) {
                        callback.onError(error);
                    }
                });
    }

    /**
     * Unlike the base version, a missing resultCode throws JSONException, ending in onError,
     * instead of falling back to the isSuccessful flags. The failure text is built here rather
     * than read from the reply.
     */
    @Override
    protected void processResponse(ResponseCallback callback, JSONObject responseJson) throws JSONException {
        if (responseJson == null) {
            callback.onFailure(responseJson, "Result code from the classification service is null");
            return;
        }
        int resultCode = responseJson.getInt("resultCode");
        // Only negatives fail: resultCode 2 succeeds here though the base check would reject it,
        // while -1 yields 'Result code from the classification service: -1'.
        if (resultCode < 0) {
            callback.onFailure(
                    responseJson,
                    "Result code from the classification service: " + resultCode);
            return;
        }

        callback.onSuccess(responseJson);
    }
}
