package com.torvador.veldatra.module;

import i5.b_2;
import i5.c_2;

import access.LicenseClient;

/**
 * Exposes the module's LicenseClient under the name provideAccessProvider. It has no inputs and no
 * caching, so every get() calls the module method again.
 */
public final class VeldaTraModule_ProvideAccessProviderFactory
    implements c_2<LicenseClient> {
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
    return b_2.d(instance.provideAccessProvider());
  }
}
