/*
 * Carries a support request (user, device identifiers, contact email, message text and a log) and
 * serializes it to a JSON object with fixed key names. The toString override is a shorter,
 * human-readable form that leaves out the device id and the log.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportModel implements ServiceModel {
    private final String username;
    private final String deviceSerialNumber;
    private final String deviceId;
    private final String email;
    private final String text;
    private final String log;

    public SupportModel(String username, String deviceSerialNumber, String deviceId, String email, String text, String log) {
        this.username = username;
        this.deviceSerialNumber = deviceSerialNumber;
        this.deviceId = deviceId;
        this.email = email;
        this.text = text;
        this.log = log;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        // With org.json, putting a null value removes the key, so any field passed as null is
        // simply absent from the output rather than written as JSON null.
        json.put("UserName", username);
        json.put("DeviceSerialNumber", deviceSerialNumber);
        json.put("DeviceId", deviceId);
        json.put("Email", email);
        json.put("Text", text);
        json.put("Log", log);

        return json;
    }

    @Override
    public String toString() {
        return "SupportModel{" +
                "username='" + username + '\'' +
                ", email='" + email + '\'' +
                ", text='" + text + '\'' +
                ", deviceSerialNumber='" + deviceSerialNumber + '\'' +
                '}';
    }
}
