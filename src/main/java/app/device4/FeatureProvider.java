/*
 * Declares getters and setters for three separate feature flags, enabled, available and active,
 * each of which may throw ProviderException.
 */
package app.device4;

import com.jalvivex.core.providers.ProviderException;

public interface FeatureProvider {
    boolean isFeatureEnabled() throws ProviderException;

    boolean isFeatureAvailable() throws ProviderException;

    boolean isFeatureActive() throws ProviderException;

    void setFeatureEnabled(boolean enabled) throws ProviderException;
    void setFeatureAvailable(boolean available) throws ProviderException;
    void setFeatureActive(boolean active) throws ProviderException;
}
