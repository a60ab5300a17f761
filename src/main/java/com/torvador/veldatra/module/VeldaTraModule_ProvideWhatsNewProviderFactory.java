/*
 * Supplies the WhatsNewProvider from VeldaTraModule.provideWhatsNewProvider, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.torvador.veldatra.module;

import whatsnew.WhatsNewProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideWhatsNewProviderFactory implements Factory<WhatsNewProvider> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideWhatsNewProviderFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public WhatsNewProvider get() {
    // Calls the module on every get, so each call returns whatever the module method returns then.
    return provideWhatsNewProvider(module);
  }

  public static VeldaTraModule_ProvideWhatsNewProviderFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvideWhatsNewProviderFactory(module);
  }

  public static WhatsNewProvider provideWhatsNewProvider(VeldaTraModule instance) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsNewProvider());
  }
}
