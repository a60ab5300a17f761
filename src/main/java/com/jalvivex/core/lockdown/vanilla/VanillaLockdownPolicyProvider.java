/*
 * Lazily builds a VanillaLockdownPolicy from the device's type 10100 policy model and caches it,
 * so callers share one parsed instance until clear drops it.
 */
package com.jalvivex.core.lockdown.vanilla;

import android.content.Context;

import com.jalvivex.core.Logger;
import com.jalvivex.core.files.FileLoader;
import com.jalvivex.core.model.PolicyModel;
import app.device2.DeviceSettings;

import javax.inject.Provider;

import org.json.JSONException;

public class VanillaLockdownPolicyProvider implements Provider<VanillaLockdownPolicy> {
    private final Context context;
    private final Logger logger;
    private final DeviceSettings applicationSettings;
    private final VanillaPolicyHelper vanillaPolicyHelper;
    private final FileLoader fileLoader;
    private VanillaLockdownPolicy lockdownPolicy;

    public VanillaLockdownPolicyProvider(Context context, Logger logger, DeviceSettings applicationSettings, VanillaPolicyHelper vanillaPolicyHelper, FileLoader fileLoader) {
        this.context = context;
        this.logger = logger;
        this.applicationSettings = applicationSettings;
        this.vanillaPolicyHelper = vanillaPolicyHelper;
        this.fileLoader = fileLoader;
    }

    @Override
    public VanillaLockdownPolicy get() {
        // A missing model returns null without caching. A parse error is logged and also leaves
        // the cache empty, so the next get() tries to build the policy again.
        if (lockdownPolicy == null) {
            PolicyModel policyModel = applicationSettings.getDeviceState().getStatus().getPolicy(10100);
            if (policyModel == null) {
                return null;
            }

            try {
                this.lockdownPolicy = new VanillaLockdownPolicy(policyModel, logger, context, vanillaPolicyHelper, fileLoader);
            } catch (JSONException e) {
                logger.fatal("Cannot parse vanilla lockdown policy", e);
            }
        }

        return lockdownPolicy;
    }

    /**
     * When clearPolicy is true the policy's local folder is deleted; in every case the cached
     * instance is discarded, so the next get() rebuilds it.
     */
    public void clear(boolean clearPolicy) {
        // initialize lockdown policy
        get();

        // Because get() ran first, the folder can be deleted even if no instance had been cached
        // before this call.
        if (lockdownPolicy != null && clearPolicy) {
            lockdownPolicy.clear();
        }
        this.lockdownPolicy = null;
    }
}
