/*
 * One event with an integer type, a timestamp and a message, plus a helper that turns a sequence
 * of events into a JSONArray for EventsModel.
 */
package com.jalvivex.core.model;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class EventModel implements ServiceModel {
	private static final String TYPE = "Type";
	private static final String TIMESTAMP = "TimeStamp";
	private static final String MESSAGE = "Message";
	private final int eventType;
	private final Date timeStamp;
	private final String message;
	
	public EventModel(int eventType, Date timeStamp, String message) {
		super();
		this.eventType = eventType;
		this.timeStamp = timeStamp;
		this.message = message;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put(TYPE, eventType);
		// The date goes out as epoch milliseconds from getTime; a null timeStamp throws
		// NullPointerException here.
		json.put(TIMESTAMP, timeStamp.getTime());
		json.put(MESSAGE, message);
		
		return json;
	}

	public int getEventType() {
		return eventType;
	}

	public Date getTimeStamp() {
		return timeStamp;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Rejects a null sequence with IllegalArgumentException, then calls toJson on each event and
	 * keeps iteration order.
	 */
	static JSONArray toJsonArray(Iterable<EventModel> eventsList) throws JSONException {
		Assert.notNull(eventsList, "eventsList parameter can't be null.");
		JSONArray arr = new JSONArray();
		for (EventModel eventModel : eventsList) {
			arr.put(eventModel.toJson());
		}
		
		return arr;
	}

}
