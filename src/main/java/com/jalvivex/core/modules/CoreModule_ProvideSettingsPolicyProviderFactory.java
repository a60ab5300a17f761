/*
 * Returns a DeviceEventHandler that CoreModule.provideSettingsPolicyProvider builds from
 * DeviceSettings, a Logger and a NotificationService. Each get() pulls all three from their
 * suppliers, in that order. It sends them through the static provideSettingsPolicyProvider, which
 * forwards them to the module and refuses a null result. No instance is held, so repeated calls
 * reach the module every time.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.Logger;

import app.device2.DeviceEventHandler;

import app.device2.DeviceSettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideSettingsPolicyProviderFactory implements Factory<DeviceEventHandler> {
  private final CoreModule module;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public CoreModule_ProvideSettingsPolicyProviderFactory(CoreModule module,
      Provider<DeviceSettings> applicationSettingsProvider, Provider<Logger> loggerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public DeviceEventHandler get() {
    // Supplier order follows the module's parameters, with the NotificationService read last,
    // after settings and logger.
    return provideSettingsPolicyProvider(module, applicationSettingsProvider.get(), loggerProvider.get(), notificationServiceProvider.get());
  }

  public static CoreModule_ProvideSettingsPolicyProviderFactory create(CoreModule module,
      Provider<DeviceSettings> applicationSettingsProvider, Provider<Logger> loggerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideSettingsPolicyProviderFactory(module, applicationSettingsProvider, loggerProvider, notificationServiceProvider);
  }

  public static DeviceEventHandler provideSettingsPolicyProvider(
      CoreModule instance, DeviceSettings deviceSettings, Logger logger,
      NotificationService notificationService) {
    // A null handler from the module becomes a NullPointerException here, before any injection
    // site sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPolicyProvider(deviceSettings, logger, notificationService));
  }
}
