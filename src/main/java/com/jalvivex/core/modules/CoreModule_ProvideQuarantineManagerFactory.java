/*
 * Produces a QuarantineManager from a QuarantineStorage and a NotificationService via
 * CoreModule.provideQuarantineManager. get() fetches both values from their suppliers on every
 * call. It routes them through the static provideQuarantineManager, which performs the module call
 * and applies the null check.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.applications.quarantine.QuarantineManager;

import com.jalvivex.core.storage.QuarantineStorage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideQuarantineManagerFactory implements Factory<QuarantineManager> {
  private final CoreModule module;

  /**
   * Read before notificationServiceProvider on each get(), matching the module method's parameter
   * order.
   */
  private final Provider<QuarantineStorage> quarantineStorageProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public CoreModule_ProvideQuarantineManagerFactory(CoreModule module,
      Provider<QuarantineStorage> quarantineStorageProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.quarantineStorageProvider = quarantineStorageProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public QuarantineManager get() {
    return provideQuarantineManager(module, quarantineStorageProvider.get(), notificationServiceProvider.get());
  }

  /**
   * Takes the same arguments as the public constructor and simply wraps it.
   */
  public static CoreModule_ProvideQuarantineManagerFactory create(CoreModule module,
      Provider<QuarantineStorage> quarantineStorageProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideQuarantineManagerFactory(module, quarantineStorageProvider, notificationServiceProvider);
  }

  public static QuarantineManager provideQuarantineManager(CoreModule instance,
      QuarantineStorage quarantineStorage, NotificationService notificationService) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the code
    // that injects QuarantineManager.
    return Preconditions.checkNotNullFromProvides(instance.provideQuarantineManager(quarantineStorage, notificationService));
  }
}
