/*
 * Produces a PolicyRepository from CoreModule.provideUrlPolicyObserver, passing the device
 * settings, a logger and the notification service in that order. get resolves the three providers
 * at call time. The static method then calls the module and turns a null result into a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

import app.policy.client.PolicyRepository;

import app.device2.DeviceSettings;

public final class CoreModule_ProvideUrlPolicyObserverFactory implements Factory<PolicyRepository> {
  private final CoreModule module;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<Logger2> loggerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  @Override
  public PolicyRepository get() {
    // Settings come first here, unlike the restriction observer factory where the logger leads;
    // the order follows the module method's parameter list.
    return provideUrlPolicyObserver(
        module,
        applicationSettingsProvider.get(),
        loggerProvider.get(),
        notificationServiceProvider.get());
  }

  public CoreModule_ProvideUrlPolicyObserverFactory(
      CoreModule module,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<Logger2> loggerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static PolicyRepository provideUrlPolicyObserver(
      CoreModule instance,
      DeviceSettings applicationSettings,
      Logger2 logger,
      NotificationService notificationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlPolicyObserver(
        applicationSettings, logger, notificationService));
  }

  public static CoreModule_ProvideUrlPolicyObserverFactory create(
      CoreModule module,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<Logger2> loggerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    // Stores the providers only; the first provider call happens on get.
    return new CoreModule_ProvideUrlPolicyObserverFactory(
        module, applicationSettingsProvider, loggerProvider, notificationServiceProvider);
  }
}
