/*
 * Gathers the device's remote calls. Each takes one request model, returns nothing directly and
 * hands its outcome to a ServiceCallback whose second type argument is String. Twelve of the
 * fifteen calls carry no result value (Void). Only the license, static info and status calls
 * return data.
 */
package com.jalvivex.core.service;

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

public interface DeviceService {
    void updateApplicationsList(DeviceApplicationsModel request, ServiceCallback<Void, String> callback);

    void fireEmergency(EmergencyModel request, ServiceCallback<Void, String> callback);

    void reportEvents(EventsModel request, ServiceCallback<Void, String> callback);

    void rename(RenameDeviceModel request, ServiceCallback<Void, String> callback);

    void sendDeviceTimeout(DeviceTimeoutModel request, ServiceCallback<Void, String> callback);

    void delete(DeleteDeviceModel request, ServiceCallback<Void, String> callback);

    void findDevice(FindDeviceModel request, ServiceCallback<Void, String> callback);

    void updateSerial(UpdateSerialModel request, ServiceCallback<Void, String> callback);

    void reportGeofenceStatus(GeofenceStatusModel request, ServiceCallback<Void, String> callback);

    /**
     * The only call here whose result is a bare String.
     */
    void getOemLicense(OemLicenseModel request, ServiceCallback<String, String> callback);

    void updateStaticInfo(StaticInfoModel request, ServiceCallback<StaticResponseModel, String> callback);

    void importConfiguration(PushConfigurationModel request, ServiceCallback<Void, String> callback);

    void sendTestC2DM(C2DmSendModel request, ServiceCallback<Void, String> callback);

    void updateC2DmInfo(C2DmRegistrationModel request, ServiceCallback<Void, String> callback);

    /**
     * Uses the same request and result types as MobileService.checkIn.
     */
    void updateStatus(UpdateStatusModel request, ServiceCallback<DeviceStatusModel, String> callback);
}
