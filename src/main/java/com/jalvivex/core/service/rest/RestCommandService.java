/*
 * Wraps four command endpoints under CommandService.svc, each a single asynchronous post through
 * the base class's process. Fetching commands and querying command status pass the raw reply
 * JSONObject to the caller. Reporting a status and sending a command use the adapter from
 * RestServiceCallbacks.noResult. Success, error and fatal outcomes follow the base class's
 * response rules, and no argument is checked here.
 */
package com.jalvivex.core.service.rest;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.TargetDeviceTokenModel;
import com.jalvivex.core.model.command.send.ServerCommandModel;
import com.jalvivex.core.model.command.send.ServerCommandStatusModel;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.service.CommandService;
import com.jalvivex.core.service.ServiceCallback;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.web.client.RestTemplate;

public class RestCommandService extends BaseRestService implements CommandService {

    private static final String GET_COMMANDS_URL_PART = "CommandService.svc/GetCommands";
    private static final String REPORT_COMMAND_STATUS_URL_PART = "CommandService.svc/ReportCommandStatus";
    private static final String SEND_COMMAND_URL_PART = "CommandService.svc/SendCommand";
    private static final String GET_COMMAND_RESPONSE_URL_PART = "CommandService.svc/QueryCommandStatus";

    public RestCommandService(UrlProvider urlProvider, Executor executor, RestTemplate restTemplate, Logger logger) {
        super(urlProvider.getServiceRootUrl(), executor, restTemplate, logger);
    }

    @Override
    public void getCommands(DeviceTokenModel deviceTokenModel, final ServiceCallback<JSONObject, String> serviceCallback) {

        // The reply is handed over unparsed, so callers read its fields themselves.
        process(getServiceUrl(GET_COMMANDS_URL_PART), deviceTokenModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                serviceCallback.onSuccess(data);
            }

            @Override
            public void onError(JSONObject data, String errorMessage) {
                // The reply body is dropped here; the caller receives only the message taken from
                // content or Message.
                serviceCallback.onError(errorMessage);
            }

            @Override
            public void onFatal(Throwable e) {
                serviceCallback.onFatal(e);
            }
        });
    }

    @Override
    public void reportCommandStatus(final ServerCommandStatusModel serverCommandStatusModel, final ServiceCallback<Void, String> serviceCallback) {
        // The callback's Void result type means the caller learns only whether the report was
        // accepted.
        process(getServiceUrl(REPORT_COMMAND_STATUS_URL_PART), serverCommandStatusModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void sendCommand(final ServerCommandModel serverCommandModel, final ServiceCallback<Void, String> serviceCallback) {
        // Same shape as reportCommandStatus, posting the command model to SendCommand.
        process(getServiceUrl(SEND_COMMAND_URL_PART), serverCommandModel, RestServiceCallbacks.noResult(serviceCallback));
    }

    @Override
    public void getCommandsResponse(final TargetDeviceTokenModel tokenModel, final ServiceCallback<JSONObject, String> serviceCallback) {
        // Posts to QueryCommandStatus and, like getCommands, forwards the reply unparsed.
        process(getServiceUrl(GET_COMMAND_RESPONSE_URL_PART), tokenModel, new RestServiceCallback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                serviceCallback.onSuccess(data);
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

}
