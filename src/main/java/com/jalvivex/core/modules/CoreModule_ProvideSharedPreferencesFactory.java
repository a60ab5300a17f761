/*
 * Provides SharedPreferences by passing a NotificationService to
 * CoreModule.provideSharedPreferences. get() reads the NotificationService supplier on each call,
 * and the static provideSharedPreferences returns the module's result after the null check.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  /**
   * This is the sole dependency. Any change to what the module needs for SharedPreferences must
   * change this field, the constructor's parameters and create together.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  public CoreModule_ProvideSharedPreferencesFactory(CoreModule module,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, notificationServiceProvider.get());
  }

  public static CoreModule_ProvideSharedPreferencesFactory create(CoreModule module,
      Provider<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideSharedPreferencesFactory(module, notificationServiceProvider);
  }

  public static SharedPreferences provideSharedPreferences(CoreModule instance,
      NotificationService notificationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(notificationService));
  }
}
