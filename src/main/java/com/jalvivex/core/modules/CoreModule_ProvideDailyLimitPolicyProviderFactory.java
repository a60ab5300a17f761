/*
 * Supplies a UsageProvider built by CoreModule.provideDailyLimitPolicyProvider from a Logger2 and
 * DeviceSettings. get() resolves the logger first, then the settings, and passes both to the
 * static helper, which rejects a null result with NullPointerException.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import app.dayLimit.UsageProvider;

import app.device2.DeviceSettings;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideDailyLimitPolicyProviderFactory implements Factory<UsageProvider> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  /**
   * Supplies the DeviceSettings passed as the module's second argument.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  public CoreModule_ProvideDailyLimitPolicyProviderFactory(CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public UsageProvider get() {
    return provideDailyLimitPolicyProvider(module, loggerProvider.get(), applicationSettingsProvider.get());
  }

  public static CoreModule_ProvideDailyLimitPolicyProviderFactory create(CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
    return new CoreModule_ProvideDailyLimitPolicyProviderFactory(module, loggerProvider, applicationSettingsProvider);
  }

  public static UsageProvider provideDailyLimitPolicyProvider(CoreModule instance, Logger2 logger,
      DeviceSettings applicationSettings) {
    // The produced type is UsageProvider, whatever the method name suggests, and it is the same
    // type the DayLimitRestrictionManager factory takes as input.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyLimitPolicyProvider(logger, applicationSettings));
  }
}
