package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import logging.Logger2;

import com.jalvivex.core.managers.login.LoginManager;

import network.NetworkState;

import com.jalvivex.core.notification.NotificationService;

import reliable.command.ReliableCommandComponents;

import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;

import text.TextManager;

/**
 * Supplies LoginManager from seven dependencies, each held as a provider so nothing is created
 * until get() runs.
 */
public final class CoreModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<ReliableCommandComponents> remoteServiceProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<NetworkState> networkStateProvider;

  private final Provider<TextManager> textManagerProvider;

  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  public CoreModule_ProvideLoginManagerFactory(CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<NetworkState> networkStateProvider, Provider<TextManager> textManagerProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.networkStateProvider = networkStateProvider;
    this.textManagerProvider = textManagerProvider;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
  }

  @Override
  public LoginManager get() {
    // Each call resolves all seven providers in parameter order, then calls the module. If one
    // provider throws, the providers after it and the module method are never reached.
    return provideLoginManager(module, loggerProvider.get(), remoteServiceProvider.get(), applicationSettingsProvider.get(), notificationServiceProvider.get(), networkStateProvider.get(), textManagerProvider.get(), whitelabelManagerProvider.get());
  }

  public static CoreModule_ProvideLoginManagerFactory create(CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<NetworkState> networkStateProvider, Provider<TextManager> textManagerProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider) {
    // Arguments are positional. When adding or removing a dependency, keep this order in step with
    // the constructor, provideLoginManager and the module method.
    return new CoreModule_ProvideLoginManagerFactory(module, loggerProvider, remoteServiceProvider, applicationSettingsProvider, notificationServiceProvider, networkStateProvider, textManagerProvider, whitelabelManagerProvider);
  }

  public static LoginManager provideLoginManager(CoreModule module, Logger2 logger,
      ReliableCommandComponents remoteService, DeviceSettings applicationSettings,
      NotificationService notificationService, NetworkState networkState,
      TextManager textManager, WhiteLabelManager whitelabelManager) {
    // A null LoginManager from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideLoginManager(logger, remoteService, applicationSettings, notificationService, networkState, textManager, whitelabelManager));
  }
}
