/*
 * Turns an integer platform value from the graph into a MandatoryPermissionsProvider through
 * VeldaTraModule.provideAdditionalPermissionsProvider, calling the module on every get().
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.torvador.veldatra.ui.wizard.MandatoryPermissionsProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideAdditionalPermissionsProviderFactory
    implements Factory<MandatoryPermissionsProvider> {
  private final VeldaTraModule module;

  private final Provider<Integer> platformProvider;

  public VeldaTraModule_ProvideAdditionalPermissionsProviderFactory(
      VeldaTraModule module, Provider<Integer> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public MandatoryPermissionsProvider get() {
    // platformProvider.get() returns an Integer that is auto-unboxed to int for the call, so a
    // null from that provider throws NullPointerException before the module runs.
    return provideAdditionalPermissionsProvider(module, platformProvider.get());
  }

  public static VeldaTraModule_ProvideAdditionalPermissionsProviderFactory create(
      VeldaTraModule module, Provider<Integer> platformProvider) {
    return new VeldaTraModule_ProvideAdditionalPermissionsProviderFactory(
        module, platformProvider);
  }

  public static MandatoryPermissionsProvider provideAdditionalPermissionsProvider(
      VeldaTraModule instance, int platform) {
    // A null result from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalPermissionsProvider(platform));
  }
}
