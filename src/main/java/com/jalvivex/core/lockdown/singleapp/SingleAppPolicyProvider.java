/*
 * Builds the SingleAppPolicy for policy type 10115 from the current device status on first use and
 * caches it; clear drops the cache so the next get parses again, and the processor calls it before
 * each start or stop.
 */
package com.jalvivex.core.lockdown.singleapp;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.settings.ApplicationSettings;

import javax.inject.Provider;

import org.json.JSONException;

public class SingleAppPolicyProvider implements Provider<SingleAppPolicy> {
    private final Logger logger;
    private final ApplicationSettings applicationSettings;

    /**
     * Cached parse result; it is null until a get succeeds, and again after clear.
     */
    private SingleAppPolicy lockdownPolicy;

    public SingleAppPolicyProvider(Logger logger, ApplicationSettings applicationSettings) {
        this.logger = logger;
        this.applicationSettings = applicationSettings;
    }

    @Override
    public SingleAppPolicy get() {
        if (lockdownPolicy == null) {
            PolicyModel policyModel = applicationSettings.getDeviceState().getStatus()
                    .getPolicy(10115);

            // When there is no policy, get returns null and caches nothing, so a policy added
            // later is picked up on the next call.
            if (policyModel == null) {
                return null;
            }

            try {
                lockdownPolicy = new SingleAppPolicy(policyModel);
            } catch (JSONException e) {
                logger.fatal("Cannot parse single app mode lockdown policy", e);
            }
        }

        return lockdownPolicy;
    }

    public void clear() {
        lockdownPolicy = null;
    }
}
