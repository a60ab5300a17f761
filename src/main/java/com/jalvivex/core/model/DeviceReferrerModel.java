/*
 * Gson payload that adds email addresses, a referrer name and a message to the device and API
 * tokens handed to SecureDeviceTokenModel.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class DeviceReferrerModel extends SecureDeviceTokenModel {
    private static final String EMAILS = "Emails";
    private static final String REFERRER_NAME = "ReferrerName";
    private static final String MESSAGE = "Message";

    @SerializedName(EMAILS)
    private final String[] emails;
    @SerializedName(REFERRER_NAME)
    private final String referrerName;
    @SerializedName(MESSAGE)
    private final String message;

    public DeviceReferrerModel(String deviceToken, String apiToken, String[] emails, String referrerName, String message) {
        super(deviceToken, apiToken);
        // The array reference is kept as passed, so later edits by the caller change what gets
        // serialized.
        this.emails = emails;
        this.referrerName = referrerName;
        this.message = message;
    }

}
