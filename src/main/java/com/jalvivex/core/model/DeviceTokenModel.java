/*
 * Builds a JSON object holding only "DeviceToken"; EventsModel extends it and adds its own fields
 * to the object that toJson returns.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTokenModel implements ServiceModel {
	private final String deviceToken;

    public DeviceTokenModel(String deviceToken) {
        this.deviceToken = deviceToken;   
    }

	@Override
	public JSONObject toJson() throws JSONException {
		final JSONObject json = new JSONObject();

        // A null token leaves the object empty, since org.json drops null values.
        json.put("DeviceToken", deviceToken);
		
		return json;
	}

    @Override
	public String toString() {
        return "DeviceTokenModel{" +
                "deviceToken='" + deviceToken + '\'' +
                '}';
    }


}
