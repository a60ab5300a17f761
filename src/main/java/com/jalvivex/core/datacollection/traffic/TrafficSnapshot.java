/*
 * Base type for traffic snapshots: a map from uid to received and sent byte counts, with JSON
 * conversion for persistence. The JSON form is an object holding a "Snapshot" array of entries
 * with id, s (sent) and r (received). Subclasses fill the map through getSnapshot and define what
 * the total means.
 */
package com.jalvivex.core.datacollection.traffic;

import com.jalvivex.core.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TrafficSnapshot {
    private final String SNAPSHOT = "Snapshot";
    private final String ID = "id";
    private final String SENT = "s";
    private final String RECEIVED = "r";
    /**
     * getSnapshot returns this map by reference, so subclasses change it directly. As a plain
     * HashMap, it has no synchronization of its own.
     */
    private final Map<Integer, ReceivedSentTrafficValue> snapshot;

    protected TrafficSnapshot(final int size) {
        snapshot = new HashMap<>(size);
    }

    protected TrafficSnapshot(final String snapshot) throws JSONException {
        // A value that StringUtils.isEmpty accepts produces an empty map instead of a parse error.
        if (StringUtils.isEmpty(snapshot)) {
            this.snapshot = new HashMap<>(0);
            return;
        }
        final JSONObject jsonObject = new JSONObject(snapshot);
        // A missing array, id or count throws JSONException, which the caller handles.
        final JSONArray jsonArray = jsonObject.getJSONArray(SNAPSHOT);

        this.snapshot = new HashMap<>(jsonArray.length());

        for (int i = 0; i < jsonArray.length(); i++) {
            final JSONObject traffic = jsonArray.getJSONObject(i);
            // If an id repeats, its last entry wins.
            this.snapshot.put(traffic.getInt(ID), new ReceivedSentTrafficValue(traffic.getLong(RECEIVED), traffic.getLong(SENT)));
        }
    }

    public String toJson() throws JSONException {
        final JSONArray jsonArray = new JSONArray();

        // Entries follow HashMap iteration order, so the order in the JSON is not fixed.
        for (Map.Entry<Integer, ReceivedSentTrafficValue> item : snapshot.entrySet()) {
            final JSONObject trafficValue = new JSONObject();
            trafficValue.put(ID, item.getKey());
            trafficValue.put(SENT, item.getValue().getSent());
            trafficValue.put(RECEIVED, item.getValue().getReceived());
            jsonArray.put(trafficValue);
        }
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put(SNAPSHOT, jsonArray);

        return jsonObject.toString();
    }

    protected ReceivedSentTrafficValue at(final int appId) {
        final ReceivedSentTrafficValue value = snapshot.get(appId);

        // An absent uid reads as zero so callers can subtract without null checks; the fallback
        // object is not stored.
        return value == null ? new ReceivedSentTrafficValue(0, 0) : value;
    }

    protected Map<Integer, ReceivedSentTrafficValue> getSnapshot() {
        return snapshot;
    }

    public abstract ReceivedSentTrafficValue getTotal();
}
