/*
 * Hands out the AppBlockerViewModel.Factory that VeldaTraModule builds; it takes no inputs, so the
 * module instance is its only state.
 */
package com.torvador.veldatra.module;

import com.torvador.veldatra.ui.appblock.AppBlockerViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideAppBlockerViewModelFactoryFactory
    implements Factory<AppBlockerViewModel.Factory> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideAppBlockerViewModelFactoryFactory(
      VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public AppBlockerViewModel.Factory get() {
    return provideAppBlockerViewModelFactory(module);
  }

  public static VeldaTraModule_ProvideAppBlockerViewModelFactoryFactory create(VeldaTraModule module) {
    return new VeldaTraModule_ProvideAppBlockerViewModelFactoryFactory(module);
  }

  public static AppBlockerViewModel.Factory provideAppBlockerViewModelFactory(
      VeldaTraModule instance) {
    // Each get() calls the module again, so the same Factory object comes back only if the module
    // or a scope keeps one; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBlockerViewModelFactory());
  }
}
