/*
 * Holds per-app limits that Gson fills in, and flattens them into a map from package name to
 * limit.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PerAppLimitPolicyContent {
    @SerializedName("Limits")
    public Record[] limits;

    public Map<String, Integer> buildLimitsMap() {
        // A missing Limits array gives an immutable empty map. Otherwise, when a package appears
        // twice, the last record's limit wins.
        if (limits == null) {
            return Collections.emptyMap();
        }

        Map<String, Integer> map = new HashMap<>();

        for (Record r : limits) {
            map.put(r.packageName, r.limit);
        }

        return map;
    }

    public static class Record {
        @SerializedName("PackageName")
        public String packageName;
        @SerializedName("Limit")
        public int limit;
    }
}
