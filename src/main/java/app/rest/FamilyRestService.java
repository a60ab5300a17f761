/*
 * Wraps two FamilyService endpoints behind the acknowledge and reject methods: acknowledge posts
 * the device token to GetAllFamilyDevices, and reject posts it to GetFamilyProfile. Both validate
 * their arguments on the caller's thread, then return at once. Results are delivered on the
 * executor thread.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import org.springframework.web.client.RestTemplate;

import logging.Logger2;

import org.springframework.util.Assert;

import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.FamilyProfileModel;

import reliable.command.CommandAcknowledger;
import reliable.command.CommandCallback;

public class FamilyRestService extends BaseRestService implements CommandAcknowledger {

    public FamilyRestService(ServerAddressResolver resolver, Executor executor, RestTemplate restClient, Logger2 logger) {
        super(resolver.getServicesUrl(), executor, restClient, logger);
    }

    @Override
    public void acknowledge(DeviceTokenModel model, CommandCallback callback) {
        // Spring's Assert throws IllegalArgumentException here, before anything is queued, so null
        // arguments never reach the executor.
        Assert.notNull(model, "deviceTokenModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        // Reply conversion is left to ResponseCallbacks.modelCallback.
        executeAsync(
                buildUrl("FamilyService.svc/GetAllFamilyDevices"),
                model,
                ResponseCallbacks.modelCallback(callback));
    }

    @Override
    public void reject(DeviceTokenModel model, CommandCallback callback) {
        Assert.notNull(model, "deviceTokenModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        // Fetches the family profile and hands the caller a FamilyProfileModel built from the response.
        executeAsync(
                buildUrl("FamilyService.svc/GetFamilyProfile"),
                model,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject responseJson) throws JSONException {
                        // A reply that FamilyProfileModel.fromJson cannot parse throws
                        // JSONException, which the base sendRequest turns into onError on the
                        // caller's callback.
                        FamilyProfileModel hashModel = FamilyProfileModel.fromJson(responseJson);
                        callback.onSuccess(hashModel);
                    }

                    @Override
                    public void onFailure(JSONObject responseJson, String result) {
                        // Only the failure text is forwarded; the reply JSON is dropped.
                        callback.onFailure(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }
}
