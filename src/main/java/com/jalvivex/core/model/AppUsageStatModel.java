/*
 * Immutable usage record for one bundle id, start hour, amount and subtype, serialized to a
 * JSONObject on its own or to a JSONArray for a batch.
 */
package com.jalvivex.core.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUsageStatModel implements ServiceModel {

    private static final String BUNDLE_ID = "BundleId";
    private static final String START_HOUR = "StartHour";
    private static final String AMOUNT = "Amount";
    private static final String SUBTYPE = "SubType";

    private final String bundleId;
    private final long startHour;
    private final int amount;
    private final int subType;

    public AppUsageStatModel(String bundleId, long startHour, int amount, int subType) {
        this.bundleId = bundleId;
        this.startHour = startHour;
        this.amount = amount;
        this.subType = subType;
    }

    public String getBundleId() {
        return bundleId;
    }

    public long getStartHour() {
        return startHour;
    }

    public int getAmount() {
        return amount;
    }

    public int getSubType() {
        return subType;
    }

    /**
     * Rejects a null iterable with NullPointerException before building anything, then appends one
     * object per model in iteration order; a JSONException from any element stops the conversion.
     */
    public static JSONArray toJsonArray(Iterable<AppUsageStatModel> appUsageStatModel) throws JSONException {
        if (appUsageStatModel == null) {
            throw new NullPointerException("appUsageStatModel is marked non-null but is null");
        }
        JSONArray jsonArray = new JSONArray();

        for (AppUsageStatModel appModel:appUsageStatModel) {
            jsonArray.put(appModel.toJson());
        }

        return jsonArray;
    }

    /**
     * Writes the four fields under BundleId, StartHour, Amount and SubType; the long and int
     * fields are stored as JSON numbers, and a null bundleId leaves that key out.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(BUNDLE_ID, bundleId);
        json.put(START_HOUR, startHour);
        json.put(AMOUNT, amount);
        json.put(SUBTYPE, subType);

        return json;
    }
}
