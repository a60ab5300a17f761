/*
 * Gives subclasses a toJson: Gson serializes the object to text, which is then parsed into a
 * JSONObject. The method is final, so subclasses cannot override it.
 */
package com.jalvivex.core.model;

import app.util.GsonProvider;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServiceAutoModel implements ServiceModel {
    @Deprecated
    @Override
    public final JSONObject toJson() throws JSONException {
        return new JSONObject(GsonProvider.getGson().toJson(this));
    }
}
