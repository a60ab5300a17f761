/*
 * Posts a classification model to a single endpoint and gives callers a
 * ClassificationResponseModel built from a successful reply. It replaces the base success rule
 * with a sign test on resultCode.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.ClassificationModel;
import com.jalvivex.core.model.ClassificationResponseModel;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.service.ClassificationService;
import com.jalvivex.core.service.ServiceCallback;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.web.client.RestTemplate;

/**
 * Classification requests go to examine/domain under the service root, and success is judged by
 * resultCode alone.
 */
public class RestClassificationService extends BaseRestService implements ClassificationService {

    private static final String CLASSIFICATION_URL_PART = "examine/domain";

    public RestClassificationService(UrlProvider urlProvider, Executor executor, RestTemplate restTemplate, Logger logger) {
        super(urlProvider.getServiceRootUrl(), executor, restTemplate, logger);
    }

    @Override
    public void getClassification(final ClassificationModel classificationModel, final ServiceCallback<ClassificationResponseModel, String> serviceCallback) {

        // An error reply passes only its message on, and fatal failures from the base class reach
        // the caller unchanged.
        process(getServiceUrl(CLASSIFICATION_URL_PART), classificationModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // A JSONException from building the model leaves onSuccess, so processInternal
                // counts it and the caller gets onFatal, not onError.
                ClassificationResponseModel responseModel = new ClassificationResponseModel(data);
                serviceCallback.onSuccess(responseModel);
            }

            @Override
            public void onError(JSONObject data, String errorMessage) {
                serviceCallback.onError(errorMessage);
            }

            @Override
            public void onFatal(Throwable e) {
                serviceCallback.onFatal(e);
            }
        });
    }

    @Override
    protected void processResponse(final RestServiceCallback callback, final JSONObject responseJson) throws JSONException {
        // processInternal rejects a null reply before calling here, so this branch only serves
        // direct callers.
        if (responseJson == null){
            callback.onError(responseJson, "Result code from the classification service is null");
            return;
        }

        // A missing or non-numeric resultCode makes getInt throw JSONException, which ends in
        // onFatal.
        int resultCode = responseJson.getInt("resultCode");

        // Any value from 0 up counts as success, unlike the base rule where only 0 does: 2
        // succeeds here, while -1 goes to onError with a message ending in -1.
        if (resultCode < 0) {
            callback.onError(responseJson, "Result code from the classification service: " + resultCode);
        } else {
            callback.onSuccess(responseJson);
        }
    }
}
