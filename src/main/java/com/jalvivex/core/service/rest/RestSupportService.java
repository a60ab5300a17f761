/*
 * Posts a SupportModel to the SendMessage endpoint under the service root and tells the caller
 * only whether it succeeded. Any success response body is ignored, while error and fatal outcomes
 * are forwarded as given.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.SupportModel;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.service.SupportService;

import java.util.concurrent.Executor;

import lombok.NonNull;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.web.client.RestTemplate;

public class RestSupportService extends BaseRestService implements SupportService {

    private static final String SEND_MESSAGE_URL_PART = "SupportService.svc/SendMessage";

    public RestSupportService(UrlProvider urlProvider, Executor executor, RestTemplate restTemplate, Logger logger) {
        super(urlProvider.getServiceRootUrl(), executor, restTemplate, logger);
    }

    public void SendMessage(@NonNull SupportModel model, @NonNull final ServiceCallback<Void, String> callback) {
        process(getServiceUrl(SEND_MESSAGE_URL_PART), model, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // The response body is not read; success is signalled with null to match the Void
                // result type.
                callback.onSuccess(null);
            }

            @Override
            public void onError(JSONObject object, String message) {
                callback.onError(message);
            }

            @Override
            public void onFatal(Throwable throwable) {
                callback.onFatal(throwable);
            }
        });
    }
}
