/*
 * Posts device events and notification registration data to the DeviceService endpoints. Each call
 * returns at once and reports through ResponseCallbacks.voidCallback on the executor thread.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import java.util.concurrent.Executor;

import org.springframework.web.client.RestTemplate;

import logging.Logger2;

import org.springframework.util.Assert;

import model.C2DmModel;
import com.jalvivex.core.model.EventsModel;

import reliable.command.CommandCallback;
import reliable.command.ServerEventListener;

/**
 * Reports device events to the server and updates the device's C2DM information on the server.
 */
public class DeviceRestService extends BaseRestService implements ServerEventListener {

    public DeviceRestService(ServerAddressResolver resolver, Executor executor, RestTemplate restClient, Logger2 logger) {
        super(resolver.getServicesUrl(), executor, restClient, logger);
    }

    @Override
    public void onEventReceived(EventsModel model, CommandCallback commandCallback) {
        executeAsync(
                buildUrl("DeviceService.svc/ReportEvents"),
                model,
                ResponseCallbacks.voidCallback(commandCallback));
    }

    @Override
    public void onNotificationReceived(C2DmModel model, CommandCallback commandCallback) {
        // Spring's Assert throws IllegalArgumentException on the caller's thread, so a null model
        // or callback fails before any request is queued. onEventReceived has no such checks.
        Assert.notNull(model, "c2DmModel parameter can't be null.");
        Assert.notNull(commandCallback, "callback parameter can't be null.");
        executeAsync(
                buildUrl("DeviceService.svc/UpdateC2DMInfo"),
                model,
                ResponseCallbacks.voidCallback(commandCallback));
    }
}
