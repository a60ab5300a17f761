/*
 * Builds the JSON request that sends one policy, given by type and content, from one device token
 * to a target device token along with an admin password. Values are fixed at construction, and
 * toJson writes all five under the key constants.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class DevicePolicyModel implements ServiceModel {
	private static final String DEVICE_TOKEN = "DeviceToken";
	private static final String TARGET_DEVICE_TOKEN = "TargetDeviceToken";
	private static final String ADMIN_PWD = "AdminPwd";
	private static final String POLICY_TYPE = "PolicyType";
	private static final String POLICY_CONTENT = "PolicyContent";
	
	private final String deviceToken;
	private final String targetDeviceToken;
	private final String adminPwd;
	private final int policyType;
	private final String policyContent;
	
	public DevicePolicyModel(String deviceToken, String targetDeviceToken,
			String adminPwd, int policyType, String policyContent) {
		// Only the two tokens are required; adminPwd and policyContent may be null.
		Assert.notNull(deviceToken, "deviceToken parameter can't be null.");
		Assert.notNull(targetDeviceToken, "targetDeviceToken parameter can't be null.");
		this.adminPwd = adminPwd;
		this.policyType = policyType;
		this.policyContent = policyContent;
		this.deviceToken = deviceToken;
		this.targetDeviceToken = targetDeviceToken;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put(DEVICE_TOKEN, deviceToken);
		json.put(TARGET_DEVICE_TOKEN, targetDeviceToken);
		// Per org.json put, a null adminPwd or policyContent removes its key from the object
		// rather than storing null.
		json.put(ADMIN_PWD, adminPwd);
		json.put(POLICY_TYPE, policyType);
		json.put(POLICY_CONTENT, policyContent);
		
		return json;
	}

}
