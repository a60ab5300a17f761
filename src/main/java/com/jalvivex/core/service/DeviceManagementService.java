/*
 * Manages device policies and lists installed applications. Deleting and applying a policy return
 * no value (Void), while the two queries take a BaseRequestModel and return lists.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.model.ApplicationModel;
import com.jalvivex.core.model.ApplyPolicyRequestModel;
import com.jalvivex.core.model.BaseRequestModel;
import com.jalvivex.core.model.DeletePolicyModel;
import com.jalvivex.core.model.PolicyModel;

import java.util.List;

public interface DeviceManagementService {
    void deletePolicy(DeletePolicyModel request, ServiceCallback<Void, String> callback);

    void applyPolicy(ApplyPolicyRequestModel model, ServiceCallback<Void, String> callback);

    void getDevicePolicies(BaseRequestModel request, ServiceCallback<List<PolicyModel>, String> callback);

    void getInstalledApplications(BaseRequestModel request, ServiceCallback<List<ApplicationModel>, String> callback);
}
