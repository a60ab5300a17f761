/*
 * Builds and caches one per-day limit array from all type 10125 policies in the device status. The
 * first get() parses each policy's properties and merges the seven entries of its Limits array.
 * The result is kept until wipe() clears it, and the next get() then rebuilds it from the current
 * settings. With no such policies, get() caches an absent value.
 */
package com.jalvivex.core.applications;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;
import com.jalvivex.core.applications.daylimit.DailyLimitPolicy;
import com.jalvivex.core.applications.daylimit.DailyLimitPolicyProvider;
import com.jalvivex.core.model.DeviceStatusModel;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes all DailyLimit policies and gets the most strict
 * day limit for each day of week
 */
public class DailyLimitPolicyProviderImpl implements DailyLimitPolicyProvider {
    public static final String JSON_TAG_LIMITS = "Limits";
    private final Logger logger;
    private final ApplicationSettings applicationSettings;
    /**
     * null means not computed yet, and an absent Optional means computed with no type 10125
     * policies.
     */
    private Optional<DailyLimitPolicy> dailyLimitPolicy;

    public DailyLimitPolicyProviderImpl(Logger logger, ApplicationSettings applicationSettings) {
        this.logger = logger;
        this.applicationSettings = applicationSettings;
    }

    @Override
    public Optional<DailyLimitPolicy> get() {
        if (dailyLimitPolicy == null) {
            dailyLimitPolicy = getDayLimitPolicy(applicationSettings.getDeviceState().getStatus());
        }
        return dailyLimitPolicy;
    }

    private Optional<DailyLimitPolicy> getDayLimitPolicy(DeviceStatusModel status) {
        List<PolicyModel> list = status.getPolicyList(10125);
        if (list.isEmpty()) {
            return Optional.absent();
        }

        // Integer.MAX_VALUE marks a day that no policy has set. If every policy is skipped, the
        // result holds MAX_VALUE for all seven days.
        int[] dailyLimits = new int[7];
        Arrays.fill(dailyLimits, 0, 7, Integer.MAX_VALUE);

        for (PolicyModel model : list) {
            String properties = model.getProperties();

            // A policy with empty properties adds nothing.
            if (!StringUtils.isEmpty(properties)) {
                try {
                    JSONObject json = new JSONObject(properties);
                    JSONArray limits = json.getJSONArray(JSON_TAG_LIMITS);

                    // An array of any other length skips the whole policy, and the values already
                    // merged from earlier policies stay.
                    if (limits.length() != 7) {
                        logger.error("Incorrect dayly limit policy");
                        continue;
                    }

                    for (int i = 0; i < limits.length(); i++) {
                        int limit = limits.getInt(i);
                        // An unset day takes any value, even a negative one. After that, only a
                        // non-negative value that is smaller, or replaces a negative one, replaces it.
                        // Example: 60 then 30 gives 30; 60 then -1 stays 60; -1 then 60 gives 60.
                        if ((limit >= 0 && (limit < dailyLimits[i] || dailyLimits[i] < 0)) || dailyLimits[i] == Integer.MAX_VALUE) {
                            dailyLimits[i] = limit;
                        }
                    }
                } catch (JSONException e) {
                    // A bad entry stops only this policy. The days it merged before the error keep
                    // their new values, and the loop goes on with the next policy.
                    logger.error("Error parcing a DaylyLimitPolicy: " + e.getMessage());
                }
            }
        }

        return Optional.of(new DailyLimitPolicy(dailyLimits));
    }

    @Override
    public void wipe() {
        dailyLimitPolicy = null;
    }
}
