/*
 * Builds the JSON body for a pending-device request from two device tokens, a title, a status and
 * an admin password.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

/**
 * Represents Pending device request model.
 */
public class PendingDeviceModel implements ServiceModel {
    private final String deviceToken;
    private final String targetDeviceToken;
    private final String title;
    private final int status;
    private String adminPwd;

    public PendingDeviceModel(String deviceToken, String targetDeviceToken, String title, int status) {
        // AdminPwd defaults to an empty string, so the four-argument form still sends that key.
        // The asserts then throw IllegalArgumentException for a null token or title.
        adminPwd = "";
        Assert.notNull(deviceToken, "deviceToken parameter can't be null.");
        Assert.notNull(targetDeviceToken, "targetDeviceToken parameter can't be null.");
        Assert.notNull(title, "title parameter can't be null.");
        this.deviceToken = deviceToken;
        this.targetDeviceToken = targetDeviceToken;
        this.title = title;
        this.status = status;
    }

    public PendingDeviceModel(String deviceToken, String targetDeviceToken, String title, int status, String adminPwd) {
        this(deviceToken, targetDeviceToken, title, status);
        // Overwrites the default only after validation. A null here makes put remove AdminPwd, so
        // that key is left out of the JSON.
        this.adminPwd = adminPwd;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("DeviceToken", deviceToken);
        json.put("TargetDeviceToken", targetDeviceToken);
        json.put("Title", title);
        json.put("Status", status);
        json.put("AdminPwd", adminPwd);
        return json;
    }
}
