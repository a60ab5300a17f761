/*
 * Reports a device's location, and looks up either the devices in a region or one device's
 * position. The report call takes GeofenceStatusModel's nested DeviceTrackModel and returns no
 * result value.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.model.DeviceModel;
import com.jalvivex.core.model.DevicePositionModel;
import com.jalvivex.core.model.GeofenceStatusModel;
import com.jalvivex.core.model.PositionRequestModel;
import com.jalvivex.core.model.RegionModel;

import java.util.List;

public interface PositionService {
    void reportLocation(GeofenceStatusModel.DeviceTrackModel request, ServiceCallback<Void, String> callback);

    void getDevicesInRegion(RegionModel request, ServiceCallback<List<DeviceModel>, String> callback);

    void getDeviceLocation(PositionRequestModel request, ServiceCallback<DevicePositionModel, String> callback);
}
