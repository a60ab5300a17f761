/*
 * Describes a map rectangle by its left-top and right-bottom corners, tied to one device token,
 * and writes it as a flat JSON object. toString lists every field.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionModel implements ServiceModel {
    private static final String DEVICE_TOKEN = "DeviceToken";
    private static final String LEFT_TOP_LATITUDE = "LeftTopLatitude";
    private static final String LEFT_TOP_LONGITUDE = "LeftTopLongitude";
    private static final String RIGHT_BOTTOM_LATITUDE = "RightBottomLatitude";
    private static final String RIGHT_BOTTOM_LONGITUDE = "RightBottomLongitude";

    private final String deviceToken;
    private final double leftTopLatitude;
    private final double leftTopLongitude;
    private final double rightBottomLatitude;
    private final double rightBottomLongitude;

    /**
     * Values are stored as given: there is no range check on latitude or longitude and no check
     * that the corners are in order.
     */
    public RegionModel(String deviceToken, double leftTopLatitude, double leftTopLongitude, double rightBottomLatitude, double rightBottomLongitude) {
        this.deviceToken = deviceToken;
        this.leftTopLatitude = leftTopLatitude;
        this.leftTopLongitude = leftTopLongitude;
        this.rightBottomLatitude = rightBottomLatitude;
        this.rightBottomLongitude = rightBottomLongitude;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        // A null deviceToken is dropped from the output, since org.json's put removes a key that
        // is given null.
        json.put(DEVICE_TOKEN, deviceToken);
        // put with a double throws JSONException for NaN or infinite values, so one bad coordinate
        // fails the whole toJson call, here or in the next three lines.
        json.put(LEFT_TOP_LATITUDE, leftTopLatitude);
        json.put(LEFT_TOP_LONGITUDE, leftTopLongitude);
        json.put(RIGHT_BOTTOM_LATITUDE, rightBottomLatitude);
        json.put(RIGHT_BOTTOM_LONGITUDE, rightBottomLongitude);

        return json;
    }

    @Override
    public String toString() {
        return "RegionModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", leftTopLatitude=" + leftTopLatitude +
                ", leftTopLongitude=" + leftTopLongitude +
                ", rightBottomLatitude=" + rightBottomLatitude +
                ", rightBottomLongitude=" + rightBottomLongitude +
                '}';
    }
}
