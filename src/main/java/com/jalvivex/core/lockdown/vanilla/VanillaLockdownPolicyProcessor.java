/*
 * Applies or removes the vanilla lockdown policy (type 10100) from the current device state.
 * Tokens in AppliedPolicyStorage record which version of that policy is active. apply tears
 * lockdown down when the policy is absent, has empty properties, or protection is off, and
 * something had been applied before. It restarts lockdown when the policy's token is not stored or
 * when forced. wipe performs the same teardown regardless of the policy. Each start first drops
 * the provider's cached policy so the current properties are parsed again.
 */
package com.jalvivex.core.lockdown.vanilla;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jalvivex.core.Logger;
import com.jalvivex.core.lockdown.GenericLockdownNotificationManager;
import com.jalvivex.core.lockdown.LockdownException;
import com.jalvivex.core.lockdown.LockdownManager;
import com.jalvivex.core.lockdown.LockdownNotificationManager;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.policyprocessor.PolicyProcessor;
import com.jalvivex.core.providers.ProviderException;
import com.jalvivex.core.settings.MobivementSettings;
import com.jalvivex.core.storage.AppliedPolicyStorage;
import com.jalvivex.core.utils.StringUtils;

import java.util.List;

public class VanillaLockdownPolicyProcessor implements PolicyProcessor {
    private final LockdownNotificationManager notificationBarManager;
    private final Logger logger;
    private final MobivementSettings applicationSettings;
    private final PackageManager packageManager;
    private final Context context;
    private final AppliedPolicyStorage appliedPolicyStorage;
    private final LockdownManager lockdownManager;
    private final VanillaLockdownPolicyProvider vanillaLockdownPolicyProvider;

    public VanillaLockdownPolicyProcessor(Logger logger, MobivementSettings applicationSettings, PackageManager packageManager, Context context, AppliedPolicyStorage appliedPolicyStorage, LockdownManager lockdownManager, VanillaLockdownPolicyProvider vanillaLockdownPolicyProvider) {
        this.logger = logger;
        this.applicationSettings = applicationSettings;
        this.packageManager = packageManager;
        this.context = context;
        this.appliedPolicyStorage = appliedPolicyStorage;
        this.lockdownManager = lockdownManager;
        this.vanillaLockdownPolicyProvider = vanillaLockdownPolicyProvider;
        this.notificationBarManager = new GenericLockdownNotificationManager(context, logger);
    }

    @Override
    public void apply(boolean force) {
        PolicyModel policy = applicationSettings.getDeviceState().getStatus().getPolicy(10100);
        List<Long> tokens = appliedPolicyStorage.loadForType(10100);
        // Teardown only happens when tokens exist, so repeated calls with no policy do nothing.
        if (policy == null || StringUtils.isEmpty(policy.getProperties()) || !applicationSettings.isProtectionEnabled()) {
            if (!tokens.isEmpty()) {
                try {
                    // If stopLockdown throws, cleanup is skipped and the tokens stay, so the next
                    // apply attempts the teardown again.
                    vanillaLockdownPolicyProvider.clear(true);

                    lockdownManager.stopLockdown(true);

                    appliedPolicyStorage.cleanup(10100);
                } catch (LockdownException e) {
                    logger.fatal("Cannot stop Vanilla Lockdown", e);
                }
            }
        } else {
            // For example, with stored tokens [5] a policy with token 7 restarts lockdown, while
            // token 5 does so only when force is true.
            if (!tokens.contains(policy.getToken()) || force) {
                boolean isOk = clearAndStart();
                // Tokens are replaced only after a successful start, so a failed start is retried
                // on the next apply.
                if (isOk) {
                    appliedPolicyStorage.cleanup(10100);
                    appliedPolicyStorage.store(policy.getToken(), 10100);
                }
            }
        }
    }

    private boolean clearAndStart() {
        try {
            // clear(false) drops the cached policy without deleting files, so get() parses the
            // current properties. If get() returns null, lockdown still starts without a tile
            // being loaded.
            vanillaLockdownPolicyProvider.clear(false);

            VanillaLockdownPolicy vanillaLockdownPolicy = vanillaLockdownPolicyProvider.get();
            if (vanillaLockdownPolicy != null)
                vanillaLockdownPolicy.initialize();
            return lockdownManager.startLockdown();
        } catch (LockdownException e) {
            logger.fatal("Cannot start Vanilla Lockdown", e);
            return false;
        }
    }

    @Override
    public boolean isCompliant() {
        // Always reports compliance; this processor has no compliance check.
        return true;
    }

    @Override
    public void wipe() throws ProviderException {
        try {
            List<Long> tokens = appliedPolicyStorage.loadForType(10100);

            // Does nothing when no token of this type is stored. A LockdownException from stopping
            // is rethrown as a ProviderException, and in that case the tokens are left in place.
            if (!tokens.isEmpty()) {
                vanillaLockdownPolicyProvider.clear(true);

                lockdownManager.stopLockdown(true);

                appliedPolicyStorage.cleanup(10100);
            }
        } catch (LockdownException e) {
            throw new ProviderException("Cannot stop lockdown", e);
        }
    }
}
