/*
 * Produces a PolicyFetcher by resolving five providers and handing their values to
 * VeldaTraModule.provideRxRemoteServiceProvider. Control runs from get() to the static
 * provideRxRemoteServiceProvider and then to the module method, and the result must pass a
 * non-null check before it is returned. The class stores only the module and the providers and
 * caches no result. Each get() call therefore queries every provider again and calls the module
 * method again.
 */
package com.torvador.veldatra.module;

import app.policy.client.PolicyFetcher;

import javax.inject.Provider;

import reliable.command.ReliableCommandComponents;

import io.reactivex.Scheduler;

import app.device2.DeviceSettings;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideRxRemoteServiceProviderFactory implements Factory<PolicyFetcher> {
  private final VeldaTraModule module;

  /**
   * Holds a ReliableCommandComponents provider; its value is the first argument after the module.
   */
  private final Provider<ReliableCommandComponents> remoteServiceProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<Logger2> loggerProvider;

  /**
   * Holds a Scheduler provider; its value goes last in the module call.
   */
  private final Provider<Scheduler> serverCommandFeedbackManagerProvider;

  public VeldaTraModule_ProvideRxRemoteServiceProviderFactory(
      VeldaTraModule module,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Logger2> loggerProvider,
      Provider<Scheduler> serverCommandFeedbackManagerProvider) {
    this.module = module;
    this.remoteServiceProvider = remoteServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.loggerProvider = loggerProvider;
    this.serverCommandFeedbackManagerProvider = serverCommandFeedbackManagerProvider;
  }

  @Override
  public PolicyFetcher get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // throws, the later ones are not queried and the module method is not called.
    return provideRxRemoteServiceProvider(
        module,
        remoteServiceProvider.get(),
        applicationSettingsProvider.get(),
        notificationServiceProvider.get(),
        loggerProvider.get(),
        serverCommandFeedbackManagerProvider.get());
  }

  public static VeldaTraModule_ProvideRxRemoteServiceProviderFactory create(
      VeldaTraModule module,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Logger2> loggerProvider,
      Provider<Scheduler> serverCommandFeedbackManagerProvider) {
    return new VeldaTraModule_ProvideRxRemoteServiceProviderFactory(
        module,
        remoteServiceProvider,
        applicationSettingsProvider,
        notificationServiceProvider,
        loggerProvider,
        serverCommandFeedbackManagerProvider);
  }

  /**
   * Callable without a factory instance. A null instance throws NullPointerException at the module
   * call, before the null check on the result runs.
   */
  public static PolicyFetcher provideRxRemoteServiceProvider(
      VeldaTraModule instance,
      ReliableCommandComponents remoteService,
      DeviceSettings applicationSettings,
      NotificationService notificationService,
      Logger2 logger,
      Scheduler serverCommandFeedbackManager) {
    return Preconditions.<PolicyFetcher>checkNotNullFromProvides(
        instance.provideRxRemoteServiceProvider(remoteService, applicationSettings, notificationService, logger, serverCommandFeedbackManager));
  }
}
