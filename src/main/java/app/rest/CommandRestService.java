/*
 * Exposes four command endpoints under the services URL, each posting its model asynchronously
 * through the base class. Each method returns at once, and results arrive on the executor thread
 * through the given CommandCallback.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import java.util.concurrent.Executor;

import org.json.JSONObject;

import org.springframework.web.client.RestTemplate;

import logging.Logger2;

import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.TargetDeviceTokenModel;

import reliable.command.CommandCallback;
import reliable.command.ReliableCommandApi;

import com.jalvivex.core.model.command.send.ServerCommandModel;
import com.jalvivex.core.model.command.send.ServerCommandStatusModel;

public class CommandRestService extends BaseRestService implements ReliableCommandApi {

    public CommandRestService(ServerAddressResolver resolver, Executor executor, RestTemplate restClient, Logger2 logger) {
        super(resolver.getServicesUrl(), executor, restClient, logger);
    }

    /**
     * Passes the raw reply JSON to onSuccess. On a server-reported failure only the error text is
     * forwarded, and the JSON is dropped.
     */
    @Override
    public void getCommands(DeviceTokenModel model, CommandCallback callback) {
        executeAsync(
                buildUrl("CommandService.svc/GetCommands"),
                model,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject responseJson) {
                        callback.onSuccess(responseJson);
                    }

                    @Override
                    public void onFailure(JSONObject responseJson, String result) {
                        callback.onFailure(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Reply handling is delegated to ResponseCallbacks.voidCallback, the same adapter sendCommand
     * and the device services use.
     */
    @Override
    public void reportCommandStatus(ServerCommandStatusModel model, CommandCallback commandCallback) {
        executeAsync(
                buildUrl("CommandService.svc/ReportCommandStatus"),
                model,
                ResponseCallbacks.voidCallback(commandCallback));
    }

    /**
     * Same adapter as reportCommandStatus; only the endpoint differs.
     */
    @Override
    public void sendCommand(ServerCommandModel model, CommandCallback commandCallback) {
        executeAsync(
                buildUrl("CommandService.svc/SendCommand"),
                model,
                ResponseCallbacks.voidCallback(commandCallback));
    }

    /**
     * Posts to QueryCommandStatus rather than GetCommands, but adapts the reply exactly as
     * getCommands does: raw JSON on success, message only on failure.
     */
    @Override
    public void getCommandsResponse(TargetDeviceTokenModel model, CommandCallback callback) {
        executeAsync(
                buildUrl("CommandService.svc/QueryCommandStatus"),
                model,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject responseJson) {
                        callback.onSuccess(responseJson);
                    }

                    @Override
                    public void onFailure(JSONObject responseJson, String result) {
                        callback.onFailure(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }
}
