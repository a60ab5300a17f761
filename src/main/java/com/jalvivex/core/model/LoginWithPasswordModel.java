/*
 * Login request using e-mail and password, sent with the device serial number and the device
 * model, which goes under the key Title.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWithPasswordModel implements ServiceModel {

    private final String email;
    private final String password;
    private final String deviceSerialNumber;
    private final String deviceModel;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public LoginWithPasswordModel(String email, String password, String deviceSerialNumber, String deviceModel) {
        this.email = email;
        this.password = password;
        this.deviceSerialNumber = deviceSerialNumber;
        this.deviceModel = deviceModel;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Email", email);
        json.put("Password", password);
        json.put("DeviceSerialNumber", deviceSerialNumber);
        json.put("Title", deviceModel);
        return json;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("LoginModel")
                .append("{email='")
                .append(email)
                .append("', title='")
                .append(deviceModel)
                .append("', deviceSerialNumber='")
                .append(deviceSerialNumber)
                .append("'}")
                .toString();
    }
}
