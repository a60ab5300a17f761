/*
 * Returns the module's PreventRemovalAvailabilityProvider, with no inputs beyond the module. The
 * result is checked for null on every get().
 */
package com.torvador.veldatra.module;

import com.jalvivex.core.admin.PreventRemovalAvailabilityProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvidePreventRemovalAvailabilityProviderFactory implements Factory<PreventRemovalAvailabilityProvider> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvidePreventRemovalAvailabilityProviderFactory(
      VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public PreventRemovalAvailabilityProvider get() {
    // Calls the module again each time; this class keeps no instance.
    return providePreventRemovalAvailabilityProvider(module);
  }

  public static VeldaTraModule_ProvidePreventRemovalAvailabilityProviderFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvidePreventRemovalAvailabilityProviderFactory(module);
  }

  public static PreventRemovalAvailabilityProvider providePreventRemovalAvailabilityProvider(
      VeldaTraModule instance) {
    // A null from the module raises a NullPointerException, so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.providePreventRemovalAvailabilityProvider());
  }
}
