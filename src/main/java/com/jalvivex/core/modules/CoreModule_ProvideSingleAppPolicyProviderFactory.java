package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger;

import app.device2.DeviceSettings;

import i5.b_2;
import i5.c_2;

import singleapp.SingleAppPolicyProvider;

/**
 * Builds the SingleAppPolicyProvider from a logger and device settings. This factory keeps no
 * instance between get() calls.
 */
public final class CoreModule_ProvideSingleAppPolicyProviderFactory implements c_2<SingleAppPolicyProvider> {
  private final CoreModule module;

  private final a_2<Logger> loggerProvider;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  public CoreModule_ProvideSingleAppPolicyProviderFactory(CoreModule module,
      a_2<Logger> loggerProvider,
      a_2<DeviceSettings> applicationSettingsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public SingleAppPolicyProvider get() {
    // The logger supplier is read before the settings supplier, following Java's left-to-right
    // argument evaluation.
    return provideSingleAppPolicyProvider(module, loggerProvider.get(), applicationSettingsProvider.get());
  }

  public static CoreModule_ProvideSingleAppPolicyProviderFactory create(CoreModule module,
      a_2<Logger> loggerProvider,
      a_2<DeviceSettings> applicationSettingsProvider) {
    return new CoreModule_ProvideSingleAppPolicyProviderFactory(module, loggerProvider, applicationSettingsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static SingleAppPolicyProvider provideSingleAppPolicyProvider(CoreModule instance,
      Logger logger, DeviceSettings deviceSettings) {
    return b_2.d(instance.provideSingleAppPolicyProvider(logger, deviceSettings));
  }
}
