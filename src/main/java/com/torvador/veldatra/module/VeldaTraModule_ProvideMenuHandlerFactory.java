/*
 * Returns the UiListener from the module's provideMenuHandler, with the module as the only input,
 * and rejects a null result.
 */
package com.torvador.veldatra.module;

import com.jalvivex.core.ui.UiListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideMenuHandlerFactory implements Factory<UiListener> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideMenuHandlerFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public UiListener get() {
    // Calls the module again on every get(); nothing is cached in this class.
    return provideMenuHandler(module);
  }

  public static VeldaTraModule_ProvideMenuHandlerFactory create(VeldaTraModule module) {
    return new VeldaTraModule_ProvideMenuHandlerFactory(module);
  }

  public static UiListener provideMenuHandler(VeldaTraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuHandler());
  }
}
