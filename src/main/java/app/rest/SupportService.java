/*
 * Sends a support message to the services server asynchronously and reports the outcome through a
 * CommandCallback. schedule checks its arguments, builds the SendMessage URL through the base
 * service and hands the model to executeAsync. The adapter it passes forwards errors and failure
 * messages and reports success with a null result.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import logging.Logger2;

import org.springframework.web.client.RestTemplate;

import com.jalvivex.core.model.SupportModel;

import reliable.command.CommandCallback;

import reliable.command.WorkScheduler;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public class SupportService extends BaseRestService implements WorkScheduler {
    /**
     * The base URL is the resolver's services URL, read once at construction.
     */
    public SupportService(ServerAddressResolver serverAddressResolver, Executor executor,
                          RestTemplate restClient, Logger2 logger) {
        super(serverAddressResolver.getServicesUrl(), executor, restClient, logger);
    }

    @Override
    public void schedule(SupportModel model, CommandCallback callback) {
        // Both null checks throw on the calling thread before any URL or request is built.
        if (model == null) {
            throw new NullPointerException("model is marked non-null but is null");
        }

        if (callback == null) {
            throw new NullPointerException("callback is marked non-null but is null");
        }

        String uri = buildUrl("SupportService.svc/SendMessage");
        executeAsync(uri, model, new ResponseCallback() {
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
                // The reply body is ignored, so callers learn only that the send succeeded.
                callback.onSuccess(null);
            }
        });
    }
}
