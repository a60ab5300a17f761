/*
 * Builds the JSON body of a license request that pairs a device token with a license type. The
 * public constructor always picks KPE, so Type is written as "KPE".
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents OEM license request.
 */
public class OemLicenseModel implements ServiceModel {
    private final String deviceToken;
    private final LicenseType type;

    /**
     * Create OEM-specific license request
     */
    public OemLicenseModel(String deviceToken) {
        this(deviceToken, LicenseType.KPE);
    }

    private OemLicenseModel(String deviceToken, LicenseType type) {
        this.deviceToken = deviceToken;
        this.type = type;
    }

    public enum LicenseType {
        ELM, KPE;

        /**
         * Returns the constant's own name, so the JSON value follows the enum spelling, and
         * renaming a constant changes what toJson sends.
         */
        private String paramName() {
            return name();
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("DeviceToken", deviceToken);
        json.put("Type", type.paramName());
        return json;
    }

    @Override
    public String toString() {
        return "OemLicenseModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", type=" + type +
                '}';
    }
}
