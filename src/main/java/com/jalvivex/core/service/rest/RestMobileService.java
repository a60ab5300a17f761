/*
 * Client for the mobile endpoints, all posted under the MobileService.svc paths. Each method
 * relies on Lombok @NonNull for argument checks, sends its model through the inherited process
 * method, and converts a successful JSONObject into a response model before calling the caller's
 * onSuccess. Error and fatal outcomes are forwarded unchanged, except that the error response body
 * is discarded. Conversion is done either by a static fromJson or by a constructor that takes the
 * JSONObject.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.DataReportModel;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.DeviceStatusModel;
import com.jalvivex.core.model.EnrollModel;
import com.jalvivex.core.model.FamilyObjectResponseModel;
import com.jalvivex.core.model.IdentityModel;
import com.jalvivex.core.model.ResponseModel;
import com.jalvivex.core.model.ServiceResponseModel;
import com.jalvivex.core.model.StringIdentityModel;
import com.jalvivex.core.model.UpdateStatusModel;
import app.policy.client.ServerAddressResolver;
import com.jalvivex.core.service.MobileService;
import com.jalvivex.core.service.ServiceCallback;

import java.util.concurrent.Executor;

import lombok.NonNull;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.web.client.RestTemplate;

public class RestMobileService extends BaseRestService implements MobileService {

    private static final String ENROLL_URL_PART = "MobileService.svc/Enroll";
    private static final String CHECK_IN_PART = "MobileService.svc/Checkin";
    private static final String REPORT_DATA_PART = "MobileService.svc/ReportData";
    private static final String SHORTEN_URL_PART = "MobileService.svc/ShortenUrl";
    private static final String GET_FAMILY_OBJECT_PART = "MobileService.svc/FamilyObjectGet";

    /**
     * The base URL comes from ServerAddressResolver's getServicesUrl, unlike the sibling services
     * here, which use UrlProvider's service root. These endpoints therefore resolve against
     * whatever that resolver returns.
     */
    public RestMobileService(ServerAddressResolver urlProvider, Executor executor, RestTemplate restTemplate, Logger logger) {
        super(urlProvider.getServicesUrl(), executor, restTemplate, logger);
    }

    public void enroll(@NonNull EnrollModel enrollModel, @NonNull final ServiceCallback<DeviceStateModel, String> callback) {
        process(getServiceUrl(ENROLL_URL_PART), enrollModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // A JSONException from fromJson escapes onSuccess, so the caller's onSuccess is
                // skipped when the enrollment response cannot be parsed.
                final DeviceStateModel rm = DeviceStateModel.fromJson(object);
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

    /**
     * The check-in posts an UpdateStatusModel and expects a body DeviceStatusModel.fromJson can
     * read.
     */
    public void checkIn(@NonNull UpdateStatusModel updateStatusModel, @NonNull final ServiceCallback<DeviceStatusModel, String> callback) {
        process(getServiceUrl(CHECK_IN_PART), updateStatusModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                final DeviceStatusModel rm = DeviceStatusModel.fromJson(object);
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

    /**
     * The data report's reply is parsed with ResponseModel.fromJson.
     */
    public void reportData(@NonNull DataReportModel dataReportModel, @NonNull final ServiceCallback<ResponseModel, String> callback) {
        process(getServiceUrl(REPORT_DATA_PART), dataReportModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                final ResponseModel rm = ResponseModel.fromJson(object);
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

    /**
     * The response object is built by passing the JSONObject straight to the ServiceResponseModel
     * constructor instead of a static parser. Any JSONException that constructor throws leaves
     * onSuccess uncalled.
     */
    @Override
    public void shortenUrl(@NonNull StringIdentityModel model, @NonNull final ServiceCallback<ServiceResponseModel, String> callback) {
        process(getServiceUrl(SHORTEN_URL_PART), model, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                final ServiceResponseModel rm = new ServiceResponseModel(object);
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

    /**
     * The result is built the same way as shortenUrl's, through the FamilyObjectResponseModel
     * constructor that takes the raw JSONObject.
     */
    @Override
    public void getFamilyObject(@NonNull IdentityModel identityModel, final @NonNull ServiceCallback<FamilyObjectResponseModel, String> callback) {
        process(getServiceUrl(GET_FAMILY_OBJECT_PART), identityModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                final FamilyObjectResponseModel rm = new FamilyObjectResponseModel(object);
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
