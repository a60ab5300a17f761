/*
 * Device-token request extended with a license id.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LicenseModel extends DeviceTokenModel {
    private final String licenseId;

    public LicenseModel(String deviceToken, String licenseId) {
        super(deviceToken);

        this.licenseId = licenseId;
    }

    /**
     * Starts from the base class's JSON so its fields stay, then adds LicenseId to that same
     * object.
     */
    @Override public JSONObject toJson() throws JSONException {
        JSONObject object = super.toJson();
        object.put("LicenseId", licenseId);
        return object;
    }
}
