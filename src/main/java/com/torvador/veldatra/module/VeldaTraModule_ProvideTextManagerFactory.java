/*
 * Supplies a TextManager by calling VeldaTraModule.provideTextManager with no further
 * dependencies. get() goes through the static provideTextManager, which throws
 * NullPointerException if the module returns null.
 */
package com.torvador.veldatra.module;

import com.jalvivex.core.resources.TextManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideTextManagerFactory implements Factory<TextManager> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideTextManagerFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public TextManager get() {
    // Calls the module on every request; no instance is kept here.
    return provideTextManager(module);
  }

  public static VeldaTraModule_ProvideTextManagerFactory create(VeldaTraModule module) {
    return new VeldaTraModule_ProvideTextManagerFactory(module);
  }

  public static TextManager provideTextManager(VeldaTraModule instance) {
    return Preconditions.<TextManager>checkNotNullFromProvides(
        instance.provideTextManager());
  }
}
