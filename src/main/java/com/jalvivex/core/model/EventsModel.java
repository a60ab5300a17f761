/*
 * Extends the DeviceToken JSON of its parent with an "Events" array built from the stored list.
 */
package com.jalvivex.core.model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventsModel extends DeviceTokenModel {
	private static final String EVENTS = "Events";
	
	private final List<EventModel> eventsList;
	
	public EventsModel(String deviceToken, List<EventModel> eventsList) {
		super(deviceToken);
		this.eventsList = eventsList;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = super.toJson();
		// Holds the list's monitor while converting it; a null list throws NullPointerException
		// here, before toJsonArray's null check is reached.
		synchronized (eventsList) {
			json.put(EVENTS, EventModel.toJsonArray(eventsList));
		}
		return json;
	}

}
