/*
 * Client for the family endpoints under the service root. Each public method validates its
 * arguments, picks a fixed FamilyService.svc path, and hands the resolved URL, the request model
 * and a RestServiceCallback to the inherited process method. Results return to the caller's
 * ServiceCallback as onSuccess with a typed value, onError with only the message string, or
 * onFatal with the throwable. Calls with no result, and the two device-list calls, adapt the
 * callback through RestServiceCallbacks helpers. getFamilyProfile and refer parse the JSON
 * themselves in anonymous callbacks.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.DeviceModel;
import com.jalvivex.core.model.DevicePolicyModel;
import com.jalvivex.core.model.DeviceReferrerModel;
import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.FamilyProfileModel;
import com.jalvivex.core.model.GroupMessageModel;
import com.jalvivex.core.model.PendingDeviceModel;
import com.jalvivex.core.model.ReferResponseModel;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.service.FamilyService;
import com.jalvivex.core.service.ServiceCallback;
import app.util.GsonProvider;

import java.util.List;
import java.util.concurrent.Executor;

import lombok.NonNull;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;
import org.springframework.web.client.RestTemplate;

public class RestFamilyService extends BaseRestService implements FamilyService {

    /**
     * Relative paths that getServiceUrl appends to the service root. Each names one remote
     * operation, so editing a value changes which endpoint its method reaches.
     */
    private static final String GET_FAMILY_DEVICES_URL_PART = "FamilyService.svc/GetAllFamilyDevices";
    private static final String GET_PENDING_DEVICES_URL_PART = "FamilyService.svc/GetPendingDevices";
    private static final String ACCEPT_DEVICE_URL_PART = "FamilyService.svc/AcceptDevice";
    private static final String DELETE_DEVICE_URL_PART = "FamilyService.svc/DeleteDevice";
    private static final String GET_FAMILY_PROFILE_URL_PART = "FamilyService.svc/GetFamilyProfile";
    private static final String SEND_GROUP_MESSAGE_URL_PART = "FamilyService.svc/SendGroupMessage";
    private static final String UPDATE_POLICY_URL_PART = "FamilyService.svc/UpdatePolicy";
    private static final String REFER_URL_PART = "FamilyService.svc/Refer";

    /**
     * The provider is read only here, for its service root URL, and is not kept by this class.
     */
    public RestFamilyService(UrlProvider urlProvider, Executor executor, RestTemplate restTemplate, Logger logger) {
        super(urlProvider.getServiceRootUrl(), executor, restTemplate, logger);
    }

    /**
     * Spring's Assert throws IllegalArgumentException on a null argument, so nothing is sent when
     * either argument is missing. This method and getPendingDevices share the forDevicesList
     * adapter and differ only in endpoint path.
     */
    public void getFamilyDevices(DeviceTokenModel deviceTokenModel, ServiceCallback<List<DeviceModel>, String> callback) {
        Assert.notNull(deviceTokenModel, "deviceTokenModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(GET_FAMILY_DEVICES_URL_PART), deviceTokenModel, RestServiceCallbacks.forDevicesList(callback));
    }

    public void getPendingDevices(DeviceTokenModel deviceTokenModel, ServiceCallback<List<DeviceModel>, String> callback) {
        Assert.notNull(deviceTokenModel, "deviceTokenModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(GET_PENDING_DEVICES_URL_PART), deviceTokenModel, RestServiceCallbacks.forDevicesList(callback));
    }

    /**
     * acceptDevice and deleteDevice post the same PendingDeviceModel to different paths. The
     * callback's Void result type means success carries no payload.
     */
    public void acceptDevice(PendingDeviceModel pendingDeviceModel, ServiceCallback<Void, String> callback) {
        Assert.notNull(pendingDeviceModel, "pendingDeviceModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(ACCEPT_DEVICE_URL_PART), pendingDeviceModel, RestServiceCallbacks.noResult(callback));
    }

    public void deleteDevice(PendingDeviceModel pendingDeviceModel, ServiceCallback<Void, String> callback) {
        Assert.notNull(pendingDeviceModel, "pendingDeviceModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(DELETE_DEVICE_URL_PART), pendingDeviceModel, RestServiceCallbacks.noResult(callback));
    }

    /**
     * The outcome goes through the same noResult adapter as the device calls.
     */
    public void sendGroupMessage(GroupMessageModel groupMessageModel, ServiceCallback<Void, String> callback) {
        Assert.notNull(groupMessageModel, "groupMessageModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(SEND_GROUP_MESSAGE_URL_PART), groupMessageModel, RestServiceCallbacks.noResult(callback));
    }

    public void getFamilyProfile(final DeviceTokenModel deviceTokenModel, final ServiceCallback<FamilyProfileModel, String> callback) {
        Assert.notNull(deviceTokenModel, "deviceTokenModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        // Malformed JSON makes FamilyProfileModel.fromJson throw JSONException out of onSuccess,
        // as that method's signature declares, so the caller's onSuccess is not reached in that
        // case.
        process(getServiceUrl(GET_FAMILY_PROFILE_URL_PART), deviceTokenModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                final FamilyProfileModel rm = FamilyProfileModel.fromJson(object);
                callback.onSuccess(rm);
            }

            // The error response body is dropped here; only the message string reaches the caller.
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

    /**
     * Both arguments are checked with Assert as above, and the result is adapted by noResult, so
     * success reports no value.
     */
    public void updatePolicy(DevicePolicyModel devicePolicyModel, ServiceCallback<Void, String> callback) {
        Assert.notNull(devicePolicyModel, "pendingDeviceModel parameter can't be null.");
        Assert.notNull(callback, "callback parameter can't be null.");

        process(getServiceUrl(UPDATE_POLICY_URL_PART), devicePolicyModel, RestServiceCallbacks.noResult(callback));
    }

    public void refer(@NonNull DeviceReferrerModel referrerModel, @NonNull final ServiceCallback<ReferResponseModel, String> callback) {
        process(getServiceUrl(REFER_URL_PART), referrerModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                final ReferResponseModel rm = GsonProvider.getGson().fromJson(object.toString(), ReferResponseModel.class);
                callback.onSuccess(rm);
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
