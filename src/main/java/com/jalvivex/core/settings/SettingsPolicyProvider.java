/*
 * Supplies group settings parsed from policy 100 of the current device state and caches the parsed
 * model. Any notification received clears the cache, so the next getGroupSettingsModel call parses
 * the policy again.
 */
package com.jalvivex.core.settings;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.GroupSettingsModel;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.notification.NotificationListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsPolicyProvider implements NotificationListener {
    private final Logger logger;
    private final ApplicationSettings applicationSettings;
    /**
     * Cached parse result. Null means not yet parsed, cleared by a notification, or the last parse
     * failed.
     */
    private GroupSettingsModel groupSettingsModel;

    public SettingsPolicyProvider(ApplicationSettings applicationSettings, Logger logger) {
        this.applicationSettings = applicationSettings;
        this.logger = logger;
    }

    @Override
    public void onNotification(String notification, Bundle extras) {
        // The cache is cleared whatever the notification name or extras are.
        groupSettingsModel = null;
    }

    public GroupSettingsModel getGroupSettingsModel() {
        if (groupSettingsModel == null) {
            // Policy 100 holds the group settings
            PolicyModel policy = applicationSettings.getDeviceState().getStatus().getPolicy(100);
            // With no policy 100, or when parsing fails below, null is returned and nothing is
            // cached, so each later call tries again.
            if (policy != null) {
                try {
                    groupSettingsModel = GroupSettingsModel.fromJson(new JSONObject(policy.getProperties()));
                } catch (JSONException e) {
                    logger.error("Cannot parse group settings: %s", e.getMessage());
                }
            }
        }

        return groupSettingsModel;
    }
}
