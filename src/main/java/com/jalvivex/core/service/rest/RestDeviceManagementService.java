/*
 * Wraps four endpoints under DeviceManagementService.svc, each posting its model through the base
 * class's process. The two reads take adapters from RestServiceCallbacks.forInstalledApplications
 * and forDevicePolicies, whose callbacks expect typed lists. The two writes use noResult and pass
 * no data on success. No argument is checked here, so a null model reaches convertRequestToJson
 * and ends in onFatal.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.ApplicationModel;
import com.jalvivex.core.model.ApplyPolicyRequestModel;
import com.jalvivex.core.model.BaseRequestModel;
import com.jalvivex.core.model.DeletePolicyModel;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.service.DeviceManagementService;
import com.jalvivex.core.service.ServiceCallback;

import java.util.List;
import java.util.concurrent.Executor;

import org.springframework.web.client.RestTemplate;

public class RestDeviceManagementService extends BaseRestService implements DeviceManagementService {

    private static final String INSTALLED_APPLICATIONS_URL_PART = "DeviceManagementService.svc/GetDeviceApplications";
    private static final String DEVICE_POLICIES_URL_PART = "DeviceManagementService.svc/GetDevicePolicies";
    private static final String APPLY_POLICY_URL_PART = "DeviceManagementService.svc/ApplyPolicy";
    private static final String DELETE_POLICY_URL_PART = "DeviceManagementService.svc/DeletePolicy";

    public RestDeviceManagementService(UrlProvider urlProvider, Executor executor, RestTemplate restTemplate, Logger logger) {
        super(urlProvider.getServiceRootUrl(), executor, restTemplate, logger);
    }

    @Override
    public void getInstalledApplications(BaseRequestModel baseRequestModel, final ServiceCallback<List<ApplicationModel>, String> serviceCallback) {
        // Both reads send the same BaseRequestModel body and differ only in endpoint and callback
        // adapter.
        process(getServiceUrl(INSTALLED_APPLICATIONS_URL_PART), baseRequestModel, RestServiceCallbacks.forInstalledApplications(serviceCallback));
    }

    @Override
    public void getDevicePolicies(BaseRequestModel baseRequestModel, final ServiceCallback<List<PolicyModel>, String> serviceCallback) {
        process(getServiceUrl(DEVICE_POLICIES_URL_PART), baseRequestModel, RestServiceCallbacks.forDevicePolicies(serviceCallback));
    }

    @Override
    public void applyPolicy(ApplyPolicyRequestModel applyPolicyRequestModel, final ServiceCallback<Void, String> serviceCallback) {
        // A refused apply arrives as onError with the reply's content or Message text, following
        // the base rules.
        process(getServiceUrl(APPLY_POLICY_URL_PART), applyPolicyRequestModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void deletePolicy(DeletePolicyModel deletePolicyModel, final ServiceCallback<Void, String> serviceCallback) {
        // A null deletePolicyModel becomes the text null in Gson, which JSONObject rejects, so the
        // caller gets onFatal.
        process(getServiceUrl(DELETE_POLICY_URL_PART), deletePolicyModel, RestServiceCallbacks.noResult(serviceCallback));
    }

}
