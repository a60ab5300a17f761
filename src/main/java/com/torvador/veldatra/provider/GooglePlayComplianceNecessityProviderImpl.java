/*
 * Implements the core compliance-necessity provider, and its single check returns a constant true.
 */
package com.torvador.veldatra.provider;

import com.jalvivex.core.providers.GooglePlayComplianceNecessityProvider;

public class GooglePlayComplianceNecessityProviderImpl implements GooglePlayComplianceNecessityProvider {

    @Override
    public boolean shouldActLikeGooglePlayCompliant() {
        return true;
    }

}
