/*
 * Keeps the device's single-app lockdown in line with the policy stored under type 10115 in the
 * device status. apply starts lockdown when a policy token not yet recorded appears, or when force
 * is set. It stops lockdown when the policy is missing, its properties are empty or protection is
 * disabled. wipe stops lockdown whenever a token is recorded. AppliedPolicyStorage holds the token
 * of the active policy, so both paths check it before acting. Each start or stop first clears the
 * provider's cached SingleAppPolicy.
 */
package com.jalvivex.core.lockdown.singleapp;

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

import java.util.Set;

public class SingleAppPolicyProcessor implements PolicyProcessor {
    private final Logger logger;
    private final MobivementSettings applicationSettings;
    private final PackageManager packageManager;
    private final Context context;
    private final AppliedPolicyStorage appliedPolicyStorage;
    private final LockdownManager lockdownManager;
    private final LockdownNotificationManager notificationBarManager;
    private final SingleAppPolicyProvider singleAppPolicyProvider;

    public SingleAppPolicyProcessor(Logger logger,
                                 MobivementSettings applicationSettings,
                                 PackageManager packageManager,
                                 Context context,
                                 AppliedPolicyStorage appliedPolicyStorage,
                                 LockdownManager lockdownManager,
                                 SingleAppPolicyProvider singleAppPolicyProvider
    ) {
        this.logger = logger;
        this.applicationSettings = applicationSettings;
        this.packageManager = packageManager;
        this.context = context;
        this.appliedPolicyStorage = appliedPolicyStorage;
        this.lockdownManager = lockdownManager;
        this.singleAppPolicyProvider = singleAppPolicyProvider;

        notificationBarManager = new GenericLockdownNotificationManager(context, logger);
    }

    @Override public void apply(boolean force) {
        // The same type key 10115 reads the policy, the applied tokens and drives cleanup, so all
        // of these uses must agree.
        PolicyModel policyModel = applicationSettings.getDeviceState().getStatus().getPolicy(10115);
        Set<Long> applied = appliedPolicyStorage.getForType(10115);

        // A missing policy, empty properties or disabled protection all mean lockdown should be
        // off; a stop happens only if a token is recorded, so repeated calls without a policy do
        // nothing.
        if (policyModel == null || StringUtils.isEmpty(policyModel.getProperties()) || !applicationSettings.isProtectionEnabled()) {
            if (!applied.isEmpty()) {
                try {
                    singleAppPolicyProvider.clear();
                    // Storage is cleaned only after stopLockdown succeeds, so a failure leaves the
                    // token recorded and the next apply tries the stop again.
                    lockdownManager.stopLockdown(true);
                    appliedPolicyStorage.cleanup(10115);
                } catch (LockdownException e) {
                    logger.fatal("Cannot stop Single App Lockdown", e);
                }
            }
        } else if (!applied.contains(policyModel.getToken()) || force) {
            // Storage changes only when startLockdown reports success, and older tokens for this
            // type are cleaned up before the new one is stored.
            if (clearAndStart()) {
                appliedPolicyStorage.cleanup(10115);
                appliedPolicyStorage.store(policyModel.getToken(), 10115);
            }
        }
    }

    private boolean clearAndStart() {
        try {
            // Clearing the cache first makes the provider's next get() parse the current policy
            // instead of returning an older one.
            singleAppPolicyProvider.clear();
            return lockdownManager.startLockdown();
        } catch (LockdownException e) {
            // A failure is logged and reported as false, so apply leaves storage untouched and a
            // later apply tries again.
            logger.fatal("Cannot start Vanilla Lockdown", e);
        }
        return false;
    }

    @Override
    public void wipe() throws ProviderException {
        try {
            Set<Long> applied = appliedPolicyStorage.getForType(10115);
            // Nothing is stopped when no token is recorded; unlike apply, a stop failure here
            // propagates as ProviderException.
            if (!applied.isEmpty()) {
                singleAppPolicyProvider.clear();
                lockdownManager.stopLockdown(true);
                appliedPolicyStorage.cleanup(10115);
            }
        } catch (LockdownException ex) {
            throw new ProviderException("Cannot stop single app lockdown", ex);
        }
    }

    @Override
    public boolean isCompliant() {
        // Compliance is reported as true without checking any lockdown state.
        return true;
    }
}
