/*
 * Remote calls around a family of devices. Every call delivers its outcome through a
 * ServiceCallback. Three lookups share a DeviceTokenModel request, and acceptDevice and
 * deleteDevice share a PendingDeviceModel. So the same pending-device request can either confirm a
 * device or drop it.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.model.DeviceModel;
import com.jalvivex.core.model.DevicePolicyModel;
import com.jalvivex.core.model.DeviceReferrerModel;
import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.FamilyProfileModel;
import com.jalvivex.core.model.GroupMessageModel;
import com.jalvivex.core.model.PendingDeviceModel;
import com.jalvivex.core.model.ReferResponseModel;

import java.util.List;

public interface FamilyService {

    /**
     * The only call in this interface that returns a dedicated response model, ReferResponseModel.
     */
    void refer(DeviceReferrerModel request, ServiceCallback<ReferResponseModel, String> callback);

    void getPendingDevices(DeviceTokenModel request, ServiceCallback<List<DeviceModel>, String> callback);

    void acceptDevice(PendingDeviceModel request, ServiceCallback<Void, String> callback);

    void deleteDevice(PendingDeviceModel request, ServiceCallback<Void, String> callback);

    void getFamilyDevices(DeviceTokenModel request, ServiceCallback<List<DeviceModel>, String> callback);

    void getFamilyProfile(DeviceTokenModel request, ServiceCallback<FamilyProfileModel, String> callback);

    void sendGroupMessage(GroupMessageModel request, ServiceCallback<Void, String> callback);

    void updatePolicy(DevicePolicyModel request, ServiceCallback<Void, String> callback);

}
