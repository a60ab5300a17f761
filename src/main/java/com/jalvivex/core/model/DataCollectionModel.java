/*
 * Holds one immutable sample, made of a long time, an integer type and a double value, and
 * serializes samples one at a time or as a list. The JSON keys are TimeStamp, TYPE and VALUE; the
 * constant named TIME maps to TimeStamp.
 */
package com.jalvivex.core.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class DataCollectionModel implements ServiceModel {
    private static final String TYPE = "TYPE";
    private static final String VALUE = "VALUE";
    private static final String TIME = "TimeStamp";

    private final long time;
    private final int type;
    private final double value;

    public DataCollectionModel(long time, int type, double value) {
        this.time = time;
        this.type = type;
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TIME, time);
        jsonObject.put(TYPE, type);
        jsonObject.put(VALUE, value);

        return jsonObject;
    }

    /**
     * Spring's Assert throws IllegalArgumentException for a null iterable; an empty one yields an
     * empty JSON array, and element order follows iteration order.
     */
    static JSONArray toJsonArray(Iterable<DataCollectionModel> dataCollectionModelList) throws JSONException {
        Assert.notNull(dataCollectionModelList, "dataCollectionModel parameter can't be null.");

        JSONArray jsonArray = new JSONArray();
        for (DataCollectionModel dataCollectionModel : dataCollectionModelList) {
            jsonArray.put(dataCollectionModel.toJson());
        }

        return jsonArray;
    }

    @Override
    public String toString() {
        return "DataCollectionModel: { type=" + type + "}";
    }
}
