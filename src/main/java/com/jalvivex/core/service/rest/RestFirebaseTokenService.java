/*
 * Builds the request body for the token call from the device settings' group name and returns the
 * response's "token" field to the caller. Failures pass to onError or onFatal unchanged. The body
 * is supplied lazily to process instead of being built before the call.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.service.FirebaseTokenService;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.utils.StringUtils;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;
import org.springframework.web.client.RestTemplate;

/**
 * Fetches a token from firebase/token under the service root, keyed by the application's group
 * name.
 */
public class RestFirebaseTokenService extends BaseRestService implements FirebaseTokenService {

    private static final String FIREBASE_TOKEN_URL_PART = "firebase/token";

    public RestFirebaseTokenService(UrlProvider urlProvider, Executor executor, RestTemplate restTemplate, Logger logger) {
        super(urlProvider.getServiceRootUrl(), executor, restTemplate, logger);
    }

    @Override
    public void getFirebaseToken(ServiceCallback<String, String> callback) {
        Assert.notNull(callback, "callback parameter can't be null.");

        // Because the body is a lambda, BaseApplication's settings are read and hashed only when
        // process invokes it, not when getFirebaseToken is entered.
        process(getServiceUrl(FIREBASE_TOKEN_URL_PART), () -> {
            String md5 = StringUtils.md5(BaseApplication.getInstance().getFeatureComponent().getDeviceSettings().getGroupName());
            JSONObject obj = new JSONObject();
            // The server receives only the digest under "key", never the raw group name.
            obj.put("key", md5);
            return obj;
        }, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // org.json's getString throws JSONException when "token" is absent, so the
                // caller's onSuccess never receives a missing value.
                callback.onSuccess(object.getString("token"));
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
