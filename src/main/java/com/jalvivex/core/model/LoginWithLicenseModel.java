/*
 * Login request that signs a device in with a license id, serialized as LicenseId,
 * DeviceSerialNumber and Title.
 */
package com.jalvivex.core.model;

import lombok.Getter;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWithLicenseModel implements ServiceModel {

    /**
     * Lombok generates getDeviceTitle and getLicenseId; deviceSerialNumber has a hand-written
     * getter further down.
     */
    @Getter
    private final String deviceTitle;
    @Getter
    private final String licenseId;
    private final String deviceSerialNumber;

    /**
     * Parameters come in the order license id, serial number, title, which differs from the field
     * order.
     */
    public LoginWithLicenseModel(String licenseId, String deviceSerialNumber, String deviceTitle) {
        this.licenseId = licenseId;
        this.deviceSerialNumber = deviceSerialNumber;
        this.deviceTitle = deviceTitle;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("LicenseId", licenseId);
        json.put("DeviceSerialNumber", deviceSerialNumber);
        json.put("Title", deviceTitle);
        return json;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("LoginWithLicenseModel")
                .append("{username='")
                .append(licenseId)
                .append("', title='")
                .append(deviceTitle)
                .append("', deviceSerialNumber='")
                .append(deviceSerialNumber)
                .append("'}")
                .toString();
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }
}
