package com.jalvivex.core.modules;

import C5.a_2;

import reliable.command.ReliableCommandComponents;

import app.device2.DeviceSettings;

import logging.Logger2;

import i5.b_2;
import i5.c_2;

import notifications.NotificationService;

import network.NetworkState;

import commands.CommandStatusReporter;

/**
 * Builds CommandStatusReporter from five supplied dependencies. Each one is resolved on every
 * get().
 */
public final class CoreModule_ProvideCommandStatusReporterFactory implements c_2<CommandStatusReporter> {
  private final CoreModule module;

  private final a_2<ReliableCommandComponents> remoteServiceProvider;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  private final a_2<Logger2> loggerProvider;

  private final a_2<NotificationService> notificationServiceProvider;

  private final a_2<NetworkState> networkStateProvider;

  public CoreModule_ProvideCommandStatusReporterFactory(CoreModule module,
      a_2<ReliableCommandComponents> remoteServiceProvider,
      a_2<DeviceSettings> applicationSettingsProvider, a_2<Logger2> loggerProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<NetworkState> networkStateProvider) {
    this.module = module;
    this.remoteServiceProvider = remoteServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public CommandStatusReporter get() {
    // Suppliers run in argument order: remote components, device settings, logger, notifications,
    // network state. If one throws, the later ones and the module are never reached.
    return provideCommandStatusReporter(module, remoteServiceProvider.get(), applicationSettingsProvider.get(), loggerProvider.get(), notificationServiceProvider.get(), networkStateProvider.get());
  }

  public static CoreModule_ProvideCommandStatusReporterFactory create(CoreModule module,
      a_2<ReliableCommandComponents> remoteServiceProvider,
      a_2<DeviceSettings> applicationSettingsProvider, a_2<Logger2> loggerProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<NetworkState> networkStateProvider) {
    return new CoreModule_ProvideCommandStatusReporterFactory(module, remoteServiceProvider, applicationSettingsProvider, loggerProvider, notificationServiceProvider, networkStateProvider);
  }

  /**
   * All five parameter types differ, so a swapped argument fails to compile rather than passing
   * the wrong object.
   */
  public static CommandStatusReporter provideCommandStatusReporter(CoreModule instance,
      ReliableCommandComponents remoteService, DeviceSettings applicationSettings, Logger2 logger,
      NotificationService notificationService, NetworkState networkState) {
    return b_2.d(instance.provideCommandStatusReporter(remoteService, applicationSettings, logger, notificationService, networkState));
  }
}
