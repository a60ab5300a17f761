/*
 * Sends device policy traffic to the DeviceManagementService endpoints: applying a payload and
 * fetching the device's policies. Both calls go asynchronously through the base class and return
 * at once.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import java.util.concurrent.Executor;

import org.springframework.web.client.RestTemplate;

import logging.Logger2;

import model.DeviceRequest;
import model.PayloadModel;

import reliable.command.CommandCallback;
import reliable.command.DeviceCommandListener;

public class DeviceManagementRestService extends BaseRestService implements DeviceCommandListener {

    public DeviceManagementRestService(ServerAddressResolver resolver, Executor executor, RestTemplate restClient, Logger2 logger) {
        super(resolver.getServicesUrl(), executor, restClient, logger);
    }

    @Override
    public void onDeviceEvent(PayloadModel model, CommandCallback callback) {
        executeAsync(
                buildUrl("DeviceManagementService.svc/ApplyPolicy"),
                model,
                ResponseCallbacks.voidCallback(callback));
    }

    /**
     * The reply goes through ResponseCallbacks.listCallback instead of the void adapter that
     * onDeviceEvent uses.
     */
    @Override
    public void onDeviceStatus(DeviceRequest deviceRequest, CommandCallback callback) {
        executeAsync(
                buildUrl("DeviceManagementService.svc/GetDevicePolicies"),
                deviceRequest,
                ResponseCallbacks.listCallback(callback));
    }
}
