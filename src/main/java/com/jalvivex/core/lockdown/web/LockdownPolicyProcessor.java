/*
 * Brings the device's lockdown state in line with the 10110 policy held in the settings' device
 * state, using applied-policy storage to remember which policy token has already been started.
 * apply starts lockdown for a new token, restarts it only when forced for a known token, and stops
 * it and forgets the tokens once the policy is gone, has empty properties or protection is off;
 * wipe performs the same stop-and-forget step. Before each start or stop, the provider's cached
 * web policy and its files are cleared so the lockdown page is rebuilt from the current
 * properties.
 */
package com.jalvivex.core.lockdown.web;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jalvivex.core.Logger;
import com.jalvivex.core.lockdown.LockdownException;
import com.jalvivex.core.lockdown.LockdownManager;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.policyprocessor.PolicyProcessor;
import com.jalvivex.core.providers.ProviderException;
import com.jalvivex.core.settings.MobivementSettings;
import com.jalvivex.core.storage.AppliedPolicyStorage;
import com.jalvivex.core.utils.StringUtils;

import java.util.List;

public class LockdownPolicyProcessor implements PolicyProcessor {

    private final Logger logger;

    private final MobivementSettings applicationSettings;

    private final LockdownManager lockdownManager;

    private final WebLockdownPolicyProvider webLockdownPolicyProvider;

    private final AppliedPolicyStorage appliedPolicyStorage;

    public LockdownPolicyProcessor(Logger logger, MobivementSettings applicationSettings,
                                   PackageManager packageManager, Context context,
                                   AppliedPolicyStorage appliedPolicyStorage,
                                   LockdownManager lockdownManager,
                                   WebLockdownPolicyProvider webLockdownPolicyProvider) {
        this.logger = logger;
        this.applicationSettings = applicationSettings;
        this.appliedPolicyStorage = appliedPolicyStorage;
        this.lockdownManager = lockdownManager;
        this.webLockdownPolicyProvider = webLockdownPolicyProvider;
    }

    @Override
    public void apply(boolean force) {
        // The policy may be null; the check below treats a null policy, empty properties and
        // disabled protection the same way, as a reason to stop lockdown.
        PolicyModel policy = applicationSettings.getDeviceState().getStatus().getPolicy(10110);
        List<Long> actualPolicies = appliedPolicyStorage.loadForType(10110);

        if (policy != null && !StringUtils.isEmpty(policy.getProperties()) && applicationSettings.isProtectionEnabled()) {
            // A token not yet stored counts as a new policy. The token is stored only when
            // startLockdown returns true, so a start that returns false is tried again on the next
            // apply.
            if (!actualPolicies.contains(policy.getToken())) {
                try {
                    webLockdownPolicyProvider.clear();

                    if (lockdownManager.startLockdown()) {
                        appliedPolicyStorage.store(policy.getToken(), 10110);
                    }
                } catch (LockdownException e) {
                    logger.fatal("Cannot start Lockdown", e);
                }
            } else {
                // For a known token nothing happens unless force is set, and a forced restart
                // leaves storage unchanged.
                if (force) {
                    try {
                        webLockdownPolicyProvider.clear();
                        lockdownManager.startLockdown();
                    } catch (LockdownException e) {
                        logger.fatal("Cannot start Lockdown", e);
                    }
                }
            }
        } else {
            // Stopping is attempted only when some token was stored, so repeated calls with no
            // policy do nothing. Storage is cleaned only after the stop succeeds, so a stop that
            // throws keeps the tokens and is tried again next time.
            if (!actualPolicies.isEmpty()) {
                try {
                    webLockdownPolicyProvider.clear();
                    lockdownManager.stopLockdown(true);
                    appliedPolicyStorage.cleanup(10110);
                } catch (LockdownException e) {
                    logger.fatal("Cannot stop Lockdown", e);
                }
            }
        }
    }

    @Override
    public boolean isCompliant() {
        // Always reports compliance, whatever the lockdown state.
        return true;
    }

    @Override
    public void wipe() throws ProviderException {
        // Unlike apply, a failure to stop is rethrown to the caller as ProviderException instead
        // of only being logged.
        try {
            if (!appliedPolicyStorage.getForType(10110).isEmpty()) {
                webLockdownPolicyProvider.clear();
                lockdownManager.stopLockdown(true);
                appliedPolicyStorage.cleanup(10110);
            }
        } catch (LockdownException e) {
            throw new ProviderException("Cannot stop lockdown", e);
        }
    }
}
