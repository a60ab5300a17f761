/*
 * Wraps one module method as a Dagger factory for GooglePlayComplianceNecessityProvider and guards
 * its result with a not-null check.
 */
package com.torvador.veldatra.module;

import com.jalvivex.core.providers.GooglePlayComplianceNecessityProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Yields the GooglePlayComplianceNecessityProvider returned by the module's provideGooglePlayComplianceNecessityProvider.
 * The module is the only input and is called again on each get().
 */
public final class VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory implements Factory<GooglePlayComplianceNecessityProvider> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory(
      VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public GooglePlayComplianceNecessityProvider get() {
    // Goes through the static method, so the factory path and direct static calls share the same
    // null check.
    return provideGooglePlayComplianceNecessityProvider(module);
  }

  public static VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of being handed to
   * dependents. No argument besides the module is involved.
   */
  public static GooglePlayComplianceNecessityProvider provideGooglePlayComplianceNecessityProvider(
      VeldaTraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlayComplianceNecessityProvider());
  }
}
