/*
 * Extends the registration data with a LicenseId field, which Gson serializes alongside the
 * inherited fields.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationWithLicenseModel extends RegistrationModel {

    @SerializedName("LicenseId")
    private final String licenseId;

    public RegistrationWithLicenseModel(String username, String deviceSerialNumber, String email, String fullName, String password,
                                        String title, String licenseId) {
        // Fixes AppType at 2 and Age at 0; callers of this constructor cannot choose them.
        super(username, deviceSerialNumber, email, fullName, password, title, 2, 0);
        this.licenseId = licenseId;
    }

    @Override
    public String toString() {
        // Returns only the class name, so no field values appear in this output.
        return "RegistrationWithLicenseModel";
    }
}
