/*
 * Carries one integer collection interval, either given directly or parsed from the
 * CollectionFrequency key of a JSON properties string.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DataCollectionPolicy {
    private static final String COLLECTION_FREQUENCY = "CollectionFrequency";

    private final int interval;

    public DataCollectionPolicy(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return this.interval;
    }

    /**
     * Text that is not a JSON object makes the JSONObject constructor throw JSONException; a valid
     * object without CollectionFrequency is rejected by the check below.
     */
    public DataCollectionPolicy(String properties) throws JSONException {
        JSONObject jsonObject = new JSONObject(properties);
        if (!jsonObject.has(COLLECTION_FREQUENCY)) {
            throw new JSONException("The JSON object doesn't have Interval field.");
        }

        this.interval = jsonObject.getInt(COLLECTION_FREQUENCY);
    }
}
