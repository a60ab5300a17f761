/*
 * Builds a CommandStatusReporter through CoreModule from five dependencies. get() resolves, left
 * to right, a ReliableCommandComponents, DeviceSettings, Logger2, NotificationService and
 * NetworkState. It then passes them to the static provideCommandStatusReporter, which calls the
 * module and throws NullPointerException on a null result. The static form lets callers that
 * already hold the five objects skip the providers.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import reliable.command.ReliableCommandComponents;

import app.device2.DeviceSettings;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.notification.NotificationService;

import network.NetworkState;

import commands.CommandStatusReporter;

public final class CoreModule_ProvideCommandStatusReporterFactory implements Factory<CommandStatusReporter> {
  private final CoreModule module;

  /**
   * Despite its name, this supplies ReliableCommandComponents, the first argument of the module
   * method.
   */
  private final Provider<ReliableCommandComponents> remoteServiceProvider;

  /**
   * Supplies the DeviceSettings passed as the module's second argument.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<Logger2> loggerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<NetworkState> networkStateProvider;

  public CoreModule_ProvideCommandStatusReporterFactory(CoreModule module,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider, Provider<Logger2> loggerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<NetworkState> networkStateProvider) {
    this.module = module;
    this.remoteServiceProvider = remoteServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public CommandStatusReporter get() {
    // Java evaluates arguments left to right, so the five providers are asked in parameter order.
    // If one provider throws, the later ones are never asked and no reporter is built.
    return provideCommandStatusReporter(module, remoteServiceProvider.get(), applicationSettingsProvider.get(), loggerProvider.get(), notificationServiceProvider.get(), networkStateProvider.get());
  }

  public static CoreModule_ProvideCommandStatusReporterFactory create(CoreModule module,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider, Provider<Logger2> loggerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<NetworkState> networkStateProvider) {
    return new CoreModule_ProvideCommandStatusReporterFactory(module, remoteServiceProvider, applicationSettingsProvider, loggerProvider, notificationServiceProvider, networkStateProvider);
  }

  public static CommandStatusReporter provideCommandStatusReporter(CoreModule instance,
      ReliableCommandComponents remoteService, DeviceSettings applicationSettings, Logger2 logger,
      NotificationService notificationService, NetworkState networkState) {
    // Parameters are forwarded in the same order the module method declares them.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandStatusReporter(remoteService, applicationSettings, logger, notificationService, networkState));
  }
}
