/*
 * Builds the enrollment request JSON from a group name, an enrollment key, a device serial number
 * and a title, and adds a fixed DeviceOs of 0.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrollModel implements ServiceModel {

	private final String groupName;
	private final String title;
	private final String deviceSerialNumber;
	private final String enrollmentKey;

	/**
	 * Parameter order differs from field order: the key comes second and the title last, so
	 * callers must follow this signature.
	 */
	public EnrollModel(String groupName, String enrollmentKey,
			String deviceSerialNumber, String title) {
		super();
		this.groupName = groupName;
		this.deviceSerialNumber = deviceSerialNumber;
		this.title = title;
		this.enrollmentKey = enrollmentKey;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put("GroupName", groupName);
		json.put("EnrollmentKey", enrollmentKey);
		json.put("DeviceSerialNumber", deviceSerialNumber);
		json.put("Title", title);
		json.put("DeviceOs", 0);
		
		return json;
	}

    /**
     * The enrollment key is left out of this text.
     */
    @Override
	public String toString() {
        final StringBuilder sb = new StringBuilder("EnrollModel");
        sb.append("{groupName='").append(groupName).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", deviceSerialNumber='").append(deviceSerialNumber).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
