/*
 * Redeclares apply and wipe without throws clauses, so callers need not catch ProviderException.
 */
package com.jalvivex.core.policyprocessor;

public interface SafePolicyProcessor extends PolicyProcessor {
    void apply(boolean recheckRequested);
    boolean isCompliant();

    void wipe();
}
