package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger;

import quarantine.QuarantineToServerListener;

import app.device2.DeviceSettings;

import app.policy.client.PolicyFetcher;

import app.storage.QuarantineDao;

import i5.b_2;
import i5.c_2;

import notification.NotificationService;

/**
 * Builds a QuarantineToServerListener through CoreModule from five dependencies. Unlike the
 * cleanup listener factory, it also takes a PolicyFetcher, held in rxRemoteServiceProvider.
 */
public final class CoreModule_ProvideQuarantineToServerListenerFactory implements c_2<QuarantineToServerListener> {
  private final CoreModule module;

  private final a_2<PolicyFetcher> rxRemoteServiceProvider;

  private final a_2<QuarantineDao> quarantineStorageProvider;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  private final a_2<NotificationService> notificationServiceProvider;

  private final a_2<Logger> loggerProvider;

  public CoreModule_ProvideQuarantineToServerListenerFactory(CoreModule module,
      a_2<PolicyFetcher> rxRemoteServiceProvider,
      a_2<QuarantineDao> quarantineStorageProvider,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<Logger> loggerProvider) {
    this.module = module;
    this.rxRemoteServiceProvider = rxRemoteServiceProvider;
    this.quarantineStorageProvider = quarantineStorageProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuarantineToServerListener get() {
    // All five suppliers are read on every get(), in argument order, before the module method sees
    // any of them. Nothing here caches their values.
    return provideQuarantineToServerListener(module, rxRemoteServiceProvider.get(), quarantineStorageProvider.get(), applicationSettingsProvider.get(), notificationServiceProvider.get(), loggerProvider.get());
  }

  public static CoreModule_ProvideQuarantineToServerListenerFactory create(CoreModule module,
      a_2<PolicyFetcher> rxRemoteServiceProvider,
      a_2<QuarantineDao> quarantineStorageProvider,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<Logger> loggerProvider) {
    return new CoreModule_ProvideQuarantineToServerListenerFactory(module, rxRemoteServiceProvider, quarantineStorageProvider, applicationSettingsProvider, notificationServiceProvider, loggerProvider);
  }

  /**
   * Parameter order must track CoreModule.provideQuarantineToServerListener. The five types all
   * differ, so a reordering shows up as a compile error rather than a silent mix-up.
   */
  public static QuarantineToServerListener provideQuarantineToServerListener(CoreModule instance,
      PolicyFetcher rxRemoteService, QuarantineDao quarantineStorage,
      DeviceSettings deviceSettings, NotificationService notificationService, Logger logger) {
    return b_2.d(instance.provideQuarantineToServerListener(rxRemoteService, quarantineStorage, deviceSettings, notificationService, logger));
  }
}
