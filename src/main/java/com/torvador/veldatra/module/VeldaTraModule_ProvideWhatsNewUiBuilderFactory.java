/*
 * Supplies the WhatsNewUiBuilder from VeldaTraModule.provideWhatsNewUiBuilder; with no
 * dependencies to resolve, the factory keeps only the module.
 */
package com.torvador.veldatra.module;

import whatsnew.WhatsNewUiBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideWhatsNewUiBuilderFactory implements Factory<WhatsNewUiBuilder> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideWhatsNewUiBuilderFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public WhatsNewUiBuilder get() {
    // The module method runs on each get; nothing is cached between calls.
    return provideWhatsNewUiBuilder(module);
  }

  public static VeldaTraModule_ProvideWhatsNewUiBuilderFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvideWhatsNewUiBuilderFactory(module);
  }

  public static WhatsNewUiBuilder provideWhatsNewUiBuilder(VeldaTraModule instance) {
    // A null builder from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsNewUiBuilder());
  }
}
