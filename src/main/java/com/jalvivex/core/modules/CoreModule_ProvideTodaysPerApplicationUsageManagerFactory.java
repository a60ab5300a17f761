/*
 * Supplies a UsageTracker by passing an AppDaoSet, the notification service and a ScheduleClock to
 * CoreModule.provideTodaysPerApplicationUsageManager. get resolves the three providers on every
 * call, in that order, and the static method forwards them and rejects a null result.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import app.device.ScheduleClock;

import app.storage.AppDaoSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device4.UsageTracker;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideTodaysPerApplicationUsageManagerFactory implements Factory<UsageTracker> {
  private final CoreModule module;

  /**
   * Named storageProvider but holds AppDaoSet values, the same type the storage factory in this
   * package builds. The value becomes the storage argument.
   */
  private final Provider<AppDaoSet> storageProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ScheduleClock> timeManagerProvider;

  public CoreModule_ProvideTodaysPerApplicationUsageManagerFactory(CoreModule module,
      Provider<AppDaoSet> storageProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ScheduleClock> timeManagerProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.timeManagerProvider = timeManagerProvider;
  }

  /**
   * Nothing is cached, so each call asks the module for a tracker anew.
   */
  @Override
  public UsageTracker get() {
    return provideTodaysPerApplicationUsageManager(module, storageProvider.get(), notificationServiceProvider.get(), timeManagerProvider.get());
  }

  public static CoreModule_ProvideTodaysPerApplicationUsageManagerFactory create(CoreModule module,
      Provider<AppDaoSet> storageProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ScheduleClock> timeManagerProvider) {
    return new CoreModule_ProvideTodaysPerApplicationUsageManagerFactory(module, storageProvider, notificationServiceProvider, timeManagerProvider);
  }

  /**
   * A null return from the module raises a NullPointerException through checkNotNullFromProvides
   * instead of being handed out.
   */
  public static UsageTracker provideTodaysPerApplicationUsageManager(CoreModule instance,
      AppDaoSet storage, NotificationService notificationService, ScheduleClock timeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTodaysPerApplicationUsageManager(storage, notificationService, timeManager));
  }
}
