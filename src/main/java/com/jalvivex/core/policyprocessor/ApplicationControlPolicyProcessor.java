/*
 * Satisfies the policy processor contract without acting: apply ignores its recheck flag and
 * changes nothing, wipe does nothing, and isCompliant returns true, so any caller checking
 * compliance sees this processor as compliant.
 */
package com.jalvivex.core.policyprocessor;

import com.jalvivex.core.applications.AppEnableDisableManager;
import com.jalvivex.core.providers.ProviderException;

public class ApplicationControlPolicyProcessor implements PolicyProcessor {
    private final AppEnableDisableManager appEnableDisableManager;

    public ApplicationControlPolicyProcessor(AppEnableDisableManager appEnableDisableManager) {
        this.appEnableDisableManager = appEnableDisableManager;
    }

    @Override
    public void apply(boolean recheckRequested) throws ProviderException {

    }

    @Override
    public boolean isCompliant() {
        return true;
    }

    @Override
    public void wipe() throws ProviderException {

    }
}
