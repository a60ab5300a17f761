/*
 * Sends a validation token model asynchronously to the services endpoint through the base REST
 * service. It turns that service's three-way response callback into the caller's command callback:
 * transport errors pass the throwable on, server failures pass only the message string, and
 * success reports a null result.
 */
package com.torvador.veldatra.preventremoval;

import app.policy.client.ServerAddressResolver;
import app.rest.BaseRestService;
import app.rest.ResponseCallback;
import logging.Logger2;
import reliable.command.CommandCallback;

import java.util.concurrent.Executor;

import lombok.NonNull;

import org.json.JSONObject;
import org.springframework.web.client.RestTemplate;

public class DelayedTokenClient extends BaseRestService {
    public DelayedTokenClient(ServerAddressResolver serverAddressResolver,
                              Executor executor,
                              RestTemplate restClient,
                              Logger2 logger) {
        // The base URL is read from the resolver once, when the client is constructed.
        super(serverAddressResolver.getServicesUrl(), executor, restClient, logger);
    }

    public void sendToken(@NonNull LockAppValidationTokenModel model, @NonNull CommandCallback callback) {
        executeAsync(buildUrl("DelayedTokenService.svc/SendDelayedToken"),
                model, new ResponseCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        callback.onError(throwable);
                    }

                    @Override
                    public void onFailure(JSONObject jsonObject, String s) {
                        // The JSON body is dropped, so only the message string reaches the caller.
                        callback.onFailure(s);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null result is passed on success, so callers get no response data.
                        callback.onSuccess(null);
                    }
                });
    }


}
