/*
 * Send request body naming a target device token and a C2DMMessage; only the message's id reaches
 * the JSON, under MessageType.
 */
package com.jalvivex.core.model;

import com.jalvivex.core.gcm.C2DMMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class C2DmSendModel implements ServiceModel {
    private final String deviceToken;
    private final C2DMMessage message;

    /**
     * Spring Assert rejects a null token or message with IllegalArgumentException, so toJson and
     * toString can call message.getId without a null check.
     */
    public C2DmSendModel(String deviceToken, C2DMMessage message) {
        Assert.notNull(deviceToken, "deviceToken parameter can't be null.");
        Assert.notNull(message, "c2DmKey parameter can't be null.");

        this.deviceToken = deviceToken;
        this.message = message;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("DeviceToken", deviceToken);
        json.put("MessageType", message.getId());

        return json;
    }

    /**
     * Uses the same keys as toJson for its labels.
     */
    @Override
    public String toString() {
        return "C2DmSendModel{" +
                "DeviceToken='" + deviceToken + '\'' +
                ", MessageType='" + message.getId() + '\'' +
                '}';
    }
}
