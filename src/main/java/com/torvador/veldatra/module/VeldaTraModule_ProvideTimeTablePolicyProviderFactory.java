/*
 * Provides a TimeTableProvider by passing a Logger2 and DeviceSettings from providers to
 * VeldaTraModule.provideTimeTablePolicyProvider. get() resolves both values and delegates to the
 * static method, which returns the module's result after a non-null check.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.jalvivex.core.appmgmt.TimeTableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

import app.device2.DeviceSettings;

public final class VeldaTraModule_ProvideTimeTablePolicyProviderFactory implements Factory<TimeTableProvider> {
  private final VeldaTraModule module;

  private final Provider<Logger2> loggerProvider;

  /**
   * Supplies DeviceSettings, passed as the module method's second argument after the logger.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  public VeldaTraModule_ProvideTimeTablePolicyProviderFactory(
      VeldaTraModule module,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public TimeTableProvider get() {
    // The logger provider is queried before the settings provider; each call runs the module
    // method again.
    return provideTimeTablePolicyProvider(module, loggerProvider.get(), applicationSettingsProvider.get());
  }

  public static VeldaTraModule_ProvideTimeTablePolicyProviderFactory create(
      VeldaTraModule module,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
    return new VeldaTraModule_ProvideTimeTablePolicyProviderFactory(
        module, loggerProvider, applicationSettingsProvider);
  }

  public static TimeTableProvider provideTimeTablePolicyProvider(
      VeldaTraModule instance,
      Logger2 logger,
      DeviceSettings applicationSettings) {
    // Throws NullPointerException if provideTimeTablePolicyProvider returns null.
    return Preconditions.<TimeTableProvider>checkNotNullFromProvides(
        instance.provideTimeTablePolicyProvider(logger, applicationSettings));
  }
}
