/*
 * Request body carrying caller device and API tokens, a target device token, paging values and a
 * type code, flattened into one JSONObject by toJson.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequestModel implements ServiceModel {
    private static final String KEY_DEVICE_TOKEN = "DeviceToken";
    private static final String KEY_API_TOKEN = "ApiToken";
    private static final String KEY_TARGET_DEVICE_TOKEN = "TargetDeviceToken";
    private static final String KEY_PAGE_NUMBER = "Page";
    private static final String KEY_PAGE_SIZE = "PageSize";
    private static final String KEY_TYPE = "Type";

    private final String deviceToken;
    private final String apiToken;
    private final String targetDeviceToken;
    /**
     * Page number and size are passed through unchecked; no range is enforced here.
     */
    private final long pageNumber;
    private final long pageSize;
    private final int type;

    public BaseRequestModel(String deviceToken,
                            String apiToken,
                            String targetDeviceToken,
                            long pageNumber,
                            long pageSize,
                            int type) {
        this.deviceToken = deviceToken;
        this.apiToken = apiToken;
        this.targetDeviceToken = targetDeviceToken;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.type = type;
    }

    /**
     * Keys are DeviceToken, ApiToken, TargetDeviceToken, Page, PageSize and Type, with page values
     * as JSON numbers; a null token makes put drop that key instead of storing null, so a request
     * without a target device has no TargetDeviceToken key at all.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put(
                KEY_DEVICE_TOKEN,
                deviceToken);
        json.put(
                KEY_API_TOKEN,
                apiToken);
        json.put(
                KEY_TARGET_DEVICE_TOKEN,
                targetDeviceToken);
        json.put(KEY_PAGE_NUMBER, pageNumber);
        json.put(KEY_PAGE_SIZE, pageSize);
        json.put(KEY_TYPE, type);

        return json;
    }
}
