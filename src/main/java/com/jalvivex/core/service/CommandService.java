/*
 * Sends commands and command status reports, and fetches commands and command responses by device
 * token. Both fetch calls return a raw JSONObject through the callback instead of a typed model.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.TargetDeviceTokenModel;
import com.jalvivex.core.model.command.send.ServerCommandModel;
import com.jalvivex.core.model.command.send.ServerCommandStatusModel;

import org.json.JSONObject;

public interface CommandService {
    /**
     * Takes a target device's token, whereas getCommands takes the calling device's token model.
     */
    void getCommandsResponse(TargetDeviceTokenModel request, ServiceCallback<JSONObject, String> callback);

    void sendCommand(ServerCommandModel request, ServiceCallback<Void, String> callback);

    void getCommands(DeviceTokenModel request, ServiceCallback<JSONObject, String> callback);

    void reportCommandStatus(ServerCommandStatusModel request, ServiceCallback<Void, String> callback);
}
