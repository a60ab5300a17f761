package com.torvador.veldatra.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import access.LicenseClient;

/**
 * Exposes the module's LicenseClient under the name provideAccessProvider. It has no inputs and no
 * caching, so every get() calls the module method again.
 */
public final class VeldaTraModule_ProvideAccessProviderFactory
    implements Factory<LicenseClient> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideAccessProviderFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public LicenseClient get() {
    return provideAccessProvider(module);
  }

  public static VeldaTraModule_ProvideAccessProviderFactory create(VeldaTraModule module) {
    return new VeldaTraModule_ProvideAccessProviderFactory(module);
  }

  public static LicenseClient provideAccessProvider(VeldaTraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessProvider());
  }
}
