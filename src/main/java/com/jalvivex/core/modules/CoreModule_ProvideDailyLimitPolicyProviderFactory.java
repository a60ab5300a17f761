package com.jalvivex.core.modules;

import C5.a_2;

import app.dayLimit.UsageProvider;

import app.device2.DeviceSettings;

import logging.Logger2;

import i5.b_2;
import i5.c_2;

/**
 * Yields a UsageProvider from a logger and device settings. The method name speaks of a daily
 * limit policy, but the type handed out is UsageProvider.
 */
public final class CoreModule_ProvideDailyLimitPolicyProviderFactory implements c_2<UsageProvider> {
  private final CoreModule module;

  private final a_2<Logger2> loggerProvider;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  public CoreModule_ProvideDailyLimitPolicyProviderFactory(CoreModule module,
      a_2<Logger2> loggerProvider,
      a_2<DeviceSettings> applicationSettingsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public UsageProvider get() {
    // The logger is fetched before the settings. Both are fetched again on each call.
    return provideDailyLimitPolicyProvider(module, loggerProvider.get(), applicationSettingsProvider.get());
  }

  public static CoreModule_ProvideDailyLimitPolicyProviderFactory create(CoreModule module,
      a_2<Logger2> loggerProvider,
      a_2<DeviceSettings> applicationSettingsProvider) {
    return new CoreModule_ProvideDailyLimitPolicyProviderFactory(module, loggerProvider, applicationSettingsProvider);
  }

  public static UsageProvider provideDailyLimitPolicyProvider(CoreModule instance, Logger2 logger,
      DeviceSettings applicationSettings) {
    return b_2.d(instance.provideDailyLimitPolicyProvider(logger, applicationSettings));
  }
}
