/*
 * Collects fixed device facts, such as maker, model, platform version, identifiers and phone
 * details, and writes each one under its own key in a flat JSON object. Each key constant sits
 * just above the field it names. Lombok's equality covers all eleven fields, while toString shows
 * only four of them.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class StaticInfoModel implements ServiceModel {

    private static final String DEVICE_TOKEN = "DeviceToken";

    private final String deviceToken;

    private static final String MANUFACTURER = "Manufacturer";

    private final String manufacturer;

    private static final String MODEL = "Model";

    private final String model;

    private static final String PLATFORM_VERSION = "PlatformVersion";

    /**
     * This is an int, so it always appears in the JSON output, even when it is 0.
     */
    private final int platformVersion;

    private static final String PLATFORM_RELEASE = "PlatformRelease";

    private final String platformRelease;

    private static final String DEVICE_SERIAL_NUMBER = "DeviceSerialNumber";

    private final String deviceSerialNumber;

    private static final String WIFI_MAC = "WifiMac";

    private final String wifiMac;

    private static final String UNIQUE_ID = "UniqueId";

    private final String uniqueId;

    private static final String IS_PHONE = "IsPhone";

    /**
     * This is a boolean, so IsPhone is always written, although phoneNumber and carrier may still
     * be null.
     */
    private final boolean isPhone;

    private static final String PHONE_NUMBER = "PhoneNumber";

    private final String phoneNumber;

    private static final String CARRIER = "Carrier";

    private final String carrier;

    /**
     * Arguments are taken by position in field order, so swapping two String arguments compiles
     * but puts the values under the wrong keys.
     */
    public StaticInfoModel(String deviceToken, String manufacturer, String model, int platformVersion, String platformRelease, String deviceSerialNumber, String wifiMac, String uniqueId, boolean isPhone, String phoneNumber, String carrier) {
        this.deviceToken = deviceToken;
        this.manufacturer = manufacturer;
        this.model = model;
        this.platformVersion = platformVersion;
        this.platformRelease = platformRelease;
        this.deviceSerialNumber = deviceSerialNumber;
        this.wifiMac = wifiMac;
        this.uniqueId = uniqueId;
        this.isPhone = isPhone;
        this.phoneNumber = phoneNumber;
        this.carrier = carrier;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // org.json's put removes the key for a null value, so any null String field is missing
        // from the output rather than written as null.
        json.put(DEVICE_TOKEN, deviceToken);
        json.put(MANUFACTURER, manufacturer);
        json.put(MODEL, model);
        json.put(PLATFORM_VERSION, platformVersion);
        json.put(PLATFORM_RELEASE, platformRelease);
        json.put(DEVICE_SERIAL_NUMBER, deviceSerialNumber);
        json.put(WIFI_MAC, wifiMac);
        json.put(UNIQUE_ID, uniqueId);
        json.put(IS_PHONE, isPhone);
        json.put(PHONE_NUMBER, phoneNumber);
        json.put(CARRIER, carrier);

        return json;
    }

    @Override
    public String toString() {
        return "UpdateStatusModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", phoneNumber='" + phoneNumber + '\'';
    }
}
