/*
 * Login reply: the device token and status handled by DeviceStateModel, plus the group name.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseModel extends DeviceStateModel {

    private static final String GROUP_NAME = "GroupName";

    private final String groupName;

    public LoginResponseModel(String deviceToken, DeviceStatusModel deviceStatus, String groupName) {
        super(deviceToken, deviceStatus);
        this.groupName = groupName;
    }

    public static LoginResponseModel fromJson(JSONObject json) throws JSONException {

        String deviceToken = json.getString("DeviceToken");
        String groupName = json.getString(GROUP_NAME);
        DeviceStatusModel deviceStatus = DeviceStatusModel.fromJson(json);

        return new LoginResponseModel(deviceToken, deviceStatus, groupName);
    }

    public String getGroupName() {
        return groupName;
    }
}
