/*
 * Request body carrying a text message from one device, serialized as DeviceToken and Text.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class GroupMessageModel implements ServiceModel {

    private final String deviceToken;
    private final String text;

    public GroupMessageModel(String deviceToken, String text) {
        // Both values are checked up front with Spring's Assert, which throws
        // IllegalArgumentException, so toJson never writes a null.
        Assert.notNull(deviceToken, "deviceToken parameter can't be null.");
        Assert.notNull(text, "text parameter can't be null.");

        this.deviceToken = deviceToken;
        this.text = text;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("DeviceToken", deviceToken);
        json.put("Text", text);
        return json;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("GroupMessageModel")
                .append("{deviceToken='")
                .append(deviceToken)
                .append("', text='")
                .append(text)
                .append("'}")
                .toString();
    }
}
