/*
 * Contract for policy processors: apply policies, optionally forcing a recheck, report compliance,
 * and wipe.
 */
package com.jalvivex.core.policyprocessor;

import com.jalvivex.core.providers.ProviderException;

public interface PolicyProcessor {
    void apply(boolean recheckRequested) throws ProviderException;
    boolean isCompliant();

    void wipe() throws ProviderException;
}
