/*
 * get() reads one DeviceSettings from its provider and hands it, with the module, to the static
 * provideVeldaTraConfiguration. That method calls VeldaTraModule.provideVeldaTraConfiguration and
 * throws NullPointerException on a null result.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.device2.DeviceSettings;

import app.spin.VeldaTraConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a VeldaTraConfiguration that the module builds from DeviceSettings.
 */
public final class VeldaTraModule_ProvideVeldaTraConfigurationFactory implements Factory<VeldaTraConfiguration> {
  private final VeldaTraModule module;

  /**
   * Holds the DeviceSettings provider; it is queried once per get() call.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  public VeldaTraModule_ProvideVeldaTraConfigurationFactory(
      VeldaTraModule module,
      Provider<DeviceSettings> applicationSettingsProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public VeldaTraConfiguration get() {
    return provideVeldaTraConfiguration(module, applicationSettingsProvider.get());
  }

  /**
   * Same as the constructor; it does no checks on its arguments.
   */
  public static VeldaTraModule_ProvideVeldaTraConfigurationFactory create(
      VeldaTraModule module,
      Provider<DeviceSettings> applicationSettingsProvider) {
    return new VeldaTraModule_ProvideVeldaTraConfigurationFactory(
        module, applicationSettingsProvider);
  }

  /**
   * Callable with an already-resolved DeviceSettings when no provider is at hand; a null instance
   * fails at the module call.
   */
  public static VeldaTraConfiguration provideVeldaTraConfiguration(
      VeldaTraModule instance, DeviceSettings applicationSettings) {
    return Preconditions.<VeldaTraConfiguration>checkNotNullFromProvides(
        instance.provideVeldaTraConfiguration(applicationSettings));
  }
}
