/*
 * Login request body with user name, device serial number and device model, serialized as
 * UserName, DeviceSerialNumber and Title. Subclasses extend toJson by adding keys to the object it
 * returns.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel implements ServiceModel {

    private final String username;
    private final String deviceSerialNumber;
    private final String deviceModel;

    public LoginModel(String username, String deviceSerialNumber, String deviceModel) {
        this.username = username;
        this.deviceSerialNumber = deviceSerialNumber;
        this.deviceModel = deviceModel;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("UserName", username);
        json.put("DeviceSerialNumber", deviceSerialNumber);
        // The device model is sent under the key Title.
        json.put("Title", deviceModel);
        return json;
    }

    @Override
    public String toString() {
        return "LoginModel(username=" + this.username + ", deviceSerialNumber=" + this.deviceSerialNumber + ", deviceModel=" + this.deviceModel + ")";
    }
}
