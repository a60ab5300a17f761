/*
 * Turns a policy's properties string into a read-only map from admin password to display name.
 */
package com.jalvivex.core.model;

import com.google.common.collect.ImmutableMap;
import com.jalvivex.core.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalAdminPolicyModel {

    private final Map<String, String> passwordMap;

    public Map<String, String> getPasswordMap() {
        return passwordMap;
    }

    public LocalAdminPolicyModel(PolicyModel policy) throws JSONException {

        Map<String, String> passwordData = new HashMap<>();
        // Empty properties skip parsing and leave an empty map. Non-empty text that isn't valid
        // JSON throws JSONException out of the constructor.
        if (!StringUtils.isEmpty(policy.getProperties())) {
            JSONObject jsonProperties = new JSONObject(policy.getProperties());

            if (jsonProperties.has("Content")) {

                JSONArray jsonContent = jsonProperties.getJSONArray("Content");
                passwordData = new HashMap<>(jsonContent.length());
                for (int i = 0; i < jsonContent.length(); i++) {
                    JSONObject jsonItem = jsonContent.getJSONObject(i);
                    // A missing Password becomes the key "" and a missing Name becomes Unknown. A
                    // repeated password keeps the last name: entries (1234, A) then (1234, B) give
                    // {1234=B}.
                    String password = jsonItem.optString("Password", "");
                    String name = jsonItem.optString("Name", "Unknown");
                    passwordData.put(password, name);
                }

            }
        }
        // ImmutableMap.copyOf produces a map that rejects changes.
        passwordMap = ImmutableMap.copyOf(passwordData);
    }

}
