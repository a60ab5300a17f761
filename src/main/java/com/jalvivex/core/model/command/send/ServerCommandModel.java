/*
 * Extends the short command form with a target device token, an integer command type and a
 * payload.
 */
package com.jalvivex.core.model.command.send;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerCommandModel extends ShortServerCommandModel {
    private final String targetDeviceToken;
    private final String payload;
    private final int commandType;

    public String getTargetDeviceToken() {
        return targetDeviceToken;
    }

    public String getPayload() {
        return payload;
    }

    public int getCommandType() {
        return commandType;
    }

    public ServerCommandModel(String deviceToken, long commandToken, String targetDeviceToken, int commandType, String payload) {
        super(deviceToken, commandToken);

        this.targetDeviceToken = targetDeviceToken;
        this.payload = payload;
        this.commandType = commandType;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Starts from the parent JSON, which already carries "Token" and whatever DeviceTokenModel
        // writes. It then adds the target, type and payload keys.
        JSONObject json = super.toJson();

        json.put("TargetDeviceToken", targetDeviceToken);
        // The command type is written as a plain integer under "Type".
        json.put("Type", commandType);
        json.put("Payload", payload);

        return json;
    }
}
