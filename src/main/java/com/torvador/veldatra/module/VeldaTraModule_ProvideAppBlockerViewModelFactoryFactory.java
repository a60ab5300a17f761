package com.torvador.veldatra.module;

import com.torvador.veldatra.ui.appblock.AppBlockerViewModel;

import i5.b_2;
import i5.c_2;

public final class VeldaTraModule_ProvideAppBlockerViewModelFactoryFactory
    implements c_2<AppBlockerViewModel.Factory> {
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
    return b_2.d(instance.provideAppBlockerViewModelFactory());
  }
}
