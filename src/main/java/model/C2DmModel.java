/*
 * Holds a device token and a C2DM key, and writes both into a JSON object under "DeviceToken" and
 * "C2DMKey".
 */
package model;

import com.jalvivex.core.model.ServiceModel;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class C2DmModel implements ServiceModel {
    private final String deviceToken;
    private final String c2DmKey;

    public C2DmModel(String deviceToken, String c2DmKey) {
        // Spring's Assert.notNull throws IllegalArgumentException with this message, so a
        // constructed model never holds a null field.
        Assert.notNull(deviceToken, "deviceToken parameter can't be null.");
        Assert.notNull(c2DmKey, "c2DmKey parameter can't be null.");
        this.deviceToken = deviceToken;
        this.c2DmKey = c2DmKey;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("DeviceToken", deviceToken);
        object.put("C2DMKey", c2DmKey);
        return object;
    }

    public String toString() {
        // Both values are printed in full.
        return "C2DmModel{deviceToken='" + this.deviceToken + "', c2DmKey='" + this.c2DmKey + "'}";
    }
}
