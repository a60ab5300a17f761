/*
 * Produces a SettingsChangeObserver by handing the notification service to
 * CoreModule.provideNotificationBridge; the service is taken from its provider on each get.
 * checkNotNullFromProvides turns a null from the module into a NullPointerException.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.android.SettingsChangeObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideNotificationBridgeFactory implements Factory<SettingsChangeObserver> {
  private final CoreModule module;

  private final Provider<NotificationService> notificationServiceProvider;

  @Override
  public SettingsChangeObserver get() {
    return provideNotificationBridge(module, notificationServiceProvider.get());
  }

  public CoreModule_ProvideNotificationBridgeFactory(
      CoreModule module, Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static SettingsChangeObserver provideNotificationBridge(
      CoreModule instance, NotificationService notificationService) {
    // The static method can be called directly with a NotificationService already in hand and
    // applies the same null check as get.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationBridge(notificationService));
  }

  public static CoreModule_ProvideNotificationBridgeFactory create(
      CoreModule module, Provider<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideNotificationBridgeFactory(module, notificationServiceProvider);
  }
}
