/*
 * Covers enrollment, check-in, data reporting, URL shortening and the family lookup. Unlike most
 * other services here, none of these calls is Void: each returns a typed model through its
 * callback.
 */
package com.jalvivex.core.service;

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

public interface MobileService {
    void getFamilyObject(IdentityModel request, ServiceCallback<FamilyObjectResponseModel, String> serviceCallback);

    /**
     * Uses the same request and result types as DeviceService.updateStatus.
     */
    void checkIn(UpdateStatusModel model, ServiceCallback<DeviceStatusModel, String> callback);

    void shortenUrl(StringIdentityModel model, ServiceCallback<ServiceResponseModel, String> callback);

    void enroll(EnrollModel model, ServiceCallback<DeviceStateModel, String> callback);

    void reportData(DataReportModel model, ServiceCallback<ResponseModel, String> callback);
}
