/*
 * Wraps a device token and a shared list of traffic usage records into one upload JSON object.
 */
package com.jalvivex.core.model;

import com.jalvivex.core.datacollection.traffic.TrafficUsageRecord;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportModel implements ServiceModel {
    private final String deviceToken;
    private final List<TrafficUsageRecord> networkTraffic;

    public DataReportModel(String deviceToken, List<TrafficUsageRecord> networkTrafficUsageRecords) {
        this.deviceToken = deviceToken;
        this.networkTraffic = networkTrafficUsageRecords;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("DeviceToken", deviceToken);

        // Holds the list's monitor during serialization, so code that changes the list under the
        // same lock cannot do so mid-iteration; the list is kept by reference, not copied.
        synchronized (networkTraffic) {
            jsonObject.put("NetworkTraffic", TrafficUsageRecord.toJsonArray(networkTraffic));
        }

        return jsonObject;
    }

}
