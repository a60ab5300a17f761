/*
 * Common contract for any model that turns itself into a JSONObject.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public interface ServiceModel {
    JSONObject toJson() throws JSONException;
}
