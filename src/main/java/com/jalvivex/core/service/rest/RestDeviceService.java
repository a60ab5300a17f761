/*
 * Wraps the device endpoints under DeviceService.svc, each a single asynchronous post through the
 * base class. updateStatus and updateStaticInfo map a successful reply to a typed model,
 * getOemLicense uses a string adapter, and the other calls use RestServiceCallbacks.noResult.
 * Argument checks differ per method and run on the caller's thread before anything is scheduled.
 * Some throw NullPointerException, some use Spring's Assert.notNull, which throws
 * IllegalArgumentException, and several check nothing. fireEmergency and reportGeofenceStatus go
 * through processO, the rest through process.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.C2DmRegistrationModel;
import com.jalvivex.core.model.C2DmSendModel;
import com.jalvivex.core.model.DeleteDeviceModel;
import com.jalvivex.core.model.DeviceApplicationsModel;
import com.jalvivex.core.model.DeviceStatusModel;
import com.jalvivex.core.model.DeviceTimeoutModel;
import com.jalvivex.core.model.EmergencyModel;
import com.jalvivex.core.model.EventsModel;
import com.jalvivex.core.model.FindDeviceModel;
import com.jalvivex.core.model.GeofenceStatusModel;
import com.jalvivex.core.model.OemLicenseModel;
import com.jalvivex.core.model.PushConfigurationModel;
import com.jalvivex.core.model.RenameDeviceModel;
import com.jalvivex.core.model.StaticInfoModel;
import com.jalvivex.core.model.StaticResponseModel;
import com.jalvivex.core.model.UpdateSerialModel;
import com.jalvivex.core.model.UpdateStatusModel;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.service.DeviceService;
import com.jalvivex.core.service.ServiceCallback;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;
import org.springframework.web.client.RestTemplate;

public class RestDeviceService extends BaseRestService implements DeviceService {

    private static final String UPDATE_STATUS_URL_PART = "DeviceService.svc/UpdateStatus";
    private static final String FIRE_EMERGENCY_URL_PART = "DeviceService.svc/FireEmergency";
    private static final String RENAME_DEVICE_URL_PART = "DeviceService.svc/RenameDevice";
    private static final String DELETE_DEVICE_URL_PART = "DeviceService.svc/DeleteDevice";
    private static final String UPDATE_C2DM_URL_PART = "DeviceService.svc/UpdateC2DMInfo";
    private static final String REPORT_GEOFENCE_URL_PART = "DeviceService.svc/ReportGeofence";
    private static final String TEST_C2DM_URL_PART = "DeviceService.svc/TestC2DM";
    private static final String UPDATE_STATIC_INFO_URL_PART = "DeviceService.svc/UpdateStaticInfo";
    private static final String FIND_DEVICE_URL_PART = "DeviceService.svc/FindDevice";
    private static final String DEVICE_TIMEOUT_URL_PART = "DeviceService.svc/DeviceTimeout";
    private static final String UPDATE_APPLICATIONS_URL_PART = "DeviceService.svc/UpdateApplications";
    private static final String REPORT_EVENTS_URL_PART = "DeviceService.svc/ReportEvents";
    private static final String GET_OEM_LICENSE_URL_PART = "DeviceService.svc/GetOemLicense";
    private static final String IMPORT_CONFIGURATION_URL_PART = "DeviceService.svc/ImportConfiguration";
    private static final String UPDATE_SERIAL_URL_PART = "DeviceService.svc/UpdateSerial";

    public RestDeviceService(UrlProvider urlProvider, Executor executor, RestTemplate restTemplate, Logger logger) {
        super(urlProvider.getServiceRootUrl(), executor, restTemplate, logger);
    }

    @Override
    public void updateStatus(final UpdateStatusModel statusModel, final ServiceCallback<DeviceStatusModel, String> serviceCallback) {

        // Checked before process, so a null argument fails on the caller's thread instead of
        // surfacing later as onFatal.
        if (statusModel == null) {
            throw new NullPointerException("updateStatusModel is marked non-null but is null");
        }
        if (serviceCallback == null) {
            throw new NullPointerException("callback is marked non-null but is null");
        }

        process(getServiceUrl(UPDATE_STATUS_URL_PART), statusModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // A JSONException from fromJson leaves onSuccess, is counted by the base class as
                // a failure and reaches the caller as onFatal.
                DeviceStatusModel model = DeviceStatusModel.fromJson(data);
                serviceCallback.onSuccess(model);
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
    public void updateStaticInfo(final StaticInfoModel staticInfoModel, final ServiceCallback<StaticResponseModel, String> serviceCallback) {
        if (staticInfoModel == null) {
            throw new NullPointerException("model is marked non-null but is null");
        }
        if (serviceCallback == null) {
            throw new NullPointerException("callback is marked non-null but is null");
        }

        process(getServiceUrl(UPDATE_STATIC_INFO_URL_PART), staticInfoModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // Same path as updateStatus: a JSONException from the constructor turns a
                // successful reply into onFatal.
                StaticResponseModel model = new StaticResponseModel(data);
                serviceCallback.onSuccess(model);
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
    public void updateSerial(UpdateSerialModel updateSerialModel, final ServiceCallback<Void, String> serviceCallback) {
        // Assert.notNull throws IllegalArgumentException, not the NullPointerException that
        // updateStatus throws.
        Assert.notNull(updateSerialModel, "updateSerialModel parameter can't be null.");
        Assert.notNull(serviceCallback, "callback parameter can't be null.");

        process(getServiceUrl(UPDATE_SERIAL_URL_PART), updateSerialModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void rename(final RenameDeviceModel renameDeviceModel, final ServiceCallback<Void, String> serviceCallback) {

        // Only the model is checked; the callback is passed to noResult unchecked.
        if (renameDeviceModel == null) {
            throw new NullPointerException("renameDeviceModel is marked non-null but is null");
        }

        process(getServiceUrl(RENAME_DEVICE_URL_PART), renameDeviceModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void delete(final DeleteDeviceModel deleteDeviceModel, final ServiceCallback<Void, String> serviceCallback) {

        // Nothing is checked. A null model reaches convertRequestToJson, Gson yields the text
        // null, the JSONObject constructor throws, and the caller gets onFatal.
        process(getServiceUrl(DELETE_DEVICE_URL_PART), deleteDeviceModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void updateC2DmInfo(final C2DmRegistrationModel c2DmRegistrationModel, final ServiceCallback<Void, String> serviceCallback) {

        Assert.notNull(c2DmRegistrationModel, "c2DmModel parameter can't be null.");
        Assert.notNull(serviceCallback, "callback parameter can't be null.");

        // Validated like updateSerial, with IllegalArgumentException on a null argument.
        process(getServiceUrl(UPDATE_C2DM_URL_PART), c2DmRegistrationModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void fireEmergency(final EmergencyModel emergencyModel, final ServiceCallback<Void, String> serviceCallback) {

        Assert.notNull(emergencyModel, "emergencyModel parameter can't be null.");
        Assert.notNull(serviceCallback, "callback parameter can't be null.");

        // processO takes any object, so convertRequestToJson chooses toJson or Gson from the
        // model's runtime type.
        processO(getServiceUrl(FIRE_EMERGENCY_URL_PART), emergencyModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void reportGeofenceStatus(final GeofenceStatusModel geofenceStatusModel, final ServiceCallback<Void, String> serviceCallback) {

        Assert.notNull(geofenceStatusModel, "geofenceStatusModel parameter can't be null.");
        Assert.notNull(serviceCallback, "callback parameter can't be null.");

        // Also sent through processO; the body depends on the model's runtime type in the same
        // way.
        processO(getServiceUrl(REPORT_GEOFENCE_URL_PART), geofenceStatusModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void sendTestC2DM(final C2DmSendModel c2DmSendModel, final ServiceCallback<Void, String> serviceCallback) {
        // From here on nothing is checked before scheduling, so a null model only shows up as
        // onFatal.
        process(getServiceUrl(TEST_C2DM_URL_PART), c2DmSendModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void findDevice(final FindDeviceModel findDeviceModel, final ServiceCallback<Void, String> serviceCallback) {
        process(getServiceUrl(FIND_DEVICE_URL_PART), findDeviceModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void sendDeviceTimeout(final DeviceTimeoutModel deviceTimeoutModel, final ServiceCallback<Void, String> serviceCallback) {
        process(getServiceUrl(DEVICE_TIMEOUT_URL_PART), deviceTimeoutModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void updateApplicationsList(DeviceApplicationsModel model, final ServiceCallback<Void, String> serviceCallback) {
        // Sends the device's application list; the caller learns only success or failure.
        process(getServiceUrl(UPDATE_APPLICATIONS_URL_PART), model, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void reportEvents(EventsModel model, final ServiceCallback<Void, String> serviceCallback) {
        process(getServiceUrl(REPORT_EVENTS_URL_PART), model, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void getOemLicense(OemLicenseModel model, final ServiceCallback<String, String> serviceCallback) {
        // The adapter from RestServiceCallbacks.forString supplies the String result that the
        // caller's callback expects.
        process(getServiceUrl(GET_OEM_LICENSE_URL_PART), model, RestServiceCallbacks.forString(serviceCallback));
    }

    @Override
    public void importConfiguration(PushConfigurationModel model, final ServiceCallback<Void, String> serviceCallback) {
        // Posts the push configuration model; the Void result means no reply data reaches the
        // caller.
        process(getServiceUrl(IMPORT_CONFIGURATION_URL_PART), model, RestServiceCallbacks.noResult(serviceCallback));
    }
}
