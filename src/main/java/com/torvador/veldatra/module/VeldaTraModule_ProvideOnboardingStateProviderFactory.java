/*
 * Returns the NetworkChecker that the module's provideOnboardingStateProvider produces. The module
 * is the only input, and a null result is rejected.
 */
package com.torvador.veldatra.module;

import onboarding.NetworkChecker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideOnboardingStateProviderFactory implements Factory<NetworkChecker> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideOnboardingStateProviderFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public NetworkChecker get() {
    // Calls the module on every get(); sharing one checker depends on the module or on outside
    // scoping.
    return provideOnboardingStateProvider(module);
  }

  public static VeldaTraModule_ProvideOnboardingStateProviderFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvideOnboardingStateProviderFactory(module);
  }

  public static NetworkChecker provideOnboardingStateProvider(VeldaTraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingStateProvider());
  }
}
