/*
 * Builds the JSON body that reports a device's application list together with its token and
 * language. The constructor rejects a null token or list. Both toJson and toString hold the list's
 * monitor while reading it, so code that also synchronizes on that same list cannot change it
 * mid-serialization.
 */
package com.jalvivex.core.model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class DeviceApplicationsModel implements ServiceModel {
	private static final String DEVICE_TOKEN = "DeviceToken";
	private static final String LANG = "Lang";
	private static final String APPLICATIONS = "Applications";
	
	private final String deviceToken;
	private final List<ApplicationModel> applicationList;
	private final String lang;

	public DeviceApplicationsModel(String deviceToken, String lang, List<ApplicationModel> applicationList) {
		super();
		// Spring's Assert throws IllegalArgumentException with this message on null; lang is not
		// checked and may be null.
		Assert.notNull(deviceToken, "deviceToken parameter can't be null.");
		Assert.notNull(applicationList, "applicationList parameter can't be null.");

		this.deviceToken = deviceToken;
		this.lang = lang;
		
		synchronized (applicationList) {
			this.applicationList = applicationList;
		}
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put(DEVICE_TOKEN, deviceToken);
		// With org.json, putting a null lang removes the key instead of writing a null value.
		json.put(LANG, lang);
		synchronized (applicationList) {
			json.put(APPLICATIONS, ApplicationModel.toJsonArray(applicationList));
		}
		
		return json;
	}
	
    @Override
	public String toString() {
    	final StringBuilder sb = new StringBuilder("UpdateStatusModel");
    	sb.append("{deviceToken='").append(deviceToken).append('\'');
    	synchronized (applicationList) {
	    	sb.append(", applicationList=").append(applicationList);
		}
    	sb.append('}');
        return sb.toString();
    }

}
