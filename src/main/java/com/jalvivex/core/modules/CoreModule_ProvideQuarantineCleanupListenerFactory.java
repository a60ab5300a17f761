package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger;

import quarantine.QuarantineCleanupListener;

import app.device2.DeviceSettings;

import app.storage.QuarantineDao;

import i5.b_2;
import i5.c_2;

import notification.NotificationService;

/**
 * Builds a QuarantineCleanupListener from four dependencies through CoreModule. No built listener
 * is kept, so repeated get() calls each go back to the module.
 */
public final class CoreModule_ProvideQuarantineCleanupListenerFactory implements c_2<QuarantineCleanupListener> {
  private final CoreModule module;

  private final a_2<QuarantineDao> quarantineStorageProvider;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  private final a_2<NotificationService> notificationServiceProvider;

  private final a_2<Logger> loggerProvider;

  public CoreModule_ProvideQuarantineCleanupListenerFactory(CoreModule module,
      a_2<QuarantineDao> quarantineStorageProvider,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<Logger> loggerProvider) {
    this.module = module;
    this.quarantineStorageProvider = quarantineStorageProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuarantineCleanupListener get() {
    // Suppliers are read left to right: storage, settings, notifications, then logger. If one
    // supplier throws, the later ones are not read and the module method does not run.
    return provideQuarantineCleanupListener(module, quarantineStorageProvider.get(), applicationSettingsProvider.get(), notificationServiceProvider.get(), loggerProvider.get());
  }

  public static CoreModule_ProvideQuarantineCleanupListenerFactory create(CoreModule module,
      a_2<QuarantineDao> quarantineStorageProvider,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<Logger> loggerProvider) {
    return new CoreModule_ProvideQuarantineCleanupListenerFactory(module, quarantineStorageProvider, applicationSettingsProvider, notificationServiceProvider, loggerProvider);
  }

  /**
   * Static entry for callers that already have all four dependencies in hand.
   */
  public static QuarantineCleanupListener provideQuarantineCleanupListener(
      CoreModule instance, QuarantineDao quarantineStorage, DeviceSettings deviceSettings,
      NotificationService notificationService, Logger logger) {
    return b_2.d(instance.provideQuarantineCleanupListener(quarantineStorage, deviceSettings, notificationService, logger));
  }
}
