/*
 * Pairs a device token with a DeviceStatusModel and moves that pair between a server JSON reply,
 * SharedPreferences and memory. Both loaders read the token under "DeviceToken" and pass the same
 * object or store to DeviceStatusModel for the rest. Lombok's equals compares token and status.
 */
package com.jalvivex.core.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import lombok.EqualsAndHashCode;

import org.json.JSONException;
import org.json.JSONObject;

@EqualsAndHashCode
public class DeviceStateModel {
	protected static final String DEVICE_TOKEN = "DeviceToken";

    /**
     * Both sentinels have an empty token, so isUnknown is true for each; they differ only in
     * status id, -1 for UNKNOWN and 0 for PENDING.
     */
    public static final DeviceStateModel UNKNOWN = new DeviceStateModel("", new DeviceStatusModel());
    public static final DeviceStateModel PENDING = new DeviceStateModel("", new DeviceStatusModel(0));

    private final String deviceToken;
	private final DeviceStatusModel status;

	public DeviceStateModel(String deviceToken, DeviceStatusModel status) {
		super();
		this.deviceToken = deviceToken;
		this.status = status;
	}

	public static DeviceStateModel fromJson(JSONObject json) throws JSONException {
		String deviceToken = json.getString(DEVICE_TOKEN);
		DeviceStatusModel status = DeviceStatusModel.fromJson(json);
		
		return new DeviceStateModel(deviceToken, status);
	}
	
	public static DeviceStateModel fromSharedPrefernces(SharedPreferences store) throws JSONException {
		// A missing token comes back as "", which makes the loaded model report isUnknown.
		String deviceToken = store.getString(DEVICE_TOKEN, "");
		DeviceStatusModel status = DeviceStatusModel.fromSharedPrefernces(store);
		
		return new DeviceStateModel(deviceToken, status);
	}
	
	public String getDeviceToken() {
		return deviceToken;
	}

	public boolean hasDeviceToken() {
		return !TextUtils.isEmpty(deviceToken);
	}

	public DeviceStatusModel getStatus() {
		return status;
	}

	public boolean isUnknown() {
		return !hasDeviceToken();
	}
	
	public void toSharedPreferences(SharedPreferences prefs) throws JSONException {
		// The token and the status are saved by two separate commit calls, the token first.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(DEVICE_TOKEN, deviceToken);
		editor.commit();
		status.toSharedPreferences(prefs);
	}
	
    @Override
	public String toString() {
        return "DeviceStateModel{"  +
                "deviceToken='" + deviceToken + '\'' +
                ", status=" + status +
                '}';
    }
}
