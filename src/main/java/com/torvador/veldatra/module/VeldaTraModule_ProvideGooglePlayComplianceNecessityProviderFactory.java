package com.torvador.veldatra.module;

import app.policy.client.PolicyService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Yields the PolicyService returned by the module's provideGooglePlayComplianceNecessityProvider.
 * The module is the only input and is called again on each get().
 */
public final class VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory implements Factory<PolicyService> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory(
      VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public PolicyService get() {
    return provideGooglePlayComplianceNecessityProvider(module);
  }

  public static VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvideGooglePlayComplianceNecessityProviderFactory(module);
  }

  public static PolicyService provideGooglePlayComplianceNecessityProvider(
      VeldaTraModule instance) {
    // The result is checked for null before it leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlayComplianceNecessityProvider());
  }
}
