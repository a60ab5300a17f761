package com.jalvivex.core.modules;

import C5.a_2;

import quarantine.QuarantineManager;

import app.storage.QuarantineDao;

import i5.b_2;
import i5.c_2;

import notification.NotificationService;

/**
 * Builds a QuarantineManager from quarantine storage and the notification service. This factory
 * stores no result between get() calls.
 */
public final class CoreModule_ProvideQuarantineManagerFactory implements c_2<QuarantineManager> {
  private final CoreModule module;

  private final a_2<QuarantineDao> quarantineStorageProvider;

  private final a_2<NotificationService> notificationServiceProvider;

  public CoreModule_ProvideQuarantineManagerFactory(CoreModule module,
      a_2<QuarantineDao> quarantineStorageProvider,
      a_2<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.quarantineStorageProvider = quarantineStorageProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public QuarantineManager get() {
    // Storage is fetched before the notification service. If the first supplier throws, the second
    // is never asked.
    return provideQuarantineManager(module, quarantineStorageProvider.get(), notificationServiceProvider.get());
  }

  public static CoreModule_ProvideQuarantineManagerFactory create(CoreModule module,
      a_2<QuarantineDao> quarantineStorageProvider,
      a_2<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideQuarantineManagerFactory(module, quarantineStorageProvider, notificationServiceProvider);
  }

  /**
   * Usable without constructing the factory.
   */
  public static QuarantineManager provideQuarantineManager(CoreModule instance,
      QuarantineDao quarantineStorage, NotificationService notificationService) {
    return b_2.d(instance.provideQuarantineManager(quarantineStorage, notificationService));
  }
}
