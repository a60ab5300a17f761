/*
 * Single-dependency factory whose static provideAppSettings can also be called directly with a
 * VeldaTraSettings value, skipping the provider.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.device2.DeviceSettings;
import app.veldatra.settings.VeldaTraSettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * DeviceSettings is derived from VeldaTraSettings alone, with the module deciding how. Each
 * get() resolves the settings provider and calls the module again.
 */
public final class VeldaTraModule_ProvideAppSettingsFactory implements Factory<DeviceSettings> {
  private final VeldaTraModule module;

  private final Provider<VeldaTraSettings> veldaTraSettingsProvider;

  public VeldaTraModule_ProvideAppSettingsFactory(VeldaTraModule module,
      Provider<VeldaTraSettings> veldaTraSettingsProvider) {
    this.module = module;
    this.veldaTraSettingsProvider = veldaTraSettingsProvider;
  }

  @Override
  public DeviceSettings get() {
    // The settings value is fetched before the module is called, so an exception from that
    // provider stops the module from running.
    return provideAppSettings(module, veldaTraSettingsProvider.get());
  }

  public static VeldaTraModule_ProvideAppSettingsFactory create(VeldaTraModule module,
      Provider<VeldaTraSettings> veldaTraSettingsProvider) {
    return new VeldaTraModule_ProvideAppSettingsFactory(module, veldaTraSettingsProvider);
  }

  public static DeviceSettings provideAppSettings(VeldaTraModule instance,
      VeldaTraSettings veldaTraSettings) {
    // A null DeviceSettings from the module becomes a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettings(veldaTraSettings));
  }
}
