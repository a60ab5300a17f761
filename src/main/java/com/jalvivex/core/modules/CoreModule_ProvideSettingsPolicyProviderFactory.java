package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger;

import app.device2.DeviceEventHandler;

import app.device2.DeviceSettings;

import i5.b_2;
import i5.c_2;

import notification.NotificationService;

/**
 * Produces a DeviceEventHandler via CoreModule.provideSettingsPolicyProvider. Each get() reads all
 * three suppliers and calls the module again.
 */
public final class CoreModule_ProvideSettingsPolicyProviderFactory implements c_2<DeviceEventHandler> {
  private final CoreModule module;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<NotificationService> notificationServiceProvider;

  public CoreModule_ProvideSettingsPolicyProviderFactory(CoreModule module,
      a_2<DeviceSettings> applicationSettingsProvider, a_2<Logger> loggerProvider,
      a_2<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public DeviceEventHandler get() {
    // Evaluation order is settings, logger, then notification service. If one supplier throws, the
    // module method is not reached.
    return provideSettingsPolicyProvider(module, applicationSettingsProvider.get(), loggerProvider.get(), notificationServiceProvider.get());
  }

  public static CoreModule_ProvideSettingsPolicyProviderFactory create(CoreModule module,
      a_2<DeviceSettings> applicationSettingsProvider, a_2<Logger> loggerProvider,
      a_2<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideSettingsPolicyProviderFactory(module, applicationSettingsProvider, loggerProvider, notificationServiceProvider);
  }

  /**
   * Usable without building the factory. Parameter order must match the module method.
   */
  public static DeviceEventHandler provideSettingsPolicyProvider(
      CoreModule instance, DeviceSettings deviceSettings, Logger logger,
      NotificationService notificationService) {
    return b_2.d(instance.provideSettingsPolicyProvider(deviceSettings, logger, notificationService));
  }
}
