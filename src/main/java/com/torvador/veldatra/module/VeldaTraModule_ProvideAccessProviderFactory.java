package com.torvador.veldatra.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.admin.LicenseKeyProvider;

/**
 * Exposes the module's LicenseKeyProvider under the name provideAccessProvider. It has no inputs and no
 * caching, so every get() calls the module method again.
 */
public final class VeldaTraModule_ProvideAccessProviderFactory
    implements Factory<LicenseKeyProvider> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideAccessProviderFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public LicenseKeyProvider get() {
    return provideAccessProvider(module);
  }

  public static VeldaTraModule_ProvideAccessProviderFactory create(VeldaTraModule module) {
    return new VeldaTraModule_ProvideAccessProviderFactory(module);
  }

  public static LicenseKeyProvider provideAccessProvider(VeldaTraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessProvider());
  }
}
