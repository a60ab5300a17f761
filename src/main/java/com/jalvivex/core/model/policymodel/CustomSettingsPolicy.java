/*
 * Parses a policy's properties string as JSON and turns each entry of its "Content" array into a
 * CustomSettingOption. Each option is built from the entry's "Key" and "Title" and tagged with the
 * policy token.
 */
package com.jalvivex.core.model.policymodel;

import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.policyprocessor.CustomSettingOption;
import com.jalvivex.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomSettingsPolicy {
    /**
     * Starts empty, so a policy with empty properties or no "Content" key leaves this as an empty
     * list.
     */
    private List<CustomSettingOption> settingsList = new ArrayList<>();

    public CustomSettingsPolicy(PolicyModel policy) throws JSONException {
        if (!StringUtils.isEmpty(policy.getProperties())) {
            final JSONObject propsJson = new JSONObject(policy.getProperties());
            if (propsJson.has("Content")) {
                final JSONArray arr = propsJson.getJSONArray("Content");
                // Entries are collected in a separate list that replaces settingsList only once
                // every entry has parsed. Any malformed entry throws JSONException out of the
                // constructor.
                final List<CustomSettingOption> tempList = new ArrayList<>(arr.length());
                for (int i = 0; i<arr.length(); i++) {
                    final JSONObject item = arr.getJSONObject(i);
                    // getString throws if an entry has no "Key" or "Title", so one incomplete
                    // entry aborts the whole parse.
                    tempList.add(new CustomSettingOption(item.getString("Key"), item.getString("Title"), 0, policy.getToken()));
                }
                settingsList = tempList;
            }
        }
    }

    public List<CustomSettingOption> getSettingsList() {
        return settingsList;
    }
}
