package com.jalvivex.core.modules;

import C5.a_2;

import android.content.SharedPreferences;

import i5.b_2;
import i5.c_2;

import notification.NotificationService;

/**
 * Builds SharedPreferences through CoreModule with the notification service as its only input.
 * Nothing is cached in this class, so each get() makes a new module call.
 */
public final class CoreModule_ProvideSharedPreferencesFactory implements c_2<SharedPreferences> {
  private final CoreModule module;

  private final a_2<NotificationService> notificationServiceProvider;

  public CoreModule_ProvideSharedPreferencesFactory(CoreModule module,
      a_2<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, notificationServiceProvider.get());
  }

  public static CoreModule_ProvideSharedPreferencesFactory create(CoreModule module,
      a_2<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideSharedPreferencesFactory(module, notificationServiceProvider);
  }

  /**
   * Callable directly when the notification service is already at hand.
   */
  public static SharedPreferences provideSharedPreferences(CoreModule instance,
      NotificationService notificationService) {
    return b_2.d(instance.provideSharedPreferences(notificationService));
  }
}
