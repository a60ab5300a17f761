package com.torvador.veldatra.module;

import C5.a_2;

import com.torvador.veldatra.ui.wizard.MandatoryPermissionsProvider;

import i5.b_2;
import i5.c_2;

/**
 * Builds the MandatoryPermissionsProvider for a platform code that is supplied as an Integer
 * binding.
 */
public final class VeldaTraModule_ProvideAdditionalPermissionsProviderFactory
    implements c_2<MandatoryPermissionsProvider> {
  private final VeldaTraModule module;

  private final a_2<Integer> platformProvider;

  public VeldaTraModule_ProvideAdditionalPermissionsProviderFactory(
      VeldaTraModule module, a_2<Integer> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public MandatoryPermissionsProvider get() {
    // The provider yields a boxed Integer that is unboxed into the int parameter. A null platform
    // value therefore throws NullPointerException here rather than reaching the module.
    return provideAdditionalPermissionsProvider(module, platformProvider.get());
  }

  public static VeldaTraModule_ProvideAdditionalPermissionsProviderFactory create(
      VeldaTraModule module, a_2<Integer> platformProvider) {
    return new VeldaTraModule_ProvideAdditionalPermissionsProviderFactory(
        module, platformProvider);
  }

  public static MandatoryPermissionsProvider provideAdditionalPermissionsProvider(
      VeldaTraModule instance, int platform) {
    return b_2.d(instance.provideAdditionalPermissionsProvider(platform));
  }
}
