/*
 * Interface with one boolean query for implementations to answer.
 */
package com.jalvivex.core.providers;

public interface GooglePlayComplianceNecessityProvider {
    boolean shouldActLikeGooglePlayCompliant();
}
