/*
 * Request body that names the calling device, an API token, a target device, a page window and a
 * type. toJson writes all six values under capitalized keys.
 */
package model;

import com.jalvivex.core.model.ServiceModel;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRequest implements ServiceModel {
    private final String deviceToken;
    private final String apiToken;
    private final String targetDeviceToken;
    private final long page;
    private final long pageSize;
    private final int type;

    /**
     * No argument is checked. org.json's put removes the key when the value is null, so a null
     * token is missing from the JSON rather than sent as null.
     */
    public DeviceRequest(String deviceToken, String apiToken, String targetDeviceToken, long page, long pageSize, int type) {
        this.deviceToken = deviceToken;
        this.apiToken = apiToken;
        this.targetDeviceToken = targetDeviceToken;
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("DeviceToken", deviceToken);
        object.put("ApiToken", apiToken);
        object.put("TargetDeviceToken", targetDeviceToken);
        // page and pageSize go out as long values and type as an int, exactly as passed; nothing
        // here checks their range.
        object.put("Page", page);
        object.put("PageSize", pageSize);
        object.put("Type", type);
        return object;
    }
}
