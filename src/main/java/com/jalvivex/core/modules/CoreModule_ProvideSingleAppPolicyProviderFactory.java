/*
 * Provides a SingleAppPolicyProvider from CoreModule.provideSingleAppPolicyProvider, given a
 * Logger and DeviceSettings. The module and two suppliers are set at construction. get() reads the
 * logger, then the settings, and routes both through the static provideSingleAppPolicyProvider.
 * That method calls the module and turns a null result into a NullPointerException.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.Logger;

import app.device2.DeviceSettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import singleapp.SingleAppPolicyProvider;

public final class CoreModule_ProvideSingleAppPolicyProviderFactory implements Factory<SingleAppPolicyProvider> {
  private final CoreModule module;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the DeviceSettings, passed second to the module after the logger.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  public CoreModule_ProvideSingleAppPolicyProviderFactory(CoreModule module,
      Provider<Logger> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public SingleAppPolicyProvider get() {
    return provideSingleAppPolicyProvider(module, loggerProvider.get(), applicationSettingsProvider.get());
  }

  public static CoreModule_ProvideSingleAppPolicyProviderFactory create(CoreModule module,
      Provider<Logger> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider) {
    return new CoreModule_ProvideSingleAppPolicyProviderFactory(module, loggerProvider, applicationSettingsProvider);
  }

  /**
   * Entry point for code that already has both dependencies, giving the same checked result as
   * get().
   */
  public static SingleAppPolicyProvider provideSingleAppPolicyProvider(CoreModule instance,
      Logger logger, DeviceSettings deviceSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideSingleAppPolicyProvider(logger, deviceSettings));
  }
}
