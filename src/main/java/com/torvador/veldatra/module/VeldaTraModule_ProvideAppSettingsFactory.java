package com.torvador.veldatra.module;

import C5.a_2;

import app.device2.DeviceSettings;
import app.veldatra.settings.VeldaTraSettings;

import i5.b_2;
import i5.c_2;

/**
 * DeviceSettings is derived from VeldaTraSettings alone, with the module deciding how. Each
 * get() resolves the settings provider and calls the module again.
 */
public final class VeldaTraModule_ProvideAppSettingsFactory implements c_2<DeviceSettings> {
  private final VeldaTraModule module;

  private final a_2<VeldaTraSettings> veldaTraSettingsProvider;

  public VeldaTraModule_ProvideAppSettingsFactory(VeldaTraModule module,
      a_2<VeldaTraSettings> veldaTraSettingsProvider) {
    this.module = module;
    this.veldaTraSettingsProvider = veldaTraSettingsProvider;
  }

  @Override
  public DeviceSettings get() {
    return provideAppSettings(module, veldaTraSettingsProvider.get());
  }

  public static VeldaTraModule_ProvideAppSettingsFactory create(VeldaTraModule module,
      a_2<VeldaTraSettings> veldaTraSettingsProvider) {
    return new VeldaTraModule_ProvideAppSettingsFactory(module, veldaTraSettingsProvider);
  }

  /**
   * Reachable without a factory instance. get() delegates here, so both paths share the b_2.d
   * step.
   */
  public static DeviceSettings provideAppSettings(VeldaTraModule instance,
      VeldaTraSettings veldaTraSettings) {
    return b_2.d(instance.provideAppSettings(veldaTraSettings));
  }
}
