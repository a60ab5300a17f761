/*
 * Produces a CategoryPolicyStore by calling CoreModule.provideDeviceRestrictionObserver with a
 * logger, the device settings and the notification service, each taken from its own provider when
 * get runs. get and the static provideDeviceRestrictionObserver share one path: get resolves the
 * providers, and the static method calls the module and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.filter.CategoryPolicyStore;

import javax.inject.Provider;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

import app.device2.DeviceSettings;

public final class CoreModule_ProvideDeviceRestrictionObserverFactory implements Factory<CategoryPolicyStore> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  @Override
  public CategoryPolicyStore get() {
    // Providers are resolved in argument order, logger first, so any work done while resolving
    // them happens in that order.
    return provideDeviceRestrictionObserver(
        module,
        loggerProvider.get(),
        applicationSettingsProvider.get(),
        notificationServiceProvider.get());
  }

  public CoreModule_ProvideDeviceRestrictionObserverFactory(
      CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static CategoryPolicyStore provideDeviceRestrictionObserver(
      CoreModule instance,
      Logger2 logger,
      DeviceSettings applicationSettings,
      NotificationService notificationService) {
    // A null from the module raises a NullPointerException here instead of surfacing later in a
    // consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeviceRestrictionObserver(logger, applicationSettings, notificationService));
  }

  public static CoreModule_ProvideDeviceRestrictionObserverFactory create(
      CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideDeviceRestrictionObserverFactory(
        module, loggerProvider, applicationSettingsProvider, notificationServiceProvider);
  }
}
