/*
 * Adds a numeric command token to the JSON produced by DeviceTokenModel, giving the base that
 * ServerCommandModel builds on.
 */
package com.jalvivex.core.model.command.send;

import com.jalvivex.core.model.DeviceTokenModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortServerCommandModel extends DeviceTokenModel {
    private final long commandToken;

    public long getCommandToken() {
        return commandToken;
    }

    public ShortServerCommandModel(String deviceToken, long commandToken) {
        super(deviceToken);

        this.commandToken = commandToken;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();

        // The long token is written as a JSON number under "Token", alongside the parent's fields.
        json.put("Token", commandToken);

        return json;
    }
}
