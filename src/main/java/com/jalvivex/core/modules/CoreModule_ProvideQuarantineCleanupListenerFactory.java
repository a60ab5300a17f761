/*
 * Creates the QuarantineCleanupListener by giving CoreModule.provideQuarantineCleanupListener a
 * QuarantineStorage, DeviceSettings, a NotificationService and a Logger. Five values are held from
 * construction: the module and one supplier per dependency. Each get() reads every supplier once
 * and passes the values straight through the static provideQuarantineCleanupListener, which calls
 * the module and refuses a null result. No instance is kept, so any sharing of the listener is
 * decided by CoreModule or by the code that holds this factory.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.Logger;

import quarantine.QuarantineCleanupListener;

import app.device2.DeviceSettings;

import com.jalvivex.core.storage.QuarantineStorage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideQuarantineCleanupListenerFactory implements Factory<QuarantineCleanupListener> {
  private final CoreModule module;

  private final Provider<QuarantineStorage> quarantineStorageProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<Logger> loggerProvider;

  public CoreModule_ProvideQuarantineCleanupListenerFactory(CoreModule module,
      Provider<QuarantineStorage> quarantineStorageProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.quarantineStorageProvider = quarantineStorageProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuarantineCleanupListener get() {
    // Suppliers are read in argument order: storage, settings, notifications, then logger. An
    // exception from one skips the rest and the module call.
    return provideQuarantineCleanupListener(module, quarantineStorageProvider.get(), applicationSettingsProvider.get(), notificationServiceProvider.get(), loggerProvider.get());
  }

  public static CoreModule_ProvideQuarantineCleanupListenerFactory create(CoreModule module,
      Provider<QuarantineStorage> quarantineStorageProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Logger> loggerProvider) {
    return new CoreModule_ProvideQuarantineCleanupListenerFactory(module, quarantineStorageProvider, applicationSettingsProvider, notificationServiceProvider, loggerProvider);
  }

  /**
   * Exposed statically so the module call and its null check can be made with dependencies already
   * in hand.
   */
  public static QuarantineCleanupListener provideQuarantineCleanupListener(
      CoreModule instance, QuarantineStorage quarantineStorage, DeviceSettings deviceSettings,
      NotificationService notificationService, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuarantineCleanupListener(quarantineStorage, deviceSettings, notificationService, logger));
  }
}
