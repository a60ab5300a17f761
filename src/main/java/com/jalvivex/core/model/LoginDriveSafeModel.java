/*
 * Login request that adds a password to LoginModel's fields.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDriveSafeModel extends LoginModel {

    private final String password;

    public LoginDriveSafeModel(String username, String password, String deviceSerialNumber, String deviceModel) {
        super(username, deviceSerialNumber, deviceModel);

        this.password = password;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("Password", password);
        return json;
    }
}
